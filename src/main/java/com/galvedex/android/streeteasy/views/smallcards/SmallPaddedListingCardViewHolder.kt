/*
 * Binds a listing summary onto a padded small card and builds that card's model from an API
 * listing. The fromListing factory turns a Listing into a SmallListingCardModel: it formats the
 * price-change text, chooses an image and picks the first open house. The bind entry points then
 * push that model into the views. Each public bind method starts with bindActiveListing, which
 * hands shared fields to the parent bind before setting the address, featured badge and
 * price-change container. Each then adds open houses, the status ribbon or the interesting-change
 * marker, depending on the screen.
 */
package com.galvedex.android.streeteasy.views.smallcards

import android.content.Context
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.RibbonTextLayout
import com.galvedex.android.streeteasy.util.NumberFormat
import com.galvedex.android.streeteasy.util.api.InterestingChange
import com.galvedex.android.streeteasy.util.api.License
import com.galvedex.android.streeteasy.util.api.License.Companion.dosListedBy
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.utils.StringResource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class SmallPaddedListingCardViewHolder(
    itemView: View,
    listener: ViewHolderListener? = null
) : SmallListingCardViewHolder(itemView, listener) {

    /**
     * Re-declared as an override so this class exposes the constructor's listener as its own
     * property.
     */
    override val listener = listener

    private val address: TextView = itemView.findViewById(R.id.address)
    private val featured: TextView = itemView.findViewById(R.id.featured)
    private val priceChangeContainer: View = itemView.findViewById(R.id.priceChangeContainer)
    private val priceChangeInteresting: View = itemView.findViewById(R.id.priceChangeInteresting)
    private val openHouseBackground: View = itemView.findViewById(R.id.openHouseBackground)
    private val ribbon: RibbonTextLayout = itemView.findViewById(R.id.ribbon)

    private fun bindActiveListing(model: SmallListingCardModel) {
        super.bind(model)

        address.text = model.address
        featured.visibility = if (model.featured) View.VISIBLE else View.GONE

        // The container is shown only when fromListing produced price-change text, which happens
        // only for a nonzero last price change.
        if(model.priceChange.isEmpty()) {
            priceChangeContainer.visibility = View.GONE
        } else {
            priceChangeContainer.visibility = View.VISIBLE
        }

    }

    private fun bindRibbon (statusModel: StatusModel?) {

        // A status model with empty ribbon text counts as absent, so the ribbon is hidden rather
        // than shown blank.
        val validStatusModel = statusModel?.let {
            if (it.ribbonText.isNotEmpty()) it else null
        }

        // The if branch sets the text, background colour and indicator as side effects and yields
        // VISIBLE; a null or empty status yields GONE without resetting those settings.
        ribbon.visibility = if (validStatusModel != null) {
            ribbon.setText(
                validStatusModel.ribbonText,
                ContextCompat.getColor(itemView.context, R.color.text_primary)
            )
            ribbon.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    validStatusModel.ribbonColorRes
                )
            )
            ribbon.showIndicator(
                validStatusModel.showIndicator,
                ContextCompat.getColor(
                    itemView.context,
                    R.color.accent_tertiary_light
                )
            )


            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Agent cards bind open houses but never call bindRibbon.
     */
    fun bindAgentListings(model: SmallListingCardModel) {
        bindActiveListing(model)
        bindOpenHouses(model)
    }

    fun bindHDPListings(model: SmallListingCardModel) {
        bindActiveListing(model)
        bindOpenHouses(model)
        bindRibbon(model.statusModel)
    }

    /**
     * Interesting-change cards show the price-change marker and the ribbon but skip open houses.
     */
    fun bindInteresting(model: SmallListingCardModel) {
        bindActiveListing(model)
        priceChangeInteresting.visibility = if (model.showPriceChange) View.VISIBLE else View.GONE
        bindRibbon(model.statusModel)
    }

    override fun bindOpenHouses(model: SmallListingCardModel) {
        super.bindOpenHouses(model)
        // The background is shown only when the model carries open-house text, which fromListing
        // leaves empty when the listing has none.
        openHouseBackground.visibility = if (model.openHouse.isNotEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Month and day without zero padding, fixed to the US locale so the price-change suffix
         * does not vary with device language.
         */
        private val priceChangeDateFormat = SimpleDateFormat("M/d", Locale.US)

        @JvmStatic
        fun fromListing(
            context: Context,
            listing: Listing,
            notificationDate: Date? = null
        ): SmallListingCardModel {

            // Computed once because both the price field and the status model use it.
            val price = listing.displayPrice(context)

            // The price-change text and the marker flag are decided separately: the text needs
            // only a nonzero amount, while the flag also needs an unread Price interesting change,
            // and a null change list counts as none.
            return SmallListingCardModel(
                id = listing.id,
                false,
                image = listing.mediumImageUri?.run {
                    // A medium image is kept only when it is a valid URL and not a no_photo image;
                    // otherwise the elvis falls back to the small image URI, which may itself be
                    // null.
                    if (URLUtil.isValidUrl(this) && !this.contains("no_photo")) {
                        this
                    } else {
                        null
                    }
                } ?: listing.smallImageUri,
                area = listing.areaName ?: "",
                address = listing.title ?: "",
                price = price,
                beds = listing.bedrooms,
                baths = listing.bathrooms,
                halfBaths = listing.halfBaths,
                saved = listing.isSaved,
                noFee = listing.noFee,
                featured = listing.isFeatured,
                showPriceChange = listing.lastPriceChangeAmount.toInt() != 0
                    && listing.interestingChanges?.any { change ->
                    change.type == InterestingChange.InterestingChangeType.Price && !change.isRead(
                        listing.entry,
                        notificationDate
                    )
                } ?: false,
                priceChange =
                listing.lastPriceChangeAmount.toInt().takeIf { it != 0 }?.run {
                    // A negative amount gives the down arrow and its absolute value, so the sign
                    // is carried only by the arrow, followed by the change date in parentheses.
                    String.format(
                        Locale.US, "%s $%s (%s)",
                        if (this > 0) "\u2191" else "\u2193",
                        NumberFormat.shortString(abs(this).toFloat()),
                        priceChangeDateFormat.format(listing.lastPriceChangeDate)
                    )
                } ?: "",
                openHouse = listing.openHouses?.let {
                    // Only the first open house is shown; a null or empty list gives an empty
                    // string.
                    if (it.isEmpty()) null else it.first()
                }?.openHouseString(
                    context.getString(R.string.listing_details_openhouse_title),
                    context.getString(R.string.open_house_by_appt_only)
                ) ?: "",
                statusModel = listing.statusModel(context, price),
                license = listing.license?.run {
                    // Both branches use the same label, with an empty argument when the license or
                    // its listed-by value is missing; showLicense separately records whether a
                    // license exists.
                    StringResource(R.string.license_info_label, dosListedBy() ?: "")
                } ?: StringResource(R.string.license_info_label, ""),
                showLicense = listing.license != null

            )
        }
    }
}
