/*
 * Loads an agent's recent deals of one listing class page by page for the Paging library, using
 * 1-based page numbers and 20 deals per page. Each load calls AgentDealsApi.getRecentDeals and
 * turns the returned listings into items through the page view model's adapterItems. Keys only
 * move forward: the initial load asks for page 1, and each later load asks for the key it was
 * given. A next key is set only while the response reports hasNextPage.
 */
package com.galvedex.android.streeteasy.agentdeals

import androidx.paging.PageKeyedDataSource
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.repository.AgentDealsApi

class AgentDealsPageDataSource(
    private val viewModel: AgentDealsPageViewModel,
    private val listingClass: ListingClass,
    private val contactId: String,
    private val buildingId: String,
    private val segmentName: ExpertSegment,
    private val agentDealsApi: AgentDealsApi
) : PageKeyedDataSource<Int, Deal>() {

    /**
     * The requested size and placeholder settings in params are not used; this always asks for
     * page 1 with 20 deals.
     */
    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Deal>) {
        agentDealsApi.getRecentDeals(
            listingClass,
            contactId,
            buildingId,
            segmentName,
            1,
            20,
            object : com.galvedex.android.streeteasy.graphql.Listener<AgentDealsApi.DealsPage?> {
                override fun onUpdate(res: AgentDealsApi.DealsPage?) {
                    val previousPage = null // put empty, for initial load
                    // Example: if page 1 reports hasNextPage, loadAfter is later called with key
                    // 2; otherwise paging stops after this page.
                    val nextPage = if (res?.pageInfo?.hasNextPage == true) 2 else null
                    // Position 0 and totalCount let the Paging library size the list; a null
                    // response yields an empty list with a total of 0.
                    callback.onResult(
                        viewModel.adapterItems(res?.agentListings.orEmpty()),
                        0,
                        res?.totalCount ?: 0,
                        previousPage,
                        nextPage
                    )
                }

                // Errors are received here without calling the callback.
                override fun onError(errors: List<GraphqlError>) {
                }
            }
        )
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Deal>) {
        // no-op, we never load before
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Deal>) {
        agentDealsApi.getRecentDeals(
            listingClass,
            contactId,
            buildingId,
            segmentName,
            params.key,
            20,
            object : com.galvedex.android.streeteasy.graphql.Listener<AgentDealsApi.DealsPage?> {
                override fun onUpdate(res: AgentDealsApi.DealsPage?) {
                    // Example: key 3 with hasNextPage gives next key 4, while a null response or
                    // hasNextPage false ends the list.
                    val nextPage = if (res?.pageInfo?.hasNextPage == true) params.key + 1 else null
                    callback.onResult(
                        viewModel.adapterItems(res?.agentListings.orEmpty()),
                        nextPage
                    )
                }

                override fun onError(errors: List<GraphqlError>) {
                }
            }
        )
    }
}
