/*
 * Binds a PaddedBuildingCardModel into a building card and forwards taps to ViewHolderListener by
 * adapter position: the card opens the building, the heart saves it, optionally after a pulse
 * animation.
 */
package com.galvedex.android.streeteasy.views.smallcards

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.SmallPaddedBuildingCardBinding
import com.galvedex.android.streeteasy.utils.extensions.animateSaveChange
import com.galvedex.android.streeteasy.utils.extensions.debounceClick
import com.galvedex.android.streeteasy.utils.extensions.setHeartFrame

/** The padded building card, modeled on PaddedListingCardViewHolder. */
class PaddedBuildingCardViewHolder(
    private val binding: SmallPaddedBuildingCardBinding,
    val listener: ViewHolderListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set once per holder, not on each bind.
     */
    init {
        // Reads bindingAdapterPosition when tapped, so recycled holders report their current row.
        itemView.setOnClickListener {
            listener.onBuildingItemClick(bindingAdapterPosition)
        }
    }

    fun bind(model: PaddedBuildingCardModel) {
        with(binding) {
            // The placeholder shows while the image loads.
            Glide.with(itemView)
                .load(model.image)
                .apply(RequestOptions().placeholder(R.drawable.building_placeholder))
                .into(image)
            area.text = model.area
            title.text = model.title
            units.text = model.units.resolve(itemView)
            stories.text = model.floors.text.resolve(itemView)
            stories.isVisible = model.floors.isVisible
            // The stories text and its icon share the floors visibility.
            storiesIcon.isVisible = model.floors.isVisible
            activeListings.text = model.activeListings.text.resolve(itemView)
            activeListings.isVisible = model.activeListings.isVisible
            // Also records the frame in the icon's tag for later toggles.
            saveIcon.setHeartFrame(model.saveIconFrame)
            saveIcon.contentDescription = model.saveContentDescription.resolve(itemView)
            // A 1000 ms debounce drops repeat taps while the heart animates.
            saveIcon.debounceClick(1000L) {
                if (model.isAnimationByClickEnabled) {
                    // Only fills the heart; onBuildingSaved follows after the pulse, about 300 ms
                    // later.
                    saveIcon.animateSaveChange { listener.onBuildingSaved() }
                }
                // Called right away, without waiting for the animation.
                listener.onBuildingSaveClick(bindingAdapterPosition)
            }
        }
    }

    /**
     * Receives card taps by adapter position and the end of the save animation.
     */
    interface ViewHolderListener {
        fun onBuildingItemClick(position: Int)
        fun onBuildingSaveClick(position: Int)
        fun onBuildingSaved()
    }
}
