/*
 * Binds a small listing card in three modes on top of SmallListingCardViewHolder: hidden listings
 * with an unhide action, inquired listings with up to three agent photos and a contact date, and
 * recent listings with open-house details. Each bind method calls super.bind(model) first and then
 * changes the visibility of extra views, so the base binding has to run before these changes. A
 * contact date reads as today, yesterday or a numeric date, and yesterday is judged in the EST5EDT
 * zone. The companion's fromListing turns a Listing into the SmallListingCardModel these methods
 * consume.
 */
package com.galvedex.android.streeteasy.views.smallcards

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.util.NumberFormat
import com.galvedex.android.streeteasy.util.api.License.Companion.dosListedBy
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.utils.StringResource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

class SmallFlushListingCardViewHolder(itemView: View, override val listener: ViewHolderListener? = null) :
    SmallListingCardViewHolder(itemView, listener) {

    /**
     * The default body is empty, so listeners that never show hidden listings need not override
     * it.
     */
    interface ViewHolderListener : SmallListingCardViewHolder.ViewHolderListener {
        fun onListingUnhideClick(position: Int) {}
    }

    /**
     * Yesterday checks compare calendar fields in this zone, not the device's zone.
     */
    private val estTimeZone = TimeZone.getTimeZone("EST5EDT")
    private val contactedDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    private val unhide = itemView.findViewById(R.id.unhide) as TextView
    private val contactedAgentsGroup = itemView.findViewById(R.id.contactedAgentsGroup) as View
    private val contactedAgentOne = itemView.findViewById(R.id.contactedAgentPhotoOne) as ImageView
    private val contactedAgentTwo = itemView.findViewById(R.id.contactedAgentPhotoTwo) as ImageView
    private val contactedAgentThree = itemView.findViewById(R.id.contactedAgentPhotoThree) as ImageView
    private val contactedAgentText = itemView.findViewById(R.id.contactedAgentText) as TextView
    private val openHouseDivider = itemView.findViewById(R.id.openHouseDivider) as View

    /**
     * Compares year, month and day with now minus one day, both in estTimeZone; Calendar.add rolls
     * over month and year, so on the first of January the match is the last day of December of the
     * previous year.
     */
    private fun isYesterday(date: Date): Boolean {
        val calendar = date.toCalendar(estTimeZone)
        val yesterday = Calendar.getInstance(estTimeZone)!!
        yesterday.add(Calendar.DATE, -1)
        return (calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && (calendar.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH))
                && (calendar.get(Calendar.DATE) == yesterday.get(Calendar.DATE)))
    }

    /**
     * With a null zone, the calendar uses the device default zone.
     */
    private fun Date.toCalendar(timeZone: TimeZone? = null) = (timeZone?.let {
        GregorianCalendar.getInstance(it)
    } ?: GregorianCalendar.getInstance()).apply { setTime(this@toCalendar) }

    /**
     * Hides the no-fee and price-change badges even when the model sets them. adapterPosition is
     * read when the click happens, so the position stays current if the list shifts after binding.
     */
    fun bindHiddenItems(model: SmallListingCardModel) {
        super.bind(model)
        noFee.visibility = View.GONE
        priceChange.visibility = View.GONE
        unhide.visibility = View.VISIBLE
        unhide.setOnClickListener {
            listener?.onListingUnhideClick(adapterPosition)
        }
    }

    /**
     * The agent group shows only when a contacted date exists. The first photo slot is always
     * loaded, even when the list is empty. The second and third slots are loaded only if those
     * entries exist and are hidden otherwise, so a recycled view does not keep stale photos.
     */
    fun bindInquiredListings(model: SmallListingCardModel, contactedDate: Date?, agentsImages: List<String>) {
        super.bind(model)
        contactedAgentsGroup.visibility = contactedDate?.let { View.VISIBLE } ?: View.GONE
        Glide.with(itemView).load(agentsImages.getOrNull(0))
            .apply(RequestOptions().placeholder(R.drawable.agent_placeholder).circleCrop()).into(contactedAgentOne)

        agentsImages.getOrNull(1)?.run {
            Glide.with(itemView).load(this)
                .apply(RequestOptions().placeholder(R.drawable.agent_placeholder).circleCrop()).into(contactedAgentTwo)
            contactedAgentTwo.visibility = View.VISIBLE
        } ?: run { contactedAgentTwo.visibility = View.GONE }
        agentsImages.getOrNull(2)?.run {
            Glide.with(itemView).load(this)
                .apply(RequestOptions().placeholder(R.drawable.agent_placeholder).circleCrop()).into(contactedAgentThree)
            contactedAgentThree.visibility = View.VISIBLE
        } ?: run { contactedAgentThree.visibility = View.GONE }

        // Today is checked before yesterday. Older dates use two-digit month and day with a
        // four-digit year inside the contacted string. A null date leaves the text empty.
        val dateStr = contactedDate?.run {
            itemView.context.getString(
                R.string.inquired_listings_contacted,
                when {
                    DateUtils.isToday(time) -> itemView.context.getString(R.string.today)
                    isYesterday(this) -> itemView.context.getString(R.string.yesterday)
                    else -> contactedDateFormat.format(this)
                }
            )
        } ?: ""
        contactedAgentText.text = dateStr
    }

    /**
     * The saved marker is forced visible. The divider shows only when the model's open-house text
     * is non-empty, and fromListing sets that text to empty when the listing has no open houses.
     */
    fun bindRecentListings(model: SmallListingCardModel) {
        super.bind(model)
        saved.visibility = View.VISIBLE

        bindOpenHouses(model)
        openHouseDivider.visibility = if (model.openHouse.isNotEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Only the first open house is shown, and the license label falls back to an empty name
         * when there is no license.
         */
        fun fromListing(context: Context, listing: Listing): SmallListingCardModel {
            val displayPrice = listing.displayPrice(context)
            return SmallListingCardModel(
                listing.id,
                true,
                // fall back to the small image when the medium one is missing, invalid or a placeholder
                listing.mediumImageUri?.takeIf {
                    URLUtil.isValidUrl(it) && !it.contains("no_photo")
                } ?: listing.smallImageUri,
                listing.areaName,
                listing.title,
                displayPrice,
                listing.bedrooms, listing.bathrooms, listing.halfBaths,
                listing.isSaved, listing.noFee, listing.isFeatured,
                listing.lastPriceChangeAmount.takeIf { it != 0 }?.run {
                    // A zero change gives empty text. Otherwise the sign picks the arrow and the
                    // absolute value is shortened, so -1500 becomes a down arrow, then $, then
                    // NumberFormat.shortString(1500f).
                    String.format(Locale.US, "%s $%s", if (this > 0) "↑" else "↓", NumberFormat.shortString(abs(this).toFloat()))
                } ?: "",
                false,
                (listing.openHouses?.firstOrNull()?.openHouseString(
                    context.getString(R.string.listing_details_openhouse_title),
                    context.getString(R.string.open_house_by_appt_only)
                ) ?: ""),
                listing.statusModel(context, displayPrice),
                StringResource(R.string.license_info_label, listing.license?.dosListedBy() ?: ""),
                listing.license != null
            )
        }
    }
}
