/*
 * Displays the search results list and connects it to two view models. The activity-wide
 * SearchViewModel loads pages and handles actions on listings. The fragment-scoped
 * SearchListViewModel turns each loaded page into adapter rows. Loaded results go from the search
 * model's state into setListings, come back as a display model and are submitted to the adapter.
 * Scrolling near the end asks for the next page unless a load is already running, and card clicks
 * pass through the adapter's listener into the search model.
 */
package com.galvedex.android.streeteasy.search.refactor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.RecyclerViewPaginator
import com.galvedex.android.streeteasy.views.NetEffectiveRentView
import com.galvedex.android.streeteasy.views.largecards.LargeListingCardViewHolder
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvedex.android.streeteasy.instructions.InstructionsView
import com.galvedex.android.streeteasy.ui.SETrackingActivity

/**
 * Each access runs findViewById on the view again, so these are lookups, not cached fields.
 */
private val View.listings get() = findViewById<RecyclerView>(R.id.listings)
private val View.swipeRefresh get() = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
private val View.instructions get() = findViewById<InstructionsView>(R.id.instructions)
private val View.noResults get() = findViewById<View>(R.id.noResults)

class SearchListFragment : Fragment(R.layout.fragment_search_list) {

    private val searchViewModel by activityViewModels<SearchViewModel>()
    private val searchListViewModel by viewModels<SearchListViewModel>()
    // Created along with the fragment; its callbacks pass listing ids on to the activity-scoped
    // search model.
    private val adapter = SearchListAdapter(object : SearchListAdapter.ViewHolderListener {
        override fun onContactClick(id: Int) = searchViewModel.contactListing(id)

        override fun onListingClick(id: Int) = searchViewModel.showListingDetails(id)

        override fun onListingSaveClick(id: Int) = searchViewModel.saveListing(id)

        override fun onNetEffectiveRentTooltipClick(tooltip: View) {
            // The host activity must be an SETrackingActivity, or this cast throws.
            NetEffectiveRentView.displayNetEffectiveRentTooltip(requireActivity() as SETrackingActivity, tooltip)
        }

        override fun onShareClick(id: Int) = searchViewModel.shareListing(id)
    })
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().listings.adapter = adapter

        // The layout must give the list a LinearLayoutManager, or this cast fails.
        requireView().listings.addOnScrollListener(object : RecyclerViewPaginator(requireView().listings.layoutManager as LinearLayoutManager) {
            override fun isLastPage() = searchViewModel.isLastPage()
            // Both the first load and a next-page load count as busy, so scrolling during either
            // one does not start another request.
            override fun isLoading() = searchViewModel.listingsResultsDisplayModel.value is ViewState.Loading
                    || searchViewModel.listingsResultsDisplayModel.value is ViewState.LoadingMore
            override fun loadMore() = searchViewModel.loadListings()
        })

        requireView().listings.addItemDecoration(
            LargeListingCardViewHolder.LargeListingCardStatusDecoration(requireView().listings.context)
        )

        requireView().swipeRefresh.setOnRefreshListener {
            searchViewModel.refresh()
        }

        searchViewModel.listingsResultsDisplayModel.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Loading -> {
                    // Pull-to-refresh is turned off while a full load runs, so a refresh cannot
                    // start on top of it.
                    requireView().swipeRefresh.isEnabled = false
                    requireView().instructions.showLoading(requireView().listings)
                }
                is ViewState.Success -> {
                    requireView().swipeRefresh.isEnabled = true
                    requireView().swipeRefresh.isRefreshing = false
                    requireView().instructions.showResultView(requireView().listings)
                    // The page is not shown directly. The list view model builds the rows and
                    // posts them to listingsDisplayModel, which is observed below.
                    searchListViewModel.setListings(
                        view.context,
                        it.listingsResults.searchCriteria,
                        it.listingsResults.listings,
                        it.listingsResults.isLastPage
                    )
                }
                is ViewState.APIError -> {
                    // A failed search shows the error in place of the list; trying again asks for
                    // the same page.
                    requireView().swipeRefresh.isRefreshing = false
                    requireView().instructions.showError(
                        requireView().listings,
                        getString(R.string.instructions_error_title),
                        getString(R.string.instructions_error_subtitle),
                        null
                    ) { searchViewModel.loadListings() }
                }
                else -> {

                }
            }
        }

        searchViewModel.bottomNavSearchClickEvent.observe(viewLifecycleOwner) {
            // An offset of 0 means the list is already at the top. The list view model uses the
            // offset to choose between dismissing the list and scrolling it up.
            searchListViewModel.bottomNavSearchClick(requireView().listings.computeVerticalScrollOffset())
        }

        searchListViewModel.listingsDisplayModel.observe(viewLifecycleOwner) {
            // submitList compares the new rows with the current ones using DiffCallback off the
            // main thread, so the list changes after this call returns.
            adapter.submitList(it.adapterItems)
            requireView().noResults.visibility = if (it.showNoListings) View.VISIBLE else View.GONE
        }

        searchListViewModel.scrollToTopEvent.observe(viewLifecycleOwner) {
            requireView().listings.scrollToPosition(0)
        }

        // A bottom-nav tap while the list is already at the top ends up here and is handled like a
        // back press.
        searchListViewModel.dismissEvent.observe(viewLifecycleOwner) {
            searchViewModel.handleBackButton()
        }
    }
}
