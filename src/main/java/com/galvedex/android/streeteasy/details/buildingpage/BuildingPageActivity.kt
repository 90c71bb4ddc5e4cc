/*
 * Shows a building's detail page as one RecyclerView list of sections, with a toolbar, a sticky
 * footer holding two contact buttons, and an options menu, all driven by
 * BuildingPremiumPageViewModel. Taps from the adapter listener, the footer buttons and the menu go
 * to the view model. The view model sends back LiveData that the activity turns into list updates,
 * screen launches, dialogs, clipboard copies and smooth scrolls. Screens opened through the result
 * launchers report back to the view model when they close. The view model is created lazily on
 * first access. It receives the saved state, text-measuring parameters and a map snapshot
 * callback.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.res.Resources
import android.os.Bundle
import android.text.TextPaint
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowNoteDialogArgs
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.ActivityBuildingPremiumPageBinding
import com.galvedex.android.streeteasy.databinding.DetailsNoteDialogFragmentBinding
import com.galvedex.android.streeteasy.contactform.ContactedMessageDelegate
import com.galvedex.android.streeteasy.utils.extensions.addInsetsPaddingBottom
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.profile.entities.ProfileField
import com.galvedex.android.streeteasy.utils.KeyboardUtils
import com.galvedex.android.streeteasy.utils.MapSnapshotCaptor
import com.galvedex.android.streeteasy.utils.TextMeasurementUtils
import com.galvedex.android.streeteasy.utils.extensions.noteInputText
import com.galvedex.android.streeteasy.utils.extensions.showNoteInput
import com.galvedex.android.streeteasy.presentAuth
import com.galvedex.android.streeteasy.presentBuildingPage
import com.galvedex.android.streeteasy.presentCommunityDetails
import com.galvedex.android.streeteasy.presentEditProfile
import com.galvedex.android.streeteasy.presentFeedback
import com.galvedex.android.streeteasy.presentGoogleMapsDirections
import com.galvedex.android.streeteasy.presentGoogleMapsNavigation
import com.galvedex.android.streeteasy.presentHomeDetailsPage
import com.galvedex.android.streeteasy.presentKoiosForm
import com.galvedex.android.streeteasy.presentLandLeaseBuildings
import com.galvedex.android.streeteasy.presentMap
import com.galvedex.android.streeteasy.presentPhone
import com.galvedex.android.streeteasy.presentPhotosGallery
import com.galvedex.android.streeteasy.presentPremiumMediaGallery
import com.galvedex.android.streeteasy.presentSearch
import com.galvedex.android.streeteasy.presentUnavailableUnits
import com.galvedex.android.streeteasy.presentWelcome
import com.galvedex.android.streeteasy.views.BaseRentView
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class BuildingPageActivity : SETrackingActivity() {

    /**
     * The factory runs only on the first access to viewModel, which happens in onCreate after
     * setContentView. By then resources and the layout inflater are ready for the arguments built
     * below.
     */
    private val viewModel: BuildingPremiumPageViewModel by viewModels {
        viewModelFactory {
            initializer {
                BuildingPremiumPageViewModel(
                    createSavedStateHandle(),
                    run {
                        // The paint uses the same body text size and font as the list text, so the
                        // view model can measure text as it will be drawn.
                        val textPaint = TextPaint().apply {
                            textSize = resources.getDimension(R.dimen.body)
                            typeface = ResourcesCompat.getFont(
                                this@BuildingPageActivity,
                                R.font.sourcesanspro_regular,
                            )
                        }
                        // Resources.getSystem() gives the full display width, not the window
                        // width, minus the margin on both sides. For example, a 1080 px display
                        // with a 48 px margin gives 1080 - 96 = 984 px.
                        val width =
                            Resources.getSystem().displayMetrics.widthPixels - 2 * resources.getDimensionPixelSize(
                                R.dimen.horizontal_screen_margin,
                            )

                        TextMeasurementUtils.TextViewParams(textPaint, width)
                    },
                    { latLng -> mapSnapshotCaptor.captureMapSnapshot(latLng) },
                )
            }
        }
    }

    /**
     * The captor reads binding.root.width once, when it is first created. View width is 0 before
     * the first layout pass, so the first snapshot request should come after the root has been
     * laid out.
     */
    private val mapSnapshotCaptor by lazy {
        MapSnapshotCaptor(
            this,
            MapSnapshotCaptor.InputData(
                binding.root.width,
                resources.getDimensionPixelOffset(R.dimen.pager_height),
            ),
        )
    }
    /**
     * NONE skips synchronization, so this binding must only be touched on the main thread.
     */
    private val binding: ActivityBuildingPremiumPageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBuildingPremiumPageBinding.inflate(layoutInflater)
    }
    /**
     * The launchers are registered as field initializers, so registration happens during
     * construction, before the activity starts, as the Activity Result API requires. Only
     * RESULT_OK refreshes the commute; a cancelled edit changes nothing.
     */
    private val editProfileResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == RESULT_OK) {
            viewModel.updateCommute()
        }
    }
    /**
     * Only a RESULT_OK return from the unavailable-units screen flips the rent/sale state.
     */
    private val unavailableUnitsResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.toggleRentOrSaleState()
        }
    }
    /**
     * A page index is applied only when the extra is present, so closing the gallery without one
     * leaves the gallery state untouched.
     */
    private val galleryResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.data?.hasExtra("EXTRA_PAGE_INDEX") == true) {
            // orZero maps a null result intent to page 0.
            val position = result.data?.getIntExtra("EXTRA_PAGE_INDEX", 0).orZero()
            viewModel.showImageGallery(imageNumber = position)
        }
    }

    /**
     * The result is ignored. The launcher exists only because presentWelcome takes one.
     */
    private val loginResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private val smoothScroller by lazy { BuildingPageSmoothScroller(this) }

    /**
     * Every scroll reports the last visible position, and the view model uses it to decide whether
     * the footer buttons show.
     */
    private val itemsScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                // The safe cast skips reporting if the list uses a layout manager other than
                // LinearLayoutManager.
                viewModel.handeFooterCtaVisibility(it.findLastVisibleItemPosition())
            }
        }
    }

    /**
     * Most callbacks forward straight to the view model. Land lease, links and the base rent
     * tooltip are handled here, without the view model.
     */
    private val buildingDetailsAdapter = BuildingPageAdapter(
        object : BuildingPageAdapter.BuildingPremiumPageListener {
            override fun onAvailableUnitItemClick(id: String) {
                viewModel.showAvailableListing(id)
            }

            override fun onGalleryItemClick(currentImage: Int) {
                viewModel.showMediaGallery(currentImage)
            }

            override fun onSimilarBuildingItemClick(id: String) {
                viewModel.showSimilarBuilding(id)
            }

            override fun onAvailableUnitImageClick(id: String) {
                viewModel.showGallery(id)
            }

            override fun onAvailableUnit3DTourClick(id: String) {
                viewModel.show3DTourListing(id)
            }

            override fun onSaveSimilarBuildingItemClick(id: String) {
                viewModel.handleSimilarBuildingSaveClick(id)
            }

            // elementId is unused. Passing false marks a button inside the list, while the sticky
            // footer passes true in onCreate.
            override fun onSecondaryCtaClick(@IdRes elementId: Int) {
                viewModel.navigateSecondaryCtaFlow(false)
            }

            override fun onPrimaryCtaClick(@IdRes elementId: Int) {
                viewModel.navigatePrimaryCtaFlow(false)
            }

            override fun onAvailableUnitsToggleClick() {
                viewModel.toggleAvailableUnitsSection()
            }

            override fun onDetailedMapClick() {
                viewModel.showDetailedMap()
            }

            override fun onStreetViewClick() {
                viewModel.showStreetView()
            }

            override fun onUnavailableUnitsClick() {
                viewModel.showUnavailableUnits()
            }

            override fun onTransitToggleClick() {
                viewModel.toggleTransitSection()
            }

            override fun onFactsAccordionClick() {
                viewModel.toggleFactsSection()
            }

            override fun onDocsAndPermitsClick() {
                viewModel.showDocuments()
            }

            override fun onDescriptionExpandCollapseClick() {
                viewModel.toggleDescriptionSection()
            }

            override fun onSchoolsToggleClick() {
                viewModel.toggleSchoolsSection()
            }

            override fun onComplexClick() {
                viewModel.showComplex()
            }

            override fun onLandLeaseClick() {
                this@BuildingPageActivity.presentLandLeaseBuildings()
            }

            override fun onLeasingTeamAccordionClick() {
                viewModel.toggleLeasingTeamSection()
            }

            override fun onLeasingSalesTeamNameClick() {
                viewModel.showBuildingName()
            }

            override fun onLeasingSalesTeamPhoneClick() {
                viewModel.showBuildingPhone()
            }

            override fun onLeasingSalesTeamWebsiteClick() {
                viewModel.showBuildingWebsite()
            }

            override fun onLinkClicked(link: String) {
                redirectToWeb(link)
            }

            override fun onHeroItemClick() {
                viewModel.showPremiumMediaGallery()
            }

            override fun onVideoTagItemClick() {
                viewModel.showVideoMediaGallery()
            }

            override fun onAvailableUnitsTabClick(position: Int) {
                viewModel.changeAvailableUnitsTab(position)
            }

            override fun onAvailableUnitsTabProgrammaticallySelected() {
                viewModel.resetTabsSelection()
            }

            override fun onRentalInventoryToggle() {
                viewModel.toggleRentInventory()
            }

            override fun onSaleInventoryToggle() {
                viewModel.toggleSaleInventory()
            }

            override fun onInventoryItemClick(index: Int) {
                viewModel.handleInventoryItemClick(index)
            }

            override fun onGalleryImageSwipe(previousIndex: Int, newIndex: Int) {
                viewModel.trackMediaGallerySwipe(previousIndex, newIndex)
            }

            override fun onBaseRentTooltipClick(tooltip: View) {
                BaseRentView.displayBaseRentTooltip(this@BuildingPageActivity, tooltip)
            }

            override fun onShareClick() {
                viewModel.share()
            }

            override fun onSaveClick() {
                viewModel.handleSaveBuildingClick()
            }

            override fun onNoteEditClick() {
                viewModel.showNoteDialog()
            }

            override fun onCommuteEditClick() {
                viewModel.editCommute()
            }

            override fun onCommuteClick() {
                viewModel.commuteAction()
            }

            override fun onCommuteToggleClick() {
                viewModel.toggleCommuteSection()
            }
        },
    )

    private val contactedMessageDelegate by lazy { ContactedMessageDelegate() }

    /**
     * Error messages are resolved against this activity, so string resources follow its
     * configuration.
     */
    private fun observeDialogEvents() {
        viewModel.getShowErrorEvent().observe(this) {
            showErrorDialog(it.resolve(this))
        }

        viewModel.getShowAddNoteDialogEvent().observe(this) { showNoteDialog(it) }
        viewModel.getShowFreepassSuccessMessage().observe(this) {
            // After the message is shown, its callback opens the notifications permission dialog.
            contactedMessageDelegate.showFreepassMessage(binding.root.context) {
                showNotificationsPermissionsDialog()
            }
        }
    }

    /**
     * Each event maps to one present call. Calls that take a launcher send their results back
     * through the launchers declared above.
     */
    private fun observeRoutingEvents() {
        viewModel.getOpenUriEvent().observe(this) { redirectToWeb(it) }
        viewModel.getOpenPhoneEvent().observe(this) { presentPhone(it) }
        viewModel.getShowSaveEmailDialogEvent().observe(this) { promptSaveEmail(it) }
        viewModel.getShowGoogleMapsEvent().observe(this) { presentGoogleMapsDirections(it) }
        viewModel.getShowMediaGalleryEvent().observe(this) { presentPremiumMediaGallery(it) }
        viewModel.getShowGalleryEvent().observe(this) {
            presentPhotosGallery(it, galleryResultLauncher)
        }
        viewModel.getShowMapEvent().observe(this) { presentMap(it) }
        viewModel.getShowBuildingPremiumPageEvent().observe(this) { presentBuildingPage(it) }
        viewModel.getShowCommunityDetailsEvent().observe(this) { presentCommunityDetails(it) }
        viewModel.getShowEditProfileEvent().observe(this) {
            // The event's value is not used; every edit-profile event opens the commute address
            // field.
            presentEditProfile(
                ProfileField.COMMUTE_ADDRESS,
                null,
                editProfileResultLauncher,
            )
        }
        viewModel.getShowGoogleMapsNavigationEvent().observe(this) {
            presentGoogleMapsNavigation(it)
        }
        viewModel.getShowFeedbackReportNewEvent().observe(this) { presentFeedback(it) }
        viewModel.getShowHomeDetailsEvent().observe(this) { presentHomeDetailsPage(it) }
        viewModel.getShowUnavailableUnitsEvent().observe(this) {
            presentUnavailableUnits(
                it,
                unavailableUnitsResultLauncher,
            )
        }
        viewModel.getShowContactForm().observe(this) { presentKoiosForm(it) }
        viewModel.getShowSrpEvent().observe(this) { presentSearch(it) }
        viewModel.getShowAuthEvent().observe(this) { presentAuth(it) }
        viewModel.getShowWelcomeScreenEvent().observe(this) { presentWelcome(loginResultLauncher) }
    }

    /**
     * The OK button has a null listener, so it only dismisses the dialog.
     */
    private fun showErrorDialog(message: String) {
        MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(R.string.error_api_default_title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * Save sends the typed note to the view model and the negative button cancels it. Both hide
     * the keyboard afterwards. The cast to AlertDialog holds because the Material builder creates
     * an AlertDialog.
     */
    private fun showNoteDialog(data: ShowNoteDialogArgs) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.details_note)
            .setPositiveButton(R.string.save) { dialog, _ ->
                viewModel.saveNote(dialog.noteInputText())
                KeyboardUtils.hideKeyboard(dialog as AlertDialog)
            }
            .setNegativeButton(data.negativeButton) { dialog, _ ->
                viewModel.cancelNote()
                KeyboardUtils.hideKeyboard(dialog as AlertDialog)
            }
            .showNoteInput(
                binding = DetailsNoteDialogFragmentBinding.inflate(layoutInflater),
                hint = getString(R.string.details_notes_hint),
                prefill = data.prefill,
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This first access inflates the lazy binding.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)

        // The footer gets bottom padding for the system insets so its buttons stay clear of the
        // navigation bar.
        binding.horizontalContactCtaFooter.root.addInsetsPaddingBottom()

        binding.buildingDetailsContent.adapter = buildingDetailsAdapter
        // Zero change duration and disabled change animations make in-place payload updates from
        // notifyItemChanged redraw without a crossfade.
        binding.buildingDetailsContent.itemAnimator?.changeDuration = 0
        (binding.buildingDetailsContent.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        binding.buildingDetailsContent.addOnScrollListener(itemsScrollListener)

        // isSticky = true tells the view model that the tap came from the footer, not from a
        // button inside the list.
        binding.horizontalContactCtaFooter.horizontalPrimaryCta.setOnClickListener {
            viewModel.navigatePrimaryCtaFlow(isSticky = true)
        }
        binding.horizontalContactCtaFooter.horizontalSecondaryCta.setOnClickListener {
            viewModel.navigateSecondaryCtaFlow(isSticky = true)
        }
        // Observers use this activity as lifecycle owner, so they receive values only while it is
        // at least started and are removed on destroy.
        observeRoutingEvents()
        observeDialogEvents()

        viewModel.getToolbarData().observe(this) {
            binding.toolbar.toolbarTitle.text = it.title.text.resolve(this)
            // GONE, rather than INVISIBLE, removes the hidden title's space so the other line can
            // take it.
            binding.toolbar.toolbarTitle.visibility = if (it.title.isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.toolbar.toolbarSubtitle.text = it.subtitle.text.resolve(this)
            binding.toolbar.toolbarSubtitle.visibility = if (it.subtitle.isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        viewModel.getFooterData().observe(this) {
            // Footer data may be null, which leaves both buttons with empty text.
            binding.horizontalContactCtaFooter.horizontalPrimaryCta.text = it?.primaryButtonText.orEmpty()
            binding.horizontalContactCtaFooter.horizontalSecondaryCta.text =
                it?.secondaryButtonText.orEmpty()
        }
        viewModel.getBuildingDetails().observe(this) {
            // submitList diffs the new section list against the current one, so only changed rows
            // rebind.
            buildingDetailsAdapter.submitList(it)
        }
        viewModel.getShowLoading().observe(this) {
            binding.loadingProgressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.isFooterVisible().observe(this) {
            binding.horizontalContactCtaFooter.root.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.getBuildingItemPayloadEvent().observe(this) {
            // The pair holds the adapter position first and the change payload second, which
            // allows a partial rebind of one row.
            buildingDetailsAdapter.notifyItemChanged(it.first, it.second)
        }
        viewModel.getClipboardDataBarEvent().observe(this) {
            // If the clipboard service is unavailable, the copy is skipped, but the snackbar below
            // is still shown.
            getSystemService(ClipboardManager::class.java)?.setPrimaryClip(
                ClipData.newPlainText(
                    resources.getString(R.string.details_listing_address),
                    it,
                ),
            )

            Snackbar.make(binding.root, resources.getText(R.string.details_address_copied), Snackbar.LENGTH_SHORT)
                .show()
        }
        viewModel.getShareEvent().observe(this) {
            shareViewModel.openSharePropertyActivity(it)
        }
        viewModel.getScrollToItemEvent().observe(this) {
            // One scroller instance is reused by resetting its target each time. Because it snaps
            // to start, the target section's top lines up with the top of the list.
            smoothScroller.targetPosition = it
            binding.buildingDetailsContent.layoutManager?.startSmoothScroll(smoothScroller)
        }
        // The menu is rebuilt so onPrepareOptionsMenu picks up the new hide and note state.
        viewModel.getOptionsMenu().observe(this) { invalidateOptionsMenu() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Up navigation is sent to the back dispatcher in onSupportNavigateUp below.
        supportActionBar?.apply {
            // The home-as-up arrow is shown along with the home icon; up is routed to back below.
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // Items appear as defined in the menu resource until onPrepareOptionsMenu applies the view
        // model's state.
        menuInflater.inflate(R.menu.building_details, menu)
        return true
    }

    override fun onDestroy() {
        // Clearing the adapter and the scroll listener before super removes the RecyclerView's
        // references to this activity's adapter and listener.
        binding.buildingDetailsContent.adapter = null
        binding.buildingDetailsContent.removeOnScrollListener(itemsScrollListener)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each tap is only forwarded to the view model, and super's result is returned even when
        // an item matched.
        when (item.itemId) {
            R.id.details_menu_hide -> viewModel.handleHideBuilding()

            R.id.details_menu_copy_address -> viewModel.onCopyAddressToClipboardClicked()

            R.id.details_menu_add_note -> viewModel.handleAddNote()

            R.id.details_menu_get_directions -> viewModel.showDirections()

            R.id.details_menu_report_problem -> viewModel.showFeedback()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Going through the dispatcher lets any registered back callbacks handle up the same way
        // as back.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // While the menu state is still null, every item keeps its inflated visibility and title.
        // Only the hide and add-note items are ever changed.
        viewModel.getOptionsMenu().value?.let { optionsMenu ->
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                when (item.itemId) {
                    R.id.details_menu_hide -> {
                        item.isVisible = optionsMenu.showMenuHide
                        item.setTitle(optionsMenu.menuHideText)
                    }

                    R.id.details_menu_add_note -> {
                        item.isVisible = optionsMenu.showAddNote
                        item.setTitle(optionsMenu.addNoteText)
                    }
                }
            }
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including returns from other screens. The view model decides
        // whether it is ready to record the screen view.
        viewModel.trackOpenScreenIfReady()
    }
}
