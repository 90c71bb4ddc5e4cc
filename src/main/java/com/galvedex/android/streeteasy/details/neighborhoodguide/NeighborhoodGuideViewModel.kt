/*
 * Builds the display model for a listing's neighborhood guide section by fetching neighborhood
 * details by area name, then picking median market figures that match the listing's bedroom count
 * and type. For sales, the left panel shows a median asking price and the right panel shows median
 * days on market. For rentals, a single median-rent panel fills the left slot and the right slot
 * is hidden. A failed fetch, or a missing title or description, hides the whole section, and
 * showMore only reports a click to analytics.
 */
package com.galvedex.android.streeteasy.details.neighborhoodguide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.analytics.EventCategory
import com.galvedex.android.streeteasy.analytics.Tracker
import com.galvedex.android.streeteasy.analytics.customdimension.CustomDimension
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.remote.rest.NumberFormat
import com.galvedex.android.streeteasy.repository.NeighborhoodApi
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.PluralResource
import com.galvedex.android.streeteasy.utils.StringResource

import kotlinx.coroutines.launch
import kotlin.math.ceil

class NeighborhoodGuideViewModel(private val beds: Double, private val listingType: ListingModels.ListingType, private val areaName: String, private val areaId: String, private val api: NeighborhoodApi) : ViewModel() {

    // Loads the neighborhood details once and publishes the resulting display model.
    val neighborhoodGuideDisplayModel = MutableLiveData<NeighborhoodGuideDisplayModel>().apply {
        // The fetch starts while this property is being initialized, so it runs as soon as the
        // view model is constructed; any non-Success result falls through to the hidden model at
        // the end.
        viewModelScope.launch {
            val result = api.getNeighborhoodDetails(areaName)
            postValue((result as? ApiResult.Success)?.data?.let { neighborhood ->
                if (neighborhood.title.isNullOrEmpty() || neighborhood.description.isNullOrEmpty()) return@let NeighborhoodGuideDisplayModel(isVisible = false)
                val (leftData, rightData) = if (listingType == ListingModels.ListingType.SALE) {
                    leftData(neighborhood) to rightData(neighborhood)
                } else {
                    centerData(neighborhood) to NeighborhoodData(isVisible = false)
                }
                // The last three flags come from panel visibility. Both visible gives a
                // side-by-side layout at 0.5f width each, and one visible gives full width (always
                // the case for rentals). The section is shown when at least one panel is visible.
                NeighborhoodGuideDisplayModel(
                    StringResource(R.string.neighbor_guide_title, neighborhood.title.orEmpty()),
                    neighborhood.image.orEmpty(),
                    neighborhood.description.orEmpty(),
                    leftData,
                    rightData,
                    leftData.isVisible && rightData.isVisible,
                    if (leftData.isVisible && rightData.isVisible) 0.5f else 1f,
                    leftData.isVisible || rightData.isVisible,
                    StringResource(R.string.neighbor_guide_link_text, areaName),
                    neighborhood.link.orEmpty()
                )
            } ?: NeighborhoodGuideDisplayModel(isVisible = false))
        }
    }


    private fun centerData(neighborhood: NeighborhoodApi.Neighborhood): NeighborhoodData {
        val value = run {
            // The ranges are closed and leave gaps, so a beds value such as 0.95, 1.95 or 4.0
            // matches no bucket, yields null, and falls back to the overall median rent.
            when {
                beds in 0.0..0.9 -> neighborhood.monthMarketData?.medianAskingRentStudio
                beds in 1.0..1.9 -> neighborhood.monthMarketData?.medianAskingRent1Br
                beds in 2.0..2.9 -> neighborhood.monthMarketData?.medianAskingRent2Br
                beds in 3.0..3.9 -> neighborhood.monthMarketData?.medianAskingRent3Br
                else -> null
            } ?: neighborhood.monthMarketData?.medianAskingRent
        }?.toInt()
        return if (value != null) {
            val shortString = NumberFormat.shortString(value.toDouble())
            // Rounding up means only a beds value above -1 and at most 0 gives bedCount 0 and the
            // studio label; for example, 2.0 gives 2 and 2.5 gives 3.
            val bedCount = ceil(beds).toInt()
            val text = when {
                // A fallback is detected by comparing against the overall median. If a bucket
                // median happens to equal the overall median, for example both 3000, the
                // all-bedrooms label is chosen.
                value == neighborhood.monthMarketData?.medianAskingRent?.toInt() -> StringResource(
                    R.string.neighbor_guide_median_rent_for_all_bedrooms)
                bedCount == 0 -> StringResource(R.string.neighbor_guide_median_rent_for_studios)
                else -> StringResource(R.string.neighbor_guide_median_rent_for_bedrooms_no_of, bedCount, PluralResource(R.plurals.bassortString, bedCount))
            }
            NeighborhoodData(shortString, text)
        } else NeighborhoodData(isVisible = false)
    }
    /**
     * Mirrors centerData using the sale asking-price buckets and the overall median asking price
     * as the fallback.
     */
    private fun leftData(neighborhood: NeighborhoodApi.Neighborhood): NeighborhoodData {
        val value = run {
            when {
                beds in 0.0..0.9 -> neighborhood.monthMarketData?.medianAskingPriceStudio
                beds in 1.0..1.9 -> neighborhood.monthMarketData?.medianAskingPrice1Br
                beds in 2.0..2.9 -> neighborhood.monthMarketData?.medianAskingPrice2Br
                beds in 3.0..3.9 -> neighborhood.monthMarketData?.medianAskingPrice3Br
                else -> null
            } ?: neighborhood.monthMarketData?.medianAskingPrice
        }?.toInt()
        return if (value != null) {
            val shortString = NumberFormat.shortString(value.toDouble())
            val bedCount = ceil(beds).toInt()
            val text = when {
                value == neighborhood.monthMarketData?.medianAskingPrice?.toInt() -> StringResource(
                    R.string.neighbor_guide_median_sales_price_for_all_bedrooms)
                bedCount == 0 -> StringResource(R.string.neighbor_guide_median_sales_price_for_studios)
                else -> StringResource(R.string.neighbor_guide_median_sales_price_for_bedrooms_no_of, bedCount, PluralResource(R.plurals.bassortString, bedCount))
            }

            NeighborhoodData(shortString, text)
        } else NeighborhoodData(isVisible = false)
    }



    /**
     * The let runs even when the value is null; the null becomes 0, which makes the panel
     * invisible, while any positive count is shown as its plain number.
     */
    private fun rightData(neighborhood: NeighborhoodApi.Neighborhood) = neighborhood.monthMarketData?.medianDaysOnMarket.let {
        val value = it ?: 0
        NeighborhoodData(value.toString(), StringResource(R.string.neighbor_guide_median_duration), value > 0)
    }

    /**
     * Only sends a tracking event, with the category chosen by listing type and the area id as a
     * custom dimension; no state here changes.
     */
    fun showMore() {
        Tracker.trackHdpNeighborhoodsClick(
            if (listingType == ListingModels.ListingType.SALE) EventCategory.SALE_LISTING else EventCategory.RENTAL_LISTING,
            listOf(CustomDimension("testDim1", areaId))
        )
    }
}
