/*
 * Loads listing, building and community details from two GraphQL clients and turns the generated
 * query types into the app's own models. Each suspend method of DetailsRepository builds one query
 * or mutation on GraphqlClient.legacyClient or federatedClient and sets its fetch policy. It then
 * hands the call to handleResult along with a lambda that maps the response data, most often
 * through a mapper of the same name imported from flagship.repository. The nested data classes are
 * those models; their secondary constructors take generated query or fragment types. The
 * repository keeps no state of its own: any reuse of earlier responses comes from Apollo's
 * normalized cache, chosen through each call's fetch policy.
 */
package com.galvedex.android.streeteasy.flagship.repositories

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.ListingDetailsExtraInfoQuery
import com.galvedex.android.streeteasy.federated.graphql.RentalFloorPlansQuery
import com.galvedex.android.streeteasy.federated.graphql.RentalListingDetailsQuery
import com.galvedex.android.streeteasy.federated.graphql.RentalListingMediaQuery
import com.galvedex.android.streeteasy.federated.graphql.SaleFloorPlansQuery
import com.galvedex.android.streeteasy.federated.graphql.SaleListingDetailsQuery
import com.galvedex.android.streeteasy.federated.graphql.SaleListingMediaQuery
import com.galvedex.android.streeteasy.federated.graphql.UnavailableUnitsQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.AddressFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.BuildingAmenitiesFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.GeoPointFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingDetailsFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingSourceInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.OpenHouseInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.TransitStationFragment
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingAmenity
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingStatus
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingType
import com.galvedex.android.streeteasy.federated.graphql.type.DoormanType
import com.galvedex.android.streeteasy.federated.graphql.type.FireplaceType
import com.galvedex.android.streeteasy.federated.graphql.type.ListingSourceType
import com.galvedex.android.streeteasy.federated.graphql.type.ParkingType
import com.galvedex.android.streeteasy.federated.graphql.type.PrivateOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyFeature
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyView
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SharedOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.StorageSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.ThumbnailType
import com.galvedex.android.streeteasy.models.Address
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.PhotoTreatment
import com.galvedex.android.streeteasy.models.Area
import com.galvedex.android.streeteasy.models.federatedPhotoUrl
import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding
import com.galvedex.android.streeteasy.flagship.models.getPhotoKey
import com.galvedex.android.streeteasy.models.ListingModels.Contact
import com.galvedex.android.streeteasy.models.ListingModels.License
import com.galvedex.android.streeteasy.models.ListingModels.ListingDigest
import com.galvedex.android.streeteasy.flagship.models.listing.ListingDigestBuildingData
import com.galvedex.android.streeteasy.models.ListingModels.PartialListing
import com.galvedex.android.streeteasy.flagship.models.listing.PropertyHistoryStatus
import com.galvedex.android.streeteasy.models.ListingModels.VideoLink
import com.galvedex.android.streeteasy.flagship.models.listing.toPropertyHistoryStatus
import com.galvedex.android.streeteasy.flagship.repository.buildingGql
import com.galvedex.android.streeteasy.flagship.repository.buildingGqlFederated
import com.galvedex.android.streeteasy.flagship.repository.communityBuildings
import com.galvedex.android.streeteasy.flagship.repository.communityGql
import com.galvedex.android.streeteasy.flagship.repository.expertsModelVersion
import com.galvedex.android.streeteasy.flagship.repository.generateShowingTimeListingConfigurationUrl
import com.galvedex.android.streeteasy.flagship.repository.generateShowingTimeSchedulingUrl
import com.galvedex.android.streeteasy.flagship.repository.getInsightsInfo
import com.galvedex.android.streeteasy.flagship.repository.getRentalFloorsPlans
import com.galvedex.android.streeteasy.flagship.repository.getRentalListingMedia
import com.galvedex.android.streeteasy.flagship.repository.mapBuildingHidden
import com.galvedex.android.streeteasy.flagship.repository.mapListingDetailsExtraInfo
import com.galvedex.android.streeteasy.flagship.repository.mapRental
import com.galvedex.android.streeteasy.flagship.repository.mapSaleFloorPlans
import com.galvedex.android.streeteasy.flagship.repository.mapSaleListingMedia
import com.galvedex.android.streeteasy.flagship.repository.mapSimilarBuildings
import com.galvedex.android.streeteasy.flagship.repository.mapUnavailableUnits
import com.galvedex.android.streeteasy.flagship.repository.markBuildingAsViewedResult
import com.galvedex.android.streeteasy.flagship.repository.markCommunityAsViewedResult
import com.galvedex.android.streeteasy.flagship.repository.markRentalAsViewedResult
import com.galvedex.android.streeteasy.flagship.repository.markSaleAsViewedResult
import com.galvedex.android.streeteasy.flagship.repository.toRentalFederatedResult
import com.galvedex.android.streeteasy.flagship.repository.toSaleFederatedResult
import com.galvedex.android.streeteasy.flagship.repository.toSaleResult
import com.galvedex.android.streeteasy.flagship.repository.NeighborhoodRepository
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
import com.galvedex.android.streeteasy.legacy.graphql.fragment.CommunityDetailsAmenityFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySchoolFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySubwayFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SimilarBuildingListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.PropertyType
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import java.util.Date

class DetailsRepository {
    /**
     * NetworkOnly makes Apollo go to the server on every call and never answer from the normalized
     * cache. Inside the lambda, the call generateShowingTimeListingConfigurationUrl(data) does not
     * reach this member, because the member takes a String. Kotlin therefore resolves it to the
     * imported mapper that takes the query data. The same resolution applies to every same-named
     * call in the result lambdas below. The ApiResult's String is nullable, so callers must handle
     * a missing URL.
     */
    suspend fun generateShowingTimeListingConfigurationUrl(saleId: String): ApiResult<String?> = handleResult(
        GraphqlClient
            .legacyClient.query(
                GenerateShowingTimeListingConfigurationUrlQuery(saleId),
            )
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> generateShowingTimeListingConfigurationUrl(data) },
    )

    /**
     * Works like the listing-configuration loader above: it takes the sale id and always goes to
     * the network. The only differences are the query it sends and the imported mapper that reads
     * the scheduling URL out of the response.
     */
    suspend fun generateShowingTimeSchedulingUrl(saleId: String): ApiResult<String?> = handleResult(
        GraphqlClient
            .legacyClient.query(
                GenerateShowingTimeSchedulingUrlQuery(saleId),
            )
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> generateShowingTimeSchedulingUrl(data) },
    )

    /**
     * Reads a building from the legacy endpoint for the older Building model. buildingGqlFederated
     * below reads the same kind of record from the federated endpoint into BuildingFederated, so
     * the two results have different shapes and are not interchangeable.
     */
    suspend fun buildingGql(id: String): ApiResult<Building?> = handleResult(
        GraphqlClient.legacyClient
            .query(BuildingDetailsQuery(id))
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> buildingGql(data) },
    )

    /**
     * The federated counterpart of buildingGql. BuildingQuery's result feeds BuildingFederated,
     * whose constructor fills defaults for the nyc data and the transit stations when they are
     * absent.
     */
    suspend fun buildingGqlFederated(id: String): ApiResult<BuildingFederated?> = handleResult(
        GraphqlClient.federatedClient
            .query(BuildingQuery(id))
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> buildingGqlFederated(data) },
    )

    /**
     * Sends every id in a single CommunityBuildingsQuery rather than one request per building. The
     * result is a list of PartialBuilding, typed nullable for when the mapper finds nothing.
     */
    suspend fun communityBuildings(ids: List<String>): ApiResult<List<PartialBuilding>?> = handleResult(
        GraphqlClient
            .legacyClient.query(
                CommunityBuildingsQuery(ids),
            )
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> communityBuildings(data) },
    )

    /**
     * Without refresh a community already in the normalized cache is answered from there.
     */
    suspend fun communityGql(id: String, refresh: Boolean = true): ApiResult<Community?> = handleResult(
        GraphqlClient.legacyClient.query(CommunityDetailsQuery(id))
            .fetchPolicy(if (refresh) FetchPolicy.NetworkOnly else FetchPolicy.CacheFirst),
        result = { data -> communityGql(data) },
    )

    /**
     * ExpertsModelVersionQuery takes the building id first and the sale id second, the reverse of
     * this method's parameter order. Passing them in the method's order would send each id in the
     * other's place.
     */
    suspend fun expertsModelVersion(saleId: String, buildingId: String): ApiResult<ExpertModelVersion?> =
        handleResult(
            GraphqlClient
                .legacyClient.query(ExpertsModelVersionQuery(buildingId, saleId))
                .fetchPolicy(FetchPolicy.NetworkOnly),
            result = { data -> expertsModelVersion(data) },
        )

    /**
     * The one id is passed as both arguments of InsightsInfoQuery. InsightsInfo, further down, is
     * built from the query's latest home claim and viewer parts, each of which may be absent.
     */
    suspend fun getInsightsInfo(id: String): ApiResult<InsightsInfo?> = handleResult(
        GraphqlClient
            .legacyClient.query(
                InsightsInfoQuery(id, id),
            )
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> getInsightsInfo(data) },
    )

    /**
     * Uses the federated client. The Media constructor that takes
     * RentalFloorPlansQuery.RentalMediaFloorPlans fills only floorPlansKeys and leaves every other
     * field at its default.
     */
    suspend fun getRentalFloorsPlans(listingId: String): ApiResult<Media?> = handleResult(
        GraphqlClient
            .federatedClient.query(RentalFloorPlansQuery(listingId))
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> getRentalFloorsPlans(data) },
    )

    /**
     * Loads all media of a rental listing from the federated endpoint, always bypassing the cache;
     * the imported getRentalListingMedia mapper shapes the result.
     */
    suspend fun getRentalListingMedia(listingId: String): ApiResult<Media?> = handleResult(
        GraphqlClient
            .federatedClient.query(RentalListingMediaQuery(listingId))
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> getRentalListingMedia(data) },
    )

    /**
     * The sale twin of getRentalFloorsPlans. Its mapper is named mapSaleFloorPlans rather than
     * sharing the method's name, so no member-versus-import resolution is involved here.
     */
    suspend fun getSaleFloorsPlans(listingId: String): ApiResult<Media?> = handleResult(
        GraphqlClient
            .federatedClient.query(SaleFloorPlansQuery(listingId))
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> mapSaleFloorPlans(data) },
    )

    /**
     * Sale media, mapped by mapSaleListingMedia; like the other media loaders it always goes to
     * the network.
     */
    suspend fun getSaleListingMedia(listingId: String): ApiResult<Media?> = handleResult(
        GraphqlClient
            .federatedClient.query(SaleListingMediaQuery(listingId))
            .fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> mapSaleListingMedia(data) },
    )

    /**
     * Legacy endpoint. Each element of the result is a SimilarBuilding, whose constructor merges
     * the query row with that row's PartialBuildingFragment.
     */
    suspend fun getSimilarBuildings(buildingId: String): ApiResult<List<SimilarBuilding>?> = handleResult(
        GraphqlClient.legacyClient.query(SimilarBuildingsQuery(buildingId)).fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> mapSimilarBuildings(data) },
    )

    /**
     * This is the only loader here fixed to CacheFirst. Once a building's unavailable units are in
     * the normalized cache, later calls for the same id are answered from there without a request.
     * A change on the server is therefore not seen until that cache entry is replaced.
     */
    suspend fun getUnavailableUnits(buildingId: String): ApiResult<UnavailableUnits?> = handleResult(
        GraphqlClient
            .federatedClient.query(
                UnavailableUnitsQuery(buildingId),
            )
            .fetchPolicy(FetchPolicy.CacheFirst),
        result = { data -> mapUnavailableUnits(data) },
    )

    /**
     * Unlike most loaders the value is a non-null Boolean, so the mapper must settle on true or
     * false for every response it maps.
     */
    suspend fun isBuildingHidden(id: String): ApiResult<Boolean> = handleResult(
        GraphqlClient.legacyClient.query(IsBuildingHiddenQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> mapBuildingHidden(data) },
    )

    /**
     * One federated request gathers several things at once: the listing's building, the buildings
     * of its similar listings, the area found from the coordinates and, when loadExpertsVersion is
     * set, the experts data. appUser is read from GraphqlClient at call time, not passed in.
     * hiearchicalResponse = true is sent to handleResult, as for the other multi-part federated
     * detail queries. Any of the parts may come back null in ListingDetailsExtraInfo.
     */
    suspend fun listingDetailsExtraInfo(
        listingId: String,
        buildingId: String,
        similarListingsBuildingIds: List<String>,
        latitude: Double,
        longitude: Double,
        loadExpertsVersion: Boolean,
    ): ApiResult<ListingDetailsExtraInfo?> = handleResult(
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
        result = { data -> mapListingDetailsExtraInfo(data) },
    )

    /**
     * Buildings have their own mutation, while communities, rentals and sales below share
     * MarkItemAsViewedMutation. No fetch policy is set on mutations. The result lambda ignores the
     * response data and only produces the Unit value for a success.
     */
    suspend fun markBuildingAsViewed(id: String): ApiResult<Unit> = handleResult(
        GraphqlClient.legacyClient.mutate(
            MarkBuildingAsViewedMutation(id),
        ),
        result = { markBuildingAsViewedResult() },
    )

    /**
     * Differs from the rental and sale versions only in the PropertyType passed. Picking the wrong
     * type would mark the id as viewed under another kind of item.
     */
    suspend fun markCommunityAsViewed(id: String): ApiResult<Unit> = handleResult(
        GraphqlClient.legacyClient.mutate(
            MarkItemAsViewedMutation(id, PropertyType.community),
        ),
        result = { markCommunityAsViewedResult() },
    )

    /**
     * Same mutation as the community and sale versions, tagged PropertyType.rental.
     */
    suspend fun markRentalAsViewed(id: String): ApiResult<Unit> = handleResult(
        GraphqlClient.legacyClient.mutate(
            MarkItemAsViewedMutation(id, PropertyType.rental),
        ),
        result = { markRentalAsViewedResult() },
    )

    /**
     * Same mutation tagged PropertyType.sale.
     */
    suspend fun markSaleAsViewed(id: String): ApiResult<Unit> = handleResult(
        GraphqlClient.legacyClient.mutate(
            MarkItemAsViewedMutation(id, PropertyType.sale),
        ),
        result = { markSaleAsViewedResult() },
    )

    /**
     * signedIn is forwarded as a query variable, so the same rental id can be asked with or
     * without the signed-in user's fields. The Rental model below is built from both the query's
     * rental row and its ListingDetailsFragment.
     */
    suspend fun rental(id: String, signedIn: Boolean): ApiResult<Rental?> = handleResult(
        GraphqlClient.legacyClient.query(RentalDetailsQuery(id, signedIn)).fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> mapRental(data) },
    )

    /**
     * The federated rental details come back as several sibling parts: the listing, the rental
     * data, similar listings, agents and express data. For that reason this call, like
     * saleFederated and listingDetailsExtraInfo, asks handleResult for a hierarchical response.
     */
    suspend fun rentalFederated(id: String): ApiResult<RentalDetailsFederated?> = handleResult(
        GraphqlClient.federatedClient.query(RentalListingDetailsQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly),
        hiearchicalResponse = true,
        result = { data -> toRentalFederatedResult(data) },
    )

    /**
     * Three named variables go to SaleDetailsQuery. includeReport controls whether the report
     * fields are requested, and those fields end up in Sale.reportUrl and reportLabel.
     */
    suspend fun sale(id: String, signedIn: Boolean, includeReport: Boolean): ApiResult<Sale?> = handleResult(
        GraphqlClient.legacyClient.query(
            SaleDetailsQuery(
                id = id,
                signedIn = signedIn,
                includeReport = includeReport,
            ),
        ).fetchPolicy(FetchPolicy.NetworkOnly),
        result = { data -> toSaleResult(data) },
    )

    /**
     * The federated sale details, mapped by toSaleFederatedResult. SaleDetailsFederated's
     * constructor needs the agents part to be present, unlike the rental version, which takes a
     * list.
     */
    suspend fun saleFederated(id: String): ApiResult<SaleDetailsFederated?> = handleResult(
        GraphqlClient.federatedClient
            .query(SaleListingDetailsQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly),
        hiearchicalResponse = true,
        result = { data -> toSaleFederatedResult(data) },
    )

    /**
     * Every field is nullable with a null default. That lets the constructor for the listing
     * fragment fill just two dates and leave the rest empty.
     */
    data class AdditionalDetails(
        val owner: String? = null,
        val landscapeDesign: String? = null,
        val interiors: String? = null,
        val architect: String? = null,
        val developer: String? = null,
        val construction: String? = null,
        val concessions: String? = null,
        val website: String? = null,
        val salesOffice: Office? = null,
        val leasingOffice: Office? = null,
        val leasingStartDate: String? = null,
        val salesStartDate: String? = null,
        val manager: String? = null,
    ){
        // Offices are mapped only when the query returns them, and each one goes through the
        // matching Office constructor. Every other field is copied unchanged.
        constructor(additionalDetails: BuildingQuery.AdditionalDetails)
            : this(
                owner = additionalDetails.owner,
                landscapeDesign = additionalDetails.landscapeDesign,
                interiors = additionalDetails.interiors,
                architect = additionalDetails.architect,
                developer = additionalDetails.developer,
                construction = additionalDetails.construction,
                concessions = additionalDetails.concessions,
                website = additionalDetails.website,
                salesOffice = additionalDetails.salesOffice?.let { Office(it) },
                leasingOffice = additionalDetails.leasingOffice?.let { Office(it) },
                leasingStartDate = additionalDetails.leasingStartDate,
                salesStartDate = additionalDetails.salesStartDate,
                manager = additionalDetails.manager,
            )
        // The listing's building fragment carries only the leasing and sales start dates; every
        // other field stays null.
        constructor(additionalDetails: ListingBuildingInfoFragment.AdditionalDetails)
            : this(
            leasingStartDate = additionalDetails.leasingStartDate,
            salesStartDate = additionalDetails.salesStartDate,
        )
    }

    /**
     * Inside DetailsRepository this nested Address hides the imported models.Address. That is why
     * SimilarBuilding has to spell out the package to reach the other one.
     */
    data class Address(
        val city: String = "",
        val latitude: Double? = null,
        val longitude: Double? = null,
        val prettyAddress: String = "",
        val state: String = "",
        val unit: String? = null,
        val zip: String = "",
    ){
        /**
         * The legacy building address has no unit, so unit is always null here. prettyAddress
         * comes from the server's pretty_address.
         */
        constructor(address: BuildingDetailsQuery.Address) : this(
            city = address.city,
            latitude = address.latitude,
            longitude = address.longitude,
            prettyAddress = address.pretty_address,
            state = address.state,
            unit = null,
            zip = address.zip,
        )
        /**
         * The federated fragment has no coordinates, so latitude and longitude are null. Its
         * street fills prettyAddress and zipCode fills zip. Code needing a position has to read it
         * elsewhere, for example from GeoCenter.
         */
        constructor(address: AddressFragment) : this(
            city = address.city,
            latitude = null,
            longitude = null,
            prettyAddress = address.street,
            state = address.state,
            unit = address.unit,
            zip = address.zipCode,
        )
    }

    /**
     * All five lists default to empty, so a building with no amenities data can still be
     * represented without nulls.
     */
    data class Amenities(
        val list: List<BuildingAmenity> = emptyList(),
        val doormanTypes: List<DoormanType> = emptyList(),
        val parkingTypes: List<ParkingType> = emptyList(),
        val sharedOutdoorSpaceTypes: List<SharedOutdoorSpaceType> = emptyList(),
        val storageSpaceTypes: List<StorageSpaceType> = emptyList()
    ) {
        /**
         * Arguments are positional and must stay in the order of the primary constructor: list,
         * doorman, parking, shared outdoor and storage types.
         */
        constructor(amenities: BuildingAmenitiesFragment) : this(
            amenities.list.toList(),
            amenities.doormanTypes.toList(),
            amenities.parkingTypes.toList(),
            amenities.sharedOutdoorSpaceTypes.toList(),
            amenities.storageSpaceTypes.toList()
        )
    }

    /**
     * Only the title of a legacy building amenity is kept.
     */
    data class Amenity(val title: String) {
        constructor(amenity: BuildingDetailsQuery.Amenity) : this(
            amenity.title
        )
    }

    /**
     * Defaults to empty id and name for listings or buildings whose area is unknown.
     */
    data class Area(val id: String = "", val name: String = "") {
        /**
         * The three legacy constructors, for a listing, a building and a community, copy the id
         * and name as they are.
         */
        constructor(area: ListingDetailsFragment.Area) : this(
            area.id, area.name
        )

        constructor(area: BuildingDetailsQuery.Area) : this(
            area.id, area.name
        )

        constructor(area: CommunityDetailsQuery.Area) : this(
            area.id, area.name
        )

        /**
         * The federated area has no id of its own that is used here. The id is taken from
         * se.areaId, turned into a string, and a missing name becomes "".
         */
        constructor(area: BuildingQuery.Area, se: BuildingQuery.Se) : this(
            se.areaId.toString(), area.name ?: ""
        )
    }

    /**
     * Every field is nullable, so an area found by coordinates may lack any part, including its
     * id.
     */
    data class AreaByGeo(
        val id: String?,
        val name: String?,
        val description: String?,
        val image: String?,
        val slug: String?
    ) {
        /**
         * The image is the blog info's featured image, or null when the area has no blog info.
         */
        constructor(area: ListingDetailsExtraInfoQuery.AreaByGeo) : this(
            area.id,
            area.name,
            area.description,
            area.blogInfo?.featuredImage,
            area.slug
        )
    }

    /**
     * The legacy building model. Counts and price-per-square-foot figures default to 0 and
     * listingCategory defaults to Rentals, so a default-built Building reads as an empty rental
     * building.
     */
    data class Building
    (
        val id: String = "",
        val activeSales: List<BuildingDetailsQuery.Active_sale> = emptyList(),
        val activeRentals: List<BuildingDetailsQuery.Active_rental> = emptyList(),
        val address: Address = Address(),
        val amenities: List<Amenity> = emptyList(),
        val area: Area = Area(),
        val buildingShowcaseInfo: BuildingModels.BuildingShowcase? = null,
        val buildingTypeInfo: BuildingModels.BuildingTypeInfo = BuildingModels.BuildingTypeInfo(),
        val closedRentalsCount: Int = 0,
        val closedSalesCount: Int = 0,
        val complex: Complex? = null,
        val description: String? = null,
        val documentsCount: Int = 0,
        val excludedFromSearchResults: Boolean = false,
        val expertsProgram: ExpertProgram = ExpertProgram(),
        val floorCount: Int? = null,
        val images: List<String> = emptyList(),
        val isNewDevelopment: Boolean = false,
        val landmarkName: String? = null,
        val listingCategory: BuildingShowcaseListingCategory = BuildingShowcaseListingCategory.Rentals,
        val managementCompanyUrl: String? = null,
        val managedBuildingContacts: List<ManagedBuildingContact> = emptyList(),
        val nearbyBuilding: List<PartialBuilding> = emptyList(),
        val nearbySchools: List<School> = emptyList(),
        val nearbySubways: List<TransitStation> = emptyList(),
        val openRentalsCount: Int = 0,
        val openRentalsPpsf: Int = 0,
        val openSalesCount: Int = 0,
        val openSalesPpsf: Int = 0,
        val pendingRentalsCount: Int = 0,
        val pendingRentalsPpsf: Int = 0,
        val pendingSalesCount: Int = 0,
        val pendingSalesPpsf: Int = 0,
        val residentialUnitCount: Int? = null,
        val showBuildingPremiumPage: Boolean = false,
        val sponsorUnitsCount: Int = 0,
        val subtitle: String = "",
        val title: String = "",
        val url: String = "",
        val yearBuilt: Int? = null
    ) {
        // The managed contacts and the experts program arrive as separate arguments, taken from
        // other parts of the same response. excludedFromSearchResults is always false from this
        // constructor. Images are reduced to their URLs. Nearby buildings, schools and subways are
        // each mapped through their own fragment.
        constructor(building: BuildingDetailsQuery.Building, managedContacts: List<BuildingDetailsQuery.Building_managed_contact>, expertsProgram: BuildingDetailsQuery.Experts_program) : this(
            id = building.id,
            activeSales = building.active_sales,
            activeRentals = building.active_rentals,
            address = Address(building.address),
            amenities = building.amenities.map { Amenity(it) },
            area = Area(building.area),
            buildingShowcaseInfo = building.building_showcase?.let { BuildingModels.BuildingShowcase(it) },
            buildingTypeInfo = BuildingModels.BuildingTypeInfo(building.building_type_info),
            closedRentalsCount = building.closed_rentals_count,
            closedSalesCount = building.closed_sales_count,
            complex = building.complex?.let { Complex(it) },
            description = building.description,
            documentsCount = building.documents_count,
            excludedFromSearchResults = false,
            expertsProgram = ExpertProgram(expertsProgram),
            floorCount = building.floor_count,
            images = building.images.map { it.url },
            isNewDevelopment = building.is_new_development,
            landmarkName = building.landmark_name,
            listingCategory = building.listing_category,
            managementCompanyUrl = building.management_company_url,
            managedBuildingContacts = managedContacts.map { ManagedBuildingContact(it) },
            nearbyBuilding = building.nearby_buildings.map { PartialBuilding(it.partialBuildingFragment) },
            nearbySchools = building.nearby_schools.map { School(it.nearbySchoolFragment) },
            nearbySubways = building.nearby_subways.map { TransitStation(it.nearbySubwayFragment) },
            openRentalsCount = building.open_rentals_count,
            openRentalsPpsf = building.open_rentals_ppsf,
            openSalesCount = building.open_sales_count,
            openSalesPpsf = building.open_sales_ppsf,
            pendingRentalsCount = building.pending_rentals_count,
            pendingRentalsPpsf = building.pending_rentals_ppsf,
            pendingSalesCount = building.pending_sales_count,
            pendingSalesPpsf = building.pending_sales_ppsf,
            residentialUnitCount = building.residential_unit_count,
            showBuildingPremiumPage = building.show_building_premium_page,
            sponsorUnitsCount = building.sponsor_units_count,
            subtitle = building.subtitle,
            title = building.title,
            url = building.url,
            yearBuilt = building.year_built,
        )
    }

    /**
     * The federated building model. geo, address, nyc, status and transitStations are required;
     * everything else may be null.
     */
    data class BuildingFederated(
        val additionalDetails: AdditionalDetails?,
        val address: Address,
        val amenities: Amenities?,
        val area: Area?,
        val description: String?,
        val floorCount: Int?,
        val geo: GeoCenter,
        val heroImageKey: String?,
        val interestingChangeAt: Date?,
        val isGreen: Boolean?,
        val isLandLease: Boolean?,
        val isWaterfront: Boolean?,
        val listingThumbnailType: ThumbnailType?,
        val media: Media?,
        val name: String?,
        val nyc: Nyc,
        val policies: BuildingPolicies?,
        val rentalInventorySummary: InventorySummary?,
        val residentialUnitCount: Int?,
        val saleInventorySummary: InventorySummary?,
        val status: BuildingStatus,
        val transitStations: List<TransitStation>,
        val yearBuilt: Int?
    ) {

        /**
         * A missing nyc block becomes an all-null Nyc(), and a missing residentialUnitCount
         * becomes 0. When nearby or its station list is absent, transitStations is an empty list,
         * and null stations inside the list are dropped. The arguments are positional, so their
         * order has to match the primary constructor.
         */
        constructor(building: BuildingQuery.BuildingById) : this(
            building.additionalDetails?.let { details ->
                AdditionalDetails(details)
            },
            Address(building.address.addressFragment),
            building.amenities?.let { amenities ->
                Amenities(amenities.buildingAmenitiesFragment)
            },
            building.area?.let { area -> Area(area, building.se) },
            building.description,
            building.floorCount,
            GeoCenter(building.geoCenter.geoPointFragment),
            building.heroImage?.key,
            building.interestingChangeAt,
            building.isGreen,
            building.isLandLease,
            building.isWaterfront,
            building.displayPreferences?.listingThumbnailType,
            building.media?.let { media -> Media(media.mediaInfoFragment) },
            building.name,
            building.nyc?.let { nyc -> Nyc(nyc) } ?: Nyc(),
            building.policies?.let { policy -> BuildingPolicies(policy) },
            building.rentalInventorySummary?.let { summary -> InventorySummary(summary) },
            building.residentialUnitCount ?: 0,
            building.saleInventorySummary?.let { summary -> InventorySummary(summary) },
            building.status,
            building.nearby?.transitStations?.mapNotNull { transitStation: BuildingQuery.TransitStation? ->
                transitStation?.let { station -> TransitStation(station.transitStationFragment) }
            } ?: emptyList(),
            building.yearBuilt
        )
    }

    /**
     * policies holds the raw string values of the policy enum, not the enum itself.
     */
    data class BuildingPolicies(val policies: List<String>, val petPolicy: PetPolicy?) {

        /**
         * Null entries in the policy list are skipped. The pet policy is mapped only when present.
         */
        constructor(policy: BuildingQuery.Policies) : this(
            policy.list.mapNotNull { it?.rawValue },
            policy.petPolicy?.let { PetPolicy(it) }
        )
    }

    /**
     * The community model. It has no defaults for id alone, so the minimal constructor below only
     * needs an id and a name.
     */
    data class Community(
        val id: String,
        val activeRentalsCount: Int = 0,
        val activeRentalsPpsf: Double = 0.0,
        val activeSalesCount: Int = 0,
        val activeSalesPpsf: Double = 0.0,
        val amenities: CommunityDetailsAmenities = CommunityDetailsAmenities(),
        val area: Area = Area(),
        val buildingCount: Int = 0,
        val buildings: List<PartialBuilding> = emptyList(),
        val description: String? = null,
        val excludedDate: Date? = null,
        val images: List<String> = emptyList(),
        val latitude: Double? = null,
        val longitude: Double? = null,
        val managedBuildingContacts: List<ManagedBuildingContact> = emptyList(),
        val mediumImageUri: String = "",
        val name: String? = null,
        val nearbySchools: List<School> = emptyList(),
        val nearbySubways: List<TransitStation> = emptyList(),
        val previousRentalsCount: Int = 0,
        val previousRentalsPpsf: Double = 0.0,
        val previousSalesCount: Int = 0,
        val previousSalesPpsf: Double = 0.0,
        val rentals: List<PartialListing> = emptyList(),
        val sales: List<PartialListing> = emptyList(),
        val smallImageUri: String = "",
        val unitsTotal: Int = 0,
        val url: String = "",
        val yearBuilt: Int? = null,
    ) {
        constructor(
            community: CommunityDetailsQuery.Community_details,
            managedContacts: List<CommunityDetailsQuery.Community_contact>,
        ) : this(
            id = community.id,
            activeRentalsCount = community.active_rentals_count,
            activeRentalsPpsf = community.active_rentals_ppsf,
            activeSalesCount = community.active_sales_count,
            activeSalesPpsf = community.active_sales_ppsf,
            amenities = CommunityDetailsAmenities(community.amenities),
            area = Area(community.area),
            buildingCount = community.building_count,
            buildings = community.buildings.map {
                PartialBuilding(it.partialBuildingFragment)
            },
            description = community.description,
            excludedDate = community.excluded_date,
            images = community.images.map { it.url },
            latitude = community.latitude,
            longitude = community.longitude,
            managedBuildingContacts = managedContacts.map {
                ManagedBuildingContact(it)
            },
            mediumImageUri = community.medium_image_uri,
            name = community.name,
            nearbySchools = community.schools.map {
                School(it.nearbySchoolFragment)
            },
            nearbySubways = community.nearby_subways.map {
                TransitStation(it.nearbySubwayFragment)
            },
            previousRentalsCount = community.previous_rentals_count,
            previousRentalsPpsf = community.previous_rentals_ppsf.toDouble(),
            previousSalesCount = community.previous_sales_count,
            previousSalesPpsf = community.previous_sales_ppsf.toDouble(),
            rentals = community.rentals.map { PartialListing(it.partialListingFragment) },
            sales = community.sales.map { PartialListing(it.partialListingFragment) },
            smallImageUri = community.small_image_uri,
            unitsTotal = community.units_total,
            url = community.url,
            yearBuilt = community.year_built,
        )

        /**
         * Makes a bare community from a listing building's complex. Only id and name are set and
         * everything else keeps its default, so counts read 0 and lists are empty.
         */
        constructor(
            community: ListingBuildingInfoFragment.Complex,
        ) : this(
            id = community.id,
            name = community.name,
        )
    }

    /**
     * The id is kept as a string from both sources.
     */
    data class Complex(
        val id: String,
        val name: String?,
    ) {
        constructor(
            complex: ListingBuildingInfoFragment.Complex,
        ) : this(
            id = complex.id,
            name = complex.name,
        )

        /**
         * The legacy complex gives its id as id_str, which is the field used here.
         */
        constructor(
            complex: BuildingDetailsQuery.Complex,
        ) : this(
            id = complex.id_str,
            name = complex.name,
        )
    }

    /**
     * One event in a property's history. pricePercentChange is set only for price-change events,
     * and status only for status-change events.
     */
    data class EventsOfInterest(
        val date: Date,
        val price: Int,
        val pricePercentChange: Double?,
        val status: PropertyHistoryStatus?,
    ) {
        /**
         * When the event is not a price change its priceChangeFragment is absent and the
         * percentage is null. Likewise status is null unless the event is a rental status change,
         * whose status goes through toPropertyHistoryStatus.
         */
        constructor(
            interest: RentalPropertyHistoryFragment.RentalEventsOfInterest,
        ) : this(
            date = interest.date,
            price = interest.price,
            pricePercentChange = interest.priceChangeFragment?.pricePercentChange,
            status = interest.onRentalStatusChangeOfInterest?.status?.toPropertyHistoryStatus(),
        )

        /**
         * Same mapping for sale events, reading the sale status-change part.
         */
        constructor(
            interest: SalePropertyHistoryFragment.SaleEventsOfInterest,
        ) : this(
            date = interest.date,
            price = interest.price,
            pricePercentChange = interest.priceChangeFragment?.pricePercentChange,
            status = interest.onSaleStatusChangeOfInterest?.status?.toPropertyHistoryStatus(),
        )
    }

    data class CommunityDetailsAmenity(
        val label: String,
        val name: String,
        val tooltip: String?,
    ) {
        /**
         * The tooltip may be null; label and name are always copied.
         */
        constructor(
            amenity: CommunityDetailsAmenityFragment,
        ) : this(
            label = amenity.label,
            name = amenity.name,
            tooltip = amenity.tooltip,
        )
    }

    /**
     * The four groups default to empty, as Community's default amenities rely on.
     */
    data class CommunityDetailsAmenities(
        val buildingAmenities: List<CommunityDetailsAmenity> = emptyList(),
        val coop: List<CommunityDetailsAmenity> = emptyList(),
        val main: List<CommunityDetailsAmenity> = emptyList(),
        val outdoorSpace: List<CommunityDetailsAmenity> = emptyList(),
    ) {
        /**
         * Each group is mapped entry by entry through the shared amenity fragment.
         */
        constructor(
            amenities: CommunityDetailsQuery.Amenities,
        ) : this(
            buildingAmenities = amenities.building_amenities.map { CommunityDetailsAmenity(it.communityDetailsAmenityFragment) },
            coop = amenities.coop.map { CommunityDetailsAmenity(it.communityDetailsAmenityFragment) },
            main = amenities.main.map { CommunityDetailsAmenity(it.communityDetailsAmenityFragment) },
            outdoorSpace = amenities.outdoor_space.map { CommunityDetailsAmenity(it.communityDetailsAmenityFragment) },
        )
    }

    /**
     * latestClaimPropertyId is null when the user has no claim.
     */
    data class InsightsInfo(
        val latestClaimPropertyId: String?,
        val hasOwnerDashboardPermission: Boolean,
        val listingInsightsInvitations: List<String>
    ) {

        /**
         * Both parts may be null. Without a viewer the permission is false and the invitations
         * list is empty. Only the ids of the invitations are kept.
         */
        constructor(
            latestClaim: InsightsInfoQuery.Latest_home_claim_for_user?,
            viewer: InsightsInfoQuery.Viewer?
        ) : this(
            latestClaim?.property?.propertyId,
            viewer?.permission == true,
            viewer?.listing_insights_invitations?.map { it.id }.orEmpty()
        )
    }

    /**
     * experts holds expert ids as strings.
     */
    data class ExpertModelVersion(
        val experts: List<String>?,
        val expertsApiUuid: String?,
        val modelVersion: String?
    ) {
        /**
         * When the legacy segment has no experts list, experts stays null rather than empty. Null
         * entries and entries without an id are dropped.
         */
        constructor(segment: ExpertsModelVersionQuery.Segment) : this(
            segment.experts?.mapNotNull { it?.id },
            segment.experts_api_uuid,
            segment.model_version
        )

        /**
         * From the federated express data experts is always a list. Each numeric expertId is
         * turned into a string, and entries without one are skipped.
         */
        constructor(
            expertsInfo: ListingDetailsExtraInfoQuery.GetExpertMatchExpressBySaleId
        ) : this(
            expertsInfo.experts.mapNotNull { it.expertId?.toString() },
            expertsInfo.uuid,
            expertsInfo.modelVersion
        )
    }

    /**
     * Both coordinates may be null even when the point itself is present.
     */
    data class GeoCenter(
        val latitude: Double?,
        val longitude: Double?
    ) {
        constructor(fragment: GeoPointFragment) : this(
            fragment.latitude,
            fragment.longitude
        )
    }

    /**
     * Every field defaults to null for buildings outside the experts program.
     */
    data class ExpertProgram(
        val expertsIds: List<ContactRepository.Expert>? = null,
        val expertsApiUuid: String? = null,
        val modelVersion: String? = null,
        val segmentName: ExpertSegment? = null
    ) {
        /**
         * All four values come from the program's segment. Its experts are mapped one by one into
         * ContactRepository.Expert, and a null experts list stays null.
         */
        constructor(
            expertsProgram: BuildingDetailsQuery.Experts_program
        ) : this(
            expertsIds = expertsProgram.segment.experts?.map { ContactRepository.Expert(it) },
            expertsApiUuid = expertsProgram.segment.experts_api_uuid,
            modelVersion = expertsProgram.segment.model_version,
            segmentName = expertsProgram.segment.segment_name
        )
    }

    /**
     * The fields Rental and Sale share. Both narrow several of these, such as area, building,
     * property, createdAt, source and title, to non-null types. Code that holds only a Listing
     * must still treat them as nullable.
     */
    interface Listing {
        /**
         * Rental and Sale default this to Area(), the empty id and name.
         */
        val area: Area?
        val building: PartialBuilding?
        val closedAt: Date?
        val createdAt: Date?
        val daysOnMarket: Int
        val hasVideoChatTour: Boolean
        val lastContactedAt: Date?
        val lastPriceChangeAmount: Double?
        val license: License?
        val opaque: String?
        val property: Property?
        val source: String?
        val sourceGroupId: String?
        val sourceGroupLabel: String?
        val sourceUri: String?
        val status: ListingStatus
        /**
         * Taken from the fragment's status_date; it may be null even when status is set.
         */
        val statusDate: Date?
        val title: String?
        val unitType: UnitType?
        val url: String?
        val isFeatured: Boolean
        val isFurnished: Boolean
        /**
         * Set from excluded_from_search_results, with null read as false in both Rental and Sale.
         */
        val isHidden: Boolean
        val isSponsored: Boolean
        val isViewed: Boolean

        /**
         * empty() returns a new Rental each time. Its createdAt is the moment of the call, so
         * empty listings made at different times are not equal.
         */
        companion object {
            // A rental with every field left at its default
            fun empty(): Listing = Rental()
        }
    }

    /**
     * Holds only the building's geo center, which is null when the fragment has none.
     */
    data class ListingBuildingDetails(
        val geoCenter: GeoCenter?
    ) {
        constructor(fragment: ListingBuildingDetailsFragment) : this(
            geoCenter = fragment.geoCenter?.let {
                GeoCenter(it.geoPointFragment)
            }
        )
    }

    /**
     * Rental and sale summaries share this shape, and the rows for both use
     * RentalAvailabilityAggregate. unitFeatures is declared nullable, but both constructors always
     * supply a map, which may be empty.
     */
    data class InventorySummary(
        val availabilityByBedroomCount: List<RentalAvailabilityAggregate>,
        val unitFeatures: Map<String, List<String>>?,
        val availableListingDigest: List<ListingDigest>
    ) {
        /**
         * The helpers come in rental and sale pairs with the same logic. A change to one half
         * usually needs the same change in the other.
         */
        companion object {
            /**
             * Null rows from the server are dropped before mapping.
             */
            private fun rentalAvailability(
                summary: BuildingQuery.RentalInventorySummary
            ): List<RentalAvailabilityAggregate> {
                return summary.rentalAvailabilityByBedroomCount.mapNotNull {
                    it?.let { aggregate ->
                        RentalAvailabilityAggregate(aggregate)
                    }
                }
            }

            /**
             * Keys are the raw values of the features listed in the summary. Only FIREPLACE,
             * PRIVATE_OUTDOOR_SPACE and VIEW get detail lists, which are the raw values of their
             * sub-types. For example, features [FIREPLACE, VIEW] with views missing give
             * {FIREPLACE raw value: fireplace types, VIEW raw value: []}.
             */
            private fun rentalUnitFeatures(
                summary: BuildingQuery.RentalInventorySummary
            ): Map<String, List<String>> {
                // A missing feature summary or list gives an empty feature list, and so an empty
                // map.
                val features = summary.featureSummary?.list?.mapNotNull {
                    it?.rawValue
                }.orEmpty()

                // associateWith keeps one entry per distinct raw value, so a feature listed twice
                // yields a single key.
                return features.associateWith { type ->
                    when (type) {
                        PropertyFeature.FIREPLACE.rawValue -> {
                            summary.featureSummary?.fireplaceTypes?.mapNotNull {
                                it?.rawValue
                            }.orEmpty()
                        }

                        PropertyFeature.PRIVATE_OUTDOOR_SPACE.rawValue -> {
                            summary.featureSummary?.privateOutdoorSpaceTypes?.mapNotNull {
                                it?.rawValue
                            }.orEmpty()
                        }

                        PropertyFeature.VIEW.rawValue -> {
                            summary.featureSummary?.views?.mapNotNull {
                                it?.rawValue
                            }.orEmpty()
                        }

                        else -> {
                            // Features other than the three above have no sub-types, but they
                            // still appear as keys with an empty list.
                            emptyList()
                        }
                    }
                }
            }

            /**
             * Null digests are skipped. Each remaining one is built from its rental digest
             * fragment.
             */
            private fun rentalDigests(
                summary: BuildingQuery.RentalInventorySummary
            ): List<ListingDigest> {
                return summary.rentalAvailableListingDigests.mapNotNull { digest ->
                    digest?.let {
                        ListingDigest(it.rentalDigestFragment)
                    }
                }
            }

            /**
             * Sale rows are turned into RentalAvailabilityAggregate through its sale constructor.
             */
            private fun saleAvailability(
                summary: BuildingQuery.SaleInventorySummary
            ): List<RentalAvailabilityAggregate> {
                return summary.saleAvailabilityByBedroomCount.mapNotNull { aggregate ->
                    aggregate?.let {
                        RentalAvailabilityAggregate(it)
                    }
                }
            }

            /**
             * Same rule as rentalUnitFeatures, reading the sale summary's feature data.
             */
            private fun saleUnitFeatures(
                summary: BuildingQuery.SaleInventorySummary
            ): Map<String, List<String>> {
                val features = summary.featureSummary?.list?.mapNotNull {
                    it?.rawValue
                }.orEmpty()

                return features.associateWith { type ->
                    when (type) {
                        PropertyFeature.FIREPLACE.rawValue -> {
                            summary.featureSummary?.fireplaceTypes?.mapNotNull {
                                it?.rawValue
                            }.orEmpty()
                        }

                        PropertyFeature.PRIVATE_OUTDOOR_SPACE.rawValue -> {
                            summary.featureSummary?.privateOutdoorSpaceTypes?.mapNotNull {
                                it?.rawValue
                            }.orEmpty()
                        }

                        PropertyFeature.VIEW.rawValue -> {
                            summary.featureSummary?.views?.mapNotNull {
                                it?.rawValue
                            }.orEmpty()
                        }

                        else -> {
                            emptyList()
                        }
                    }
                }
            }

            /**
             * Each non-null digest is built from its sale digest fragment.
             */
            private fun saleDigests(
                summary: BuildingQuery.SaleInventorySummary
            ): List<ListingDigest> {
                return summary.saleAvailableListingDigests.mapNotNull { digest ->
                    digest?.let {
                        ListingDigest(it.saleDigestFragment)
                    }
                }
            }
        }

        /**
         * Builds all three parts from the rental summary through the rental helpers.
         */
        constructor(
            summary: BuildingQuery.RentalInventorySummary
        ) : this(
            availabilityByBedroomCount = rentalAvailability(summary),
            unitFeatures = rentalUnitFeatures(summary),
            availableListingDigest = rentalDigests(summary)
        )

        /**
         * Builds all three parts from the sale summary through the sale helpers.
         */
        constructor(
            summary: BuildingQuery.SaleInventorySummary
        ) : this(
            availabilityByBedroomCount = saleAvailability(summary),
            unitFeatures = saleUnitFeatures(summary),
            availableListingDigest = saleDigests(summary)
        )
    }

    data class LeadMedia(
        val tour3dUrl: String?,
        val leadPhoto: String?,
        val leadFloorPlan: String?,
        val video: VideoLink?
    ) {
        /**
         * The lead photo and floor plan are each turned into a full medium-size URL from their
         * key.
         */
        constructor(leadMediaFragment: LeadMediaFragment) : this(
            tour3dUrl = leadMediaFragment.tour3dUrl,
            leadPhoto = leadMediaFragment.photo?.key?.let {
                // The medium treatment is used for both lead images. getPhotoKey recovers the key
                // from a URL built this way.
                federatedPhotoUrl(it, PhotoTreatment.MEDIUM)
            },
            leadFloorPlan = leadMediaFragment.floorPlan?.key?.let {
                federatedPhotoUrl(it, PhotoTreatment.MEDIUM)
            },
            video = leadMediaFragment.video?.let { VideoLink(it) }
        )
    }

	/**
	 * Every part is nullable, so screens can show what arrived even when other parts of the
	 * combined query failed or were absent.
	 */
	data class ListingDetailsExtraInfo(
		val listingBuildingFederated: ListingBuildingFederated?,
		val similarListingsBuildingInfo: List<ListingDigestBuildingData>?,
		val areaByGeo: AreaByGeo?,
		val expertModelVersion: ExpertModelVersion?
	) {
		/**
		 * A null data gives a value with all four parts null. The similar listings' buildings are
		 * null when the query returns no list at all, and empty when it returns an empty one.
		 */
		constructor(data: ListingDetailsExtraInfoQuery.Data?) : this(
			listingBuildingFederated = data?.buildingById?.let {
				// The building is mapped only when buildingById is present. Its express part may
				// be null, which leaves the showcase flag null and the schools empty.
				ListingBuildingFederated(
					building = it.listingBuildingInfoFragment,
					express = data.getBuildingExpressById
				)
			},
			similarListingsBuildingInfo = data?.buildingsByIds?.map { building ->
				ListingDigestBuildingData(building)
			},
			areaByGeo = data?.areaByGeo?.let { AreaByGeo(it) },
			expertModelVersion = data?.getExpertMatchExpressBySaleId?.let { ExpertModelVersion(it) },
		)
	}

	/**
	 * Derived from a nested inclusion of the [com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment]
	 */
	data class ListingBuildingFederated(
		val id: String,
		val additionalDetails: AdditionalDetails?,
		val address: Address,
		val area: String?,
		val availableRentals: Int,
		val availableSales: Int,
		val isBuildingShowcase: Boolean?,
		val complex: Complex?,
		val heroImageKey: String?,
		val isLandLease: Boolean?,
		val media: Media?,
		val name: String?,
		val nearby: Nearby?,
		val residentialUnitCount: Int?,
		val schools: List<School>,
		val status: BuildingStatus,
		val type: BuildingType,
		val yearBuilt: Int?,
	) {
		/**
		 * The rental and sale counts are the sizes of the available digest lists, with 0 when a
		 * summary is missing. Only the area's name is kept. Null schools in the express data are
		 * skipped, and no express data means an empty school list.
		 */
		constructor(
			building: ListingBuildingInfoFragment,
			express: ListingDetailsExtraInfoQuery.GetBuildingExpressById?
		) : this(
			id = building.id,
			additionalDetails = building.additionalDetails?.let { AdditionalDetails(it) },
			address = Address(building.address.addressFragment),
			area = building.area?.name,
			availableRentals = building.rentalInventorySummary?.availableListingDigests?.size ?: 0,
			availableSales = building.saleInventorySummary?.availableListingDigests?.size ?: 0,
			isBuildingShowcase = express?.hasActiveBuildingShowcase,
			complex = building.complex?.let { Complex(it) },
			heroImageKey = building.heroImage?.key,
			isLandLease = building.isLandLease,
			media = building.media?.let { media -> Media(media) },
			name = building.name,
			nearby = building.nearby?.let { Nearby(it) },
			residentialUnitCount = building.residentialUnitCount,
			schools = express?.nearbySchools?.mapNotNull { School(it ?: return@mapNotNull null) }
				?: emptyList(),
			status = building.status,
			type = building.type,
			yearBuilt = building.yearBuilt
		)
	}

    // region Models

    data class Media(
        val photosKeys: List<String> = emptyList(),
        val videos: List<VideoLink>? = null,
        val floorPlansKeys: List<String> = emptyList(),
        val tour3dUrl: String? = null,
        val assetCount: Int = 0
    ) {
        /**
         * Photo keys are taken as they are, while floor plans without a key are dropped. Each
         * video becomes a VideoLink.
         */
        constructor(media: MediaInfoFragment) : this(
            photosKeys = media.photos.map { it.key },
            videos = media.videos.map { VideoLink(it) },
            floorPlansKeys = media.floorPlans.mapNotNull { it.key },
            tour3dUrl = media.tour3dUrl,
            assetCount = media.assetCount
        )

        /**
         * The building fragment's media carries only photos. Videos stay null and the other fields
         * keep their defaults.
         */
        constructor(media: ListingBuildingInfoFragment.Media) : this(
            photosKeys = media.photos.map { it.key }
        )

        /**
         * Only floor plan keys are filled; plans whose key is null are skipped.
         */
        constructor(media: RentalFloorPlansQuery.RentalMediaFloorPlans) : this(
            floorPlansKeys = media.floorPlans.mapNotNull { it.key }
        )

        /**
         * Sale twin of the rental floor plan constructor.
         */
        constructor(media: SaleFloorPlansQuery.SaleMediaFloorPlans) : this(
            floorPlansKeys = media.floorPlans.mapNotNull { it.key }
        )
    }

    /**
     * Managed contacts of buildings and communities share this shape, and every field but id may
     * be null.
     */
    data class ManagedBuildingContact(
        val id: String,
        val buildingName: String?,
        val imageUri: String?,
        val managerName: String?,
        val phone: String?
    ) {
        /**
         * Copies the building contact field by field.
         */
        constructor(contact: BuildingDetailsQuery.Building_managed_contact) : this(
            id = contact.id,
            buildingName = contact.building_name,
            imageUri = contact.image_uri,
            managerName = contact.manager_name,
            phone = contact.phone
        )

        /**
         * Same mapping from a community contact.
         */
        constructor(contact: CommunityDetailsQuery.Community_contact) : this(
            id = contact.id,
            buildingName = contact.building_name,
            imageUri = contact.image_uri,
            managerName = contact.manager_name,
            phone = contact.phone
        )
    }

    data class Nearby(
        val latitude: Double,
        val longitude: Double,
        val transitStations: List<TransitStation>
    ) {
        /**
         * Null stations are removed before each one is mapped through its fragment.
         */
        constructor(nearby: ListingBuildingInfoFragment.Nearby) : this(
            latitude = nearby.latitude,
            longitude = nearby.longitude,
            transitStations = nearby.transitStations.filterNotNull().map { TransitStation(it.transitStationFragment) }
        )
    }

    data class ListingSource(val listingSourceId: String?, val listingSourceType: ListingSourceType?) {
        /**
         * The source's own listing id and its type, both nullable.
         */
        constructor(fragment: ListingSourceInfoFragment) : this(
            listingSourceId = fragment.sourceListingId,
            listingSourceType = fragment.sourceType
        )
    }

    /**
     * All fields default to null. BuildingFederated uses Nyc() when the building has no nyc block.
     */
    data class Nyc(
        val buildingClass: String? = null,
        val hurricaneEvacuationZone: Int? = null,
        val schoolDistrict: Int? = null,
        val policePrecinct: Int? = null,
        val councilDistrict: Int? = null,
        val communityDistrict: Int? = null
    ) {
        constructor(nyc: BuildingQuery.Nyc) : this(
            buildingClass = nyc.buildingClass,
            hurricaneEvacuationZone = nyc.hurricaneEvacuationZone,
            schoolDistrict = nyc.schoolDistrict,
            policePrecinct = nyc.policePrecinct,
            councilDistrict = nyc.councilDistrict,
            communityDistrict = nyc.communityDistrict
        )
    }

    // endregion Models

  data class Property(val id: String = "-1") {
    /**
     * Keeps only the property id. The default "-1" stands for a listing without a property.
     */
    constructor(property: ListingDetailsFragment.Property) : this(property.id)
  }

  data class Office(
    val name: String?,
    val address: String?,
    val phone: String?,
    val hours: String?,
  ) {
    /**
     * The sales and leasing offices map the same four fields from their own generated types.
     */
    constructor(office: BuildingQuery.SalesOffice) : this(
      name = office.name,
      address = office.address,
      phone = office.phone,
      hours = office.hours
    )

    constructor(office: BuildingQuery.LeasingOffice) : this(
      name = office.name,
      address = office.address,
      phone = office.phone,
      hours = office.hours
    )
  }

  data class PetPolicy(
    val catsAllowed: Boolean,
    val dogsAllowed: Boolean,
  ) {
    /**
     * A missing answer for cats or dogs is read as not allowed.
     */
    constructor(petPolicy: BuildingQuery.PetPolicy) : this(
      catsAllowed = petPolicy.catsAllowed == true,
      dogsAllowed = petPolicy.dogsAllowed == true
    )

    /**
     * Same rule for the property fragment's pet policy.
     */
    constructor(petPolicy: PropertyInfoFragment.PetPolicy) : this(
      catsAllowed = petPolicy.catsAllowed == true,
      dogsAllowed = petPolicy.dogsAllowed == true
    )
  }

  data class OpenHouse(
    val id: String,
    val startsAt: Date,
    val endsAt: Date,
    val byAppointmentOnly: Boolean,
  ){
    /**
     * Start and end times are renamed to startsAt and endsAt, and appointmentOnly becomes
     * byAppointmentOnly.
     */
    constructor(openHouse: OpenHouseInfoFragment): this(
      id = openHouse.id,
      startsAt = openHouse.startTime,
      endsAt = openHouse.endTime,
      byAppointmentOnly = openHouse.appointmentOnly,
    )
  }

  data class PropertyDetails(
    val address: Address,
    val amenities: Amenities?,
    val beds: Int?,
    val features: PropertyFeatures?,
    val fullBaths: Int?,
    val halfBaths: Int?,
    val livingAreaSize: Int?,
    val policies: PropertyPolicies?,
    val rooms: Int?
  ) {
    /**
     * Amenities, features and policies are mapped only when present. The room count is converted
     * with toInt.
     */
    constructor(propertyDetails: PropertyInfoFragment): this(
      address = Address(propertyDetails.address.addressFragment),
      amenities = propertyDetails.amenities?.let { Amenities(it.buildingAmenitiesFragment)},
      beds = propertyDetails.bedroomCount,
      features = propertyDetails.features?.let { PropertyFeatures(it) },
      fullBaths = propertyDetails.fullBathroomCount,
      halfBaths = propertyDetails.halfBathroomCount,
      livingAreaSize = propertyDetails.livingAreaSize,
      policies = propertyDetails.policies?.let { PropertyPolicies(it) },
      rooms = propertyDetails.roomCount?.toInt()
    )
  }

  data class PropertyFeatures(
    val list: List<PropertyFeature>,
    val fireplaceTypes: List<FireplaceType>,
    val privateOutdoorSpaceTypes: List<PrivateOutdoorSpaceType>,
    val views: List<PropertyView>
  ){
    /**
     * Each of the four lists is taken from the features block as a List.
     */
    constructor(features: PropertyInfoFragment.Features): this(
      list = features.list.toList(),
      fireplaceTypes = features.fireplaceTypes.toList(),
      privateOutdoorSpaceTypes = features.privateOutdoorSpaceTypes.toList(),
      views = features.views.toList()
    )
  }

    /**
     * photos holds photo keys, not full URLs.
     */
    data class PropertyHistoryEntry(
            val listingId: String,
            val sourceGroupLabel: String?,
            val photos: List<String>,
            val offMarketAt: Date?,
            val soldDate: Date?,
            val eventsOfInterest: List<EventsOfInterest>
    ) {
        /**
         * Rentals have no sale date, so soldDate is null. Events are mapped through the rental
         * event constructor.
         */
        constructor(fragment: RentalPropertyHistoryFragment) : this(
                listingId = fragment.listingId,
                sourceGroupLabel = fragment.sourceGroupLabel,
                photos = fragment.photos.map { it.key },
                offMarketAt = fragment.offMarketAt,
                soldDate = null, // Rentals do not have sold dates
                eventsOfInterest = fragment.rentalEventsOfInterest.map { EventsOfInterest(it) }
        )

        /**
         * Keeps the sale's soldDate and maps events through the sale event constructor.
         */
        constructor(fragment: SalePropertyHistoryFragment) : this(
                listingId = fragment.listingId,
                sourceGroupLabel = fragment.sourceGroupLabel,
                photos = fragment.photos.map { it.key },
                offMarketAt = fragment.offMarketAt,
                soldDate = fragment.soldDate,
                eventsOfInterest = fragment.saleEventsOfInterest.map { EventsOfInterest(it) }
        )
    }

    data class PropertyPolicies(
            val petsAllowed: Boolean,
            val petPolicy: PetPolicy?,
            val smokeFree: Boolean
    ) {
        /**
         * A missing answer on pets or smoking is read as false, and the pet policy is mapped only
         * when present.
         */
        constructor(policies: PropertyInfoFragment.Policies): this(
                petsAllowed = policies.petsAllowed == true,
                petPolicy = policies.petPolicy?.let{ PetPolicy(it) },
                smokeFree = policies.smokeFree == true
        )
    }

    /**
     * A rental listing. twilioNumber is the only field outside Listing.
     */
    data class Rental(
            override val area: Area = Area(),
            override val building: PartialBuilding = PartialBuilding(),
            override val closedAt: Date? = null,
            override val createdAt: Date = Date(),
            override val daysOnMarket: Int = -1,
            override val hasVideoChatTour: Boolean = false,
            override val isFeatured: Boolean = false,
            override val isFurnished: Boolean = false,
            override val isHidden: Boolean = false,
            override val isSponsored: Boolean = false,
            override val isViewed: Boolean = false,
            override val lastContactedAt: Date? = null,
            override val lastPriceChangeAmount: Double? = null,
            override val license: License? = null,
            override val opaque: String? = null,
            override val property: Property = Property(),
            override val source: String = "",
            override val sourceGroupId: String? = null,
            override val sourceGroupLabel: String = "",
            override val sourceUri: String? = null,
            override val status: ListingStatus = ListingStatus.UNKNOWN__,
            override val statusDate: Date? = null,
            override val title: String = "",
            override val unitType: UnitType = UnitType.UNKNOWN__,
            override val url: String = "",
            val twilioNumber: String? = null
    ): Listing
    {
        // daysOnMarket falls back to -1 when missing. isHidden is true only when
        // excluded_from_search_results is true. The source group label comes from the rental row
        // rather than the listing fragment. title and url use title_with_unit and quick_url.
        constructor(rental: RentalDetailsQuery.Rental, listing: ListingDetailsFragment): this(
                area = Area(listing.area),
                building = PartialBuilding(listing.building.listingBuildingFragment),
                closedAt = listing.closed_at,
                createdAt = listing.created_at,
                daysOnMarket = listing.days_on_market ?: -1,
                hasVideoChatTour = listing.has_video_chat_tour,
                isFeatured = listing.is_featured,
                isFurnished = listing.is_furnished,
                isHidden = listing.excluded_from_search_results == true,
                isSponsored = listing.is_sponsored,
                isViewed = listing.is_viewed,
                lastContactedAt = listing.last_contacted_at,
                lastPriceChangeAmount = listing.last_price_change_amount,
                license = listing.license?.let { License(it.licenseFragment) },
                opaque = listing.opaque,
                property = Property(listing.property),
                source = listing.source,
                sourceGroupId = listing.source_group_id,
                sourceGroupLabel = rental.source_group_label,
                sourceUri = listing.sourceuri,
                status = listing.status,
                statusDate = listing.status_date,
                title = listing.title_with_unit,
                unitType = listing.unit_type,
                url = listing.quick_url,
                twilioNumber = rental.twilio_number)
    }

    /**
     * Availability for one bedroom-count bucket, used for both rentals and sales. Prices are null
     * when the bucket has no listings of that kind.
     */
    data class RentalAvailabilityAggregate(
        val aggregateKey: String,
        val availableCount: Int,
        val availableMaxPrice: Int?,
        val availableMinPrice: Int?,
        val unavailableCount: Int,
        val unavailableMaxPrice: Int?,
        val unavailableMinPrice: Int?,
    ) {
        /**
         * The arguments are positional and follow the primary constructor's order. Swapping the
         * min and max lines would swap the prices.
         */
        constructor(
            availabilityByBedroomCount: BuildingQuery.RentalAvailabilityByBedroomCount,
        ) : this(
            availabilityByBedroomCount.aggregateKey,
            availabilityByBedroomCount.availableCount,
            availabilityByBedroomCount.availableMaxPrice,
            availabilityByBedroomCount.availableMinPrice,
            availabilityByBedroomCount.unavailableCount,
            availabilityByBedroomCount.unavailableMaxPrice,
            availabilityByBedroomCount.unavailableMinPrice,
        )

        /**
         * Same order, from the sale bucket.
         */
        constructor(
            availabilityByBedroomCount: BuildingQuery.SaleAvailabilityByBedroomCount,
        ) : this(
            availabilityByBedroomCount.aggregateKey,
            availabilityByBedroomCount.availableCount,
            availabilityByBedroomCount.availableMaxPrice,
            availabilityByBedroomCount.availableMinPrice,
            availabilityByBedroomCount.unavailableCount,
            availabilityByBedroomCount.unavailableMaxPrice,
            availabilityByBedroomCount.unavailableMinPrice,
        )

        companion object {
            // Gives a bucket with zero counts and no prices. For example, empty("3") is ("3", 0,
            // null, null, 0, null, null).
            fun empty(aggregateKey: String) =
                RentalAvailabilityAggregate(aggregateKey, 0, null, null, 0, null, null)
        }
    }

    // The RentalDetailsFederated holder for a rental listing, with its mapping from the listing queries.
    data class RentalDetailsFederated(
        val id: String,
        val agents: List<Contact>,
        val availableAt: Date?,
        val brokerageListingId: String?,
        val buildingDetails: ListingBuildingDetails?,
        val buildingId: String?,
        val description: String?,
        val hasActiveBuildingShowcase: Boolean?,
        val interestingChangeAt: Date?,
        val listingSource: ListingSource?,
        val media: Media?,
        val meetsVoucherPaymentStandard: Boolean,
        val mlsNumber: String?,
        val offMarketAt: Date?,
        val openHouses: List<OpenHouse>,
        val priceStats: NeighborhoodRepository.NeighborhoodMonthMarketData?,
        val pricing: RentalPricing,
        val propertyDetails: PropertyDetails,
        val propertyHistoryEntries: List<PropertyHistoryEntry>,
        val relloLink: String?,
        val similarListings: List<ListingDigest>,
        val status: RentalStatus,
        val statusChanges: List<RentalStatusChange>,
        val updatedAt: Date?,
    ) {
        /**
         * The Rello link, the similar listings, the agents and the express data come from sibling
         * parts of the same response. The express part may be null, which leaves
         * hasActiveBuildingShowcase null. Price stats are built only when the neighborhood
         * fragment is present. The property details are required.
         */
        constructor(
            details: RentalListingDetailsQuery.RentalByListingId,
            rello: RentalListingDetailsQuery.GetRelloRentalById?,
            similarListings: List<RentalListingDetailsQuery.GetSimilarRentalListing>,
            agents: List<RentalListingDetailsQuery.GetAgentsForRentalExpress>,
            express: RentalListingDetailsQuery.GetRentalListingExpressById?,
        ) : this(
            id = details.id,
            agents = agents.map { Contact(it.listingAgentFragment) },
            availableAt = details.availableAt,
            brokerageListingId = details.backOffice?.brokerageListingId,
            buildingDetails =
                details.buildingDetails?.let {
                    ListingBuildingDetails(
                        it.listingBuildingDetailsFragment,
                    )
                },
            buildingId = details.buildingId,
            description = details.description,
            hasActiveBuildingShowcase = express?.hasActiveBuildingShowcase,
            interestingChangeAt = details.interestingChangeAt,
            listingSource = details.listingSource?.listingSourceInfoFragment?.let { ListingSource(it) },
            media = details.media?.let { Media(it.mediaInfoFragment) },
            meetsVoucherPaymentStandard = details.meetsVoucherPaymentStandard,
            mlsNumber = details.mlsNumber,
            offMarketAt = details.offMarketAt,
            openHouses = details.upcomingOpenHouses.map { OpenHouse(it.openHouseInfoFragment) },
            priceStats =
                details.recentListingsPriceStats?.neighborhoodPriceStatsFragment?.let {
                    NeighborhoodRepository.NeighborhoodMonthMarketData(it)
                },
            pricing = RentalPricing(details.pricing),
            propertyDetails = PropertyDetails(details.propertyDetails.propertyInfoFragment),
            propertyHistoryEntries = details.propertyHistory.map { PropertyHistoryEntry(it.rentalPropertyHistoryFragment) },
            relloLink =
                rello
                    ?.rentalRelloFragment
                    ?.let { rentalRelloFragment ->
                        if (rentalRelloFragment.ctaEnabled == true) {
                            // The link is kept only when ctaEnabled is exactly true; false or null
                            // both leave relloLink null.
                            rentalRelloFragment.link
                        } else {
                            null
                        }
                    },
            similarListings = similarListings.map { ListingDigest(it.listingDigest.rentalDigestFragment) },
            status = details.status,
            statusChanges = details.statusChanges.map { RentalStatusChange(it) },
            updatedAt = details.updatedAt,
        )
    }

    /**
     * One status change of a rental. The time may be null.
     */
    data class RentalStatusChange(
        val status: RentalStatus,
        val changedAt: Date?
    ) {
        constructor(change: RentalListingDetailsQuery.StatusChange) : this(
            status = change.status,
            changedAt = change.changedAt
        )
    }

    /**
     * leaseTerm holds the lease term in months, read from leaseTermMonths. Every value except
     * noFee may be null.
     */
    data class RentalPricing(
        val interestingPriceDelta: Int?,
        val leaseTerm: Double?,
        val monthsFree: Double?,
        val netEffectiveRent: Int?,
        val noFee: Boolean,
        val price: Int?
    ) {
        constructor(pricing: RentalListingDetailsQuery.Pricing) : this(
            interestingPriceDelta = pricing.interestingPriceDelta,
            leaseTerm = pricing.leaseTermMonths,
            monthsFree = pricing.monthsFree,
            netEffectiveRent = pricing.netEffectiveRent,
            noFee = pricing.noFee,
            price = pricing.price
        )
    }

    /**
     * A sale listing with fields beyond Listing. reportUrl and reportLabel have no defaults, so
     * every direct construction must pass them.
     */
    data class Sale(
        override val area: Area = Area(),
        override val building: PartialBuilding = PartialBuilding(),
        override val closedAt: Date? = null,
        override val createdAt: Date = Date(),
        override val daysOnMarket: Int = -1,
        override val hasVideoChatTour: Boolean = false,
        override val isFeatured: Boolean = false,
        override val isFurnished: Boolean = false,
        override val isHidden: Boolean = false,
        override val isSponsored: Boolean = false,
        override val isViewed: Boolean = false,
        override val lastContactedAt: Date? = null,
        override val lastPriceChangeAmount: Double? = null,
        override val license: License? = null,
        override val opaque: String? = null,
        override val property: Property = Property(),
        override val source: String = "",
        override val sourceGroupId: String? = null,
        override val sourceGroupLabel: String = "",
        override val sourceUri: String? = null,
        override val status: ListingStatus = ListingStatus.UNKNOWN__,
        override val statusDate: Date? = null,
        override val title: String = "",
        override val unitType: UnitType = UnitType.UNKNOWN__,
        override val url: String = "",

        // Sale-specific fields, not part of the Listing interface.
        val estimatedMonthlyPayment: Int = 0,
        val isLandLease: Boolean = false,
        val isShowLookerReport: Boolean = false,
        val pricePerSqft: Double? = null,
        val reportUrl: String?,
        val reportLabel: String?,
        val saleType: SaleType = SaleType.unknown_sale
    ) : Listing {
        // days_on_market is converted with toInt and falls back to -1. isHidden reads a null
        // exclusion as false. Both report fields are null when report_url is absent. The source
        // group label comes from the sale row.
        constructor(sale: SaleDetailsQuery.Sale, listing: ListingDetailsFragment) : this(
            area = Area(listing.area),
            building = PartialBuilding(listing.building.listingBuildingFragment),
            closedAt = listing.closed_at,
            createdAt = listing.created_at,
            daysOnMarket = listing.days_on_market?.toInt() ?: -1,
            hasVideoChatTour = listing.has_video_chat_tour,
            isFeatured = listing.is_featured,
            isFurnished = listing.is_furnished,
            isHidden = listing.excluded_from_search_results ?: false,
            isSponsored = listing.is_sponsored,
            isViewed = listing.is_viewed,
            lastContactedAt = listing.last_contacted_at,
            lastPriceChangeAmount = listing.last_price_change_amount,
            license = listing.license?.let { License(it.licenseFragment) },
            opaque = listing.opaque,
            property = Property(listing.property),
            source = listing.source,
            sourceGroupId = listing.source_group_id,
            sourceGroupLabel = sale.source_group_label,
            sourceUri = listing.sourceuri,
            status = listing.status,
            statusDate = listing.status_date,
            title = listing.title_with_unit,
            unitType = listing.unit_type,
            url = listing.quick_url,
            estimatedMonthlyPayment = sale.estimated_monthly_payment,
            isLandLease = sale.is_land_lease,
            isShowLookerReport = sale.is_show_bsc_looker_report,
            pricePerSqft = sale.price_per_sqft,
            reportLabel = sale.report_url?.label,
            reportUrl = sale.report_url?.url,
            saleType = sale.sale_type
        )
    }

    /**
     * Splits a sale's agents into buyer's and listing agents, each built from the agent fragment.
     */
    data class SaleDetailsAgents(
        val buyersAgents: List<Contact>,
        val listingAgents: List<Contact>,
    ) {
        // Builds contacts from the agent fragments of the federated sale details query
        constructor(agents: SaleListingDetailsQuery.GetAgentsForSaleExpress) :
                this(agents.buyersAgents.map { Contact(it.listingAgentFragment) },
                        agents.listingAgents.map { Contact(it.listingAgentFragment) })
    }

    // Gathers a sale listing's details from several query results into one value.
    data class SaleDetailsFederated(
        val id: String,
        val agents: SaleDetailsAgents,
        val brokerageListingId: String?,
        val buildingDetails: ListingBuildingDetails?,
        val buildingId: String?,
        val description: String?,
        val hasActiveBuildingShowcase: Boolean?,
        val hasSignatureEnabled: Boolean?,
        val legacy: SaleListingLegacy?,
        val listingSource: ListingSource?,
        val media: Media?,
        val mlsNumber: String?,
        val offMarketAt: Date?,
        val openHouses: List<OpenHouse>,
        val priceStats: NeighborhoodRepository.NeighborhoodMonthMarketData?,
        val pricing: SalePricing?,
        val propertyDetails: PropertyDetails?,
        val propertyHistoryEntries: List<PropertyHistoryEntry>,
        val similarListings: List<ListingDigest>,
        val soldDate: Date?,
        val status: SaleStatus?,
        val statusChanges: List<SaleStatusChange>,
        val verifiedUpToDate: Boolean?,
    ) {
        /**
         * The first argument, details.id, is positional while the rest are named, so it must stay
         * first. Agents are required, while pricing, propertyDetails and legacy are mapped only
         * when present. The express part may be null, which leaves the showcase flag null.
         */
        constructor(
            details: SaleListingDetailsQuery.SaleByListingId,
            similarListings: List<SaleListingDetailsQuery.GetSimilarSaleListing>,
            agents: SaleListingDetailsQuery.GetAgentsForSaleExpress,
            express: SaleListingDetailsQuery.GetSaleListingExpressById?,
        ) : this(
            details.id,
            agents = SaleDetailsAgents(agents),
            brokerageListingId = details.backOffice?.brokerageListingId,
            buildingDetails = details.buildingDetails?.let { ListingBuildingDetails(it.listingBuildingDetailsFragment) },
            buildingId = details.buildingId,
            description = details.description,
            hasActiveBuildingShowcase = express?.hasActiveBuildingShowcase,
            hasSignatureEnabled = details.hasSignatureEnabled,
            legacy = details.legacy?.let { SaleListingLegacy(it) },
            listingSource = details.listingSource?.listingSourceInfoFragment?.let { ListingSource(it) },
            media = details.media?.let { Media(it.mediaInfoFragment) },
            mlsNumber = details.mlsNumber,
            offMarketAt = details.offMarketAt,
            openHouses = details.upcomingOpenHouses.map { OpenHouse(it.openHouseInfoFragment) },
            priceStats = details.recentListingsPriceStats?.neighborhoodPriceStatsFragment?.let { NeighborhoodRepository.NeighborhoodMonthMarketData(it) },
            pricing = details.pricing?.let { SalePricing(it) },
            propertyDetails = details.propertyDetails?.propertyInfoFragment?.let { PropertyDetails(it) },
            propertyHistoryEntries = details.propertyHistory.map { PropertyHistoryEntry(it.salePropertyHistoryFragment) },
            similarListings = similarListings.map { ListingDigest(it.listingDigest.saleDigestFragment) },
            soldDate = details.soldDate,
            status = details.status,
            statusChanges = details.statusChanges.map { SaleStatusChange(it) },
            verifiedUpToDate = details.verifiedUpToDate
        )
    }

    /**
     * Holds only the closing id, which may be null.
     */
    data class SaleListingLegacy(
        val closingId: String?
    ) {
        constructor(legacy: SaleListingDetailsQuery.Legacy) :
                this(legacy.closingId)
    }

    /**
     * All price figures are nullable. soldPrice is set only once a sale has closed data on the
     * server.
     */
    data class SalePricing(
        val interestingPriceDelta: Int?,
        val maintenanceFee: Double?,
        val taxes: Double?,
        val maxFinancing: Double?,
        val price: Int?,
        val soldPrice: Int?
    ) {
        /**
         * Positional in declaration order: interest delta, maintenance fee, taxes, max financing,
         * price, sold price.
         */
        constructor(pricing: SaleListingDetailsQuery.Pricing) :
                this(
                    pricing.interestingPriceDelta,
                    pricing.maintenanceFee,
                    pricing.taxes,
                    pricing.maxFinancing,
                    pricing.price,
                    pricing.soldPrice
                )
    }

    /**
     * One status change of a sale; the time may be null.
     */
    data class SaleStatusChange(
        val status: SaleStatus,
        val changedAt: Date?
    ) {
        constructor(change: SaleListingDetailsQuery.StatusChange) :
                this(change.status, change.changedAt)
    }

    /**
     * Grades are a list of grade strings.
     */
    data class School(
        val name: String,
        val grades: List<String>
    ) {
        constructor(school: NearbySchoolFragment) : this(school.name, school.grades)
        /**
         * The federated school gives grades as one nullable value. listOfNotNull turns it into an
         * empty or one-element list.
         */
        constructor(school: ListingDetailsExtraInfoQuery.NearbySchool) :
                this(school.name, listOfNotNull(school.grades))
    }

    /**
     * Uses the package-level Address and Area written out in full, because the nested ones of the
     * same names are in scope here.
     */
    data class SimilarBuilding(
        val id: String,
        val activeListingsCount: Int,
        val activeRentals: List<SimilarBuildingListing>,
        val activeSales: List<SimilarBuildingListing>,
        val address: com.galvedex.android.streeteasy.models.Address,
        val area: com.galvedex.android.streeteasy.models.Area,
        val buildingTypeInfo: BuildingModels.BuildingTypeInfo,
        val floorCount: Int?,
        val heroImageKey: String?,
        val isNewDevelopment: Boolean,
        val largeImageUri: String,
        val mediumImageUri: String,
        val residentialUnitCount: Int?,
        val showBuildingPremiumPage: Boolean,
        val smallImageUri: String,
        val subtitle: String,
        val title: String,
        val url: String,
        val videoLinks: List<VideoLink>,
        val yearBuilt: Int?
    ) {
        /**
         * Most fields come from the partial building fragment, while the active listings and video
         * links come from the query row. heroImageKey is the key found in the first image URL by
         * getPhotoKey, for example ".../fp/abc-se_large_800_400.jpg" gives "abc". It is "" when
         * there are no images.
         */
        constructor(
            building: SimilarBuildingsQuery.Similar_building,
            partialBuildingFragment: PartialBuildingFragment
        ) : this(
            partialBuildingFragment.id,
            partialBuildingFragment.active_listings_count,
            building.active_rentals.map {
                // Rentals and sales are each reduced to bedrooms and listed price.
                SimilarBuildingListing(it.similarBuildingListingFragment)
            },
            building.active_sales.map {
                SimilarBuildingListing(it.similarBuildingListingFragment)
            },
            com.galvedex.android.streeteasy.models.Address(partialBuildingFragment.address),
            com.galvedex.android.streeteasy.models.Area(partialBuildingFragment.building_area),
            BuildingModels.BuildingTypeInfo(partialBuildingFragment.building_type_info),
            partialBuildingFragment.floor_count,
            partialBuildingFragment.images.firstOrNull()?.url?.getPhotoKey() ?: "",
            partialBuildingFragment.is_new_development,
            partialBuildingFragment.large_image_uri,
            partialBuildingFragment.medium_image_uri,
            partialBuildingFragment.residential_unit_count,
            partialBuildingFragment.show_building_premium_page,
            partialBuildingFragment.small_image_uri,
            partialBuildingFragment.subtitle,
            partialBuildingFragment.title,
            partialBuildingFragment.url,
            building.video_links.map { VideoLink(it) },
            partialBuildingFragment.year_built
        )
    }

    data class SimilarBuildingListing(
        val bedrooms: Double,
        val listedPrice: Int,
    )  {
        /**
         * Internal, so only code in the same module builds these from the fragment.
         */
        internal constructor(
            fragment: SimilarBuildingListingFragment
        ) : this(
            bedrooms = fragment.bedrooms,
            listedPrice = fragment.listed_price,
        )
    }

    data class TransitStation(
        val name: String,
        val distance: Double?,
        val routes: List<String>,
    ) {
        /**
         * A station without a name gets "".
         */
        internal constructor(
            station: TransitStationFragment,
        ) : this(
            name = station.name ?: "",
            distance = station.distance,
            routes = station.routes.toList(),
        )

        /**
         * Legacy subway stations take their name from station_name, and null routes become an
         * empty list.
         */
        internal constructor(
            station: NearbySubwayFragment,
        ) : this(
            name = station.station_name,
            distance = station.distance,
            routes = station.routes ?: listOf(),
        )
    }

    data class UnavailableUnits(
        val saleDigests: List<ListingDigest>,
        val rentalDigests: List<ListingDigest>,
    ) {
        /**
         * Null digests are dropped. A missing sale or rental summary, or a missing list inside it,
         * gives an empty list.
         */
        internal constructor(building: UnavailableUnitsQuery.BuildingById) : this(
            saleDigests = building.saleInventorySummary?.saleUnavailableListingDigests?.filterNotNull()
                ?.map { digest -> ListingDigest(digest) } ?: listOf(),
            rentalDigests = building.rentalInventorySummary?.rentalUnavailableListingDigests?.filterNotNull()
                ?.map { digest -> ListingDigest(digest) } ?: listOf(),
        )
    }
}
