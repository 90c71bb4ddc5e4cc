/*
 * Lists the sales, rentals and buildings the user has hidden, and lets them unhide one after a
 * confirmation dialog. onCreate wires the list taps and starts load, which fetches the hidden
 * items from the repository and merges them into one list of dwellings. Every screen change goes
 * through show, which replaces the shared model and redraws the progress bar, the empty text, the
 * error view and the adapter. Because of this, a tapped row position always indexes the same list
 * the adapter was built from. A successful unhide sets RESULT_OK and loads the list again.
 */
package com.galvedex.android.streeteasy.hiddenitems

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.instructions.InstructionsView
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import com.galvedex.android.streeteasy.models.Address
import com.galvedex.android.streeteasy.repository.HiddenItemsApi
import com.galvedex.android.streeteasy.repository.HiddenItemsRepository
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import kotlinx.coroutines.launch

/**
 * The listings and buildings the user hid; tapping one offers to show it again.
 */
class HiddenItemsActivity : SETrackingActivity() {

    private val repository: HiddenItemsApi = HiddenItemsRepository()
    /**
     * Kept so the click handler can map a row back to its dwelling; only show replaces it.
     */
    private var model = HiddenItemsDisplayModel(isLoading = true, dwellings = emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hidden_items)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.saved_items_hidden)
        screenName = "hidden_items"
        findViewById<ListView>(R.id.hidden_items_list).setOnItemClickListener { _, _, position, _ ->
            val dwelling = model.dwellings[position]
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.hidden_items_unhide_question, dwelling.addrStreet))
                .setPositiveButton(R.string.hidden_items_unhide) { _, _ -> unhide(dwelling) }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        load()
    }

    private fun load() = lifecycleScope.launch {
        // Keeps the old rows on screen while loading, and clears the error so a retry removes the
        // error view.
        show(model.copy(isLoading = true, isError = false))
        val result = repository.hiddenItems()
        // Null for any non-Success result, which gives an empty list with isError set.
        val hidden = (result as? ApiResult.Success)?.data
        show(HiddenItemsDisplayModel(
            isLoading = false,
            isError = result !is ApiResult.Success,
            dwellings = hidden?.let {
                // Rows come in this order: sales, then rentals, then buildings.
                it.hiddenSales.map { l -> listing(l.id, l.address, SEApi.ListingContext.Sales) } +
                    it.hiddenRentals.map { l -> listing(l.id, l.address, SEApi.ListingContext.Rentals) } +
                    it.hiddenBuildings.map { b -> Building().apply { id = b.id.toInt(); addrStreet = b.address.prettyAddress } }
            }.orEmpty()
        ))
    }

    /**
     * The context set here is what unhide reads later to choose between a sale and a rental.
     */
    private fun listing(id: String, address: Address, context: SEApi.ListingContext) = Listing().apply {
        this.id = id.toInt()
        addrStreet = address.prettyAddress
        addrUnit = address.unit
        listingContext = context
    }

    private fun unhide(dwelling: Dwelling) = lifecycleScope.launch {
        // Buildings are matched first; a listing maps to sale only for the Sales context, and any
        // other context maps to rental.
        val type = when {
            dwelling is Building -> ExcludedItemType.building
            (dwelling as Listing).listingContext == SEApi.ListingContext.Sales -> ExcludedItemType.sale
            else -> ExcludedItemType.rental
        }
        // On failure nothing changes and no message is shown.
        if (repository.unhideItem(dwelling.id.toString(), type) is ApiResult.Success) {
            setResult(RESULT_OK)
            load()
        }
    }

    private fun show(displayModel: HiddenItemsDisplayModel) {
        model = displayModel
        findViewById<View>(R.id.loading_progress_bar).visibility = if (model.isLoading) View.VISIBLE else View.GONE
        // The empty text appears only after a successful load with zero items; a failed load shows
        // the error view instead.
        findViewById<TextView>(R.id.hidden_items_empty).visibility =
            if (!model.isLoading && !model.isError && model.dwellings.isEmpty()) View.VISIBLE else View.GONE
        val list = findViewById<ListView>(R.id.hidden_items_list)
        val instructions = findViewById<InstructionsView>(R.id.instructions)
        // The error view's retry action runs load again.
        if (model.isError) instructions.showError(list, getString(R.string.instructions_error_title), getString(R.string.instructions_error_subtitle), null) { load() }
        else instructions.showResultView(list)
        // Each row is the street followed by the unit, joined by a space, and a null part is
        // dropped; for example, "10 Main St" and "4C" give "10 Main St 4C".
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            model.dwellings.map { listOfNotNull(it.addrStreet, it.addrUnit).joinToString(" ") })
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        @JvmField
        val REQUEST_CODE_HIDDEN_ITEMS = HiddenItemsActivity::class.java.name.hashCode() and 0xffff
    }
}
