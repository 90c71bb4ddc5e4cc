/*
 * Shows the details screen for a community: a photo gallery, basic info, counts of buildings and
 * listings, a description, amenities, co-op rules, transit, schools, a map, a commute section and
 * a contact form. Most clicks and menu choices go to CommunityDetailsViewModel, and the screen is
 * drawn from what that view model's LiveData streams emit; a few local toggles (description
 * expand, school disclaimer, tooltips) keep their state in the views themselves. Navigation is
 * event driven: view model events become present* calls, and three of them go through result
 * launchers whose results feed back into the view model or a bridge. Two activity-scoped bridge
 * view models carry requests from the hosted fragments back to the main view model. The map,
 * commute and contact form fragments are looked up by their class-name tag and reused before new
 * ones are created.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.contactform.ContactOriginLabel
import com.galvedex.android.streeteasy.contactform.ContactedMessageDelegate
import com.galvedex.android.streeteasy.contactform.saleform.ContactFormBridgeViewModel
import com.galvedex.android.streeteasy.contactform.saleform.ContactFormFragment
import com.galvedex.android.streeteasy.databinding.ActivityCommunityDetailsBinding
import com.galvedex.android.streeteasy.databinding.DetailsAmenitiesBinding
import com.galvedex.android.streeteasy.databinding.DetailsDescriptionBinding
import com.galvedex.android.streeteasy.databinding.DetailsFactMixedTextSizeViewBinding
import com.galvedex.android.streeteasy.databinding.DetailsNoteDialogFragmentBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageTransportationItemBinding
import com.galvedex.android.streeteasy.databinding.DetailsSchoolsBinding
import com.galvedex.android.streeteasy.databinding.DetailsTransportationBinding
import com.galvedex.android.streeteasy.databinding.HighlightItemBinding
import com.galvedex.android.streeteasy.databinding.SchoolItemBinding
import com.galvedex.android.streeteasy.details.TransportationItemDisplayModel
import com.galvedex.android.streeteasy.details.bindTransitItem
import com.galvedex.android.streeteasy.details.getExpandAnnounceAccessibility
import com.galvedex.android.streeteasy.details.setNySopFooter
import com.galvedex.android.streeteasy.details.commute.CommuteFragment
import com.galvedex.android.streeteasy.details.gallery.GalleryPagerListener
import com.galvedex.android.streeteasy.details.map.MapLiteFragment
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.utils.extensions.spannableGrayBulletPoints
import com.galvedex.android.streeteasy.profile.entities.ProfileField
import com.galvedex.android.streeteasy.utility.StreetEasyLogger
import com.galvedex.android.streeteasy.utils.KeyboardUtils
import com.galvedex.android.streeteasy.utils.PopupWindowHelper
import com.galvedex.android.streeteasy.utils.extensions.noteInputText
import com.galvedex.android.streeteasy.utils.extensions.showNoteInput
import com.galvedex.android.streeteasy.views.BaseRentView
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCard
import com.galvedex.android.streeteasy.presentAuth
import com.galvedex.android.streeteasy.presentBuildingListings
import com.galvedex.android.streeteasy.presentBuildingPage
import com.galvedex.android.streeteasy.presentContact
import com.galvedex.android.streeteasy.presentEditProfile
import com.galvedex.android.streeteasy.presentFeedback
import com.galvedex.android.streeteasy.presentGoogleMapsDirections
import com.galvedex.android.streeteasy.presentGoogleMapsNavigation
import com.galvedex.android.streeteasy.presentHomeDetailsPage
import com.galvedex.android.streeteasy.presentMap
import com.galvedex.android.streeteasy.presentPhotosGallery

class CommunityDetailsActivity : SETrackingActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; the unsynchronized
     * lazy relies on every access happening on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCommunityDetailsBinding.inflate(layoutInflater) }

    /**
     * Built by a custom factory so the view model gets a SavedStateHandle made from the creation
     * extras, which for an activity include its launch intent's extras.
     */
    private val viewModel: CommunityDetailsViewModel by viewModels {
        viewModelFactory {
            initializer {
                CommunityDetailsViewModel(
                    this.createSavedStateHandle(),
                )
            }
        }
    }

    /**
     * Both bridges are scoped to this activity, so any fragment that asks for them with activity
     * scope shares these instances and can post events that the observers in onCreate relay to the
     * main view model.
     */
    private val detailsBridgeViewModel: DetailsBridgeViewModel by viewModels()
    private val contactFormBridgeViewModel: ContactFormBridgeViewModel by viewModels()
    private val contactedMessageDelegate by lazy {
        ContactedMessageDelegate()
    }
    /**
     * Launchers are registered as property initializers, so registration happens before the
     * activity is started, as registerForActivityResult requires.
     */
    private val contactFormResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored; only a returned intent carrying the contacted dwelling
            // id counts as a completed contact, which saves the dwelling and then shows the
            // contacted dialog.
            if (it.data != null && it.data!!.hasExtra("EXTRA_KEY_CONTACTED_DWELLING_ID")) {
                viewModel.saveCurrentDwelling()
                contactedMessageDelegate.showContactedDialog(
                    this@CommunityDetailsActivity,
                    it.data?.extras,
                    ::showNotificationsPermissionsDialog,
                )
            }
        }
    private val galleryResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Returns to the gallery page the user last viewed full screen; a missing or null
            // index falls back to page 0.
            if (it.data != null && it.data!!.hasExtra("EXTRA_PAGE_INDEX")) {
                binding.galleryContainer.galleryViewPager.showPage(it.data?.getIntExtra("EXTRA_PAGE_INDEX", 0).orZero())
            }
        }
    private val editProfileResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a confirmed edit refreshes the commute, which is done through the bridge so the
            // commute fragment can react.
            if (it.resultCode == Activity.RESULT_OK) {
                detailsBridgeViewModel.updateCommute()
            }
        }

    /**
     * Sales and rentals use two separate adapters of the same type, so each listener routes clicks
     * and saves to its own sale or rental view model method.
     */
    private val activeSalesAdapter = DetailsListingsAdapter(object : DetailsListingsAdapter.ViewHolderListener {
        override fun onListingClick(id: String) {
            viewModel.showActiveSale(id)
        }

        override fun onListingSaveClick(id: String) {
            viewModel.handleSaveActiveSale(id)
        }

        override fun onListingSaved() {
            viewModel.activeSaleSaved()
        }

        override fun onBaseRentTooltipClick(tooltip: View) {
            BaseRentView.displayBaseRentTooltip(this@CommunityDetailsActivity, tooltip)
        }
    })

    private val activeRentalsAdapter = DetailsListingsAdapter(object : DetailsListingsAdapter.ViewHolderListener {
        override fun onListingClick(id: String) {
            viewModel.showActiveRental(id)
        }

        override fun onListingSaveClick(id: String) {
            viewModel.handleSaveActiveRental(id)
        }

        override fun onListingSaved() {
            viewModel.activeRentalSaved()
        }

        override fun onBaseRentTooltipClick(tooltip: View) {
            BaseRentView.displayBaseRentTooltip(this@CommunityDetailsActivity, tooltip)
        }
    })

    /**
     * The building adapter reports positions, not ids; the view model resolves the index against
     * its own building list.
     */
    private val communityBuildingAdapter = CommunityBuildingAdapter(object : CommunityBuildingAdapter.ViewHolderListener {
        override fun onBuildingClick(index: Int) {
            viewModel.showBuilding(index)
        }

        override fun onBuildingShowMore() {
            viewModel.showMoreBuildings()
        }
    })

    /**
     * Rows are inflated only when the container is empty, one per item on that first call, and
     * every later call rebinds those existing rows in place. Items whose index is at or beyond the
     * current row count are skipped, so if the first list had 3 items and a later one has 5, only
     * the first 3 rows get new content.
     */
    private fun bind(detailsTransportation: DetailsTransportationBinding, transportation: List<TransportationItemDisplayModel>, showTransportation: Boolean) {
        val layoutInflater = LayoutInflater.from(detailsTransportation.root.context)

        if (detailsTransportation.transportationContainer.childCount == 0) {
            for (i in 0 until transportation.size) {
                DetailsPageTransportationItemBinding.inflate(
                    layoutInflater,
                    detailsTransportation.transportationContainer,
                    true,
                )
            }
        }
        transportation.forEachIndexed { index, transportationDisplayModel ->
            if (index < detailsTransportation.transportationContainer.childCount) {
                val binding =
                    DetailsPageTransportationItemBinding.bind(detailsTransportation.transportationContainer.getChildAt(index))
                binding.bindTransitItem(transportationDisplayModel)
            }
        }
        // The list starts collapsed; the expand toggle shows it
        detailsTransportation.transportationContainer.post {
            detailsTransportation.transportationContainer.isVisible = false
        }
        detailsTransportation.transportationSection.isVisible = showTransportation
    }

    /**
     * Same row reuse as the transportation bind: rows are inflated once from the first list, and
     * later lists only rebind indices below the existing row count.
     */
    private fun bind(detailsSchools: DetailsSchoolsBinding, schools: List<SchoolItemDisplayModel>, showSchools: Boolean) {
        val layoutInflater = LayoutInflater.from(detailsSchools.root.context)

        if (detailsSchools.schoolGradesContainer.childCount == 0) {
            for (i in 0 until schools.size) {
                SchoolItemBinding.inflate(
                    layoutInflater,
                    detailsSchools.schoolGradesContainer,
                    true,
                )
            }
        }
        schools.forEachIndexed { index, schoolItemDisplayModel ->
            if (index < detailsSchools.schoolGradesContainer.childCount) {
                val binding =
                    SchoolItemBinding.bind(detailsSchools.schoolGradesContainer.getChildAt(index))
                binding.apply {
                    schoolName.text = schoolItemDisplayModel.name
                    schoolDetails.text = schoolItemDisplayModel.details
                }
            }
        }
        // The list starts collapsed; the expand toggle shows it
        detailsSchools.schoolsContainer.post {
            detailsSchools.schoolsContainer.isVisible = false
        }
        detailsSchools.schoolsSection.isVisible = showSchools
    }

    /**
     * Rebuilds the lower part of the page from one model. Each dynamic container is cleared before
     * inflating so that a repeated bind replaces rows instead of adding duplicates.
     */
    private fun bindAdvancedDetails(model: AdvancedDetails) {
        binding.detailsCommunity.apply {
            bindDescription(descriptionContainer, model.description)
            amenitiesSection.isVisible = model.allAmenities.isVisible
            // Highlight rows are inflated with attachToRoot true, so each call both creates the
            // row and adds it to the container.
            amenitiesHighlightsContainer.removeAllViews()
            model.allAmenities.highlightAmenities.forEach {
                bindHighlightItem(
                    HighlightItemBinding.inflate(
                        layoutInflater,
                        amenitiesHighlightsContainer,
                        true,
                    ),
                    it,
                )
            }
            amenitiesHighlightsContainer.isVisible = model.allAmenities.showHighlightAmenities
            amenitiesContainer.removeAllViews()
            model.allAmenities.amenityGroups.forEach {
                bindAmenityGroup(
                    DetailsAmenitiesBinding.inflate(
                        layoutInflater,
                        amenitiesContainer,
                        true,
                    ),
                    it,
                )
            }
            amenitiesContainer.isVisible = model.allAmenities.showAmenityGroups
            amenitiesSpaceDivider.isVisible = model.allAmenities.showAmenitiesDivider
            landLeaseInfo.root.isVisible = model.allAmenities.showLandLease
            landLeaseSpaceDivider.isVisible = model.allAmenities.showLandLeaseDivider
            coopRulesContainer.removeAllViews()
            model.coopRules.forEach {
                bindHighlightItem(
                    HighlightItemBinding.inflate(
                        layoutInflater,
                        coopRulesContainer,
                        true,
                    ),
                    it,
                )
            }
            coopRulesSection.isVisible = model.showCoopRules
            activeListingsSection.isVisible = model.showActiveListings

            // Transportation and schools use the overloaded bind helpers above, which reuse rows
            // rather than clearing the container.
            bind(detailsTransportation, model.transportation, model.showTransportation)
            bind(detailsSchools, model.schools, model.showSchools)

            mapContainer.isVisible = model.showMap
            if (model.showMap) {
                // A map fragment that already exists, for example one restored after recreation,
                // is reused with its original arguments, so a new mapLatLng only takes effect when
                // no tagged fragment exists yet.
                val mapLiteFragment = (
                    supportFragmentManager.findFragmentByTag(MapLiteFragment::class.java.name)
                        as? MapLiteFragment
                    ) ?: MapLiteFragment.newInstance(model.mapLatLng)

                // commit throws IllegalStateException once the activity state has been saved; the
                // failure is logged and the map is not shown for this bind.
                try {
                    supportFragmentManager.beginTransaction().replace(
                        R.id.mapContainer,
                        mapLiteFragment,
                        MapLiteFragment::class.java.name,
                    ).commit()
                } catch (e: IllegalStateException) {
                    StreetEasyLogger.error(e)
                }
            }
        }
    }

    private fun bindAmenityGroup(
        amenitiesBinding: DetailsAmenitiesBinding,
        model: AmenityGroupDisplayModel,
    ) {
        // The amenity list is split over two text views; the model supplies the left and right
        // halves already divided.
        amenitiesBinding.apply {
            amenityGroupTitle.isVisible = model.title.isVisible
            amenityGroupTitle.text = model.title.text.resolve(root)
            leftSideAmenities.text = model.amenitiesLeft
            rightSideAmenities.text = model.amenitiesRight
        }
    }

    /**
     * The building list is also fed by the complexBuildings observer in onCreate, so whichever of
     * the two submits last decides what the adapter shows.
     */
    private fun bindCommunityFacts(model: CommunityFacts) {
        communityBuildingAdapter.submitList(model.buildingItems)
        binding.detailsCommunity.facts.buildingInComplexHeader.text = model.buildingHeader.resolve(binding.root)

        binding.detailsCommunity.facts.salesSection.isVisible = model.salesFacts.isVisible
        // bindCommunityListingsFacts already sets each section root's visibility from its model.
        bindCommunityListingsFacts(binding.detailsCommunity.facts.activeSales, model.salesFacts.active)
        bindCommunityListingsFacts(binding.detailsCommunity.facts.inContractSales, model.salesFacts.inContract)
        binding.detailsCommunity.facts.inContractSales.root.isVisible = model.salesFacts.inContract.isVisible

        bindCommunityListingsFacts(binding.detailsCommunity.facts.activeRentals, model.rentalsFacts.active)
        bindCommunityListingsFacts(binding.detailsCommunity.facts.inContractRentals, model.rentalsFacts.inContract)
    }

    /**
     * The initial model is bound first, which resets the gallery to page 0 and rewrites the
     * header; the full content section and the inline CTA bar are shown only here.
     */
    private fun bindCommunityFullDisplayModel(model: CommunityFullDisplayModel) {
        bindCommunityInitialDisplayModel(model.initialDisplayModel)
        binding.detailsCommunity.root.isVisible = true
        binding.inlineCTAContainer.root.isVisible = true

        bindCommunityFacts(model.facts)
        bindAdvancedDetails(model.advancedDetails)
    }

    /**
     * Runs both when the initial model arrives and again inside each full-model bind. The title
     * and subtitle are resolved twice: once for the toolbar and once for the basic info block.
     */
    private fun bindCommunityInitialDisplayModel(model: CommunityInitialDisplayModel) {
        binding.toolbar.toolbarTitle.text = model.title.text.resolve(this@CommunityDetailsActivity)
        binding.toolbar.toolbarTitle.isVisible = model.title.isVisible
        binding.toolbar.toolbarSubtitle.text = model.subtitle.text.resolve(this@CommunityDetailsActivity)
        binding.toolbar.toolbarSubtitle.isVisible = model.subtitle.isVisible

        binding.galleryContainer.galleryViewPager.setItems(model.images)
        // Each bind resets the pager to the first image, even if the user had swiped further.
        binding.galleryContainer.galleryViewPager.showPage(0)

        binding.basicInfoContainer.communityName.text = model.title.text.resolve(this@CommunityDetailsActivity)
        binding.basicInfoContainer.communityName.isVisible = model.title.isVisible
        binding.basicInfoContainer.neighborhood.text = model.subtitle.text.resolve(this@CommunityDetailsActivity)
        binding.basicInfoContainer.neighborhood.isVisible = model.subtitle.isVisible
        binding.basicInfoContainer.unitsBuildingsYear.text = model.unitsBuildingsYear.text.resolve(this@CommunityDetailsActivity).spannableGrayBulletPoints(this)
        binding.basicInfoContainer.unitsBuildingsYear.isVisible = model.unitsBuildingsYear.isVisible
        // The hidden indicator is also set by the saveDisplayModel observer; whichever emits last
        // decides its state.
        binding.galleryContainer.hiddenIndicator.isVisible = model.showHiddenIndicator

        binding.galleryContainer.galleryViewPager.setListener(
            object : GalleryPagerListener {
                override fun onImageClick(totalImages: Int) {
                    // The current pager position is sent with the total count so the gallery opens
                    // at the image that was tapped.
                    viewModel.showGallery(
                        binding.galleryContainer.galleryViewPager.currentItem,
                        totalImages,
                    )
                }

                override fun onImageSwipe(
                    previousIndex: Int,
                    newIndex: Int,
                ) {
                    viewModel.trackImageGallerySwipe(previousIndex, newIndex)
                }

                override fun onPageChange(
                    text: String,
                    position: Int,
                    isCircularChange: Boolean,
                ) {
                    // The counter text comes ready-made from the pager; this listener only
                    // displays it.
                    binding.galleryContainer.photosCounter.text = text
                }
            },
        )
    }

    private fun bindCommunityListingsFacts(section: DetailsFactMixedTextSizeViewBinding, model: FactCountAndStringResDisplayModel) {
        section.count.text = model.count
        section.label.text = model.label.resolve(binding.root.context)
        section.root.isVisible = model.isVisible
    }

    /**
     * The HTML body is shown with clickable links; if parsing throws a RuntimeException, the plain
     * text is shown without link handling. Whether the text is expandable can only be known after
     * layout, because it depends on the measured line count.
     */
    private fun bindDescription(descriptionBinding: DetailsDescriptionBinding, model: DescriptionDisplayModel) {
        descriptionBinding.root.isVisible = model.isVisible
        try {
            descriptionBinding.description.text = model.descriptionHtml.parseAsHtml()
            descriptionBinding.description.movementMethod = LinkMovementMethod.getInstance()
            descriptionBinding.description.setLinksClickable(true)
        } catch (e: RuntimeException) {
            descriptionBinding.description.text = model.descriptionPlain
        }
        descriptionBinding.descriptionHeader.setTextColor(ContextCompat.getColor(descriptionBinding.root.context, model.headerTextColor))

        val collapsedMaxLines =
            descriptionBinding.root.context.resources.getInteger(R.integer.max_description_lines)
        // The listener removes itself on its first call, so the line-count check runs once per
        // bind and is not repeated for later layout passes.
        descriptionBinding.description.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    descriptionBinding.description.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // If the resource held 4 and the text laid out to 7 lines, then 7 > 4, so the
                    // read-more control and overlay appear and the text is clamped to 4 lines. At
                    // exactly 4 lines, nothing is shown.
                    val isExpandable = descriptionBinding.description.lineCount > collapsedMaxLines
                    descriptionBinding.descriptionMore.isVisible = isExpandable
                    descriptionBinding.descriptionOverlay.isVisible = isExpandable
                    if (isExpandable) {
                        descriptionBinding.description.maxLines = collapsedMaxLines
                    }
                }
            },
        )

        // The expand state is held in the button label itself: a label equal to read_more means
        // the text is collapsed, and any other label is treated as expanded.
        val toggleShowMore =
            View.OnClickListener {
                if (descriptionBinding.descriptionMore.text == descriptionBinding.root.context.getString(R.string.read_more)) {
                    descriptionBinding.descriptionMore.setText(R.string.read_less)
                    // Int.MAX_VALUE removes the line limit so the full description shows.
                    descriptionBinding.description.maxLines = Int.MAX_VALUE

                    descriptionBinding.descriptionOverlay.visibility = View.GONE
                } else {
                    descriptionBinding.descriptionMore.setText(R.string.read_more)
                    descriptionBinding.description.maxLines = collapsedMaxLines

                    descriptionBinding.descriptionOverlay.visibility = View.VISIBLE
                }
            }

        // The overlay and the button share one listener, so tapping either one flips the same
        // state.
        descriptionBinding.descriptionOverlay.setOnClickListener(toggleShowMore)
        descriptionBinding.descriptionMore.setOnClickListener(toggleShowMore)
        descriptionBinding.verifiedUpToDateHeader.isVisible = model.showVerified
    }

    private fun bindHighlightItem(highlightBinding: HighlightItemBinding, model: HighlightItemDisplayModel) {
        highlightBinding.highlightImage.isVisible = model.showIcon
        // Both icons are set from the model even when hidden, so a later visibility change needs
        // no rebind.
        highlightBinding.highlightImage.setImageResource(model.icon)
        highlightBinding.highlightText.text = model.text.resolve(highlightBinding.root)
        highlightBinding.highlightHint.isVisible = model.hint.isVisible
        // The whole row is clickable and shows the hint text as a tooltip; this listener does not
        // check whether the hint icon is visible.
        highlightBinding.root.setOnClickListener {
            PopupWindowHelper.showTooltipPopupWindow(
                it,
                model.hint.text.resolve(highlightBinding.root),
            )
        }
        highlightBinding.highlightHint.setImageResource(model.hintIcon)
        highlightBinding.highlightHint.setColorFilter(ContextCompat.getColor(highlightBinding.root.context, model.hintTint))
    }

    /**
     * The dwelling store token comes from the launch intent; when the extra is missing, an empty
     * string is passed instead.
     */
    private fun contactFormFragment(): ContactFormFragment {
        val dwellingStoreToken = intent.getStringExtra("dwelling_store")
        return ContactFormFragment.newInstance(
            dwellingStoreToken ?: "",
            ContactOriginLabel.COMMUNITY,
            false,
        )
    }

    /**
     * Turns each one-shot navigation event from the view model into a screen launch. Contact,
     * gallery and edit profile go through the result launchers so their results come back to this
     * activity.
     */
    private fun observeRoutingEvents() {
        viewModel.showContactEvent.observe(this) {
            presentContact(it, contactFormResultLauncher)
        }
        viewModel.showGoogleMapsEvent.observe(this) {
            presentGoogleMapsDirections(it)
        }
        viewModel.showGalleryEvent.observe(this) {
            presentPhotosGallery(it, galleryResultLauncher)
        }
        viewModel.showMapEvent.observe(this) {
            presentMap(it)
        }
        viewModel.showBuildingPremiumPageEvent.observe(this) {
            presentBuildingPage(it)
        }
        viewModel.showEditProfileEvent.observe(this) {
            presentEditProfile(ProfileField.COMMUTE_ADDRESS, resultLauncher = editProfileResultLauncher)
        }
        viewModel.showGoogleMapsNavigationEvent.observe(this) {
            presentGoogleMapsNavigation(it)
        }
        viewModel.showFeedbackReportNewEvent.observe(this) {
            presentFeedback(it)
        }
        viewModel.showHomeDetailsEvent.observe(this) {
            presentHomeDetailsPage(it)
        }
        viewModel.showBuildingListingsEvent.observe(this) {
            presentBuildingListings(it)
        }
    }

    /**
     * A null button listener uses the dialog's default behavior, which dismisses it on tap; the
     * same applies to the error dialog.
     */
    private fun showDoorman() {
        MaterialAlertDialogBuilder(this@CommunityDetailsActivity)
            .setView(R.layout.dialog_doorman)
            .setPositiveButton(R.string.okay, null)
            .show()
    }

    private fun showErrorDialog(message: String) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.error)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * Called on refreshContactEvent. An existing tagged contact form is put back in place rather
     * than rebuilt; otherwise a new one is created from the intent token. A commit after state is
     * saved is logged instead of crashing.
     */
    private fun updateContactFragment() {
        val fragment =
            supportFragmentManager.findFragmentByTag(ContactFormFragment::class.java.name)
                as? ContactFormFragment
        try {
            supportFragmentManager.beginTransaction().replace(
                R.id.buildingExpertContainer,
                fragment ?: contactFormFragment(),
                ContactFormFragment::class.java.name,
            ).commit()
        } catch (e: IllegalStateException) {
            StreetEasyLogger.error(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything that touches the views, since this is the first access that
        // inflates the binding.
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar.root)
        // The built-in title is turned off because the toolbar layout has its own title and
        // subtitle views, which are filled from the initial model.
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.detailsCommunity.facts.buildings.adapter = communityBuildingAdapter
        binding.detailsCommunity.activeSalesList.adapter = activeSalesAdapter
        binding.detailsCommunity.activeSalesList.addItemDecoration(SmallListingCard.communityPaddedListingCardItemDecoration)
        // A change duration of 0 turns off the cross-fade, so the partial save-state updates sent
        // by notifyItemChanged redraw in place.
        binding.detailsCommunity.activeSalesList.itemAnimator?.changeDuration = 0

        binding.detailsCommunity.activeRentalsList.adapter = activeRentalsAdapter
        binding.detailsCommunity.activeRentalsList.addItemDecoration(SmallListingCard.communityPaddedListingCardItemDecoration)
        binding.detailsCommunity.activeRentalsList.itemAnimator?.changeDuration = 0

        binding.inlineCTAContainer.save.setOnClickListener { viewModel.handleSaveOrUnsaveCurrentDwelling() }
        binding.inlineCTAContainer.share.setOnClickListener { viewModel.share() }
        binding.inlineCTAContainer.contactAgentCta.setOnClickListener { viewModel.showContact() }
        binding.detailsNoteSection.editNote.setOnClickListener { viewModel.showNoteDialog() }

        // The facts sections and the see-all CTAs lead to the same view model calls.
        binding.detailsCommunity.facts.salesSection.setOnClickListener { viewModel.showAllSales() }
        binding.detailsCommunity.facts.rentalsSection.setOnClickListener { viewModel.showAllRentals() }
        binding.detailsCommunity.activeSalesCta.setOnClickListener { viewModel.showAllSales() }
        binding.detailsCommunity.activeRentalsCta.setOnClickListener { viewModel.showAllRentals() }

        binding.detailsCommunity.nySopFooter.setNySopFooter(this@CommunityDetailsActivity)

        // Passes the negation of the current checked state; the showMoreTransportationEvent
        // observer then flips the toggle and sets the list visibility, so the view model decides
        // the outcome.
        binding.detailsCommunity.detailsTransportation.transportationExpandToggle.setOnClickListener {
            viewModel.showMoreTransportation(!binding.detailsCommunity.detailsTransportation.transportationExpandToggle.isChecked)
        }
        // A one-way change: the disclaimer switches to the longer text and its link is hidden,
        // with no way back on this screen.
        binding.detailsCommunity.detailsSchools.schoolDisclaimerLearnMore.setOnClickListener {
            binding.detailsCommunity.detailsSchools.schoolDisclaimer.setText(
                R.string.details_schools_disclaimer_learn_more,
            )
            binding.detailsCommunity.detailsSchools.schoolDisclaimerLearnMore.isVisible = false
        }
        binding.detailsCommunity.detailsSchools.schoolsExpandToggle.setOnClickListener {
            viewModel.showMoreSchools(!binding.detailsCommunity.detailsSchools.schoolsExpandToggle.isChecked)
        }
        binding.detailsCommunity.detailedMap.setOnClickListener {
            viewModel.showMap()
        }
        binding.detailsCommunity.streetView.setOnClickListener {
            viewModel.showStreetView()
        }

        // Routing events are observed first, then the bridge events that fragments post, and last
        // the display models that draw the page.
        observeRoutingEvents()
        detailsBridgeViewModel.openMapsEvent.observe(this) {
            viewModel.openMaps()
        }
        detailsBridgeViewModel.editCommuteEvent.observe(this) {
            viewModel.editCommute()
        }
        detailsBridgeViewModel.showMapEvent.observe(this) {
            viewModel.showMap()
        }
        contactFormBridgeViewModel.saveListingEvent.observe(this) {
            viewModel.saveOrUnsaveCurrentCommunity()
        }
        contactFormBridgeViewModel.launchUrlEvent.observe(this) {
            this@CommunityDetailsActivity.redirectToWeb(it)
        }
        contactFormBridgeViewModel.contactFormDisplayViewState.observe(this) {
            viewModel.handleContactAgentViewState(it)
        }

        viewModel.communityInitialDisplayModel.observe(this) {
            bindCommunityInitialDisplayModel(it)
        }
        viewModel.contactAgentCtaDisplayModel.observe(this) {
            binding.inlineCTAContainer.contactAgentCta.isVisible = it.isVisible
            binding.inlineCTAContainer.inlineContactLoading.isVisible = it.isLoading
        }
        // Loading shows the spinner; Success hides it and binds the full model; any other state
        // only hides the spinner and leaves the content as it was.
        viewModel.communityFullDisplayModel.observe(this) {
            when (it) {
                is ViewState.Loading -> binding.cdpLoading.isVisible = true
                is ViewState.Success -> {
                    binding.cdpLoading.isVisible = false
                    bindCommunityFullDisplayModel(it.data)
                }
                else -> binding.cdpLoading.isVisible = false
            }
        }
        // The rentals observer below does the same work but has no divider to set.
        viewModel.activeSalesDisplayModel.observe(this) {
            activeSalesAdapter.submitList(it.activeListings)
            binding.detailsCommunity.activeSalesHeader.text = it.header.resolve(binding.root.context)
            binding.detailsCommunity.activeSalesHeader.isVisible = it.showHeader
            binding.detailsCommunity.activeSalesCta.isVisible = it.showSeeAllCta
            binding.detailsCommunity.activeSalesDivider.isVisible = it.showDivider
        }
        viewModel.activeRentalsDisplayModel.observe(this) {
            activeRentalsAdapter.submitList(it.activeListings)
            binding.detailsCommunity.activeRentalsHeader.text = it.header.resolve(binding.root.context)
            binding.detailsCommunity.activeRentalsHeader.isVisible = it.showHeader
            binding.detailsCommunity.activeRentalsCta.isVisible = it.showSeeAllCta
        }
        viewModel.showBaseRent.observe(this) {
            binding.detailsCommunity.baseRentDisclaimer.isVisible = it
        }
        viewModel.saveDisplayModel.observe(this) {
            binding.inlineCTAContainer.save.text = it.saveText.resolve(this)
            binding.inlineCTAContainer.save.setImageResource(it.saveIcon)
            binding.contactedDate.text = it.contactedAt.text.resolve(this)
            binding.contactedDate.isVisible = it.contactedAt.isVisible
            binding.detailsNoteSection.note.text = it.note.text.resolve(this)
            binding.detailsNoteSection.root.isVisible = it.note.isVisible
            binding.galleryContainer.hiddenIndicator.isVisible = it.showHiddenIndicator
        }
        // The emitted value is cast to String for a new commute fragment's argument; an existing
        // tagged fragment is reused without it.
        viewModel.showCommute.observe(this) {
            val mapLiteFragment = (
                supportFragmentManager.findFragmentByTag(CommuteFragment::class.java.name)
                    as? CommuteFragment
                ) ?: CommuteFragment.newInstance(it as String)

            try {
                supportFragmentManager.beginTransaction().replace(
                    R.id.commuteContainer,
                    mapLiteFragment,
                    CommuteFragment::class.java.name,
                ).commit()
            } catch (e: IllegalStateException) {
                StreetEasyLogger.error(e)
            }
        }
        // A second source for the building list, besides bindCommunityFacts.
        viewModel.complexBuildings.observe(this, communityBuildingAdapter::submitList)

        viewModel.showErrorEvent.observe(this) {
            showErrorDialog(it.resolve(this@CommunityDetailsActivity))
        }

        viewModel.showDoormanEvent.observe(this) {
            showDoorman()
        }

        viewModel.refreshContactEvent.observe(this) {
            updateContactFragment()
        }

        // Builds the note dialog. The negative button label and the prefilled text come from the
        // event. Both buttons tell the view model the outcome and then hide the keyboard; the cast
        // works because MaterialAlertDialogBuilder creates an androidx AlertDialog.
        viewModel.showAddNoteDialogEvent.observe(this) {
            (
                MaterialAlertDialogBuilder(this@CommunityDetailsActivity)
                    .setTitle(R.string.details_note)
                    .setPositiveButton(R.string.save) { dialogInterface: DialogInterface, i: Int ->
                        viewModel.saveNote(dialogInterface.noteInputText())
                        KeyboardUtils.hideKeyboard(dialogInterface as AlertDialog)
                    }.setNegativeButton(it.negativeButton) { dialogInterface: DialogInterface, i: Int ->
                        viewModel.cancelNote()
                        KeyboardUtils.hideKeyboard(dialogInterface as AlertDialog)
                    }).showNoteInput(
                DetailsNoteDialogFragmentBinding.inflate(layoutInflater),
                getString(R.string.details_notes_hint),
                it.prefill,
            )
        }

        viewModel.showSaveEmailDialogEvent.observe(this) {
            this@CommunityDetailsActivity.promptSaveEmail(it)
        }

        viewModel.shareEvent.observe(this) {
            shareViewModel.openSharePropertyActivity(it)
        }

        viewModel.showAuthEvent.observe(this) {
            presentAuth(it)
        }

        viewModel.showSaveActionActiveSaleEvent.observe(this) {
            // The position is passed as both index and payload, so the adapter can run a partial
            // rebind of the save state instead of a full one.
            activeSalesAdapter.notifyItemChanged(
                it,
                it,
            )
        }

        viewModel.showSaveActionActiveRentalEvent.observe(this) {
            activeRentalsAdapter.notifyItemChanged(
                it,
                it,
            )
        }

        viewModel.updateCommuteEvent.observe(this) {
            detailsBridgeViewModel.updateCommute()
        }

        viewModel.showFreepassSuccessMessage.observe(this) {
            contactedMessageDelegate.showFreepassMessage(
                binding.root.context,
                ::showNotificationsPermissionsDialog,
            )
        }

        viewModel.showMoreSchoolsEvent.observe(this) {
            // The toggle is flipped here rather than on click, so the checked state follows the
            // view model's decision; the content description is updated too, so the expand state
            // is announced for accessibility.
            binding.detailsCommunity.detailsSchools.schoolsExpandToggle.toggle()
            binding.detailsCommunity.detailsSchools.schoolsContainer.isVisible = it
            binding.detailsCommunity.detailsSchools.schoolsContainer.contentDescription =
                getExpandAnnounceAccessibility(it).resolve(this)
        }

        viewModel.showMoreTransportationEvent.observe(this) {
            binding.detailsCommunity.detailsTransportation.transportationExpandToggle.toggle()
            binding.detailsCommunity.detailsTransportation.transportationContainer.isVisible = it
            binding.detailsCommunity.detailsTransportation.transportationContainer.contentDescription =
                getExpandAnnounceAccessibility(it)
                    .resolve(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.community_details, menu)
        return true
    }

    /**
     * Each action is only forwarded to the view model; the super result is always returned,
     * whether or not the item was handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.details_menu_add_note -> viewModel.handleAddNote()
            R.id.details_menu_hide -> viewModel.handleHideCommunity()
            R.id.details_menu_get_directions -> viewModel.showDirections()
            R.id.details_menu_report_problem -> viewModel.showFeedback()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads the current menu model once. While it is still null, the menu stays as inflated. Only
     * the add-note and hide items are adjusted; other items keep their defaults.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        val model = viewModel.optionsMenu.value
        model?.let { optionsMenu ->
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                when (item.itemId) {
                    R.id.details_menu_add_note -> {
                        item.isVisible = optionsMenu.showAddNote
                        item.setTitle(optionsMenu.addNoteText)
                    }
                    R.id.details_menu_hide -> {
                        item.isVisible = optionsMenu.showMenuHide
                        item.setTitle(optionsMenu.menuHideText)
                    }
                }
            }
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, not only the first; the view model decides whether tracking can
        // happen yet.
        viewModel.trackOpenScreenIfReady()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through the back dispatcher, so it behaves the same as a back press,
        // including any registered back callbacks.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
