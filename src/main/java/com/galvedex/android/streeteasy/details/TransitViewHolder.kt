/*
 * Rebuilds the expandable transit section on each bind. The container is cleared, one row per
 * station is inflated and filled by bindTransitItem, and the holder's own detailsText view is
 * appended only when the item's HideableText is visible. The open state and the toggle both follow
 * isTransitVisible.
 */
package com.galvedex.android.streeteasy.details

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.databinding.DetailsPageExpandableSectionBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageTransportationItemBinding

/** The nearby stations, one row each, and the message that there are none when there are none. */
class TransitViewHolder(private val binding: DetailsPageExpandableSectionBinding, onItemClick: () -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(itemView.context) }
    private val detailsText = TextView(itemView.context)

    init {
        binding.itemExpandToggle.setOnClickListener { onItemClick() }
    }

    fun bind(item: DetailsItems.Transit) {
        binding.itemExpandToggle.text = item.title.resolve(itemView)
        // Clearing first drops the earlier rows and message, so a recycled holder starts empty.
        binding.itemsContainer.removeAllViews()
        item.nearbyTransit.forEach {
            DetailsPageTransportationItemBinding.inflate(inflater, binding.itemsContainer, true).bindTransitItem(it)
        }
        if (item.detailsText.isVisible) {
            detailsText.text = item.detailsText.text.resolve(itemView)
            binding.itemsContainer.addView(detailsText)
        }
        binding.itemsContainer.handleAction(item.isTransitVisible)
        binding.itemExpandToggle.isChecked = item.isTransitVisible
    }
}
