/*
 * Declares suspend calls that fetch sale, rental, building, community and similar-building
 * details, each wrapped in ApiResult, along with the data classes those calls return. Most nested
 * classes have secondary constructors that copy a generated GraphQL type from either the federated
 * or the legacy package into a plain model. Data moves from a query result through one outer
 * constructor, which in turn calls nested constructors such as Address, Media or TransitStation.
 * Null list entries are mostly dropped with mapNotNull or filterNotNull, while absent objects
 * either fall back to a default or stay null, depending on the field. Rental and Sale both
 * implement Listing and fill its shared fields from a ListingFragment.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.RentalFloorPlansQuery
import com.galvedex.android.streeteasy.federated.graphql.SaleFloorPlansQuery
import com.galvedex.android.streeteasy.federated.graphql.UnavailableUnitsQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingAmenity
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingStatus
import com.galvedex.android.streeteasy.federated.graphql.type.DoormanType
import com.galvedex.android.streeteasy.federated.graphql.type.MediaProvider
import com.galvedex.android.streeteasy.federated.graphql.type.ParkingType
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyFeature
import com.galvedex.android.streeteasy.federated.graphql.type.SharedOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.StorageSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.ThumbnailType
import com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery as GraphqlBuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommunityQuery
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsModelVersionQuery
import com.galvedex.android.streeteasy.legacy.graphql.RentalQuery
import com.galvedex.android.streeteasy.legacy.graphql.SaleQuery
import com.galvedex.android.streeteasy.legacy.graphql.SimilarBuildingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySchoolFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySubwayFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SimilarBuildingListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingPriceEvent
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.models.ListingModels.ListingDigest
import com.galvedex.android.streeteasy.models.PhotoTreatment
import com.galvedex.android.streeteasy.models.federatedPhotoUrl
import com.galvedex.android.streeteasy.utility.ApiResult
import java.util.Date

/**
 * Every call is a suspend function that returns ApiResult. Many payloads are nullable, so a caller
 * has to handle both a failed result and a successful result that carries null.
 */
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
     * Returns Media. Media has a constructor from SaleFloorPlansQuery.SaleMediaFloorPlans that
     * fills only floorPlans and leaves photosKeys and videos as empty lists.
     */
    suspend fun getSaleFloorsPlans(
        listingId: String
    ): ApiResult<Media>

    /**
     * saleId may be null but buildingId may not. The returned ExpertModelVersion is built from an
     * ExpertsModelVersionQuery.Segment, and its experts list is null when the segment has no
     * experts.
     */
    suspend fun expertsModelVersion(
        saleId: String?,
        buildingId: String
    ): ApiResult<ExpertModelVersion?>

    /**
     * Takes only the sale id and gives back a plain String in ApiResult, with no model wrapping.
     */
    suspend fun generateShowingTimeListingConfigurationUrl(
        saleId: String
    ): ApiResult<String>

    /**
     * Has the same shape as the configuration call above: one sale id in and a String result out.
     */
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

    /**
     * This is the rental counterpart of getSaleFloorsPlans. Media has a matching constructor from
     * RentalFloorPlansQuery.RentalMediaFloorPlans that fills only floorPlans.
     */
    suspend fun getRentalFloorsPlans(
        listingId: String
    ): ApiResult<Media>

    //endregion

    //region Similar Buildings
    suspend fun getSimilarBuildings(
        buildingId: String?
    ): ApiResult<List<SimilarBuilding>?>

    //endregion

    //region Building
    /**
     * Fetch remote building details
     */
    suspend fun buildingGql(id: String): ApiResult<Building?>

    /**
     * Returns BuildingFederated, which is built from the federated BuildingQuery.BuildingById.
     * buildingGql above returns Building, which is built from the legacy query. The two models
     * have different field sets.
     */
    suspend fun buildingGqlFederated(id: String): ApiResult<BuildingFederated?>

    /**
     * Fetch remote building details
     */
    suspend fun building(
        building: com.galvedex.android.streeteasy.remote.rest.api.Building,
        searchString: String?
    ): ApiResult<com.galvedex.android.streeteasy.remote.rest.api.Building?>

    //endregion

    //region Community
    /**
     * Fetch remote community details
     */
    suspend fun community(
        community: com.galvedex.android.streeteasy.remote.rest.api.Community,
        searchString: String?
    ): ApiResult<com.galvedex.android.streeteasy.remote.rest.api.Community?>

    /**
     * Fetch remote community details
     */
    suspend fun communityGql(id: String): ApiResult<Community?>

    /**
     * Fetch listing type buildings on a community
     */
    suspend fun communityBuildings(ids: List<String?>): ApiResult<List<BuildingModels.PartialBuilding>?>

    //endregion

    suspend fun listing(
        listing: com.galvedex.android.streeteasy.remote.rest.api.Listing,
        searchString: String?
    ): ApiResult<com.galvedex.android.streeteasy.remote.rest.api.Listing?>

    /**
     * The result is built from UnavailableUnitsQuery.BuildingById. It holds separate sale and
     * rental digest lists, and either list is empty when that inventory summary is missing.
     */
    suspend fun getUnavailableUnits(buildingId: String): ApiResult<UnavailableUnits?>

    /**
     * Returns ApiResult of Unit?, so success carries no data beyond the result itself.
     */
    suspend fun markBuildingAsViewed(id: String): ApiResult<Unit?>

    /**
     * A null Boolean inside a successful result is possible because of the nullable type, so
     * callers must decide how to treat it.
     */
    suspend fun isBuildingHidden(id: String): ApiResult<Boolean?>

    /**
     * listingClass comes from the legacy ListingClass enum and is passed alongside the listing id.
     */
    suspend fun getCustomerActivity(
        listingId: String,
        listingClass: ListingClass
    ): ApiResult<String>

    /**
     * Every String field defaults to empty and both coordinates default to null, so Address() is a
     * usable placeholder. Building and BuildingFederated use it as their default address.
     */
    data class Address(
        val city: String = "",
        val latitude: Double? = null,
        val longitude: Double? = null,
        val prettyAddress: String = "",
        val state: String = "",
        val zip: String = ""
    ) {
        // The federated address carries no coordinates, so latitude and longitude stay null. Its
        // street goes into prettyAddress and its zipCode goes into zip.
        constructor(address: BuildingQuery.Address): this(
            address.city, null, null, address.street, address.state, address.zipCode,
        )

        // The legacy address supplies coordinates and pretty_address directly. Arguments are
        // positional, so their order must match the primary constructor: city, latitude,
        // longitude, prettyAddress, state, zip.
        constructor(address: GraphqlBuildingQuery.Address) : this(
            address.city, address.latitude, address.longitude, address.pretty_address, address.state, address.zip,
        )
    }

    /**
     * Every field is nullable and has no default, so the federated constructor below is the only
     * way to build one without passing all thirteen values.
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
         * Arguments are positional and follow the property order. The sales and leasing offices
         * are converted to Office only when present and otherwise stay null.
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

    /**
     * All five lists default to empty, so Amenities() stands for a building with no amenity data
     * at all.
     */
    data class Amenities(
        val list: List<BuildingAmenity> = listOf(),
        val doormanTypes: List<DoormanType> = listOf(),
        val parkingTypes: List<ParkingType> = listOf(),
        val sharedOutdoorSpaceTypes: List<SharedOutdoorSpaceType> = listOf(),
        val storageSpaceTypes: List<StorageSpaceType> = listOf(),
    ) {
        // Drops null entries from the query lists.
        constructor(amenities: BuildingQuery.Amenities) : this(
            amenities.list.filterNotNull().map { it },
            amenities.doormanTypes.filterNotNull().map { it },
            amenities.parkingTypes.filterNotNull().map { it },
            amenities.sharedOutdoorSpaceTypes.filterNotNull().map { it },
            amenities.storageSpaceTypes.filterNotNull().map { it },
        )
    }

    data class Amenity(
        val title: String,
    ) {
        /**
         * Only the title is kept from the legacy amenity entry.
         */
        constructor(amenity: com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery.Amenity) : this(amenity.title)
    }

    data class Area(
        val id: String = "",
        val name: String = "",
    ) {
        /**
         * Copies id and name from the legacy area. Area() with empty strings is the default that
         * Building uses.
         */
        constructor(area: com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery.Area) : this(area.id, area.name)
    }

    /**
     * Model for the legacy building query. Every property has a default, which lets the
     * listing-fragment constructor fill only schools and subways and leave the rest at defaults.
     * For example, counts and price-per-square-foot values are 0 and lists are empty. The legacy
     * constructor always sets excludedFromSearchResults to false whatever the query holds.
     * activeSales and activeRentals keep the generated query types instead of mapping them.
     */
    data class Building(
        val id: String = "",
        val activeSales: List<GraphqlBuildingQuery.Active_sale> = emptyList(),
        val activeRentals: List<GraphqlBuildingQuery.Active_rental> = emptyList(),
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
        val listingCategory: BuildingShowcaseListingCategory = BuildingShowcaseListingCategory.UNKNOWN__,
        val managementCompanyUrl: String? = null,
        val managedBuildingContacts: List<ManagedBuildingContact> = emptyList(),
        val nearbyBuilding: List<BuildingModels.PartialBuilding> = emptyList(),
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
        val yearBuilt: Int? = null,
    ) {

        /** Gets a [Building] from the legacy building query entities. */
        constructor(
            building: GraphqlBuildingQuery.Building,
            managedContacts: List<GraphqlBuildingQuery.Building_managed_contact>,
            expertsProgram: GraphqlBuildingQuery.Experts_program
        ) : this(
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
            nearbyBuilding = building.nearby_buildings.map { BuildingModels.PartialBuilding(it.partialBuildingFragment) },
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
            yearBuilt = building.year_built
        )

        /** Gets a [Building] from a listing fragment [building]; only nearby schools and subways are taken. */
        constructor(building: ListingFragment.Building) : this(
            nearbySchools = building.nearby_schools.map { School(it.nearbySchoolFragment) },
            nearbySubways = building.nearby_subways.map { TransitStation(it.nearbySubwayFragment) },
        )
    }

    /**
     * Model for the federated building query. Most fields are nullable and default to null, but
     * address, nyc and status have non-null defaults so readers need no null check for them.
     */
    data class BuildingFederated(
        val additionalDetails: AdditionalDetails? = null,
        val address: Address = Address(),
        val amenities: Amenities? = null,
        val description: String? = null,
        val floorCount: Int? = null,
        val heroImageUrl: String? = null,
        val heroImageKey: String? = null,
        val interestingChangeAt: Date? = null,
        val isGreen: Boolean? = null,
        val isLandLease: Boolean? = null,
        val isWaterfront: Boolean? = null,
        val listingThumbnailType: ThumbnailType? = null,
        val media: Media? = null,
        val name: String? = null,
        val nyc: Nyc = Nyc(),
        val policies: BuildingPolicies? = null,
        val rentalInventorySummary: InventorySummary? = null,
        val residentialUnitCount: Int? = null,
        val saleInventorySummary: InventorySummary? = null,
        val status: BuildingStatus = BuildingStatus.UNKNOWN,
        val transitStations: List<TransitStation> = emptyList(),
        val yearBuilt: Int? = null,
    ) {
        /**
         * Nested objects are converted only when present. nyc falls back to Nyc(), so it is never
         * null. A missing residentialUnitCount becomes 0, not null. Transit stations are empty
         * when nearby or its station list is missing. heroImageKey comes from heroImage.key, while
         * heroImageUrl is copied as given.
         */
        constructor(building: BuildingQuery.BuildingById) : this(
            additionalDetails = building.additionalDetails?.let {
                AdditionalDetails(it)
            },
            address = Address(building.address),
            amenities = building.amenities?.let {
                Amenities(it)
            },
            description = building.description,
            floorCount = building.floorCount,
            heroImageUrl = building.heroImageUrl,
            heroImageKey = building.heroImage?.key,
            interestingChangeAt = building.interestingChangeAt,
            isGreen = building.isGreen,
            isLandLease = building.isLandLease,
            isWaterfront = building.isWaterfront,
            listingThumbnailType = building.displayPreferences?.listingThumbnailType,
            media = building.media?.let {
                Media(it)
            },
            name = building.name,
            nyc = building.nyc?.let {
                Nyc(it)
            } ?: Nyc(),
            policies = building.policies?.let {
                BuildingPolicies(it)
            },
            rentalInventorySummary = building.rentalInventorySummary?.let { InventorySummary(it) },
            residentialUnitCount = building.residentialUnitCount ?: 0,
            saleInventorySummary = building.saleInventorySummary?.let { InventorySummary(it) },
            status = building.status,
            transitStations = building.nearby?.transitStations?.mapNotNull { transitStation ->
                transitStation?.let {
                    // A null station makes let return null, and mapNotNull then skips it.
                    TransitStation(it)
                }
            } ?: emptyList(),
            yearBuilt = building.yearBuilt,
        )
    }

    /**
     * policies holds the rawValue strings of the policy enum entries, with null entries dropped.
     * petPolicy stays null when the query has none.
     */
    data class BuildingPolicies(
        val policies: List<String>,
        val petPolicy: PetPolicy?
    ) {
        constructor(policy: BuildingQuery.Policies) : this(
            policies = policy.list.mapNotNull { it?.rawValue },
            petPolicy = policy.petPolicy?.let { PetPolicy(it) }
        )
    }

    data class ClosingAgent(
        val id: String?,
        val name: String,
        val primaryPhone: String,
        val photo: String?
    ) {
        /**
         * A missing primary phone becomes an empty string, while a missing photo stays null. The
         * id comes from user_id.
         */
        constructor(closingAgent: SaleQuery.Buyers_agent) : this(
            id = closingAgent.user_id,
            name = closingAgent.name,
            primaryPhone = closingAgent.primary_phone ?: "",
            photo = closingAgent.photo_uri
        )
    }

    /**
     * Unlike Building, the buildings list has no default, so id and buildings must always be
     * supplied.
     */
    data class Community(
        val id: String,
        val buildings: List<BuildingModels.PartialBuilding>,
        val managedBuildingContacts: List<ManagedBuildingContact> = emptyList(),
        val nearbySchools: List<School> = emptyList(),
        val nearbySubways: List<TransitStation> = emptyList()
    ) {
        /**
         * Null building entries are removed before mapping to PartialBuilding. Schools come from
         * community.schools, and contacts come from the separate list passed in, not from the
         * details object.
         */
        constructor(community: CommunityQuery.Community_details, managedContacts: List<CommunityQuery.Community_contact>) : this(
            id = community.id,
            buildings = community.buildings.filterNotNull().map {
                BuildingModels.PartialBuilding(it.partialBuildingFragment)
            },
            managedBuildingContacts = managedContacts.map { ManagedBuildingContact(it) },
            nearbySchools = community.schools.map { School(it.nearbySchoolFragment) },
            nearbySubways = community.nearby_subways.map { TransitStation(it.nearbySubwayFragment) }
        )
    }

    data class Complex(
        val id: String,
        val name: String
    ) {
        /**
         * The id is taken from id_str, not from a numeric field.
         */
        constructor(complex: com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery.Complex) : this(
            id = complex.id_str,
            name = complex.name
        )
    }

    data class ExpertModelVersion(
        val experts: List<String>?,
        val modelVersion: String?
    ){
        /**
         * experts stays null when the segment has none. When it has experts, null entries are
         * dropped and only each expert's id is kept.
         */
        constructor(segment: ExpertsModelVersionQuery.Segment) : this(
            experts = segment.experts?.filterNotNull()?.map { it.id },
            modelVersion = segment.model_version
        )
    }

    data class ExpertProgram(
        val expertsIds: List<ContactApi.Expert>? = null,
        val expertsApiUuid: String? = null,
        val modelVersion: String? = null,
        val segmentName: ExpertSegment? = null
    ) {
        /**
         * Experts are mapped to ContactApi.Expert without filtering. The uuid, model version and
         * segment name are copied from the same segment.
         */
        constructor(expertsProgram: com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery.Experts_program) : this(
            expertsIds = expertsProgram.segment.experts?.map {
                ContactApi.Expert(it)
            },
            expertsApiUuid = expertsProgram.segment.experts_api_uuid,
            modelVersion = expertsProgram.segment.model_version,
            segmentName = expertsProgram.segment.segment_name
        )
    }

    data class Image(
        val smallUrl: String,
        val largeUrl: String
    ) {
        /**
         * The two arguments are positional: small_url becomes smallUrl and large_url becomes
         * largeUrl.
         */
        constructor(image: ListingFragment.Image) : this(image.small_url, image.large_url)
    }

    /**
     * One shape serves both rental and sale summaries. The two constructors differ only in which
     * query type they read, and each fills all three fields through the companion helpers.
     */
    data class InventorySummary(
        val availabilityByBedroomCount: List<RentalAvailabilityAggregate>,
        val unitFeatures: Map<String, List<String>>?,
        val availableListingDigest: List<ListingModels.ListingDigest>
    ) {

        /**
         * Builds the three fields from a rental summary. Each helper reads the summary
         * independently, so their order does not matter.
         */
        constructor(summary: BuildingQuery.RentalInventorySummary) : this(rentalAvailability(summary), rentalUnitFeatures(summary), rentalDigests(summary))
        constructor(summary: BuildingQuery.SaleInventorySummary) : this(saleAvailability(summary), saleUnitFeatures(summary), saleDigests(summary))

        /**
         * The helpers live in the companion because arguments to this(...) cannot call instance
         * members of an object that is still being constructed.
         */
        companion object {

            // Each non-null bedroom-count entry becomes one aggregate, and null entries are
            // skipped.
            private fun rentalAvailability(summary: BuildingQuery.RentalInventorySummary) = summary.rentalAvailabilityByBedroomCount.mapNotNull { count -> count?.let { RentalAvailabilityAggregate(it) } }
            // Non-null available-listing digests are converted to ListingDigest, and null entries
            // are skipped.
            private fun rentalDigests(summary: BuildingQuery.RentalInventorySummary) = summary.rentalAvailableListingDigests.mapNotNull { digest -> digest?.let { ListingModels.ListingDigest(it) } }

            // Maps each feature to its sub-types; features without sub-types map to an empty list
            private fun rentalUnitFeatures(summary: BuildingQuery.RentalInventorySummary): Map<String, List<String>> {

                // featureSummary may be null. In that case the feature list below is empty and the
                // method returns an empty map.
                val featureSummary = summary.featureSummary
                // Keys are rawValue strings, not enum values, so they are compared against
                // PropertyFeature rawValues in the when block below.
                val features = featureSummary?.list?.mapNotNull { it?.rawValue }.orEmpty()

                // associateWith keeps the list order and collapses duplicate features into one
                // key. For example, a list of FIREPLACE and VIEW with no fireplaceTypes gives
                // FIREPLACE mapped to an empty list and VIEW mapped to the raw view values.
                return features.associateWith { feature ->
                    when (feature) {
                        // A null fireplaceTypes list yields an empty list rather than null,
                        // because of orEmpty.
                        PropertyFeature.FIREPLACE.rawValue -> featureSummary?.fireplaceTypes?.mapNotNull { it?.rawValue }.orEmpty()
                        PropertyFeature.PRIVATE_OUTDOOR_SPACE.rawValue -> featureSummary?.privateOutdoorSpaceTypes?.mapNotNull { it?.rawValue }.orEmpty()
                        PropertyFeature.VIEW.rawValue -> featureSummary?.views?.mapNotNull { it?.rawValue }.orEmpty()
                        else -> listOf()
                    }
                }
            }

            // Sale availability reuses RentalAvailabilityAggregate through its sale constructor,
            // so sale and rental entries share one type.
            private fun saleAvailability(summary: BuildingQuery.SaleInventorySummary) = summary.saleAvailabilityByBedroomCount.mapNotNull { count -> count?.let { RentalAvailabilityAggregate(it) } }
            // Converts non-null sale-available digests, mirroring rentalDigests for the sale
            // summary type.
            private fun saleDigests(summary: BuildingQuery.SaleInventorySummary) = summary.saleAvailableListingDigests.mapNotNull { digest -> digest?.let { ListingModels.ListingDigest(it) } }

            // Maps each feature to its sub-types; features without sub-types map to an empty list
            private fun saleUnitFeatures(summary: BuildingQuery.SaleInventorySummary): Map<String, List<String>> {

                // Mirrors rentalUnitFeatures line for line on the sale summary type, so the two
                // features maps are built by the same rules.
                val featureSummary = summary.featureSummary
                val features = featureSummary?.list?.mapNotNull { it?.rawValue }.orEmpty()

                // Sale features are built the same way: features other than the three matched
                // below map to an empty list, and repeated features share one key.
                return features.associateWith { feature ->
                    when (feature) {
                        PropertyFeature.FIREPLACE.rawValue -> featureSummary?.fireplaceTypes?.mapNotNull { it?.rawValue }.orEmpty()
                        PropertyFeature.PRIVATE_OUTDOOR_SPACE.rawValue -> featureSummary?.privateOutdoorSpaceTypes?.mapNotNull { it?.rawValue }.orEmpty()
                        PropertyFeature.VIEW.rawValue -> featureSummary?.views?.mapNotNull { it?.rawValue }.orEmpty()
                        else -> listOf()
                    }
                }
            }
        }
    }

    data class LeadMedia(
        val tour3dUrl: String?,
        val leadPhoto: String?,
        val leadFloorPlan: String?,
        val video: VideoLink?
    ) {
        /**
         * The lead photo and floor plan are built from keys at MEDIUM treatment; the tour is taken
         * as a given URL.
         */
        constructor(leadMediaFragment: LeadMediaFragment) : this(
            leadMediaFragment.tour3dUrl,
            leadMediaFragment.photo?.key?.let { federatedPhotoUrl(it, PhotoTreatment.MEDIUM) },
            leadMediaFragment.floorPlan?.key?.let { federatedPhotoUrl(it, PhotoTreatment.MEDIUM) },
            videoLink(leadMediaFragment)
        )

        /**
         * videoLink is a companion function for the same reason as in InventorySummary: it is
         * called inside the constructor delegation.
         */
        companion object {
            // Returns null when the fragment has no video, which leaves LeadMedia.video null.
            private fun videoLink(leadMediaFragment: LeadMediaFragment) =
                leadMediaFragment.video?.let { VideoLink(it) }
        }
    }

    /**
     * Shared by Rental and Sale. Both implementations build building from
     * ListingFragment.Building, so on a listing only nearbySchools and nearbySubways are filled
     * and the other Building fields keep their defaults.
     */
    interface Listing {
        val hasVideoChat: Boolean
        /**
         * Nullable, unlike the other lists here. Null means the fragment had no
         * interesting_changes, which is different from an empty list.
         */
        val interestingChanges: List<ListingModels.InterestingChange>?
        val opaque: String?
        val openHouses: List<OpenHouse>
        val priceHistories: List<PriceHistory>
        val property: Property
        val relatedListings: List<RelatedListing>
        val source: String
        val status: ListingStatus
        /**
         * In Rental and Sale, statusDate defaults to null when not supplied.
         */
        val statusDate: Date?
        val unitType: UnitType
        val building: Building
        val isBuildingShowcase: Boolean

        companion object {
            /**
             * Returns a Rental built entirely from defaults, so every list is empty, status and
             * unitType are UNKNOWN__, and the building is Building().
             */
            fun empty(): Listing = Rental()
        }
    }

    /**
     * Both constructors copy the same five fields, one from legacy building contacts and one from
     * community contacts.
     */
    data class ManagedBuildingContact(
        val id: String,
        val buildingName: String?,
        val imageUri: String?,
        val managerName: String?,
        val phone: String?,
    ) {
        constructor(contact: com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery.Building_managed_contact) : this(
            id = contact.id,
            buildingName = contact.building_name,
            imageUri = contact.image_uri,
            managerName = contact.manager_name,
            phone = contact.phone,
        )
        constructor(contact: CommunityQuery.Community_contact) : this(
            id = contact.id,
            buildingName = contact.building_name,
            imageUri = contact.image_uri,
            managerName = contact.manager_name,
            phone = contact.phone,
        )
    }

    /**
     * photosKeys holds photo keys, not URLs. videos is nullable, but floorPlans is not.
     */
    data class Media(
        val photosKeys: List<Photo>,
        val videos: List<VideoLink>?,
        val floorPlans: List<String>
    ) {
        /**
         * The federated building media has no floor plans, so floorPlans is empty. Photo entries
         * with a null key are kept as Photo(null); only null entries are dropped.
         */
        constructor(media: BuildingQuery.Media) : this(
            photosKeys = media.photos.mapNotNull { p -> p?.let { Photo(it) } },
            videos = media.videos?.mapNotNull { l -> l?.let { VideoLink(it) } },
            floorPlans = emptyList()
        )

        /**
         * Unlike the building constructor, a photo whose key is null is dropped here, because the
         * chain returns null before Photo is created. Floor plans without an imageUrl are dropped
         * as well.
         */
        constructor(media: ListingMediaFragment) : this(
            photosKeys = media.photos.mapNotNull { p -> p?.key?.let { Photo(it) } },
            videos = media.videos?.mapNotNull { l -> l?.let { VideoLink(it) } },
            floorPlans = media.floorPlans.mapNotNull { floorPlan -> floorPlan?.imageUrl }
        )

        /**
         * Photos and videos become empty lists, not null, so code that checks videos for null sees
         * a non-null value.
         */
        constructor(media: RentalFloorPlansQuery.RentalMediaFloorPlans) : this(
            emptyList(),
            emptyList(),
            floorPlans = media.floorPlans.mapNotNull { floorPlan -> floorPlan?.imageUrl }
        )

        /**
         * Sale floor plans are read the same way as rental ones: only non-null imageUrls are kept.
         */
        constructor(media: SaleFloorPlansQuery.SaleMediaFloorPlans) : this(
            emptyList(),
            emptyList(),
            floorPlans = media.floorPlans.mapNotNull { floorPlan -> floorPlan?.imageUrl }
        )
    }

    /**
     * Every field defaults to null, so the Nyc() fallback in BuildingFederated carries no district
     * data.
     */
    data class Nyc(
        val buildingClass: String? = null,
        val hurricaneEvacuationZone: Int? = null,
        val schoolDistrict: Int? = null,
        val policePrecinct: Int? = null,
        val councilDistrict: Int? = null,
        val communityDistrict: Int? = null,
    ) {
        constructor(nyc: BuildingQuery.Nyc) : this(
            buildingClass = nyc.buildingClass,
            hurricaneEvacuationZone = nyc.hurricaneEvacuationZone,
            schoolDistrict = nyc.schoolDistrict,
            policePrecinct = nyc.policePrecinct,
            councilDistrict = nyc.councilDistrict,
            communityDistrict = nyc.communityDistrict,
        )
    }

    data class Office(
        val name: String?,
        val address: String?,
        val phone: String?,
        val hours: String?,
    ) {
        /**
         * The sales and leasing office query types are separate, so each needs its own
         * constructor. Both copy the same four fields.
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

    /**
     * Has no constructor from a query type, so it is built directly from its four nullable values.
     */
    data class ListingUrlBuildingFragment(
        val id: String?,
        val streetAddress: String?,
        val linkAddress: String?,
        val status: PublishState?
    )

    data class OpenHouse(
        val id: String,
        val startsAt: Date,
        val endsAt: Date,
        val byAppointmentOnly: Boolean,
        val registrationsCount: Int = 0,
        val userRegistered: Boolean = false
    ) {
        /**
         * Arguments are positional and follow the declaration order. The query's registration
         * count and user flag replace the defaults of 0 and false.
         */
        constructor(openHouse: ListingFragment.Open_house) : this(
            openHouse.id,
            openHouse.starts_at,
            openHouse.ends_at,
            openHouse.is_by_appointment_only,
            openHouse.registrations_count,
            openHouse.user_registered
        )
    }

    data class PetPolicy(
        val catsAllowed: Boolean,
        val dogsAllowed: Boolean
    ) {
        // A missing flag counts as not allowed
        constructor(petPolicy: BuildingQuery.PetPolicy) : this(
            petPolicy.catsAllowed == true,
            petPolicy.dogsAllowed == true
        )
    }

    data class Photo(
        val key: String?
    ) {
        /**
         * Copies only the key, which may be null.
         */
        constructor(photo: BuildingQuery.Photo) : this(photo.key)
    }

    data class Rebate(
        val rate: Double?,
        val legalDisclosure: String?
    )

    data class PriceHistory(
        val date: Date,
        val description: String,
        val event: ListingPriceEvent,
        val listingId: String,
        val price: Int,
        val sourceGroupLabel: String?,
        val url: String?
    ) {
        /**
         * The seven arguments are positional and must keep the order of the property list. The
         * source group label and url may be null.
         */
        constructor(priceHistory: ListingFragment.Price_history) : this(
            priceHistory.date,
            priceHistory.description,
            priceHistory.event,
            priceHistory.listing_id,
            priceHistory.price,
            priceHistory.source_group_label,
            priceHistory.url
        )
    }

    /**
     * The default id of "-1" is what Rental() and a Sale built without a property carry.
     */
    data class Property(
        val id: String = "-1"
    ) {
        constructor(property: ListingFragment.Property) : this(property.id)
    }

    data class RelatedListing(
        val id: String,
        val images: List<Image>,
        val listedAt: Date,
        val listedPrice: Int
    ) {
        /**
         * Each related-listing image is converted to Image, with small and large URLs copied as
         * is.
         */
        constructor(relatedListing: ListingFragment.Related_listing) : this(
            relatedListing.id,
            relatedListing.images.map { Image(it) },
            relatedListing.listed_at,
            relatedListing.listed_price
        )
    }

    data class Tag(
        val color: String?,
        val text: String?
    )

    data class TaxInfo(
        val year: Int,
        val amount: String
    )

    /**
     * Stores the exact count. roundedCount below gives a coarser value for larger counts.
     */
    data class UnitsSolder(
        val count: Long,
        val avgListedPrice: Double,
        val avgDiscount: Double) {

        /**
         * Counts from 0 to 10 are returned unchanged. Counts from 11 to 30 go to roundNearestValue
         * with step 5, and any other count, including a negative one, goes to step 10. For
         * example, 7 gives 7, 23 gives roundNearestValue(23, 5) and 45 gives roundNearestValue(45,
         * 10).
         */
        val roundedCount: Long
            get() = when(count) {
                in 0..10 -> count
                in 11..30L -> roundNearestValue(count, 5)
                else -> roundNearestValue(count, 10)
            }

    }

    data class Video(
        val id: String?
    )

    /**
     * Both the dates list and its entries are nullable, so readers need to handle a null list as
     * well as null dates.
     */
    data class ViewingBooking(
        val listingId: String,
        val markAsRented: MarkAsRented,
        val dates: List<ViewingDate?>?
    )

    /**
     * Sealed, so a when over it can be exhaustive without an else branch. UnrecognizedBenefit
     * keeps only the raw type string for entries that match no known variant.
     */
    sealed class BuildingBenefitDisplay() {
        data class AmenityGroup(
            val id: String,
            val title: String,
            val amenities: List<Amenity>
        ) : BuildingBenefitDisplay()

        data class RegularBenefit(
            val id: String,
            val title: String,
            val body: String
        ) : BuildingBenefitDisplay()

        data class UnrecognizedBenefit(val type: String) : BuildingBenefitDisplay()
    }

    /**
     * Sealed like BuildingBenefitDisplay, with its own UnrecognizedBenefit carrying the raw type.
     */
    sealed class BuildingBenefit() {
        /**
         * options holds Option values, each with id, title, description and an optional comment.
         */
        data class TenantRequirementsCategory(
            val name: String,
            val options: List<Option>
        ) : BuildingBenefit()

        data class IncentiveBenefit(
            val id: String,
            val categoryName: String,
        ) : BuildingBenefit()

        data class UnrecognizedBenefit(val type: String) : BuildingBenefit()
    }

    data class MarkAsRented (
        val isAuthorized: Boolean,
        val canBehave: Boolean
    )

    /**
     * timeslots and its entries are nullable, as in ViewingBooking.dates.
     */
    data class ViewingDate (
        val date: Date,
        val timeslots: List<ViewingTimeslot?>?
    )

    /**
     * Each slot carries its capacity and how many places remain, as Long values.
     */
    data class ViewingTimeslot (
        val slot: Long,
        val remaining: Long,
        val capacity: Long
    )

    data class Option(
        val id : String,
        val title: String,
        val description: String,
        val comment: String?
    )

    /**
     * Every field has a default so that Listing.empty() can call Rental() with no arguments.
     * isFairHousingVoucherEligible is the only field beyond Listing.
     */
    data class Rental(
        override val building: Building = Building(),
        override val hasVideoChat: Boolean = false,
        override val isBuildingShowcase: Boolean = false,
        override val interestingChanges: List<ListingModels.InterestingChange>? = null,
        override val opaque: String? = null,
        override val openHouses: List<OpenHouse> = listOf(),
        override val priceHistories: List<PriceHistory> = listOf(),
        override val property: Property = Property(),
        override val relatedListings: List<RelatedListing> = listOf(),
        override val source: String = "",
        override val status: ListingStatus = ListingStatus.UNKNOWN__,
        override val statusDate: Date? = null,
        override val unitType: UnitType = UnitType.UNKNOWN__,
        val isFairHousingVoucherEligible: Boolean = false,
    ) : Listing {
        /**
         * Shared listing fields come from the ListingFragment. Only the voucher flag is read from
         * the rental query itself. Child lists are converted element by element with no null
         * filtering.
         */
        constructor(rental: RentalQuery.Rental, listing: ListingFragment) : this(
            hasVideoChat = listing.has_video_chat_tour,
            isBuildingShowcase = listing.is_building_showcase,
            status = listing.status,
            statusDate = listing.status_date,
            openHouses = listing.open_houses.map { OpenHouse(it) },
            priceHistories = listing.price_histories.map { PriceHistory(it) },
            opaque = listing.opaque,
            source = listing.source,
            property = Property(listing.property),
            relatedListings = listing.related_listings.map { RelatedListing(it) },
            building = Building(listing.building),
            interestingChanges = listing.interesting_changes?.map { ListingModels.InterestingChange(it) },
            unitType = listing.unit_type,
            isFairHousingVoucherEligible = rental.fair_housing_voucher_eligible
        )
    }

    /**
     * Used for both rental and sale availability. aggregateKey identifies the bedroom-count group,
     * and the price bounds are nullable.
     */
    data class RentalAvailabilityAggregate(
        val aggregateKey: String,
        val availableCount: Int,
        val availableMaxPrice: Int?,
        val availableMinPrice: Int?,
        val unavailableCount: Int,
        val unavailableMaxPrice: Int?,
        val unavailableMinPrice: Int?
    ) {
        /**
         * Arguments are positional, in declaration order.
         */
        constructor(availabilityByBedroomCount: BuildingQuery.RentalAvailabilityByBedroomCount) : this(
            availabilityByBedroomCount.aggregateKey,
            availabilityByBedroomCount.availableCount,
            availabilityByBedroomCount.availableMaxPrice,
            availabilityByBedroomCount.availableMinPrice,
            availabilityByBedroomCount.unavailableCount,
            availabilityByBedroomCount.unavailableMaxPrice,
            availabilityByBedroomCount.unavailableMinPrice
        )

        /**
         * Copies the same seven fields in the same order from the sale query type.
         */
        constructor(availabilityByBedroomCount: BuildingQuery.SaleAvailabilityByBedroomCount) : this(
            availabilityByBedroomCount.aggregateKey,
            availabilityByBedroomCount.availableCount,
            availabilityByBedroomCount.availableMaxPrice,
            availabilityByBedroomCount.availableMinPrice,
            availabilityByBedroomCount.unavailableCount,
            availabilityByBedroomCount.unavailableMaxPrice,
            availabilityByBedroomCount.unavailableMinPrice
        )

        companion object {
            // Creates an aggregate with zero counts and null prices for the given key.
            fun empty(aggregateKey: String) =
                RentalAvailabilityAggregate(
                    aggregateKey = aggregateKey,
                    availableCount = 0,
                    availableMaxPrice = null,
                    availableMinPrice = null,
                    unavailableCount = 0,
                    unavailableMaxPrice = null,
                    unavailableMinPrice = null
                )
        }
    }

    /**
     * Unlike Rental, most fields have no default, so a Sale must be built with the listing fields
     * supplied or through the query constructor below.
     */
    data class Sale(
        override val building: Building = Building(),
        override val hasVideoChat: Boolean,
        override val isBuildingShowcase: Boolean,
        override val interestingChanges: List<ListingModels.InterestingChange>?,
        override val opaque: String? = null,
        override val openHouses: List<OpenHouse>,
        override val priceHistories: List<PriceHistory>,
        override val property: Property = Property(),
        override val relatedListings: List<RelatedListing>,
        override val source: String,
        override val status: ListingStatus,
        override val statusDate: Date? = null,
        override val unitType: UnitType,
        val closingId: String?,
        val closingAgents: List<ClosingAgent>,
        val saleType: SaleType,
        val showingStartAt: Date?,
        val latestClaimPropertyId: String?,
        val hasOwnerDashboardPermission: Boolean,
        val listingInsightsInvitations: List<String>,
    ) : Listing {
        /**
         * Listing fields come from the fragment, and sale-only fields come from the sale, claim
         * and viewer objects. Closing agents are empty when there is no closing or no buyers'
         * agents. Owner permission is false when the viewer or its permission is missing.
         * Invitations keep only their ids and are empty without a viewer.
         */
        constructor(
            sale: SaleQuery.Sale,
            listing: ListingFragment,
            latestClaim: SaleQuery.Latest_home_claim_for_user?,
            viewer: SaleQuery.Viewer?,
        ) : this(
            building = Building(listing.building),
            hasVideoChat = listing.has_video_chat_tour,
            isBuildingShowcase = listing.is_building_showcase,
            interestingChanges =
                listing.interesting_changes?.map { ListingModels.InterestingChange(it) },
            opaque = listing.opaque,
            openHouses = listing.open_houses.map(::OpenHouse),
            priceHistories = listing.price_histories.map(::PriceHistory),
            property = Property(listing.property),
            relatedListings = listing.related_listings.map(::RelatedListing),
            source = listing.source,
            status = listing.status,
            statusDate = listing.status_date,
            unitType = listing.unit_type,
            closingId = sale.closing?.id,
            closingAgents = sale.closing?.buyers_agents?.map(::ClosingAgent).orEmpty(),
            saleType = sale.sale_type,
            showingStartAt = sale.showings_start_at,
            latestClaimPropertyId = latestClaim?.property?.propertyId,
            hasOwnerDashboardPermission = viewer?.permission ?: false,
            listingInsightsInvitations = viewer?.listing_insights_invitations?.map { it.id }.orEmpty()
        )
    }

    data class School(
        val name: String,
        val grades: List<String>,
    ) {
        /**
         * Name and grades are copied positionally from the nearby-school fragment.
         */
        constructor(school: NearbySchoolFragment) : this(school.name, school.grades)
    }

    /**
     * address and area use the types in the models package, not the Address and Area declared in
     * this interface.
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
         * Most fields come from the partial building fragment. The active rentals and sales lists
         * and the video links come from the similar-building query entry, and each listing is
         * reduced to bedrooms and listed price.
         */
        constructor(building: SimilarBuildingsQuery.Similar_building, partialBuildingFragment: PartialBuildingFragment) : this(
            id = partialBuildingFragment.id,
            activeListingsCount = partialBuildingFragment.active_listings_count,
            activeRentals = building.active_rentals.map { SimilarBuildingListing(it.similarBuildingListingFragment) },
            activeSales = building.active_sales.map { SimilarBuildingListing(it.similarBuildingListingFragment) },
            address = com.galvedex.android.streeteasy.models.Address(partialBuildingFragment.address),
            area = com.galvedex.android.streeteasy.models.Area(partialBuildingFragment.building_area),
            buildingTypeInfo = BuildingModels.BuildingTypeInfo(partialBuildingFragment.building_type_info),
            floorCount = partialBuildingFragment.floor_count,
            isNewDevelopment = partialBuildingFragment.is_new_development,
            largeImageUri = partialBuildingFragment.large_image_uri,
            mediumImageUri = partialBuildingFragment.medium_image_uri,
            residentialUnitCount = partialBuildingFragment.residential_unit_count,
            showBuildingPremiumPage = partialBuildingFragment.show_building_premium_page,
            smallImageUri = partialBuildingFragment.small_image_uri,
            subtitle = partialBuildingFragment.subtitle,
            title = partialBuildingFragment.title,
            url = partialBuildingFragment.url,
            videoLinks = building.video_links.map { VideoLink(it) },
            yearBuilt = partialBuildingFragment.year_built
        )
    }

    data class SimilarBuildingListing(
        val bedrooms: Double,
        val listedPrice: Int
    ) {
        /**
         * Copies bedrooms, which is a Double, and listed price from the fragment.
         */
        constructor(fragment: SimilarBuildingListingFragment) : this(
            bedrooms = fragment.bedrooms,
            listedPrice = fragment.listed_price,
        )
    }

    data class TransitStation(
        val name: String,
        val distance: Double?,
        val routes: List<String>
    ) {
        /**
         * A missing station name becomes an empty string, distance may stay null, and null route
         * entries are removed.
         */
        constructor(station: BuildingQuery.TransitStation) : this(
            name = station.name ?: "",
            distance = station.distance,
            routes = station.routes.filterNotNull(),
        )

        /**
         * The legacy fragment supplies station_name, and a null routes list becomes empty.
         */
        constructor(station: NearbySubwayFragment) : this(
            name = station.station_name,
            distance = station.distance,
            routes = station.routes ?: emptyList(),
        )
    }

    /**
     * Both lists are always non-null, which the companion helpers ensure by falling back to an
     * empty list.
     */
    data class UnavailableUnits(
        val saleDigests: List<ListingDigest>,
        val rentalDigests: List<ListingDigest>,
    ) {
        /**
         * Each list is read independently, so a missing sale summary does not affect the rental
         * digests.
         */
        constructor (building: UnavailableUnitsQuery.BuildingById) : this(
            saleDigestsOf(building),
            rentalDigestsOf(building)
        )

        companion object {
            // Returns an empty list when the sale summary or its unavailable digests are missing,
            // and skips null digest entries.
            private fun saleDigestsOf(building: UnavailableUnitsQuery.BuildingById): List<ListingDigest> =
                building.saleInventorySummary
                    ?.saleUnavailableListingDigests
                    ?.mapNotNull { it?.let { listingDigest -> ListingDigest(listingDigest) } }
                    ?: listOf()

            // Does the same as saleDigestsOf for the rental summary and its unavailable digests.
            private fun rentalDigestsOf(building: UnavailableUnitsQuery.BuildingById): List<ListingDigest> =
                building.rentalInventorySummary
                    ?.rentalUnavailableListingDigests
                    ?.mapNotNull { it?.let { listingDigest -> ListingDigest(listingDigest) } }
                    ?: listOf()
        }
    }

    /**
     * url is nullable only because the legacy link may lack one. The other constructors always
     * build a url.
     */
    data class VideoLink(
        val id: String,
        val imageUrl: String,
        val url: String?,
        val provider: MediaProvider?
    ) {
        /**
         * The legacy link has no image or provider, so imageUrl is empty, provider is null and url
         * is taken as given.
         */
        constructor(link: SimilarBuildingsQuery.Video_link) : this(
            id = link.id,
            imageUrl = "",
            url = link.url,
            provider = null
        )

        /**
         * url is VIMEO_URL plus the id when the provider is VIMEO, and YOUTUBE_URL plus the id for
         * any other provider, including null. For example, a VIMEO video with id 42 gets VIMEO_URL
         * followed by 42.
         */
        constructor(video: BuildingQuery.Video) : this(
            id = video.id ?: "",
            imageUrl = video.imageUrl ?: "",
            url = (if (video.provider == MediaProvider.VIMEO) VIMEO_URL else YOUTUBE_URL) + video.id,
            provider = video.provider
        )

        /**
         * Builds the url the same way as the building video constructor, but imageUrl is always
         * empty because the listing fragment video supplies none here.
         */
        constructor(video: ListingMediaFragment.Video) : this(
            id = video.id ?: "",
            imageUrl = "",
            url = (if (video.provider == MediaProvider.VIMEO) VIMEO_URL else YOUTUBE_URL) + video.id,
            provider = video.provider
        )

        /**
         * Builds the url by the same VIMEO-or-other rule and keeps the lead video's imageUrl,
         * using an empty string when it is missing.
         */
        constructor(video: LeadMediaFragment.Video) : this(
            id = video.id ?: "",
            imageUrl = video.imageUrl ?: "",
            url = (if (video.provider == MediaProvider.VIMEO) VIMEO_URL else YOUTUBE_URL) + video.id,
            provider = video.provider
        )

        /**
         * Prefixes for the video url constructors. Each is joined directly to the video id with no
         * separator added.
         */
        companion object {
            const val YOUTUBE_URL = "https://youtube.com/watch?v="
            const val VIMEO_URL = "https://vimeo.com/"
        }
    }
}
