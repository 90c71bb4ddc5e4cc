/*
 * Shows the open listings of the given buildings in a plain ListView. onCreate turns the building
 * ids into a search string, sets the rentals or sales context and asks for page 1 with the
 * activity as callback. The callbacks then write the status text and the rows on the UI thread.
 * listings and the adapter's rows are refilled together in the same order, so a tapped row's
 * position indexes straight into listings.
 */
package com.galvedex.android.streeteasy.details.buildinglistings

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SearchListingViewType
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.SearchResult
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria

/**
 * The open listings of one or more buildings (a building, or the buildings of a community), rentals
 * or sales, as SERouter.presentBuildingListings asks for them: extras EXTRA_SEARCH_STRING,
 * EXTRA_BUILDING_IDS (String[]) and EXTRA_LISTINGS_CONTEXT (SEApi.ListingContext).
 */
class BuildingListingsActivity : AppCompatActivity(), SEApi.SEApiCallbackListener {

    /** The search that led here, passed on with a listing that is opened from this screen. */
    val searchString: String? by lazy { intent.getStringExtra(EXTRA_SEARCH_STRING) }
    /**
     * This list runs parallel to the adapter's rows, and its order must match them for a row click
     * to open the right listing.
     */
    val listings = mutableListOf<Listing>()
    private lateinit var adapter: ArrayAdapter<String>
    private lateinit var message: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_building_listings)
        message = findViewById(R.id.building_listings_message)
        // A mutable list is passed so that the adapter's clear and addAll can change it in place.
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mutableListOf())
        findViewById<ListView>(R.id.building_listings).adapter = adapter
        findViewById<ListView>(R.id.building_listings).setOnItemClickListener { _, _, position, _ ->
            SERouter.presentListingDetails(searchString, listings[position], SearchListingViewType.BuildingListView, SETracker.SourceForDetails.BuildingListings)
        }

        // With no ids extra the array is empty, and the search string then names no building ids.
        val ids = intent.getStringArrayExtra(EXTRA_BUILDING_IDS).orEmpty()
        // A missing extra, or one of the wrong type, falls back to Rentals.
        val context = intent.getSerializableExtra(EXTRA_LISTINGS_CONTEXT) as? SEApi.ListingContext ?: SEApi.ListingContext.Rentals
        setTitle(if (context == SEApi.ListingContext.Sales) R.string.building_listings_sales_title else R.string.building_listings_rentals_title)
        // For example, ids ["12", "34"] give "building:12,34|status:open".
        val criteria = SearchCriteria.fromSearchString("building:${ids.joinToString(",")}|status:open")
        criteria.setSearchContext(if (context == SEApi.ListingContext.Sales) SEApi.SearchContext.Sales else SEApi.SearchContext.Rentals, false)
        SEApi.getListingsSearch(criteria, 1, this)
    }

    override fun apiRequestStarted() {
        runOnUiThread { message.setText(R.string.building_listings_loading) }
    }

    /**
     * All view work is posted to the UI thread, and each result replaces any earlier rows.
     */
    override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) {
        runOnUiThread {
            // Rentals come first, then sales. A result that isn't a SearchResult gives null, which
            // leaves the list empty.
            val found = (result as? SearchResult)?.let { it.rentals + it.sales }
            listings.clear()
            listings.addAll(found.orEmpty())
            adapter.clear()
            adapter.addAll(listings.map { getString(R.string.building_listings_row, it.title, it.price) })
            // null shows the error text and an empty result shows the empty text. Otherwise five
            // listings, for example, pick the plural form for 5 and pass 5 as its argument.
            message.text = when {
                found == null -> getString(R.string.building_listings_error)
                found.isEmpty() -> getString(R.string.building_listings_empty)
                else -> resources.getQuantityString(R.plurals.building_listings_count, found.size, found.size)
            }
        }
    }

    override fun apiRequestEnded() {}

    companion object {
        const val EXTRA_SEARCH_STRING = "EXTRA_SEARCH_STRING"
        const val EXTRA_BUILDING_IDS = "EXTRA_BUILDING_IDS"
        const val EXTRA_LISTINGS_CONTEXT = "EXTRA_LISTINGS_CONTEXT"
    }
}
