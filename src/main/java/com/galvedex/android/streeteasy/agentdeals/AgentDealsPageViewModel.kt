/*
 * Turns agent listings into display rows for a paged list and maps a tapped row back to a
 * listing-details event. adapterItems is a LiveData of pages of 20 rows, built over a factory that
 * creates AgentDealsPageDataSource with this view model and the page inputs. The
 * adapterItems(deals) method formats each listing's unit, price, description, closing text and
 * color. It also appends the raw listings to deals, which showListingDetails indexes into.
 */
package com.galvedex.android.streeteasy.agentdeals

import android.app.Application
import android.text.format.DateUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.graphql.type.AgentListingType
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.repository.AgentDealsApi
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.LiveEvent
import java.util.Locale

class AgentDealsPageViewModel(contactId: String, buildingId: String, listingClass: ListingClass, private val segment: ExpertSegment, agentDealsApi: AgentDealsApi, application: Application) : AndroidViewModel(application) {

    companion object {
        const val PAGE_SIZE = 20
    }

    val showListingDetailsEvent = LiveEvent<Listing>()
    /**
     * Holds every listing passed to adapterItems(deals) in the order it arrived; a row index only
     * finds the right listing if pages arrive in the order they are displayed.
     */
    private val deals = mutableListOf<AgentDealsApi.AgentListing>()

    /**
     * Each time the factory is asked for a source it creates a new AgentDealsPageDataSource and
     * hands it this view model.
     */
    val adapterItems: LiveData<PagedList<Deal>> = LivePagedListBuilder(object : DataSource.Factory<Int, Deal>() {
        override fun create(): DataSource<Int, Deal> {
            return AgentDealsPageDataSource(this@AgentDealsPageViewModel, listingClass, contactId, buildingId, segment, agentDealsApi)
        }

    }, PagedList.Config.Builder().setPageSize(PAGE_SIZE).build()).build()

    /**
     * A null bedrooms value gives an empty string, which also marks the description hidden.
     * Otherwise a positive sqft such as 850 is formatted with comma_number_format, while a null or
     * zero sqft uses the blank placeholder. The listing_sqft_suffix string follows after a space,
     * and the whole size text goes into deal_description with bedrooms and bathrooms.
     */
    private fun description(listing: AgentDealsApi.AgentListing): String {
        return if (listing.bedrooms != null) {
            val sqft = String.format(Locale.US, "%s %s", getRes().getString(if ((listing.sqft
                    ?: 0) > 0
            ) R.string.comma_number_format else R.string.blank_sqft_placeholder, listing.sqft), getRes().getString(R.string.listing_sqft_suffix))
            getRes().getString(R.string.deal_description, listing.bedrooms ?: "", listing.bathrooms ?: "", sqft)
        } else ""
    }

    private fun getRes() = (getApplication<Application>() as StreetEasyApplication).resources

    fun adapterItems(deals: List<AgentDealsApi.AgentListing>): List<Deal> {
        this.deals.addAll(deals)
        // A null price gives an empty string; otherwise the price is cut to an Int before
        // formatting. Whether the string is empty is also passed as the price's visibility flag.
        return deals.map { listing ->
            val price = listing.price?.toInt()?.let { p -> getRes().getString(R.string.price_format, p) } ?: ""
            val description = description(listing)
            // LIKE_LISTINGS and LUXURY show the address and unit, trimmed so that a null unit
            // leaves no trailing space ("10 Main St" with no unit stays "10 Main St"). TOWNHOUSE
            // shows only the address, and every other segment shows only the unit, or an empty
            // string.
            val unit = when (segment) {
                ExpertSegment.LIKE_LISTINGS, ExpertSegment.LUXURY -> "${listing.address} ${listing.unit ?: ""}".trim()
                ExpertSegment.TOWNHOUSE -> listing.address
                else -> listing.unit ?: ""
            }
            // The closed text is a span relative to the current time with a resolution never finer
            // than a day. CLOSING listings are colored text_primary and all others brand.
            Deal(
                listing.id, unit,
                price,
                price.isNotEmpty(),
                description,
                description.isNotEmpty(),
                listing.closedAt?.let { closedAt -> getRes().getString(R.string.deal_closed, DateUtils.getRelativeTimeSpanString(closedAt.time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()) }
                    ?: "",
                if (listing.listingType == AgentListingType.CLOSING) R.color.text_primary else R.color.brand
            )
        }
    }

    /**
     * An index past the end of deals is ignored, and postValue lets this run on any thread.
     */
    fun showListingDetails(index: Int) {
        // Closing deals are not opened in the listing details screen
        deals.getOrNull(index)?.takeIf { listing -> listing.listingType != AgentListingType.CLOSING }?.let { agentListing ->
            showListingDetailsEvent.postValue(Listing().apply {
                // Only a typename of exactly "Rental" opens in the rentals context; any other
                // value, including null, is treated as a sale.
                listingContext = if (agentListing.typename == "Rental")
                    SEApi.ListingContext.Rentals else SEApi.ListingContext.Sales
                id = agentListing.id.toInt()
                addrStreet = agentListing.address
                addrUnit = agentListing.unit
                price = agentListing.price?.toInt() ?: 0
                // Only the digits of the bedroom count are kept
                bedrooms = agentListing.bedrooms?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
                // Keeping digits and the decimal point turns "1.5" into 1 and "Studio" into 0, since
                // an unparsable result falls back to zero.
                bathrooms = agentListing.bathrooms?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull()?.toInt() ?: 0
                // A null size becomes 0, as a null price does above, while a bedrooms value of "3"
                // becomes 3.0 and one with no digits becomes 0.0.
                sizeSqft = agentListing.sqft?.toInt() ?: 0
            })
        }
    }
}
