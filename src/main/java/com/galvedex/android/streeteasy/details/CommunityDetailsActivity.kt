/*
 * Builds a community details screen: a header with an image gallery, the buildings in the complex,
 * sales and rental facts, a description, amenities, co-op rules, active listings, transportation,
 * schools, a map and a contact panel. A CommunityDetailsViewModel owns the data and exposes
 * observable values and one-off events. onCreate subscribes to them and wires the action buttons.
 * Each user action is forwarded back to the view model rather than handled here. The initial
 * display model fills the header and gallery, and a successful full display model fills every
 * other section. Results from the image pager, contact and edit-profile screens arrive through
 * onActivityResult and are passed on to the view model or the contact panel.
 */
package com.galvedex.android.streeteasy.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.contact.ContactFragment
import com.galvedex.android.streeteasy.details.views.GalleryPagerListener
import com.galvedex.android.streeteasy.map.lite.MapLiteFragment
import com.galvedex.android.streeteasy.profile.editprofile.EditProfileActivity
import com.galvedex.android.streeteasy.ui.ImagePagerActivity
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.OpaqueContact
import com.galvedex.android.streeteasy.utils.KeyboardUtils
import com.galvedex.android.streeteasy.views.smallcards.SmallPaddedListingCardViewHolder
import com.galvedex.android.util.Logger
import kotlinx.android.synthetic.main.activity_community_details.*
import org.apmem.tools.layouts.FlowLayout

class CommunityDetailsActivity : SETrackingActivity() {
    /**
     * Null until updateContactFragment first runs. After that it holds the fragment that call
     * created, so later calls refresh it instead of adding a second one.
     */
    private var contactFragment: ContactFragment? = null
    /**
     * The factory receives the launch intent's extras, or an empty Bundle when there are none,
     * along with the intent's data URI and the application instance.
     */
    private val detailsViewModel: CommunityDetailsViewModel by viewModels {
        CommunityDetailsViewModelFactory(
            intent.extras ?: Bundle(),
            intent.data,
            StreetEasyApplication.getInstance()
        )
    }

    /**
     * Switches between a spinner and a text view for a commute value. Loading shows only the
     * spinner. Success and Failure both hide the spinner and show the text view, filled with the
     * data or the error message respectively. Any other state leaves both views untouched.
     */
    private fun updateCommuteProgress(viewState: ViewState<String>, progress: ProgressBar, textView: TextView) {
        when (viewState) {
            is ViewState.Loading -> {
                textView.visibility = View.GONE
                progress.visibility = View.VISIBLE
            }
            is ViewState.Success -> {
                textView.visibility = View.VISIBLE
                progress.visibility = View.GONE
                textView.text = viewState.data
            }
            is ViewState.Failure -> {
                textView.visibility = View.VISIBLE
                progress.visibility = View.GONE
                textView.text = viewState.error
            }
            else -> {
                //Do Nothing
            }
        }
    }

    /**
     * Replaces the contents of container with one small listing card per listing. Clearing it
     * first means that binding again replaces the cards instead of appending to them.
     */
    private fun addActiveListingsToLayout(listings: List<Listing>, container: LinearLayout) {
        container.removeAllViews()
        // The index i goes to the click listener, and it also matches the child position that the
        // update events use to find this card later.
        listings.forEachIndexed { i, listing ->
            val cardLayout = layoutInflater.inflate(R.layout.small_padded_listing_card, activeRentalsContainer, false)
            val cardViewHolder = SmallPaddedListingCardViewHolder(
                cardLayout,
                ListingCardClickListener(listing, i, this, container)
            )
            cardViewHolder.bindHDPListings(SmallPaddedListingCardViewHolder.fromListing(this, listing))
            container.addView(cardLayout)
            // Keeping the view holder in the card's tag lets the update events in onCreate rebind
            // the same card in place, without inflating a new one.
            cardLayout.tag = cardViewHolder
        }
    }

    /**
     * Refreshes the contact panel if one exists. Otherwise it creates a ContactFragment, gives it
     * arguments and a listener, and adds it to buildingExpertContainer. In both cases the contact
     * button ends up visible and routed to the view model.
     */
    private fun updateContactFragment() {
        contactFragment?.let {
            it.refresh()
        } ?: run {
            val fragment = ContactFragment()
            val bundle = Bundle()
            // Copies dwelling_store from this activity's own intent, which is null if that extra
            // is absent. origin_label is always the literal "property".
            bundle.putString("dwelling_store", intent.getStringExtra("dwelling_store"))
            bundle.putString("origin_label", "property")
            fragment.arguments = bundle
            fragment.setFragmentListener(object : ContactContracts.ContactFragmentListener {
                override fun onMyAgentLoaded(myAgent: OpaqueContact) {
                    //no-op
                }

                // Saving from inside the contact panel makes the view model recompute the saved
                // state, which keeps this screen's save control in step with it.
                override fun onSavedFromContact() {
                    detailsViewModel.updateSavedState()
                }
            })
            // An IllegalStateException from the transaction is logged instead of being thrown.
            try {
                supportFragmentManager.beginTransaction().p(R.id.buildingExpertContainer, fragment).j()
            } catch (e: IllegalStateException) {
                Logger.logException(e)
            }

            // This is assigned even when the transaction threw, so any later call takes the
            // refresh branch and never tries to add the panel again.
            contactFragment = fragment
        }

        contactAgent.visibility = View.VISIBLE
        contactAgent.setOnClickListener {
            detailsViewModel.showContact()
        }
    }

    /**
     * Rebuilds the buildings list with one titled row per building, each row opening that building
     * through BuildingClickListener. The container is cleared first, so an empty list leaves it
     * empty.
     */
    private fun addBuildingsToLayout(buildings: List<Building>, container: LinearLayout) {
        container.removeAllViews()
        for (building in buildings) {
            val v = layoutInflater.inflate(R.layout.building_name_item, container, false)
            val textView = v.findViewById<TextView>(R.id.title)
            textView.text = building.title
            v.setOnClickListener(BuildingClickListener(building, this, container))
            container.addView(v)
        }
    }

    /**
     * Renders the full model once it has loaded. It hides the loading indicator and re-applies the
     * header from the nested initial model. Then it fills or hides each section, depending on
     * whether its part of the model is present or non-empty.
     */
    private fun loadCommunityFullDisplayModel(model: CommunityFullDisplayModel) {
        loading.visibility = View.GONE
        loadCommunityInitialDisplayModel(model.initialDisplayModel)

        detailsCommunity.visibility = View.VISIBLE
        inlineCTAContainer.visibility = View.VISIBLE

        DetailsViewHelper.showViewIfModelNotNull(buildingsInComplexSection, model.buildings) { buildingsModel ->
            buildingInComplexHeader.text =
                getString(R.string.building_in_complex_header, buildingsModel.buildings.size)
            addBuildingsToLayout(buildingsModel.buildings, buildingsContainer)
            buildingsExpand.visibility = if (buildingsModel.showExpandToggle) View.VISIBLE else View.GONE
            // The list starts collapsed. Each tap toggles the button and the container together,
            // so the two stay in the same state.
            buildingsContainer.collapse()
            buildingsExpand.setOnClickListener {
                buildingsExpand.toggle()
                buildingsContainer.toggle()
            }
        }

        // The visibility comes from the if expression itself. The else branch wires the click
        // handler and fills the active and past tiles, then yields VISIBLE as its value.
        salesSection.visibility = if (model.hideSalesFacts) {
            View.GONE
        } else {
            salesSection.setOnClickListener { detailsViewModel.showAllSales() }
            DetailsViewHelper.showViewIfModelNotNull(activeSales, model.salesFacts.active) {
                activeSales.findViewById<TextView>(R.id.count).text = it.count
                activeSales.findViewById<TextView>(R.id.label).text = it.label
            }
            DetailsViewHelper.showViewIfModelNotNull(pastSales, model.salesFacts.past) {
                pastSales.findViewById<TextView>(R.id.count).text = it.count
                pastSales.findViewById<TextView>(R.id.label).text = it.label
            }
            View.VISIBLE
        }

        // This follows the same pattern as the sales section, but uses the rentals facts and the
        // show-all-rentals action.
        rentalsSection.visibility = if (model.hideRentalsFacts) {
            View.GONE
        } else {
            rentalsSection.setOnClickListener { detailsViewModel.showAllRentals() }
            DetailsViewHelper.showViewIfModelNotNull(activeRentals, model.rentalsFacts.active) {
                activeRentals.findViewById<TextView>(R.id.count).text = it.count
                activeRentals.findViewById<TextView>(R.id.label).text = it.label
            }
            DetailsViewHelper.showViewIfModelNotNull(pastRentals, model.rentalsFacts.past) {
                pastRentals.findViewById<TextView>(R.id.count).text = it.count
                pastRentals.findViewById<TextView>(R.id.label).text = it.label
            }
            View.VISIBLE
        }

        DetailsViewHelper.showViewIfModelNotNull(descriptionContainer, model.description) { description ->
            showDescription.setOnClickListener {
                detailsViewModel.showAllDescription(description.text)
            }
            // The full text goes into the truncated view, and tapping hands that same text to the
            // view model so the complete description can be shown.
            truncatedDescriptionText.text = description.text
        }

        DetailsViewHelper.showViewIfModelNotNull(amenitiesSection, model.allAmenities) {
            for (amenity in it.amenities) {
                // The third argument is true only when the category equals the exact string "14
                // day".
                addAmenityItem(this, amenity, amenity.category == "14 day")
            }

            showAllAmenities.setOnClickListener {
                detailsViewModel.showAllAmenities()
            }
        }

        // Each co-op rule becomes a highlight row with its leading image hidden. Rows are appended
        // to coopRulesContainer without clearing it first.
        for (rule in model.coopRules) {
            val v = layoutInflater.inflate(R.layout.highlight_item, coopRulesContainer, false)
            v.findViewById<ImageView>(R.id.highlightImage).visibility = View.GONE
            v.findViewById<TextView>(R.id.highlightText).text = rule.title
            // The hint icon and the click listener are decided together. A rule with an empty
            // tooltip gets a hidden hint and no click handler.
            v.findViewById<ImageView>(R.id.highlightHint).visibility =
                if (rule.tooltip.isNotEmpty()) {
                    v.setOnClickListener(CoopRuleTooltipClickListener(rule, this))
                    View.VISIBLE
                } else View.GONE
            v.findViewById<ImageView>(R.id.highlightHint).setImageResource(R.drawable.ic_question_circle)
            v.findViewById<ImageView>(R.id.highlightHint).setColorFilter(ContextCompat.getColor(this, R.color.black))
            coopRulesContainer.addView(v)
        }
        // The section shows only when at least one rule exists.
        coopRulesSection.visibility = if (model.coopRules.isNotEmpty()) View.VISIBLE else View.GONE

        // With no sales model, the header, container, call-to-action and divider are all hidden.
        // Otherwise they are shown, except the call-to-action, which also requires showCTA.
        if (model.sales == null) {
            activeSalesHeader.visibility = View.GONE
            activeSalesContainer.visibility = View.GONE
            activeSalesCTA.visibility = View.GONE
            activeSalesDivider.visibility = View.GONE
        } else {
            activeSalesHeader.visibility = View.VISIBLE
            activeSalesContainer.visibility = View.VISIBLE
            activeSalesCTA.visibility = if (model.sales.showCTA) View.VISIBLE else View.GONE
            activeSalesDivider.visibility = View.VISIBLE
            activeSalesHeader.text = model.sales.header
            activeSalesCTA.setOnClickListener {
                detailsViewModel.showAllSales()
            }
            addActiveListingsToLayout(model.sales.listings, activeSalesContainer)
        }
        // The rentals block mirrors the sales block but has no divider to toggle.
        if (model.rentals == null) {
            activeRentalsHeader.visibility = View.GONE
            activeRentalsContainer.visibility = View.GONE
            activeRentalsCTA.visibility = View.GONE
        } else {
            activeRentalsHeader.visibility = View.VISIBLE
            activeRentalsContainer.visibility = View.VISIBLE
            activeRentalsCTA.visibility = if (model.rentals.showCTA) View.VISIBLE else View.GONE
            activeRentalsHeader.text = model.rentals.header
            activeRentalsCTA.setOnClickListener {
                detailsViewModel.showAllRentals()
            }
            addActiveListingsToLayout(model.rentals.listings, activeRentalsContainer)
        }
        // The shared listings section is hidden only when both sales and rentals are null. If
        // either one is present, it stays visible.
        activeListingsSection.visibility = if (model.sales == null && model.rentals == null) View.GONE else View.VISIBLE

        for (transportation in model.transportation) {
            val v = layoutInflater.inflate(R.layout.transportation_item, transportationContainer, false)
            // Each line icon becomes its own ImageView inside the station's FlowLayout. A station
            // with three lines therefore gets three icons.
            for (lineIcon in transportation.lines) {
                val imageView = ImageView(this)
                imageView.setImageResource(lineIcon)
                // The padding goes only on the right and bottom edges, which spaces the icons from
                // each other as the layout wraps them.
                imageView.setPadding(0, 0, imageView.resources.getDimensionPixelSize(R.dimen.padding_light),
                        imageView.resources.getDimensionPixelSize(R.dimen.padding_light))
                v.findViewById<FlowLayout>(R.id.stationIcons).addView(imageView)
            }

            v.findViewById<TextView>(R.id.stationName).text = transportation.station
            v.findViewById<TextView>(R.id.stationDistance).text = transportation.distance
            transportationContainer.addView(v)
        }

        transportationContainer.collapse()
        transportationExpandToggle.setOnClickListener {
            // The tracked value is the state about to be entered. If the toggle is unchecked, true
            // is reported, and then the toggle and the list both flip to expanded.
            detailsViewModel.trackShowMoreTransportation(!transportationExpandToggle.isChecked)
            transportationExpandToggle.toggle()
            transportationContainer.toggle()
        }

        transportationSection.visibility = if (model.transportation.isNotEmpty()) View.VISIBLE else View.GONE

        for (school in model.schools) {
            val v = layoutInflater.inflate(R.layout.school_item, schoolsContainer, false)
            v.findViewById<TextView>(R.id.schoolName).text = school.name
            v.findViewById<TextView>(R.id.schoolDetails).text = school.details
            // Each school is inserted before the last two existing children. With three children,
            // the first school goes to index 1. The next school also lands just before those two
            // trailing children, so the schools keep their model order.
            schoolsContainer.addView(v, schoolsContainer.childCount - 2)
        }

        // Appends the learn-more text to the disclaimer, then hides the link so the text can be
        // appended only once.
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
        }

        schoolsSection.visibility = if (model.schools.isNotEmpty()) View.VISIBLE else View.GONE

        // Adds a lite map fragment for the model's location, with the pin anchored at the
        // fractions read from resources. The detailed-map and street-view buttons are wired
        // whether or not that transaction succeeds.
        DetailsViewHelper.showViewIfModelNotNull(mapContainer, model.mapLatLng) {
            try {
                val outValue = TypedValue()
                // Both anchors are read as floats into the same TypedValue. Each value is copied
                // into a local before the next read overwrites it.
                resources.getValue(R.dimen.map_pin_u, outValue, true)
                val iconAnchorU = outValue.float
                resources.getValue(R.dimen.map_pin_v, outValue, true)
                val iconAnchorV = outValue.float
                val transaction = supportFragmentManager.beginTransaction()
                val mapFragment = MapLiteFragment.newInstance(it, R.drawable.map_pin, iconAnchorU, iconAnchorV)
                // Tapping the small map does the same thing as the detailed-map button.
                mapFragment.setMapClickListener { detailsViewModel.showMap() }
                transaction.p(R.id.mapContainer, mapFragment)
                transaction.j()
            } catch (ex: IllegalStateException) {
                Logger.logException(ex)
            }

            detailedMap.setOnClickListener {
                detailsViewModel.showMap()
            }
            streetView.setOnClickListener {
                detailsViewModel.showStreetView()
            }
        }
    }

    /**
     * Fills the toolbar, gallery and header texts from the initial model. This runs both when that
     * model is observed and again from loadCommunityFullDisplayModel, so its results must not
     * depend on being called only once.
     */
    private fun loadCommunityInitialDisplayModel(model: CommunityInitialDisplayModel) {
        toolbarTitle.text = model.title
        DetailsViewHelper.showTextViewIfTextNotEmpty(toolbarSubtitle, model.subtitle)
        pager.setItems(model.images)
        // Setting new items always jumps back to the first page.
        pager.showPage(0)
        DetailsViewHelper.showTextViewIfTextNotEmpty(communityName, model.title)
        DetailsViewHelper.showTextViewIfTextNotEmpty(neighborhood, model.subtitle)
        DetailsViewHelper.showTextViewIfTextNotEmpty(
            unitsBuildingsYear,
            DetailsViewHelper.spannableGrayBulletPoints(this, model.unitsBuildingsYear)
        )
        hiddenIndicator.visibility = if (model.hidden) View.VISIBLE else View.GONE
        pager.setListener(object : GalleryPagerListener {
            override fun onImageSwipe() {
                detailsViewModel.trackImageGallerySwipe()
            }

            override fun onImageClick(totalImages: Int) {
                // The gallery opens at the page currently showing, and the image count is passed
                // along.
                detailsViewModel.showGallery(pager.currentItem, totalImages)
            }

            override fun onPageChange(page: Int) {
                // The counter text is the page number followed by the total, for example "3 of 12"
                // for page 3 of twelve images.
                photosCounter.text = "$page of ${pager.items.size}"
            }
        })
    }

    /**
     * Routes results back from other screens, then runs the default handling and schedules the
     * keyboard to be hidden.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // The page index is applied only on RESULT_OK and only when the extra is present, so a
            // cancelled gallery leaves the pager where it was.
            requestCode == ImagePagerActivity.REQUEST_CODE_SHOW_IMAGE_PAGER && resultCode == Activity.RESULT_OK -> {
                data?.let {
                    if (it.hasExtra("extra_page_index")) {
                        pager.showPage(it.getIntExtra("extra_page_index", 0))
                    }
                }
            }
            // This branch runs for any result code. Its two checks are independent, so one result
            // can both update the saved state and reload the contact panel.
            requestCode == ContactActivity.REQUEST_CODE_SHOW_CONTACT -> {
                data?.let {
                    if (it.getBooleanExtra("extra_contacted", false)) {
                        detailsViewModel.updateSavedState()
                        ContactActivity.displayContactedDialog(this, it.extras)
                    }
                }
                data?.let {
                    if (it.getBooleanExtra("extra_reload_contact", false)) {
                        updateContactFragment()
                    }
                }
            }
            requestCode == EditProfileActivity.REQUEST_CODE_SHOW_EDIT_PROFILE -> {
                // Returning from profile editing recomputes the commute, whatever the result code.
                detailsViewModel.updateCommute()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)

        // The keyboard is hidden after HIDE_KEYBOARD_DELAY milliseconds on the main thread,
        // whichever request finished.
        Handler(Looper.getMainLooper())
            .postDelayed(object : Runnable {
                override fun run() {
                    KeyboardUtils.hideKeyboard(this@CommunityDetailsActivity)
                }
            }, HIDE_KEYBOARD_DELAY.toLong())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout has to be set before any of the synthetic view references below are touched.
        setContentView(R.layout.activity_community_details)

        setSupportActionBar(toolbarHDP)
        detailsViewModel.communityInitialDisplayModel.observe(this, {
            loadCommunityInitialDisplayModel(it)
        })

        detailsViewModel.communityFullDisplayModel.observe(this, {
            // Loading shows only the indicator and Success renders the whole model. Other states
            // leave the screen unchanged.
            when (it) {
                is ViewState.Loading -> {
                    loading.visibility = View.VISIBLE
                }
                is ViewState.Success -> {
                    loadCommunityFullDisplayModel(it.data)
                }
                else -> {
                    //Do Nothing
                }
            }
        })

        detailsViewModel.savedDwellingDisplayModel.observe(this, CommunitySavedDwellingObserver(this))

        detailsViewModel.commuteDisplayModel.observe(this, CommuteObserver(this))

        detailsViewModel.hiddenFlagDisplayModel.observe(this, {
            hiddenIndicator.visibility = if (it) View.VISIBLE else View.GONE
        })

        detailsViewModel.errorEvent.observe(this, {
            DetailsViewHelper.handleDetailsError(this, this::class.java.name, it)
        })

        detailsViewModel.screenOpenEvent.observe(this, {
            // Only the first value sets screenName, so later screen-open events cannot rename the
            // screen.
            if (screenName.isEmpty()) {
                screenName = it
            }
        })

        detailsViewModel.openUriEvent.observe(this, {
            StreetEasyApplication.redirectToWeb(this, it)
        })

        // This activity closes once it has handed off to the web.
        detailsViewModel.redirectToWebEvent.observe(this, {
            redirectToWeb(it)
            finish()
        })

        detailsViewModel.refreshContactEvent.observe(this, {
            updateContactFragment()
        })

        // The event's position selects the card that addActiveListingsToLayout added. A position
        // with no child, or a tag that is not a view holder, is ignored.
        detailsViewModel.updateActiveSaleEvent.observe(this, { item ->
            activeSalesContainer
                .getChildAt(item.position)
                ?.tag
                ?.let {
                    if (it is SmallPaddedListingCardViewHolder) {
                        it.bindHDPListings(
                            SmallPaddedListingCardViewHolder
                                .fromListing(this, item.listing)
                        )
                    }
                }
        })

        // Rentals are rebound the same way, using the rentals container.
        detailsViewModel.updateActiveRentalEvent.observe(this, { item ->
            activeRentalsContainer
                .getChildAt(item.position)
                ?.tag
                ?.let {
                    if (it is SmallPaddedListingCardViewHolder) {
                        it.bindHDPListings(
                            SmallPaddedListingCardViewHolder
                                .fromListing(this, item.listing)
                        )
                    }
                }
        })

        detailsViewModel.showSnackBarEvent.observe(this, {
            (Snackbar.make(mainScrollView, it, Snackbar.LENGTH_SHORT)).s()
        })

        detailsViewModel.showAddNoteDialogEvent.observe(this, {
            it.show(this)
        })

        detailsViewModel.showSaveEmailDialogEvent.observe(this, {
            SaveItemHelper.promptSaveEmail(this, it)
        })

        // Saving and unsaving go through the view model, which reports the new state through
        // savedDwellingDisplayModel.
        save.setOnClickListener {
            detailsViewModel.saveOrUnsaveCurrentDwelling()
        }

        share.setOnClickListener {
            detailsViewModel.share(this)
        }

        editNote.setOnClickListener {
            detailsViewModel.showNoteDialog()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        supportActionBar?.apply {
            v(false)
            s(true)
        }
        // Returning true makes the inflated menu appear.
        menuInflater.inflate(R.menu.community_details, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.details_menu_hide -> detailsViewModel.hideCommunity()
            R.id.details_menu_add_note -> detailsViewModel.showNoteDialog()
            R.id.details_menu_copy_address -> detailsViewModel.copyAddressToClipboard()
            R.id.details_menu_get_directions -> detailsViewModel.showDirections()
            R.id.details_menu_report_problem -> detailsViewModel.showFeedback()
        }
        // After dispatching the chosen item, the result is still taken from the default handler.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Adjusts item titles and visibility from the current community. If there is no community yet,
     * the inflated menu is left as it is.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        detailsViewModel.community?.let {
            for (i in 0 until menu.size()) {
                with(menu.getItem(i)) {
                    when (itemId) {
                        R.id.details_menu_add_note -> setTitle(
                            if (it.isSaved() && it.entry?.note?.isNotEmpty() == true) {
                                R.string.edit_note
                            } else {
                                R.string.add_note
                            }
                        )
                        R.id.details_menu_hide -> {
                            // The hide item appears only when the community is neither featured
                            // nor saved.
                            isVisible = !it.isFeatured && !it.isSaved()
                            // A hidden, unsaved community offers restore instead of hide.
                            setTitle(if (it.isHidden() && !it.isSaved()) R.string.details_restore_button_text else R.string.hide_complex)
                        }
                    }
                }
            }
        }
        return true
    }


    override fun onSupportNavigateUp(): Boolean {
        // When opened from a push or deep link, up navigation goes to the parent screen. If the
        // parent is not in the back stack, it is started directly.
        if (detailsViewModel.fromPushOrDeeplink) {
            val parentIntent = parentActivityIntent
            if (!navigateUpTo(parentIntent)) {
                startActivity(parentIntent)
            }
            return true
        } else {
            onBackPressed()
            return true
        }
    }

    companion object {
        const val EXTRA_SEARCH_STRING = "EXTRA_SEARCH_STRING"
        /**
         * The delay is in milliseconds, as postDelayed expects.
         */
        private const val HIDE_KEYBOARD_DELAY = 500
    }
}
