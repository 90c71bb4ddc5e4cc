/*
 * Maps a partial listing to the model of a padded listing card and fills the fields this card
 * never shows (price change, open house, closed date, status) with empty or hidden values. Sale
 * and non-sale listings are looked up in different saved maps, so the listing type decides which
 * map sets the save icon. A second entry point lets a caller choose only the image rule, and a
 * shared item decoration spaces these cards in a list.
 */
package com.galvedex.android.streeteasy.views.smallcards

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.models.ListingModels.ListingType
import com.galvedex.android.streeteasy.models.ListingModels.PartialListing
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.PluralResource
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame
import com.galvedex.android.streeteasy.views.largecards.LargeListingCardViewHolder.Companion.bathsText
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ceil

/**
 * Builds the padded listing card (PaddedListingCardModel) of the details pages from a partial
 * listing; written from its callers: the building, community and listing details view models.
 */
class SmallListingCard {
    companion object {
        /** The building page spaces its cards apart (bottomPadding); the community page says whether saving is offered. */
        fun toPaddingListingCardModel(
            listing: PartialListing,
            bottomPadding: Boolean = false,
            isLoggedIn: Boolean = UserManager.isLoggedIn(),
            canSave: Boolean = true,
            defaultImageOnly: Boolean = false,
        ): PaddedListingCardModel {
            // isSale picks the map savedListings returns, so a sale and a non-sale listing with
            // the same id are checked in different maps.
            val isSale = listing.type == ListingType.SALE
            val saved = SavedItemsManager.savedListings(isSale).containsKey(listing.id)
            // Fewer than one bedroom reads as a studio; other counts are rounded up, so 1.5
            // bedrooms shows the plural for 2 and 0.5 shows studio.
            return PaddedListingCardModel(
                id = listing.id,
                elevation = R.dimen.cardview_default_elevation,
                // The listing's own image, unless it is the "no photo" stand-in, which gives way to
                // the placeholder; defaultImageOnly keeps whatever image the listing has.
                image = listing.mediumImageUri.takeIf { it.isNotEmpty() && (defaultImageOnly || !it.contains("no_photo")) },
                area = StringResource(listing.area.name),
                address = listing.titleWithUnit,
                showFeatured = listing.isFeatured,
                price = StringResource(R.string.price_format, listing.price),
                priceSize = R.dimen.padded_card_price_size,
                beds = if (listing.bedrooms < 1.0) StringResource(R.string.studio) else
                    StringResource(R.string.one_string_format, PluralResource(R.plurals.small_card_formatted_beds, ceil(listing.bedrooms).toInt())),
                baths = listing.bathrooms.bathsText(listing.halfBaths),
                sqft = listing.sizeSqft?.takeIf { it > 0 }?.let {
                    // Only a present size above zero is shown, grouped in the US style whatever
                    // the device locale: 1200 becomes "1,200", while null or 0 hide the row.
                    HideableText(StringResource(R.string.padded_card_sqft_format, NumberFormat.getNumberInstance(Locale.US).format(it)))
                } ?: HideableText.empty(),
                isNoFeeVisible = listing.isNoFee,
                isBaseRentVisible = listing.concessionLease != null,
                saveIconFrame = if (saved) SaveIconFrame.FILLED else SaveIconFrame.EMPTY_START,
                saveContentDescription = StringResource(if (saved) R.string.unsave else R.string.save),
                priceChange = HideableText.empty(),
                showInterestingChange = false,
                license = listing.license?.businessName?.takeIf { it.isNotEmpty() }?.let {
                    // The license row needs a non-empty business name; a missing license, a
                    // missing name or an empty name all hide it.
                    HideableText(StringResource(R.string.license_info_label, it))
                } ?: HideableText.empty(),
                openHouse = HideableText.empty(),
                closedDate = HideableText.empty(),
                showSave = canSave,
                status = StatusModel(StringResource(), R.color.text_primary, false),
                isAnimationByClickEnabled = isLoggedIn,
                isApplyOnline = false,
                bottomPadding = bottomPadding,
            )
        }

        /**
         * Extension form of the call above for callers that choose only the image rule; every
         * other argument keeps its default, including the sign-in state read at call time.
         */
        fun PartialListing.toPaddingListingCardModel(defaultImageOnly: Boolean): PaddedListingCardModel =
            toPaddingListingCardModel(this, defaultImageOnly = defaultImageOnly)

        /** Spaces the padded listing cards of the community page apart, all but the last. */
        val communityPaddedListingCardItemDecoration = object : RecyclerView.ItemDecoration() {
            // Gives every padded listing card a bottom gap except the adapter's last item: with 5
            // items, positions 0 to 3 get it and 4 does not. Other view holder types never get
            // one.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                // A view with NO_POSITION gets no gap, and a missing adapter counts as 0 items, so
                // no position is below -1.
                if (parent.getChildViewHolder(view) is PaddedListingCardViewHolder &&
                    position != RecyclerView.NO_POSITION && position < (parent.adapter?.itemCount ?: 0) - 1
                ) {
                    outRect.bottom = parent.context.resources.getDimensionPixelSize(R.dimen.padding_xheavy)
                }
            }
        }
    }
}
