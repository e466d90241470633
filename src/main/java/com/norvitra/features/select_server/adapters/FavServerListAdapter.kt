/*
 * Lists servers in a RecyclerView, each with its flag and a heart showing whether it is a
 * favourite. The rows come from servers and the heart state from favServers, two lists the owner
 * swaps in. Tapping the heart only writes the favourite to preferences; the row changes once the
 * owner supplies new lists and notifies the adapter.
 */
package com.norvitra.features.select_server.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvitra.R
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.databinding.ItemCountry1Binding
import com.norvitra.features.list_server.data_model_list.ServerCountries
import com.norvitra.features.list_server.displayName
import com.norvitra.features.select_server.FavouriteCountryUtils

/** Favourite servers; a tile picks its server, its heart removes (or restores) the favourite. */
class FavServerListAdapter(
    private val activity: Activity,
    private var servers: ArrayList<ServerCountries>,
    private var favServers: ArrayList<ServerCountries>,
    private val onClick: (ServerCountries) -> Unit
) : RecyclerView.Adapter<FavServerListAdapter.FavViewHolder>() {

    class FavViewHolder(val binding: ItemCountry1Binding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both setters only replace the reference, so nothing redraws until the caller notifies the
     * adapter.
     */
    fun setData(list: ArrayList<ServerCountries>) {
        servers = list
    }

    fun setFavData(list: ArrayList<ServerCountries>) {
        favServers = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FavViewHolder(ItemCountry1Binding.inflate(LayoutInflater.from(activity), parent, false))

    /**
     * The count follows servers alone; favServers only chooses each row's icon.
     */
    override fun getItemCount() = servers.size

    override fun onBindViewHolder(holder: FavViewHolder, position: Int) {
        val server = servers[position]
        holder.binding.apply {
            tvNameCountry.text = server.displayName()
            Glide.with(activity).load(server.flagUrl).placeholder(R.drawable.ic_icon_world).into(ivFlagCountry)
            // contains picks the icon by ServerCountries equality, the same test
            // toggleFavouriteServer uses to add or remove an entry.
            view4.setImageResource(
                if (favServers.contains(server)) R.drawable.ic_favourite_filled else R.drawable.ic_favourite
            )
            view4.setSafeOnClickListener {
                FavouriteCountryUtils.toggleFavouriteServer(activity, server)
            }
            root.setSafeOnClickListener { onClick(server) }
        }
    }
}
