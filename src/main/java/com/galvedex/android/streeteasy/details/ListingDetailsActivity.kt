/*
 * Shows one listing's details screen. A view model is built from the launching intent and
 * publishes display models and one-shot events, and the observers wired in onCreate turn them into
 * view state, dialogs and navigation. The initial model fills the header and gallery early. The
 * full model arrives through a Loading/Success state, runs the initial renderer again and then
 * fills every section below it. Expandable sections, the contact fragment and layout passes keep
 * two cached pixel positions up to date, and requestScrollingVisibilityUpdates sends them with the
 * scroll offset to the view model, which decides whether the agent FAB, the contact FAB and the
 * bottom rental-form options appear.
 */
package com.galvedex.android.streeteasy.details

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.contact.ContactFragment
import com.galvedex.android.streeteasy.contact.rentalform.RentalFormActivity
import com.galvedex.android.streeteasy.details.claimdeals.ClaimDealDialogFragment
import com.galvedex.android.streeteasy.details.claimdeals.DealClaimedListener
import com.galvedex.android.streeteasy.details.tour.BookTourActivity
import com.galvedex.android.streeteasy.details.tour.ModifyTourDialogFragment
import com.galvedex.android.streeteasy.details.views.GalleryPagerListener
import com.galvedex.android.streeteasy.login.LoginActivity
import com.galvedex.android.streeteasy.map.lite.MapLiteFragment
import com.galvedex.android.streeteasy.profile.editprofile.EditProfileActivity
import com.galvedex.android.streeteasy.repository.ActivitiesRepository
import com.galvedex.android.streeteasy.repository.ListingRepository
import com.galvedex.android.streeteasy.scheduler.SchedulerFragment
import com.galvedex.android.streeteasy.status.ListingStatusUpdateModel
import com.galvedex.android.streeteasy.ui.ImagePagerActivity
import com.galvedex.android.streeteasy.ui.SEMaterialDialog
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.util.api.OpaqueContact
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.KeyboardUtils
import com.galvedex.android.streeteasy.views.BorderedCircleCrop
import com.galvedex.android.streeteasy.views.NetEffectiveRentView
import com.galvedex.android.streeteasy.views.smallcards.SmallPaddedListingCardViewHolder
import com.galvedex.android.util.Logger
import kotlinx.android.synthetic.main.activity_listing_details.*
import org.apmem.tools.layouts.FlowLayout

/**
 * Implements DealClaimedListener so the claim-deal flow can report a claimed deal back to this
 * screen, which then asks the view model to refresh the claim state.
 */
class ListingDetailsActivity : SETrackingActivity(), DealClaimedListener {
    /**
     * Created by updateContactFragment on the first refreshContactEvent and kept, so later events
     * refresh it instead of adding a second fragment; the height of its view also feeds
     * contactContainerPosition.
     */
    private var contactFragment: ContactFragment? = null
    /**
     * Created by updateSchedulerFragment on the first refreshSchedulerEvent and kept, so later
     * events refresh the existing fragment instead of replacing it.
     */
    private var schedulerFragment: SchedulerFragment? = null
    /**
     * Scroll offset in pixels, computed as container height minus contact fragment height minus
     * scroll viewport height; it stays 0 until the fragment has a view and has been measured after
     * a layout pass.
     */
    private var contactContainerPosition: Int = 0
    /**
     * Screen y coordinate of the inline contact button or the rental-form options row; 0 means not
     * yet measured, and once a non-zero value is stored updateContactButtonPosition stops
     * measuring.
     */
    private var contactButtonPosition: Int = 0

    companion object {
        const val EXTRA_SEARCH_STRING = "EXTRA_SEARCH_STRING"
        /**
         * With more similar listings than this, the container starts collapsed and shows an
         * overlay and a more/less toggle; with this many or fewer, every card shows and the toggle
         * is hidden.
         */
        private const val COLLAPSED_SIMILAR_LISTINGS_COUNT = 2
        /**
         * Duration in milliseconds of the alpha fade used when the agent FAB is shown or hidden.
         */
        private const val FAB_ANIM_DURATION = 250
        /**
         * Milliseconds between handling an OK activity result and the posted call that hides the
         * soft keyboard.
         */
        private const val HIDE_KEYBOARD_DELAY = 500

        /**
         * Request code that onActivityResult matches to read the listing status update extra and
         * the removal extra.
         */
        const val LISTING_STATUS_REQUEST_CODE = 0
    }

    /**
     * The factory receives the intent's extras (an empty Bundle when there are none) and its data
     * Uri, so the view model gets both launch inputs; viewModels keeps one instance across
     * configuration changes.
     */
    internal val detailsViewModel: ListingDetailsViewModel by viewModels {
        ListingDetailsViewModelFactory(
            intent.extras ?: Bundle(),
            intent.data,
            ListingRepository(),
            ActivitiesRepository(),
            StreetEasyApplication.getInstance()
        )
    }

    /**
     * Renders the complete listing once the view model reports Success. It hides the spinner,
     * reapplies the header, sets each section's visibility from the model's flags, and rebuilds
     * the dynamic lists: open houses, co-op rules, history, transit, schools and similar listings.
     * Click listeners are reassigned on every call, so repeated renders replace them instead of
     * stacking them.
     */
    private fun loadListingFullDisplayModel(model: ListingFullDisplayModel) {
        loading.visibility = View.GONE

        // The header is rendered first, so a full model arriving without an earlier initial model
        // still fills the gallery, title and price.
        loadListingInitialDisplayModel(model.initialDisplayModel)

        detailsListing.visibility = View.VISIBLE
        inlineCTAContainer.visibility = View.VISIBLE

        with(model) {
            // Each media tag exists in a vertical and a horizontal container, and both copies get
            // the same visibility from the same flag.
            verticalPlansContainer.visibility = if (hideVerticalTagsContainer) View.GONE else View.VISIBLE
            horizontalPlansContainer.visibility = if (hideHorizontalTagsContainer) View.GONE else View.VISIBLE

            horizontalListingFloorplan.visibility = if (hideFloorplan) View.GONE else View.VISIBLE
            verticalListingFloorplan.visibility = if (hideFloorplan) View.GONE else View.VISIBLE

            horizontalListingVideoAvailable.visibility = if (hideVideo) View.GONE else View.VISIBLE
            verticalListingVideoAvailable.visibility = if (hideVideo) View.GONE else View.VISIBLE

            horizontalListing3dTour.visibility = if (hide3dTourModel) View.GONE else View.VISIBLE
            verticalListing3dTour.visibility = if (hide3dTourModel) View.GONE else View.VISIBLE

            DetailsViewHelper.showTextViewIfTextNotEmpty(contactedDate, contactedAt)

            // The claim-deal CTA has a top copy and a bottom copy; both read showClaimDealCta, and
            // the bottom one is set further down.
            claimDealTopContainer.isVisible = showClaimDealCta
            claimStatusContainer.isVisible = showAgentDealClaimed

            // Rental form tour options or the plain contact button
            if (showNewRentalForm) {
                // In the rental-form flow, the inline options row replaces the single contact
                // button. Each tour action has an inline and a bottom copy that share one
                // visibility flag and one view-model call.
                rentalFormContactOptionsSpace.isVisible = true
                rentalFormContactOptions.isVisible = !hideContactButton
                contactAgent.isVisible = false

                requestTourCTA.isVisible = rentEasyTour.isRequestTourVisible
                requestTourBottomCTA.isVisible = rentEasyTour.isRequestTourVisible
                bookTourCTA.isVisible = rentEasyTour.isBookTourVisible
                bookTourBottomCTA.isVisible = rentEasyTour.isBookTourVisible
                modifyTourCTA.isVisible = rentEasyTour.isModifyTourVisible
                modifyTourBottomCTA.isVisible = rentEasyTour.isModifyTourVisible

                // resolve receives this activity as the context that produces the displayed header
                // and date text.
                upcomingTourHeaderCTA.text = rentEasyTour.upcomingTourHeader.text.resolve(this@ListingDetailsActivity)
                upcomingTourHeaderCTA.isVisible = rentEasyTour.upcomingTourHeader.isVisible

                upcomingTourDateTimeCTA.text = rentEasyTour.tourDateAndTime.text.resolve(this@ListingDetailsActivity)
                upcomingTourDateTimeCTA.isVisible = rentEasyTour.tourDateAndTime.isVisible

                // The ask-question buttons reuse the request-tour flag, so they appear exactly
                // when a tour can be requested.
                askQuestionCTA.isVisible = rentEasyTour.isRequestTourVisible
                askQuestionBottomCTA.isVisible = rentEasyTour.isRequestTourVisible
                askQuestionCTA.setOnClickListener { detailsViewModel.askQuestion() }
                askQuestionBottomCTA.setOnClickListener { detailsViewModel.askQuestion() }

                requestTourCTA.setOnClickListener { detailsViewModel.requestTour() }
                requestTourBottomCTA.setOnClickListener { detailsViewModel.requestTour() }

                bookTourBottomCTA.setOnClickListener { detailsViewModel.bookTour() }
                modifyTourBottomCTA.setOnClickListener { detailsViewModel.modifyTour() }
                bookTourCTA.setOnClickListener { detailsViewModel.bookTour() }
                modifyTourCTA.setOnClickListener { detailsViewModel.modifyTour() }
            } else {
                // Without the rental form, only the plain contact button is used: it is hidden
                // when hideContactButton is set, labelled from the model and wired to showContact.
                rentalFormContactOptionsSpace.isVisible = false
                rentalFormContactOptions.isVisible = false
                contactAgent.isVisible = !hideContactButton
                contactAgent.text = contactButtonText

                contactAgent.setOnClickListener { detailsViewModel.showContact() }
            }
            // The floating CTA copies the button label in both branches; its visibility is driven
            // separately by showContactFABEvent.
            contactFloatingCTA.text = contactButtonText
            openHousesSafeSearch.isVisible = openHouseSafeHousingVisibility

            if (openHouse.isNotEmpty()) {
                // The rows are cleared before inflating, so a repeated Success does not stack
                // duplicate rows. removeAllViewsInLayout skips its own relayout request, and the
                // addView calls that follow request one.
                openHousesContainer.removeAllViewsInLayout()

                openHouse.forEach { openHouseDisplayModel ->
                    val openHouseItem = layoutInflater.inflate(
                            R.layout.open_house_item, openHousesContainer, false
                    ).apply {
                        // Every open-house row gets wrap-content size and the same weight of 1.
                        layoutParams = TableLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                        )

                        findViewById<TextView>(R.id.openHouseMonth).text = openHouseDisplayModel.date
                        findViewById<TextView>(R.id.openHouseDay).text = openHouseDisplayModel.day
                        findViewById<TextView>(R.id.openHouseTime).text = openHouseDisplayModel.time
                        findViewById<TextView>(R.id.openHouseTitle).text = openHouseDisplayModel.title

                        // The subtype picks both the CTA label and the click handler. An in-person
                        // open house shows "by appointment" or "add" text and schedules it. A
                        // virtual one gets a start icon tinted with the model's colour and its own
                        // CTA text.
                        val clickListener = when (openHouseDisplayModel) {
                            is OpenHouseDisplayModel.OpenHouse -> {
                                if (openHouseDisplayModel.isByAppointment) {
                                    findViewById<TextView>(R.id.openHouseCTA).setText(R.string.by_appt_only)
                                } else {
                                    findViewById<TextView>(R.id.openHouseCTA).setText(R.string.openhouse_button_add_text)
                                }
                                ScheduleOpenHouseClickListener(openHouseDisplayModel, this@ListingDetailsActivity)
                            }
                            is OpenHouseDisplayModel.VirtualOpenHouse -> {
                                // Only the start slot gets a drawable; the zeros leave the top,
                                // end and bottom slots empty.
                                findViewById<TextView>(R.id.openHouseTime).setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        openHouseDisplayModel.drawableStart,
                                        0,
                                        0,
                                        0
                                    )

                                val drawableColorList = ColorStateList.valueOf(
                                    ContextCompat.getColor(context, openHouseDisplayModel.primaryColor)
                                )

                                findViewById<TextView>(R.id.openHouseTime).setCompoundDrawableTintList(drawableColorList)

                                findViewById<TextView>(R.id.openHouseCTA).text = openHouseDisplayModel.ctaText

                                VirtualOpenHouseClickListener(openHouseDisplayModel, this@ListingDetailsActivity)
                            }
                        }

                        setOnClickListener(clickListener)
                    }
                    openHousesContainer.addView(openHouseItem)
                }
                openHousesSection.visibility = View.VISIBLE
            } else {
                // With no open houses the section is gone, so the type/age block takes the heavy
                // top margin and its three child sections get a top margin of 0. The left, right
                // and bottom margins are copied from the existing params.
                val paddingHeavy = resources.getDimensionPixelSize(R.dimen.padding_heavy)
                typeAndAgeSection.layoutParams = (typeAndAgeSection.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    setMargins(leftMargin, paddingHeavy, rightMargin, bottomMargin)
                }
                propertyTypeSection.layoutParams = (propertyTypeSection.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    setMargins(leftMargin, 0, rightMargin, bottomMargin)
                }
                ageSection.layoutParams = (ageSection.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    setMargins(leftMargin, 0, rightMargin, bottomMargin)
                }
                saleTypeSection.layoutParams = (saleTypeSection.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    setMargins(leftMargin, 0, rightMargin, bottomMargin)
                }
                openHousesSection.visibility = View.GONE
            }

            // Days on market
            domSuspended.isVisible = domCountingSuspended
            // When day counting is suspended, the suspended label shows and the age section is
            // hidden. Otherwise the section depends on daysOnMarket, which fills the count and an
            // optional suffix.
            if (domCountingSuspended) {
                ageSection.isVisible = !domCountingSuspended
            } else {
                DetailsViewHelper.showViewIfModelNotNull(ageSection, daysOnMarket) {
                    findViewById<TextView>(R.id.age).text = it.days
                    DetailsViewHelper.showTextViewIfTextNotEmpty(findViewById<TextView>(R.id.ageSuffix), it.daysSuffix)
                }
            }

            // Tour options
            tourOptionsSection.isVisible = showTourOptions
            // The video-chat row, the in-person row and the divider between them each follow their
            // own flag.
            videoChatTour.isVisible = showVideoChat
            videoChatDivider.isVisible = showVideoChatDivider
            inPersonTour.isVisible = showInPersonTour

            DetailsViewHelper.showViewIfTextNotEmpty(propertyTypeSection, propertyType) {
                findViewById<TextView>(R.id.propertyType).text = it
            }

            // newDev may be null; the safe calls then pass null as the sale-type and launch-date
            // text.
            DetailsViewHelper.showViewIfTextNotEmpty(saleTypeSection, newDev?.saleType) {
                saleType.text = it
            }

            DetailsViewHelper.showViewIfTextNotEmpty(launchDateSection, newDev?.launchDate) { launchDateText ->
                launchDate.text = launchDateText
                launchDateHeader.text = newDev?.launchDateHeader
            }

            DetailsViewHelper.showViewIfTextNotEmpty(availableOnSection, availability?.date) {
                availableOnHeader.text = availability?.header
                availableOn.text = it
            }

            DetailsViewHelper.showViewIfTextNotEmpty(ppsfSection, ppsf) {
                findViewById<TextView>(R.id.ppsf).text = it
            }

            // The third argument is the value returned by showMonthlyCharges(), used where other
            // calls pass an inline block; description and status details follow the same pattern.
            DetailsViewHelper.showViewIfModelNotNull(monthlyChargesSection, monthlyCharges, showMonthlyCharges())

            DetailsViewHelper.showViewIfTextNotEmpty(estimatedPaymentSection, monthlyPayment) {
                estimatedPayment.text = it
            }

            DetailsViewHelper.showTextViewIfTextNotEmpty(findViewById<TextView>(R.id.licenseInfo), licenseInfo?.licenseText)

            verifiedUpToDateHeader.isVisible = isVerifiedUpToDate

            sellerBuyerAgentsContainer.isVisible = showSellerBuyerAgentsContainer

            sellersAgentHeader.isVisible = showSellersAgentHeader
            // Seller and buyer agents share one renderer, which fills whichever container it is
            // given.
            DetailsViewHelper.showViewIfModelNotNull(sellersAgentContainer, sellersAgents) { updateSellersAndBuyersAgents(sellersAgentContainer, it) }

            buyersAgentHeader.isVisible = showBuyersAgentHeader
            DetailsViewHelper.showViewIfModelNotNull(buyersAgentContainer, buyersAgents) { updateSellersAndBuyersAgents(buyersAgentContainer, it) }

            claimDealBottomContainer.isVisible = showClaimDealCta

            DetailsViewHelper.showViewIfModelNotNull(descriptionContainer, description, showDescription(model))

            // renderAmenities is passed as a function reference in the block position.
            DetailsViewHelper.showViewIfModelNotNull(amenitiesSection, allAmenities, ::renderAmenities)

            // show coop rules
            coopRulesContainer.removeAllViews()
            // Co-op rules are rebuilt from scratch on each render. A rule with a non-empty tooltip
            // gets a click listener and a visible black question-mark hint; without a tooltip the
            // hint is hidden and no listener is set here.
            coopRules.forEach { coopRule ->
                val highlightItem = layoutInflater.inflate(
                    R.layout.highlight_item, coopRulesContainer, false
                ).apply {
                    findViewById<ImageView>(R.id.highlightImage).visibility = View.GONE
                    findViewById<TextView>(R.id.highlightText).text = coopRule.title

                    val hasTooltip = coopRule.tooltip.isNotEmpty()
                    if (hasTooltip) {
                        setOnClickListener(ListingCoopRuleTooltipClickListener(coopRule, this@ListingDetailsActivity))
                    }
                    findViewById<ImageView>(R.id.highlightHint).visibility =
                            if (hasTooltip) View.VISIBLE else View.GONE
                    findViewById<ImageView>(R.id.highlightHint)
                            .setImageResource(R.drawable.ic_question_circle)
                    findViewById<ImageView>(R.id.highlightHint)
                            .setColorFilter(ContextCompat.getColor(this@ListingDetailsActivity, R.color.black))
                }
                coopRulesContainer.addView(highlightItem)
            }
            coopRulesSection.visibility = if (coopRules.isNotEmpty()) View.VISIBLE else View.GONE

            // show listing history
            listingHistoryContainer.removeAllViews()
            // Each history row gets a date, a title and a price; the container is collapsed again
            // after every rebuild.
            listingHistory.forEach { listingHistoryItem ->
                val historyItemView = layoutInflater.inflate(
                    R.layout.listing_history_item, listingHistoryContainer, false
                )
                historyItemView.findViewById<TextView>(R.id.listingHistoryDate).text =
                        listingHistoryItem.date
                historyItemView.findViewById<TextView>(R.id.listingHistoryDescription).text =
                        listingHistoryItem.title
                historyItemView.findViewById<TextView>(R.id.listingHistoryPrice).text =
                        listingHistoryItem.price
                listingHistoryContainer.addView(historyItemView)
            }
            listingHistoryContainer.collapse()

            // Tracking receives the state after the toggle: while unchecked, !isChecked is true,
            // meaning "expanding", and then toggle() checks the toggle and expands the container.
            // The contact offset is recomputed because the content height has changed.
            listingHistoryExpandToggle.setOnClickListener {
                detailsViewModel.trackShowMoreListingHistory(!listingHistoryExpandToggle.isChecked)
                listingHistoryExpandToggle.toggle()
                listingHistoryContainer.toggle()

                recalculateContactFragmentPosition()
            }

            listingHistorySection.visibility =
                    if (listingHistory.isNotEmpty()) View.VISIBLE else View.GONE

            // show transportation
            transportationContainer.removeAllViews()
            // Each station row gets one ImageView per line icon, with light padding on the end and
            // bottom so the icons keep gaps when the FlowLayout wraps them.
            transportation.forEach { transportationItem ->
                val transportationItemView = layoutInflater.inflate(
                    R.layout.transportation_item, transportationContainer, false
                )
                transportationItem.lines.forEach { line ->
                    val imageView = ImageView(this@ListingDetailsActivity).apply {
                        setImageResource(line)
                        setPadding(
                            0,
                            0,
                            resources.getDimensionPixelSize(R.dimen.padding_light),
                            resources.getDimensionPixelSize(R.dimen.padding_light)
                        )
                    }
                    transportationItemView.findViewById<FlowLayout>(R.id.stationIcons)
                            .addView(imageView)
                }
                transportationItemView.findViewById<TextView>(R.id.stationName).text =
                        transportationItem.station
                transportationItemView.findViewById<TextView>(R.id.stationDistance).text =
                        transportationItem.distance
                transportationContainer.addView(transportationItemView)
            }
            transportationContainer.collapse()

            // Uses the same pattern as history: track the new state, flip the toggle and the
            // container, then remeasure the contact offset.
            transportationExpandToggle.setOnClickListener {
                detailsViewModel.trackShowMoreTransportation(!transportationExpandToggle.isChecked)
                transportationExpandToggle.toggle()
                transportationContainer.toggle()

                recalculateContactFragmentPosition()
            }

            transportationSection.visibility =
                if (transportation.isNotEmpty()) View.VISIBLE else View.GONE

            // show schools
            schools.forEach { schoolItem ->
                val schoolView = layoutInflater.inflate(
                    R.layout.school_item, schoolsContainer, false
                )
                schoolView.findViewById<TextView>(R.id.schoolName).text = schoolItem.name
                schoolView.findViewById<TextView>(R.id.schoolDetails).text = schoolItem.details
                // Each school is inserted before the container's final two children, in the order
                // added. With 2 fixed children the first school goes to index 0; the count then
                // becomes 3, so the next goes to index 1.
                schoolsContainer.addView(
                    schoolView,
                    schoolsContainer.childCount - 2    // keep the container's last two children at the end
                )
            }

            // Tapping "learn more" appends the extra disclaimer text and hides the link, so it
            // works once per render.
            schoolDisclaimerLearnMore.setOnClickListener {
                schoolDisclaimer.text = getString(R.string.schools_disclaimer) +
                        getString(R.string.schools_disclaimer_learn_more)
                schoolDisclaimerLearnMore.visibility = View.GONE
            }

            schoolsContainer.collapse()

            schoolsExpandToggle.setOnClickListener {
                detailsViewModel.trackShowMoreSchools(!schoolsExpandToggle.isChecked)
                schoolsExpandToggle.toggle()
                schoolsContainer.toggle()

                recalculateContactFragmentPosition()
            }

            schoolsSection.visibility =
                if (schools.isNotEmpty()) View.VISIBLE else View.GONE

            // The map fragment receives latLng, the pin drawable and two pin anchor fractions read
            // from float dimen resources. One TypedValue is reused for both reads, and resolveRefs
            // true follows references to the final value.
            DetailsViewHelper.showViewIfModelNotNull(mapContainer, mapLatLng) { latLng ->
                try {
                    val mapLiteFragment: MapLiteFragment

                    val outValue = TypedValue()
                    resources.getValue(R.dimen.map_pin_u, outValue, true)
                    val mapPinX = outValue.float
                    resources.getValue(R.dimen.map_pin_v, outValue, true)
                    val mapPinY = outValue.float
                    val transaction = supportFragmentManager.beginTransaction()
                    mapLiteFragment = MapLiteFragment.newInstance(latLng, R.drawable.map_pin, mapPinX, mapPinY)
                    mapLiteFragment.setMapClickListener {
                        detailsViewModel.showMap()
                    }

                    // replace removes any fragment already in the container, so re-renders keep a
                    // single map fragment. commit throws IllegalStateException once state is
                    // saved, and that exception is logged here.
                    transaction.replace(R.id.mapContainer, mapLiteFragment)
                    transaction.commit()
                } catch (e: IllegalStateException) {
                    Logger.logException(e)
                }

                // The full-map and street-view listeners are set only when a map location exists.
                detailedMap.setOnClickListener { detailsViewModel.showMap() }
                streetView.setOnClickListener { detailsViewModel.showStreetView() }
            }

            // Glide loads the building image centre-cropped, with the same placeholder while
            // loading and on error; both the image and the CTA open building or community details.
            DetailsViewHelper.showViewIfModelNotNull(buildingInfoContainer, buildingInfo) { buildingInfo ->
                Glide.with(buildingInfoImage)
                    .load(buildingInfo.buildingImage)
                    .apply(RequestOptions().centerCrop())
                    .placeholder(R.drawable.building_placeholder)
                    .error(R.drawable.building_placeholder)
                    .into(buildingInfoImage)
                buildingInfoName.text = buildingInfo.buildingTitle
                buildingInfoAddress.text = buildingInfo.buildingAddress
                buildingInfoDetails.text =
                    DetailsViewHelper.spannableGrayBulletPoints(
                        this@ListingDetailsActivity,
                        buildingInfo.buildingDetails
                    )

                buildingInfoImage.setOnClickListener { detailsViewModel.showBuildingOrCommunityDetails() }
                buildingInfoCTA.setOnClickListener { detailsViewModel.showBuildingOrCommunityDetails() }
            }

            if (similarListings.isEmpty()) {
                similarListingsSection.visibility = View.GONE
            } else {
                // The container is cleared first, so a child's index equals its index in the list.
                // Each card's holder is stored as the view's tag, so updateSimilarListingEvent can
                // rebind one card by position without a rebuild.
                similarListingsContainer.removeAllViewsInLayout()
                similarListings.forEachIndexed { index, listing ->
                    val similarListingItem = layoutInflater.inflate(R.layout.small_padded_listing_card,
                        similarListingsContainer,
                        false
                    )
                    val holder = SmallPaddedListingCardViewHolder(similarListingItem, { position, clickAction ->
                        detailsViewModel.onSimilarListingClicked(position, clickAction, listing)
                    })
                    holder.bindHDPListings(SmallPaddedListingCardViewHolder.fromListing(this@ListingDetailsActivity, listing))

                    similarListingsContainer.addView(similarListingItem)
                    similarListingItem.tag = holder
                }

                // Example: 3 listings is more than 2, so the overlay and the "more" link appear
                // and the container collapses; with 2 listings the link is hidden and both cards
                // show.
                if (similarListings.size > COLLAPSED_SIMILAR_LISTINGS_COUNT) {
                    similarListingsOverlay.visibility = View.VISIBLE
                    similarListingsMore.visibility = View.VISIBLE
                    similarListingsContainer.collapse()
                    // After toggling, the collapsed state drives the overlay, the label and the
                    // bottom padding. Expanded hides the overlay, shows "read less" and adds
                    // header-height padding under the cards. Tracking gets true when expanded.
                    similarListingsMore.setOnClickListener {
                        similarListingsContainer.toggle()

                        val collapsed = similarListingsContainer.collapsed

                        similarListingsOverlay.visibility = if (collapsed) View.VISIBLE else View.GONE
                        similarListingsMore.setText(if (collapsed) R.string.details_read_more else R.string.details_read_less)
                        val padding = if (collapsed) 0 else resources.getDimensionPixelSize(R.dimen.default_hdp_section_header_height)
                        similarListingsContainer.setPadding(0, 0, 0, padding)
                        detailsViewModel.trackShowMoreSimilarListings(!collapsed)

                        recalculateContactFragmentPosition()
                    }
                } else {
                    similarListingsMore.visibility = View.GONE
                }

                similarListingsSection.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills the header, price and gallery. It runs alone for the early model and again at the
     * start of the full render, and the gallery is reset to page 0 each time.
     */
    private fun loadListingInitialDisplayModel(model: ListingInitialDisplayModel) {
        pager.setItems(model.images)
        pager.showPage(0)

        toolbarTitle.text = model.title
        DetailsViewHelper.showTextViewIfTextNotEmpty(toolbarSubtitle, model.subtitle)

        DetailsViewHelper.showTextViewIfTextNotEmpty(price, model.price)

        DetailsViewHelper.showViewIfModelNotNull(concessionGroup, model.concession) {
            concession.text = DetailsViewHelper.spannableGrayBulletPoints(this@ListingDetailsActivity, it)
        }

        DetailsViewHelper.showViewIfModelNotNull(netEffectiveRentGroup, model.netEffectiveRent) {
            netEffectiveRentPrice.text = it
            netEffectiveRentTooltip.setOnClickListener { v ->
                NetEffectiveRentView.displayNetEffectiveRentTooltip(this@ListingDetailsActivity, v)
            }
        }

        DetailsViewHelper.showTextViewIfTextNotEmpty(bedsBathsSize,
                DetailsViewHelper.spannableGrayBulletPoints(this, model.bedsBathsSize)
            )
        DetailsViewHelper.showTextViewIfTextNotEmpty(address, model.address)

        DetailsViewHelper.showViewIfModelNotNull(flag, model.flagDrawableResId) { flagId ->
            flag.setImageResource(flagId)
        }
        hiddenIndicator.isVisible = model.hidden
        DetailsViewHelper.showTextViewIfTextNotEmpty(priceChangeIndicator, model.priceChange)

        // This runs after the text-based call above, so hidePrice has the final say over the
        // price's visibility.
        price.isVisible = !model.hidePrice

        // The group follows whether statusDetails exists, and the container is handed to the
        // helper with the value from showStatusDetails().
        statusPriceGroup.isVisible = model.statusDetails != null
        DetailsViewHelper.showViewIfModelNotNull(statusPriceContainer, model.statusDetails, showStatusDetails())

        // Both request-tour buttons take their label from the initial model, so the label is set
        // before the full model arrives.
        requestTourCTA.text = model.requestTourCTALabel
        requestTourBottomCTA.text = model.requestTourCTALabel
    }

    /**
     * Returns true when the screen was opened from a push or a deep link, after handling
     * navigation itself: it tries navigateUpTo the parent and starts the parent explicitly if that
     * fails. Otherwise it returns false so the caller falls back to normal back handling.
     */
    private fun navigateUpFromDeepLink(): Boolean {
        return if (detailsViewModel.fromPushOrDeeplink) {
            val upIntent = parentActivityIntent
            if (!navigateUpTo(upIntent)) {
                startActivity(upIntent)
            }
            true
        } else {
            false
        }
    }

    /**
     * Posted so it runs after the next layout, when heights reflect any expanded or collapsed
     * sections. Example: a 5000 px container, an 800 px contact fragment and a 1200 px viewport
     * give 3000. If the fragment has no view yet, the old value stays, and the visibility checks
     * still run.
     */
    internal fun recalculateContactFragmentPosition() {
        mainContainer.post {
            (contactFragment?.view)?.let {
                contactContainerPosition = mainContainer.height - it.height - mainScrollView.height
            }
            requestScrollingVisibilityUpdates()
        }
    }

    /**
     * Sends the current scroll offset, the cached positions and each floating view's present
     * visibility to the view model. It answers through myAgentFABDisplayModel, showContactFABEvent
     * and showRentalFormOptionsBottomEvent, which are observed in onCreate. This runs on every
     * scroll and after each remeasure.
     */
    private fun requestScrollingVisibilityUpdates() {
        detailsViewModel.updateMyAgentFABVisibility(
            mainScrollView.scrollY, contactContainerPosition, myAgentFAB.visibility == View.VISIBLE
        )

        detailsViewModel.updateContactFABVisibility(
            mainScrollView.scrollY, contactButtonPosition, contactContainerPosition,
            contactFloatingCTA.visibility == View.VISIBLE
        )

        detailsViewModel.updateRentalFormOptionsVisibility(
            mainScrollView.scrollY, contactButtonPosition,
            rentalFormContactOptionsBottom.visibility == View.VISIBLE
        )
    }

    /**
     * A one-button dialog opened by tapping the verified-up-to-date header.
     */
    private fun showVerifiedUpToDateDialog() {
        SEMaterialDialog.Builder(this)
            .content(R.string.listing_details_verified_up_to_date_dialog)
            .positiveText(R.string.ok)
            .build()
            .show()
    }

    /**
     * Opens the gallery at the pager's first video index; with no adapter, the total passed is 0.
     */
    private fun showVideo() {
        detailsViewModel.trackVideoOpen()
        detailsViewModel.showGallery(
            pager.firstVideoIndex,
            pager.adapter?.count ?: 0
        )
    }

    /**
     * Maps a three-state load onto a spinner and a text view. Loading shows only the spinner;
     * Success shows the data cast to CharSequence; Failure shows the error text in the same text
     * view.
     */
    internal fun updateCommuteProgress(viewState: ViewState<String?>, progress: ProgressBar, textView: TextView) {
        when (viewState) {
            is ViewState.Loading -> {
                textView.visibility = View.GONE
                progress.visibility = View.VISIBLE
            }
            is ViewState.Success -> {
                textView.visibility = View.VISIBLE
                progress.visibility = View.GONE
                textView.text = viewState.data as CharSequence
            }
            is ViewState.Failure -> {
                textView.visibility = View.VISIBLE
                progress.visibility = View.GONE
                textView.text = viewState.error
            }
        }
    }

    /**
     * Posted so the views have been laid out; getLocationOnScreen fills [x, y] and only y is kept.
     * The inline contact button is preferred, the options row is measured only when the button is
     * hidden, and nothing is stored if both are hidden.
     */
    internal fun updateContactButtonPosition() {
        contactAgent.post {
            if (contactButtonPosition == 0) {
                val contactTriggerLocation = IntArray(2)
                if (contactAgent.visibility == View.VISIBLE ||
                    rentalFormContactOptions.visibility == View.VISIBLE
                ) {
                    if (contactAgent.visibility == View.VISIBLE) {
                        contactAgent.getLocationOnScreen(contactTriggerLocation)
                    } else {
                        rentalFormContactOptions.getLocationOnScreen(contactTriggerLocation)
                    }
                    contactButtonPosition = contactTriggerLocation[1]
                    Logger.log("Trigger = $contactButtonPosition")
                }
            }
        }
    }

    /**
     * The first call creates a ContactFragment with the intent's dwelling extra and the origin
     * label "property", registers callbacks and places it in contactAgentContainer; later calls
     * refresh it. The run block executes when contactFragment is null, and also if refresh()
     * evaluates to null. Both paths then show the container and remeasure the offset.
     */
    private fun updateContactFragment() {
        contactFragment?.refresh() ?: run {
            val fragment = ContactFragment()
            val bundle = Bundle()
            bundle.putString("dwelling_store", intent.getStringExtra("dwelling_store"))
            bundle.putString("origin_label", "property")
            fragment.arguments = bundle
            fragment.setFragmentListener(object : ContactContracts.ContactFragmentListener {
                // The view model is updated first; wiring the FAB and recomputing visibility touch
                // views, so that part is posted to the UI thread. The FAB click passes the agent
                // captured at load time.
                override fun onMyAgentLoaded(myAgent: OpaqueContact) {
                    detailsViewModel.updateMyAgent(myAgent)
                    runOnUiThread {
                        myAgentFAB.setOnClickListener {
                            detailsViewModel.myAgentFABClick(
                                myAgent
                            )
                        }
                        requestScrollingVisibilityUpdates()
                    }
                }

                override fun onSavedFromContact() {
                    detailsViewModel.updateSavedState()
                }
            })

            try {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.contactAgentContainer, fragment)
                transaction.commit()
            } catch (e: IllegalStateException) {
                Logger.logException(e)
            }
            contactFragment = fragment
        }

        contactAgentContainer.visibility = View.VISIBLE
        recalculateContactFragmentPosition()
    }

    /**
     * Uses the same create-or-refresh scheme as the contact fragment, with the origin label
     * "listing" and schedulerContainer. Here an IllegalStateException from commit propagates to
     * the caller.
     */
    private fun updateSchedulerFragment() {
        schedulerFragment?.refresh() ?: run {
            val fragment = SchedulerFragment()
            val bundle = Bundle()
            bundle.putString("dwelling_store", intent.getStringExtra("dwelling_store"))
            bundle.putString("origin_label", "listing")
            fragment.arguments = bundle

            try {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.schedulerContainer, fragment)
                transaction.commit()
            } catch (e: IllegalStateException) {
                throw e
            }
            schedulerFragment = fragment
        }
        schedulerContainer.visibility = View.VISIBLE
    }

    /**
     * Fills one agent block. The names go to the long text view or the short one depending on
     * agentNamesOnNewLine, and the other is hidden. A square ImageView, padding_xxxheavy pixels
     * per side, is added to the agentImages frame with the photo centre-cropped over a
     * placeholder. The license text shows only when showLicense is set.
     */
    private fun updateSellersAndBuyersAgents(container: View, model: SellerAndBuyerAgentDisplayModel) {
        // this to set long names each on new line if the flag is set
        if (model.agentNamesOnNewLine) {
            container.findViewById<TextView>(R.id.agentNamesLong).apply {
                visibility = View.VISIBLE
                text = model.agentNames
            }
            container.findViewById<TextView>(R.id.agentNamesShort).visibility = View.GONE
        } else {
            container.findViewById<TextView>(R.id.agentNamesLong).visibility = View.GONE
            container.findViewById<TextView>(R.id.agentNamesShort).apply {
                visibility = View.VISIBLE
                text = model.agentNames
            }
        }

        val paddingSizeHeavy = resources.getDimensionPixelSize(R.dimen.padding_xxxheavy).toInt()
        val agentImage = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            Glide.with(this)
                .load(model.agentPhotos)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.agent_placeholder)
                        .centerCrop()
                )
                .into(this)
        }

        container.findViewById<FrameLayout>(R.id.agentImages).addView(
            agentImage,
            ViewGroup.MarginLayoutParams(paddingSizeHeavy, paddingSizeHeavy)
        )
        container.findViewById<TextView>(R.id.agentLicense).apply {
            text = model.agentLicense
            visibility = if (model.showLicense) View.VISIBLE else View.GONE
        }
    }

    /**
     * Called back by the claim-deal flow after a deal is claimed.
     */
    override fun dealClaimed() {
        detailsViewModel.refreshDealClaimed()
    }

    // region activity lifecycle methods
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are acted on here. Each request code triggers one refresh: login
        // retries bookTour, the image pager returns a page to show, and contact or the rental form
        // may set contacted and reload flags. Edit profile refreshes the commute, listing status
        // passes its update and removal extras, and book tour refreshes the tour state.
        if (resultCode == RESULT_OK) {
            if (requestCode == LoginActivity.REQUEST_CODE_LOGIN) {
                detailsViewModel.bookTour()
            } else if (requestCode == ImagePagerActivity.REQUEST_CODE_SHOW_IMAGE_PAGER) {
                data?.let {
                    if (data.hasExtra("extra_page_index")) {
                        // Returns the header gallery to the page the full-screen pager was
                        // showing.
                        pager.showPage(data.getIntExtra("extra_page_index", 0))
                    }
                }
            } else if (requestCode == ContactActivity.REQUEST_CODE_SHOW_CONTACT ||
                requestCode == RentalFormActivity.REQUEST_CODE_RENTAL_FORM_ACTIVITY) {
                data?.let {
                    if (it.getBooleanExtra("extra_contacted", false)) {
                        detailsViewModel.updateSavedState()
                        // The returned extras are passed through to the contacted dialog.
                        ContactActivity.displayContactedDialog(this, data.extras)
                    }
                    if (it.getBooleanExtra("extra_reload_contact", false)) {
                        detailsViewModel.updateContact()
                    }
                }
            } else if (requestCode == EditProfileActivity.REQUEST_CODE_SHOW_EDIT_PROFILE) {
                detailsViewModel.updateCommute()
            } else if (requestCode == LISTING_STATUS_REQUEST_CODE) {
                detailsViewModel.updateListingStatus(data?.getParcelableExtra<ListingStatusUpdateModel>("ExtraListingStatusUpdateModel"))
                detailsViewModel.removeListingFromActivityTracking(data?.getStringExtra("ExtraListingStatusRemoveListing"))
            } else if (requestCode == BookTourActivity.REQUEST_CODE_BOOK_TOUR_ACTIVITY) {
                detailsViewModel.refreshRentEasyTour()
            }

            super.onActivityResult(requestCode, resultCode, data)

            // After every OK result, the keyboard hide is posted to the main looper with a 500 ms
            // delay.
            Handler(Looper.getMainLooper()).postDelayed({
                KeyboardUtils.hideKeyboard(this@ListingDetailsActivity)
            }, HIDE_KEYBOARD_DELAY.toLong())
        }
    }

    override fun onBackPressed() {
        // Push or deep-link launches navigate to the parent instead of simply finishing.
        if (!navigateUpFromDeepLink()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any synthetic view property is read. Every observer below
        // is bound to this activity's lifecycle.
        setContentView(R.layout.activity_listing_details)

        setSupportActionBar(toolbarHDP)

        // Lets the header render from the initial model before the full model arrives.
        detailsViewModel.listingInitialDisplayModel.observe(this) { model ->
            loadListingInitialDisplayModel(model)
        }

        // Loading shows the spinner, Success renders everything (and that render hides the
        // spinner), and any other state just hides the spinner.
        detailsViewModel.listingFullDisplayModel.observe(this) { state ->
            if (state is ViewState.Loading) {
                loading.visibility = View.VISIBLE
            } else if (state is ViewState.Success) {
                loadListingFullDisplayModel(state.data)
            } else {
                loading.visibility = View.GONE
            }
        }

        detailsViewModel.savedDwellingDisplayModel.observe(this, ListingSavedDwellingObserver(this))
        detailsViewModel.listingJourneyDisplayModel.observe(this, ListingJourneyObserver(this))
        detailsViewModel.neighborhoodGuideDisplayModel.observe(this, NeighborhoodGuideObserver(this))
        detailsViewModel.commuteDisplayModel.observe(this, ListingCommuteObserver(this))
        detailsViewModel.hiddenFlagDisplayModel.observe(this) {
            hiddenIndicator.isVisible = it
        }
        detailsViewModel.editListingDisplayModel.observe(this) { editListingDisplayModel ->
            editListingContainer.isVisible = editListingDisplayModel
            editListing.setOnClickListener { detailsViewModel.editListing() }
        }

        detailsViewModel.errorEvent.observe(this) { e: SEApi.Error ->
            DetailsViewHelper.handleDetailsError(this, javaClass.name, e)
        }
        detailsViewModel.graphQLErrorEvent.observe(this) { s: String ->
            StreetEasyApplication.displayMessage(
                this@ListingDetailsActivity,
                getString(R.string.error),
                s
            )
        }
        // Opens the URI on the web and closes this screen; openUriEvent below opens a URI without
        // finishing.
        detailsViewModel.redirectToWebEvent.observe(this) { uri: Uri ->
            redirectToWeb(uri)
            finish()
        }

        detailsViewModel.openUriEvent.observe(this) { uri: Uri ->
            StreetEasyApplication.redirectToWeb(
                this@ListingDetailsActivity, uri
            )
        }

        detailsViewModel.refreshContactEvent.observe(this) { updateContactFragment() }
        detailsViewModel.refreshSchedulerEvent.observe(this) { updateSchedulerFragment() }
        detailsViewModel.screenOpenEvent.observe(this) { screenName: String -> setScreenName(screenName) }

        // The agent photo is circle-cropped with a 2 dp white border, which is 6 px at a display
        // density of 3.0.
        detailsViewModel.myAgentDisplayModel.observe(this) { myAgent ->
            val borderSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                resources.displayMetrics
            ).toInt()
            val borderColor = ContextCompat.getColor(this, R.color.white)
            val transformation = BorderedCircleCrop(borderSize, borderColor)
            val options = RequestOptions()
                .placeholder(R.drawable.profile_empty_state_with_border)
                .transform(transformation) as RequestOptions
            Glide.with(this)
                .load(myAgent.agentPhoto)
                .apply(options)
                .into(my_agent_profile)
            my_agent_name.text = myAgent.agentName
        }

        detailsViewModel.showMyAgentInferredDialogEvent.observe(this, ShowMyAgentInferredDialog(this))
        // Visibility is set first. With fade on, a 250 ms alpha animation runs from 1 to 0 when
        // hiding or from 0 to 1 when showing; without fade the change is immediate.
        detailsViewModel.myAgentFABDisplayModel.observe(this) { model ->
            myAgentFAB.visibility = if (!model.hide) View.VISIBLE else View.GONE
            if (model.fade) {
                val animation = if (model.hide) AlphaAnimation(1.0f, 0.0f) else AlphaAnimation(0.0f, 1.0f)
                animation.duration = FAB_ANIM_DURATION.toLong()
                myAgentFAB.startAnimation(animation)
            }
        }
        // Rebinds one similar-listing card in place through the holder stored in its tag; an
        // out-of-range position or a missing tag does nothing.
        detailsViewModel.updateSimilarListingEvent.observe(this) { event ->
            similarListingsContainer.getChildAt(event.position)?.let { similarListingItem ->
                (similarListingItem.tag as? SmallPaddedListingCardViewHolder)?.let { holder ->
                    holder.bindHDPListings(SmallPaddedListingCardViewHolder.fromListing(this, event.listing))
                }
            }
        }
        detailsViewModel.showSnackBarEvent.observe(this) { message ->
            Snackbar.make(mainScrollView, message, Snackbar.LENGTH_SHORT).show()
        }
        detailsViewModel.showSnackBarResEvent.observe(this) { messageRes ->
            Snackbar.make(mainScrollView, messageRes, Snackbar.LENGTH_SHORT).show()
        }
        detailsViewModel.showAddNoteDialogEvent.observe(this) { detailsNoteDialog ->
            detailsNoteDialog.show(this)
        }
        detailsViewModel.showContactFABEvent.observe(this) { show -> contactFloatingCTA.isVisible = show }

        detailsViewModel.showRentalFormOptionsBottomEvent.observe(this) { showRentalFormOptionsBottom ->
            rentalFormContactOptionsBottom.isVisible = showRentalFormOptionsBottom
        }

        detailsViewModel.showListingStatusActivityEvent.observe(this, ListingStatusObserver.instance)
        detailsViewModel.showSaveEmailDialogEvent.observe(this) { dwelling ->
            SaveItemHelper.promptSaveEmail(this, dwelling)
        }

        detailsViewModel.showClaimDealDialogEvent.observe(this, ClaimDealObserver.instance)

        detailsViewModel.showModifyTourDialogEvent.observe(this) { rentEasyTourModifyTourModel ->
            ModifyTourDialogFragment
                .newInstance(rentEasyTourModifyTourModel)
                .show(supportFragmentManager, ClaimDealDialogFragment::class.java.simpleName)
        }

        detailsViewModel.showBookTourEvent.observe(this, BookTourObserver.instance)

        // Gallery callbacks: a tap opens the full gallery at the current page, swipes and video
        // starts are tracked, and the counter shows the page number over pager.items.size.
        pager.setListener(object : GalleryPagerListener {
            override fun onImageClick(totalImages: Int) {
                detailsViewModel.showGallery(pager.currentItem, totalImages)
            }

            override fun onImageSwipe() {
                detailsViewModel.trackGalleryImageSwipe()
            }

            override fun onPageChange(page: Int) {
                photosCounter.text = getString(
                    R.string.gallery_page_counter_text_format,
                    page,
                    pager.items.size
                )
            }

            override fun onVideoPlaybackStarted() {
                detailsViewModel.trackVideoStart()
            }
        })

        save.setOnClickListener { detailsViewModel.saveOrUnsaveCurrentDwelling() }
        share.setOnClickListener { detailsViewModel.share(this) }

        contactFloatingCTA.setOnClickListener { detailsViewModel.showContact() }

        address.setOnClickListener { detailsViewModel.copyAddressToClipboard() }

        editNote.setOnClickListener { detailsViewModel.showNoteDialog() }

        horizontalListingFloorplan.setOnClickListener { detailsViewModel.showFloorplan() }
        verticalListingFloorplan.setOnClickListener { detailsViewModel.showFloorplan() }

        horizontalListing3dTour.setOnClickListener { detailsViewModel.show3DTour() }
        verticalListing3dTour.setOnClickListener { detailsViewModel.show3DTour() }

        horizontalListingVideoAvailable.setOnClickListener { showVideo() }
        verticalListingVideoAvailable.setOnClickListener { showVideo() }

        calculatePayment.setOnClickListener { detailsViewModel.showMortgageCalculator() }

        claimDealTopContainer.findViewById<TextView>(R.id.claimDealCTA).setOnClickListener { detailsViewModel.showClaimDealDialog() }
        claimDealBottomContainer.findViewById<TextView>(R.id.claimDealCTA).setOnClickListener { detailsViewModel.showClaimDealDialog() }

        // Every scroll recomputes the floating views' visibility.
        mainScrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, _, _, _ ->
                requestScrollingVisibilityUpdates()
            }
        )
        // Runs on every layout until the contact fragment has a view. That pass stores the offset
        // and removes the listener, so later height changes rely on
        // recalculateContactFragmentPosition. Every pass also refreshes the floating views'
        // visibility.
        mainContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                (contactFragment?.view)?.let {
                    contactContainerPosition = mainContainer.height - it.height - mainScrollView.height
                    mainContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

                requestScrollingVisibilityUpdates()
            }
        })

        verifiedUpToDateHeader.setOnClickListener {
            showVerifiedUpToDateDialog()
        }
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // The home icon is shown with the up arrow; up navigation goes through
        // onSupportNavigateUp.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Returning true shows the inflated menu; titles and visibility are adjusted in
        // onPrepareOptionsMenu.
        menuInflater.inflate(R.menu.listing_details, menu)

        return true
    }

    /**
     * Item clicks are forwarded to the view model. super is then called for every item, including
     * the handled ones, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.details_menu_add_note -> detailsViewModel.showNoteDialog()
            R.id.details_menu_copy_address -> detailsViewModel.copyAddressToClipboard()
            R.id.details_menu_get_directions -> detailsViewModel.showDirections()
            R.id.details_menu_hide -> detailsViewModel.hideListing()
            R.id.details_menu_report_problem -> detailsViewModel.showFeedback()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Adjusts two items, and only when the view model holds a listing. Hide shows only for
     * listings that are neither featured nor saved, and reads "restore" when the listing is hidden
     * and unsaved; otherwise it reads "hide". The note item reads "edit note" only for a saved
     * listing with a non-empty note.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)

        detailsViewModel.listing?.let { listing ->
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                when (item.itemId) {
                    R.id.details_menu_hide -> {
                        item.isVisible = !listing.isFeatured && !listing.isSaved

                        val restoreTextResId =
                            if (listing.isHidden && !listing.isSaved) {
                                R.string.details_restore_button_text
                            } else {
                                R.string.hide_listing
                            }

                        item.setTitle(restoreTextResId)
                    }
                    R.id.details_menu_add_note -> {
                        val resTextId =
                            if (listing.isSaved &&
                                listing.entry?.note?.isNotEmpty() == true
                            ) {
                                R.string.edit_note
                            } else {
                                R.string.add_note
                            }
                        item.setTitle(resTextId)
                    }
                }
            }
        }
        return true
    }

    /**
     * Toolbar up: push or deep-link launches go to the parent. Otherwise it goes through
     * onBackPressed, which checks the same flag again and then uses the default back behaviour.
     * Returns true in every case.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (!navigateUpFromDeepLink()) {
            onBackPressed()
        }
        return true
    }
    // endregion activity lifecycle methods
}
