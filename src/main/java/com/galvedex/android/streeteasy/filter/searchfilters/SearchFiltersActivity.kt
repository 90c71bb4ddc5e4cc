/*
 * A thin view over SearchFiltersViewModel. onCreate wires each widget's clicks to a view-model
 * call and observes one LiveData per widget to draw it, so the view model holds all filter state
 * and the activity only renders. The view model is built from the intent's criteria wrapper.
 * Outcomes come back as events: dialogs to show, search-button enabling, a save-error toast, and
 * close events that set the result and finish. section rebuilds an expandable checkbox list on
 * each emission, while row and rowValue draw the formatted rows that open a dialog.
 */
package com.galvedex.android.streeteasy.filter.searchfilters

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SearchCriteriaWrapper
import com.galvedex.android.streeteasy.databinding.FilterToolbarBinding
import com.galvedex.android.streeteasy.filter.views.BathsView
import com.galvedex.android.streeteasy.filter.views.FilterItemCheckableView
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion.SearchCriterionType
import com.galvedex.android.streeteasy.utils.StringResource
import java.util.Calendar

/**
 * The full listing filters. The criteria come in and, on search, go back to the caller under the
 * same extra; all the rules live in SearchFiltersViewModel.
 */
class SearchFiltersActivity : SETrackingActivity() {

    /**
     * The factory runs only when no view model exists yet for this activity, so the intent is read
     * once and the same view model survives rotation. A missing extra passes null.
     */
    private val viewModel: SearchFiltersViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SearchFiltersViewModel(intent.getParcelableExtra(EXTRA_CRITERIA)) as T
        }
    }

    /**
     * Bound on first use, which comes after setContentView in onCreate; reading it earlier would
     * find no bottom bar.
     */
    private val toolbarBinding by lazy { FilterToolbarBinding.bind(findViewById(R.id.filters_bottom_bar)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_filters)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        screenName = "filter"

        viewModel.toolbarTitle.observe(this) { title = it.resolve(this) }
        viewModel.ctaText.observe(this) { findViewById<Button>(R.id.filters_search).text = it.resolve(this) }
        findViewById<Button>(R.id.filters_search).setOnClickListener { viewModel.performSearch() }
        viewModel.keyword.observe(this) { keyword ->
            findViewById<EditText>(R.id.filters_keyword).apply { if (text.toString() != keyword) setText(keyword) }
        }
        findViewById<EditText>(R.id.filters_keyword).doAfterTextChanged { viewModel.onKeywordChanged(it.toString()) }

        findViewById<BathsView>(R.id.filters_baths).checkedCallback = object : BathsView.Callback {
            override fun onClick(index: Int, isChecked: Boolean) = viewModel.bathsChanged(index, isChecked)
        }
        viewModel.baths.observe(this) { model ->
            findViewById<BathsView>(R.id.filters_baths).apply {
                // Items are reassigned only when the options change, and the selection is applied
                // on every emission.
                if (items != model.options) items = model.options
                selectBath(model.selected)
            }
        }

        // The first model draws every section with its visibility flags and shows the sales-only
        // or rentals-only rows. Later per-section updates below pass no flag, so section's default
        // of true leaves visibility to model.isVisible alone.
        viewModel.initialDisplayModel.observe(this) { model ->
            section(R.id.filters_unit_amenities, SearchCriterionType.Amenities, model.unitAmenitiesModel, model.showListingAmenities)
            section(R.id.filters_highlighted_unit_amenities, SearchCriterionType.Amenities, model.highlightedUnitAmenities, model.showListingAmenities)
            section(R.id.filters_building_amenities, SearchCriterionType.BuildingAmenities, model.buildingAmenitiesModel, model.showBuildingAmenities)
            section(R.id.filters_highlighted_building_amenities, SearchCriterionType.BuildingAmenities, model.highlightedBuildingAmenities, model.showBuildingAmenities)
            section(R.id.filters_transit, SearchCriterionType.TransitLines, model.transitLinesModel)
            section(R.id.filters_types_sales, SearchCriterionType.Type, model.saleTypesModel)
            section(R.id.filters_types_rentals, SearchCriterionType.Type, model.rentalTypesModel)
            findViewById<View>(R.id.filters_maintenance).visibility = if (model.isSalesFilter) View.VISIBLE else View.GONE
            findViewById<View>(R.id.filters_taxes).visibility = if (model.isSalesFilter) View.VISIBLE else View.GONE
            findViewById<View>(R.id.filters_available).visibility = if (model.isSalesFilter) View.GONE else View.VISIBLE
        }
        viewModel.listingAmenities.observe(this) { section(R.id.filters_unit_amenities, SearchCriterionType.Amenities, it) }
        viewModel.highlightedUnitAmenities.observe(this) { section(R.id.filters_highlighted_unit_amenities, SearchCriterionType.Amenities, it) }
        viewModel.buildingAmenities.observe(this) { section(R.id.filters_building_amenities, SearchCriterionType.BuildingAmenities, it) }
        viewModel.highlightedBuildingAmenities.observe(this) { section(R.id.filters_highlighted_building_amenities, SearchCriterionType.BuildingAmenities, it) }
        viewModel.transitLines.observe(this) { section(R.id.filters_transit, SearchCriterionType.TransitLines, it) }
        viewModel.buildingTypeSales.observe(this) { section(R.id.filters_types_sales, SearchCriterionType.Type, it) }
        viewModel.buildingTypeRentals.observe(this) { section(R.id.filters_types_rentals, SearchCriterionType.Type, it) }

        viewModel.petsAllowed.observe(this) { findViewById<CheckBox>(R.id.filters_pets).isChecked = it.isChecked }
        // A click listener rather than a checked-change listener, so setting isChecked from the
        // observer above never calls back into the view model.
        findViewById<CheckBox>(R.id.filters_pets).setOnClickListener { viewModel.petsAllowedChanged((it as CheckBox).isChecked) }
        viewModel.virtualViewing.observe(this) {
            findViewById<CheckBox>(R.id.filters_video).isChecked = it.video
            findViewById<CheckBox>(R.id.filters_tour_3d).isChecked = it.tour3D
        }
        viewModel.isVideoChatSelected.observe(this) { findViewById<CheckBox>(R.id.filters_video_chat).isChecked = it }
        // Each click sends only the criterion type. The checked states are redrawn from
        // virtualViewing and isVideoChatSelected.
        findViewById<View>(R.id.filters_video).setOnClickListener { viewModel.booleanCriterionChanged(SearchCriterionType.Video) }
        findViewById<View>(R.id.filters_tour_3d).setOnClickListener { viewModel.booleanCriterionChanged(SearchCriterionType.Tour3D) }
        findViewById<View>(R.id.filters_video_chat).setOnClickListener { viewModel.booleanCriterionChanged(SearchCriterionType.VideoChat) }

        // Each row opens its criterion's dialog and starts with an empty value until its LiveData
        // emits.
        row(R.id.filters_sq_footage, R.string.search_listing_filter_sq_footage, SearchCriterionType.SquareFeet)
        row(R.id.filters_new_dev, R.string.search_listing_filter_new_dev, SearchCriterionType.NewDevelopments)
        row(R.id.filters_pre_war, R.string.search_listing_filter_pre_war, SearchCriterionType.PreWar)
        row(R.id.filters_open_house, R.string.search_listing_filter_open_house, SearchCriterionType.OpenHouse)
        row(R.id.filters_maintenance, R.string.search_listing_filter_maintenance, SearchCriterionType.Maintenance)
        row(R.id.filters_taxes, R.string.search_listing_filter_taxes, SearchCriterionType.Taxes)
        row(R.id.filters_available, R.string.search_listing_filter_available, SearchCriterionType.Available)
        // Status gets only a click handler here. Its value arrives as a plain string, while the
        // others are resources resolved here.
        findViewById<TextView>(R.id.filters_status).setOnClickListener { viewModel.openDialogAction(SearchCriterionType.Status) }
        viewModel.squareFootage.observe(this) { rowValue(R.id.filters_sq_footage, R.string.search_listing_filter_sq_footage, it.resolve(this)) }
        viewModel.newDevelopments.observe(this) { rowValue(R.id.filters_new_dev, R.string.search_listing_filter_new_dev, it.resolve(this)) }
        viewModel.preWar.observe(this) { rowValue(R.id.filters_pre_war, R.string.search_listing_filter_pre_war, it.resolve(this)) }
        viewModel.openHouse.observe(this) { rowValue(R.id.filters_open_house, R.string.search_listing_filter_open_house, it.resolve(this)) }
        viewModel.maintenance.observe(this) { rowValue(R.id.filters_maintenance, R.string.search_listing_filter_maintenance, it.resolve(this)) }
        viewModel.taxes.observe(this) { rowValue(R.id.filters_taxes, R.string.search_listing_filter_taxes, it.resolve(this)) }
        viewModel.available.observe(this) { rowValue(R.id.filters_available, R.string.search_listing_filter_available, it.resolve(this)) }
        viewModel.status.observe(this) { rowValue(R.id.filters_status, R.string.search_listing_filter_status, it) }

        viewModel.showDialogEvent.observe(this) { model ->
            viewModel.dialogUpdated(model.selectedIndex)
            AlertDialog.Builder(this)
                .setTitle(model.label)
                .setSingleChoiceItems(model.options.toTypedArray<CharSequence>(), model.selectedIndex) { _, which -> viewModel.dialogUpdated(which) }
                .setPositiveButton(R.string.okay) { _, _ -> viewModel.dialogAccepted(model.criterionType) }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        viewModel.showAvailableDialogEvent.observe(this) { calendar ->
            DatePickerDialog(this, { _, year, month, day -> viewModel.availableDateAccepted(year, month, day) },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        viewModel.saveSearch.observe(this) { model ->
            toolbarBinding.filterButtonText.text = model.title.resolve(this)
            toolbarBinding.filterButtonText.setCompoundDrawablesWithIntrinsicBounds(model.icon, 0, 0, 0)
            toolbarBinding.filterSaveButton.isEnabled = model.clickable
            // The save text is hidden whenever the button takes no clicks.
            toolbarBinding.filterButtonText.visibility = if (model.clickable) View.VISIBLE else View.GONE
        }
        toolbarBinding.filterSaveButton.setOnClickListener { viewModel.saveSearch() }
        // Both the save button and its text trigger the same save.
        toolbarBinding.filterButtonText.setOnClickListener { viewModel.saveSearch() }
        viewModel.searchSaveErrorEvent.observe(this) { _: Unit? ->
            Toast.makeText(this, R.string.filter_search_save_error, Toast.LENGTH_SHORT).show()
        }
        // The search button stays disabled between the start and stop events, which blocks
        // repeated searches.
        viewModel.startButtonAnimationEvent.observe(this) { _: Unit? -> findViewById<Button>(R.id.filters_search).isEnabled = false }
        viewModel.stopButtonAnimationEvent.observe(this) { _: Unit? -> findViewById<Button>(R.id.filters_search).isEnabled = true }

        viewModel.closeAndSubmitNewFilterEvent.observe(this) { wrapper ->
            setResult(RESULT_OK, Intent().putExtra(EXTRA_CRITERIA, wrapper))
            finish()
        }
        viewModel.closeEvent.observe(this) { _: Unit? ->
            setResult(RESULT_CANCELED, Intent())
            finish()
        }
    }

    /** An expandable list of checkable rows; collapsed it shows its first rows and a "more" button. */
    private fun section(containerId: Int, type: SearchCriterionType, model: ExpandableSectionModel, visible: Boolean = true) {
        val container = findViewById<LinearLayout>(containerId)
        // Cleared on every call, so repeated emissions don't stack rows.
        container.removeAllViews()
        container.visibility = if (model.isVisible && visible) View.VISIBLE else View.GONE
        // Rows shown while collapsed are 3 for types, 6 for transit lines, none for the two full
        // amenity lists and all rows otherwise. With 10 transit lines, 6 show plus a "more"
        // button.
        val collapsedRows = when (type) {
            SearchCriterionType.Type -> 3
            SearchCriterionType.TransitLines -> 6
            else -> if (containerId == R.id.filters_unit_amenities || containerId == R.id.filters_building_amenities) 0 else model.items.size
        }
        val shown = if (model.isExpanded) model.items else model.items.take(collapsedRows)
        shown.forEach { item ->
            container.addView(FilterItemCheckableView(this).apply {
                label = item.label
                isChecked = item.checked
                helperLabel = item.helperText.resolve(this@SearchFiltersActivity)
                helperVisible = !helperLabel.isNullOrEmpty()
                // Sends the opposite of the item's current state; the row is redrawn when the
                // section emits again.
                labelContainer.setOnClickListener { viewModel.multiValueCriterionChanged(type, item.label, !item.checked) }
            })
        }
        // The "more" button appears only when rows are hidden. Sections shown in full never get
        // one, and the full amenity lists get only the button while collapsed.
        if (shown.size < model.items.size) {
            container.addView(Button(this).apply {
                setText(R.string.filter_show_more)
                setOnClickListener { viewModel.expand(type) }
            })
        }
    }

    private fun row(id: Int, label: Int, type: SearchCriterionType) {
        findViewById<TextView>(id).setOnClickListener { viewModel.openDialogAction(type) }
        // Starts with an empty value; the matching observer fills it in.
        rowValue(id, label, "")
    }

    private fun rowValue(id: Int, label: Int, value: String) {
        findViewById<TextView>(id).text = getString(R.string.filter_row_format, getString(label), value)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The reset item is added in code, with no menu resource.
        menu.add(0, R.id.filters_reset, 0, R.string.filter_reset)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.filters_reset) viewModel.resetFilters() else super.onOptionsItemSelected(item)

    /**
     * The view model decides whether up is handled.
     */
    override fun onSupportNavigateUp(): Boolean = viewModel.navigateUp()

    companion object {
        private const val EXTRA_CRITERIA = "seSearchCriteriaWrapper"
        @JvmField
        val REQUEST_CODE_SEARCH_FILTERS = SearchFiltersActivity::class.java.name.hashCode() and 0xffff
    }
}
