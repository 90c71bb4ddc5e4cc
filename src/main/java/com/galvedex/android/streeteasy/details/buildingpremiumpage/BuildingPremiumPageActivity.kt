/*
 * Shows one building's premium details page as a single RecyclerView whose rows, toolbar, sticky
 * CTA footer and options menu are all driven by BuildingPremiumPageViewModel. User input goes one
 * way: adapter clicks, footer buttons, menu items and scroll positions call view model methods.
 * Results come back as LiveData that this activity renders, opens other screens from or shows as
 * dialogs and snackbars. The viewModel, binding, result launchers and scroll listener are set up
 * as properties. onCreate must attach the adapter and subscribe to every stream before the view
 * model's events can reach the screen.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.res.Resources
import android.os.Bundle
import android.text.TextPaint
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.api.DistanceMatrixRepository
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.ActivityBuildingPremiumPageBinding
import com.galvedex.android.streeteasy.databinding.DetailsNoteDialogFragmentBinding
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.presentBuildingDetails
import com.galvedex.android.streeteasy.presentBuildingPremiumPage
import com.galvedex.android.streeteasy.presentCommunityDetails
import com.galvedex.android.streeteasy.presentEditProfile
import com.galvedex.android.streeteasy.presentFeedback
import com.galvedex.android.streeteasy.presentGoogleMapsDirections
import com.galvedex.android.streeteasy.presentGoogleMapsNavigation
import com.galvedex.android.streeteasy.presentLandLeaseBuildings
import com.galvedex.android.streeteasy.presentListingDetails
import com.galvedex.android.streeteasy.presentMap
import com.galvedex.android.streeteasy.presentPhone
import com.galvedex.android.streeteasy.presentPhotosGallery
import com.galvedex.android.streeteasy.presentPremiumContactForm
import com.galvedex.android.streeteasy.presentPremiumMediaGallery
import com.galvedex.android.streeteasy.presentUnavailableUnits
import com.galvedex.android.streeteasy.profile.entities.ProfileField
import com.galvedex.android.streeteasy.repository.DetailsRepository
import com.galvedex.android.streeteasy.repository.HiddenItemsRepository
import com.galvedex.android.streeteasy.repository.KoiosRepository
import com.galvedex.android.streeteasy.repository.SavedItemsRepository
import com.galvedex.android.streeteasy.utils.KeyboardUtils
import com.galvedex.android.streeteasy.utils.MapSnapshotCaptor
import com.galvedex.android.streeteasy.utils.TextMeasurementUtils
import com.galvedex.android.streeteasy.utils.extensions.googleApiKey
import com.galvedex.android.streeteasy.utils.extensions.showNoteInput
import com.galvedex.android.streeteasy.utils.extensions.noteInputText
import com.galvedex.android.streeteasy.utils.extensions.orZero
import kotlin.LazyThreadSafetyMode

class BuildingPremiumPageActivity : SETrackingActivity() {

    /**
     * The factory builds the view model with fresh repository instances and a lambda that defers
     * map snapshots to mapSnapshotCaptor. The view model gets no direct reference to the
     * activity's view.
     */
    private val viewModel: BuildingPremiumPageViewModel by viewModels {
        viewModelFactory {
            initializer {
                // The paint uses the same font and size as the page's small text, so the view
                // model can measure how text will wrap before any row is bound.
                val textViewParams = TextPaint().apply {
                    textSize = resources.getDimension(R.dimen.premium_brandon_small_text_size)
                    typeface = ResourcesCompat.getFont(this@BuildingPremiumPageActivity, R.font.shared_brandon_grotesque_regular)
                }.run {
                    // The available width is the full display width minus the medium padding on
                    // both sides. For example, a 1080 px display with 48 px padding gives 1080 −
                    // 96 = 984 px. Resources.getSystem() reports the whole display, not this
                    // window.
                    val screenWidth = Resources.getSystem().displayMetrics.widthPixels -
                        resources.getDimensionPixelSize(R.dimen.premium_padding_medium) * 2
                    TextMeasurementUtils.TextViewParams(this, screenWidth)
                }

                BuildingPremiumPageViewModel(
                    createSavedStateHandle(),
                    textViewParams,
                    SavedItemsManager(SavedItemsRepository()),
                    DetailsRepository(),
                    HiddenItemsRepository(),
                    DistanceMatrixRepository(StreetEasyApplication.getInstance().googleApiKey),
                    KoiosRepository(),
                    { latLng ->
                        mapSnapshotCaptor.captureMapSnapshot(latLng)
                    }
                )
            }
        }
    }

    /**
     * The captor is built on the first snapshot request, and binding.root.width is read only then.
     * The snapshot width follows the root's laid-out width at that moment and is kept for later
     * captures.
     */
    private val mapSnapshotCaptor by lazy {
        MapSnapshotCaptor(
            this@BuildingPremiumPageActivity,
            MapSnapshotCaptor.InputData(
                binding.root.width,
                resources.getDimensionPixelOffset(R.dimen.premium_static_map_height),
                R.dimen.details_map_marker_anchor_x,
                R.dimen.details_map_marker_anchor_y,
            )
        )
    }

    /**
     * The binding is touched only from main-thread lifecycle and UI callbacks, so the lazy skips
     * synchronization.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBuildingPremiumPageBinding.inflate(
            layoutInflater,
        )
    }

    /**
     * Result launchers are registered in property initializers because registration has to happen
     * before the activity reaches STARTED. A successful commute-address edit makes the view model
     * recompute the commute.
     */
    private val editProfileResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.updateCommute()
        }
    }

    /**
     * An OK result from the unavailable-units screen flips the page between its rent and sale
     * states.
     */
    private val unavailableUnitsResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.toggleRentOrSaleState()
        }
    }

    /**
     * The gallery reports the page the user ended on. If the extra is present, the index is passed
     * through orZero and the view model reopens its gallery state at that index. A result without
     * the extra is ignored.
     */
    private val galleryResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.data?.hasExtra("EXTRA_PAGE_INDEX") == true) {
            viewModel.showImageGallery(result.data?.getIntExtra("EXTRA_PAGE_INDEX", 0).orZero())
        }
    }

    /**
     * A single scroller instance is reused for every scroll request. Snapping to start puts the
     * target row at the top of the list instead of the nearest edge.
     */
    private val smoothScroller: RecyclerView.SmoothScroller by lazy {
        object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    /**
     * On every scroll callback, the index of the last visible row goes to the view model, which
     * decides whether the sticky footer CTA shows. Other layout managers are ignored by the safe
     * cast.
     */
    private val itemsScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                viewModel.handeFooterCtaVisibility(it.findLastVisibleItemPosition())
            }
        }
    }

    /**
     * The adapter listener forwards each row interaction to the matching view model method. The
     * CTA element ids are not passed on.
     */
    private val buildingDetailsAdapter = BuildingPremiumPageAdapter(
        object : BuildingPremiumPageAdapter.BuildingPremiumPageListener {

            override fun onHeroItemClick() {
                viewModel.showPremiumMediaGallery()
            }

            override fun onPrimaryCtaClick(elementId: Int) {
                viewModel.navigatePrimaryCtaFlow()
            }

            override fun onSecondaryCtaClick(elementId: Int) {
                viewModel.navigateSecondaryCtaFlow()
            }

            override fun onComplexClick() {
                viewModel.showComplex()
            }

            override fun onShareClick() {
                viewModel.share()
            }

            override fun onSaveClick() {
                viewModel.saveOrUnsaveCurrentDwelling()
            }

            override fun onFactsAccordionClick() {
                viewModel.toggleFactsSection()
            }

            override fun onVideoTagItemClick() {
                viewModel.showVideoMediaGallery()
            }

            override fun onGalleryItemClick(currentImage: Int) {
                viewModel.showMediaGallery(currentImage)
            }

            override fun onGalleryImageSwipe(previousIndex: Int, newIndex: Int) {
                viewModel.trackMediaGallerySwipe(previousIndex, newIndex)
            }

            override fun onUnavailableUnitsClick() {
                viewModel.showUnavailableUnits()
            }

            // External links are tracked and then opened right here, without a round trip through
            // openUriEvent.
            override fun onLinkClicked(link: String) {
                viewModel.trackVerizonOpen()
                redirectToWeb(link)
            }

            override fun onLandLeaseClick() {
                // The land-lease screen is opened directly and needs no view model data.
                this@BuildingPremiumPageActivity.presentLandLeaseBuildings()
            }

            override fun onStreetViewClick() {
                viewModel.showStreetView()
            }

            override fun onDetailedMapClick() {
                viewModel.showDetailedMap()
            }

            override fun onCommuteClick() {
                viewModel.commuteAction()
            }

            override fun onCommuteEditClick() {
                viewModel.editCommute()
            }

            override fun onTransitToggleClick() {
                viewModel.toggleTransitSection()
            }

            override fun onSchoolsToggleClick() {
                viewModel.toggleSchoolsSection()
            }

            override fun onDocsAndPermitsClick() {
                viewModel.showDocuments()
            }

            override fun onLeasingTeamAccordionClick() {
                viewModel.toggleLeasingTeamSection()
            }

            override fun onLeasingTeamNameClick() {
                viewModel.showBuildingName()
            }

            override fun onLeasingTeamWebsiteClick() {
                viewModel.showBuildingWebsite()
            }

            override fun onLeasingTeamPhoneClick() {
                viewModel.showBuildingPhone()
            }

            override fun onSimilarBuildingItemClick(id: String) {
                viewModel.showSimilarBuilding(id)
            }

            override fun onDescriptionExpandCollapseClick() {
                viewModel.toggleDescriptionSection()
            }

            override fun onAvailableUnitItemClick(id: String) {
                viewModel.showAvailableListing(id)
            }

            override fun onAvailableUnit3DTourClick(id: String) {
                viewModel.show3DTourListing(id)
            }

            override fun onAvailableUnitImageClick(id: String) {
                viewModel.showGallery(id)
            }

            override fun onSaveSimilarBuildingItemClick(id: String) {
                viewModel.saveSimilarBuilding(id)
            }

            override fun onNoteEditClick() {
                viewModel.showNoteDialog()
            }

            override fun onAvailableUnitsToggleClick() {
                viewModel.toggleAvailableUnitsSection()
            }

            override fun onAvailableUnitsTabClick(position: Int) {
                viewModel.changeAvailableUnitsTab(position)
            }

            override fun onAvailableUnitsTabProgrammaticallySelected() {
                viewModel.resetTabsSelection()
            }

            override fun onSaleInventoryToggle() {
                viewModel.toggleSaleInventory()
            }

            override fun onRentalInventoryToggle() {
                viewModel.toggleRentInventory()
            }

            override fun onInventoryItemClick(index: Int) {
                viewModel.handleInventoryItemClick(index)
            }

            override fun onCommuteToggleClick() {
                viewModel.toggleCommuteSection()
            }

            override fun onSaleInventorySwipe() {
                viewModel.trackSwipeSaleInventory()
            }

            override fun onRentalInventorySwipe() {
                viewModel.trackSwipeRentInventory()
            }
        }
    )

    /**
     * Each navigation event from the view model is bound to the helper that opens the target
     * screen. The photo gallery, commute editor and unavailable-units screens receive the
     * launchers above so their results come back here.
     */
    private fun observeRoutingEvents() {
        viewModel.openUriEvent.observe(this, LiveEventObserver(::redirectToWeb))
        viewModel.openPhoneEvent.observe(this, LiveEventObserver { presentPhone(it) })
        viewModel.showSaveEmailDialogEvent.observe(this, LiveEventObserver(::promptSaveEmail))
        viewModel.showGoogleMapsEvent.observe(this, LiveEventObserver { presentGoogleMapsDirections(it) })
        viewModel.showMediaGalleryEvent.observe(this, LiveEventObserver { presentPremiumMediaGallery(it) })
        viewModel.showGalleryEvent.observe(this, LiveEventObserver { presentPhotosGallery(it, galleryResultLauncher) })
        viewModel.showMapEvent.observe(this, LiveEventObserver { presentMap(it) })
        viewModel.showBuildingDetailsEvent.observe(this, LiveEventObserver { presentBuildingDetails(it) })
        viewModel.showBuildingPremiumPageEvent.observe(this, LiveEventObserver { presentBuildingPremiumPage(it) })
        viewModel.showCommunityDetailsEvent.observe(
            this,
            LiveEventObserver { presentCommunityDetails(it) }
        )
        viewModel.showEditProfileEvent.observe(
            this,
            LiveEventObserver { presentEditProfile(ProfileField.COMMUTE_ADDRESS, launcher = editProfileResultLauncher) }
        )
        viewModel.showGoogleMapsNavigationEvent.observe(
            this,
            LiveEventObserver { presentGoogleMapsNavigation(it) }
        )
        viewModel.showFeedbackReportEvent.observe(
            this,
            LiveEventObserver { presentFeedback(it) }
        )
        viewModel.showListingDetailsEvent.observe(
            this,
            LiveEventObserver { presentListingDetails(it) }
        )
        viewModel.showUnavailableUnitsEvent.observe(this, LiveEventObserver {
            presentUnavailableUnits(it, unavailableUnitsResultLauncher)
        })
        viewModel.showPremiumContactForm.observe(this, LiveEventObserver { presentPremiumContactForm(it) })
    }

    /**
     * The positive button has a null listener, so pressing Done only dismisses the dialog.
     */
    private fun showErrorDialog(errorMessage: String) {
        MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(R.string.oops_title)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.Done, null) // Do nothing
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)
        binding.buildingDetailsContent.adapter = buildingDetailsAdapter
        // Zero change duration and no change animations keep in-place updates from cross-fading
        // the row. These updates include payload updates through notifyItemChanged below.
        binding.buildingDetailsContent.itemAnimator?.changeDuration = 0

        (binding.buildingDetailsContent.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        binding.buildingDetailsContent.addOnScrollListener(itemsScrollListener)

        // The footer buttons start the same flows as the in-list CTAs, so both entry points behave
        // the same.
        binding.horizontalCtaFooter.primaryCta.setOnClickListener { viewModel.navigatePrimaryCtaFlow() }
        binding.horizontalCtaFooter.secondaryCta.setOnClickListener { viewModel.navigateSecondaryCtaFlow() }

        observeRoutingEvents()

        // Title and subtitle text are resolved against this context on each emission, and their
        // visibility is set independently.
        viewModel.toolbarData.observe(
            this,
            LiveEventObserver { input ->
                binding.toolbar.toolbarTitle.text = input.title.text.resolve(this)
                binding.toolbar.toolbarTitle.isVisible = input.title.isVisible
                binding.toolbar.toolbarSubtitle.text = input.subtitle.text.resolve(this)
                binding.toolbar.toolbarSubtitle.isVisible = input.subtitle.isVisible
            }
        )

        viewModel.footerData.observe(this,
            LiveEventObserver {
                with(binding.horizontalCtaFooter) {
                    // When no footer data is emitted, both buttons get empty text.
                    primaryCta.text = it?.primaryButtonText.orEmpty()
                    secondaryCta.text = it?.secondaryButtonText.orEmpty()
                }
            }
        )

        viewModel.footerVisibilityLiveEvent.observe(
            this,
            LiveEventObserver { isVisible ->
                binding.horizontalCtaFooter.root.isVisible = isVisible
            }
        )

        // submitList diffs the new rows against the current ones, so only changed rows rebind.
        viewModel.buildingDetails.observe(
            this,
            LiveEventObserver { buildingDetails ->
                buildingDetailsAdapter.submitList(buildingDetails)
            }
        )

        viewModel.showLoading.observe(this, LiveEventObserver { showLoading ->
            binding.loadingProgressBar.isVisible = showLoading!!
        })

        viewModel.showErrorEvent.observe(this, LiveEventObserver { showErrorDialog(it.resolve(this)) })

        // The event carries a (position, payload) pair. The targeted row rebinds partially through
        // the adapter's payload path instead of being fully rebound.
        viewModel.buildingItemPayloadEvent.observe(
            this,
            LiveEventObserver { (position, payload) ->
                buildingDetailsAdapter.notifyItemChanged(position, payload)
            }
        )

        // The address is copied under an "address" label. If the clipboard service is unavailable,
        // the copy is skipped but the confirmation snackbar still shows.
        viewModel.clipboardDataBarEvent.observe(this, LiveEventObserver { data ->
            this.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(
                ClipData.newPlainText(this.resources.getString(R.string.address), data)
            )
            Snackbar.make(
                binding.root,
                this.resources.getText(R.string.snackbar_copied_address),
                Snackbar.LENGTH_SHORT
            ).show()
        })

        // The add-note dialog is built per event. The prefill seeds the input, and the negative
        // label comes from the view model.
        viewModel.showAddNoteDialogEvent.observe(
            this,
            LiveEventObserver { args ->
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.details_add_note)
                    .setPositiveButton(R.string.General_Updating) { dialog, _ ->
                        viewModel.saveNote(dialog.noteInputText())
                        // On save, the text typed into the dialog's note input goes to the view
                        // model, and then the keyboard the input opened is hidden.
                        KeyboardUtils.hideKeyboard(dialog as AlertDialog)
                    }
                    .setNegativeButton(args.negativeButton) { dialog, _ ->
                        viewModel.cancelNote()
                        KeyboardUtils.hideKeyboard(dialog as AlertDialog)
                    }
                    .showNoteInput(
                        DetailsNoteDialogFragmentBinding.inflate(layoutInflater),
                        getString(R.string.details_note_enter_note),
                        args.prefill
                    )
            }
        )

        // Sharing is handed to shareViewModel with the data emitted by the view model.
        viewModel.shareEvent.observe(this, LiveEventObserver { shareViewModel.openSharePropertyActivity(it) })

        // The shared scroller gets the new target each time and is started on the list's layout
        // manager.
        viewModel.scrollToItemEvent.observe(this, LiveEventObserver {
            smoothScroller.targetPosition = it
            binding.buildingDetailsContent.layoutManager?.startSmoothScroll(smoothScroller)
        })

        // The emitted name becomes screenName for this tracked activity.
        viewModel.screenOpenEvent.observe(this, LiveEventObserver { screenName = it })

        // The menu is rebuilt so onPrepareOptionsMenu picks up the new hide and note state.
        viewModel.optionsMenu.observe(this) { invalidateOptionsMenu() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Home as up is turned on here while the home icon stays shown; up navigation is routed
        // to the back dispatcher below.
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        this.supportActionBar?.setDisplayShowHomeEnabled(true)
        // The menu is inflated once with all items. onPrepareOptionsMenu then adjusts the hide and
        // note items.
        menuInflater.inflate(R.menu.sale_details, menu)
        return true
    }

    /**
     * Detaching the adapter and scroll listener drops the list's references to them before the
     * activity is torn down.
     */
    override fun onDestroy() {
        binding.buildingDetailsContent.adapter = null
        binding.buildingDetailsContent.removeOnScrollListener(itemsScrollListener)
        super.onDestroy()
    }

    /**
     * Known items only notify the view model. The super call still runs for every item, including
     * home/up, which then reaches onSupportNavigateUp.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.copy_address -> viewModel.onCopyAddressToClipboardClicked()
            R.id.directions -> viewModel.showDirections()
            R.id.add_note -> viewModel.showNoteDialog()
            R.id.feedback -> viewModel.showFeedback()
            R.id.hide -> viewModel.hideBuilding()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // Until optionsMenu has a value, the hide and note items keep the visibility and titles
        // from the menu resource.
        viewModel.optionsMenu.value?.let {
            menu.forEach { item ->
                when (item.itemId) {
                    R.id.hide -> {
                        item.isVisible = it.showMenuHide
                        item.setTitle(it.menuHideText)
                    }
                    R.id.add_note -> {
                        item.isVisible = it.showAddNote
                        item.setTitle(it.addNoteText)
                    }
                }
            }
        }

        // Returning true keeps the menu displayed after it is prepared.
        return true
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()

        // This is called on every start, and the view model decides whether the open-screen event
        // can be tracked yet.
        viewModel.trackOpenScreenIfReady()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through the back dispatcher, so any registered back callbacks run
        // exactly as they do for the back button.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
