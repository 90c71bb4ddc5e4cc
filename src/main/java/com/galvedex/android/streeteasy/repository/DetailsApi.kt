package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery as GraphqlBuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.utility.ApiResult

interface DetailsApi {

    //region Sale
    /**
     * Fetch sale listing details
     */
    suspend fun sale(id: String, isInsightsEnabled: Boolean): ApiResult<Sale?>

    /**
     * Fetch Media on sale listing
     */
    suspend fun getSaleListingMedia(
        listingId: String
    ): ApiResult<Media>

    /**
     * Floor plans are returned as Media, the same type as listing media.
     */
    suspend fun getSaleFloorsPlans(
        listingId: String
    ): ApiResult<Media>

    /**
     * Needs both the sale and its building to resolve the experts model version.
     */
    suspend fun expertsModelVersion(
        saleId: String,
        buildingId: String
    ): ApiResult<ExpertModelVersion>

    suspend fun generateShowingTimeListingConfigurationUrl(
        saleId: String
    ): ApiResult<String>

    suspend fun generateShowingTimeSchedulingUrl(
        saleId: String
    ): ApiResult<String>
    //endregion

    //region Rental
    /**
     * Fetch rental listing details
     */
    suspend fun rental(id: String): ApiResult<Rental?>

    /**
     * Fetch Media on rental listing
     */
    suspend fun getRentalListingMedia(
        listingId: String
    ): ApiResult<Media>

    suspend fun getRentalFloorsPlans(
        listingId: String
    ): ApiResult<Media>
    //endregion

    //region Similar Buildings
    suspend fun getSimilarBuildings(
        buildingId: String
    ): ApiResult<List<SimilarBuilding>>
    //endregion

    //region Building
    /**
     * Fetch remote building details
     */
    suspend fun buildingGql(id: String): ApiResult<Building?>

    /**
     * Federated counterpart of buildingGql, returning its own model; a null payload means no
     * building came back.
     */
    suspend fun buildingGqlFederated(id: String): ApiResult<BuildingFederated?>

    /**
     * Fetch remote building details
     */
    suspend fun building(
        building: com.galvedex.android.streeteasy.remote.rest.api.Building,
        searchString: String
    ): ApiResult<com.galvedex.android.streeteasy.remote.rest.api.Building?>
    //endregion

    //region Community
    /**
     * Fetch remote community details
     */
    suspend fun community(
        community: com.galvedex.android.streeteasy.remote.rest.api.Community,
        searchString: String
    ): ApiResult<com.galvedex.android.streeteasy.remote.rest.api.Community?>

    /**
     * Fetch remote community details
     */
    suspend fun communityGql(id: String): ApiResult<Community>

    /**
     * Fetch listing type buildings on a community
     */
    suspend fun communityBuildings(ids: List<String>): ApiResult<List<BuildingModels.PartialBuilding>>
    //endregion

    suspend fun listing(
        listing: com.galvedex.android.streeteasy.remote.rest.api.Listing,
        searchString: String
    ): ApiResult<com.galvedex.android.streeteasy.remote.rest.api.Listing?>

    /**
     * A null payload means the building reported no unavailable units data.
     */
    suspend fun getUnavailableUnits(buildingId: String): ApiResult<UnavailableUnits?>

    suspend fun markBuildingAsViewed(id: String): ApiResult<Unit?>

    /**
     * Null means hidden state could not be determined, distinct from false.
     */
    suspend fun isBuildingHidden(id: String): ApiResult<Boolean?>

    /**
     * listingClass selects whether listingId is treated as a sale or rental.
     */
    suspend fun getCustomerActivity(
        listingId: String,
        listingClass: ListingClass
    ): ApiResult<String>

    /**
     * Address shared by both building query shapes; string fields default to empty and coordinates
     * to null so either source can fill what it has.
     */
    data class Address(
        val city: String = "",
        val latitude: Double? = null,
        val longitude: Double? = null,
        val prettyAddress: String = "",
        val state: String = "",
        val zip: String = ""
    ) {
        // Built from the federated query's address: latitude and longitude are always null here,
        // and street fills prettyAddress.
        constructor(address: BuildingQuery.Address): this(
            address.city, null, null, address.street, address.state, address.zipCode,
        )

        // Built from the legacy query's address, which carries coordinates and a ready
        // pretty_address, so every field maps one to one.
        constructor(address: GraphqlBuildingQuery.Address) : this(
            address.city, address.latitude, address.longitude, address.pretty_address, address.state, address.zip,
        )
    }

    /**
     * Building details where any field may be absent; each stays nullable so the UI can skip what
     * the source did not send.
     */
    data class AdditionalDetails(
        val owner: String?,
        val landscapeDesign: String?,
        val interiors: String?,
        val architect: String?,
        val developer: String?,
        val construction: String?,
        val concessions: String?,
        val website: String?,
        val salesOffice: Office?,
        val leasingOffice: Office?,
        val leasingStartDate: String?,
        val salesStartDate: String?,
        val manager: String?,
    ) {
        /**
         * Offices are wrapped only when present; a missing sales or leasing office stays null
         * rather than becoming an empty Office.
         */
        constructor(additionalDetails: BuildingQuery.AdditionalDetails): this(
            additionalDetails.owner,
            additionalDetails.landscapeDesign,
            additionalDetails.interiors,
            additionalDetails.architect,
            additionalDetails.developer,
            additionalDetails.construction,
            additionalDetails.concessions,
            additionalDetails.website,
            additionalDetails.salesOffice?.let { Office(it) },
            additionalDetails.leasingOffice?.let { Office(it) },
            additionalDetails.leasingStartDate,
            additionalDetails.salesStartDate,
            additionalDetails.manager
        )
    }

}
