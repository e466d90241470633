/*
 * Shows category names as selectable tabs and keeps track of one selected index. A tap moves the
 * highlight through setSelectedTab, then reports the tab's name and index to onClick. submitList
 * swaps the names and redraws all tabs.
 */
package com.norvitra.features.list_server

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvitra.databinding.TabItemLayoutBinding

/** The server categories as tabs; the selected one is highlighted and reported on tap. */
class TabListAdapter(
    private val context: Context,
    private val onClick: (String, Int) -> Unit
) : RecyclerView.Adapter<TabListAdapter.TabViewHolder>() {
    private var categories: List<String> = emptyList()
    /**
     * Starts at 0, so the first tab is highlighted before any tap or setSelectedTab call.
     */
    private var selectedTab = 0

    class TabViewHolder(val binding: TabItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<String>) {
        categories = list
        notifyDataSetChanged()
    }

    fun setSelectedTab(position: Int) {
        selectedTab = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TabViewHolder(TabItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.binding.item1.text = categories[position]
        holder.binding.item1.isSelected = position == selectedTab
        holder.binding.root.setOnClickListener {
            // The position is read from the holder at tap time rather than taken from the bound
            // position, so it follows any later shifts in the list.
            val tab = holder.bindingAdapterPosition
            setSelectedTab(tab)
            onClick(categories[tab], tab)
        }
    }
}
