/*
 * Keeps one private SearchCriteria copy, changes it only through update, which saves it as the
 * current search and re-renders, and draws the whole view from it in render. Criteria come from
 * the host through the setter, else from the saved current search, else from defaults in the saved
 * home search context. The buttons switch rentals and sales, open the area selector, a min and max
 * price dialog, a beds selector and a no-fee box. Search hands the listener a further copy.
 */
package com.galvedex.android.streeteasy.filter.basicfilters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SharedPrefsHelper
import com.galvedex.android.streeteasy.filter.views.BathsView
import com.galvedex.android.streeteasy.util.NumberFormat
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.searchmodel.AreaCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.BedsCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.BooleanCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.RangeCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion.SearchCriterionType

/**
 * The basic filters: rentals or sales, areas, price, beds and no fee, then a search with them.
 * Home shows it as a card; BasicFiltersActivity shows it alone.
 */
class BasicFiltersFragment : Fragment() {

    /**
     * The host's hooks: a context switch is reported before it is applied, and search receives a
     * copy of the criteria.
     */
    interface BasicFiltersListener {
        fun onSearchContextChanged(searchContext: SEApi.SearchContext)
        fun onSearch(searchCriteria: SearchCriteria)
    }

    private var listener: BasicFiltersListener? = null
    /**
     * Read from ARG_SHOW_CONTEXT in onViewCreated; true when there are no arguments or no such
     * key.
     */
    private var contextVisible = true

    var searchCriteria: SearchCriteria? = null
        set(value) {
            // Stores a copy, so later edits here never touch the caller's object. Before the view
            // exists nothing renders, and onViewCreated renders instead.
            field = value?.let { SearchCriteria(it) }
            if (view != null) render()
        }

    fun setListener(listener: BasicFiltersListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_basic_filters, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contextVisible = arguments?.getBoolean(ARG_SHOW_CONTEXT, true) ?: true
        // Filled only when no host set criteria before the view was created, as
        // BasicFiltersActivity does before committing.
        if (searchCriteria == null) {
            searchCriteria = SharedPrefsHelper.getCurrentSearch() ?: SearchCriteria.createWithDefaultParameters().apply {
                setSearchContext(SharedPrefsHelper.getCurrentHomeSearchContext(), true)
            }
        }
        view.findViewById<View>(R.id.basic_filters_rentals).setOnClickListener { switchContext(SEApi.SearchContext.Rentals) }
        view.findViewById<View>(R.id.basic_filters_sales).setOnClickListener { switchContext(SEApi.SearchContext.Sales) }
        view.findViewById<View>(R.id.basic_filters_areas).setOnClickListener {
            SERouter.presentAreaSelector(searchCriteria, false, true, true)
        }
        view.findViewById<View>(R.id.basic_filters_price).setOnClickListener { showPriceDialog() }
        view.findViewById<BathsView>(R.id.basic_filters_beds).apply {
            items = resources.getStringArray(R.array.basic_filters_beds).toList()
            checkedCallback = object : BathsView.Callback {
                override fun onClick(index: Int, isChecked: Boolean) = update {
                    removeAllForType(SearchCriterionType.Beds)
                    // Any existing beds criterion is removed first, and unchecking leaves none.
                    // Index 4 gives from 4 with no upper bound, while other indexes give an exact
                    // count, e.g. index 2 gives from 2 to 2.
                    if (isChecked) add(BedsCriterion(SearchCriterionType.Beds, index.toFloat(), if (index == 4) null else index.toFloat()))
                }
            }
        }
        view.findViewById<CheckBox>(R.id.basic_filters_no_fee).setOnClickListener {
            val checked = (it as CheckBox).isChecked
            update {
                removeAllForType(SearchCriterionType.NoFee)
                if (checked) add(BooleanCriterion(SearchCriterionType.NoFee, true))
            }
        }
        view.findViewById<View>(R.id.basic_filters_search).setOnClickListener {
            // A fresh copy goes to the listener, so its changes can't reach the criteria held
            // here.
            searchCriteria?.let { criteria -> listener?.onSearch(SearchCriteria(criteria)) }
        }
        render()
    }

    private fun switchContext(searchContext: SEApi.SearchContext) {
        // Tapping the current context does nothing: no callback, no save, no re-render.
        if (searchCriteria?.searchContext == searchContext) return
        listener?.onSearchContextChanged(searchContext)
        SharedPrefsHelper.saveCurrentHomeSearchContext(searchContext)
        update {
            setSearchContext(searchContext, true)
            // Prices differ between rentals and sales, and no fee is for rentals only.
            removeAllForType(SearchCriterionType.Price)
            // Both are cleared on every switch, so returning to rentals also drops a no-fee choice
            // made earlier.
            removeAllForType(SearchCriterionType.NoFee)
        }
    }

    private fun update(change: SearchCriteria.() -> Unit) {
        // Without criteria the change is dropped entirely, and nothing is saved or rendered.
        val criteria = searchCriteria ?: return
        criteria.change()
        SharedPrefsHelper.saveCurrentSearch(criteria)
        render()
    }

    private fun showPriceDialog() {
        val criteria = searchCriteria ?: return
        val price = criteria.getAllForType(SearchCriterionType.Price).firstOrNull() as? RangeCriterion
        // Missing bounds are passed as 0f.
        val model = PriceDialog(SEApi.getSearchOptions(criteria)?.price.orEmpty(), price?.from ?: 0f, price?.to ?: 0f)
        // Position 0 is "Any", so the price at index i sits at spinner position i + 1.
        val labels = listOf(getString(R.string.any)) + model.prices.map { it.first ?: "" }
        fun spinner(selected: Float) = Spinner(requireContext()).apply {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, labels)
            // indexOfFirst gives -1 when no price value equals the bound, and + 1 turns that into
            // "Any". A bound equal to the third price selects position 3.
            setSelection(model.prices.indexOfFirst { it.second?.toFloatOrNull() == selected } + 1)
        }
        val min = spinner(model.minPrice)
        val max = spinner(model.maxPrice)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.basic_filters_price)
            .setView(LinearLayout(requireContext()).apply { addView(min); addView(max) })
            .setPositiveButton(R.string.okay) { _, _ ->
                val from = model.prices.getOrNull(min.selectedItemPosition - 1)?.second?.toFloatOrNull()
                // Position 0 maps to index -1, and getOrNull turns that into null, so "Any" clears
                // that bound. With both on "Any" the price criterion is removed entirely.
                val to = model.prices.getOrNull(max.selectedItemPosition - 1)?.second?.toFloatOrNull()
                update {
                    removeAllForType(SearchCriterionType.Price)
                    if (from != null || to != null) add(RangeCriterion(SearchCriterionType.Price, from, to))
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun render() {
        val criteria = searchCriteria ?: return
        val view = view ?: return
        val isRentals = criteria.searchContext == SEApi.SearchContext.Rentals
        val contextModel = SearchContextDisplayModel(isRentals, !isRentals, contextVisible)
        view.findViewById<View>(R.id.basic_filters_context).visibility = if (contextModel.isVisible) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.basic_filters_rentals).isSelected = contextModel.isRentalsSelected
        view.findViewById<View>(R.id.basic_filters_sales).isSelected = contextModel.isSalesSelected

        // Areas from every Area criterion are joined with ", ". With none, the all-areas text is
        // shown.
        val areas = criteria.getAllForType(SearchCriterionType.Area).flatMap { (it as? AreaCriterion)?.Areas.orEmpty() }
        view.findViewById<TextView>(R.id.basic_filters_areas).text =
            if (areas.isEmpty()) getString(R.string.default_filter_all_areas) else areas.joinToString(", ") { it.text ?: "" }

        val price = criteria.getAllForType(SearchCriterionType.Price).firstOrNull() as? RangeCriterion
        view.findViewById<TextView>(R.id.basic_filters_price).text = when {
            // Both bounds give "$low-$high" in short number form. A single bound uses the min or
            // max string, and none gives the any-price text.
            price?.from != null && price.to != null -> "$${NumberFormat.shortString(price.from ?: 0f)}-$${NumberFormat.shortString(price.to ?: 0f)}"
            price?.from != null -> getString(R.string.search_filter_toolbar_price_min, NumberFormat.shortString(price.from ?: 0f))
            price?.to != null -> getString(R.string.search_filter_toolbar_price_max, NumberFormat.shortString(price.to ?: 0f))
            else -> getString(R.string.default_filter_any_price)
        }

        val beds = criteria.getAllForType(SearchCriterionType.Beds).firstOrNull() as? BedsCriterion
        // Passes -1 when there is no beds criterion. Otherwise the criterion's lower bound selects
        // the matching item.
        view.findViewById<BathsView>(R.id.basic_filters_beds).selectBath(beds?.from?.toInt() ?: -1)

        // Checked only when a NoFee criterion holds true; whether the box shows is left to the
        // model built from the rentals flag.
        val noFee = NoFeeDisplayModel(
            (criteria.getAllForType(SearchCriterionType.NoFee).firstOrNull() as? BooleanCriterion)?.booleanValue == true,
            isRentals
        )
        view.findViewById<CheckBox>(R.id.basic_filters_no_fee).apply {
            isChecked = noFee.isChecked
            visibility = if (noFee.isVisible) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val ARG_SHOW_CONTEXT = "show_context"

        @JvmStatic
        fun newInstance() = BasicFiltersFragment()
    }
}
