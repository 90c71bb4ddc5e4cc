package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.ListingDetailsExtraInfoQuery
import com.galvedex.android.streeteasy.federated.graphql.RentalFloorPlansQuery
import com.galvedex.android.streeteasy.federated.graphql.RentalListingDetailsQuery
import com.galvedex.android.streeteasy.federated.graphql.RentalListingMediaQuery
import com.galvedex.android.streeteasy.federated.graphql.SaleFloorPlansQuery
import com.galvedex.android.streeteasy.federated.graphql.SaleListingDetailsQuery
import com.galvedex.android.streeteasy.federated.graphql.SaleListingMediaQuery
import com.galvedex.android.streeteasy.federated.graphql.UnavailableUnitsQuery
import com.galvedex.android.streeteasy.flagship.models.folder.entries.PartialBuilding
import com.galvedex.android.streeteasy.legacy.graphql.BuildingDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommunityBuildingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommunityDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsModelVersionQuery
import com.galvedex.android.streeteasy.legacy.graphql.GenerateShowingTimeListingConfigurationUrlQuery
import com.galvedex.android.streeteasy.legacy.graphql.GenerateShowingTimeSchedulingUrlQuery
import com.galvedex.android.streeteasy.legacy.graphql.InsightsInfoQuery
import com.galvedex.android.streeteasy.legacy.graphql.IsBuildingHiddenQuery
import com.galvedex.android.streeteasy.legacy.graphql.MarkBuildingAsViewedMutation
import com.galvedex.android.streeteasy.legacy.graphql.MarkItemAsViewedMutation
import com.galvedex.android.streeteasy.legacy.graphql.RentalDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.SaleDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.SimilarBuildingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.PropertyType
import com.galvedex.android.streeteasy.shared.ApiResult
import com.galvedex.android.streeteasy.shared.handleResult
import com.galvedex.android.streeteasy.shared.remote.graphql.GraphqlClient

class DetailsRepository {
    /**
     * NetworkOnly so every call asks the server for a fresh URL instead of reusing one from the
     * normalized cache.
     */
    suspend fun generateShowingTimeListingConfigurationUrl(saleId: String): ApiResult<String> = handleResult(
        GraphqlClient
            .legacyClient.query(
                GenerateShowingTimeListingConfigurationUrlQuery(saleId),
            )
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> data.generateShowingTimeListingConfigurationUrl },
    )

    suspend fun generateShowingTimeSchedulingUrl(saleId: String): ApiResult<String> = handleResult(
        GraphqlClient
            .legacyClient.query(
                GenerateShowingTimeSchedulingUrlQuery(saleId),
            )
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> data.generateShowingTimeSchedulingUrl },
    )

    /**
     * Building details always come from the network so the screen reflects the current server
     * state rather than the normalized cache.
     */
    suspend fun buildingGql(id: String): ApiResult<Building> = handleResult(
        GraphqlClient.legacyClient
            .query(BuildingDetailsQuery(id))
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> data.building },
    )

    suspend fun buildingGqlFederated(id: String): ApiResult<BuildingFederated> = handleResult(
        GraphqlClient.federatedClient
            .query(BuildingQuery(id))
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> data.buildingFederated },
    )

    /**
     * All ids go in a single request; the result list holds what the server returns for them.
     */
    suspend fun communityBuildings(ids: List<String>): ApiResult<List<PartialBuilding>> = handleResult(
        GraphqlClient
            .legacyClient.query(
                CommunityBuildingsQuery(ids),
            )
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> data.communityBuildings },
    )

    suspend fun communityGql(id: String): ApiResult<Community> = handleResult(
        GraphqlClient.legacyClient.query(CommunityDetailsQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly),
        result = { it.community },
    )

    /**
     * The query takes buildingId before saleId, the reverse of this method's parameter order, so
     * arguments are passed positionally in the query's order.
     */
    suspend fun expertsModelVersion(saleId: String, buildingId: String): ApiResult<ExpertModelVersion> =
        handleResult(
            GraphqlClient
                .legacyClient.query(ExpertsModelVersionQuery(buildingId, saleId))
                .fetchPolicy(FetchPolicy.NetworkOnly),
            result = { it.expertsModelVersion },
        )

    /**
     * The same id is passed as both query arguments, so one call fetches insights for a single
     * listing or building id in each of the query's two positions.
     */
    suspend fun getInsightsInfo(id: String): ApiResult<InsightsInfo> = handleResult(
        GraphqlClient
            .legacyClient.query(
                InsightsInfoQuery(id, id),
            )
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> data.insightsInfo },
    )

    /**
     * Floor plans and listing media come from the federated client and bypass the cache, one query
     * per listing kind.
     */
    suspend fun getRentalFloorsPlans(listingId: String): ApiResult<Media> = handleResult(
        GraphqlClient
            .federatedClient.query(RentalFloorPlansQuery(listingId))
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> data.rentalFloorPlans },
    )

    suspend fun getRentalListingMedia(listingId: String): ApiResult<Media> = handleResult(
        GraphqlClient
            .federatedClient.query(RentalListingMediaQuery(listingId))
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> data.rentalListingMedia },
    )

    suspend fun getSaleFloorsPlans(listingId: String): ApiResult<Media> = handleResult(
        GraphqlClient
            .federatedClient.query(SaleFloorPlansQuery(listingId))
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> data.saleFloorPlans },
    )

    suspend fun getSaleListingMedia(listingId: String): ApiResult<Media> = handleResult(
        GraphqlClient
            .federatedClient.query(SaleListingMediaQuery(listingId))
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> data.saleListingMedia },
    )

    suspend fun getSimilarBuildings(buildingId: String): ApiResult<List<SimilarBuilding>> = handleResult(
        GraphqlClient.legacyClient.query(SimilarBuildingsQuery(buildingId)).fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> data.similarBuildings },
    )

    /**
     * Unlike the other queries here this one uses CacheFirst, so a repeat call for the same
     * building id can return the cached unavailable units without a network round trip; data
     * changed on the server since the first fetch may not be seen.
     */
    suspend fun getUnavailableUnits(buildingId: String): ApiResult<UnavailableUnits> = handleResult(
        GraphqlClient
            .federatedClient.query(
                UnavailableUnitsQuery(buildingId),
            )
            .fetchPolicy(FetchPolicy.CacheFirst),
        result = { data -> data.unavailableUnits },
    )

    /**
     * Hidden state is read from the full hidden-building id list the server returns, so the result
     * is true only when this exact id appears in it; an id absent from the list, including an
     * empty list, yields false.
     */
    suspend fun isBuildingHidden(id: String): ApiResult<Boolean> = handleResult(
        GraphqlClient.legacyClient.query(IsBuildingHiddenQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> data.hiddenBuildings.buildingIds.contains(id) },
    )

    /**
     * Runs on the federated client and passes hiearchicalResponse to handleResult, as the other
     * federated listing detail calls do; the signed-in app user from GraphqlClient is sent along
     * so the server can tailor the extra info.
     */
    suspend fun listingDetailsExtraInfo(
        listingId: String,
        buildingId: String,
        similarListingsBuildingIds: List<String>,
        latitude: Double,
        longitude: Double,
        loadExpertsVersion: Boolean,
    ): ApiResult<ListingDetailsExtraInfo> = handleResult(
        GraphqlClient
            .federatedClient.query(
                ListingDetailsExtraInfoQuery(
                    listingId = listingId,
                    buildingId = buildingId,
                    buildingsIdForSimilarListings = similarListingsBuildingIds,
                    latitude = latitude,
                    longitude = longitude,
                    useExperts = loadExpertsVersion,
                    appUser = GraphqlClient.appUser,
                ),
            )
            .fetchPolicy(FetchPolicy.NetworkOnly),
        hiearchicalResponse = true,
        result = { it.listingDetailsExtraInfo },
    )

    /**
     * Mutations are not given a fetch policy and map the response to Unit, so callers only learn
     * whether the call succeeded or failed.
     */
    suspend fun markBuildingAsViewed(id: String): ApiResult<Unit> = handleResult(
        GraphqlClient.legacyClient.mutate(
            MarkBuildingAsViewedMutation(id),
        ),
        result = {},
    )

    /**
     * Communities, rentals and sales share one mutation and differ only in the PropertyType sent
     * with the id.
     */
    suspend fun markCommunityAsViewed(id: String): ApiResult<Unit> = handleResult(
        GraphqlClient.legacyClient.mutate(
            MarkItemAsViewedMutation(id, PropertyType.community),
        ),
        result = {},
    )

    suspend fun markRentalAsViewed(id: String): ApiResult<Unit> = handleResult(
        GraphqlClient.legacyClient.mutate(
            MarkItemAsViewedMutation(id, PropertyType.rental),
        ),
        result = {},
    )

    suspend fun markSaleAsViewed(id: String): ApiResult<Unit> = handleResult(
        GraphqlClient.legacyClient.mutate(
            MarkItemAsViewedMutation(id, PropertyType.sale),
        ),
        result = {},
    )

    /**
     * signedIn is forwarded to the query so the server can include or leave out signed-in fields.
     */
    suspend fun rental(id: String, signedIn: Boolean): ApiResult<Rental> = handleResult(
        GraphqlClient.legacyClient.query(RentalDetailsQuery(id, signedIn)).fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> data.rental },
    )

    /**
     * Passes hiearchicalResponse to handleResult for the federated rental details response, which
     * the legacy rental call does not.
     */
    suspend fun rentalFederated(id: String): ApiResult<RentalDetailsFederated> = handleResult(
        GraphqlClient.federatedClient.query(RentalListingDetailsQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly),
        hiearchicalResponse = true,
        result = { data -> data.rentalListingFederated },
    )

    /**
     * includeReport is forwarded as a query variable, letting callers skip the report part of the
     * sale when it is not needed.
     */
    suspend fun sale(id: String, signedIn: Boolean, includeReport: Boolean): ApiResult<Sale> = handleResult(
        GraphqlClient.legacyClient.query(
            SaleDetailsQuery(
                id = id,
                signedIn = signedIn,
                includeReport = includeReport,
            ),
        ).fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> data.sale },
    )

    suspend fun saleFederated(id: String): ApiResult<SaleDetailsFederated> = handleResult(
        GraphqlClient.federatedClient
            .query(SaleListingDetailsQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly),
        hiearchicalResponse = true,
        result = { data -> data.saleListingFederated },
    )

}
