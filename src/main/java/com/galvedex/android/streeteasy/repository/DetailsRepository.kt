/*
 * Loads detail data for sales, rentals, buildings and communities, plus their media, floor plans,
 * similar buildings, customer activity and showing-time links, and returns each result as an
 * ApiResult. Most methods build a query on the shared legacy or federated GraphqlClient, set a
 * fetch policy and hand the call to handleResult. Their lambdas then wrap the response data in a
 * DetailsApi type inside ApiResult.Success. A null at any step of a field chain gives Success
 * holding null, not an error. The last three methods turn SEApi's callback calls into suspend
 * functions through suspendCoroutine, and the class keeps no state between calls.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.RentalFloorPlansQuery
import com.galvedex.android.streeteasy.federated.graphql.RentalListingMediaQuery
import com.galvedex.android.streeteasy.federated.graphql.SaleFloorPlansQuery
import com.galvedex.android.streeteasy.federated.graphql.SaleListingMediaQuery
import com.galvedex.android.streeteasy.federated.graphql.UnavailableUnitsQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommunityBuildingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommunityQuery
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsModelVersionQuery
import com.galvedex.android.streeteasy.legacy.graphql.FetchCustomerActivityQuery
import com.galvedex.android.streeteasy.legacy.graphql.GenerateShowingTimeListingConfigurationUrlQuery
import com.galvedex.android.streeteasy.legacy.graphql.GenerateShowingTimeSchedulingUrlQuery
import com.galvedex.android.streeteasy.legacy.graphql.IsBuildingHiddenQuery
import com.galvedex.android.streeteasy.legacy.graphql.MarkBuildingAsViewedMutation
import com.galvedex.android.streeteasy.legacy.graphql.RentalQuery
import com.galvedex.android.streeteasy.legacy.graphql.SaleQuery
import com.galvedex.android.streeteasy.legacy.graphql.SimilarBuildingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivityForListingInput
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.remote.rest.api.Building
import com.galvedex.android.streeteasy.remote.rest.api.Community
import com.galvedex.android.streeteasy.remote.rest.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Has no constructor arguments and no fields, so each method depends only on its parameters and on
 * the GraphqlClient and SEApi singletons.
 */
class DetailsRepository : DetailsApi {

    /**
     * The same id fills both of SaleQuery's first two arguments. NetworkOnly skips reading
     * Apollo's normalized cache, so each call goes to the server.
     */
    override suspend fun sale(id: String, isInsightsEnabled: Boolean) =
        handleResult(
            GraphqlClient.legacyClient
                .query(SaleQuery(id, id, isInsightsEnabled))
                .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            ApiResult.Success(
                data?.sale?.let {
                    // A Sale is built only when data.sale is non-null. It combines the sale, its
                    // listing fragment, the user's latest home claim and the viewer, so a missing
                    // sale gives Success(null) even if the other fields arrived.
                    DetailsApi.Sale(
                        it,
                        it.listingFragment,
                        data.latest_home_claim_for_user,
                        data.viewer
                    )
                }
            )
        }

    /**
     * No fetch policy is set on the mutation and the response data is ignored. Every result that
     * reaches the lambda becomes Success(Unit), and error handling is left to handleResult.
     */
    override suspend fun markBuildingAsViewed(id: String) =
        handleResult(GraphqlClient.legacyClient.mutation(MarkBuildingAsViewedMutation(id))) {
            ApiResult.Success(Unit)
        }

    /**
     * Null data, a missing building or a null flag all map to false, so only an explicit true
     * reports the building as hidden.
     */
    override suspend fun isBuildingHidden(id: String) =
        handleResult(
            GraphqlClient.legacyClient
                .query(IsBuildingHiddenQuery(id))
                .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            ApiResult.Success(data?.building?.excluded_from_search_results == true)
        }

    /**
     * Pairs the rental with its own listing fragment. A null rental gives Success(null).
     */
    override suspend fun rental(id: String) =
        handleResult(
            GraphqlClient.legacyClient
                .query(RentalQuery(id))
                .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            ApiResult.Success(data?.rental?.let { DetailsApi.Rental(it, it.listingFragment) })
        }

    /**
     * The legacy BuildingQuery is written with its full package name because the simple name
     * BuildingQuery is imported from the federated package.
     */
    override suspend fun buildingGql(id: String) =
        handleResult(
            GraphqlClient.legacyClient
            .query(com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery(id))
            .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            ApiResult.Success(
                data?.run {
                    // Runs whenever data is non-null, even if the building field inside it is
                    // null. The federated variant below instead requires buildingById to be
                    // present.
                    DetailsApi.Building(building, building_managed_contacts, experts_program)
                }
            )
        }

    override suspend fun buildingGqlFederated(id: String) =
        handleResult(
            GraphqlClient.federatedClient
            .query(BuildingQuery(id))
            .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            ApiResult.Success(
                data?.run {
                    // Only a non-null buildingById produces a BuildingFederated. Otherwise the
                    // result is Success(null).
                    buildingById?.let { DetailsApi.BuildingFederated(it) }
                }
            )
        }

    override suspend fun getSaleListingMedia(listingId: String) =
        handleResult(
            GraphqlClient.federatedClient
                .query(SaleListingMediaQuery(listingId))
                .fetchPolicy(FetchPolicy.NetworkOnly)) { data ->
                    ApiResult.Success(
                        data?.run {
                            // Every link in the chain may be null. For example, a sale with no
                            // saleMedia ends as Success(null) and no Media is built.
                            saleByListingId?.saleMedia?.listingMediaFragment?.let {
                                DetailsApi.Media(it)
                            }
                        }
                    )
                }

    override suspend fun getRentalListingMedia(listingId: String) =
        handleResult(
            GraphqlClient.federatedClient
                .query(RentalListingMediaQuery(listingId))
                .fetchPolicy(FetchPolicy.NetworkOnly)) { data ->
                    ApiResult.Success(
                        data?.run {
                            // Same shape as the sale media call, but it reads rentalByListingId
                            // and rentalMedia.
                            rentalByListingId?.rentalMedia?.listingMediaFragment?.let {
                                DetailsApi.Media(it)
                            }
                        }
                    )
                }

    override suspend fun getSaleFloorsPlans(listingId: String) =
        handleResult(
            GraphqlClient.federatedClient
                .query(SaleFloorPlansQuery(listingId))
                .fetchPolicy(FetchPolicy.NetworkOnly)) { data ->
                    ApiResult.Success(
                        data?.run {
                            // Passes the floor-plans object itself to DetailsApi.Media, not a
                            // listingMediaFragment as the media calls do.
                            saleByListingId?.saleMediaFloorPlans?.let {
                                DetailsApi.Media(it)
                            }
                        }
                    )
            }

    override suspend fun getRentalFloorsPlans(listingId: String) =
        handleResult(
            GraphqlClient.federatedClient
                .query(RentalFloorPlansQuery(listingId))
                .fetchPolicy(FetchPolicy.NetworkOnly)) { data ->
                    ApiResult.Success(
                        data?.run {
                            // The rental counterpart of the sale floor plans call. A missing
                            // rental or floor-plans field gives Success(null).
                            rentalByListingId?.rentalMediaFloorPlans?.let {
                                DetailsApi.Media(it)
                            }
                        }
                    )
            }

    /**
     * CacheFirst returns a cached response when one exists and only goes to the network otherwise.
     * Repeated calls for the same buildingId can therefore reuse earlier data.
     */
    override suspend fun getUnavailableUnits(buildingId: String) =
        handleResult(
            GraphqlClient.federatedClient
                .query(UnavailableUnitsQuery(buildingId))
                .fetchPolicy(FetchPolicy.CacheFirst)) { data ->
                ApiResult.Success(
                    data?.run {
                        buildingById?.let {
                            DetailsApi.UnavailableUnits(it)
                        }
                    }
                )
    }

    override suspend fun communityGql(id: String) =
        handleResult(
            GraphqlClient.legacyClient
                .query(CommunityQuery(id))
                .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            ApiResult.Success(
                data?.run {
                    // A missing community_details gives Success(null). Otherwise null entries are
                    // dropped from community_contacts before the Community is built.
                    community_details?.let { DetailsApi.Community(it, community_contacts.filterNotNull()) }
                }
            )
        }

    /**
     * The ids list may hold nulls and is passed to the query unchanged. Each returned building is
     * wrapped as a PartialBuilding, an empty list stays empty, and a null buildings field gives
     * Success(null).
     */
    override suspend fun communityBuildings(ids: List<String?>) =
        handleResult(
            GraphqlClient.legacyClient
                .query(CommunityBuildingsQuery(ids))
                .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            ApiResult.Success(
                data?.buildings?.map { BuildingModels.PartialBuilding(it.partialBuildingFragment) }
            )
        }

    /**
     * A nullable buildingId is passed straight into the query.
     */
    override suspend fun getSimilarBuildings(buildingId: String?) =
        handleResult(
            GraphqlClient.legacyClient
                .query(SimilarBuildingsQuery(buildingId))
                .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            ApiResult.Success(
                data?.similar_buildings?.map {
                    DetailsApi.SimilarBuilding(it, it.partialBuildingFragment)
                }
            )
        }

    /**
     * ExpertsModelVersionQuery takes buildingId first and saleId second, the reverse of this
     * method's parameter order.
     */
    override suspend fun expertsModelVersion(saleId: String?, buildingId: String) =
        handleResult(
            GraphqlClient.legacyClient
                .query(ExpertsModelVersionQuery(buildingId, saleId))
                .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            ApiResult.Success(
                data?.run {
                    // Only a non-null experts_program with a non-null segment yields an
                    // ExpertModelVersion.
                    experts_program?.segment?.let {
                        DetailsApi.ExpertModelVersion(it)
                    }
                }
            )
        }

    /**
     * NetworkFirst tries the network first and falls back to cached data when that request fails.
     */
    override suspend fun getCustomerActivity(listingId: String, listingClass: ListingClass) =
        handleResult(
            GraphqlClient.legacyClient
                .query(
                    FetchCustomerActivityQuery(
                        input = CustomerActivityForListingInput(
                            listing_id = listingId,
                            listing_class = listingClass
                        )
                    )).fetchPolicy(FetchPolicy.NetworkFirst)
        ) { data ->
            ApiResult.Success(
                data?.run {
                    // Returns the raw string of the progress enum, or null if any link from viewer
                    // down is missing.
                    viewer?.customer?.activity_for_listing?.progress?.rawValue
                }
            )
        }

    /**
     * A missing payload or url field gives Success with a null url rather than an Error.
     */
    override suspend fun generateShowingTimeListingConfigurationUrl(
        saleId: String
    ): ApiResult<String> =
        handleResult(
            GraphqlClient.legacyClient
                .query(GenerateShowingTimeListingConfigurationUrlQuery(saleId))
                .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            ApiResult.Success(data?.generate_showing_time_listing_configuration_url?.url)
        }

    /**
     * Same pattern as the listing configuration URL, using the scheduling URL query.
     */
    override suspend fun generateShowingTimeSchedulingUrl(saleId: String): ApiResult<String> =
        handleResult(
            GraphqlClient.legacyClient
                .query(GenerateShowingTimeSchedulingUrlQuery(saleId))
                .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            ApiResult.Success(data?.generate_showing_time_scheduling_url?.url)
        }

    /**
     * Suspends until SEApi.getDetailedBuilding reports back through its listener. The coroutine
     * resumes inside apiCompleted on whatever thread SEApi calls it from.
     */
    override suspend fun building(
        building: Building,
        searchString: String?
    ): ApiResult<Building> =
        suspendCoroutine { cont ->
            SEApi.getDetailedBuilding(building, searchString, object : SEApi.SEApiCallbackListener {
                // The start and end callbacks do nothing. Only apiCompleted resumes the coroutine.
                override fun apiRequestStarted() {}

                override fun apiRequestEnded() {}

                override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) {
                    // An SEApi.Error becomes an Error holding one GraphqlError, and a Building
                    // result counts as success. Any other value, including null, gives an Error
                    // with an empty list. callType is not checked.
                    cont.resume(when (result) {
                        is SEApi.Error -> ApiResult.Error(listOf(GraphqlError(result)))
                        is Building -> ApiResult.Success(building)
                        else -> ApiResult.Error(emptyList())
                    })
                }
            })
        }

    /**
     * The listing counterpart of building(), bridging SEApi.getDetailedListing in the same way.
     */
    override suspend fun listing(
        listing: Listing,
        searchString: String?
    ): ApiResult<Listing> =
        suspendCoroutine { cont ->
            SEApi.getDetailedListing(listing, searchString, object : SEApi.SEApiCallbackListener {
                override fun apiRequestStarted() {}

                override fun apiRequestEnded() {}

                override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) {
                    // The result maps the same way as in building(), but a Listing result is the
                    // success case.
                    cont.resume(when (result) {
                        is SEApi.Error -> ApiResult.Error(listOf(GraphqlError(result)))
                        is Listing -> ApiResult.Success(listing)
                        else -> ApiResult.Error(emptyList())
                    })
                }
            })
        }

    /**
     * The community counterpart of building(), bridging SEApi.getDetailedCommunity.
     */
    override suspend fun community(
        community: Community,
        searchString: String?
    ): ApiResult<Community> =
        suspendCoroutine { cont ->
            SEApi.getDetailedCommunity(community, searchString, object : SEApi.SEApiCallbackListener {
                override fun apiRequestStarted() {}

                override fun apiRequestEnded() {}

                override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) {
                    // The result maps as in the other two callback bridges, with a Community
                    // result as the success case.
                    cont.resume(when (result) {
                        is SEApi.Error -> ApiResult.Error(listOf(GraphqlError(result)))
                        is Community -> ApiResult.Success(community)
                        else -> ApiResult.Error(emptyList())
                    })
                }
            })
        }
}
