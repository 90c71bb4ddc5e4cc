/*
 * Fills a small listing card in a RecyclerView from a SmallListingCardModel, and derives a
 * listing's price text and status ribbon through Listing extensions in the companion. Callers
 * build the model, often using displayPrice and statusModel. A subclass then calls the protected
 * bind and bindOpenHouses, which set texts, visibility, tint and the Glide image. Taps on the card
 * and on the save icon pass the holder's adapterPosition to the optional listener. The nested item
 * decoration adds bottom padding below the last card.
 */
package com.galvedex.android.streeteasy.views.smallcards

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERecyclerAdapter
import com.galvedex.android.streeteasy.util.api.InterestingChange
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.StringResource

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

open class SmallListingCardViewHolder(itemView: View, open val listener: ViewHolderListener? = null) :
    SERecyclerAdapter.ViewHolder(itemView) {
    /**
     * onListingSaveClick has an empty default, so implementers need only handle card taps.
     */
    interface ViewHolderListener {
        fun onListingItemClick(position: Int)
        fun onListingSaveClick(position: Int) {}
    }

    /**
     * statusModel returns an empty ribbonText and a color of 0 when no status label applies.
     */
    data class StatusModel(
        val showIndicator: Boolean,
        val ribbonText: String,
        @ColorRes val ribbonColorRes: Int
    )

    /**
     * beds is a Double so fractional counts can show, while baths holds whole baths and halfBaths
     * counts half baths separately.
     */
    data class SmallListingCardModel(
        val id: Int,
        val elevated: Boolean,
        val image: String?,
        val area: String,
        val address: String,
        val price: String,
        val beds: Double,
        val baths: Int,
        val halfBaths: Int,
        val saved: Boolean = false,
        val noFee: Boolean = false,
        val featured: Boolean = false,
        val priceChange: String = "",
        val showPriceChange: Boolean = false,
        val openHouse: String = "",
        val statusModel: StatusModel? = null,
        val license: StringResource,
        val showLicense: Boolean,
    )

    open class SmallListingCardRecyclerViewItemDecoration(val context: Context) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {

            // With no adapter attached the block is skipped and no offsets are set; inside run,
            // itemCount is the adapter's count.
            parent.adapter?.run {
                val holder = parent.getChildViewHolder(view)

                if (holder is SmallListingCardViewHolder) {
                    val position = parent.getChildAdapterPosition(view)

                    // add padding at the end of the list
                    if (position == itemCount - 1) {
                        // Only the last card gets extra bottom space, so it is not flush with the
                        // list's end.
                        outRect.bottom =
                            context.resources.getDimensionPixelSize(R.dimen.padding_xheavy)
                    }
                }
            }
        }
    }

    init {

        // adapterPosition is read when the tap happens, not when the holder is created, so it
        // reflects the holder's current position; with no listener the tap does nothing.
        itemView.setOnClickListener { listener?.onListingItemClick(adapterPosition) }
    }

    // region Views

    private val image: ImageView = itemView.findViewById(R.id.image)
    private val area: TextView = itemView.findViewById(R.id.area)
    private val price: TextView = itemView.findViewById(R.id.price)
    private val beds: TextView = itemView.findViewById(R.id.beds)
    private val baths: TextView = itemView.findViewById(R.id.baths)
    private val licenseInfo: TextView = itemView.findViewById(R.id.licenseInfo)
    /**
     * Views found as nullable may be absent from some layouts, and safe calls skip them there.
     */
    private val licenseInfoDivider: View? = itemView.findViewById(R.id.licenseInfoDivider)

    val saved: ImageView = itemView.findViewById(R.id.saveIcon)
    val noFee: TextView = itemView.findViewById(R.id.noFee)
    val priceChange: TextView = itemView.findViewById(R.id.priceChange)

    private val openHouseText: TextView = itemView.findViewById(R.id.openHouseText)
    private val openHouseInteresting: View? = itemView.findViewById(R.id.openHouseInteresting)
    private val openHouseBackground: View? = itemView.findViewById(R.id.openHouseBackground)

    // endregion

    protected fun bind(model: SmallListingCardModel) {
        itemView.elevation =
            if (model.elevated) {
                itemView.context.resources.getDimensionPixelSize(R.dimen.cardview_default_elevation)
                    .toFloat()
            } else {
                0f
            }

        // itemView's context must be an Activity for this cast; when that Activity is finishing,
        // no image load is started.
        if (!(itemView.context as Activity).isFinishing) {
            Glide.with(itemView)
                .load(model.image)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.list_photo_empty_state_square)
                )
                .into(image)
        }

        area.text = model.area
        price.text = model.price
        // Fewer than one bed shows the studio label. Otherwise the plural is picked by the
        // rounded-up count and the text keeps one decimal, so 1.5 uses quantity 2 with "1.5", and
        // 2.0 shows "2".
        beds.text = if (model.beds < 1.0)
            itemView.context.getString(R.string.studio)
        else
            itemView.context.resources.getQuantityString(
                R.plurals.small_card_formatted_beds,
                ceil(model.beds).toInt(),
                DecimalFormat("0.#").format(model.beds)
            )
        // The quantity is the whole-bath count. With baths = 2, one half bath shows "2.5", two or
        // more show "2+", and none shows "2".
        baths.text = itemView.context.resources.getQuantityString(
            R.plurals.small_card_formatted_baths,
            model.baths,
            when {
                model.halfBaths == 1 -> "${model.baths}.5"
                model.halfBaths > 1 -> "${model.baths}+"
                else -> "${model.baths}"
            }
        )

        noFee.visibility =
            if (model.noFee)
                View.VISIBLE
            else
                View.GONE

        if (model.saved) {
            saved.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_saved)
            )
            saved.setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.brand
                )
            )
        } else {
            saved.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_unsaved)
            )
            // A transparent color filter leaves the unsaved icon in its own colors; it also undoes
            // the brand tint left over from a recycled saved card.
            saved.setColorFilter(0)
        }

        // The save listener is set again on each bind, and the position is read at tap time.
        saved.setOnClickListener { listener?.onListingSaveClick(adapterPosition) }

        if (model.priceChange.isEmpty()) {
            priceChange.visibility = View.GONE
        } else {
            priceChange.visibility = View.VISIBLE
            // Only the first character is colored in the brand color; the span from 0 to 1 is
            // valid because the empty case is handled above.
            priceChange.text = SpannableString(model.priceChange).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(itemView.context, R.color.brand)
                    ), 0, 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        licenseInfo.text = model.license.resolve(itemView.context)
        // The divider follows the same flag, so it never shows without the license text.
        licenseInfo.visibility = if (!model.showLicense) View.GONE else View.VISIBLE
        licenseInfoDivider?.isVisible = model.showLicense
    }

    /**
     * Open so subclasses can replace it. An empty openHouse string hides the text and both
     * optional decoration views together.
     */
    protected open fun bindOpenHouses(model: SmallListingCardModel) {
        if (model.openHouse.isNotEmpty()) {
            openHouseText.visibility = View.VISIBLE
            openHouseInteresting?.visibility = View.VISIBLE
            openHouseBackground?.visibility = View.VISIBLE

            openHouseText.text = model.openHouse
        } else {
            openHouseText.visibility = View.GONE
            openHouseInteresting?.visibility = View.GONE
            openHouseBackground?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * With rental period prices the text is "varies". For status -2 the first positive value
         * of closingPrice, then statusPrice, is used, and price otherwise. For example,
         * closingPrice 0 and statusPrice 3000 give 3000.
         */
        fun Listing.displayPrice(context: Context): String =
            if (hasRentalPeriodPrices)
                context.getString(R.string.price_varies)
            else {
                context.getString(
                    R.string.price_format,
                    if (status == -2 && (closingPrice > 0))
                        closingPrice
                    else if (status == -2)
                        if (statusPrice > 0) statusPrice
                        else price
                    else
                        price
                )
            }

        @JvmStatic
        fun Listing.statusModel(
            context: Context,
            displayPrice: String,
            notificationDate: Date? = null
        ): StatusModel {
            // Statuses -1, -3 and -4 share the off-market label. -2 builds a sold or rented label,
            // and 2 means in contract. Any other status gets the "New" ribbon only if a change has
            // the message "New" and a non-null time; otherwise it gets an empty label and color 0.
            val (statusLabel, statusColor) = when (status) {
                -1, -4, -3 -> context.getString(R.string.off_market) to R.color.gray_light
                -2 -> {
                    // The date pattern comes from resources but is always formatted with
                    // Locale.US.
                    val formatter = SimpleDateFormat(
                        context.getString(R.string.date_short_format),
                        Locale.US
                    )

                    // A null statusDate yields an empty date string for the sold label.
                    val formattedStatusDate = statusDate?.run { "${formatter.format(this)}" } ?: ""

                    // Sales listings show the sold label with the date. Any other context shows
                    // the rented label with the display price, and adds the date in parentheses
                    // only when statusDate is set.
                    val statusText = when (listingContext) {
                        SEApi.ListingContext.Sales ->
                            context.getString(R.string.small_listing_card_sold, formattedStatusDate)
                        else ->
                            if (statusDate == null) "${context.getString(R.string.small_listing_card_rented)}: $displayPrice"
                            else "${context.getString(R.string.small_listing_card_rented)}: $displayPrice (${formatter.format(
                                statusDate
                            )})"
                    }
                    statusText to R.color.gray_light
                }
                2 -> context.getString(R.string.in_contract) to R.color.accent_primary_lightest
                else -> if (interestingChanges?.any { it.message == "New" && it.`when` != null } == true) {
                    context.getString(R.string.new_text) to R.color.accent_tertiary_light
                } else {
                    "" to 0
                }
            }

            // The indicator is false for null or empty changes. Otherwise it is true when at least
            // one change of type Status, or with the message "New", is unread, as judged by isRead
            // with the listing's entry and the given notification date.
            val hasNewUnreadStatusChanges =
                if (interestingChanges == null || interestingChanges!!.isEmpty())
                    false
                else
                    interestingChanges?.any {
                        ((it.type == InterestingChange.InterestingChangeType.Status || it.message == "New") && !it.isRead(
                            entry,
                            notificationDate
                        ))
                    } == true


            return StatusModel(
                showIndicator = hasNewUnreadStatusChanges,
                ribbonText = statusLabel,
                ribbonColorRes = statusColor
            )
        }
    }
}
