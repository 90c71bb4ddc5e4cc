/*
 * Shows the details screen for one building, driven by a BuildingDetailsViewModel built from the
 * launching intent's extras and data. onCreate subscribes to the view model's LiveData streams. An
 * initial model fills the header and photo gallery. A full model, wrapped in a ViewState, fills
 * every section below the header. Smaller event streams rebind single listing or building cards,
 * the save state, the commute text, the contact fragment and dialogs. Click handlers on the screen
 * mostly forward to the view model. The isNewDevPaid flag is set while the header is bound and
 * picks which of two gallery pagers later code addresses.
 */
package com.galvedex.android.streeteasy.details

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.contact.ContactFragment
import com.galvedex.android.streeteasy.details.views.GalleryPagerListener
import com.galvedex.android.streeteasy.details.views.GalleryViewPager
import com.galvedex.android.streeteasy.map.lite.MapLiteFragment
import com.galvedex.android.streeteasy.profile.editprofile.EditProfileActivity
import com.galvedex.android.streeteasy.ui.DetailsNoteDialog
import com.galvedex.android.streeteasy.ui.ImagePagerActivity
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.OpaqueContact
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.KeyboardUtils
import com.galvedex.android.streeteasy.views.BubblePageIndicator
import com.galvedex.android.streeteasy.views.SimpleCollapsingLinearLayout
import com.galvedex.android.streeteasy.views.smallcards.SmallPaddedBuildingCardViewHolder
import com.galvedex.android.streeteasy.views.smallcards.SmallPaddedListingCardViewHolder
import com.galvedex.android.util.Logger
import org.apmem.tools.layouts.FlowLayout

/**
 * Activity for one building's details; most views are found by id on each use rather than cached
 * in fields.
 */
class BuildingDetailsActivity : SETrackingActivity() {

    companion object {
        const val EXTRA_SEARCH_STRING = "EXTRA_SEARCH_STRING"
        /**
         * Milliseconds to wait after any activity result before the keyboard is hidden; it is
         * converted to Long for Handler.postDelayed.
         */
        private const val HIDE_KEYBOARD_DELAY = 500
    }

    /**
     * Null until updateContactFragment first runs; after that, later calls refresh this same
     * instance instead of adding a new one.
     */
    private var contactFragment: ContactFragment? = null
    /**
     * Set by loadBuildingInitialDisplayModel from the initial model's subtype and read by
     * getViewPager; it stays false until a NewDevPaidBuildingModel is bound.
     */
    private var isNewDevPaid = false

    /**
     * The factory gets the intent extras, or an empty Bundle when the intent has none, so it never
     * receives null extras; intent.data is passed as is and may be null.
     */
    private val detailsViewModel by viewModels<BuildingDetailsViewModel> {
        BuildingDetailsViewModelFactory(intent.extras ?: Bundle(), intent.data, StreetEasyApplication.getInstance())
    }

    /**
     * Rebuilds one listing container from scratch, one card per listing, and stores each card's
     * view holder in its tag so updateListingCard can rebind it later by position.
     */
    private fun addActiveListingsToLayout(vmModels: List<Listing>, viewGroup: LinearLayout) {
        // Clearing first keeps each child's index equal to its listing's index; updateListingCard
        // relies on this when it calls getChildAt(position).
        viewGroup.removeAllViews()

        vmModels.forEachIndexed { index, vmModel ->
            val view = layoutInflater.inflate(R.layout.small_padded_listing_card, findViewById(R.id.activeRentalsContainer), false)
            // The click callback captures this card's listing, its index and the container id, so
            // the view model can tell which section and position an action came from.
            val holder = SmallPaddedListingCardViewHolder(view) { action ->
                detailsViewModel.onListingCardAction(action, vmModel, index, viewGroup.id)
            }
            holder.bindHDPListings(SmallPaddedListingCardViewHolder.fromListing(this, vmModel))
            viewGroup.addView(view)
            // The tag keeps the holder with the view; updateListingCard reads it back and rebinds
            // the card in place instead of inflating it again.
            view.tag = holder
        }
    }

    /**
     * Returns the new-development pager only after a NewDevPaidBuildingModel has been bound;
     * before that, and for basic buildings, it returns the standard pager.
     */
    private fun getViewPager(): GalleryViewPager {
        return if (isNewDevPaid) findViewById(R.id.newDevPager) else findViewById(R.id.pager)
    }

    private fun bindComplex(complexTitle: CharSequence) {
        val complexTextView = findViewById<TextView>(R.id.complex)
        complexTextView.text = complexTitle
        findViewById<ConstraintLayout>(R.id.complexSection).setOnClickListener {
            detailsViewModel.showComplex()
        }
    }

    private fun bindPropertyType(propertyType: CharSequence) {
        findViewById<TextView>(R.id.propertyType).text = propertyType
    }

    private fun bindFloorplans(floorplansSummary: FactCountAndLabelDisplayModel) {
        findViewById<ConstraintLayout>(R.id.floorplansSection).setOnClickListener {
            detailsViewModel.showFloorplans()
        }
        bindFactCountAndLabel(R.id.floorplans, floorplansSummary)
    }

    private fun bindDocuments(documentsSummary: FactCountAndLabelDisplayModel) {
        findViewById<ConstraintLayout>(R.id.documentsSection).setOnClickListener {
            detailsViewModel.showDocuments()
        }
        bindFactCountAndLabel(R.id.documents, documentsSummary)
    }

    private fun bindNewDevSales(newDevSalesSummary: FactCountAndLabelDisplayModel) {
        bindFactCountAndLabel(R.id.newDevSales, newDevSalesSummary)
    }

    private fun bindActiveSales(activeSalesSummary: FactCountAndLabelDisplayModel) {
        bindFactCountAndLabel(R.id.activeSales, activeSalesSummary)
    }

    private fun bindInContractSales(inContractSalesSummary: FactCountAndLabelDisplayModel) {
        bindFactCountAndLabel(R.id.inContractSales, inContractSalesSummary)
    }

    private fun bindPastSales(pastSalesSummary: FactCountAndLabelDisplayModel) {
        bindFactCountAndLabel(R.id.pastSales, pastSalesSummary)
    }

    private fun bindActiveRentals(activeRentalsSummary: FactCountAndLabelDisplayModel) {
        bindFactCountAndLabel(R.id.activeRentals, activeRentalsSummary)
    }

    private fun bindInContractRentals(inContractRentalsSummary: FactCountAndLabelDisplayModel) {
        bindFactCountAndLabel(R.id.inContractRentals, inContractRentalsSummary)
    }

    private fun bindPastRentals(pastRentalsSummary: FactCountAndLabelDisplayModel) {
        bindFactCountAndLabel(R.id.pastRentals, pastRentalsSummary)
    }

    /**
     * The view with viewId must contain children with ids count and label; all the sales and
     * rentals fact rows share this layout.
     */
    private fun bindFactCountAndLabel(viewId: Int, displayModel: FactCountAndLabelDisplayModel) {
        val view = findViewById<View>(viewId)
        view.findViewById<TextView>(R.id.count).text = displayModel.count
        view.findViewById<TextView>(R.id.label).text = displayModel.label
    }

    /**
     * Each of the address, hours and url fields goes through
     * DetailsViewHelper.showTextViewIfTextNotEmpty with its own TextView.
     */
    private fun bindPaidNewDev(newDevModel: AboutBuildingPaidNewDevDisplayModel) {
        DetailsViewHelper.showTextViewIfTextNotEmpty(findViewById(R.id.paidNewDevAddress), newDevModel.address)
        DetailsViewHelper.showTextViewIfTextNotEmpty(findViewById(R.id.paidNewDevHours), newDevModel.hours)
        DetailsViewHelper.showTextViewIfTextNotEmpty(findViewById(R.id.paidNewDevUrl), newDevModel.url)
    }

    /**
     * The read-more click passes the whole full model, not only the description text, to the view
     * model.
     */
    private fun bindDescription(displayModel: DescriptionDisplayModel, fullDisplayModel: BuildingFullDisplayModel) {
        findViewById<TextView>(R.id.description).text = displayModel.text
        findViewById<TextView>(R.id.descriptionReadMore).setOnClickListener {
            detailsViewModel.showDescription(fullDisplayModel)
        }
    }

    private fun bindAmenities(displayModel: AllAmenitiesDisplayModel) {
        findViewById<TextView>(R.id.amenities).text = displayModel.highlights
        findViewById<LinearLayout>(R.id.amenitiesSection).setOnClickListener {
            detailsViewModel.showAmenities()
        }
    }

    /**
     * Adds a lite map fragment at the building's coordinates and wires the detailed-map and
     * street-view links; both the map click and the detailed-map link call the same showMap.
     */
    private fun bindMap(mapLatLng: LatLng) {
        try {
            val value = TypedValue()
            // getValue with resolveRefs true reads each float dimension into the shared
            // TypedValue; u is copied out before the second read overwrites the value.
            resources.getValue(R.dimen.map_pin_u, value, true)
            val u = value.float
            resources.getValue(R.dimen.map_pin_v, value, true)
            val v = value.float
            // replace, not add, so binding again swaps out any map fragment already in
            // mapViewContainer.
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.mapViewContainer, MapLiteFragment.newInstance(mapLatLng, R.drawable.map_pin, u, v).apply {
                        setMapClickListener {
                            detailsViewModel.showMap()
                        }
                    })
                    .commit()
        } catch (e: IllegalStateException) {
            Logger.logException(e)
        }

        findViewById<TextView>(R.id.detailedMap).setOnClickListener {
            detailsViewModel.showMap()
        }

        findViewById<TextView>(R.id.streetView).setOnClickListener {
            detailsViewModel.showStreetView()
        }
    }

    /**
     * Binds a loaded full model: it hides the spinner, binds the header again from the embedded
     * initial model, then fills each section and shows or hides it depending on whether its data
     * is present.
     */
    private fun loadBuildingFullDisplayModel(fullDisplayModel: BuildingFullDisplayModel) {
        findViewById<ProgressBar>(R.id.loading).visibility = View.GONE

        // The full model carries its own initial model, so this call updates the header too and
        // sets isNewDevPaid again.
        loadBuildingInitialDisplayModel(fullDisplayModel.initialDisplayModel)

        // Building details
        findViewById<View>(R.id.detailsBuilding).visibility = View.VISIBLE

        // Inline CTA
        findViewById<View>(R.id.inlineCTAContainer).visibility = View.VISIBLE

        with(fullDisplayModel) {
            with(DetailsViewHelper) {
                // Each section below is handed to DetailsViewHelper together with its value and a
                // bind lambda that fills it.
                showViewIfTextNotEmpty(findViewById(R.id.complexSection), complex) {
                    bindComplex(it)
                }
                showViewIfTextNotEmpty(findViewById(R.id.propertyTypeSection), propertyType) {
                    bindPropertyType(it)
                }
                showViewIfModelNotNull(findViewById(R.id.floorplansSection), floorplans) { model ->
                    bindFloorplans(model)
                }
                showViewIfModelNotNull(findViewById(R.id.documentsSection), documents) { model ->
                    bindDocuments(model)
                }
            }

            // Visibility is set in both cases; the click listener and the fact rows are bound only
            // when the section is shown.
            findViewById<View>(R.id.salesSection).visibility = if (hideSalesFacts) View.GONE else View.VISIBLE
            if (!hideSalesFacts) {
                findViewById<View>(R.id.salesSection).setOnClickListener {
                    detailsViewModel.showAllSales()
                }

                with(DetailsViewHelper) {
                    // Each sales fact row (new development, active, in contract, past) is passed
                    // to the helper separately, and each can be null on its own.
                    showViewIfModelNotNull(findViewById(R.id.newDevSales), salesFacts.newDev) { newDevSales ->
                        bindNewDevSales(newDevSales)
                    }
                    showViewIfModelNotNull(findViewById(R.id.activeSales), salesFacts.active) { active ->
                        bindActiveSales(active)
                    }
                    showViewIfModelNotNull(findViewById(R.id.inContractSales), salesFacts.inContract) { inContractSales ->
                        bindInContractSales(inContractSales)
                    }
                    showViewIfModelNotNull(findViewById(R.id.pastSales), salesFacts.past) { pastSales ->
                        bindPastSales(pastSales)
                    }
                }
            }

            // Same pattern as the sales section: the section's visibility comes from
            // hideRentalsFacts, and the rows are bound only when it is shown.
            findViewById<View>(R.id.rentalsSection).visibility = if (hideRentalsFacts) View.GONE else View.VISIBLE
            if (!hideRentalsFacts) {
                findViewById<View>(R.id.rentalsSection).setOnClickListener {
                    detailsViewModel.showAllRentals()
                }

                with(DetailsViewHelper) {
                    showViewIfModelNotNull(findViewById(R.id.activeRentals), rentalsFacts.active) { activeRentals ->
                        bindActiveRentals(activeRentals)
                    }
                    showViewIfModelNotNull(findViewById(R.id.inContractRentals), rentalsFacts.inContract) { inContractRentals ->
                        bindInContractRentals(inContractRentals)
                    }
                    showViewIfModelNotNull(findViewById(R.id.pastRentals), rentalsFacts.past) { pastRentals ->
                        bindPastRentals(pastRentals)
                    }
                }
            }

            // About this building
            with(DetailsViewHelper) {
                // The paid new-development block, the description and the amenities each depend
                // only on their own model, so any mix of them can appear.
                showViewIfModelNotNull(findViewById(R.id.paidNewDevContainer), aboutBuildingPaidNewDev) {
                    bindPaidNewDev(it)
                }
                showViewIfModelNotNull(findViewById(R.id.descriptionContainer), description) {
                    bindDescription(it, fullDisplayModel)
                }
                showViewIfModelNotNull(findViewById(R.id.amenitiesSection), allAmenities) {
                    bindAmenities(it)
                }
            }

            // Coop rules
            for (coopRule in coopRules) {
                // Each coop rule gets a highlight row whose leading image is hidden; the parent is
                // used for layout params only, and the row is appended below.
                val layout = layoutInflater.inflate(R.layout.highlight_item, findViewById(R.id.coopRulesContainer), false)
                layout.findViewById<ImageView>(R.id.highlightImage).visibility = View.GONE
                layout.findViewById<TextView>(R.id.highlightText).text = coopRule.title
                // The hint icon is shown and the row is made clickable only when the rule has a
                // tooltip; with an empty tooltip the row is plain text.
                layout.findViewById<ImageView>(R.id.highlightHint).visibility = if (coopRule.tooltip.isNotEmpty()) View.VISIBLE else View.GONE
                if (coopRule.tooltip.isNotEmpty()) {
                    layout.setOnClickListener {
                        DetailsViewHelper.showTooltipDialog(this@BuildingDetailsActivity, coopRule.title, coopRule.tooltip)
                    }
                }
                // The icon and its tint are applied to every row, including rows whose hint is
                // hidden.
                layout.findViewById<ImageView>(R.id.highlightHint).setImageResource(R.drawable.ic_question_circle)
                layout.findViewById<ImageView>(R.id.highlightHint).setColorFilter(ContextCompat.getColor(this@BuildingDetailsActivity, R.color.black))

                findViewById<LinearLayout>(R.id.coopRulesContainer).addView(layout)
            }
            // The section's visibility is decided after the loop: it is hidden only when coopRules
            // is empty.
            findViewById<LinearLayout>(R.id.coopRulesSection).visibility = if (coopRules.isEmpty()) View.GONE else View.VISIBLE

            // Sponsor listings
            if (sponsorUnits == null) {
                findViewById<TextView>(R.id.sponsorSalesHeader).visibility = View.GONE
                findViewById<LinearLayout>(R.id.sponsorSalesContainer).visibility = View.GONE
                findViewById<TextView>(R.id.sponsorSalesCTA).visibility = View.GONE
                findViewById<View>(R.id.sponsorSalesDivider).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.sponsorSalesHeader).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.sponsorSalesContainer).visibility = View.VISIBLE
                findViewById<TextView>(R.id.sponsorSalesCTA).visibility = if (sponsorUnits.showCTA) View.VISIBLE else View.GONE
                findViewById<View>(R.id.sponsorSalesDivider).visibility = View.VISIBLE

                findViewById<TextView>(R.id.sponsorSalesHeader).text = sponsorUnits.header
                // The sponsor CTA opens the same sales view as the sales facts section.
                findViewById<TextView>(R.id.sponsorSalesCTA).setOnClickListener {
                    detailsViewModel.showAllSales()
                }

                val vmModels = sponsorUnits.listings
                addActiveListingsToLayout(vmModels, findViewById(R.id.sponsorSalesContainer))
            }

            // Active sales (not sponsor listings)
            if (sales == null) {
                findViewById<TextView>(R.id.activeSalesHeader).visibility = View.GONE
                findViewById<LinearLayout>(R.id.activeSalesContainer).visibility = View.GONE
                findViewById<TextView>(R.id.activeSalesCTA).visibility = View.GONE
                findViewById<View>(R.id.activeSalesDivider).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.activeSalesHeader).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.activeSalesContainer).visibility = View.VISIBLE
                findViewById<TextView>(R.id.activeSalesCTA).visibility = if (sales.showCTA) View.VISIBLE else View.GONE
                findViewById<View>(R.id.activeSalesDivider).visibility = View.VISIBLE

                findViewById<TextView>(R.id.activeSalesHeader).text = sales.header
                findViewById<TextView>(R.id.activeSalesCTA).setOnClickListener { detailsViewModel.showAllSales() }

                val vmModels = sales.listings
                addActiveListingsToLayout(vmModels, findViewById(R.id.activeSalesContainer))
            }

            // Active rentals
            if (rentals == null) {
                findViewById<TextView>(R.id.activeRentalsHeader).visibility = View.GONE
                findViewById<LinearLayout>(R.id.activeRentalsContainer).visibility = View.GONE
                findViewById<TextView>(R.id.activeRentalsCTA).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.activeRentalsHeader).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.activeRentalsContainer).visibility = View.VISIBLE
                findViewById<TextView>(R.id.activeRentalsCTA).visibility = if (rentals.showCTA) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.activeRentalsHeader).text = rentals.header
                findViewById<TextView>(R.id.activeRentalsCTA).setOnClickListener { detailsViewModel.showAllRentals() }

                val vmModels = rentals.listings
                addActiveListingsToLayout(vmModels, findViewById(R.id.activeRentalsContainer))
            }

            // The wrapper is hidden only when all three blocks are null; for example, a building
            // with only rentals still shows the section.
            findViewById<LinearLayout>(R.id.activeListingsSection).visibility = if (sponsorUnits == null && sales == null && rentals == null) View.GONE else View.VISIBLE

            // Transportation
            for (transportationItem in transportation) {
                // One transportation row per item; the station and distance text is set after the
                // icons are added.
                val view = layoutInflater.inflate(R.layout.transportation_item, findViewById(R.id.transportationContainer), false)

                // Each entry in lines is used as a drawable resource id; it becomes an ImageView
                // with right and bottom padding of padding_light, so the icons wrap in the
                // FlowLayout with gaps between them.
                for (stationIcon in transportationItem.lines) {
                    ImageView(this@BuildingDetailsActivity).run {
                        setImageResource(stationIcon)
                        setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.padding_light),
                                resources.getDimensionPixelSize(R.dimen.padding_light))
                        view.findViewById<FlowLayout>(R.id.stationIcons).addView(this)
                    }
                }

                view.findViewById<TextView>(R.id.stationName).text = transportationItem.station
                view.findViewById<TextView>(R.id.stationDistance).text = transportationItem.distance

                findViewById<SimpleCollapsingLinearLayout>(R.id.transportationContainer).addView(view)
            }
            // collapse is called only after every row has been added.
            findViewById<SimpleCollapsingLinearLayout>(R.id.transportationContainer).collapse()
            findViewById<CheckedTextView>(R.id.transportationExpandToggle).setOnClickListener {
                // The value tracked is the state the toggle is about to enter: an unchecked toggle
                // reports true, then toggle() checks it and the container is toggled to match.
                detailsViewModel.trackShowMoreTransportation(!findViewById<CheckedTextView>(R.id.transportationExpandToggle).isChecked)
                findViewById<CheckedTextView>(R.id.transportationExpandToggle).toggle()
                findViewById<SimpleCollapsingLinearLayout>(R.id.transportationContainer).toggle()
            }
            // The transportation section is hidden when the list is empty.
            findViewById<LinearLayout>(R.id.transportationSection).visibility = if (transportation.isEmpty()) View.GONE else View.VISIBLE

            // Schools
            schools.forEach { schoolDisplayModel ->
                layoutInflater.inflate(R.layout.school_item, findViewById(R.id.schoolsContainer), false)?.also { view ->
                    view.findViewById<TextView>(R.id.schoolName).text = schoolDisplayModel.name
                    // Each school row is inserted at childCount - 2, which keeps the container's
                    // two trailing children last. For example, with children [X, Y], school A goes
                    // to index 0, giving [A, X, Y]; school B then goes to index 1, giving [A, B,
                    // X, Y], so schools keep their list order. The layout must supply at least two
                    // children.
                    view.findViewById<TextView>(R.id.schoolDetails).text = schoolDisplayModel.details

                    findViewById<SimpleCollapsingLinearLayout>(R.id.schoolsContainer).apply {
                        addView(view, childCount - 2) // insert before the container's last two children
                    }
                }
            }
            // A tap appends the learn-more string to the disclaimer text and hides the link, so
            // the text can be expanded only once.
            findViewById<TextView>(R.id.schoolDisclaimerLearnMore).setOnClickListener {
                findViewById<TextView>(R.id.schoolDisclaimer).text = getString(R.string.schools_disclaimer) + getString(R.string.schools_disclaimer_learn_more)
                findViewById<TextView>(R.id.schoolDisclaimerLearnMore).visibility = View.GONE
            }
            // As with transportation, collapse runs after every school row has been inserted.
            findViewById<SimpleCollapsingLinearLayout>(R.id.schoolsContainer).collapse()
            findViewById<CheckedTextView>(R.id.schoolsExpandToggle).setOnClickListener {
                // Tracks the state the schools toggle is about to enter, before both the toggle
                // and the container flip.
                detailsViewModel.trackShowMoreSchools(!findViewById<CheckedTextView>(R.id.schoolsExpandToggle).isChecked)
                findViewById<CheckedTextView>(R.id.schoolsExpandToggle).toggle()
                findViewById<SimpleCollapsingLinearLayout>(R.id.schoolsContainer).toggle()
            }
            findViewById<LinearLayout>(R.id.schoolsSection).visibility = if (schools.isEmpty()) View.GONE else View.VISIBLE

            // Map
            with(DetailsViewHelper) {
                // The map block is shown and bindMap is run only when mapLatLng is not null.
                showViewIfModelNotNull(findViewById(R.id.mapContainer), mapLatLng) {
                    bindMap(it)
                }
            }

            // Nearby buildings
            findViewById<LinearLayout>(R.id.nearbyBuildingsSection).let { section ->
                section.visibility = if (nearbyBuildings.isEmpty()) View.GONE else View.VISIBLE

                // The container is cleared before cards are added, so each card's child index
                // equals its index in nearbyBuildings; the updateNearbyBuildingEvent observer uses
                // that index to find the card.
                if (nearbyBuildings.isNotEmpty()) {
                    findViewById<LinearLayout>(R.id.nearbyBuildingsContainer).removeAllViewsInLayout()
                    nearbyBuildings.forEachIndexed { index, nearbyBuilding ->
                        layoutInflater.inflate(R.layout.small_padded_building_card, findViewById(R.id.nearbyBuildingsContainer), false)?.also { layout ->
                            val holder = SmallPaddedBuildingCardViewHolder(layout) { action ->
                                detailsViewModel.onNearbyBuildingCardAction(action, nearbyBuilding, index)
                            }
                            // Each card's tag keeps its holder for later rebinding; the click
                            // callback reports the building and its index.
                            holder.bindBDPBuildings(SmallPaddedBuildingCardViewHolder.fromBuilding(nearbyBuilding))

                            findViewById<LinearLayout>(R.id.nearbyBuildingsContainer).addView(layout)
                            layout.tag = holder
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the toolbar text and one of two header layouts. BasicBuildingModel uses the standard
     * pager and basic info; NewDevPaidBuildingModel uses the new-development pager and sizes its
     * container after layout. isNewDevPaid is assigned in each branch before the pager listener is
     * set below, so the listener goes to the pager that was just filled.
     */
    private fun loadBuildingInitialDisplayModel(initialDisplayModel: BuildingInitialDisplayModel) {
        findViewById<TextView>(R.id.toolbarTitle).text = initialDisplayModel.title
        DetailsViewHelper.showTextViewIfTextNotEmpty(findViewById(R.id.toolbarSubtitle), initialDisplayModel.subtitle)

        if (initialDisplayModel is BuildingInitialDisplayModel.BasicBuildingModel) {
            isNewDevPaid = false
            with(initialDisplayModel) {
                findViewById<View>(R.id.basicInfoContainer).visibility = View.VISIBLE
                findViewById<View>(R.id.newDevInfoContainer).visibility = View.GONE
                findViewById<GalleryViewPager>(R.id.pager).setItems(images)
                // Each bind resets the gallery to its first page.
                findViewById<GalleryViewPager>(R.id.pager).showPage(0)

                with(DetailsViewHelper) {
                    showTextViewIfTextNotEmpty(findViewById(R.id.landmarkName), landmarkName)
                    showTextViewIfTextNotEmpty(findViewById(R.id.address), address)
                    findViewById<TextView>(R.id.address).setOnClickListener {
                        // The address tap copies it through the view model, the same action as the
                        // copy-address menu item.
                        detailsViewModel.copyAddressToClipboard()
                    }
                    showTextViewIfTextNotEmpty(findViewById(R.id.address), address)
                    // The unitStoriesYear parts are joined by spannableGrayBulletPoints before the
                    // text check.
                    showTextViewIfTextNotEmpty(findViewById(R.id.unitsStoriesYear), spannableGrayBulletPoints(this@BuildingDetailsActivity, unitStoriesYear))
                }

                // The hidden badge is set here from the model, and also by the
                // hiddenFlagDisplayModel observer in onCreate.
                findViewById<TextView>(R.id.hiddenIndicator).visibility = if (hidden) View.VISIBLE else View.GONE
            }
        } else if (initialDisplayModel is BuildingInitialDisplayModel.NewDevPaidBuildingModel) {
            isNewDevPaid = true
            with(initialDisplayModel) {
                findViewById<GalleryViewPager>(R.id.newDevPager).setItems(images)
                findViewById<GalleryViewPager>(R.id.newDevPager).showPage(0)
                with(DetailsViewHelper) {
                    showTextViewIfTextNotEmpty(findViewById(R.id.newDevTitle), title)
                    showTextViewIfTextNotEmpty(findViewById(R.id.newDevAddress), address)
                }
                findViewById<TextView>(R.id.newDevUnits).text = units
                findViewById<TextView>(R.id.newDevStories).text = stories
                findViewById<TextView>(R.id.newDevBuiltYear).text = year
                // When hideYear is true, the year text, its icon and the divider before it are
                // hidden together, so no separator is left behind.
                if (hideYear) {
                    findViewById<View>(R.id.storiesDivider).visibility = View.GONE
                    findViewById<TextView>(R.id.newDevBuiltYear).visibility = View.GONE
                    findViewById<ImageView>(R.id.builtIcon).visibility = View.GONE
                }
                // The dot indicator follows the new-development pager only; the basic layout has
                // no dots here.
                findViewById<BubblePageIndicator>(R.id.carouselDots).setViewPager(findViewById(R.id.newDevPager))

                // Need to wait for AppBarLayout to be drawn before resizing 'newDevInfoContainer'
                findViewById<AppBarLayout>(R.id.appbarLayout).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Until the app bar has a nonzero height, the listener returns without
                        // doing anything and stays registered, so it runs again on the next layout
                        // pass.
                        if (findViewById<AppBarLayout>(R.id.appbarLayout).height > 0) {
                            findViewById<View>(R.id.basicInfoContainer).visibility = View.GONE

                            findViewById<View>(R.id.newDevInfoContainer).run {
                                visibility = View.VISIBLE

                                val containerLocation = intArrayOf(0, 0)
                                // getLocationInWindow fills [x, y]; only y, the container's top
                                // within the window, is used in the height below.
                                findViewById<View>(R.id.newDevInfoContainer).getLocationInWindow(containerLocation)
                                layoutParams = (findViewById<View>(R.id.newDevInfoContainer).layoutParams as LinearLayout.LayoutParams)
                                        .apply {
                                            // On API 28 and later, height = screen height -
                                            // container top + top cutout inset. For example, 2000
                                            // px - 600 px + 80 px gives 1480 px. On older
                                            // versions, or when there is no cutout, the inset term
                                            // is zero.
                                            height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                                // display height plus the top safe insets
                                                Resources.getSystem().displayMetrics.heightPixels - containerLocation[1] +
                                                        (window.decorView.rootWindowInsets.displayCutout?.safeInsetTop ?: 0)
                                            } else {
                                                // display height
                                                Resources.getSystem().displayMetrics.heightPixels - containerLocation[1]
                                            }
                                        }
                            }

                            // Removing the listener after one successful sizing keeps later layout
                            // passes from resizing the container again.
                            findViewById<AppBarLayout>(R.id.appbarLayout).viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        }

        // getViewPager is called again inside each callback, so each callback reads isNewDevPaid
        // at the time it runs rather than holding a fixed pager.
        getViewPager().setListener(object : GalleryPagerListener {
            override fun onImageClick(totalImages: Int) {
                // The current item and the total count go to the view model, which opens the
                // gallery; the page chosen there comes back through onActivityResult.
                detailsViewModel.showGallery(getViewPager().currentItem, totalImages)
            }

            override fun onImageSwipe() {
                detailsViewModel.trackImageGallerySwipe()
            }

            override fun onPageChange(page: Int) {
                // Formats the counter as "page of total": with page 3 and 10 items it reads "3 of
                // 10".
                findViewById<TextView>(R.id.photosCounter).text = "$page of ${getViewPager().items.size}"
            }
        })
    }

    /**
     * Loading shows only the spinner; Success and Failure hide the spinner and show the text, set
     * to the data or to the error message respectively.
     */
    internal fun updateCommuteProgress(progressModel: ViewState<String>, progress: ProgressBar, commuteText: TextView) {
        when (progressModel) {
            is ViewState.Loading -> {
                commuteText.visibility = View.GONE
                progress.visibility = View.VISIBLE
            }
            is ViewState.Success -> {
                commuteText.visibility = View.VISIBLE
                progress.visibility = View.GONE
                commuteText.text = progressModel.data
            }
            is ViewState.Failure -> {
                commuteText.visibility = View.VISIBLE
                progress.visibility = View.GONE
                commuteText.text = progressModel.error
            }
        }
    }

    /**
     * Creates the contact fragment the first time it is called and refreshes it on every later
     * call; both paths then show and wire the contact button.
     */
    private fun updateContactFragment() {
        if (contactFragment == null) {
            contactFragment = ContactFragment()
            contactFragment!!.run {
                arguments = Bundle().apply {
                    // The fragment's arguments copy the dwelling_store extra from this activity's
                    // intent and set the origin label to "property".
                    putString("dwelling_store", intent.getStringExtra("dwelling_store"))
                    putString("origin_label", "property")
                }
                setFragmentListener(object : ContactContracts.ContactFragmentListener {
                    // Saving from inside the contact fragment asks the view model to update the
                    // saved state, so this screen's save button follows it.
                    override fun onSavedFromContact() {
                        detailsViewModel.updateSavedState()
                    }

                    override fun onMyAgentLoaded(myAgent: OpaqueContact) {
                        // no-op
                    }
                })
            }
            // The field is assigned before this commit, so if the commit throws and is logged,
            // later calls still take the refresh branch.
            try {
                supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.buildingExpertContainer, contactFragment!!)
                        .commit()
            } catch (e: IllegalStateException) {
                Logger.logException(e)
            }
        } else {
            contactFragment!!.refresh()
        }
        // The button is shown and rebound on every call, from either branch.
        findViewById<Button>(R.id.contactAgent).visibility = View.VISIBLE
        findViewById<Button>(R.id.contactAgent).setOnClickListener {
            detailsViewModel.showContact()
        }
    }

    /**
     * Handles results by request code. An image pager result with RESULT_OK moves the gallery to
     * the returned page. A contact result can update the saved state and show a dialog, reload the
     * contact fragment, or both. An edit-profile result refreshes the commute whatever its result
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ImagePagerActivity.REQUEST_CODE_SHOW_IMAGE_PAGER && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("extra_page_index")) {
                // The page is shown on whichever pager getViewPager returns, which matches the
                // pager that launched the image pager.
                getViewPager().showPage(data.getIntExtra("extra_page_index", 0))
            }
        } else if (requestCode == ContactActivity.REQUEST_CODE_SHOW_CONTACT) {
            if (data != null && data.getBooleanExtra("extra_contacted", false)) {
                detailsViewModel.updateSavedState()
                ContactActivity.displayContactedDialog(this, data.extras)
            }
            if (data != null && data.getBooleanExtra("extra_reload_contact", false)) {
                updateContactFragment()
            }
        } else if (requestCode == EditProfileActivity.REQUEST_CODE_SHOW_EDIT_PROFILE) {
            detailsViewModel.updateCommute()
        }
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after every result, whatever the request, and hides the keyboard 500 ms later on
        // the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ KeyboardUtils.hideKeyboard(this) }, HIDE_KEYBOARD_DELAY.toLong())
    }

    /**
     * Inflates the layout and sets the toolbar, then subscribes every observer with this activity
     * as lifecycle owner, so updates arrive only while the activity is started and stop when it is
     * destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_building_details)

        setSupportActionBar(findViewById(R.id.toolbarHDP))

        detailsViewModel.buildingInitialDisplayModel.observe(this, Observer { initialModel ->
            loadBuildingInitialDisplayModel(initialModel)
        })

        detailsViewModel.buildingFullDisplayModel.observe(this, Observer { fullModel ->
            showFullDisplayState(fullModel)
        })

        detailsViewModel.savedDwellingDisplayModel.observe(this, Observer { savedDwelling ->
            findViewById<Button>(R.id.save).isSelected = savedDwelling.isSaved
            DetailsViewHelper.showTextViewIfTextNotEmpty(findViewById(R.id.editNote), savedDwelling.note)
            invalidateOptionsMenu()
        })

        detailsViewModel.commuteDisplayModel.observe(this, Observer { commuteModel ->
            updateCommuteProgress(commuteModel.commute, findViewById(R.id.commuteProgress), findViewById(R.id.commuteText))
        })

        detailsViewModel.hiddenFlagDisplayModel.observe(this, Observer { displayModel ->
            findViewById<TextView>(R.id.hiddenIndicator).visibility = if (displayModel) View.VISIBLE else View.GONE
        })

        // API errors are passed to the shared helper together with this class's name.
        detailsViewModel.errorEvent.observe(this, Observer { error: SEApi.Error ->
            DetailsViewHelper.handleDetailsError(this, javaClass.name, error)
        })

        detailsViewModel.screenOpenEvent.observe(this, Observer { screenName ->
            val currentScreenName = this@BuildingDetailsActivity.screenName
            // Only the first screen name is kept; later events are ignored once a name is set.
            if (currentScreenName.isEmpty()) {
                setScreenName(screenName)
            }
        })

        // openUriEvent opens the uri and keeps this screen open, while redirectToWebEvent below
        // redirects and then finishes this activity.
        detailsViewModel.openUriEvent.observe(this, Observer { uri ->
            StreetEasyApplication.redirectToWeb(this, uri)
        })

        detailsViewModel.redirectToWebEvent.observe(this, Observer { uri ->
            redirectToWeb(uri)
            finish()
        })

        detailsViewModel.refreshContactEvent.observe(this, Observer {
            updateContactFragment()
        })

        // The sponsor, sales and rental events rebind one card, found by position in their own
        // container, through updateListingCard.
        detailsViewModel.updateActiveSponsorUnitEvent.observe(this, Observer { sponsorListing ->
            updateListingCard(R.id.sponsorSalesContainer, sponsorListing)
        })

        detailsViewModel.updateActiveSaleEvent.observe(this, Observer { activeSaleListing ->
            updateListingCard(R.id.activeSalesContainer, activeSaleListing)
        })

        detailsViewModel.updateActiveRentalEvent.observe(this, Observer { activeRentalListing ->
            updateListingCard(R.id.activeRentalsContainer, activeRentalListing)
        })

        // Looks up the card by the event's position; a missing child, or a tag that is not a
        // building-card holder, makes the update a no-op.
        detailsViewModel.updateNearbyBuildingEvent.observe(this, Observer { savedNearbyBuilding ->
            findViewById<LinearLayout>(R.id.nearbyBuildingsContainer).getChildAt(savedNearbyBuilding.position)?.tag?.let { tag ->
                if (tag is SmallPaddedBuildingCardViewHolder) {
                    tag.bindBDPBuildings(SmallPaddedBuildingCardViewHolder.fromBuilding(savedNearbyBuilding.building))
                }
            }
        })

        detailsViewModel.showSnackBarEvent.observe(this, Observer { text ->
            Snackbar.make(findViewById<NestedScrollView>(R.id.mainScrollView), text, Snackbar.LENGTH_SHORT).show()
        })

        detailsViewModel.showAddNoteDialogEvent.observe(this, Observer { dialog: DetailsNoteDialog ->
            dialog.show(this)
        })

        detailsViewModel.showSaveEmailDialogEvent.observe(this, Observer { dwelling: Dwelling ->
            SaveItemHelper.promptSaveEmail(this, dwelling)
        })

        // Save, share and edit-note taps all go to the view model; share receives this activity.
        findViewById<Button>(R.id.save).setOnClickListener {
            detailsViewModel.saveOrUnsaveCurrentDwelling()
        }

        findViewById<Button>(R.id.share).setOnClickListener {
            detailsViewModel.share(this)
        }

        findViewById<TextView>(R.id.editNote).setOnClickListener {
            detailsViewModel.showNoteDialog()
        }
    }

    /**
     * Loading shows the spinner and Success binds the full model; any other state leaves the views
     * as they are.
     */
    private fun showFullDisplayState(fullModel: ViewState<BuildingFullDisplayModel>) {
        when (fullModel) {
            is ViewState.Loading -> {
                findViewById<ProgressBar>(R.id.loading).visibility = View.VISIBLE
            }
            is ViewState.Success -> {
                loadBuildingFullDisplayModel(fullModel.data)
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Rebinds the card at savedListing.position in the given container; it depends on
     * addActiveListingsToLayout having kept child index equal to list index.
     */
    private fun updateListingCard(viewGroupId: Int, savedListing: SavableListingItem) {
        findViewById<LinearLayout>(viewGroupId).getChildAt(savedListing.position)?.tag?.let { tag ->
            if (tag is SmallPaddedListingCardViewHolder) {
                tag.bindHDPListings(SmallPaddedListingCardViewHolder.fromListing(this, savedListing.listing))
            }
        }
    }

    /**
     * The menu is inflated from building_details; returning true makes it shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        supportActionBar?.run {
            v(false)
            s(true)
        }

        menuInflater.inflate(R.menu.building_details, menu)

        return true
    }

    /**
     * Each known item triggers its view model action; the result of super is returned for every
     * item.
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
     * Changes the note and hide item titles to match the current building; if the view model has
     * no building yet, the items keep their inflated titles and visibility.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)

        detailsViewModel.building?.run {
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                when (menuItem.itemId) {
                    R.id.details_menu_add_note -> {
                        // The title reads edit note only when the building is saved and has a
                        // non-empty note; an unsaved building, or a null or empty note, reads add
                        // note.
                        val note = if (isSaved && entry?.note?.isNotEmpty() == true) {
                            R.string.edit_note
                        } else {
                            R.string.add_note
                        }
                        menuItem.setTitle(note)
                    }
                    R.id.details_menu_hide -> {
                        // Hide is offered only for buildings that are neither featured nor saved;
                        // among those, a hidden building shows the restore title and any other the
                        // hide title.
                        menuItem.isVisible = !isFeatured && !isSaved

                        val menuItemTitleRes = if (isHidden && !isSaved) R.string.details_restore_button_text else R.string.hide_building
                        menuItem.setTitle(menuItemTitleRes)
                    }
                }
            }
        }

        return true
    }

    /**
     * When the screen was opened from a push or deep link, it navigates to the parent activity. If
     * navigateUpTo cannot find the parent in the task, this activity is finished and the parent is
     * started instead. Otherwise, up behaves like back.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (detailsViewModel.fromPushOrDeeplink) {
            val upIntent = parentActivityIntent
            if (!navigateUpTo(upIntent)) {
                startActivity(upIntent)
            }
        } else {
            onBackPressed()
        }

        return true
    }
}
