/*
 * Loads one expert's deal figures for a building and segment as soon as it is built. It turns
 * those figures into two LiveData display models and a pair of tab events. The API callback stores
 * the expert, posts agent info and deal counts, and opens the sales tab unless the expert has no
 * sales. displaySales and displayRentals change currentTab, repost the counts model so its
 * selection flags follow, then fire their event.
 */
package com.galvedex.android.streeteasy.agentdeals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.repository.AgentDealsApi
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.post

class AgentDealsViewModel(
    private val buildingId: String,
    private val contactId: String,
    private val segment: ExpertSegment,
    private val agentDealsApi: AgentDealsApi
) : ViewModel() {
    /**
     * This stays null until the API answers, and both update methods do nothing while it is null.
     * Calls to displaySales or displayRentals before then only set the tab and fire the event.
     */
    private var expert: AgentDealsApi.Expert? = null
    val agentInfoDisplayModel = MutableLiveData<AgentInfoDisplayModel>()
    val dealsCountDisplayModel = MutableLiveData<DealsCountDisplayModel>()
    val displayRentalsEvent = LiveEvent<Unit>()
    val displaySalesEvent = LiveEvent<Unit>()
    /**
     * Read by updateDealCountDisplayModel to set the selection flags; it starts on sales.
     */
    private var currentTab: ListingClass = ListingClass.SALE

    init {
        agentDealsApi.getBuildingExpertDetails(
            contactId,
            buildingId,
            segment,
            object : Listener<AgentDealsApi.Expert?> {
                override fun onUpdate(value: AgentDealsApi.Expert?) {
                    expert = value
                    updateAgentInfoDisplayModel()
                    updateDealCountDisplayModel()
                    expert?.let {
                        // Picks the first tab: with salesDealsCount 0 and rentalDealsCount 5 the
                        // rentals tab opens, and any nonzero sales count opens sales. A null
                        // expert opens neither.
                        if (it.salesDealsCount == 0) {
                            displayRentals()
                        } else {
                            displaySales()
                        }
                    }
                }

                override fun onError(errors: List<GraphqlError>) {}
            }
        )
    }

    private fun updateAgentInfoDisplayModel() {
        // map expert to view model
        expert?.let {
            // postValue hands the value to the main thread, so this may run on the callback's
            // thread; if several posts arrive before delivery, observers get only the last.
            agentInfoDisplayModel.postValue(
                AgentInfoDisplayModel(
                    toolbarTitle = StringResource(
                        R.string.agent_deals_toolbar_title,
                        it.contact.name
                    ),
                    image = it.contact.photo,
                    name = it.contact.name,
                    brokerage = it.contact.businessName,
                    isPro = it.contact.isPro,
                    totalSalesDeals = it.salesInAreaCount.toString(),
                    totalRentalsDeals = it.rentalsInAreaCount.toString()
                )
            )
        }
    }

    private fun updateDealCountDisplayModel() {
        // map expert to view model
        expert?.let {
            dealsCountDisplayModel.postValue(
                DealsCountDisplayModel(

                    title = StringResource(
                        when (segment) {
                            ExpertSegment.TOWNHOUSE -> R.string.agent_deals_townhouse_count
                            ExpertSegment.LUXURY, ExpertSegment.LIKE_LISTINGS -> R.string.agent_deals_boutique_count
                            else -> R.string.agent_deals_building_count
                        },
                        it.salesDealsCount + it.rentalDealsCount
                    ),

                    salesTabText = StringResource(
                        R.string.agent_deals_sales_tab,
                        it.salesDealsCount
                    ),

                    rentalsTabText = StringResource(
                        R.string.agent_deals_rentals_tab,
                        it.rentalDealsCount
                    ),

                    showToggle = it.salesDealsCount > 0 && it.rentalDealsCount > 0,

                    isSalesSelected = currentTab == ListingClass.SALE,
                    isRentalsSelected = currentTab == ListingClass.RENTAL
                )
            )
        }
    }

    fun displayRentals() {
        // The tab is set before reposting so the flags in the new model match the event fired
        // after.
        currentTab = ListingClass.RENTAL
        updateDealCountDisplayModel()
        displayRentalsEvent.post()
    }

    fun displaySales() {
        currentTab = ListingClass.SALE
        updateDealCountDisplayModel()
        displaySalesEvent.post()
    }
}
