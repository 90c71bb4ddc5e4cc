/*
 * Shows one building's details screen and turns the view model's LiveData into views, navigation
 * and dialogs. onCreate wires the list adapters and click listeners, then observes each view-model
 * stream. The initial display model fills the header and gallery first, and the full display model
 * later rebinds that header before filling additional info, facts and advanced details. Routing
 * events are forwarded to present* helpers, some with result launchers whose callbacks call back
 * into the view model. Two fields carry state between callbacks: isNewDevPaid picks which pager
 * viewPager returns, and contactExpertsContainerPosition is measured once for the scroll-driven
 * experts footer.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.contactform.ContactOriginLabel
import com.galvedex.android.streeteasy.contactform.saleform.ContactFormBridgeViewModel
import com.galvedex.android.streeteasy.contactform.saleform.ContactFormFragment
import com.galvedex.android.streeteasy.databinding.ActivityBuildingDetailsBinding
import com.galvedex.android.streeteasy.databinding.DetailsAmenitiesBinding
import com.galvedex.android.streeteasy.databinding.DetailsFactMixedTextSizeViewBinding
import com.galvedex.android.streeteasy.databinding.DetailsNoteDialogFragmentBinding
import com.galvedex.android.streeteasy.databinding.HighlightItemBinding
import com.galvedex.android.streeteasy.details.DetailsBridgeViewModel
import com.galvedex.android.streeteasy.details.DetailsBuildingsAdapter
import com.galvedex.android.streeteasy.details.DetailsListingsAdapter
import com.galvedex.android.streeteasy.details.FactCountAndLabelDisplayModel
import com.galvedex.android.streeteasy.details.FactCountAndStringResDisplayModel
import com.galvedex.android.streeteasy.details.bind
import com.galvedex.android.streeteasy.details.bindAmenityGroup
import com.galvedex.android.streeteasy.details.bindDescription
import com.galvedex.android.streeteasy.details.bindHighlightItem
import com.galvedex.android.streeteasy.details.setNySopFooter
import com.galvedex.android.streeteasy.details.commute.CommuteFragment
import com.galvedex.android.streeteasy.details.gallery.GalleryPagerListener
import com.galvedex.android.streeteasy.details.listinginfo.ListingInfoType
import com.galvedex.android.streeteasy.details.map.MapLiteFragment
import com.galvedex.android.streeteasy.presentBuildingDetails
import com.galvedex.android.streeteasy.presentBuildingListings
import com.galvedex.android.streeteasy.presentBuildingPremiumPage
import com.galvedex.android.streeteasy.presentAvailableRentals
import com.galvedex.android.streeteasy.presentCommunityDetails
import com.galvedex.android.streeteasy.presentContact
import com.galvedex.android.streeteasy.presentEditProfile
import com.galvedex.android.streeteasy.presentFeedback
import com.galvedex.android.streeteasy.presentGoogleMapsDirections
import com.galvedex.android.streeteasy.presentGoogleMapsNavigation
import com.galvedex.android.streeteasy.presentLandLeaseOrRestrictedSale
import com.galvedex.android.streeteasy.presentListingDetails
import com.galvedex.android.streeteasy.presentMap
import com.galvedex.android.streeteasy.presentPhotosGallery
import com.galvedex.android.streeteasy.profile.entities.ProfileField
import com.galvedex.android.streeteasy.utility.StreetEasyLogger
import com.galvedex.android.streeteasy.utils.KeyboardUtils
import com.galvedex.android.streeteasy.utils.extensions.noteInputText
import com.galvedex.android.streeteasy.utils.extensions.showNoteInput
import com.galvedex.android.streeteasy.utils.extensions.spannableGrayBulletPoints
import com.galvedex.android.streeteasy.views.BubblePageIndicator
import com.galvedex.android.streeteasy.views.SimpleCollapsingLinearLayout
import com.galvedex.android.streeteasy.views.smallcards.PaddedBuildingCardItemDecoration
import com.galvedex.android.streeteasy.views.smallcards.PaddedListingCardItemDecoration
import kotlin.LazyThreadSafetyMode

/**
 * Screen controller that owns no data of its own; every value it displays arrives from
 * BuildingDetailsViewModel or the two bridge view models, and every user action is forwarded back
 * to them.
 */
class BuildingDetailsActivity : SETrackingActivity() {

    companion object {
        /**
         * Public intent extra key that other screens can use when starting this activity.
         */
        const val EXTRA_SEARCH_STRING = "EXTRA_SEARCH_STRING"
        /**
         * Tag sent with the experts and available-rentals actions from the footer buttons.
         */
        private const val BDP_EXPERTS_CTAS_TYPE_INLINE = "inline"
        /**
         * Tag sent with the same actions from the buttons in inlineCTAContainer.
         */
        private const val BDP_EXPERTS_CTAS_TYPE_STICKY = "sticky"
    }

    /**
     * Inflation happens on first access, which is setContentView in onCreate. NONE skips locking
     * because the binding is only read from UI callbacks on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBuildingDetailsBinding.inflate(layoutInflater)
    }

    /**
     * The view model is built by BuildingDetailsViewModelFactory, so it can get constructor
     * arguments that the default factory cannot supply.
     */
    private val viewModel by viewModels<BuildingDetailsViewModel>(factoryProducer = BuildingDetailsViewModelFactory)

    /**
     * Activity-scoped view model that passes map, commute and load-finished events between this
     * activity and the detail fragments it hosts.
     */
    private val detailsBridgeViewModel by viewModels<DetailsBridgeViewModel>()

    /**
     * Activity-scoped view model that carries save and URL events out of the hosted
     * ContactFormFragment.
     */
    private val contactFormBridgeViewModel by viewModels<ContactFormBridgeViewModel>()

    /**
     * Screen Y of the inline experts container, in pixels. It stays 0 until
     * updateContactButtonPosition measures it, and while it is 0 the measurement is retried.
     */
    private var contactExpertsContainerPosition = 0
    /**
     * Set by bindBuildingInitialDisplayModel to record which model variant was bound last; the
     * viewPager getter reads it.
     */
    private var isNewDevPaid = false

    /**
     * Launchers are registered in property initializers so registration happens before the
     * activity is started, as the Activity Result API requires. The contact flow only counts as a
     * contact when it returns EXTRA_KEY_CONTACTED_DWELLING_ID. In that case the dwelling is saved
     * and the returned extras are passed to the contacted dialog.
     */
    private val contactFormResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.data?.hasExtra("EXTRA_KEY_CONTACTED_DWELLING_ID") == true) {
            viewModel.saveCurrentDwelling()
            ContactActivity.displayContactedDialog(this, activityResult.data?.extras)
        }
    }

    /**
     * The gallery screen reports the page the user last viewed, and the header pager jumps to it.
     * If the extra is missing, nothing changes; if the data disappears between the two reads, page
     * 0 is used.
     */
    private val galleryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.data?.hasExtra("EXTRA_PAGE_INDEX") == true) {
            viewPager.showPage(activityResult.data?.getIntExtra("EXTRA_PAGE_INDEX", 0) ?: 0)
        }
    }

    /**
     * Open rentals are shown only when the available-rentals flow returns RESULT_OK. A cancelled
     * flow leaves the screen as it was.
     */
    private val availableRentalsResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.showOpenRentals()
        }
    }

    /**
     * After the user edits their commute address and returns RESULT_OK, the commute fragment is
     * told through the bridge view model to refresh.
     */
    private val editProfileResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            detailsBridgeViewModel.updateCommute()
        }
    }

    /**
     * Sponsor units list. The listener forwards the clicked listing's id to the matching
     * view-model method, and onListingSaved carries no id.
     */
    private val activeSponsorUnitsAdapter = DetailsListingsAdapter(object : DetailsListingsAdapter.ViewHolderListener {
        override fun onListingClick(id: String) {
            viewModel.showActiveSponsorUnit(id)
        }

        override fun onListingSaveClick(id: String) {
            viewModel.saveActiveSponsorUnit(id)
        }

        override fun onListingSaved() {
            viewModel.activeSponsorUnitSaved()
        }
    })

    /**
     * Same listener shape as the sponsor list, routed to the active-sales methods.
     */
    private val activeSalesAdapter = DetailsListingsAdapter(object : DetailsListingsAdapter.ViewHolderListener {
        override fun onListingClick(id: String) {
            viewModel.showActiveSale(id)
        }

        override fun onListingSaveClick(id: String) {
            viewModel.saveActiveSale(id)
        }

        override fun onListingSaved() {
            viewModel.activeSaleSaved()
        }
    })

    /**
     * Same listener shape as the sponsor list, routed to the active-rentals methods.
     */
    private val activeRentalsAdapter = DetailsListingsAdapter(object : DetailsListingsAdapter.ViewHolderListener {
        override fun onListingClick(id: String) {
            viewModel.showActiveRental(id)
        }

        override fun onListingSaveClick(id: String) {
            viewModel.saveActiveRental(id)
        }

        override fun onListingSaved() {
            viewModel.activeRentalSaved()
        }
    })

    /**
     * Nearby buildings list, forwarding building ids to the view model for opening and saving.
     */
    private val nearbyBuildingsAdapter = DetailsBuildingsAdapter(object : DetailsBuildingsAdapter.ViewHolderListener {
        override fun onBuildingClick(id: String) {
            viewModel.showNearbyBuilding(id)
        }

        override fun onBuildingSaveClick(id: String) {
            viewModel.saveNearbyBuilding(id)
        }

        override fun onBuildingSaved() {
            viewModel.nearbyBuildingSaved()
        }
    })

    /**
     * Fills one count-plus-label fact row and hides the whole row when the model says it is not
     * visible. The label is resolved against the root view's context.
     */
    private fun bindBuildingListingsFacts(section: DetailsFactMixedTextSizeViewBinding, model: FactCountAndStringResDisplayModel) {
        section.count.text = model.count
        section.label.text = model.label.resolve(binding.root.context)
        section.root.visibility = if (model.isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Overload for FactCountAndLabelDisplayModel. The view work is identical and only the model
     * type differs.
     */
    private fun bindBuildingListingsFacts(section: DetailsFactMixedTextSizeViewBinding, model: FactCountAndLabelDisplayModel) {
        section.count.text = model.count
        section.label.text = model.label.resolve(binding.root.context)
        section.root.visibility = if (model.isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Makes the building section and the inline CTA bar visible once full data exists. The experts
     * container and its spacer share one flag so the spacing never appears without the container.
     */
    private fun bindAdditionalBasicInfo(model: AdditionalBasicInfo) {
        binding.detailsBuilding.root.visibility = View.VISIBLE
        binding.inlineCTAContainer.root.visibility = View.VISIBLE
        binding.inlineCTAContainer.contactExpertsContainer.visibility = if (model.showExpertsFlowContainer) View.VISIBLE else View.GONE
        binding.detailsBuilding.bdpExpertsContactOptionsSpace.visibility = if (model.showExpertsFlowContainer) View.VISIBLE else View.GONE
        binding.inlineCTAContainer.contactAgentCta.visibility = if (model.showContactCta) View.VISIBLE else View.GONE
    }
    /**
     * Binds the sections that need the full building data. Each repeating group clears its
     * container before inflating rows, so rebinding on a second Success replaces rows instead of
     * appending duplicates. It also attaches the map fragment and subscribes to commute events.
     */
    private fun bindAdvancedDetails(model: AdvancedDetails) {
        binding.detailsBuilding.paidNewDevAddress.text = model.aboutBuildingPaidNewDev.address.text.resolve(this)
        binding.detailsBuilding.paidNewDevAddress.visibility = if (model.aboutBuildingPaidNewDev.address.isVisible) View.VISIBLE else View.GONE
        binding.detailsBuilding.paidNewDevHours.text = model.aboutBuildingPaidNewDev.hours.text.resolve(this)
        binding.detailsBuilding.paidNewDevHours.visibility = if (model.aboutBuildingPaidNewDev.hours.isVisible) View.VISIBLE else View.GONE
        binding.detailsBuilding.paidNewDevUrl.text = model.aboutBuildingPaidNewDev.url.text.resolve(this)
        binding.detailsBuilding.paidNewDevUrl.visibility = if (model.aboutBuildingPaidNewDev.url.isVisible) View.VISIBLE else View.GONE
        // The paid-new-dev block has its own visibility flag, separate from its three lines. The
        // block can therefore be hidden even when individual lines are marked visible.
        binding.detailsBuilding.paidNewDevContainer.visibility = if (model.aboutBuildingPaidNewDev.isVisible) View.VISIBLE else View.GONE
        binding.detailsBuilding.descriptionContainer.bindDescription(model.description, viewModel::trackShowMoreDescription)
        binding.detailsBuilding.amenitiesSection.visibility = if (model.allAmenities.isVisible) View.VISIBLE else View.GONE
        // amenities highlights
        binding.detailsBuilding.amenitiesHighlightsContainer.removeAllViews()
        // Each highlight is inflated with attachToParent true, so the binding's root is already
        // added to the container. No addView call is needed.
        model.allAmenities.highlightAmenities.forEach {
            HighlightItemBinding.inflate(layoutInflater, binding.detailsBuilding.amenitiesHighlightsContainer, true).bindHighlightItem(it)
        }
        binding.detailsBuilding.amenitiesHighlightsContainer.visibility = if (model.allAmenities.showHighlightAmenities) View.VISIBLE else View.GONE
        // amenities groups
        binding.detailsBuilding.amenitiesContainer.removeAllViews()
        // One DetailsAmenitiesBinding row is added for each amenity group, in model order.
        model.allAmenities.amenityGroups.forEach {
            DetailsAmenitiesBinding.inflate(layoutInflater, binding.detailsBuilding.amenitiesContainer, true).bindAmenityGroup(it)
        }
        binding.detailsBuilding.amenitiesContainer.visibility = if (model.allAmenities.showAmenityGroups) View.VISIBLE else View.GONE
        // amenities spacing divider
        binding.detailsBuilding.amenitiesSpaceDivider.visibility = if (model.allAmenities.showAmenitiesDivider) View.VISIBLE else View.GONE
        // land lease
        binding.detailsBuilding.landLeaseInfo.root.visibility = if (model.allAmenities.showLandLease) View.VISIBLE else View.GONE
        // spacing divider for land lease
        binding.detailsBuilding.landLeaseSpaceDivider.visibility = if (model.allAmenities.showLandLeaseDivider) View.VISIBLE else View.GONE
        // coop/condo rules
        binding.detailsBuilding.coopRulesContainer.removeAllViews()
        // Coop/condo rules reuse the highlight row layout. The section's visibility comes from
        // showCoopRules, not from whether the list is empty.
        model.coopRules.forEach {
            HighlightItemBinding.inflate(layoutInflater, binding.detailsBuilding.coopRulesContainer, true).bindHighlightItem(it)
        }
        binding.detailsBuilding.coopRulesSection.visibility = if (model.showCoopRules) View.VISIBLE else View.GONE
        // active listings
        binding.detailsBuilding.activeListingsSection.visibility = if (model.showActiveListings) View.VISIBLE else View.GONE
        // transportation
        binding.detailsBuilding.detailsTransportation.bind(model.transportation, model.showTransportation)
        // schools
        binding.detailsBuilding.detailsSchools.bind(model.schools, model.showSchools)
        // map
        binding.detailsBuilding.mapContainer.visibility = if (model.showMap) View.VISIBLE else View.GONE
        // The map fragment is attached only when the map is shown. Hiding the container does not
        // remove a fragment that was added earlier.
        if (model.showMap) {
            // A MapLiteFragment already registered under its class-name tag is reused. In that
            // case the new model's mapLatLng is not applied to it.
            val fragment = supportFragmentManager.findFragmentByTag(MapLiteFragment::class.java.name) as? MapLiteFragment
                ?: MapLiteFragment.newInstance(model.mapLatLng)
            // commit throws IllegalStateException once the activity state has been saved. The
            // exception is logged instead of crashing, and the map is simply not attached on that
            // pass.
            try {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.detailsMapLiteContainer, fragment, MapLiteFragment::class.java.name)
                    .commit()
            } catch (e: IllegalStateException) {
                StreetEasyLogger.error(e)
            }
        }
        // commute
        viewModel.showCommuteEvent.observe(this, Observer {
            // Each commute event reuses a CommuteFragment found under its class-name tag, or else
            // creates one from the event's latitude and longitude.
            val fragment = supportFragmentManager.findFragmentByTag(CommuteFragment::class.java.name) as? CommuteFragment
                ?: CommuteFragment.newInstance(it.latitude, it.longitude)
            try {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.commuteContainer, fragment)
                    .commit()
            } catch (e: IllegalStateException) {
                StreetEasyLogger.error(e)
            }
        })
    }

    /**
     * Fills the facts grid. Each fact's text and section visibility come from the model, and the
     * sale and rental listing counts go through bindBuildingListingsFacts.
     */
    private fun bindBuildingFacts(model: BuildingFacts) {
        // complex
        binding.detailsBuilding.facts.complex.text = model.complex.text.resolve(this)
        binding.detailsBuilding.facts.complexSection.visibility = if (model.complex.isVisible) View.VISIBLE else View.GONE
        // building type
        binding.detailsBuilding.facts.propertyType.text = model.propertyType.text.resolve(this)
        binding.detailsBuilding.facts.propertyTypeSection.visibility = if (model.propertyType.isVisible) View.VISIBLE else View.GONE
        // floorplans
        binding.detailsBuilding.facts.floorplans.count.text = model.floorplans.count
        binding.detailsBuilding.facts.floorplans.label.text = model.floorplans.label.resolve(binding.root.context)
        binding.detailsBuilding.facts.floorplansSection.visibility = if (model.floorplans.isVisible) View.VISIBLE else View.GONE
        // documents
        binding.detailsBuilding.facts.documents.count.text = model.documents.count
        binding.detailsBuilding.facts.documents.label.text = model.documents.label.resolve(binding.root.context)
        binding.detailsBuilding.facts.documentsSection.visibility = if (model.documents.isVisible) View.VISIBLE else View.GONE
        // sales listings
        binding.detailsBuilding.facts.salesSection.visibility = if (model.salesFacts.isVisible) View.VISIBLE else View.GONE
        // new dev listings
        bindBuildingListingsFacts(binding.detailsBuilding.facts.newDevSales, model.salesFacts.newDev)
        // active listings
        bindBuildingListingsFacts(binding.detailsBuilding.facts.activeSales, model.salesFacts.active)
        // in-contract listings
        bindBuildingListingsFacts(binding.detailsBuilding.facts.inContractSales, model.salesFacts.inContract)
        // past listings
        bindBuildingListingsFacts(binding.detailsBuilding.facts.pastSales, model.salesFacts.past)
        // rentals listings
        binding.detailsBuilding.facts.rentalsSection.visibility = if (model.rentalsFacts.isVisible) View.VISIBLE else View.GONE
        // active listings
        bindBuildingListingsFacts(binding.detailsBuilding.facts.activeRentals, model.rentalsFacts.active)
        // in-contract listings
        bindBuildingListingsFacts(binding.detailsBuilding.facts.inContractRentals, model.rentalsFacts.inContract)
        // past listings
        bindBuildingListingsFacts(binding.detailsBuilding.facts.pastRentals, model.rentalsFacts.past)
    }

    /**
     * Order matters: the header is rebound first so the pager selection and isNewDevPaid match
     * this model. The sections that depend on the full data are bound after that.
     */
    private fun bindBuildingFullDisplayModel(model: BuildingFullDisplayModel) {
        bindBuildingInitialDisplayModel(model.initialDisplayModel)
        bindAdditionalBasicInfo(model.additionalBasicInfo)
        bindBuildingFacts(model.buildingFacts)
        bindAdvancedDetails(model.advancedDetails)
    }

    /**
     * Binds the toolbar text, then one of two header layouts depending on the model subtype. It
     * finally attaches the gallery listener to whichever pager that subtype selected. A model that
     * is neither subtype only updates the toolbar, and viewPager keeps the previous flag.
     */
    private fun bindBuildingInitialDisplayModel(model: BuildingInitialDisplayModel) {
        // title
        binding.toolbar.toolbarTitle.text = model.title.text.resolve(this)
        binding.toolbar.toolbarTitle.visibility = if (model.title.isVisible) View.VISIBLE else View.GONE
        binding.toolbar.toolbarSubtitle.text = model.subtitle.text.resolve(this)
        binding.toolbar.toolbarSubtitle.visibility = if (model.subtitle.isVisible) View.VISIBLE else View.GONE
        // Basic building: the gallery and basic-info containers are shown right away, and the
        // new-dev container is hidden.
        if (model is BuildingInitialDisplayModel.BasicBuildingModel) {
            isNewDevPaid = false
            binding.galleryContainer.root.visibility = View.VISIBLE
            binding.basicInfoContainer.root.visibility = View.VISIBLE
            binding.newDevInfoContainer.root.visibility = View.GONE
            // images
            binding.galleryContainer.galleryViewPager.setItems(model.images)
            binding.galleryContainer.galleryViewPager.showPage(0)
            // This hidden flag is also written by the saveDisplayModel and showHiddenFlag
            // observers. Whichever runs last decides what the user sees.
            binding.galleryContainer.hiddenIndicator.visibility = if (model.hidden) View.VISIBLE else View.GONE
            // landmark name
            binding.basicInfoContainer.landmarkName.visibility = if (model.landmarkName.isVisible) View.VISIBLE else View.GONE
            binding.basicInfoContainer.landmarkName.text = model.landmarkName.text.resolve(this)
            // address
            binding.basicInfoContainer.address.visibility = if (model.address.isVisible) View.VISIBLE else View.GONE
            binding.basicInfoContainer.address.text = model.address.text.resolve(this)
            // Tapping the address asks the view model to copy it. The copy itself happens in the
            // clipboardDataBarEvent observer.
            binding.basicInfoContainer.address.setOnClickListener { viewModel.onCopyAddressToClipboardClicked() }
            // details
            binding.basicInfoContainer.unitsStoriesYear.text =
                model.unitStoriesYear.text.resolve(this).spannableGrayBulletPoints(this)
            binding.basicInfoContainer.unitsStoriesYear.visibility = if (model.unitStoriesYear.isVisible) View.VISIBLE else View.GONE
        } else if (model is BuildingInitialDisplayModel.NewDevPaidBuildingModel) {
            isNewDevPaid = true
            // images
            binding.newDevInfoContainer.newDevPager.setItems(model.images)
            binding.newDevInfoContainer.newDevPager.showPage(0)
            // New Dev title
            binding.newDevInfoContainer.newDevTitle.text = model.title.text.resolve(this)
            binding.newDevInfoContainer.newDevTitle.visibility = if (model.title.isVisible) View.VISIBLE else View.GONE
            // address
            binding.newDevInfoContainer.newDevAddress.text = model.address.text.resolve(this)
            binding.newDevInfoContainer.newDevAddress.visibility = if (model.address.isVisible) View.VISIBLE else View.GONE
            // details
            binding.newDevInfoContainer.newDevUnits.text = model.units.resolve(this)
            binding.newDevInfoContainer.newDevStories.text = model.stories.resolve(this)
            binding.newDevInfoContainer.newDevBuiltYear.text = model.year.text.resolve(this)
            binding.newDevInfoContainer.header.visibility = if (model.displayNewDevLabel) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the year and its divider taking up space, so the
            // units and stories row does not shift when there is no year.
            binding.newDevInfoContainer.storiesDivider.visibility = if (model.year.isVisible) View.VISIBLE else View.INVISIBLE
            binding.newDevInfoContainer.newDevBuiltYear.visibility = if (model.year.isVisible) View.VISIBLE else View.INVISIBLE
            // carousel dots
            binding.newDevInfoContainer.carouselDots.setViewPager(BubblePageIndicator.ViewPagerWrapper.V1(binding.newDevInfoContainer.newDevPager))
            // The swap waits for the app bar to have a measured height, because the header height
            // depends on where the container sits in the window.
            binding.appbarLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout passes that leave the app bar at height 0 are ignored, and the
                    // listener stays registered until a pass with a real height arrives.
                    if (binding.appbarLayout.height > 0) {
                        binding.galleryContainer.root.visibility = View.GONE
                        binding.basicInfoContainer.root.visibility = View.GONE
                        binding.newDevInfoContainer.root.visibility = View.VISIBLE
                        // getLocationInWindow fills the array with x and y. Only index 1, the top
                        // edge, is used below.
                        val rootLoc = IntArray(2)
                        binding.newDevInfoContainer.root.getLocationInWindow(rootLoc)
                        // stretch the new dev header down to the bottom of the screen
                        binding.newDevInfoContainer.root.layoutParams =
                            (binding.newDevInfoContainer.root.layoutParams as LinearLayout.LayoutParams).apply {
                                // Height is the screen height minus the container's top, plus the
                                // top cutout inset on API 28+. Example: heightPixels 2400, top
                                // 600, safeInsetTop 80 gives 1880; before API 28, or with no
                                // cutout, it gives 1800.
                                height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    val cutout = window.decorView.rootWindowInsets.displayCutout
                                    (
                                        Resources.getSystem().displayMetrics.heightPixels
                                            - rootLoc[1] + (cutout?.safeInsetTop ?: 0)
                                        )
                                } else {
                                    Resources.getSystem().displayMetrics.heightPixels - rootLoc[1]
                                }
                            }
                        // The listener removes itself after the first successful pass, so later
                        // layouts do not resize the header again.
                        binding.appbarLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
        // Runs after the branch above has set isNewDevPaid, so the listener is attached to the
        // pager that is actually shown. A rebind replaces the previous listener on that pager.
        viewPager.setListener(object : GalleryPagerListener {
            override fun onImageClick(totalImages: Int) {
                // currentItem is read from the same pager, so the gallery opens at the photo the
                // user tapped.
                viewModel.showGallery(viewPager.currentItem, totalImages)
            }

            override fun onImageSwipe(previousIndex: Int, newIndex: Int) {
                viewModel.trackImageGallerySwipe(previousIndex, newIndex)
            }

            // The counter text is produced by the pager and written to the gallery container's
            // counter.
            override fun onPageChange(text: String, position: Int) {
                binding.galleryContainer.photosCounter.text = text
            }
        })
    }

    /**
     * Builds the contact form for the building carried in the intent's dwelling_store extra, with
     * PROPERTY as the origin label. When that extra is absent, an empty string is passed instead.
     */
    private fun contactFormFragment(screenName: String) =
        ContactFormFragment.newInstance(
            intent.getStringExtra("dwelling_store") ?: "",
            screenName,
            ContactOriginLabel.PROPERTY,
            false
        )

    /**
     * Computed on every read, so callers always get the pager that matches the last bound header
     * variant.
     */
    private val viewPager
        get() = if (isNewDevPaid) binding.newDevInfoContainer.newDevPager else binding.galleryContainer.galleryViewPager

    /**
     * Each navigation event from the view model is mapped to one present* helper. Flows whose
     * results matter get the launchers declared above, so their results come back through those
     * callbacks.
     */
    private fun observeRoutingEvents() {
        // Every observer is registered with this activity as the lifecycle owner. Events are
        // therefore only delivered while the activity is at least started.
        viewModel.openUriEvent.observe(this, { redirectToWeb(it) })
        viewModel.showSaveEmailDialogEvent.observe(this, { promptSaveEmail(it) })
        viewModel.showContactEvent.observe(this, { args ->
            presentContact(args, contactFormResultLauncher)
        })
        viewModel.showAvailableRentalsEvent.observe(this, { args ->
            presentAvailableRentals(args, availableRentalsResultLauncher)
        })
        viewModel.showGoogleMapsEvent.observe(this, { presentGoogleMapsDirections(it) })
        viewModel.showGalleryEvent.observe(this, { args ->
            presentPhotosGallery(args, galleryResultLauncher)
        })
        viewModel.showMapEvent.observe(this, { presentMap(it) })
        viewModel.showBuildingDetailsEvent.observe(this, { presentBuildingDetails(it) })
        viewModel.showBuildingPremiumPageEvent.observe(this, { presentBuildingPremiumPage(it) })
        viewModel.showCommunityDetailsEvent.observe(this, { presentCommunityDetails(it) })
        viewModel.showEditProfileEvent.observe(this, {
            presentEditProfile(ProfileField.COMMUTE_ADDRESS, resultLauncher = editProfileResultLauncher)
        })
        viewModel.showGoogleMapsNavigationEvent.observe(this, { presentGoogleMapsNavigation(it) })
        viewModel.showFeedbackReportEvent.observe(this, { presentFeedback(it) })
        viewModel.showListingDetailsEvent.observe(this, { presentListingDetails(it) })
        viewModel.showBuildingListingsEvent.observe(this, { presentBuildingListings(it) })
    }

    /**
     * Setup order matters. The content view and toolbar come first, then list adapters and click
     * listeners, and observers are registered last. Any value the view models already hold is then
     * delivered to views that are ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here triggers its lazy inflation.
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar.root)
        // Each horizontal list gets its adapter and card padding decoration. Change animations are
        // set to 0 ms so saving a card updates it in place without a cross-fade.
        binding.detailsBuilding.sponsorSalesList.apply {
            adapter = activeSponsorUnitsAdapter
            addItemDecoration(PaddedListingCardItemDecoration(this@BuildingDetailsActivity, true))
            itemAnimator?.changeDuration = 0L
        }
        binding.detailsBuilding.activeSalesList.apply {
            adapter = activeSalesAdapter
            addItemDecoration(PaddedListingCardItemDecoration(this@BuildingDetailsActivity, true))
            itemAnimator?.changeDuration = 0L
        }
        binding.detailsBuilding.activeRentalsList.apply {
            adapter = activeRentalsAdapter
            addItemDecoration(PaddedListingCardItemDecoration(this@BuildingDetailsActivity, true))
            itemAnimator?.changeDuration = 0L
        }
        binding.detailsBuilding.nearbyBuildings.apply {
            adapter = nearbyBuildingsAdapter
            addItemDecoration(PaddedBuildingCardItemDecoration(this@BuildingDetailsActivity))
            itemAnimator?.changeDuration = 0L
        }

        // The inline bar's save, share and contact buttons only call the view model. All visible
        // changes come back through its observers.
        binding.inlineCTAContainer.save.setOnClickListener { viewModel.saveOrUnsaveCurrentDwelling() }
        binding.inlineCTAContainer.share.setOnClickListener { viewModel.share() }
        binding.detailsNoteSection.editNote.setOnClickListener { viewModel.showNoteDialog() }
        binding.inlineCTAContainer.contactAgentCta.setOnClickListener { viewModel.showContact() }
        // The inline bar buttons send the sticky tag, while the footer buttons below send the
        // inline tag. The view model gets the same action with a different tag.
        binding.inlineCTAContainer.buySellCta.setOnClickListener { viewModel.showExpertsContact(BDP_EXPERTS_CTAS_TYPE_STICKY) }
        binding.inlineCTAContainer.rentCta.setOnClickListener { viewModel.showAvailableRentals(BDP_EXPERTS_CTAS_TYPE_STICKY) }
        binding.footerBuySellCta.setOnClickListener { viewModel.showExpertsContact(BDP_EXPERTS_CTAS_TYPE_INLINE) }
        binding.footerRentCta.setOnClickListener { viewModel.showAvailableRentals(BDP_EXPERTS_CTAS_TYPE_INLINE) }

        // Tapping a facts section opens the matching list or document view through the view model.
        binding.detailsBuilding.facts.salesSection.setOnClickListener { viewModel.showAllSales() }
        binding.detailsBuilding.facts.rentalsSection.setOnClickListener { viewModel.showAllRentals() }
        binding.detailsBuilding.facts.complexSection.setOnClickListener { viewModel.showComplex() }
        binding.detailsBuilding.facts.floorplansSection.setOnClickListener { viewModel.showFloorplans() }
        binding.detailsBuilding.facts.documentsSection.setOnClickListener { viewModel.showDocuments() }
        binding.detailsBuilding.paidNewDevUrl.setOnClickListener { viewModel.showNewDevWebsite() }
        binding.detailsBuilding.nySopFooter.setNySopFooter(this)
        binding.detailsBuilding.sponsorSalesCta.setOnClickListener { viewModel.showAllSales() }
        binding.detailsBuilding.activeSalesCta.setOnClickListener { viewModel.showAllSales() }
        binding.detailsBuilding.activeRentalsCta.setOnClickListener { viewModel.showAllRentals() }
        binding.detailsBuilding.landLeaseInfo.root.setOnClickListener {
            presentLandLeaseOrRestrictedSale(ListingInfoType.LAND_LEASE)
        }
        binding.detailsBuilding.detailedMap.setOnClickListener { viewModel.showMap() }
        binding.detailsBuilding.streetView.setOnClickListener { viewModel.showStreetView() }

        // The tracked value is the negation of the current checked state, which is the state the
        // toggle is about to switch to. Example: unchecked sends true, then toggle() checks the
        // button and the container collapses or expands.
        binding.detailsBuilding.detailsTransportation.transportationExpandToggle.setOnClickListener {
            viewModel.trackShowMoreTransportation(!binding.detailsBuilding.detailsTransportation.transportationExpandToggle.isChecked)
            binding.detailsBuilding.detailsTransportation.transportationExpandToggle.toggle()
            (binding.detailsBuilding.detailsTransportation.transportationContainer as SimpleCollapsingLinearLayout).toggle()
        }
        // Learn More swaps the disclaimer to the longer text and removes itself, so it works only
        // once per screen instance.
        binding.detailsBuilding.detailsSchools.schoolDisclaimerLearnMore.setOnClickListener {
            binding.detailsBuilding.detailsSchools.schoolDisclaimer.setText(R.string.school_search_disclaimer_replacement_text)
            binding.detailsBuilding.detailsSchools.schoolDisclaimerLearnMore.visibility = View.GONE
        }
        // Same pattern as the transportation toggle: track the upcoming checked state, flip the
        // button, then toggle the collapsing container.
        binding.detailsBuilding.detailsSchools.schoolsExpandToggle.setOnClickListener {
            viewModel.trackShowMoreSchools(!binding.detailsBuilding.detailsSchools.schoolsExpandToggle.isChecked)
            binding.detailsBuilding.detailsSchools.schoolsExpandToggle.toggle()
            (binding.detailsBuilding.detailsSchools.schoolsContainer as SimpleCollapsingLinearLayout).toggle()
        }

        // Every scroll change sends the current offset to the view model, which decides whether
        // the experts footer should be shown.
        binding.mainScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ -> requestScrollingVisibilityUpdates() })

        observeRoutingEvents()
        detailsBridgeViewModel.openMapsEvent.observe(this, Observer { viewModel.openMaps() })
        detailsBridgeViewModel.editCommuteEvent.observe(this, Observer { viewModel.editCommute() })
        detailsBridgeViewModel.showMapEvent.observe(this, Observer { viewModel.showMap() })
        // When the bridge reports that the newer building details finished loading, this scroll
        // view is hidden.
        detailsBridgeViewModel.finishLoadBuildingDetailsNew.observe(this, Observer { binding.mainScrollView.visibility = View.GONE })
        contactFormBridgeViewModel.saveListingEvent.observe(this, Observer { viewModel.saveOrUnsaveCurrentDwelling() })
        contactFormBridgeViewModel.launchUrlEvent.observe(this, Observer { redirectToWeb(it) })

        // The quick header model can arrive before the full model, so the toolbar and gallery show
        // while the rest loads.
        viewModel.buildingInitialDisplayModel.observe(this, Observer {
            bindBuildingInitialDisplayModel(it)
        })
        // Only Success binds content. Loading shows the spinner, and any other state just hides it
        // and leaves whatever was bound before.
        viewModel.buildingFullDisplayModel.observe(this, Observer {
            when (it) {
                is ViewState.Success -> {
                    binding.bdpLoading.visibility = View.GONE
                    bindBuildingFullDisplayModel(it.data)
                }
                is ViewState.Loading -> {
                    binding.bdpLoading.visibility = View.VISIBLE
                }
                else -> {
                    binding.bdpLoading.visibility = View.GONE
                }
            }
        })
        // Each listings observer submits the new list to its adapter and then sets the section
        // header, the see-all CTA and the divider from the same model.
        viewModel.activeSponsorUnitsDisplayModel.observe(this, Observer { model ->
            activeSponsorUnitsAdapter.submitList(model.activeListings)
            binding.detailsBuilding.sponsorSalesHeader.text = model.header.resolve(binding.root.context)
            binding.detailsBuilding.sponsorSalesHeader.visibility = if (model.showHeader) View.VISIBLE else View.GONE
            binding.detailsBuilding.sponsorSalesCta.visibility = if (model.showSeeAllCta) View.VISIBLE else View.GONE
            binding.detailsBuilding.sponsorSalesDivider.visibility = if (model.showDivider) View.VISIBLE else View.GONE
        })
        viewModel.activeSalesDisplayModel.observe(this, Observer { model ->
            activeSalesAdapter.submitList(model.activeListings)
            binding.detailsBuilding.activeSalesHeader.text = model.header.resolve(binding.root.context)
            binding.detailsBuilding.activeSalesHeader.visibility = if (model.showHeader) View.VISIBLE else View.GONE
            binding.detailsBuilding.activeSalesCta.visibility = if (model.showSeeAllCta) View.VISIBLE else View.GONE
            binding.detailsBuilding.activeSalesDivider.visibility = if (model.showDivider) View.VISIBLE else View.GONE
        })
        // The rentals section has no divider view, so only the header and CTA are toggled here.
        viewModel.activeRentalsDisplayModel.observe(this, Observer { model ->
            activeRentalsAdapter.submitList(model.activeListings)
            binding.detailsBuilding.activeRentalsHeader.text = model.header.resolve(binding.root.context)
            binding.detailsBuilding.activeRentalsHeader.visibility = if (model.showHeader) View.VISIBLE else View.GONE
            binding.detailsBuilding.activeRentalsCta.visibility = if (model.showSeeAllCta) View.VISIBLE else View.GONE
        })
        viewModel.nearbyBuildingsDisplayModel.observe(this, Observer { model ->
            nearbyBuildingsAdapter.submitList(model.nearbyBuildings)
            binding.detailsBuilding.nearbyBuildingsSection.visibility = if (model.showNearbyBuildings) View.VISIBLE else View.GONE
        })
        // Save state drives the save button, contacted date, note section and hidden badge. It
        // then rechecks the experts container position because these views can change the layout
        // above it.
        viewModel.saveDisplayModel.observe(this, Observer { model ->
            binding.inlineCTAContainer.save.text = model.text.resolve(this)
            binding.inlineCTAContainer.save.setImageResource(model.icon)
            binding.contactedDate.text = model.contactedAt.text.resolve(this)
            binding.contactedDate.visibility = if (model.contactedAt.isVisible) View.VISIBLE else View.GONE
            binding.detailsNoteSection.note.text = model.note.text.resolve(this)
            binding.detailsNoteSection.root.visibility = if (model.note.isVisible) View.VISIBLE else View.GONE
            binding.galleryContainer.hiddenIndicator.visibility = if (model.showHiddenIndicator) View.VISIBLE else View.GONE
            // Measures the experts container only if it has not been measured yet. See
            // updateContactButtonPosition.
            updateContactButtonPosition()
        })
        viewModel.showHiddenFlag.observe(this, Observer {
            binding.galleryContainer.hiddenIndicator.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.showExpertsFooter.observe(this, Observer {
            binding.expertsContactFooter.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.showErrorEvent.observe(this, Observer {
            showErrorDialog(it.resolve(this))
        })
        viewModel.showDoormanEvent.observe(this, Observer {
            showDoorman()
        })
        // The screen name used for tracking comes from the view model once it knows what kind of
        // building is shown.
        viewModel.screenOpenEvent.observe(this, Observer {
            screenName = it
        })
        // Attaches the contact form fragment, or reuses it, for the given screen name.
        viewModel.refreshContactEvent.observe(this, Observer {
            updateContactFragment(it)
        })
        viewModel.clipboardDataBarEvent.observe(this, Observer {
            // If the clipboard service is unavailable, the copy is skipped but the confirmation
            // snackbar is still shown.
            getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(resources.getString(R.string.copied_text_address), it))
            // A duration of -1 is Snackbar.LENGTH_SHORT.
            Snackbar.make(binding.mainScrollView, resources.getText(R.string.property_share_address_copied_to_clipboard), -1)
                .show()
        })
        // The note dialog has two outcomes. Save reads the typed text through noteInputText, and
        // the negative button cancels with a label chosen by the view model. Both hide the
        // keyboard afterwards. The field is prefilled with the existing note, if any.
        viewModel.showAddNoteDialogEvent.observe(this, Observer { args ->
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.add_note)
                .setPositiveButton(R.string.save) { dialog, _ ->
                    viewModel.saveNote(dialog.noteInputText())
                    KeyboardUtils.hideKeyboard(dialog as AlertDialog)
                }.setNegativeButton(args.negativeButton) { dialog, _ ->
                    viewModel.cancelNote()
                    KeyboardUtils.hideKeyboard(dialog as AlertDialog)
                }.showNoteInput(
                    DetailsNoteDialogFragmentBinding.inflate(layoutInflater),
                    getString(R.string.hint_text_note), args.prefill
                )
        })
        viewModel.shareEvent.observe(this, Observer {
            shareViewModel.openSharePropertyActivity(it)
        })
    }

    /**
     * The menu inflates with its XML defaults, and onPrepareOptionsMenu then adjusts the add-note
     * and hide items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The home icon is shown with the up arrow, which goes back (onSupportNavigateUp).
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        menuInflater.inflate(R.menu.building_details_options, menu)
        return true
    }

    /**
     * Each handled item starts a view-model action. The result of super is always returned, so ids
     * not matched here, such as the up arrow, still get the platform's default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuAddNote -> viewModel.showNoteDialog()
            R.id.menuShareAddress -> viewModel.onCopyAddressToClipboardClicked()
            R.id.menuGetDirections -> viewModel.showDirections()
            R.id.menuHide -> viewModel.hideBuilding()
            R.id.menuReportAnIssue -> viewModel.showFeedback()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Visibility and titles come from the view model's current optionsMenu value. While that value
     * is null, every item keeps the state it was inflated with. Returning true keeps the menu
     * displayable.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        viewModel.optionsMenu.value?.let { optionsMenu ->
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                when (item.itemId) {
                    R.id.menuAddNote -> {
                        item.isVisible = optionsMenu.showAddNote
                        item.setTitle(optionsMenu.addNoteText)
                    }
                    R.id.menuHide -> {
                        item.isVisible = optionsMenu.showMenuHide
                        item.setTitle(optionsMenu.menuHideText)
                    }
                }
            }
        }
        // Returned even when optionsMenu is null, so the menu still shows with its defaults.
        return true
    }

    /**
     * Called on every start, including when returning from other screens. The view model decides
     * whether enough data has loaded to send the open-screen event.
     */
    override fun onStart() {
        super.onStart()
        viewModel.trackOpenScreenIfReady()
    }

    /**
     * Up navigation goes through the back dispatcher, so any registered back callbacks run the
     * same way as for the system back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Until the container has been measured, the position sent is 0. The view model also gets
     * whether the footer is currently visible so it can tell whether anything needs to change.
     */
    private fun requestScrollingVisibilityUpdates() {
        viewModel.updateExpertsContactVisibility(
            binding.mainScrollView.scrollY,
            contactExpertsContainerPosition,
            binding.expertsContactFooter.visibility == View.VISIBLE
        )
    }

    /**
     * Shows the fixed doorman layout. The null listener leaves the OK button with its default
     * behavior of dismissing the dialog.
     */
    private fun showDoorman() {
        MaterialAlertDialogBuilder(this)
            .setView(R.layout.dialog_doorman)
            .setPositiveButton(R.string.okay, null)
            .show()
    }

    /**
     * Error dialog with a fixed title and the resolved message text from the view model's error
     * event.
     */
    private fun showErrorDialog(message: String) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.lmd_error_title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * post defers the measurement until after the current layout pass, so getLocationOnScreen
     * returns the laid-out position. Example: a container top at 1450 px is stored as 1450. Later
     * calls then skip measuring because the stored value is no longer 0.
     */
    private fun updateContactButtonPosition() {
        binding.inlineCTAContainer.contactExpertsContainer.post {
            // A hidden container reports no useful position, so the measurement waits until the
            // container is visible.
            if (contactExpertsContainerPosition == 0 && binding.inlineCTAContainer.contactExpertsContainer.visibility == View.VISIBLE) {
                val position = IntArray(2)
                binding.inlineCTAContainer.contactExpertsContainer.getLocationOnScreen(position)
                contactExpertsContainerPosition = position[1]
            }
        }
    }

    /**
     * Attaches the contact form under its class-name tag so later refreshes can find and reuse it.
     */
    private fun updateContactFragment(screenName: String) {
        // screenName only affects a newly created fragment. A fragment already found under the tag
        // is reused as it is.
        val fragment = supportFragmentManager.findFragmentByTag(ContactFormFragment::class.java.name) as? ContactFormFragment
            ?: contactFormFragment(screenName)
        // As with the other fragment transactions, a commit after state saving throws
        // IllegalStateException. It is logged, and the form is not attached on that pass.
        try {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.contactFormContainer, fragment, ContactFormFragment::class.java.name)
                .commit()
        } catch (e: IllegalStateException) {
            StreetEasyLogger.error(e)
        }
    }
}
