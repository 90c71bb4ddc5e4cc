/*
 * Shows SimilarBuildingItem cards in a RecyclerView and reports taps to a SimilarBuildingListener
 * by building id. Each view holder reports clicks by adapter position through its own listener.
 * The adapter turns that position into an id with getItem and drops clicks that arrive while the
 * holder has no position. DiffUtil matches cards by id and compares whole items. A bind that
 * carries a SaveIconFrame payload repaints only the heart icon and does not rebind the card.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.SimilarBuildingItemBinding
import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame
import com.galvedex.android.streeteasy.utils.extensions.animateSaveOrUnsaveChange
import com.galvedex.android.streeteasy.utils.extensions.debounceClick
import com.galvedex.android.streeteasy.utils.extensions.setHeartFrame

class SimilarBuildingsAdapter(
    private val listener: SimilarBuildingListener
) : ListAdapter<SimilarBuildingItem, SimilarBuildingsAdapter.SimilarBuildingsViewHolder>(DiffCallback()) {
    /**
     * The host callback receives building ids, never positions.
     */
    interface SimilarBuildingListener {
        fun onItemClick(id: String)

        fun onSaveItemClick(id: String)
    }

    class DiffCallback : DiffUtil.ItemCallback<SimilarBuildingItem>() {
        override fun areItemsTheSame(oldItem: SimilarBuildingItem, newItem: SimilarBuildingItem): Boolean {
            // An equal id marks the same building, so its row is kept and updated rather than
            // removed and re-added.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SimilarBuildingItem, newItem: SimilarBuildingItem): Boolean {
            // Uses data-class equality, so any differing field rebinds that row.
            return oldItem == newItem
        }
    }

    /**
     * Creates a row and adapts its position-based callbacks to this adapter's id-based listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarBuildingsViewHolder {
        val binding = SimilarBuildingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimilarBuildingsViewHolder(
            binding,
            object : SimilarBuildingsViewHolder.SimilarBuildingViewHolderListener {
                override fun onItemClick(position: Int) {
                    // bindingAdapterPosition is NO_POSITION once the holder is detached from the
                    // adapter or its item is being removed. Passing that to getItem would fail, so
                    // such clicks are dropped.
                    position.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        listener.onItemClick(getItem(it).id)
                    }
                }

                // Uses the same guard as item clicks, so a save tap on a row that is leaving is
                // ignored.
                override fun onSaveItemClick(position: Int) {
                    position.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        listener.onSaveItemClick(getItem(it).id)
                    }
                }
            }
        )
    }

    override fun onBindViewHolder(holder: SimilarBuildingsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: SimilarBuildingsViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Partial update: only the save icon state is refreshed
            payloads.firstNotNullOfOrNull { it as? SaveIconFrame }?.let {
                holder.updateSaveIconFrame(it)
            }
        } else {
            // With no payloads, the base call falls back to the full two-argument bind above.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Click listeners are set once at creation and read bindingAdapterPosition at click time, so a
     * recycled holder reports its current position.
     */
    class SimilarBuildingsViewHolder(
        private val binding: SimilarBuildingItemBinding,
        private val listener: SimilarBuildingViewHolderListener
    ) : RecyclerView.ViewHolder(binding.root) {
        interface SimilarBuildingViewHolderListener {
            fun onItemClick(position: Int)

            fun onSaveItemClick(position: Int)
        }

        init {
            binding.root.setOnClickListener {
                listener.onItemClick(bindingAdapterPosition)
            }
            // The save tap goes through debounceClick with a 1000 ms value and then notifies the
            // listener. It plays the save/unsave animation locally with an empty completion
            // callback, whatever the listener does with the id.
            binding.saveIcon.debounceClick(1000L) {
                listener.onSaveItemClick(bindingAdapterPosition)
                binding.saveIcon.animateSaveOrUnsaveChange { }
            }
            // The units label is a second tap target that fires the same item click as the whole
            // card.
            binding.viewUnits.setOnClickListener {
                listener.onItemClick(bindingAdapterPosition)
            }
        }

        /**
         * Sets every view from the item on each full bind, so a recycled row keeps nothing from
         * the building it showed before.
         */
        fun bind(item: SimilarBuildingItem) {
            binding.saveIcon.setHeartFrame(item.saveIconFrame)
            // The placeholder drawable shows while the image loads.
            Glide.with(binding.root.context)
                .load(item.imageUrl)
                .placeholder(R.drawable.ic_photos_not_available)
                .into(binding.buildingImage)
            binding.buildingTitle.text = item.title
            binding.buildingSubtitle.apply {
                text = item.subtitle.text.resolve(binding.root.context)
                // INVISIBLE keeps the subtitle's space in the layout when it is hidden, while the
                // other optional views use GONE and collapse.
                visibility = if (item.subtitle.isVisible) View.VISIBLE else View.INVISIBLE
            }
            binding.buildingType.text = item.unitTypeLabel
            binding.buildIn.apply {
                text = item.buildIn.text.resolve(binding.root.context)
                // Works like a plain if: true gives VISIBLE and false gives GONE.
                visibility = item.buildIn.isVisible.takeIf { it }?.let { View.VISIBLE } ?: View.GONE
            }
            binding.vDot.visibility = if (item.isDotVisible) View.VISIBLE else View.GONE
            // A group's visibility hides a whole sales or rentals block. Within a visible block,
            // each beds or price line is hidden separately below.
            binding.activeSalesInfoGroup.visibility = if (item.activeSalesInfo.isVisible) View.VISIBLE else View.GONE
            binding.activeRentalsInfoGroup.visibility = if (item.activeRentalsInfo.isVisible) View.VISIBLE else View.GONE
            binding.rentalsBeds.apply {
                text = item.activeRentalsInfo.bedsRange.text.resolve(itemView)
                visibility = item.activeRentalsInfo.bedsRange.isVisible.let { if (it) View.VISIBLE else View.GONE }
            }
            binding.rentalsPriceRange.apply {
                text = item.activeRentalsInfo.priceRange.text.resolve(itemView)
                visibility = item.activeRentalsInfo.priceRange.isVisible.let { if (it) View.VISIBLE else View.GONE }
            }
            binding.salesBeds.apply {
                text = item.activeSalesInfo.bedsRange.text.resolve(itemView)
                visibility = item.activeSalesInfo.bedsRange.isVisible.let { if (it) View.VISIBLE else View.GONE }
            }
            binding.salesPriceRange.apply {
                text = item.activeSalesInfo.priceRange.text.resolve(itemView)
                visibility = item.activeSalesInfo.priceRange.isVisible.let { if (it) View.VISIBLE else View.GONE }
            }
            binding.activeListingsInfoDivider.visibility =
                item.isActiveListingsDividerVisible.let { if (it) View.VISIBLE else View.GONE }
            // The units count is a StringResource, resolved with the row's context to make the
            // view-units label.
            binding.viewUnits.text = item.availableUnitsCount.resolve(binding.root.context)
            binding.videosIndicator.visibility =
                item.isVideoTagVisible.let { if (it) View.VISIBLE else View.GONE }
        }

        /**
         * The payload bind uses this to swap only the heart frame, without reloading the image or
         * text.
         */
        fun updateSaveIconFrame(saveIconFrame: SaveIconFrame) {
            binding.saveIcon.setHeartFrame(saveIconFrame)
        }
    }
}
