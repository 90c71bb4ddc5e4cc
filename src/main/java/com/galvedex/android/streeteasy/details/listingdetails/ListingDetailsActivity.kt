/*
 * Shows one listing's details by binding LiveData display models from ListingDetailsViewModel onto
 * an inflated view binding, and by turning the view model's one-off events into dialogs, fragment
 * transactions and launches of other screens. Clicks and scroll changes become view model calls,
 * and results from launched screens come back through activity result launchers held as fields.
 * Two measured offsets, contactButtonPosition and contactContainerPosition, are written by layout
 * callbacks. They are read together with the scroll offset so the view model can decide which
 * floating contact controls to show. Hosted fragments are looked up by class-name tag and reused
 * before new ones are created.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.contactform.ContactOriginLabel
import com.galvedex.android.streeteasy.contactform.saleform.ContactFormBridgeViewModel
import com.galvedex.android.streeteasy.contactform.saleform.ContactFormFragment
import com.galvedex.android.streeteasy.contactform.saleform.ViewState as SaleFormViewState
import com.galvedex.android.streeteasy.databinding.ActivityListingDetailsBinding
import com.galvedex.android.streeteasy.databinding.DetailsAmenitiesBinding
import com.galvedex.android.streeteasy.databinding.DetailsNoteDialogFragmentBinding
import com.galvedex.android.streeteasy.databinding.DetailsPastListingItemBinding
import com.galvedex.android.streeteasy.databinding.DetailsSellersBuyersAgentsBinding
import com.galvedex.android.streeteasy.databinding.HighlightItemBinding
import com.galvedex.android.streeteasy.databinding.OpenHouseItemBinding
import com.galvedex.android.streeteasy.details.DetailsBridgeViewModel
import com.galvedex.android.streeteasy.details.DetailsListingsAdapter
import com.galvedex.android.streeteasy.details.bind
import com.galvedex.android.streeteasy.details.bindAmenityGroup
import com.galvedex.android.streeteasy.details.bindDescription
import com.galvedex.android.streeteasy.details.bindHighlightItem
import com.galvedex.android.streeteasy.details.setNySopFooter
import com.galvedex.android.streeteasy.details.claimdeals.ClaimDealDialogFragment
import com.galvedex.android.streeteasy.details.claimdeals.DealClaimedListener
import com.galvedex.android.streeteasy.details.commute.CommuteFragment
import com.galvedex.android.streeteasy.details.gallery.GalleryPagerListener
import com.galvedex.android.streeteasy.details.listinginfo.ListingInfoType
import com.galvedex.android.streeteasy.details.map.MapLiteFragment
import com.galvedex.android.streeteasy.details.neighborhoodguide.NeighborhoodGuideFragment
import com.galvedex.android.streeteasy.profile.entities.ProfileField
import com.galvedex.android.streeteasy.status.ListingStatusUpdateModel
import com.galvedex.android.streeteasy.utility.StreetEasyLogger
import com.galvedex.android.streeteasy.utils.KeyboardUtils
import com.galvedex.android.streeteasy.utils.extensions.debounceClick
import com.galvedex.android.streeteasy.utils.extensions.noteInputText
import com.galvedex.android.streeteasy.utils.extensions.showNoteInput
import com.galvedex.android.streeteasy.utils.extensions.setupPagerTransformer
import com.galvedex.android.streeteasy.utils.extensions.spannableGrayBulletPoints
import com.galvedex.android.streeteasy.views.BorderedCircleCrop
import com.galvedex.android.streeteasy.views.MyAgentInferredDialog
import com.galvedex.android.streeteasy.views.NetEffectiveRentView
import com.galvedex.android.streeteasy.views.smallcards.PaddedListingCardItemDecoration
import com.galvedex.android.streeteasy.presentBuildingDetails
import com.galvedex.android.streeteasy.presentBuildingPremiumPage
import com.galvedex.android.streeteasy.presentCalendar
import com.galvedex.android.streeteasy.presentCommunityDetails
import com.galvedex.android.streeteasy.presentContact
import com.galvedex.android.streeteasy.presentEditProfile
import com.galvedex.android.streeteasy.presentFeedback
import com.galvedex.android.streeteasy.presentGoogleMapsDirections
import com.galvedex.android.streeteasy.presentGoogleMapsNavigation
import com.galvedex.android.streeteasy.presentHousingVoucherActivity
import com.galvedex.android.streeteasy.presentLandLeaseOrRestrictedSale
import com.galvedex.android.streeteasy.presentListingDetails
import com.galvedex.android.streeteasy.presentListingStatusActivity
import com.galvedex.android.streeteasy.presentMap
import com.galvedex.android.streeteasy.presentAgentToolsEdit
import com.galvedex.android.streeteasy.presentMortgageCalculator
import com.galvedex.android.streeteasy.presentPhotosGallery
import com.galvedex.android.streeteasy.presentPostSubmit
import com.galvedex.android.streeteasy.presentRentalForm
import com.galvedex.android.streeteasy.presentRequestInsights
import kotlin.LazyThreadSafetyMode

/**
 * Hdp Details screen for access to all of the Fragments associated with the current listing (schedule showing, contact agent).
 */
class ListingDetailsActivity : SETrackingActivity(), DealClaimedListener {

    /**
     * Builds a ViewModelProvider factory with a single initializer. Its block runs with the
     * CreationExtras as receiver and passes them to ListingDetailsViewModelInitializer, which
     * produces the ListingDetailsViewModel. Only that class is registered, so the factory serves
     * just the viewModel property below.
     */
    private val factory = InitializerViewModelFactoryBuilder().apply {
        addInitializer(ListingDetailsViewModel::class) {
            ListingDetailsViewModelInitializer(this)
        }
    }.build()

    /**
     * Scoped to this activity by viewModels, so the instance and its LiveData survive
     * configuration changes. It is created on first access, which first happens while onCreate
     * wires listeners and observers.
     */
    private val viewModel: ListingDetailsViewModel by viewModels { factory }
    /**
     * Bridge view models use the default factory in the activity's ViewModelStore, so any
     * component asking the activity for the same class gets this same instance and can exchange
     * events with this screen.
     */
    private val detailsBridgeViewModel: DetailsBridgeViewModel by viewModels()
    private val contactFormBridgeViewModel: ContactFormBridgeViewModel by viewModels()
    /**
     * Inflated on first access, which is setContentView in onCreate. NONE skips locking because
     * every access here (listeners, LiveData observers, posted runnables) runs on the main thread.
     */
    private val binding: ActivityListingDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityListingDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Result launchers are created while the activity is constructed, which satisfies the rule
     * that registerForActivityResult must run before the activity reaches STARTED. This one
     * ignores the result code and forwards the extras only when the contacted-dwelling extra is
     * present; a result without an Intent fails the null-safe check and does nothing.
     */
    private val contactFormResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.hasExtra("EXTRA_KEY_CONTACTED_DWELLING_ID") == true) {
                viewModel.handleContactedListing(result.data?.extras)
            }
        }

    /**
     * Runs for every result, whatever its code. When the launched screen returns no Intent, both
     * view model calls still happen, each receiving null.
     */
    private val listingStatusResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.updateListingStatus(
                result.data?.let { intent ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        // API 33 added the class-checked getParcelableExtra overload; it yields
                        // null when the extra is missing or of another type.
                        intent.getParcelableExtra("EXTRA_LISTING_STATUS_UPDATE", ListingStatusUpdateModel::class.java)
                    } else {
                        // Older releases only have the untyped overload, so the safe cast turns an
                        // extra of any other type into null instead of throwing.
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("EXTRA_LISTING_STATUS_UPDATE") as? ListingStatusUpdateModel
                    }
                }
            )
            // Read independently of the status update, so a result may carry either extra, both or
            // neither; a missing id reaches the view model as null.
            viewModel.removeListingFromActivityTracking(
                result.data?.getStringExtra("EXTRA_REMOVE_STATUS_LISTING_ID")
            )
        }

    private val galleryResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.hasExtra("EXTRA_PAGE_INDEX") == true) {
                // Moves the inline gallery to the page the full gallery ended on, e.g. a returned
                // EXTRA_PAGE_INDEX of 4 shows page 4 here. The trailing ?: 0 is needed because
                // result.data is nullable in the type, separate from getIntExtra's own default.
                binding.galleryContainer.galleryViewPager.showPage(result.data?.getIntExtra("EXTRA_PAGE_INDEX", 0) ?: 0)
            }
        }

    /**
     * Shared by the restricted-sale and land-lease learn-more links. Only RESULT_OK continues into
     * the contact flow; cancelling out of that screen leads to no call.
     */
    private val landLeaseRestrictedSaleResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.showContact()
            }
        }

    /**
     * The profile screen is opened on the commute address field (see showEditProfileEvent); only
     * RESULT_OK asks the bridge to update the commute section.
     */
    private val editProfileResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                detailsBridgeViewModel.updateCommute()
            }
        }

    /**
     * After a successful insights request the view model reloads insights; any other result code
     * is ignored.
     */
    private val requestInsightsResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.refreshInsights()
            }
        }

    /**
     * The adapter's callback carries no argument, so the view model alone decides which past
     * listing photos to present.
     */
    private val pastListingPhotosAdapter = PastListingPhotosAdapter {
        viewModel.showPastListingPhotos()
    }

    /**
     * Similar listing cards report save taps and card taps by listing id; onListingSaved carries
     * no id and only tells the view model a save completed.
     */
    private val similarListingsAdapter = DetailsListingsAdapter(
        object : DetailsListingsAdapter.ViewHolderListener {
            override fun onListingSaveClick(id: String) {
                viewModel.saveSimilarListing(id)
            }

            override fun onListingClick(id: String) {
                viewModel.showSimilarListing(id)
            }

            override fun onListingSaved() {
                viewModel.similarListingSaved()
            }
        }
    )

    // only used for contact fragment sizing/auto scrolling logic
    private var contactButtonPosition = 0
    /**
     * Scroll offset used as the trigger for the contact form container. It stays 0 until the
     * container has been laid out with a non-zero height; the formula is in the global layout
     * listener and recalculateContactFragmentPosition.
     */
    private var contactContainerPosition = 0

    /**
     * DealClaimedListener callback; the activity changes no views itself and hands the refresh to
     * the view model, whose models then rebind the claim deal areas.
     */
    override fun dealClaimed() {
        viewModel.refreshDealClaimed()
    }

    /**
     * The binding becomes the content view and the toolbar the action bar before any listener is
     * attached. Every observer is registered once here with this activity as lifecycle owner, so
     * deliveries stop when it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.hdpToolbar.root)
        // The toolbar layout has its own title and subtitle views bound from the initial model, so
        // the default action bar title is hidden while the Up arrow is kept.
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        // set up view click listeners
        with(binding) {
            // Most clicks only call the view model, which answers through the LiveData events
            // observed below; the coming-soon dialog, video, tooltip and learn-more links act
            // directly in the activity.
            insightsContainer.viewInsights.setOnClickListener { viewModel.showInsights() }
            insightsContainer.requestInsights.setOnClickListener { viewModel.requestInsights() }
            embeddedUserFeedbackComponent.cta.setOnClickListener { viewModel.startHdpCardUserFeedback() }
            basicInfoContainer.address.setOnClickListener { viewModel.copyAddressToClipboard() }
            basicInfoContainer.comingSoon.setOnClickListener { showComingSoonDialog() }
            // Floorplan, 3D tour and video chips exist in a horizontal and a vertical copy; both
            // copies share one action, and bindAdditionalBasicInfo decides which container is
            // visible.
            basicInfoContainer.horizontalListingFloorplan.setOnClickListener { viewModel.showFloorplan() }
            basicInfoContainer.verticalListingFloorplan.setOnClickListener { viewModel.showFloorplan() }
            basicInfoContainer.horizontalListing3dTour.setOnClickListener { viewModel.show3DTour() }
            basicInfoContainer.verticalListing3dTour.setOnClickListener { viewModel.show3DTour() }
            basicInfoContainer.horizontalListingVideoAvailable.setOnClickListener { showVideo() }
            basicInfoContainer.verticalListingVideoAvailable.setOnClickListener { showVideo() }
            // The tooltip is anchored to the tapped view handed to the listener.
            basicInfoContainer.netEffectiveRentTooltip.setOnClickListener { view ->
                NetEffectiveRentView.displayNetEffectiveRentTooltip(
                    this@ListingDetailsActivity,
                    view
                )
            }
            basicInfoContainer.claimDealTopContainer.claimDealCta.setOnClickListener {
                viewModel.showClaimDealDialog()
            }
            // Wired through debounceClick in lifecycleScope rather than a plain listener, as are
            // manageShowings and the open house rows.
            showingTimeContainer.scheduleShowing
                .debounceClick(lifecycleScope = lifecycleScope) { viewModel.scheduleShowing() }
            inlineCTAContainer.save.setOnClickListener { viewModel.saveOrUnsaveCurrentDwelling() }
            inlineCTAContainer.share.setOnClickListener { viewModel.share() }
            inlineCTAContainer.contactAgent.setOnClickListener { viewModel.showContact() }
            // The same two actions are reached from the inline dual buttons with false and from
            // the bottom-bar buttons with true, so the view model receives which placement was
            // tapped as that flag.
            inlineCTAContainer.contactCtaTop.setOnClickListener { viewModel.requestTour(false) }
            inlineCTAContainer.contactCtaBottom.setOnClickListener { viewModel.askQuestion(false) }
            requestTourBottomCta.setOnClickListener { viewModel.requestTour(true) }
            askQuestionBottomCta.setOnClickListener { viewModel.askQuestion(true) }
            // The experts bottom group reuses the request-tour and ask-question actions with the
            // same true flag as the rental bottom group.
            expertContactTopBottomCta.setOnClickListener { viewModel.requestTour(true) }
            expertContactBottomBottomCta.setOnClickListener { viewModel.askQuestion(true) }
            detailsNoteSection.editNote.setOnClickListener { viewModel.showNoteDialog() }
            detailsListing.hdpListingFacts.calculatePayment.setOnClickListener {
                viewModel.showMortgageCalculator()
            }
            // Opens the shared info screen in restricted-sale mode; its OK result is handled by
            // landLeaseRestrictedSaleResultLauncher, which leads into the contact flow.
            detailsListing.hdpListingFacts.restrictedSaleLearnMore.setOnClickListener {
                this@ListingDetailsActivity.presentLandLeaseOrRestrictedSale(
                    ListingInfoType.RESTRICTED_SALE,
                    false,
                    landLeaseRestrictedSaleResultLauncher
                )
            }
            detailsListing.claimDealBottomContainer.claimDealCta.setOnClickListener { viewModel.showClaimDealDialog() }
            detailsListing.descriptionContainer.verifiedUpToDateHeader.setOnClickListener {
                showVerifiedUpToDateDialog()
            }
            detailsListing.similarListings.adapter = similarListingsAdapter
            detailsListing.similarListings.addItemDecoration(PaddedListingCardItemDecoration(this@ListingDetailsActivity, true))
            // Item change animations get zero duration, so a rebound card redraws in place without
            // the default cross-fade.
            detailsListing.similarListings.itemAnimator?.changeDuration = 0
            contactFloatingCTA.setOnClickListener { viewModel.showContact() }
            editListing.setOnClickListener { viewModel.editListing() }
            manageShowings
                .debounceClick(lifecycleScope = lifecycleScope) { viewModel.showManageShowings() }
            detailsListing.nySopFooter.setNySopFooter(this@ListingDetailsActivity)
            detailsListing.landLeaseInfo.landLeaseLink.setOnClickListener {
                this@ListingDetailsActivity.presentLandLeaseOrRestrictedSale(
                    ListingInfoType.LAND_LEASE,
                    false,
                    landLeaseRestrictedSaleResultLauncher
                )
            }
            detailsListing.voucherTips.setOnClickListener {
                viewModel.showHousingVoucherTips()
            }
            // Only selection is reported; unselect and reselect are ignored, and a null tab falls
            // back to position 0.
            detailsListing.detailsPastListings.tabs.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        viewModel.selectPastListingsTab(tab?.position ?: 0)
                    }
                }
            )
            detailsListing.detailsPastListings.expandCollapseCta.setOnClickListener { viewModel.togglePastListingsExpand() }
            detailsListing.detailsPastListings.pastListingsPhotos.adapter = pastListingPhotosAdapter
            detailsListing.detailsPastListings.pastListingsPhotos.setupPagerTransformer(false)
            // Registered once here; each newly selected page position is sent to the view model
            // for tracking.
            detailsListing.detailsPastListings.pastListingsPhotos.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        viewModel.trackPastListingSwipe(position)
                    }
                }
            )
            // Tracks the state the toggle is about to enter by negating isChecked before toggle():
            // a collapsed toggle (false) reports true, then flips to checked. The container
            // changes height, which moves everything below it, so the contact offset is
            // re-measured afterwards.
            detailsListing.detailsTransportation.transportationExpandToggle.setOnClickListener {
                viewModel.trackShowMoreTransportation(!detailsListing.detailsTransportation.transportationExpandToggle.isChecked)
                detailsListing.detailsTransportation.transportationExpandToggle.toggle()
                (detailsListing.detailsTransportation.transportationContainer as com.galvedex.android.streeteasy.views.SimpleCollapsingLinearLayout).toggle()
                recalculateContactFragmentPosition()
            }
            // One-way: the short disclaimer is replaced by the full text and the link is hidden;
            // nothing in this class shows the link again.
            detailsListing.detailsSchools.schoolDisclaimerLearnMore.setOnClickListener {
                detailsListing.detailsSchools.schoolDisclaimer.setText(R.string.nj_school_disclaimer)
                detailsListing.detailsSchools.schoolDisclaimerLearnMore.visibility = View.GONE
            }
            // Same sequence as transportation: report the upcoming state, flip the toggle, expand
            // or collapse the container, then re-measure the contact offset.
            detailsListing.detailsSchools.schoolsExpandToggle.setOnClickListener {
                viewModel.trackShowMoreSchools(!detailsListing.detailsSchools.schoolsExpandToggle.isChecked)
                detailsListing.detailsSchools.schoolsExpandToggle.toggle()
                (detailsListing.detailsSchools.schoolsContainer as com.galvedex.android.streeteasy.views.SimpleCollapsingLinearLayout).toggle()
                recalculateContactFragmentPosition()
            }
            detailsListing.detailedMap.setOnClickListener { viewModel.showMap() }
            detailsListing.streetView.setOnClickListener { viewModel.showStreetView() }
            detailsListing.buildingInfoImage.setOnClickListener { viewModel.showBuildingOrCommunityDetails() }
            detailsListing.buildingInfoCTA.setOnClickListener { viewModel.showBuildingOrCommunityDetails() }
            // Taps open the full gallery at the pager's current item, page changes copy the
            // pager-supplied counter text, and video starts and swipes are only tracked.
            galleryContainer.galleryViewPager.setListener(object : GalleryPagerListener {
                override fun onImageClick(totalImages: Int) {
                    viewModel.showGallery(
                        currentPage = galleryContainer.galleryViewPager.currentItem,
                        totalPages = totalImages
                    )
                }

                override fun onPageChange(text: String, position: Int) {
                    galleryContainer.photosCounter.text = text
                }

                override fun onVideoPlaybackStarted() {
                    viewModel.trackVideoStart()
                }

                override fun onImageSwipe(previousIndex: Int, newIndex: Int) {
                    viewModel.trackGalleryImageSwipe(previousIndex, newIndex)
                }
            })
        }

        // Every scroll re-runs the floating-control checks and then reports whether the past
        // listings section is on screen; getLocalVisibleRect returns false when no part of the
        // section is visible.
        binding.mainScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            requestScrollingVisibilityUpdates()
            val outlyingRect = Rect()
            binding.mainScrollView.getHitRect(outlyingRect)
            viewModel.checkPastListingsVisibility(binding.detailsListing.detailsPastListings.root.getLocalVisibleRect(outlyingRect))
        }
        // Waits for a layout pass in which the contact container has a non-zero height, stores the
        // offset and then removes itself; until then it stays attached and only refreshes
        // visibility. Example: main container 5000 px, contact container 800 px, scroll view 1800
        // px gives 5000 - 800 - 1800 = 2400, which is 800 px short of the largest scroll offset
        // 3200.
        binding.mainContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.detailsListing.contactAgentContainer.height.takeIf { it > 0 }?.let { contactFragmentHeight ->
                    contactContainerPosition =
                        binding.mainContainer.height - contactFragmentHeight - binding.mainScrollView.height
                    binding.mainContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                // Runs in the pass that removes the listener too, so the controls are checked
                // against the newly stored offset.
                requestScrollingVisibilityUpdates()
            }
        })

        observeRoutingEvents()

        // The callout card copies its headline and button text onto the embedded feedback
        // component, which is shown only while isVisible is true; dismissEvent below hides it
        // regardless.
        userFeedbackViewModel.hdpCalloutCardContainer.observe(this) { hdpCalloutCardContainer ->
            binding.embeddedUserFeedbackComponent.headline.text =
                hdpCalloutCardContainer.compactCalloutCardButton.headline
            binding.embeddedUserFeedbackComponent.cta.text =
                hdpCalloutCardContainer.compactCalloutCardButton.callToActionCopy
            binding.embeddedUserFeedbackComponent.root.visibility = when {
                hdpCalloutCardContainer.isVisible -> View.VISIBLE
                else -> View.GONE
            }
        }

        userFeedbackViewModel.dismissEvent.observe(this) {
            binding.embeddedUserFeedbackComponent.root.visibility = View.GONE
        }

        // observe details bridge view model events
        detailsBridgeViewModel.openMapsEvent.observe(this) {
            // Bridge events are forwarded to ListingDetailsViewModel or handled here when they
            // only concern views (re-measuring the contact offset, opening a web link).
            viewModel.openMaps()
        }

        detailsBridgeViewModel.editCommuteEvent.observe(this) {
            viewModel.editCommute()
        }

        detailsBridgeViewModel.recalculateContactFragmentPositionEvent.observe(this) {
            recalculateContactFragmentPosition()
        }

        detailsBridgeViewModel.openUriEvent.observe(this) {
            redirectToWeb(it)
        }

        detailsBridgeViewModel.showMapEvent.observe(this) {
            viewModel.showMap()
        }

        // Each contact form view state is passed unchanged to the view model.
        contactFormBridgeViewModel.contactFormDisplayViewState.observe(this) { state: SaleFormViewState ->
            viewModel.contactViewStateUpdated(state)
        }

        contactFormBridgeViewModel.saveListingEvent.observe(this) { viewModel.saveOrUnsaveCurrentDwelling() }

        contactFormBridgeViewModel.launchUrlEvent.observe(this) { redirectToWeb(it) }

        // The FAB click listener is replaced on each event, so a tap uses the latest contact; the
        // floating controls are then checked again against the current scroll offset.
        contactFormBridgeViewModel.updateMyAgentFabEvent.observe(this) { opaqueContact ->
            viewModel.updateMyAgent(opaqueContact)
            binding.myAgentFAB.root.setOnClickListener { viewModel.myAgentFabClick(opaqueContact) }
            requestScrollingVisibilityUpdates()
        }

        // The same binder runs again from bindListingFullDisplayModel with the full model's
        // initial part, so these views end up showing the full model's values.
        viewModel.listingInitialDisplayModel.observe(this) { model ->
            bindListingInitialDisplayModel(model)
        }

        // Loading shows the spinner, Success hides it and binds the data, and any other state only
        // hides the spinner and leaves the views as they were.
        viewModel.listingFullDisplayModel.observe(this) { viewState ->
            when (viewState) {
                is ViewState.Loading -> binding.hdpLoading.visibility = View.VISIBLE
                is ViewState.Success -> {
                    binding.hdpLoading.visibility = View.GONE
                    bindListingFullDisplayModel(viewState.data)
                }
                else -> binding.hdpLoading.visibility = View.GONE
            }
        }

        // The more/less click listener is attached again on each emission. Toggling can change the
        // section's height, so the contact offset is re-measured after it.
        viewModel.similarListingsDisplayModel.observe(this) { model ->
            similarListingsAdapter.submitList(model.similarListings)
            binding.detailsListing.similarListingsMore.visibility = if (model.showMoreCta) View.VISIBLE else View.GONE
            binding.detailsListing.similarListingsMore.setText(model.showMoreTextRes)
            binding.detailsListing.similarListingsOverlay.visibility = if (model.showOverlay) View.VISIBLE else View.GONE
            binding.detailsListing.similarListingsMore.setOnClickListener {
                viewModel.toggleSimilarListingsMore()
                recalculateContactFragmentPosition()
            }
            binding.detailsListing.similarListingsSection.visibility = if (model.showSimilarListings) View.VISIBLE else View.GONE
        }

        // Rebuilds the past listings section from scratch on each emission. History rows are
        // removed and re-inflated straight into the container with attachToParent true, so the row
        // count matches model.history. The tab at PAST_LISTING_RECENT_TAB_INDEX gets the recent
        // text; a missing tab or tab view is skipped by the safe calls.
        viewModel.pastListingsDisplayModel.observe(this) { model ->
            binding.detailsListing.detailsPastListings.tabs.getTabAt(PAST_LISTING_RECENT_TAB_INDEX)?.text = model.recentTabText.text.resolve(this)
            binding.detailsListing.detailsPastListings.tabs.getTabAt(PAST_LISTING_RECENT_TAB_INDEX)?.view?.visibility =
                if (model.recentTabText.isVisible) View.VISIBLE else View.GONE
            binding.detailsListing.detailsPastListings.detailsHeader.text = model.detailsHeaderText.resolve(this)
            binding.detailsListing.detailsPastListings.pastListingsHistoryDetails.removeAllViews()
            model.history.forEach { historyItem ->
                val pastListingBinding = DetailsPastListingItemBinding.inflate(
                    layoutInflater,
                    binding.detailsListing.detailsPastListings.pastListingsHistoryDetails,
                    true
                )
                pastListingBinding.date.text = historyItem.date
                pastListingBinding.price.text = historyItem.price.resolve(this)
                pastListingBinding.descriptionWithLink.text = historyItem.descriptionWithLink.text.resolve(this)
                pastListingBinding.descriptionWithLink.visibility = if (historyItem.descriptionWithLink.isVisible) View.VISIBLE else View.GONE
                // Each row's listener captures its own historyItem, so a tap opens that row's url.
                pastListingBinding.descriptionWithLink.setOnClickListener { viewModel.showPastListingDetails(historyItem.url) }
                pastListingBinding.description.text = historyItem.description.text.resolve(this)
                pastListingBinding.description.visibility = if (historyItem.description.isVisible) View.VISIBLE else View.GONE
                // The row background resource comes from each history item.
                pastListingBinding.root.setBackgroundResource(historyItem.backgroundRes)
            }
            binding.detailsListing.detailsPastListings.expandCollapseCta.text = model.collapseCta.text.resolve(this)
            binding.detailsListing.detailsPastListings.expandCollapseCta.visibility = if (model.collapseCta.isVisible) View.VISIBLE else View.GONE
            binding.detailsListing.detailsPastListings.pastListingsPhotosGroup.visibility = if (model.showPhotosSection) View.VISIBLE else View.GONE
            pastListingPhotosAdapter.submitList(model.photos)
            binding.detailsListing.detailsPastListings.root.visibility = if (model.isVisible) View.VISIBLE else View.GONE
        }

        // true starts and false stops the share button's loading animation;
        // shareLinkGeneratedEvent below also stops it.
        viewModel.sharingDisplayModel.observe(this) {
            when (it) {
                true -> binding.inlineCTAContainer.share.startLoadingAnimation()
                false -> binding.inlineCTAContainer.share.stopLoadingAnimation()
            }
        }

        // Showing or hiding the contacted date and the note section changes the layout height, so
        // the contact button position is measured (only if still unmeasured) and the contact
        // offset recalculated.
        viewModel.saveDisplayModel.observe(this) { model ->
            binding.inlineCTAContainer.save.text = model.text.resolve(this)
            binding.inlineCTAContainer.save.setImageResource(model.icon)
            binding.contactedDate.text = model.contactedAt.text.resolve(this)
            binding.contactedDate.visibility = if (model.contactedAt.isVisible) View.VISIBLE else View.GONE
            binding.detailsNoteSection.note.text = model.note.text.resolve(this)
            binding.detailsNoteSection.root.visibility = if (model.note.isVisible) View.VISIBLE else View.GONE
            binding.galleryContainer.hiddenIndicator.visibility = if (model.showHiddenIndicator) View.VISIBLE else View.GONE
            updateContactButtonPosition()
            recalculateContactFragmentPosition()
        }

        viewModel.openHousesDisplayModel.observe(this) {
            updateOpenHouses(it)
        }

        // The ids from the view model start the next feedback page flow; onStart asks the view
        // model to refresh this data each time the screen starts.
        viewModel.userFeedbackContextData.observe(this) {
            userFeedbackViewModel.startNextAvailablePageFlow(
                saleId = it.saleId,
                buildingId = it.buildingId
            )
        }

        viewModel.agentContainerDisplayModel.observe(this) {
            binding.editListing.visibility = if (it.showEditListing) View.VISIBLE else View.GONE
            // The width from the model is written into the ConstraintLayout params; assigning the
            // params back makes the view lay out again with it.
            val lp = binding.editListing.layoutParams as ConstraintLayout.LayoutParams
            lp.width = it.editListingWidth
            binding.editListing.layoutParams = lp
            binding.manageShowings.visibility = if (it.showManageShowings) View.VISIBLE else View.GONE
            binding.agentContainer.visibility = if (it.isVisible) View.VISIBLE else View.GONE
        }

        viewModel.myAgentDisplayModel.observe(this) {
            // Converts 2 dp to pixels and truncates: at density 2.625 the value is 5.25, stored as
            // 5. It is passed with gray 300 to BorderedCircleCrop.
            val radius: Int =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    resources.displayMetrics
                ).toInt()
            val colorInt: Int = ContextCompat.getColor(this, R.color.palette_gray_300)
            val bordered = BorderedCircleCrop(radius, colorInt)

            // Glide shows the profile placeholder while loading and applies the bordered crop to
            // the loaded agent photo.
            val options = RequestOptions().placeholder(R.drawable.ic_profile_placeholder)
                .transform(bordered)
            Glide.with(this)
                .load(it.agentPhoto)
                .apply(options)
                .into(binding.myAgentFAB.myAgentProfile)
            binding.myAgentFAB.myAgentName.text = it.agentName
        }

        viewModel.isShowingTimeLoading.observe(this) { isLoading ->
            binding.showingTimeContainer.scheduleShowing.setLoading(isLoading)
        }

        // Visibility is set first, then an optional FAB_ANIM_DURATION alpha animation when
        // model.fade is set: 0 to 1 when showing, 1 to 0 when hiding.
        viewModel.myAgentFabDisplayModel.observe(this) { model ->
            with(binding.myAgentFAB) {
                root.visibility = if (model.show) View.VISIBLE else View.GONE
                if (model.fade) {
                    val fade = AlphaAnimation(if (model.show) 0f else 1f, if (model.show) 1f else 0f)
                    fade.duration = FAB_ANIM_DURATION
                    root.startAnimation(fade)
                }
            }
        }

        viewModel.showContactFab.observe(this) { show ->
            binding.contactFloatingCTA.visibility = if (show) View.VISIBLE else View.GONE
        }

        // The footer as a whole and its rental and experts groups each follow their own flag from
        // the model.
        viewModel.showDualContactBottomOptionsFooter.observe(this) { model ->
            binding.dualContactOptionsBottom.visibility =
                if (model.isVisible) View.VISIBLE else View.GONE
            binding.rentalBottomCtasGroup.visibility =
                if (model.isRentalGroupVisible) View.VISIBLE else View.GONE
            binding.expertsBottomCtasGroup.visibility =
                if (model.isExpertsGroupVisible) View.VISIBLE else View.GONE
        }

        // A CommuteFragment already registered under its tag is reused, so new coordinates only
        // take effect when the fragment is first created. commit() throws IllegalStateException
        // once the activity's state has been saved; that case is logged and the transaction
        // dropped.
        viewModel.showCommute.observe(this) { args ->
            val fragment =
                supportFragmentManager.findFragmentByTag(CommuteFragment::class.java.name)
                    as? CommuteFragment ?: CommuteFragment.newInstance(args.latitude, args.longitude)
            try {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.commute_container,
                        fragment,
                        CommuteFragment::class.java.name
                    )
                    .commit()
            } catch (e: IllegalStateException) {
                StreetEasyLogger.error(e)
            }
        }

        // Same reuse-by-tag, replace and log-on-failure sequence as the commute section, for the
        // neighborhood guide container.
        viewModel.showNeighborhoodGuide.observe(this) { args ->
            val fragment =
                supportFragmentManager.findFragmentByTag(NeighborhoodGuideFragment::class.java.name)
                    as? NeighborhoodGuideFragment ?: NeighborhoodGuideFragment.newInstance(args)
            try {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.neighborhood_guide_container, fragment, NeighborhoodGuideFragment::class.java.name)
                    .commit()
            } catch (e: IllegalStateException) {
                StreetEasyLogger.error(e)
            }
        }

        viewModel.showShowingTimeContainer.observe(this) { show ->
            binding.showingTimeContainer.root.visibility = if (show) View.VISIBLE else View.GONE
        }

        viewModel.showMyAgentInferredDialogEvent.observe(this) {
            // The dialog's cancel callback ends the relation with the inferred agent.
            MyAgentInferredDialog(this, it, R.style.DialogStyle) {
                viewModel.cancelMyAgent(it)
            }.show()
        }

        // The error text is resolved against this context before the dialog is built.
        viewModel.showErrorEvent.observe(this) { errorMessage ->
            showErrorDialog(errorMessage.resolve(this))
        }

        viewModel.showDoormanEvent.observe(this) {
            showDoorman()
        }

        // Shows the contact form fragment, reusing one already present, with the screen name from
        // the event.
        viewModel.refreshContactEvent.observe(this) { screenName ->
            updateContactFragment(screenName)
        }

        // Keeps screenName in step with the screen the view model reports as opened.
        viewModel.screenOpenEvent.observe(this) { screenName ->
            this.screenName = screenName
        }

        // Anchored to the scroll view with short duration.
        viewModel.showSnackBarEvent.observe(this) {
            Snackbar.make(
                binding.mainScrollView,
                it,
                Snackbar.LENGTH_SHORT
            ).show()
        }

        // The positive button saves the dialog's note text and the negative one cancels, with its
        // label chosen by the model; both hide the keyboard, which needs the dialog cast to
        // AlertDialog. The input is prefilled from the model.
        viewModel.showAddNoteDialogEvent.observe(this) { showInput ->
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.note_header)
                .setPositiveButton(R.string.note_save) { dialog, _ ->
                    viewModel.saveNote(dialog.noteInputText())
                    KeyboardUtils.hideKeyboard(dialog as AlertDialog)
                }
                .setNegativeButton(showInput.negativeButton) { dialog, _ ->
                    viewModel.cancelNote()
                    KeyboardUtils.hideKeyboard(dialog as AlertDialog)
                }
                .showNoteInput(
                    binding = DetailsNoteDialogFragmentBinding.inflate(layoutInflater),
                    hint = getString(R.string.note_hint),
                    prefill = showInput.prefill
                )
        }

        viewModel.showSaveEmailDialogEvent.observe(this) { email ->
            promptSaveEmail(email)
        }

        viewModel.showUserFeedbackEvent.observe(this) {
            showUserFeedbackDialog(true, it.saleId, it.buildingId)
        }

        viewModel.shareEvent.observe(this) {
            shareViewModel.openSharePropertyActivity(it)
        }

        // Stops the share loading animation once a link has been generated, matching the false
        // branch of sharingDisplayModel.
        shareViewModel.shareLinkGeneratedEvent.observe(this) {
            binding.inlineCTAContainer.share.stopLoadingAnimation()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_listing_details, menu)
        return true
    }

    /**
     * Each known item triggers its view model action, then the call falls through to super for
     * every item and super's result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_note -> {
                viewModel.showNoteDialog()
            }
            R.id.menu_hide -> {
                viewModel.hideListing()
            }
            R.id.menu_copy_address -> {
                viewModel.copyAddressToClipboard()
            }
            R.id.menu_directions -> {
                viewModel.showDirections()
            }
            R.id.menu_feedback -> {
                viewModel.showFeedback()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the note and hide items are adjusted, from the view model's current optionsMenu value;
     * when that value is null the menu keeps its inflated state. Returning true keeps the menu
     * displayed.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        val menuModel = viewModel.optionsMenu.value
        if (menuModel != null) {
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                when (menuItem.itemId) {
                    R.id.menu_note -> {
                        menuItem.isVisible = menuModel.showAddNote
                        menuItem.setTitle(menuModel.addNoteText)
                    }
                    R.id.menu_hide -> {
                        menuItem.isVisible = menuModel.showMenuHide
                        menuItem.setTitle(menuModel.menuHideText)
                    }
                }
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The calendar check runs only when the view model asks for it, and checkEventId is called
        // only once the read calendar permission is granted; a denial leads to no call here.
        if (viewModel.requireCalendarCheck()) {
            checkCalendarPermissions { isGranted ->
                if (isGranted) {
                    viewModel.checkEventId(contentResolver)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, including returns from screens launched here, so screen tracking and
        // the feedback context are refreshed every time the screen becomes visible.
        viewModel.trackOpenScreenIfReady()
        viewModel.updateUserFeedbackContextData()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is routed through the back dispatcher, so registered back callbacks run just as for
        // the system back action.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Binds toolbar, gallery and basic info, each text paired with visibility from its isVisible
     * flag. It runs for the initial model and again from bindListingFullDisplayModel, so every
     * field is set on both passes.
     */
    @Suppress("ComplexMethod", "LongMethod")
    private fun bindListingInitialDisplayModel(model: ListingInitialDisplayModel) {
        with(binding) {
            with(hdpToolbar) {
                toolbarTitle.text = model.title.text.resolve(this@ListingDetailsActivity)
                toolbarTitle.visibility = if (model.title.isVisible) View.VISIBLE else View.GONE
                toolbarSubtitle.text = model.subtitle.text.resolve(this@ListingDetailsActivity)
                toolbarSubtitle.visibility = if (model.subtitle.isVisible) View.VISIBLE else View.GONE
            }
            with(galleryContainer) {
                // setItems and showPage(0) run on every bind, so the full model's rebind moves the
                // pager back to the first page even if the user had already swiped.
                galleryViewPager.setItems(model.images)
                // Start at top
                galleryViewPager.showPage(0)
                galleryViewPager.setBackgroundResource(model.pagerPlaceholder)
                // The flag view is looked up by id and may be absent; the safe call then skips it.
                root.findViewById<ImageView>(R.id.flag)?.setImageResource(model.flagDrawableResId)
                hiddenIndicator.visibility =
                    if (model.showHiddenIndicator) View.VISIBLE else View.GONE
                priceChangeIndicator.text = model.priceChange.text.resolve(this@ListingDetailsActivity)
                priceChangeIndicator.visibility = if (model.priceChange.isVisible) View.VISIBLE else View.GONE
            }
            with(basicInfoContainer) {
                price.text = model.price.text.resolve(this@ListingDetailsActivity)
                price.visibility = if (model.price.isVisible) View.VISIBLE else View.GONE
                // Concession and beds/baths/size text get gray bullet separators from
                // spannableGrayBulletPoints after resolving.
                concession.text = model.concession.text.resolve(this@ListingDetailsActivity).spannableGrayBulletPoints(this@ListingDetailsActivity)
                concessionGroup.visibility = if (model.concession.isVisible) View.VISIBLE else View.GONE
                netEffectiveRentPrice.text = model.netEffectiveRent.text.resolve(this@ListingDetailsActivity)
                netEffectiveRentGroup.visibility = if (model.netEffectiveRent.isVisible) View.VISIBLE else View.GONE
                bedsBathsSize.text = model.bedsBathsSize.text.resolve(this@ListingDetailsActivity).spannableGrayBulletPoints(this@ListingDetailsActivity)
                bedsBathsSize.visibility = if (model.bedsBathsSize.isVisible) View.VISIBLE else View.GONE
                address.text = model.address.text.resolve(this@ListingDetailsActivity)
                address.visibility = if (model.address.isVisible) View.VISIBLE else View.GONE
                // The status price group and its container share priceStatusDetails.isVisible,
                // while the price texts inside are set whatever that flag says.
                statusPriceGroup.visibility = if (model.priceStatusDetails.isVisible) View.VISIBLE else View.GONE
                statusPriceContainer.root.visibility = if (model.priceStatusDetails.isVisible) View.VISIBLE else View.GONE
                statusPrice.text = model.priceStatusDetails.price.resolve(this@ListingDetailsActivity)
                statusPriceDetails.text = model.priceStatusDetails.priceDetails.resolve(this@ListingDetailsActivity)
                statusPriceContainer.statusPriceDate.text = model.priceStatusDetails.title.resolve(this@ListingDetailsActivity)
                statusPriceContainer.statusPriceDescription.text = model.priceStatusDetails.description.text.resolve(this@ListingDetailsActivity)
                statusPriceContainer.statusPriceDescription.visibility = if (model.priceStatusDetails.description.isVisible) View.VISIBLE else View.GONE
                statusPriceContainer.lastListedPrice.text = model.priceStatusDetails.lastListedPrice.text.resolve(this@ListingDetailsActivity)
                statusPriceContainer.lastListedPrice.visibility = if (model.priceStatusDetails.lastListedPrice.isVisible) View.VISIBLE else View.GONE
                statusPriceContainer.lastListedPriceDivider.visibility = if (model.priceStatusDetails.lastListedPrice.isVisible) View.VISIBLE else View.GONE
                comingSoon.text = model.comingSoon.text.resolve(this@ListingDetailsActivity)
                comingSoon.visibility = if (model.comingSoon.isVisible) View.VISIBLE else View.GONE
                // The whole basic info block follows showInfoContainer, applied after its children
                // are set.
                root.visibility = if (model.showInfoContainer) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Binds the initial part first, then makes the details area and inline CTAs visible (nothing
     * else in this class does), then binds the three detail sections.
     */
    @Suppress("ComplexMethod", "LongMethod")
    private fun bindListingFullDisplayModel(model: ListingFullDisplayModel) {
        bindListingInitialDisplayModel(model.initialDisplayModel)
        binding.detailsListing.root.visibility = View.VISIBLE
        binding.inlineCTAContainer.root.visibility = View.VISIBLE
        bindAdditionalBasicInfo(model.additionalBasicInfo)
        bindListingFacts(model.listingFacts)
        bindAdvancedDetails(model.advancedDetails)
    }

    /**
     * Each chip flag drives both its horizontal and vertical copy, while which container shows
     * comes from separate flags.
     */
    @Suppress("LongMethod")
    private fun bindAdditionalBasicInfo(model: AdditionalBasicInfo) {
        with(binding.basicInfoContainer) {
            verticalPlansContainer.visibility =
                if (model.showVerticalTagsContainer) View.VISIBLE else View.GONE
            horizontalPlansContainer.visibility =
                if (model.showHorizontalTagsContainer) View.VISIBLE else View.GONE
            horizontalListingFloorplan.visibility =
                if (model.showFloorplan) View.VISIBLE else View.GONE
            verticalListingFloorplan.visibility =
                if (model.showFloorplan) View.VISIBLE else View.GONE
            horizontalListingVideoAvailable.visibility =
                if (model.showVideo) View.VISIBLE else View.GONE
            verticalListingVideoAvailable.visibility =
                if (model.showVideo) View.VISIBLE else View.GONE
            horizontalListing3dTour.visibility =
                if (model.show3dTourModel) View.VISIBLE else View.GONE
            verticalListing3dTour.visibility =
                if (model.show3dTourModel) View.VISIBLE else View.GONE
            claimDealTopContainer.root.visibility =
                if (model.showClaimDealCta) View.VISIBLE else View.GONE
            claimStatusContainer.visibility =
                if (model.showAgentDealClaimed) View.VISIBLE else View.GONE
        }
        with(binding) {
            // contactedDate is also set by saveDisplayModel, so whichever model was bound last
            // decides its text and visibility.
            contactedDate.text = model.contactedAt.text.resolve(this@ListingDetailsActivity)
            contactedDate.visibility = if (model.contactedAt.isVisible) View.VISIBLE else View.GONE
            detailsListing.rentalFormContactOptionsSpace.let {
                val lp = it.layoutParams
                // bottomMarginSpace is a dimension resource id, converted to pixels for the spacer
                // height.
                lp.height = resources.getDimensionPixelSize(model.bottomMarginSpace)
                it.layoutParams = lp
            }
            inlineCTAContainer.inlineContactLoading.visibility =
                if (model.showInlineContactLoading) View.VISIBLE else View.GONE
            inlineCTAContainer.dualCtaContactOptions.visibility =
                if (model.showDualCtaContactContainer) View.VISIBLE else View.GONE
            // Both texts are string resource ids; getString throws Resources.NotFoundException for
            // an unknown id.
            inlineCTAContainer.contactCtaTop.text = getString(model.dualContactTopText)
            inlineCTAContainer.contactCtaBottom.text = getString(model.dualContactBottomText)
            inlineCTAContainer.contactAgent.visibility = if (model.contactButtonText.isVisible) View.VISIBLE else View.GONE
            inlineCTAContainer.contactAgent.text =
                model.contactButtonText.text.resolve(this@ListingDetailsActivity)
            inlineCTAContainer.contactAgent.updateStyle(
                model.contactCtaVariant
            )
            contactFloatingCTA.text = model.contactFloatingButtonText.resolve(this@ListingDetailsActivity)
            detailsListing.claimDealBottomContainer.root.visibility =
                if (model.showClaimDealCta) View.VISIBLE else View.GONE
        }
    }

    /**
     * Rebuilds each dynamic list (amenity highlights, amenity groups, co-op rules) by clearing its
     * container and inflating one child per item, so rebinding does not duplicate rows.
     */
    @Suppress("ComplexMethod", "LongMethod")
    private fun bindAdvancedDetails(model: AdvancedDetails) {
        with(binding.insightsContainer) {
            viewInsights.visibility = if (model.insightsBanner.showViewInsights) View.VISIBLE else View.GONE
            requestInsights.visibility = if (model.insightsBanner.showRequestInsights) View.VISIBLE else View.GONE
            // The insights message is a string resource id passed to setText.
            insightsMessage.setText(model.insightsBanner.message)
            root.setBackgroundResource(model.insightsBanner.backgroundRes)
            root.visibility = if (model.insightsBanner.isVisible) View.VISIBLE else View.GONE
        }
        with(binding.detailsListing) {
            licenseInfo.text = model.licenseInfo.text.resolve(this@ListingDetailsActivity)
            licenseInfo.visibility =
                if (model.licenseInfo.isVisible) View.VISIBLE else View.GONE
            sellerBuyerAgentsContainer.visibility =
                if (model.showSellerBuyerAgentsContainer) View.VISIBLE else View.GONE
            sellersAgentHeader.visibility =
                if (model.showSellersAgentHeader) View.VISIBLE else View.GONE
            sellersAgentContainer.root.visibility =
                if (model.sellersAgents.isVisible) View.VISIBLE else View.GONE
            // Seller and buyer agents share one binder; the block's visibility comes from the
            // agent model's isVisible flag set just before.
            sellersAgentContainer.updateSellersAndBuyersAgents(model.sellersAgents)
            buyersAgentHeader.visibility =
                if (model.showBuyersAgentHeader) View.VISIBLE else View.GONE
            buyersAgentContainer.root.visibility =
                if (model.buyersAgents.isVisible) View.VISIBLE else View.GONE
            buyersAgentContainer.updateSellersAndBuyersAgents(model.buyersAgents)
            // The description binder gets callbacks for show-more tracking and for re-measuring
            // the contact offset when its size changes.
            descriptionContainer.bindDescription(
                descriptionModel = model.description,
                onShowMore = { viewModel.trackShowMoreDescription(it) },
                recalculateContactFragmentPosition = { recalculateContactFragmentPosition() }
            )
            amenitiesSection.visibility = if (model.allAmenities.isVisible) View.VISIBLE else View.GONE
            amenitiesHighlightsContainer.removeAllViews()
            model.allAmenities.highlightAmenities.forEach {
                HighlightItemBinding.inflate(layoutInflater, amenitiesHighlightsContainer, true)
                    .bindHighlightItem(it)
            }
            amenitiesHighlightsContainer.visibility = if (model.allAmenities.showHighlightAmenities) View.VISIBLE else View.GONE
            amenitiesContainer.removeAllViews()
            model.allAmenities.amenityGroups.forEach {
                DetailsAmenitiesBinding.inflate(layoutInflater, amenitiesContainer, true)
                    .bindAmenityGroup(it)
            }
            amenitiesContainer.visibility = if (model.allAmenities.showAmenityGroups) View.VISIBLE else View.GONE
            amenitiesSpaceDivider.visibility = if (model.allAmenities.showAmenitiesDivider) View.VISIBLE else View.GONE
            landLeaseInfo.root.visibility = if (model.allAmenities.showLandLease) View.VISIBLE else View.GONE
            voucherBadge.visibility = if (model.showVoucherBadge) View.VISIBLE else View.GONE
            coopRulesContainer.removeAllViews()
            model.coopRules.forEach {
                HighlightItemBinding.inflate(layoutInflater, coopRulesContainer, true)
                    .bindHighlightItem(it)
            }
            coopRulesSection.visibility = if (model.showCoopRules) View.VISIBLE else View.GONE
            detailsTransportation.bind(model.transportation, model.showTransportation)
            detailsSchools.bind(model.schools, model.showSchools)
            mapContainer.visibility = if (model.showMap) View.VISIBLE else View.GONE
            // The map fragment is attached only when showMap is true. An existing MapLiteFragment
            // found by tag keeps the coordinates it was created with; mapLatLng is used only for a
            // new one. A commit after state save is logged and skipped.
            if (model.showMap) {
                val fragment = supportFragmentManager.findFragmentByTag(MapLiteFragment::class.java.name) as? MapLiteFragment
                    ?: MapLiteFragment.newInstance(model.mapLatLng)
                try {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.map_container, fragment, MapLiteFragment::class.java.name)
                        .commit()
                } catch (e: IllegalStateException) {
                    StreetEasyLogger.error(e)
                }
            }
            // The image load runs even when the building block is hidden; the listing placeholder
            // covers both loading and failure.
            buildingInfoContainer.visibility = if (model.buildingInfo.isVisible) View.VISIBLE else View.GONE
            Glide.with(buildingInfoImage)
                .load(model.buildingInfo.buildingImage)
                .placeholder(R.drawable.ic_listing_placeholder)
                .error(R.drawable.ic_listing_placeholder)
                .into(buildingInfoImage)
            buildingInfoName.text = model.buildingInfo.buildingTitle
            buildingInfoAddress.text = model.buildingInfo.buildingAddress
            buildingInfoDetails.text = model.buildingInfo.buildingDetails.spannableGrayBulletPoints(this@ListingDetailsActivity)
        }
    }

    /**
     * When the open house section is hidden, margins are rewritten so the type-and-age block takes
     * the large top margin and its inner sections lose theirs; when it is shown, this method
     * leaves margins unchanged.
     */
    @Suppress("LongMethod", "ComplexMethod")
    private fun bindListingFacts(model: ListingFacts) {
        if (!model.showOpenHouseSection) {
            // Since there is no open house section shown, set the vertical margin to the top section to account for the missing border
            val verticalMargin = resources.getDimensionPixelSize(R.dimen.spacing_large)
            with(binding.detailsListing.hdpListingFacts.typeAndAgeSection) {
                // The casts require these sections to sit in LinearLayout parents; another parent
                // type would throw ClassCastException.
                val lp = layoutParams as LinearLayout.LayoutParams
                lp.setMargins(lp.leftMargin, verticalMargin, lp.rightMargin, lp.bottomMargin)
                layoutParams = lp
            }
            // Since this is now the top section of household facts, set the top margin to 0
            with(binding.detailsListing.hdpListingFacts.propertyTypeSection) {
                val lp = layoutParams as LinearLayout.LayoutParams
                lp.setMargins(lp.leftMargin, 0, lp.rightMargin, lp.bottomMargin)
                layoutParams = lp
            }
            // All other sections of household facts should have 0 dp vertical margin
            listOf(
                binding.detailsListing.hdpListingFacts.ageSection,
                binding.detailsListing.hdpListingFacts.saleTypeSection
            ).forEach {
                with(it) {
                    val lp = layoutParams as LinearLayout.LayoutParams
                    lp.setMargins(lp.leftMargin, 0, lp.rightMargin, lp.bottomMargin)
                    layoutParams = lp
                }
            }
        }
        with(binding.detailsListing.hdpListingFacts) {
            // Each fact row follows its own isVisible flag, while the row text is set regardless.
            openHousesSection.visibility = if (model.showOpenHouseSection) View.VISIBLE else View.GONE
            ageSection.visibility = if (model.daysOnMarket.isVisible) View.VISIBLE else View.GONE
            age.text = model.daysOnMarket.days
            ageSuffix.text = model.daysOnMarket.daysSuffix.text.resolve(this@ListingDetailsActivity)
            ageSuffix.visibility = if (model.daysOnMarket.daysSuffix.isVisible) View.VISIBLE else View.GONE
            tourOptionsSection.visibility = if (model.showTourOptions) View.VISIBLE else View.GONE
            propertyTypeSection.visibility = if (model.propertyType.isVisible) View.VISIBLE else View.GONE
            propertyType.text = model.propertyType.text.resolve(this@ListingDetailsActivity)
            saleTypeSection.visibility = if (model.newDev.saleType.isVisible) View.VISIBLE else View.GONE
            saleType.text = model.newDev.saleType.text.resolve(this@ListingDetailsActivity)
            // Launch date visibility is applied to both its section and the text view; the header
            // text is set either way.
            launchDateSection.visibility = if (model.newDev.launchDate.isVisible) View.VISIBLE else View.GONE
            launchDate.text = model.newDev.launchDate.text.resolve(this@ListingDetailsActivity)
            launchDate.visibility = if (model.newDev.launchDate.isVisible) View.VISIBLE else View.GONE
            launchDateHeader.text = model.newDev.launchDateHeader.resolve(this@ListingDetailsActivity)
            restrictedSaleTypeSection.visibility =
                if (model.showRestrictedSaleSection) View.VISIBLE else View.GONE
            availableOnSection.visibility = if (model.availability.isVisible) View.VISIBLE else View.GONE
            availableOnHeader.text = model.availability.header.resolve(this@ListingDetailsActivity)
            availableOn.text = model.availability.date.resolve(this@ListingDetailsActivity)
            ppsfSection.visibility = if (model.ppsf.isVisible) View.VISIBLE else View.GONE
            ppsf.text = model.ppsf.text.resolve(this@ListingDetailsActivity)
            // The monthly charges section, the common charges row and the taxes row each follow
            // separate flags, and the charges label comes from monthlyChargesType.
            monthlyChargesSection.visibility = if (model.monthlyCharges.isVisible) View.VISIBLE else View.GONE
            commonChargesContainer.visibility = if (model.monthlyCharges.monthlyChargesAmount.isVisible) View.VISIBLE else View.GONE
            commonCharges.text = model.monthlyCharges.monthlyChargesAmount.text.resolve(this@ListingDetailsActivity)
            commonChargesLabel.text = model.monthlyCharges.monthlyChargesType.resolve(this@ListingDetailsActivity)
            monthlyTaxesContainer.visibility = if (model.monthlyCharges.monthlyTaxes.isVisible) View.VISIBLE else View.GONE
            monthlyTaxes.text = model.monthlyCharges.monthlyTaxes.text.resolve(this@ListingDetailsActivity)
            estimatedPaymentSection.visibility = if (model.monthlyPayment.isVisible) View.VISIBLE else View.GONE
            estimatedPayment.text = model.monthlyPayment.text.resolve(this@ListingDetailsActivity)
        }
    }

    /**
     * Posted to the main container's queue so heights are read after pending layout from a toggle
     * or rebind. A zero container height keeps the previous offset; the scroll checks run in both
     * cases.
     */
    private fun recalculateContactFragmentPosition() {
        binding.mainContainer.post {
            binding.detailsListing.contactAgentContainer.height.takeIf { it > 0 }?.let {
                contactContainerPosition = binding.mainContainer.height - it - binding.mainScrollView.height
            }
            requestScrollingVisibilityUpdates()
        }
    }

    /**
     * Feeds three view model checks with the same scroll offset: the My Agent FAB uses the
     * container offset, the contact FAB uses both offsets, and the dual bottom options use the
     * button offset. Each check also gets the control's current visibility.
     */
    private fun requestScrollingVisibilityUpdates() {
        // adjust My Agent view position
        viewModel.updateMyAgentFABVisibility(
            scrollY = binding.mainScrollView.scrollY,
            myAgentFABTrigger = contactContainerPosition,
            fabVisible = binding.myAgentFAB.root.visibility == View.VISIBLE
        )
        // adjust Contact Agent CTA visibility
        viewModel.updateContactFABVisibility(
            scrollY = binding.mainScrollView.scrollY,
            contactFABTrigger = contactButtonPosition,
            contactContainerPosition = contactContainerPosition,
            fabVisible = binding.contactFloatingCTA.visibility == View.VISIBLE
        )
        // adjust dual contact bottom options visibility
        viewModel.updateDualContactBottomOptionsVisibility(
            scrollY = binding.mainScrollView.scrollY,
            contactFABTrigger = contactButtonPosition,
            layoutVisible = binding.dualContactOptionsBottom.visibility == View.VISIBLE
        )
    }

    /**
     * Posted so the button has been laid out. contactButtonPosition is written only while it is
     * still 0 and the single contact button or the dual options are visible, preferring the single
     * button. It stores the screen y of the view's top, e.g. coords [0, 1450] gives 1450.
     */
    private fun updateContactButtonPosition() {
        binding.inlineCTAContainer.contactAgent.post {
            // the position is measured only once
            if (contactButtonPosition == 0 &&
                (
                    binding.inlineCTAContainer.contactAgent.visibility == View.VISIBLE ||
                        binding.inlineCTAContainer.dualCtaContactOptions.visibility == View.VISIBLE
                    )
            ) {
                val coords = IntArray(2)
                if (binding.inlineCTAContainer.contactAgent.visibility == View.VISIBLE) {
                    binding.inlineCTAContainer.contactAgent.getLocationOnScreen(coords)
                } else {
                    binding.inlineCTAContainer.dualCtaContactOptions.getLocationOnScreen(coords)
                }
                contactButtonPosition = coords[1]
            }
        }
    }

    /**
     * Wraps READ_CALENDAR, its request code, accept and deny labels and the caller's callback into
     * one PermissionRequest for checkPermissions.
     */
    private fun checkCalendarPermissions(callback: (isGranted: Boolean) -> Unit) {
        checkPermissions(
            PermissionRequest(
                READ_CALENDAR_REQUEST_CODE,
                Manifest.permission.READ_CALENDAR,
                getString(R.string.accept),
                getString(R.string.deny),
                callback,
                false
            )
        )
    }

    private fun showComingSoonDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.coming_soon_dialog)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun showDoorman() {
        MaterialAlertDialogBuilder(this)
            .setView(R.layout.dialog_doorman)
            .setPositiveButton(R.string.got_it_btn, null)
            .show()
    }

    /**
     * Tracks the video open, then opens the full gallery at the first video item; a pager without
     * an adapter reports 0 total pages.
     */
    private fun showVideo() {
        viewModel.trackVideoOpen()
        viewModel.showGallery(
            currentPage = binding.galleryContainer.galleryViewPager.getFirstVideoIndex(),
            totalPages = binding.galleryContainer.galleryViewPager.adapter?.count ?: 0
        )
    }

    /**
     * Reuses a ContactFormFragment already registered under its tag, so screenName only reaches a
     * newly created one. The container is made visible and the offset recalculated even when
     * commit threw and was logged.
     */
    private fun updateContactFragment(screenName: String) {
        val contactFragment = supportFragmentManager.findFragmentByTag(ContactFormFragment::class.java.name) as? ContactFormFragment
            ?: contactFormFragment(screenName)

        try {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.contact_agent_container,
                    contactFragment,
                    ContactFormFragment::class.java.name
                )
                .commit()
        } catch (e: IllegalStateException) {
            StreetEasyLogger.error(e)
        }

        binding.detailsListing.contactAgentContainer.visibility = View.VISIBLE

        recalculateContactFragmentPosition()
    }

    private fun contactFormFragment(screenName: String): ContactFormFragment {
        // The listing key comes from the launching Intent's dwelling_store extra, falling back to
        // an empty string when it is absent.
        val listingKey = intent.getStringExtra("dwelling_store") ?: ""
        return ContactFormFragment.Companion.newInstance(
            dwellingKey = listingKey,
            screenName = screenName,
            originLabel = ContactOriginLabel.PROPERTY,
            userSettable = false
        )
    }

    private fun showVerifiedUpToDateDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.verified_up_to_date_details)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun showErrorDialog(errorMessage: String) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.error_title)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * The key travels in the fragment arguments under dwelling_store; the dialog is tagged with
     * its simple class name.
     */
    private fun showClaimDealDialog(listingKey: String) {
        val claimDealsDialog = ClaimDealDialogFragment()
        claimDealsDialog.arguments = bundleOf("dwelling_store" to listingKey)
        claimDealsDialog.show(
            supportFragmentManager,
            ClaimDealDialogFragment::class.java.simpleName
        )
    }

    private fun updateOpenHouses(openHouses: List<OpenHouseItem>) {
        // removeAllViewsInLayout clears the old rows without requesting a layout itself; each
        // inflate with attachToParent true then adds one row per open house.
        binding.detailsListing.hdpListingFacts.openHousesContainer.removeAllViewsInLayout()
        openHouses.forEach { openHouse ->
            val openHouseBinding =
                OpenHouseItemBinding.inflate(
                    layoutInflater,
                    binding.detailsListing.hdpListingFacts.openHousesContainer,
                    true
                )
            // Replaces the inflated params with TableLayout params of weight 1f, so rows share
            // extra space equally.
            openHouseBinding.root.layoutParams = TableLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            openHouseBinding.openHouseMonth.text = openHouse.date
            openHouseBinding.openHouseDay.text = openHouse.day
            openHouseBinding.openHouseTime.text = openHouse.time
            openHouseBinding.openHouseTitle.setText(openHouse.title)
            openHouseBinding.openHouseCTA.setText(openHouse.ctaText)
            // Adding to the calendar is debounced and asks for the read calendar permission; the answer
            // decides whether the event gets reminders.
            openHouseBinding.root.debounceClick(
                lifecycleScope = lifecycleScope
            ) {
                // The view model is called in both outcomes, receiving isGranted along with the
                // open house id and calendar data.
                checkCalendarPermissions { isGranted ->
                    viewModel.scheduleOpenHouse(openHouse.openHouseId, openHouse.calendarIntentModel, contentResolver, isGranted)
                }
            }
        }
    }

    /**
     * agentNamesOnNewLine picks which of two name views shows the names and hides the other; the
     * license line follows showLicense.
     */
    private fun DetailsSellersBuyersAgentsBinding.updateSellersAndBuyersAgents(
        agentModel: SellerAndBuyerAgentDisplayModel
    ) {
        if (agentModel.agentNamesOnNewLine) {
            agentNamesLong.visibility = View.VISIBLE
            agentNamesShort.visibility = View.GONE
            agentNamesLong.text = agentModel.agentNames
        } else {
            agentNamesLong.visibility = View.GONE
            agentNamesShort.visibility = View.VISIBLE
            agentNamesShort.text = agentModel.agentNames
        }
        // Each call replaces the contents of agentImages with one circular image view, sized to the
        // agent image dimension.
        agentImages.removeAllViews()
        val size = resources.getDimensionPixelSize(R.dimen.agent_image_size)
        val imageView = ImageView(this@ListingDetailsActivity)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        Glide.with(imageView)
            .load(agentModel.agentPhotos)
            .apply(RequestOptions().placeholder(R.drawable.ic_avatar_default_mini).circleCrop())
            .into(imageView)
        agentImages.addView(
            imageView,
            ViewGroup.MarginLayoutParams(
                size,
                size
            )
        )
        agentLicense.text = agentModel.agentLicense
        agentLicense.visibility = if (agentModel.showLicense) View.VISIBLE else View.GONE
    }

    /**
     * Each event payload goes to a present* helper or a dialog. Screens whose result matters get a
     * launcher defined above: status, gallery, contact and rental form, profile and insights.
     */
    private fun observeRoutingEvents() {
        viewModel.openUriEvent.observe(this) { uri ->
            redirectToWeb(uri)
        }

        viewModel.showListingStatusActivityEvent.observe(this) { listingStatusModel ->
            presentListingStatusActivity(listingStatusModel, listingStatusResultLauncher)
        }

        viewModel.showClaimDealDialogEvent.observe(this) {
            showClaimDealDialog(it)
        }

        viewModel.showHousingVoucherTipsEvent.observe(this) {
            presentHousingVoucherActivity()
        }

        viewModel.showCalendarEvent.observe(this) { event ->
            with(event) {
                this@ListingDetailsActivity.presentCalendar(
                    eventId = eventId,
                    startMillis = startMillis,
                    endMillis = endMillis,
                    title = title,
                    description = description,
                    location = location
                )
            }
        }

        viewModel.showContactEvent.observe(this) {
            // The contact and rental form screens share contactFormResultLauncher, so both report
            // a contacted dwelling through the same extra.
            presentContact(it, contactFormResultLauncher)
        }

        viewModel.showGoogleMapsEvent.observe(this) {
            presentGoogleMapsDirections(it)
        }

        viewModel.showListingToolsEditEvent.observe(this) {
            presentAgentToolsEdit(it)
        }

        viewModel.showGalleryEvent.observe(this) {
            presentPhotosGallery(it, galleryResultLauncher)
        }

        viewModel.showMortgageCalculatorEvent.observe(this) {
            presentMortgageCalculator(it)
        }

        viewModel.showMapEvent.observe(this) {
            presentMap(it)
        }

        viewModel.showBuildingDetailsEvent.observe(this) {
            presentBuildingDetails(it)
        }

        viewModel.showBuildingPremiumPageEvent.observe(this) {
            presentBuildingPremiumPage(it)
        }

        viewModel.showCommunityDetailsEvent.observe(this) {
            presentCommunityDetails(it)
        }

        viewModel.showEditProfileEvent.observe(this) {
            // The profile screen opens on the commute address field; its OK result triggers the
            // commute update.
            presentEditProfile(ProfileField.COMMUTE_ADDRESS, resultLauncher = editProfileResultLauncher)
        }

        viewModel.showGoogleMapsNavigationEvent.observe(this) {
            presentGoogleMapsNavigation(it)
        }

        viewModel.showFeedbackReportEvent.observe(this) {
            presentFeedback(it)
        }

        viewModel.showListingDetailsEvent.observe(this) {
            presentListingDetails(it)
        }

        viewModel.showRentalFormEvent.observe(this) {
            presentRentalForm(it, contactFormResultLauncher)
        }

        viewModel.showContactedDialogEvent.observe(this) {
            showContactedDialog(this, it)
        }

        viewModel.showPostSubmitEvent.observe(this) {
            presentPostSubmit(it)
        }

        // The insights URI is resolved against this context before it is opened.
        viewModel.showInsightsEvent.observe(this) { uri ->
            redirectToWeb(uri.resolve(this))
        }

        viewModel.showRequestInsightsEvent.observe(this) {
            presentRequestInsights(it, requestInsightsResultLauncher)
        }
    }

    companion object {
        const val EXTRA_SEARCH_STRING = "EXTRA_SEARCH_STRING"
        /**
         * hashCode() here is the companion object's; masking keeps the low 16 bits, e.g.
         * 0x1A2B3C4D becomes 0x3C4D, because FragmentActivity only accepts permission request
         * codes that fit in 16 bits.
         */
        private val READ_CALENDAR_REQUEST_CODE = hashCode() and 0x0000FFFF
        /**
         * Index of the tab whose text and visibility come from the recent tab values of the past
         * listings model.
         */
        private const val PAST_LISTING_RECENT_TAB_INDEX = 1
        /**
         * Duration in milliseconds of the My Agent FAB fade.
         */
        private const val FAB_ANIM_DURATION = 250L.toLong()
    }
}
