/*
 * Fetches a neighborhood's details through the legacy GraphQL client and turns the result into
 * app-side models. getNeighborhoodDetails runs NeighborhoodDetailsQuery network-only and, on
 * success, wraps neighborhood_details in Neighborhood, whose query-based constructor in turn
 * converts last_month_market_data into NeighborhoodMonthMarketData. Neighborhood can also be built
 * from a DetailsRepository.AreaByGeo plus separately obtained market data, and market data can
 * come from a NeighborhoodPriceStatsFragment, so both GraphQL sources end in the same two types.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment
import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.legacy.graphql.NeighborhoodDetailsQuery
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

/**
 * Network layer, provides methods to retrieve neighborhood details.
 */
class NeighborhoodRepository {

    /**
     * Neighborhood details model, built from the query result or from an area.
     */
    data class Neighborhood(
            val id: String,
            val title: String?,
            val description: String?,
            val image: String?,
            val link: String?,
            val monthMarketData: NeighborhoodMonthMarketData?
    ) {
        /**
         * Maps the query object field by field into the primary constructor; market data stays
         * null when the query has none, otherwise it goes through the query-based
         * NeighborhoodMonthMarketData constructor.
         */
        constructor(neighborhood: NeighborhoodDetailsQuery.Neighborhood_details) : this(
                neighborhood.area_id,
                neighborhood.title,
                neighborhood.main_description,
                neighborhood.featured_image,
                neighborhood.link,
                neighborhood.last_month_market_data?.let {
                    NeighborhoodMonthMarketData(
                        it
                    )
                }
        )

        /**
         * AreaByGeo has a nullable id, so a missing id becomes "-1" to keep id non-null, and the
         * area's slug fills link; for example an area with a null id named X gives a Neighborhood
         * with id "-1" and title X.
         */
        constructor(
            area: DetailsRepository.AreaByGeo,
            monthMarketData: NeighborhoodMonthMarketData?
        ) : this(
            area.id ?: "-1",
            area.name,
            area.description,
            area.image,
            area.slug,
            monthMarketData
        )
    }

    /**
     * Model for the monthly market data.
     */
    data class NeighborhoodMonthMarketData(
        val medianAskingPrice: Int? = null,
        val medianAskingPriceStudio: Int? = null,
        val medianAskingPrice1Br: Int? = null,
        val medianAskingPrice2Br: Int? = null,
        val medianAskingPrice3Br: Int? = null,
        val medianAskingRent: Int? = null,
        val medianAskingRentStudio: Int? = null,
        val medianAskingRent1Br: Int? = null,
        val medianAskingRent2Br: Int? = null,
        val medianAskingRent3Br: Int? = null,
        val medianDaysOnMarket: Int? = null
    ) {
        /**
         * Copies all eleven fields one to one from the query type, so each stays null wherever the
         * query value is null.
         */
        constructor(marketData: NeighborhoodDetailsQuery.Last_month_market_data) : this(
                medianAskingPrice = marketData.median_asking_price,
                medianAskingPriceStudio = marketData.median_asking_price_studio,
                medianAskingPrice1Br = marketData.median_asking_price_1BR,
                medianAskingPrice2Br = marketData.median_asking_price_2BR,
                medianAskingPrice3Br = marketData.median_asking_price_3BR,
                medianAskingRent = marketData.median_asking_rent,
                medianAskingRentStudio = marketData.median_asking_rent_studio,
                medianAskingRent1Br = marketData.median_asking_rent_1BR,
                medianAskingRent2Br = marketData.median_asking_rent_2BR,
                medianAskingRent3Br = marketData.median_asking_rent_3BR,
                medianDaysOnMarket = marketData.median_days_on_market
        )

        /**
         * The fragment carries only sale and rental stats, so only medianAskingPrice and
         * medianAskingRent are set from their medianPrice; the other nine keep their null
         * defaults, and a missing stats object also leaves its field null.
         */
        constructor(fragment: NeighborhoodPriceStatsFragment) : this(
            medianAskingPrice = fragment.salePriceStats?.medianPrice,
            medianAskingRent = fragment.rentalPriceStats?.medianPrice
        )
    }

    /**
     * Fetches the neighborhood details from the network, bypassing the cache.
     */
    suspend fun getNeighborhoodDetails(name: String): ApiResult<Neighborhood?> =
            GraphqlClient.legacyClient.query(NeighborhoodDetailsQuery(name))
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .handleResult {
                        // Null response data or null neighborhood_details still yields Success,
                        // only with a null Neighborhood, so a Success result can carry null.
                        ApiResult.Success(it?.neighborhood_details?.let { details ->
                            Neighborhood(details)
                        })
                    }

}
