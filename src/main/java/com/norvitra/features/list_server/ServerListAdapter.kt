/*
 * Renders a list of servers as rows, each with a flag, a display name and a favourite heart. The
 * heart's look comes from favServers, which the owner may swap through setFavData. A heart tap
 * hands the server to FavouriteCountryUtils, and a row tap hands it to onClick.
 */
package com.norvitra.features.list_server

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvitra.R
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.databinding.ItemServerCountryBinding
import com.norvitra.features.list_server.data_model_list.ServerCountries
import com.norvitra.features.select_server.FavouriteCountryUtils

/** The servers of a category or a search; a row picks its server, its heart toggles a favourite. */
class ServerListAdapter(
    private val context: Context,
    private val servers: ArrayList<ServerCountries>,
    private var favServers: ArrayList<ServerCountries>,
    private val onClick: (ServerCountries) -> Unit
) : RecyclerView.Adapter<ServerListAdapter.ServerViewHolder>() {

    class ServerViewHolder(val binding: ItemServerCountryBinding) : RecyclerView.ViewHolder(binding.root)

    fun setFavData(list: ArrayList<ServerCountries>) {
        /**
         * Only the reference changes: rows already bound keep their heart until they are rebound,
         * for example after the owner notifies the adapter.
         */
        favServers = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ServerViewHolder(ItemServerCountryBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = servers.size

    override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
        val server = servers[position]
        holder.binding.apply {
            // displayName gives "Germany - Berlin" for the city Berlin, but just "Germany" when
            // the city is blank or "random" in any letter case, surrounding spaces ignored.
            tvCountryName.text = server.displayName()
            Glide.with(context).load(server.flagUrl).placeholder(R.drawable.ic_icon_world).into(ivFlag)
            // contains uses data-class equality, so every field must match, including the flag and
            // the categories; isSameServer compares fewer fields.
            ivFavourite.setImageResource(
                if (favServers.contains(server)) R.drawable.ic_favourite_filled else R.drawable.ic_favourite
            )
            ivFavourite.setSafeOnClickListener {
                FavouriteCountryUtils.toggleFavouriteServer(context, server)
            }
            root.setSafeOnClickListener { onClick(server) }
        }
    }
}

/** "Country - City", or the country alone when the server has no particular city. */
fun ServerCountries.displayName(): String =
    if (city.isNullOrBlank() || city?.trim()?.lowercase() == "random") country ?: "" else "$country - $city"
