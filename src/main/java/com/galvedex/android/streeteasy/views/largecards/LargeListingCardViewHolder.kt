/*
 * Shows one listing as a large card in a RecyclerView and turns listing data into the values that
 * card displays. The companion's fromListing functions map a REST Listing or a LargeListingCard
 * into an immutable LargeListingCardModel, deriving labels, flags and resource ids up front. bind
 * then copies that model onto the inflated views, resolving each StringResource against itemView.
 * A nested adapter feeds a ViewPager2 photo carousel: for two or more images it adds a copy of the
 * last image at the front and of the first at the end, and a page callback jumps silently off
 * those copies so swiping wraps around. Clicks go out through ViewHolderListener, which the
 * view-only constructor fills with a forwarder that hands the holder itself to the adapter's
 * search-result event listener.
 */
package com.galvedex.android.streeteasy.views.largecards

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERecyclerAdapter
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.flagship.models.listing.ListingType
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.databinding.LargeListingCardBinding
import com.galvedex.android.streeteasy.databinding.PagerImageBinding
import com.galvedex.android.streeteasy.designsystem.recyclerview.BaseOffsetItemDecoration
import com.galvedex.android.streeteasy.details.gallery.GalleryItem
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.utils.extensions.debounceClick
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.utils.extensions.titleize
import com.galvedex.android.streeteasy.utils.extensions.titleizeBusinessName
import com.galvedex.android.streeteasy.flagship.models.folder.entries.LargeListingCard
import com.galvedex.android.streeteasy.flagship.models.folder.entries.isSale
import com.galvedex.android.streeteasy.flagship.models.listing.InterestingChange
import com.galvedex.android.streeteasy.flagship.models.listing.ListingStatusData
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.managers.SearchOptionsManager
import com.galvedex.android.streeteasy.managers.isRead
import com.galvedex.android.streeteasy.managers.isSaved
import com.galvedex.android.streeteasy.managers.lastContact
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.PluralResource
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame
import com.galvedex.android.streeteasy.utils.extensions.animateSaveOrUnsaveChange
import com.galvedex.android.streeteasy.utils.extensions.formatTime
import com.galvedex.android.streeteasy.utils.extensions.propertyType
import com.galvedex.android.streeteasy.utils.extensions.setHeartFrame
import com.galvedex.android.streeteasy.views.BubblePageIndicator
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Suppressed because the pager's touch listener below watches MOVE events and returns false
 * without calling performClick. Construction wires the clicks to the listener once; bind can run
 * many times on the same holder and only changes what the views show, apart from the save icon
 * handler, which it replaces on each bind.
 */
@SuppressLint("ClickableViewAccessibility")
class LargeListingCardViewHolder(
    private val binding: LargeListingCardBinding,
    private val listener: ViewHolderListener,
) : SERecyclerAdapter.ViewHolder(binding.root) {

    /**
     * Callbacks out of the card. Position arguments come from bindingAdapterPosition at click
     * time, so they can be RecyclerView.NO_POSITION if the item is no longer bound. onPhotoSwipe,
     * onSaveAnimationComplete, onVerifiedUpToDateClick and onUpdateStatusClick have empty
     * defaults, so implementers may leave them out.
     */
    interface ViewHolderListener {
        fun onItemClick(position: Int)
        fun onShareButtonClick(position: Int)
        fun onContactClick(position: Int)
        fun onSaveButtonClick(position: Int)
        fun onPhotoSwipe(position: Int, photoIndex: Int) {}
        fun onSaveAnimationComplete() {}
        fun onVerifiedUpToDateClick() {}
        fun onUpdateStatusClick(position: Int) {}
        fun onBaseRentTooltipClick(tooltip: View)
    }

    /**
     * Created on first access, which happens in init when it is attached to the pager; an image
     * tap reports the whole card as clicked, the same as tapping itemView.
     */
    private val adapter: LargeCardImagesAdapter by lazy {
        LargeCardImagesAdapter(object : LargeCardImagesAdapter.Listener {
            override fun onImageClick() {
                listener.onItemClick(bindingAdapterPosition)
            }
        })
    }

    init {
        itemView.setOnClickListener {
            this.listener.onItemClick(bindingAdapterPosition)
        }

        binding.contact.debounceClick {
            this.listener.onContactClick(bindingAdapterPosition)
        }
        binding.share.debounceClick {
            this.listener.onShareButtonClick(bindingAdapterPosition)
        }
        binding.upToDateText.debounceClick {
            this.listener.onVerifiedUpToDateClick()
        }
        binding.listingJourneyStatus.debounceClick {
            this.listener.onUpdateStatusClick(bindingAdapterPosition)
        }
        // Passes the tapped view rather than a position; the forwarder hands it on as the tooltip
        // view.
        binding.baseRent.setOnClickListener {
            this.listener.onBaseRentTooltipClick(it)
        }
        binding.pager.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    // keep the parent from intercepting the pager's swipes; the event is not consumed here
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            // Returning false leaves the event unconsumed, so ViewPager2 still scrolls on it; the
            // listener only changes whether ancestors may intercept.
            false
        }
        binding.pager.adapter = adapter
        // The indicator reads page count and position from the pager through the ViewPager2
        // wrapper; whether the dots show is decided later in bind from showPagerIndicator.
        binding.carouselDots.setViewPager(BubblePageIndicator.ViewPagerWrapper.V2(binding.pager))
        // Starting position before any images exist; bind calls showPage to move to the first real
        // image once the list is set.
        binding.pager.setCurrentItem(0)

        // Registered once per holder, so the same callback serves every listing bound later; it
        // reads the adapter's current list each time rather than a captured one.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Only padded lists have ghost copies. The images setter pads two or more images,
                // which gives at least four items, while one image stays at one item, so the >= 3
                // test separates the two cases.
                if (adapter.itemCount >= 3) {
                    // Same adapter as adapter.itemCount above, since init attached it to the
                    // pager; n real images give n + 2 items.
                    val viewpagerItemCount = binding.pager.adapter?.itemCount ?: 0
                    // Jumps only once scrolling has settled, so the swipe animation onto the ghost
                    // finishes before the silent move.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        when (binding.pager.currentItem) {
                            // if n > 1 then
                            // all ghost views = [last image], [...], [first image]
                            // the true first image is binding.pager.currentItem == 1
                            // the true last image is binding.pager.currentItem == n

                            // if we're on the last (ghost) image, scroll to the first true image
                            viewpagerItemCount - 1 -> {
                                // Example with images A, B, C: the items are C A B C A, count 5;
                                // settling on index 4, the ghost A, moves without animation to
                                // index 1, the real A.
                                binding.pager.setCurrentItem(1, false)
                            }
                            // if we're on the first (ghost) image, scroll to the last true image
                            0 -> {
                                // With the same five items, settling on index 0, the ghost C,
                                // moves to index 3, the real C, so swiping backwards also wraps.
                                binding.pager.setCurrentItem(viewpagerItemCount - 2, false)
                            }
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position is the pager's item index; with ghost copies in place, the image at
                // model.images index i sits at pager position i + 1.
                listener.onPhotoSwipe(bindingAdapterPosition, position)
            }
        })
    }

    /**
     * Converts an image index to a pager position: with ghost copies (item count of 3 or more)
     * image 0 sits at position 1. The move is posted, so it runs on a later main-thread pass after
     * bind returns, and it uses no animation. Nothing happens if the pager has no adapter.
     */
    private fun showPage(pager: ViewPager2, page: Int) {
        pager.adapter?.let { adapter ->
            pager.post {
                pager.setCurrentItem(
                    if (adapter.itemCount >= 3) {
                        page + 1
                    } else {
                        page
                    },
                    false,
                )
            }
        }
    }

    /**
     * Runs the save/unsave animation on the heart icon; bind calls it on save taps when the model
     * allows, and it is public for callers that hold the holder.
     */
    fun animateSaveIcon() {
        val saveIcon = binding.saveIcon
        saveIcon.animateSaveOrUnsaveChange()
    }

    /**
     * Copies a prebuilt model onto the views. Every text is a StringResource or HideableText
     * resolved against itemView here, so the model itself holds no Context. Setting images first
     * replaces the carousel list, then showPage returns the pager to the first real image, since a
     * recycled holder may still show another listing's page.
     */
    fun bind(model: LargeListingCardModel) {
        adapter.images = model.images

        binding.carouselDots.isVisible = model.showPagerIndicator
        showPage(binding.pager, 0)

        binding.featured.isVisible = model.showFeaturedFlag
        binding.similarityLabel.text = model.similarityLabel.text.resolve(itemView)
        binding.similarityLabel.isVisible = model.similarityLabel.isVisible
        binding.enhancedMediaIndicator.isVisible = model.isEnhancedMediaVisible
        binding.nextOpenHouse.isVisible = model.nextOpenHouse.isVisible

        // Builds the open house line with one bold run. openHouseText puts the date-and-time text
        // inside the full label and also returns it on its own; it is found by searching the
        // resolved label and is bolded from its first match to its end.
        val nextOpenHouseText = model.nextOpenHouse.text.resolve(itemView)
        val spannableString = SpannableString(nextOpenHouseText)
        val nextOpenHouseBoldPart = model.nextOpenHouseBoldPart.resolve(itemView)
        val startIndex = spannableString.indexOf(nextOpenHouseBoldPart)
        val endIndex = startIndex + nextOpenHouseBoldPart.length
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.nextOpenHouse.text = spannableString

        binding.statusContainer.isVisible = model.statusModel.isVisible
        // colorResId is a color resource; StatusModel defaults to transparent when no status is
        // shown.
        binding.statusContainer.setBackgroundColor(ContextCompat.getColor(itemView.context, model.statusModel.colorResId))
        binding.statusDotIndicator.isVisible = model.statusModel.showDot
        binding.status.text = model.statusModel.text.resolve(itemView)

        binding.amenitiesMatch.isVisible = model.amenitiesModel.showMatch
        binding.missingAmenities.isVisible = model.amenitiesModel.missingAmenities.isVisible

        // The strike-through covers the last missingAmenitiesLength characters of the resolved
        // text, where missingAmenitiesLength is the length of the comma-joined amenity names; for
        // the names Gym and Pool that is 9 characters, counted back from the end.
        val missingAmenitiesText = model.amenitiesModel.missingAmenities.text.resolve(itemView)
        binding.missingAmenities.text = SpannableString(missingAmenitiesText).apply {
            setSpan(StrikethroughSpan(), missingAmenitiesText.length - model.amenitiesModel.missingAmenitiesLength, missingAmenitiesText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.amenities.isVisible = model.amenitiesModel.isVisible

        binding.homeTour3DIndicator.isVisible = model.showHomeTour3dFlag
        binding.videosIndicator.isVisible = model.showVideoFlag
        // Relative start drawable; an upToDateIcon of 0 clears it, which the model uses for
        // sponsored or non-fresh listings.
        binding.upToDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            model.upToDateIcon,
            0,
            0,
            0,
        )
        binding.upToDateText.text = model.upToDateText.text.resolve(itemView)
        binding.upToDateText.isVisible = model.upToDateText.isVisible
        binding.sponsored.isVisible = model.showSponsored
        binding.description.text = model.description.resolve(itemView)
        binding.address.text = model.address
        binding.address.alpha = model.addressAlpha
        binding.concession.text = model.concession.text.resolve(itemView)
        binding.concession.isVisible = model.concession.isVisible
        binding.priceNote.text = model.priceNoteModel.price.resolve(itemView)
        binding.priceNoteLabel.text = model.priceNoteModel.description.resolve(itemView)
        binding.priceNoteGroup.isVisible = model.priceNoteModel.isVisible
        binding.bedText.text = model.bedrooms.resolve(itemView)
        binding.bathText.text = model.baths.resolve(itemView)
        binding.sqftText.text = model.sqft.resolve(itemView)

        // Price row.
        binding.price.text = model.price.resolve(itemView)
        binding.priceDescription.text = model.priceDescription.text.resolve(itemView)
        binding.priceDescription.isVisible = model.priceDescription.isVisible

        binding.priceChange.text = model.priceChange.text.resolve(itemView)
        // Arrow chosen by the sign of the price delta; the model always supplies one of its two
        // arrow drawables.
        binding.priceChange.setCompoundDrawablesWithIntrinsicBounds(model.priceChangeIcon, 0, 0, 0)
        binding.priceChangeContainer.isVisible = model.priceChange.isVisible
        binding.priceChangeInteresting.isVisible = model.showPriceChangeInteresting
        binding.noFee.isVisible = model.isNoFeeVisible
        binding.baseRent.isVisible = model.isBaseRentVisible
        // Notes & last contact.
        binding.notesAndContactedText.text = model.notesAndContactedModel.text.resolve(itemView)
        binding.notesAndContactedText.isVisible = model.notesAndContactedModel.isVisible
        // Listing journey status
        binding.listingJourneyStatus.text = model.listingJourneyStatus.text.resolve(itemView)
        binding.listingJourneyStatus.isVisible = model.listingJourneyStatus.isVisible
        // The divider under the journey status shares its visibility, so it disappears with the
        // row.
        binding.listingStatusBottomDivider.isVisible = model.listingJourneyStatus.isVisible
        // License row.
        binding.licenseInfo.text = model.license.text.resolve(itemView)
        binding.licenseInfo.isVisible = model.license.isVisible
        // Save icon.
        binding.saveIcon.setHeartFrame(model.saveIconFrame)
        binding.saveIcon.contentDescription = model.saveContentDescription.resolve(itemView)
        // Contact button
        binding.contact.isVisible = model.showContactButton
        // Width is WRAP_CONTENT when the contact button is shown beside share and MATCH_PARENT
        // otherwise; assigning layoutParams again makes the view lay out with the new width.
        binding.share.layoutParams = (binding.share.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = model.shareCtaWidth
        }
        binding.share.setLoading(model.isShareLoading)

        // Replaced on every bind so the lambda sees this model's isAnimationByClickEnabled, which
        // fromListing sets only for logged-in users. The animation runs before the listener call.
        binding.saveIcon.debounceClick(1000L) {
            if (model.isAnimationByClickEnabled) {
                animateSaveIcon()
            }
            listener.onSaveButtonClick(bindingAdapterPosition)
        }

        binding.applyOnlineText.isVisible = model.isApplyOnline
    }

    /**
     * Sets the heart frame without rebinding the whole card, for callers that only need the save
     * state to change.
     */
    fun updateSaveIconFrame(saveIconFrame: SaveIconFrame) {
        binding.saveIcon.setHeartFrame(saveIconFrame)
    }

    /**
     * Feeds the carousel. With two or more images its list holds ghost copies at both ends, so the
     * outer holder's page callback can wrap around.
     */
    class LargeCardImagesAdapter(private val listener: Listener) : RecyclerView.Adapter<LargeCardImagesAdapter.ViewHolder>() {
        interface Listener {
            fun onImageClick()
        }

        class ViewHolder(
            private val b: PagerImageBinding,
            listener: Listener,
        ) : RecyclerView.ViewHolder(b.root) {
            init {
                // Every page reports the same click, without its index.
                itemView.setOnClickListener {
                    listener.onImageClick()
                }
            }

            /**
             * Resets all four child views because holders are reused across pages; only the
             * gallery image stays visible, and Glide shows the listing placeholder until the url
             * loads.
             */
            fun bind(item: GalleryItem.Image) {
                b.videoWebView.isVisible = false
                b.galleryImage.isVisible = true
                b.fullScreenImage.isVisible = false
                b.contactView.isVisible = false
                Glide.with(itemView)
                    .load(item.url)
                    .placeholder(R.drawable.placeholder_listing)
                    .into(b.galleryImage)
            }
        }

        /**
         * Holds the padded list, not the list assigned: assigning A, B, C stores C, A, B, C, A.
         * Lists of zero or one image are kept as given.
         */
        var images: List<GalleryItem.Image> = listOf()
            set(value) {
                field =
                    if (value.size > 1) {
                        listOf(value.last()) + value + listOf(value.first())
                    } else {
                        value
                    }
                // Redraws every page on each assignment, since the whole list changes with each
                // listing bound.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            val binding = PagerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ViewHolder(binding, listener)
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
        ) {
            // always show the first n images plus two additional ghost views
            images.getOrNull(position)?.let { holder.bind(it) }
        }

        /**
         * Counts the padded list, ghosts included.
         */
        override fun getItemCount(): Int = images.size
    }

    /**
     * Builds card models and holds shared formatters, text builders and a list decoration. None of
     * it touches a holder, so models can be made before any view exists.
     */
    companion object {
        /** bedsText and sqftText for callers that hold a plain, possibly missing, number. */
        fun bedsText(beds: Number?, bedsRes: Int): StringResource = (beds?.toDouble() ?: 0.0).bedsText(bedsRes)

        /**
         * A null size becomes 0, which Int.sqftText shows as the placeholder; toInt truncates
         * fractional sizes.
         */
        fun sqftText(size: Number?, @StringRes placeHolder: Int): StringResource = (size?.toInt() ?: 0).sqftText(placeHolder)

        /** The card model of a REST listing, for the adapters that hold util.api.Listing. */
        @JvmStatic
        fun fromListing(context: Context, listing: Listing, notificationDate: Date?): LargeListingCardModel {
            // A listing counts as a sale only when its API type string equals the sale dwelling
            // type; every other listing becomes a rental card.
            val isSale = listing.typeStringForApi() == Dwelling.DWELLING_TYPE_SALE
            val card = LargeListingCard(
                id = listing.id.toString(),
                type = if (isSale) ListingType.SALE else ListingType.RENTAL,
                status = when (listing.status) {
                    // Draft and approval both show as draft, and a closed listing becomes sold or
                    // rented depending on isSale; any status not listed here maps to ACTIVE.
                    Listing.STATUS_DRAFT, Listing.STATUS_APPROVAL -> ListingStatusData.DRAFT
                    Listing.STATUS_PENDING -> ListingStatusData.IN_CONTRACT
                    Listing.STATUS_CLOSED -> if (isSale) ListingStatusData.SOLD else ListingStatusData.RENTED
                    Listing.STATUS_SOLD -> ListingStatusData.SOLD
                    Listing.STATUS_DELISTED -> ListingStatusData.DELISTED
                    Listing.STATUS_PAUSED -> ListingStatusData.TEMPORARILY_OFF_MARKET
                    else -> ListingStatusData.ACTIVE
                },
                title = listing.title.orEmpty(),
                imageUri = listing.imagesUrl?.firstOrNull().orEmpty(),
                area = LargeListingCard.Area(listing.areaName.orEmpty()),
                buildingType = listing.unitType.orEmpty(),
                unitTypeLabel = listing.unitTypeLabel,
                bedrooms = listing.bedrooms,
                bathrooms = listing.bathrooms,
                halfBaths = listing.halfBaths,
                livingAreaSize = listing.sizeSqft,
                price = listing.price,
                closingPrice = listing.closingPrice,
                statusPrice = listing.statusPrice,
                statusDate = listing.statusDate,
                interestingPriceDelta = listing.lastPriceChangeAmount,
                lastPriceChangeDate = listing.lastPriceChangeDate,
                concessionLease = LargeListingCard.ConcessionLease(netEffectivePrice = listing.netEffectivePrice),
                openHouses = listing.openHouses.orEmpty().map { LargeListingCard.OpenHouse(it.starts, it.ends) },
                license = listing.license?.let { LargeListingCard.License(it.businessName) },
                source = listing.sourceLabel.orEmpty(),
                isFurnished = listing.furnished,
                isSponsored = listing.isSponsored,
                fresh = listing.isFresh,
                hasTour3d = !listing.homeTour3DUrl.isNullOrEmpty(),
                hasVideos = listing.hasVideos(),
            )
            // Every image url becomes a carousel page. With none, a single page is built from
            // card.imageUri, which is the first url or an empty string, so the carousel is never
            // given an empty list.
            val images = listing.imagesUrl.orEmpty().map { GalleryItem.Image(it) }
            // Login state is read from UserManager here, while the overloads below take it as an
            // argument.
            return fromListing(card, images.ifEmpty { listOf(GalleryItem.Image(card.imageUri)) }, UserManager.isLoggedIn(), notificationDate)
        }

        /**
         * Decoration shared by lists of these cards. setAddOffset answers true only when the
         * decorated view holds a LargeListingCardViewHolder and the list's last visible item
         * position is 1. It checks the last visible position, not the decorated view's own
         * position, and gives false when the layout manager is not a LinearLayoutManager.
         */
        val largeListingCardItemDecoration = BaseOffsetItemDecoration(
            paddingEnd = R.dimen.spacing_md,
            setAddOffset = { view, rv ->
                val holder = rv.getChildViewHolder(view)
                val itemPosition = (rv.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                itemPosition?.let {
                    holder is LargeListingCardViewHolder && itemPosition == 1
                } ?: false
            },
        )

        /**
         * Overload for callers with only the card's main image: the carousel gets one page from
         * imageUri, so showPagerIndicator is false.
         */
        fun fromListing(
            listing: LargeListingCard,
            isUserLoggedIn: Boolean,
            notificationDate: Date? = null,
            showConcessions: Boolean = true,
            listingJourneyStatus: ListingJourneyStatus? = null,
            isSharingLoading: Boolean = false,
        ): LargeListingCardModel {
            return fromListing(
                listing = listing,
                images = listOf(GalleryItem.Image(listing.imageUri)),
                isUserLoggedIn = isUserLoggedIn,
                notificationDate = notificationDate,
                showConcessions = showConcessions,
                listingJourneyStatus = listingJourneyStatus,
                isSharingLoading = isSharingLoading,
            )
        }

        /**
         * Derives each display value from the card in one pass. Interesting changes count only if
         * isRead reports them unread relative to notificationDate, and a null notificationDate is
         * passed straight to isRead. The contact button and the share width both come from
         * hideToolbars. The missing-amenity text is built once and reused for its label, its
         * visibility and the strike-through length.
         */
        fun fromListing(
            listing: LargeListingCard,
            images: List<GalleryItem.Image>,
            isUserLoggedIn: Boolean,
            notificationDate: Date? = null,
            showConcessions: Boolean = true,
            listingJourneyStatus: ListingJourneyStatus? = null,
            isSharingLoading: Boolean = false,
        ): LargeListingCardModel {
            val licenseInfoLabel = R.string.large_card_license_info_label
            val changesToShow = listing.interestingChanges.filter { interestingChange ->
                !listing.isRead(notificationDate, interestingChange.`when`)
            }
            val interestingChangeTypes = changesToShow.map { it.type }
            // Equals: not a sale in draft. A rental in any status gives true and a sale draft
            // gives false; true shows the contact button and narrows share to its content.
            val hideToolbars = listing.status != ListingStatusData.DRAFT && listing.isSale ||
                !listing.isSale
            val missingAmenitiesText =
                getMissingAmenityLabelsFromCriterion(listing).joinToString(MISSING_AMENITY_SEPARATOR)
            // The first value is the full open house label with its visibility, the second the
            // date-and-time part that bind makes bold.
            val openHouseTextResourceValues = openHouseText(listing)
            val nextOpenHouseText = openHouseTextResourceValues.first
            val nextOpenHouseBoldPart = openHouseTextResourceValues.second
            // Values computed inline: addressAlpha dims viewed listings to 0.7; sqft treats a null
            // size as 0; the arrow points up only for a positive delta; the license line uses the
            // titleized business name when a license exists, else the source, hidden when the
            // source is empty; a similarity label that is empty or the literal text null stays
            // hidden; apply-online needs an enabled rello CTA and an active, open or in-contract
            // status; enhanced media also needs the test flag.
            return LargeListingCardModel(
                id = listing.id,
                images = images,
                showPagerIndicator = images.size > 1,
                showFeaturedFlag = listing.isFeatured,
                showHomeTour3dFlag = listing.hasTour3d,
                showVideoFlag = listing.hasVideos,
                statusModel = statusModel(listing = listing, notificationDate = notificationDate),
                description = header(listing = listing),
                address = listing.title,
                addressAlpha = if (listing.isViewed) .7f else 1f,
                price = displayPrice(listing = listing),
                priceDescription = priceDescription(listing = listing),
                concession = concession(listing = listing, showConcessions = showConcessions),
                priceNoteModel = toPriceNoteModel(listing = listing, showConcessions = showConcessions),
                bedrooms = listing.bedrooms.bedsText(),
                baths = listing.bathrooms.bathsText(listing.halfBaths),
                sqft = listing.livingAreaSize?.orZero().orZero().sqftText(),
                priceChange = lastPriceChangeText(listing = listing),
                priceChangeIcon = if (listing.interestingPriceDelta > 0) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down,
                showPriceChangeInteresting = interestingChangeTypes.contains(InterestingChange.Type.PRICE.key),
                isNoFeeVisible = false,
                isBaseRentVisible = !listing.isSale,
                amenitiesModel = AmenitiesModel(
                    missingAmenities = HideableText(
                        StringResource(R.string.large_card_missing_amenities, missingAmenitiesText),
                        isVisible = missingAmenitiesText.isNotEmpty(),
                    ),
                    showMatch = listing.amenitiesMatch && !listing.isSponsored,
                    missingAmenitiesLength = missingAmenitiesText.length,
                    isVisible = listing.amenitiesMatch || missingAmenitiesText.isNotEmpty(),
                ),
                notesAndContactedModel = notesAndContacted(listing = listing),
                upToDateText = upToDateText(listing = listing),
                upToDateIcon = if (listing.fresh && !listing.isSponsored) R.drawable.ic_clock_outlined_16dp else 0,
                showSponsored = listing.isSponsored,
                listingJourneyStatus = listingJourneyStatus?.toDisplayText() ?: HideableText.empty(),
                license = listing.license?.let { license ->
                    HideableText(
                        StringResource(licenseInfoLabel, license.businessName.orEmpty().titleizeBusinessName()),
                    )
                } ?: HideableText(StringResource(licenseInfoLabel, listing.source), isVisible = listing.source.isNotEmpty()),
                saveIconFrame = if (listing.isSaved) SaveIconFrame.FILLED else SaveIconFrame.EMPTY_START,
                saveContentDescription = StringResource(if (listing.isSaved) R.string.unsave else R.string.save),
                shareCtaWidth = if (hideToolbars) ConstraintLayout.LayoutParams.WRAP_CONTENT else ConstraintLayout.LayoutParams.MATCH_PARENT,
                similarityLabel = HideableText(StringResource(listing.similarityLabel), isVisible = listing.similarityLabel.isNotEmpty() && listing.similarityLabel != "null"),
                showContactButton = hideToolbars,
                isShareLoading = isSharingLoading,
                isAnimationByClickEnabled = isUserLoggedIn,
                nextOpenHouse = nextOpenHouseText,
                nextOpenHouseBoldPart = nextOpenHouseBoldPart,
                isApplyOnline = listing.rello?.isCtaEnabled == true && (listing.status == ListingStatusData.ACTIVE || listing.status == ListingStatusData.IN_CONTRACT || listing.status == ListingStatusData.OPEN),
                isEnhancedMediaVisible = listing.hasSignatureEnabled && TestMediator.isEnabled("agent_ad_bundle_premium_hdp_enabled"),
            )
        }

        /**
         * Concession offer text. freeMonths and leaseTerm each default to 0 when the concession or
         * the field is missing, and the line stays hidden unless concessions are enabled and both
         * values are positive.
         */
        private fun concession(
            listing: LargeListingCard,
            showConcessions: Boolean,
        ): HideableText {
            val freeMonths = listing.concessionLease?.freeMonths.orZero()
            val leaseMonths = listing.concessionLease?.leaseTerm.orZero()

            if (!showConcessions || freeMonths <= 0f || leaseMonths <= 0f) {
                return HideableText.empty()
            }

            // #.## keeps up to two decimals and drops trailing zeros: 2.0 prints 2, 1.5 prints 1.5
            // and 1.333 prints 1.33.
            val freeMonthsString = DecimalFormat("#.##").format(freeMonths)
            val leaseMonthsString = DecimalFormat("#.##").format(leaseMonths)

            // A fractional month count has no integer plural quantity, so Int.MAX_VALUE is passed
            // and selects the locale's category for large counts (other in English); 2.0 months
            // passes 2, while 1.5 months passes Int.MAX_VALUE.
            val isFreeMonthsRound = freeMonths % 1 == 0.0
            val pluralAmount = if (isFreeMonthsRound) freeMonths.toInt() else Int.MAX_VALUE

            return HideableText(
                StringResource(
                    R.string.concessions_concession_text,
                    freeMonthsString,
                    PluralResource(R.plurals.months_lc, pluralAmount),
                    leaseMonthsString,
                ),
            )
        }

        /**
         * Net effective rent row: shown only when concessions are enabled and the net effective
         * price is positive; otherwise the defaults give blank, hidden text.
         */
        private fun toPriceNoteModel(
            listing: LargeListingCard,
            showConcessions: Boolean,
        ): PriceNoteModel {
            return if (showConcessions && listing.concessionLease?.netEffectivePrice.orZero() > 0) {
                PriceNoteModel(
                    price = StringResource(R.string.price_format, listing.concessionLease?.netEffectivePrice.orZero()),
                    description = StringResource(R.string.concessions_net_effective_base_rent),
                    isVisible = true,
                )
            } else {
                PriceNoteModel()
            }
        }

        /**
         * Formats a square-foot count with US grouping, 1250 becoming 1,250, then joins it to the
         * sqft suffix; 0 or a negative value shows the placeholder instead of a number.
         */
        fun Int.sqftText(
            @StringRes placeHolder: Int = R.string.large_card_missing_value,
        ): StringResource {
            val sqftValueString = if (this <= 0) {
                StringResource(placeHolder)
            } else {
                StringResource(NumberFormat.getNumberInstance(Locale.US).format(this))
            }

            return StringResource(
                R.string.two_strings_format,
                sqftValueString,
                StringResource(R.string.hdp_sqft_suffix),
            )
        }

        /**
         * Label under the price; the first matching branch wins. A sold sale listing with a
         * non-zero closingPrice gets the recorded-price label, and it gets the reported label only
         * when closingPrice is 0. 0 is passed when no branch matches.
         */
        private fun priceDescription(listing: LargeListingCard): HideableText {
            val description = when {
                !listing.isSale && listing.status in arrayOf(ListingStatusData.NO_LONGER_AVAILABLE, ListingStatusData.TEMPORARILY_OFF_MARKET, ListingStatusData.DELISTED) ->
                    R.string.hdp_info_card_status_price_last_list

                !listing.isSale && listing.status == ListingStatusData.SOLD ->
                    R.string.hdp_info_card_status_price_last_rental

                listing.isSale && listing.status == ListingStatusData.SOLD && listing.closingPrice != 0 ->
                    R.string.large_card_recorded_sale_price

                listing.isSale && listing.status == ListingStatusData.SOLD ->
                    R.string.hdp_info_card_status_price_reported
                else -> 0
            }
            return HideableText(description)
        }

        /**
         * Chooses the status badge, checking branches top to bottom; showDot marks an unread
         * status change. In contract shows only without an enabled rello CTA; with one, the
         * listing falls to the last branch. There a New badge shows if any interesting change has
         * the value New, unless the listing is active or open with an enabled rello CTA; otherwise
         * the badge is hidden.
         */
        private fun statusModel(listing: LargeListingCard, notificationDate: Date?): StatusModel {
            val shouldHighlightStatusChange = listing.interestingChanges?.any {
                it.type == InterestingChange.Type.STATUS.key && !listing.isRead(notificationDate, it.`when`)
            } ?: false

            return when {
                listing.status == ListingStatusData.IN_CONTRACT && listing.rello?.isCtaEnabled != true -> {
                    StatusModel(
                        text = StringResource(R.string.status_in_contract),
                        colorResId = R.color.surface_accent_primary_lightest,
                        showDot = shouldHighlightStatusChange,
                    )
                }
                listing.status == ListingStatusData.NO_LONGER_AVAILABLE -> {
                    StatusModel(
                        text = StringResource(R.string.status_unavailable),
                        colorResId = R.color.surface_gray_light,
                        showDot = shouldHighlightStatusChange,
                    )
                }
                listing.status == ListingStatusData.TEMPORARILY_OFF_MARKET ||
                    listing.status == ListingStatusData.DELISTED -> {
                    StatusModel(
                        text = StringResource(R.string.status_off_market),
                        colorResId = R.color.surface_gray_light,
                        showDot = shouldHighlightStatusChange,
                    )
                }
                listing.status == ListingStatusData.RENTED ||
                    listing.status == ListingStatusData.SOLD -> {
                    // Sale listings read as sold and rentals as rented, with the status date
                    // formatted M/d/yy, or an empty string when there is none.
                    val statusTextValue = if (listing.isSale) {
                        R.string.status_sold_date
                    } else {
                        R.string.status_rented_date
                    }
                    StatusModel(
                        text = StringResource(statusTextValue, listing.statusDate?.let { statusDateFormat.format(it) } ?: ""),
                        colorResId = R.color.surface_gray_light,
                        showDot = shouldHighlightStatusChange,
                    )
                }
                else -> {
                    // Looks at every interesting change, read or unread and of any type, for the
                    // value New.
                    val hasNewStatus = listing.interestingChanges?.any {
                        it.value == "New"
                    } ?: false

                    if (hasNewStatus && !(listing.rello?.isCtaEnabled == true && (listing.status == ListingStatusData.ACTIVE || listing.status == ListingStatusData.OPEN))) {
                        StatusModel(
                            text = StringResource(R.string.status_new),
                            colorResId = R.color.surface_accent_tertiary_light,
                            showDot = false,
                        )
                    } else {
                        StatusModel(isVisible = false)
                    }
                }
            }
        }

        /**
         * A non-zero delta shows its absolute value, with the change date as M/d when present, so
         * a drop of 5000 reads as 5000 next to the down arrow. With no delta, the text falls back
         * to the value of the first PRICE interesting change, or an empty string.
         */
        private fun lastPriceChangeText(listing: LargeListingCard): HideableText {
            return if (listing.interestingPriceDelta != 0) {
                HideableText(
                    if (listing.lastPriceChangeDate == null) {
                        StringResource(R.string.price_format, abs(listing.interestingPriceDelta))
                    } else {
                        StringResource(
                            R.string.large_card_price_change_format,
                            abs(listing.interestingPriceDelta),
                            shortDateFormat.format(listing.lastPriceChangeDate ?: Date()),
                        )
                    },
                )
            } else {
                HideableText(listing.interestingChanges.firstOrNull { it.type == InterestingChange.Type.PRICE.key }?.value ?: "")
            }
        }

        /**
         * Turns the listing's missing-amenity keys into display labels. Options from
         * SearchOptionsManager for the listing's rental or sale mode are matched by value against
         * the lowercased keys, so the labels follow the options' order, not the listing's. Keys
         * with no matching option are dropped, and an empty key list skips building the manager.
         */
        private fun getMissingAmenityLabelsFromCriterion(listing: LargeListingCard): List<String> {
            return if (listing.missingAmenities.isEmpty()) {
                emptyList()
            } else {
                val searchOptionsManager = SearchOptionsManager(!listing.isSale)
                (searchOptionsManager.listingAmenities + searchOptionsManager.buildingAmenities).filter {
                    it.value in listing.missingAmenities.map { it.lowercase() }
                }.map { it.text }
            }
        }

        /**
         * Joins the labels; its length is part of missingAmenitiesLength, so changing it shifts
         * the strike-through span in bind.
         */
        private const val MISSING_AMENITY_SEPARATOR = ", "

        /**
         * Values below 1 read as studio. Other values print with at most one decimal and take the
         * plural for the count rounded up, so 1.5 gives 1.5 with the plural for 2, and 2.0 gives 2
         * with the plural for 2.
         */
        fun Double.bedsText(bedsRes: Int = R.plurals.beds_lowercase): StringResource {
            return if (this < 1.0) {
                StringResource(R.string.studio)
            } else {
                StringResource(
                    R.string.two_strings_format,
                    DecimalFormat("0.#").format(this),
                    PluralResource(bedsRes, ceil(this).toInt()),
                )
            }
        }

        /**
         * Counts full baths plus half a bath for each half bath. 2 full and 1 half print 2.5 with
         * plural count 3; 1 full and 3 half print 1+ with a total of 2.5 and count 3; 0 full and 2
         * half print 0.5+ with count 1; 0 and 0 print the missing-value placeholder with count 0.
         */
        fun Int.bathsText(
            halfBaths: Int,
        ): StringResource {
            val floatBath = this.toDouble() + (halfBaths.toDouble() / 2.toDouble())
            var bathValueString = when {
                this == 0 && halfBaths > 1 -> "0.5+"
                halfBaths == 1 -> "${this}.5"
                halfBaths > 1 -> "${this}+"
                else -> "$this"
            }

            // Only a total of exactly zero swaps in the placeholder; the plural still uses the
            // total rounded up.
            val bathsValueResource = when (floatBath) {
                0.0 -> StringResource(R.string.large_card_missing_value)
                else -> StringResource(bathValueString)
            }

            return StringResource(
                R.string.two_strings_format,
                bathsValueResource,
                PluralResource(R.plurals.baths_lowercase, ceil(floatBath).toInt()),
            )
        }

        /**
         * Header line: a non-empty unitTypeLabel wins over the property type derived from
         * buildingType, and building showcases use the new development format; both formats take
         * the unit and the area name.
         */
        private fun header(listing: LargeListingCard): StringResource {
            val unit = listing.unitTypeLabel?.takeIf { it.isNotEmpty() }?.let { StringResource(it) } ?: StringResource(listing.buildingType.propertyType())
            return if (listing.isBuildingShowcase) {
                StringResource(R.string.large_card_header_new_dev, unit, listing.area.name)
            } else {
                StringResource(R.string.large_card_header, unit, listing.area.name)
            }
        }

        /**
         * Sold listings show the closing price when positive, else the status price when positive,
         * else the asking price; other statuses show the asking price. A sold listing with
         * closingPrice 0 and statusPrice 900000 shows 900000.
         */
        private fun displayPrice(listing: LargeListingCard): StringResource {
            val price = when {
                listing.status == ListingStatusData.SOLD && listing.closingPrice > 0 -> listing.closingPrice
                listing.status == ListingStatusData.SOLD && listing.statusPrice > 0 -> listing.statusPrice
                else -> listing.price
            }

            return StringResource(R.string.price_format, price)
        }

        /**
         * Combines the saved note and the last contact date. With both, the combined format is
         * used; with only one, that one alone; with neither, an empty resource. The note comes
         * from the saved listings of the card's sale or rental kind, keyed by id, and the row is
         * visible exactly when the chosen resource's id is non-null.
         */
        private fun notesAndContacted(listing: LargeListingCard): HideableText {
            val dateDesc = listing.lastContact()?.let {
                contactedDateFormat.format(it)
            }
            val noteVal = SavedItemsManager.savedListings(listing.isSale)[listing.id]?.note ?: ""
            val resource = when {
                noteVal.isNotEmpty() && dateDesc != null -> {
                    StringResource(R.string.large_card_notes_contacted_format, noteVal, dateDesc)
                }
                noteVal.isNotEmpty() && dateDesc == null -> {
                    StringResource(noteVal)
                }
                noteVal.isEmpty() && dateDesc != null -> {
                    StringResource(R.string.large_card_contacted_format, dateDesc)
                }
                else -> {
                    StringResource()
                }
            }
            return HideableText(resource, isVisible = resource.id != null)
        }

        /**
         * Formatters shared by every card built through the companion; Locale.US keeps digits and
         * month names fixed whatever the device locale is.
         */
        private val statusDateFormat = SimpleDateFormat("M/d/yy", Locale.US)

        private val contactedDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

        private val shortDateFormat = SimpleDateFormat("M/d", Locale.US)

        /**
         * MMM d gives a short English month name and the day; openHouseText uppercases it.
         */
        private val openHouseDateFormat = SimpleDateFormat("MMM d", Locale.US)

        /**
         * Freshness and furnished labels; sponsored listings never get one, and 0 is passed when
         * the listing is neither fresh nor furnished. fromListing sets the clock icon under a
         * matching rule: fresh and not sponsored.
         */
        private fun upToDateText(listing: LargeListingCard): HideableText {
            val value = if (listing.isSponsored) {
                0
            } else if (listing.fresh && !listing.isFurnished) {
                R.string.large_card_verified_up_date
            } else if (!listing.fresh && listing.isFurnished) {
                R.string.large_card_furnished
            } else if (listing.fresh && listing.isFurnished) {
                R.string.large_card_erified_up_date_and_furnished
            } else {
                0
            }

            return HideableText(value)
        }

        /**
         * Journey status row: saved shows a prompt to update the status, messaged shows the
         * contacted wording inside the status format, and any other value shows its raw enum value
         * titleized inside the same format.
         */
        private fun ListingJourneyStatus.toDisplayText(): HideableText {
            val journeyStatusText = R.string.large_card_journey_status_text
            val resource = when (this) {
                ListingJourneyStatus.saved -> StringResource(R.string.listing_journey_update_status)
                ListingJourneyStatus.messaged -> StringResource(
                    journeyStatusText,
                    StringResource(R.string.listing_journey_contacted_status),
                )
                else -> StringResource(journeyStatusText, rawValue.titleize())
            }
            return HideableText(resource)
        }

        /**
         * Builds the label from the first open house only. Start and end hours are read in the
         * device's default calendar. The last formatTime argument for the start is true when the
         * event starts at 11 or earlier and ends at 12 or later, so 10 to 13 passes true and 13 to
         * 15 passes false. With no open house, all three parts are empty and the label is hidden.
         */
        private fun openHouseText(listing: LargeListingCard): Pair<HideableText, StringResource> {
            val event = listing.openHouses.firstOrNull()

            val calendar = Calendar.getInstance()
            val eventData = event?.let { it ->
                calendar.time = it.startsAt
                val startH = calendar.get(Calendar.HOUR_OF_DAY)
                calendar.time = it.endsAt
                val endH = calendar.get(Calendar.HOUR_OF_DAY)

                Triple(
                    openHouseDateFormat.format(it.startsAt).uppercase(Locale.US),
                    it.startsAt.formatTime(false, null, startH + 1 <= 12 && 12 <= endH).uppercase(Locale.US),
                    it.endsAt.formatTime(false, null, true).uppercase(Locale.US),
                )
            }

            val openDurationStrValue = StringResource(
                R.string.large_card_next_open_house_flag_value,
                eventData?.first ?: "",
                eventData?.second ?: "",
                eventData?.third ?: "",
            )

            // The full label wraps the duration text; the same duration resource is also returned
            // as the second value, so bind can find it and bold it.
            val nextOpenHouseStrValue = StringResource(R.string.large_card_next_open_house_flag_label, openDurationStrValue)

            return Pair(HideableText(nextOpenHouseStrValue, isVisible = listing.openHouses.isNotEmpty()), openDurationStrValue)
        }
    }

    /** What one large card shows, worked out from the listing by fromListing. */
    data class LargeListingCardModel(
        val id: String,
        val images: List<GalleryItem.Image>,
        val showPagerIndicator: Boolean,
        val showFeaturedFlag: Boolean,
        val showHomeTour3dFlag: Boolean,
        val showVideoFlag: Boolean,
        val statusModel: StatusModel,
        val description: StringResource,
        val address: String,
        val addressAlpha: Float,
        val price: StringResource,
        val priceDescription: HideableText,
        val concession: HideableText,
        val priceNoteModel: PriceNoteModel,
        val bedrooms: StringResource,
        val baths: StringResource,
        val sqft: StringResource,
        val priceChange: HideableText,
        val priceChangeIcon: Int,
        val showPriceChangeInteresting: Boolean,
        val isNoFeeVisible: Boolean,
        val isBaseRentVisible: Boolean,
        val amenitiesModel: AmenitiesModel,
        val notesAndContactedModel: HideableText,
        val upToDateText: HideableText,
        val upToDateIcon: Int,
        val showSponsored: Boolean,
        val listingJourneyStatus: HideableText,
        val license: HideableText,
        val saveIconFrame: SaveIconFrame,
        val saveContentDescription: StringResource,
        val shareCtaWidth: Int,
        val similarityLabel: HideableText,
        val showContactButton: Boolean,
        val isShareLoading: Boolean,
        val isAnimationByClickEnabled: Boolean,
        val nextOpenHouse: HideableText,
        val nextOpenHouseBoldPart: StringResource,
        val isApplyOnline: Boolean,
        val isEnhancedMediaVisible: Boolean,
    ) {
        // Drawable of the current heart frame, derived so it always matches saveIconFrame.
        val saveIconRes: Int get() = saveIconFrame.drawable
    }

    /**
     * The defaults describe a visible badge with no text, a transparent background and no dot;
     * fromListing passes isVisible false when there is no badge.
     */
    data class StatusModel(
        val text: StringResource = StringResource(),
        val colorResId: Int = android.R.color.transparent,
        val showDot: Boolean = false,
        val isVisible: Boolean = true,
    )

    /**
     * missingAmenitiesLength must equal the length of the joined names inside missingAmenities so
     * bind can strike them through; isVisible covers the whole amenities row.
     */
    data class AmenitiesModel(
        val missingAmenities: HideableText,
        val showMatch: Boolean,
        val missingAmenitiesLength: Int,
        val isVisible: Boolean,
    )

    /**
     * The defaults hide the net effective rent row.
     */
    data class PriceNoteModel(
        val price: StringResource = StringResource(),
        val description: StringResource = StringResource(),
        val isVisible: Boolean = false,
    )

    /** Built from the inflated card view; the clicks go to the adapter's item event listener. */
    constructor(view: View) : this(LargeListingCardBinding.bind(view), ItemEventForwarder())

    /**
     * When the holder is built from a view, its listener is an ItemEventForwarder that needs the
     * holder. The link is set here, during construction, before any click can arrive; holders
     * built with another listener skip it.
     */
    init {
        (listener as? ItemEventForwarder)?.holder = this
    }

    /**
     * The base holder's item event listener, or null when it is missing or of another type, in
     * which case every forwarded event is dropped.
     */
    private val itemEvents get() = mItemEventListener as? SERecyclerAdapter.SearchResultItemEventListener

    /**
     * Adapts ViewHolderListener to the search result listener. Positions are ignored and the
     * holder itself is passed. Photo swipes and save animation completion are not forwarded, and
     * the base rent tap becomes a net effective rent tooltip event.
     */
    private class ItemEventForwarder : ViewHolderListener {
        var holder: LargeListingCardViewHolder? = null
        override fun onItemClick(position: Int) { holder?.let { it.itemEvents?.onItemClick(it) } }
        override fun onShareButtonClick(position: Int) { holder?.let { it.itemEvents?.onShareButtonClick(it) } }
        override fun onContactClick(position: Int) { holder?.let { it.itemEvents?.onContactClick(it) } }
        override fun onSaveButtonClick(position: Int) { holder?.let { it.itemEvents?.onSaveButtonClick(it) } }
        override fun onVerifiedUpToDateClick() { holder?.itemEvents?.onVerifiedUpToDateClick() }
        override fun onUpdateStatusClick(position: Int) { holder?.let { it.itemEvents?.onUpdateStatusClick(it) } }
        override fun onBaseRentTooltipClick(tooltip: View) { holder?.itemEvents?.onNetEffectiveRentTooltipClick(tooltip) }
    }

    /** Keeps a medium gap under every card of the list. */
    class LargeListingCardStatusDecoration(context: Context) : RecyclerView.ItemDecoration() {
        /**
         * Read once at construction, in pixels.
         */
        private val gap = context.resources.getDimensionPixelSize(R.dimen.spacing_md)

        /**
         * Adds the gap below every item, whatever its type or position; the other sides of outRect
         * are left unchanged.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = gap
        }
    }
}
