/*
 * Keeps the favourite-server list as one JSON array in shared preferences; each toggle reads the
 * whole list and writes the whole list back.
 */
package com.norvitra.features.select_server

import android.content.Context
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvitra.features.list_server.data_model_list.ServerCountries

/**
 * The user's favourite servers, kept as JSON under "FavouriteServer1". SelectServerActivity
 * listens for that key and refreshes its lists when a heart is toggled.
 */
object FavouriteCountryUtils {
    private const val favouriteKey = "FavouriteServer1"

    fun getFavouriteServers(context: Context): ArrayList<ServerCountries> {
        val json = SharedPreferenceManager.getSpf(context).getString(favouriteKey, null)
            ?: return arrayListOf()
        return Gson().fromJson(json, object : TypeToken<ArrayList<ServerCountries>>() {}.type)
    }

    fun toggleFavouriteServer(context: Context, server: ServerCountries) {
        val favourites = getFavouriteServers(context)
        // remove returns true only when an equal entry was stored, so toggling the same server
        // twice undoes the first toggle; otherwise the server is appended at the end. apply()
        // updates the in-memory preferences at once and writes to disk in the background.
        if (!favourites.remove(server)) favourites.add(server)
        SharedPreferenceManager.getSpf(context).edit()
            .putString(favouriteKey, Gson().toJson(favourites)).apply()
    }
}
