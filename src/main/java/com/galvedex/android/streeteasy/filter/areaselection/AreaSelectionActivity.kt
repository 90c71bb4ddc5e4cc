/*
 * Reads search criteria from the intent, or defaults, and preselects the areas already held in its
 * Area criteria. It lists the search options' areas in a multiple-choice list, and selectedAreas
 * keeps the checks while the text filter swaps the rows. Recent searches in the same search
 * context can be offered, and tapping one returns that search unchanged. The call-to-action
 * replaces every Area criterion with the selection. Both paths end in done, which either presents
 * a search or returns the criteria as the result, then finishes. The intent flags default to
 * false, so text search, recents and direct search are opt-in.
 */
package com.galvedex.android.streeteasy.filter.areaselection

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SearchCriteriaWrapper
import com.galvedex.android.streeteasy.SharedPrefsHelper
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.util.api.Area
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.searchmodel.AreaCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion.SearchCriterionType

/**
 * Picks the areas of a search: the site's areas, narrowed by typed text, or a recent search.
 * The criteria go back to the caller, or straight into a search when asked to.
 */
class AreaSelectionActivity : SETrackingActivity() {

    private lateinit var criteria: SearchCriteria
    /**
     * The rows currently in the list, in row order. Click positions index into it, so it is always
     * replaced together with the adapter in showAreas.
     */
    private var shownAreas: List<Area> = emptyList()
    /**
     * Insertion order is kept, and it becomes the order of areas in the new AreaCriterion.
     */
    private val selectedAreas = linkedSetOf<Area>()

    private val areaList get() = findViewById<ListView>(R.id.area_selection_list)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_area_selection)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        screenName = "area_selection"
        criteria = intent.getParcelableExtra<SearchCriteriaWrapper>(EXTRA_CRITERIA)?.toSearchCriteria()
            ?: SearchCriteria.createWithDefaultParameters()
        // Areas from every Area criterion merge into one selection; entries that are not
        // AreaCriterion are skipped.
        criteria.getAllForType(SearchCriterionType.Area).forEach { selectedAreas.addAll((it as? AreaCriterion)?.Areas.orEmpty()) }

        // Options with no second value are dropped, and missing search options give an empty list.
        val allAreas = SEApi.getSearchOptions(criteria)?.area.orEmpty().mapNotNull { it.second }
        findViewById<EditText>(R.id.area_selection_text).apply {
            visibility = if (intent.getBooleanExtra(EXTRA_ENABLE_TEXT_SEARCH, false)) View.VISIBLE else View.GONE
            // Case-insensitive substring match on the trimmed text, so typing " west " matches
            // "Upper West Side". Areas with null text never match, and empty text shows every area
            // that has text.
            doAfterTextChanged { text -> showAreas(allAreas.filter { it.text?.contains(text.toString().trim(), true) == true }) }
        }
        areaList.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        areaList.setOnItemClickListener { _, _, position, _ ->
            val area = shownAreas[position]
            // isItemChecked already reflects the toggle from this click. Removal goes by id, so an
            // equal-id area taken from the incoming criteria is dropped too.
            if (areaList.isItemChecked(position)) selectedAreas.add(area) else selectedAreas.removeAll { it.id == area.id }
        }
        showAreas(allAreas)

        val recent = if (intent.getBooleanExtra(EXTRA_ENABLE_RECENT, false)) {
            // Only recents whose search context equals the incoming criteria's are offered, e.g.
            // just sales searches when the criteria are for sales.
            SharedPrefsHelper.getRecentSearches().filter { SearchCriteria.fromSearch(it).searchContext == criteria.searchContext }
        } else emptyList()
        findViewById<ListView>(R.id.area_selection_recent).apply {
            visibility = if (recent.isEmpty()) View.GONE else View.VISIBLE
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, recent.map { it.cleanTitle ?: it.description ?: "" })
            // The recent search is returned as stored, and the checked areas are ignored.
            setOnItemClickListener { _, _, position, _ -> done(SearchCriteria.fromSearch(recent[position])) }
        }

        findViewById<Button>(R.id.area_selection_cta).apply {
            intent.getStringExtra(EXTRA_CTA_LABEL)?.let { text = it }
            setOnClickListener {
                criteria.removeAllForType(SearchCriterionType.Area)
                // Removing first and adding only when something is checked means an empty
                // selection leaves no Area criterion at all, rather than an empty one.
                if (selectedAreas.isNotEmpty()) criteria.add(AreaCriterion(SearchCriterionType.Area, selectedAreas.toMutableList()))
                done(criteria)
            }
        }
    }

    private fun showAreas(areas: List<Area>) {
        shownAreas = areas
        areaList.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, areas.map { it.text ?: "" })
        // A new adapter starts with no checks, so each row is re-checked by id against
        // selectedAreas after every filter change.
        areas.forEachIndexed { index, area -> areaList.setItemChecked(index, selectedAreas.any { it.id == area.id }) }
    }

    private fun done(searchCriteria: SearchCriteria) {
        if (intent.getBooleanExtra(EXTRA_PERFORM_SEARCH, false)) {
            SERouter.presentSearch(searchCriteria)
        } else {
            // The criteria go back under the same extra key they came in with.
            setResult(RESULT_OK, Intent().putExtra(EXTRA_CRITERIA, SearchCriteriaWrapper.fromSearchCriteria(searchCriteria)))
        }
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val EXTRA_CRITERIA = "seSearchCriteriaWrapper"
        private const val EXTRA_PERFORM_SEARCH = "EXTRA_PERFORM_SEARCH"
        private const val EXTRA_ENABLE_TEXT_SEARCH = "EXTRA_ENABLE_TEXT_SEARCH"
        private const val EXTRA_ENABLE_RECENT = "EXTRA_ENABLE_RECENT"
        private const val EXTRA_CTA_LABEL = "EXTRA_CTA_LABEL"
        @JvmField
        val REQUEST_CODE_AREA_SELECTION = AreaSelectionActivity::class.java.name.hashCode() and 0xffff
    }
}
