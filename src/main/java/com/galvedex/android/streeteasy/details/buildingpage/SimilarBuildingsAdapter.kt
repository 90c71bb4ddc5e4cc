/*
 * Renders similar-building cards and turns taps into building-id callbacks. The view holder
 * reports clicks by position through its own listener interface. onCreateViewHolder supplies an
 * implementation of that interface, which looks up the item at that position and forwards its id
 * to the adapter's SimilarBuildingListener. ListAdapter diffs submitted lists with DiffCallback.
 * Binds that carry a payload only touch the save heart, either setting its frame or animating it,
 * while all other binds redraw the whole card.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.SimilarBuildingItemBinding
import com.galvedex.android.streeteasy.utils.extensions.debounceClick
import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame
import com.galvedex.android.streeteasy.utils.extensions.animateSaveOrUnsaveChange
import com.galvedex.android.streeteasy.utils.extensions.setHeartFrame

class SimilarBuildingsAdapter(private val listener: SimilarBuildingListener) :
    ListAdapter<SimilarBuildingItem, SimilarBuildingsAdapter.SimilarBuildingsViewHolder>(DiffCallback()) {

    interface SimilarBuildingListener {
        fun onItemClick(id: String)
        fun onSaveItemClick(id: String)
    }

    class SimilarBuildingsViewHolder(
        private val binding: SimilarBuildingItemBinding,
        private val listener: SimilarBuildingViewHolderListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Position-based callbacks from the holder; a position may be NO_POSITION, so the
         * implementer must check it before any lookup.
         */
        interface SimilarBuildingViewHolderListener {
            fun onItemClick(position: Int)
            fun onSaveItemClick(position: Int)
        }

        /**
         * Set once per holder rather than in bind, because bindingAdapterPosition is read at tap
         * time and a recycled holder then reports the item it currently shows. The card and the
         * viewUnits button both count as item clicks.
         */
        init {
            with(binding) {
                root.setOnClickListener { listener.onItemClick(bindingAdapterPosition) }
                viewUnits.setOnClickListener { listener.onItemClick(bindingAdapterPosition) }
            }
        }

        fun animateSaveIcon() {
            binding.saveIcon.animateSaveOrUnsaveChange()
        }

        /**
         * Each view's text and visibility is reassigned on every bind because holders are reused
         * across items, and a value left unset would keep the previous building's state.
         */
        fun bind(item: SimilarBuildingItem) {
            with(binding) {
                saveIcon.setHeartFrame(item.saveIconFrame)
                saveIcon.contentDescription = item.saveContentDescription.resolve(itemView)

                Glide.with(root.context).load(item.imageUrl).placeholder(R.drawable.placeholder_building)
                    .into(buildingImage)
                buildingTitle.text = item.title
                buildingSubtitle.text = item.subtitle.text.resolve(root.context)
                buildingSubtitle.visibility = if (item.subtitle.isVisible) INVISIBLE else VISIBLE

                buildingType.text = item.unitTypeLabel

                buildIn.text = item.buildIn.text.resolve(root.context)
                buildIn.visibility = if (item.buildIn.isVisible) VISIBLE else GONE

                vDot.visibility = if (item.isDotVisible) VISIBLE else GONE

                activeSalesInfoGroup.visibility = if (item.activeSalesInfo.isVisible) VISIBLE else GONE

                activeRentalsInfoGroup.visibility = if (item.activeRentalsInfo.isVisible) VISIBLE else GONE

                rentalsBeds.text = item.activeRentalsInfo.bedsRange.text.resolve(itemView)
                rentalsBeds.visibility = if (item.activeRentalsInfo.bedsRange.isVisible) VISIBLE else GONE

                rentalsPriceRange.text = item.activeRentalsInfo.priceRange.text.resolve(itemView)
                rentalsPriceRange.visibility = if (item.activeRentalsInfo.priceRange.isVisible) VISIBLE else GONE

                salesBeds.text = item.activeSalesInfo.bedsRange.text.resolve(itemView)
                salesBeds.visibility = if (item.activeSalesInfo.bedsRange.isVisible) VISIBLE else GONE

                salesPriceRange.text = item.activeSalesInfo.priceRange.text.resolve(itemView)
                salesPriceRange.visibility = if (item.activeSalesInfo.priceRange.isVisible) VISIBLE else GONE

                activeListingsInfoDivider.visibility = if (item.isActiveListingsDividerVisible) VISIBLE else GONE

                viewUnits.text = item.availableUnitsCount.resolve(root.context)

                videosIndicator.visibility = if (item.isVideoTagVisible) VISIBLE else GONE

                // Re-registered on each bind so the lambda reads the current item's
                // isAnimationByClickEnabled. The save click is reported before the heart animates,
                // and the heart animates only when that flag is set.
                saveIcon.debounceClick(1000L) {
                    listener.onSaveItemClick(bindingAdapterPosition)
                    if (item.isAnimationByClickEnabled) {
                        animateSaveIcon()
                    }
                }
            }
        }

        /**
         * Changes only the heart frame, for payload binds that leave the rest of the card
         * untouched.
         */
        fun updateSaveIconFrame(saveIconFrame: SaveIconFrame) {
            binding.saveIcon.setHeartFrame(saveIconFrame)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarBuildingsViewHolder {
        val binding =
            SimilarBuildingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimilarBuildingsViewHolder(binding, listener = object :
            SimilarBuildingsViewHolder.SimilarBuildingViewHolderListener {
            override fun onItemClick(position: Int) {
                // bindingAdapterPosition is NO_POSITION while the holder is unbound or its item is
                // being removed; such taps are dropped so getItem is never called with -1.
                position.takeIf { it != NO_POSITION }?.let {
                    listener.onItemClick(getItem(it).id)
                }
            }

            override fun onSaveItemClick(position: Int) {
                position.takeIf { it != NO_POSITION }?.let {
                    listener.onSaveItemClick(getItem(it).id)
                }
            }
        })
    }

    override fun onBindViewHolder(holder: SimilarBuildingsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * With no payloads, super hands off to the two-argument onBindViewHolder for a full bind.
     * Otherwise only the first payload is read: a SaveIconFrame sets the heart to that frame, and
     * a payload of any other type plays the save/unsave animation.
     */
    override fun onBindViewHolder(holder: SimilarBuildingsViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val payload = payloads.first()
            if (payload is SaveIconFrame) {
                holder.updateSaveIconFrame(payload)
            } else {
                holder.animateSaveIcon()
            }
        }
    }

    /**
     * Rows count as the same building when their ids match, and contents are compared with equals.
     * No change payload is produced, so a content change arriving through submitList rebinds the
     * whole card.
     */
    class DiffCallback : DiffUtil.ItemCallback<SimilarBuildingItem>() {

        override fun areItemsTheSame(oldItem: SimilarBuildingItem, newItem: SimilarBuildingItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SimilarBuildingItem, newItem: SimilarBuildingItem): Boolean {
            return oldItem == newItem
        }
    }
}
