/*
 * Loads current mortgage rates from the federated GraphQL service over the network only, and keeps
 * just the APRs of the 15-year and 30-year fixed products.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.federated.graphql.MortgageRatesQuery
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

class MortgageRatesRepository {

    /**
     * Raw Data objects from the API response for getMortgagesRates api call
     */
    data class MortgageData(val fixed15YearRate: Double?, val fixed30YearRate: Double?) {
        /**
         * Each rate is null when its product or its apr is missing, so a MortgageData can hold
         * both rates, one rate, or neither.
         */
        constructor(data: MortgageRatesQuery.GetMortgageRatesExpress) : this(
            fixed15YearRate = data.year15FixedRate?.apr,
            fixed30YearRate = data.year30FixedRate?.apr,
        )
    }

    /**
     * A missing getMortgageRatesExpress gives Success(null), not a MortgageData whose two rates
     * are null.
     */
    suspend fun getMortgagesRates(): ApiResult<MortgageData?> =
        GraphqlClient.federatedClient.query(MortgageRatesQuery()).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { data ->
            ApiResult.Success(data?.getMortgageRatesExpress?.let { data -> MortgageData(data) })
        }
}
