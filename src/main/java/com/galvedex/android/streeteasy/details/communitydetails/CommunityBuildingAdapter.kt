/*
 * Shows building-name rows and show-more toggle rows in a RecyclerView and passes taps back
 * through ViewHolderListener. Callers submit BuildingItem lists, and DiffCallback matches old and
 * new rows by id and then compares their data. Each item's type ordinal becomes its view type.
 * onCreateViewHolder maps that number back to a layout and holder, and onBindViewHolder fills the
 * holder from the item.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.android.streeteasy.databinding.BuildingNameItemBinding
import com.galvedex.android.streeteasy.databinding.BuildingShowMoreItemBinding
import com.galvedex.android.streeteasy.details.getExpandAnnounceAccessibility
import com.galvedex.android.streeteasy.utils.extensions.addAccessibilityInfoDescription
import com.galvedex.android.streeteasy.utils.extensions.toButtonClassForAccessibility

class CommunityBuildingAdapter(private val listener: ViewHolderListener) :
    ListAdapter<BuildingItem, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder turns this number back into the enum through entries, so both sides
        // must keep using BuildingItemType ordinals.
        return getItem(position).type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The as? casts skip binding when the holder kind does not match the item; view types from
        // getItemViewType keep them aligned.
        when (val item = getItem(position)) {
            is BuildingItem.Building -> (holder as? CommunityBuildingViewHolder)?.bind(item)
            is BuildingItem.ShowMore ->
                (holder as? CommunityBuildingShowMoreViewHolder)?.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is an ordinal from getItemViewType, so for example 1 maps to SHOW_MORE; a
        // number outside the entries throws IndexOutOfBoundsException.
        return when (BuildingItemType.entries[viewType]) {
            BuildingItemType.BUILDING -> {
                CommunityBuildingViewHolder(
                    BuildingNameItemBinding.inflate(layoutInflater, parent, false),
                    listener::onBuildingClick
                )
            }

            BuildingItemType.SHOW_MORE -> {
                CommunityBuildingShowMoreViewHolder(
                    BuildingShowMoreItemBinding.inflate(layoutInflater, parent, false),
                    listener::onBuildingShowMore
                )
            }
        }
    }

    class CommunityBuildingViewHolder(
        private val binding: BuildingNameItemBinding,
        onClickItem: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at tap time, so it reflects where the row is now rather
                // than where it was bound; it can be RecyclerView.NO_POSITION (-1) while an update
                // is pending.
                onClickItem(absoluteAdapterPosition)
            }
        }

        fun bind(item: BuildingItem.Building) {
            binding.title.text = item.title
        }
    }

    class CommunityBuildingShowMoreViewHolder(
        private val binding: BuildingShowMoreItemBinding,
        onClickItem: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once at creation because it does not depend on the bound item.
            binding.root.toButtonClassForAccessibility()
            binding.root.setOnClickListener {
                onClickItem()
            }
        }

        fun bind(item: BuildingItem.ShowMore) {
            binding.buildingsExpand.setImageResource(item.iconRes)
            binding.buildingsExpand.addAccessibilityInfoDescription(
                item.accessibilityCta.resolve(itemView),
                item.accessibilityCta.resolve(itemView)
            )
            // Recomputed on each bind from isExpanded, so the announcement follows the toggle
            // after a changed ShowMore is submitted.
            binding.buildingsExpand.contentDescription = getExpandAnnounceAccessibility(item.isExpanded).resolve(itemView)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<BuildingItem>() {
        /**
         * Ids are a building's title or the show-more icon number, so a renamed building counts as
         * a removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: BuildingItem,
            newItem: BuildingItem
        ): Boolean = (oldItem.id == newItem.id)

        override fun areContentsTheSame(
            oldItem: BuildingItem,
            newItem: BuildingItem
        ): Boolean =
            if (oldItem::class.java != newItem::class.java) {
                false
            } else when {
                oldItem is BuildingItem.Building && newItem is BuildingItem.Building -> {
                    oldItem == newItem
                }

                oldItem is BuildingItem.ShowMore && newItem is BuildingItem.ShowMore -> {
                    // Data-class equality compares isExpanded, accessibilityCta and iconRes, so a
                    // change in any of them rebinds the row.
                    oldItem == newItem
                }

                else -> false
            }
    }

    /**
     * onBuildingClick receives the tapped row's absoluteAdapterPosition, which counts rows of both
     * kinds.
     */
    interface ViewHolderListener {
        fun onBuildingClick(index: Int)
        fun onBuildingShowMore()
    }
}
