/*
 * Three view holders share one pattern. Click listeners are attached once in init and only forward
 * to a listener interface that the adapter's owner implements. Bind then copies an item's prepared
 * strings, styles and visibility flags into the views. No holder keeps state between binds apart
 * from its views. String resources are resolved against the item view at bind time, so the holders
 * need no context of their own.
 */
package com.galvedex.android.streeteasy.details

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.BuildingPageAvailableUnitItemBinding
import com.galvedex.android.streeteasy.databinding.BuildingPageAvailableUnitsBinding
import com.galvedex.android.streeteasy.databinding.BuildingPageAvailableUnitsHeaderBinding
import com.galvedex.android.streeteasy.databinding.BuildingPageAvailableUnitsTabsBinding
import com.galvedex.android.streeteasy.details.buildingpage.BuildingItem
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.afterTabSelected
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// The available units of a building page: the header with its rental / sale toggles, the bedroom
// tabs and the list of units.

class AvailableUnitsHeaderViewHolder(
    private val binding: BuildingPageAvailableUnitsHeaderBinding,
    listener: AvailableUnitsHeaderListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Listeners are attached once for the holder's lifetime and take no item data, so rebinding a
     * recycled holder needs no reset.
     */
    init {
        binding.rentalUnitsToggle.setOnClickListener { listener.onRentalUnitsToggle() }
        binding.saleUnitsToggle.setOnClickListener { listener.onSaleUnitsToggle() }
    }

    fun bind(item: BuildingItem.AvailableUnitsHeader) {
        // Hiding the toggles row does not skip the styling below: both toggles are still restyled
        // from the item's variants.
        binding.unitTypeToggles.isVisible = item.showInventoryTypeToggles
        binding.rentalUnitsToggle.updateStyle(item.rentCtaVariant)
        binding.saleUnitsToggle.updateStyle(item.saleCtaVariant)
        binding.subtitle.isVisible = item.isSubtitleVisible
    }

    interface AvailableUnitsHeaderListener {
        fun onRentalUnitsToggle()
        fun onSaleUnitsToggle()
    }
}

/**
 * The six bedroom tabs (all, studio, 1, 2, 3, 4+ beds). The user's selections are collected on the
 * page's lifecycle scope; a selection made by the bind is reported as programmatic.
 */
class AvailableUnitsTabsViewHolder(
    private val binding: BuildingPageAvailableUnitsTabsBinding,
    private val listener: AvailableUnitsTabsListener,
    parentScope: LifecycleCoroutineScope?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Adds only the tabs the layout lacks, all unselected. A layout with 2 tabs gets 4 more,
        // and one with 6 or more gets none, because repeat does nothing for a count of zero or
        // less.
        repeat(TAB_COUNT - binding.tabs.tabCount) { binding.tabs.addTab(binding.tabs.newTab(), false) }
        // Collection is launched once per holder and lasts as long as the parent scope, not a
        // single bind. With a null scope, user taps never reach onTabSelected.
        parentScope?.let {
            binding.tabs.afterTabSelected()
                .onEach { index -> listener.onTabSelected(index) }
                .launchIn(it)
        }
    }

    /**
     * An index with no tab makes getTabAt return null, so the text and description are skipped
     * without error.
     */
    private fun fillTab(index: Int, text: StringResource, contentDescription: StringResource) {
        binding.tabs.getTabAt(index)?.let {
            it.text = text.resolve(itemView)
            it.contentDescription = contentDescription.resolve(itemView)
        }
    }

    /**
     * Texts are filled before the selection below, so a tab already carries its label when it is
     * selected.
     */
    fun bind(item: BuildingItem.AvailableUnitsTabs) {
        fillTab(0, item.allTab, item.allTabContentDescription)
        fillTab(1, item.studioTab, item.studioTabContentDescription)
        fillTab(2, item.oneBedTab, item.oneBedTabContentDescription)
        fillTab(3, item.twoBedTab, item.twoBedTabContentDescription)
        fillTab(4, item.threeBedTab, item.threeBedTabContentDescription)
        fillTab(5, item.fourAndMoreTab, item.fourAndMoreTabContentDescription)
        // After selecting, the listener hears that this selection came from the bind, not the user.
        item.selectedTabIndex?.let { index ->
            binding.tabs.getTabAt(index)?.select()
            // This callback fires even when getTabAt found no tab at that index and nothing was
            // selected.
            listener.onTabProgrammaticallySelected()
        }
    }

    interface AvailableUnitsTabsListener {
        fun onTabSelected(index: Int)
        fun onTabProgrammaticallySelected()
    }

    private companion object {
        /**
         * Must match the six fillTab calls in bind; the init block tops the tab row up to this
         * count.
         */
        const val TAB_COUNT = 6
    }
}

/** The units, one row each, rebuilt on every bind; under them the empty message and the show more / less action. */
class AvailableUnitsViewHolder(
    private val binding: BuildingPageAvailableUnitsBinding,
    private val listener: AvailableUnitsListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on first use and reused for every row this holder inflates.
     */
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(itemView.context) }

    init {
        binding.showHideMore.setOnClickListener { listener.onToggleClick() }
    }

    /** The text with its first occurrence of [bold] set in semi-bold. */
    private fun toSpannableBold(text: HideableText, bold: StringResource): SpannableString {
        // Only the first match is styled, and when the bold part is absent the text comes back
        // unstyled. For "Open house Sunday" with bold part "Sunday", indexOf gives 11 and the span
        // covers 11 to 17.
        val result = SpannableString(text.text.resolve(itemView))
        val boldText = bold.resolve(itemView)
        val index = result.indexOf(boldText)
        if (index >= 0) {
            result.setSpan(
                TextAppearanceSpan(itemView.context, R.style.BuildingPremiumPageTextStyleSemiBold),
                index, index + boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return result
    }

    fun bind(item: BuildingItem.AvailableUnits) {
        // Left, top and right padding are reset to zero on every bind; the bottom comes from a
        // dimension resource converted to whole pixels.
        binding.root.setPadding(0, 0, 0, itemView.resources.getDimensionPixelOffset(item.bottomPadding))
        // Clearing first keeps a recycled holder from stacking old rows under new ones, so every
        // bind inflates one fresh row per unit.
        binding.unitsContainer.removeAllViews()
        item.items.forEach { unit ->
            with(BuildingPageAvailableUnitItemBinding.inflate(inflater, binding.unitsContainer, true)) {
                // Each lambda captures its own unit's id, so a row always reports the unit it was
                // built for.
                unitNumberLink.setOnClickListener { listener.onItemClick(unit.id) }
                image.setOnClickListener { listener.onImageClick(unit.id) }
                label3DTour.setOnClickListener { listener.on3DTourClick(unit.id) }
                // The tapped view itself is passed so the owner can anchor the tooltip to it.
                baseRent.setOnClickListener { listener.onBaseRentTooltipClick(it) }

                unitNumberLink.text = unit.unitNumber.resolve(itemView)
                unitNumberLink.contentDescription = unit.unitNumberContentDescription.resolve(itemView)
                image.scaleType = unit.imageScaleType
                // Glide shows the listing placeholder while loading and the unit's error image if
                // the load fails. The request is tied to the item view.
                Glide.with(itemView)
                    .load(unit.imageUrl)
                    .placeholder(R.drawable.placeholder_listing)
                    .error(unit.errorImage.resource)
                    .into(image)
                play.isVisible = unit.isPlayIconVisible
                price.text = unit.price.resolve(itemView)
                priceChange.text = unit.priceChange.text.resolve(itemView)
                // The icon goes on the start side only; 0 for the other sides means no drawable.
                priceChange.setCompoundDrawablesWithIntrinsicBounds(unit.priceChangeIcon, 0, 0, 0)
                priceChange.isVisible = unit.priceChange.isVisible
                baseRent.isVisible = unit.isBaseRentVisible
                noFee.isVisible = unit.isNoFeeVisible
                saleType.text = unit.saleType.text.resolve(itemView)
                saleType.isVisible = unit.saleType.isVisible
                concessionMonthsFree.text = unit.concessionFree.text.resolve(itemView)
                concessionMonthsFree.isVisible = unit.concessionFree.isVisible
                // The dot separator shares the months-free visibility, so it never shows on its
                // own.
                vDot.isVisible = unit.concessionFree.isVisible
                concessionLeaseTerm.text = unit.concessionLease.text.resolve(itemView)
                concessionLeaseTerm.isVisible = unit.concessionLease.isVisible
                furnishedDivider.isVisible = unit.isFurnishedDividerVisible
                furnished.isVisible = unit.isFurnishedVisible
                // The chip text is restyled on each bind, and its visibility comes from the same
                // hideable text.
                chipDateAvailable.text = toSpannableBold(unit.chipDateAvailable, unit.chipDateAvailableBoldPart)
                chipDateAvailable.isVisible = unit.chipDateAvailable.isVisible
                chipOpenHouse.text = toSpannableBold(unit.chipOpenHouse, unit.chipOpenHouseBoldPart)
                chipOpenHouse.isVisible = unit.chipOpenHouse.isVisible
                listingStatus.isVisible = unit.showInContactLabel
                beds.text = unit.beds.resolve(itemView)
                baths.text = unit.baths.resolve(itemView)
                sqft.text = unit.squareFeet.resolve(itemView)
                label3DTour.isVisible = unit.show3DTourLabel
                imageCount.text = unit.imageCount.text.resolve(itemView)
                imageCount.isVisible = unit.imageCount.isVisible
                sourceGroup.text = unit.sourceGroup.text.resolve(itemView)
                sourceGroup.isVisible = unit.sourceGroup.isVisible
            }
        }
        // The empty message follows its own flag, not whether item.items is empty.
        binding.emptyText.text = item.emptyMessage.text.resolve(itemView)
        binding.emptyText.isVisible = item.emptyMessage.isVisible
        binding.showHideMore.text = item.actionShowHide.text.resolve(itemView)
        binding.showHideMore.setImageResource(item.actionShowHideIcon)
        binding.showHideMore.isVisible = item.actionShowHide.isVisible
        // The divider appears and disappears with the show / hide action.
        binding.bottomDivider.isVisible = item.actionShowHide.isVisible
    }

    interface AvailableUnitsListener {
        fun onImageClick(id: String)
        fun on3DTourClick(id: String)
        fun onItemClick(id: String)
        fun onBaseRentTooltipClick(tooltip: View)
        fun onToggleClick()
    }
}
