/*
 * Binds one listing summary card in a RecyclerView list to a PaddedListingCardModel, filling text,
 * visibility, sizes and the status ribbon from that model. Click handlers for the card and the
 * base-rent tooltip are set once when the holder is created. The save-icon handler is set again on
 * every bind, so it always uses the current model. Every event goes to a single ViewHolderListener
 * and carries the holder's adapter position at the moment of the click.
 */
package com.galvedex.android.streeteasy.views.smallcards

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.SmallPaddedListingCardBinding
import com.galvedex.android.streeteasy.utils.extensions.debounceClick
import com.galvedex.android.streeteasy.utils.extensions.animateSaveChange
import com.galvedex.android.streeteasy.utils.extensions.setHeartFrame

class PaddedListingCardViewHolder(
    private val binding: SmallPaddedListingCardBinding,
    val listener: ViewHolderListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The position is read inside each lambda, not when the listener is set, so a recycled holder
     * reports the row it currently shows.
     */
    init {
        binding.baseRent.setOnClickListener {
            listener.onBaseRentTooltipClick(it)
        }
        itemView.setOnClickListener {
            listener.onListingItemClick(bindingAdapterPosition)
        }
    }

    fun bind(model: PaddedListingCardModel) {
        with(binding) {
            // The model's elevation is a dimension resource id, which getDimension turns into
            // pixels.
            root.elevation = itemView.context.resources.getDimension(model.elevation)
            Glide.with(itemView)
                .load(model.image)
                .apply(RequestOptions().placeholder(R.drawable.placeholder_listing_square))
                .into(image)
            area.text = model.area.resolve(itemView)
            address.text = model.address

            featured.isVisible = model.showFeatured
            price.text = model.price.resolve(itemView)
            // getDimension returns pixels, so the unit must be PX; without it the value would be
            // read as sp and scaled a second time.
            price.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(model.priceSize))
            beds.text = model.beds.resolve(itemView)
            baths.text = model.baths.resolve(itemView)
            sqft.text = model.sqft.text.resolve(itemView)
            sqft.isVisible = model.sqft.isVisible
            // The divider only separates baths from sqft, so it is hidden whenever sqft is hidden.
            bathsDivider.isVisible = model.sqft.isVisible
            noFee.isVisible = model.isNoFeeVisible
            baseRent.isVisible = model.isBaseRentVisible
            saveIcon.setHeartFrame(model.saveIconFrame)
            saveIcon.contentDescription = model.saveContentDescription.resolve(itemView)

            // The first character is tinted with the brand color only when the price-change text
            // comes from a resource id; other text stays unstyled.
            priceChange.text = SpannableString(model.priceChange.text.resolve(itemView)).also { str ->
                if (model.priceChange.text.id != null) {
                    str.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.text_brand
                            )
                        ),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
            priceChangeContainer.isVisible = model.priceChange.isVisible

            licenseInfo.text = model.license.text.resolve(itemView)
            licenseInfo.isVisible = model.license.isVisible

            openHouseText.text = model.openHouse.text.resolve(itemView)
            openHouseGroup.isVisible = model.openHouse.isVisible

            priceChangeInteresting.isVisible = model.showInterestingChange

            closeAt.text = model.closedDate.text.resolve(itemView)
            closeAt.isVisible = model.closedDate.isVisible

            saveIcon.isVisible = model.showSave
            bindRibbon(model.status)
            // This replaces the previous handler on each bind, and repeated taps within 1000 ms
            // are ignored. When enabled, the animation starts before the save click is reported.
            saveIcon.debounceClick(1000L) {
                if (model.isAnimationByClickEnabled) {
                    animateSaveIcon()
                }
                listener.onListingSaveClick(bindingAdapterPosition)
            }

            applyOnlineText.isVisible = model.isApplyOnline
        }
    }

    private fun bindRibbon(statusModel: StatusModel) {
        // The ribbon is set visible or hidden on every bind, because a recycled holder may still
        // show the previous row's ribbon. It is shown only when the resolved text is non-empty.
        var setVisibility = false
        statusModel.let { model ->
            val ribbonText = model.ribbonText.resolve(itemView)
            if (ribbonText.isNotEmpty()) {
                setVisibility = true
                with(binding.ribbon) {
                    setText(ribbonText, itemView.context.getColor(R.color.text_primary))
                    setBackgroundColor(itemView.context.getColor(model.ribbonColorRes))
                    showIndicator(model.showIndicator, R.color.text_accent_tertiary_light)
                }
            }
        }
        binding.ribbon.isVisible = setVisibility
    }

    /**
     * The listener's onListingSaved is passed as the callback to animateSaveChange.
     */
    fun animateSaveIcon() {
        binding.saveIcon.animateSaveChange {
            listener.onListingSaved()
        }
    }

    /**
     * Only the item click and the tooltip click must be implemented; the two save callbacks
     * default to doing nothing.
     */
    interface ViewHolderListener {
        fun onListingItemClick(position: Int)

        fun onListingSaveClick(position: Int) {}

        fun onListingSaved() {}

        fun onBaseRentTooltipClick(tooltip: View)
    }
}
