/*
 * Maps building data from legacy GraphQL fragments and queries, REST v4 buildings, federated
 * DetailsApi models, agent profiles and cached rows into display models: PartialBuilding for list
 * cards and BuildingDetails for the full page, with small value types for type info, showcase and
 * premium details. Each source has its own secondary constructor that fills what that source
 * carries and leaves the data class defaults ("-1" id, empty strings, zeros, empty lists, nulls)
 * for the rest. Top-level helpers translate one-letter REST unit type codes to BuildingType, parse
 * date strings and build photo URLs from a key and a treatment. The BuildingDetails constructors
 * call these helpers and nest PartialBuilding, PartialCommunity and PartialListing conversions for
 * related buildings and listings.
 */
package com.galvedex.android.streeteasy.models

import android.net.Uri
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingAmenity
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingStatus
import com.galvedex.android.streeteasy.federated.graphql.type.ThumbnailType
import com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.models.CommunityModels.PartialCommunity
import com.galvedex.android.streeteasy.models.ListingModels.PartialListing
import com.galvedex.android.streeteasy.remote.rest.api.Building
import com.galvedex.android.streeteasy.remote.rest.api.ContactMessage
import com.galvedex.android.streeteasy.repository.AgentProfileApi
import com.galvedex.android.streeteasy.repository.DetailsApi
import com.galvedex.android.streeteasy.repository.DetailsApi.BuildingPolicies
import com.galvedex.android.streeteasy.repository.DetailsApi.ExpertProgram
import com.galvedex.android.streeteasy.repository.DetailsApi.InventorySummary
import com.galvedex.android.streeteasy.repository.DetailsApi.ManagedBuildingContact
import com.galvedex.android.streeteasy.repository.DetailsApi.VideoLink
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Translates a one-letter REST unit type code into a BuildingType. Matching is exact and
 * case-sensitive, and no trimming happens, so lower-case letters, " R", an empty string or any
 * unlisted code all fall to unknown_type; callers pass unitType ?: "" so a null code ends there
 * too. For example "D" gives condo, "N" gives condop and "H" gives single_family_house.
 */
fun String.toBuildingType(): BuildingType {
    return when (this) {
        "R" -> BuildingType.rental
        "N" -> BuildingType.condop
        "D" -> BuildingType.condo
        "P" -> BuildingType.coop
        "C" -> BuildingType.commercial
        "M" -> BuildingType.multi_family
        "H" -> BuildingType.single_family_house
        "T" -> BuildingType.single_family_townhouse
        else -> BuildingType.unknown_type
    }
}

/**
 * Parses a date string into a Date, returning null for null, empty or unparseable input. It tries
 * the yyyy-MM-dd pattern first and falls back to "MM dd" only when that throws ParseException;
 * both formatters use Locale.US, so the device locale does not change parsing. PremiumDetails
 * stores the result directly in its nullable leasing and sales start dates.
 */
fun String?.toDate(): Date? {
    // Stays null unless a parse succeeds; it is a var because the lambda below assigns it.
    var date: Date? = null
    // takeIf drops empty strings, so "" returns null without any parse attempt.
    this?.takeIf { it.isNotEmpty() }?.let {
        try {
            // DateFormat.parse reads from the start of the text and ignores what follows a match,
            // so a timestamp beginning with a yyyy-MM-dd part yields that day at midnight in the
            // default time zone.
            date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)
        }catch (error: ParseException) {
            // Fallback for month-and-day text with the two numbers separated by one space; the
            // input gives no year, so the Date carries the formatter's default year.
            try {
                // A second failure is swallowed, and the result stays null.
                date = SimpleDateFormat("MM dd", Locale.US).parse(it)
            } catch (_: ParseException) {}
        }
    }
    // Absent or unparseable text reaches callers as null rather than as an exception.
    return date
}

// The photo host; a run here sets the system property "server.url" to this machine.
val photoUrlFormat = System.getProperty("server.url", "https://photos.zillowstatic.com/") + "fp/%s-%s.jpg"
/**
 * Base for Vimeo page links; its trailing slash lets a path segment follow directly.
 */
const val VIMEO_BASE_URL = "https://vimeo.com/"
/**
 * Base for YouTube watch links; it ends in the v= parameter, so a video id can be appended
 * unchanged.
 */
const val YOUTUBE_BASE_URL = "https://youtube.com/watch?v="

 /**
  * Builds a photo URL by filling photoUrlFormat's two %s slots with the key and then the
  * treatment's raw value, so the key forms the file name before the dash and the treatment follows
  * it before .jpg. Locale.US keeps the formatting independent of the device locale. The federated
  * constructor passes "" for a null key, which still yields a URL, with an empty key part.
  */
 fun federatedPhotoUrl(key: String, treatment: PhotoTreatment): String {
    return String.format(Locale.US, photoUrlFormat, key, treatment.rawValue)
}

/**
 * Holds no state; it only groups the building models and the UNKNOWN constant under one name.
 */
class BuildingModels {

    companion object {
        /**
         * Placeholder text for unknown values, reached as BuildingModels.UNKNOWN.
         */
        const val UNKNOWN = "UNKNOWN"
    }

    /**
     * A restricted set of data that is enough to display
     * in a list.
     *
     */
    @Stable
    data class PartialBuilding(
        override val id: String = "-1",
        val activeListingsCount: Int = 0,
        val activeRentals: List<DetailsApi.SimilarBuildingListing> = listOf(),
        val activeSales: List<DetailsApi.SimilarBuildingListing> = listOf(),
        val activeSalesCount: Int = 0,
        val address: Address = Address(),
        val area: Area = Area(),
        val buildingTypeInfo: BuildingTypeInfo = BuildingTypeInfo(),
        val closedRentalsCount: Int = 0,
        val closedSalesCount: Int = 0,
        val floorCount: Int = 0,
        val isNewDevelopment: Boolean = false,
        val landmarkName: String = "",
        val largeImageUri: String = "",
        val mediumImageUri: String = "",
        val openRentalsCount: Int = 0,
        val openSalesCount: Int = 0,
        val residentialUnitCount: Int = 0,
        val showBuildingPremiumPage: Boolean = false,
        val smallImageUri: String = "",
        val subtitle: String = "",
        val title: String = "",
        val url: String = "",
        val videoLinks: List<DetailsApi.VideoLink> = listOf(),
        val yearBuilt: Int = 0,
        val heroImageKey: String = "",
    ) : FolderEntryItem() {

        // The building of a listing's details: no listing lists, counts or video links
        constructor(building: ListingBuildingFragment) : this(id = building.id, activeListingsCount = building.active_listings_count,
            address = Address(building.address.city, building.address.latitude, building.address.longitude,
                building.address.pretty_address, building.address.state, null, building.address.zip),
            area = Area(building.building_area.id, building.building_area.name),
            buildingTypeInfo = BuildingTypeInfo(building.building_type_info.building_type, building.building_type_info.title),
            floorCount = building.floor_count ?: 0, isNewDevelopment = building.is_new_development,
            largeImageUri = building.large_image_uri, mediumImageUri = building.medium_image_uri,
            residentialUnitCount = building.residential_unit_count ?: 0, showBuildingPremiumPage = building.show_building_premium_page,
            smallImageUri = building.small_image_uri, subtitle = building.subtitle, title = building.title, url = building.url,
            yearBuilt = building.year_built ?: 0)

        /**
         * Converts the legacy GraphQL partial building fragment. The fragment brings its own
         * closed, open and active listing counts but no embedded listings or video links, so those
         * lists are empty and activeSalesCount is 0 even when active_listings_count is not. A
         * nullable floor count, unit count or year becomes 0, and a missing landmark name becomes
         * "". Address, Area and BuildingTypeInfo are built through their own fragment
         * constructors, and heroImageKey keeps its "" default.
         */
        constructor(building: PartialBuildingFragment) : this(
            id = building.id,
            activeListingsCount = building.active_listings_count,
            activeRentals = emptyList(),
            activeSales = emptyList(),
            activeSalesCount = 0,
            address = Address(building.address),
            area = Area(building.building_area),
            buildingTypeInfo = BuildingTypeInfo(building.building_type_info),
            closedRentalsCount = building.closed_rentals_count,
            closedSalesCount = building.closed_sales_count,
            floorCount = building.floor_count ?: 0,
            isNewDevelopment = building.is_new_development,
            landmarkName = building.landmark_name ?: "",
            largeImageUri = building.large_image_uri,
            mediumImageUri = building.medium_image_uri,
            openRentalsCount = building.open_rentals_count,
            openSalesCount = building.open_sales_count,
            residentialUnitCount = building.residential_unit_count ?: 0,
            showBuildingPremiumPage = building.show_building_premium_page,
            smallImageUri = building.small_image_uri,
            subtitle = building.subtitle,
            title = building.title,
            url = building.url,
            videoLinks = emptyList(),
            yearBuilt = building.year_built ?: 0
        )

        /**
         * Converts a DetailsApi similar building, the form BuildingDetails uses for its similar
         * buildings list. Of the PartialBuilding constructors here, it is the only one that keeps
         * active rental and sale lists. activeSalesCount is taken from the sale list's size, so
         * three sale entries give 3 whatever activeListingsCount says. Closed and open counts and
         * the landmark name are set to 0 and "", and address, area and type info are reused as
         * they are.
         */
        constructor(building: DetailsApi.SimilarBuilding) : this(
            id = building.id,
            activeListingsCount = building.activeListingsCount,
            activeRentals = building.activeRentals,
            activeSales = building.activeSales,
            activeSalesCount = building.activeSales.size,
            address = building.address,
            area = building.area,
            buildingTypeInfo = building.buildingTypeInfo,
            closedRentalsCount = 0,
            closedSalesCount = 0,
            floorCount = building.floorCount ?: 0,
            isNewDevelopment = building.isNewDevelopment,
            landmarkName = "",
            largeImageUri = building.largeImageUri,
            mediumImageUri = building.mediumImageUri,
            openRentalsCount = 0,
            openSalesCount = 0,
            residentialUnitCount = building.residentialUnitCount ?: 0,
            showBuildingPremiumPage = building.showBuildingPremiumPage,
            smallImageUri = building.smallImageUri,
            subtitle = building.subtitle,
            title = building.title,
            url = building.url,
            videoLinks = building.videoLinks,
            yearBuilt = building.yearBuilt ?: 0
        )

        /**
         * Converter for the building from the REST Building.
         */
        constructor(building: Building) : this(
            id = building.id.toString(),
            activeListingsCount = building.openRentalsCount + building.openSalesCount,
            activeRentals = emptyList(),
            activeSales = emptyList(),
            activeSalesCount = 0,
            address = Address(
                city = building.addrCity ?: "",
                latitude = building.addrLat,
                longitude = building.addrLng,
                prettyAddress = building.addrStreet ?: "",
                state = building.addrState ?: "",
                zip = building.addrZip ?: ""
            ),
            area = Area(
                id = building.areaId.toString(),
                name = building.areaName ?: ""
            ),
            buildingTypeInfo = BuildingTypeInfo(
                buildingType = (building.unitType ?: "").toBuildingType(),
                title = building.unitTypeLabel ?: ""
            ),
            closedRentalsCount = building.closedRentalsCount,
            closedSalesCount = building.closedSalesCount,
            floorCount = building.floors,
            isNewDevelopment = building.isNewDevelopment,
            landmarkName = building.landmarkName ?: "",
            largeImageUri = "",
            mediumImageUri = building.mediumImageUri ?: "",
            openRentalsCount = building.openRentalsCount,
            openSalesCount = building.openSalesCount,
            residentialUnitCount = building.residentialUnitCount,
            showBuildingPremiumPage = building.showBuildingPremiumPage,
            smallImageUri = building.smallImageUri ?: "",
            subtitle = building.subtitle ?: "",
            title = building.title ?: "",
            url = building.url ?: "",
            videoLinks = emptyList(),
            yearBuilt = building.yearBuilt,
        )

        /**
         * Convenience constructor allows the AgentProfileApi version
         * to be converted to this one.
         */
        constructor(building: AgentProfileApi.Building) : this(
            id = building.id,
            activeListingsCount = 0,
            activeRentals = emptyList(),
            activeSales = emptyList(),
            activeSalesCount = building.activeSalesCount,
            address = Address(),
            area = Area(id = building.area.id, name = building.area.name),
            buildingTypeInfo = BuildingTypeInfo(
                buildingType = BuildingType.unknown_type,
                title = building.buildingTypeInfo.title
            ),
            floorCount = 0,

            isNewDevelopment = false,
            landmarkName = "",
            mediumImageUri = building.mediumImageUri,
            openRentalsCount = 0,
            openSalesCount = 0,
            residentialUnitCount = 0,
            showBuildingPremiumPage = false,
            smallImageUri = "",
            subtitle = "",
            title = building.title,

            url = "",
            videoLinks = emptyList(),
            yearBuilt = 0
        )

        /**
         * Convenience constructor for CachedBuilding.
         */
        constructor(cachedBuilding: CachedBuilding) : this(
            id = cachedBuilding.id,
            activeListingsCount = 0,
            activeRentals = emptyList(),
            activeSales = emptyList(),
            activeSalesCount = 0,
            address = Address(cachedBuilding),
            area = Area(cachedBuilding),
            buildingTypeInfo = cachedBuilding.buildingTypeInfo,
            closedRentalsCount = cachedBuilding.closedRentalsCount,
            closedSalesCount = cachedBuilding.closedSalesCount,
            floorCount = cachedBuilding.floors,
            isNewDevelopment = cachedBuilding.isNewDev,
            landmarkName = cachedBuilding.landmarkName,
            largeImageUri = "",
            mediumImageUri = cachedBuilding.mediumImageUri,
            openRentalsCount = cachedBuilding.openRentalsCount,
            openSalesCount = cachedBuilding.openSalesCount,
            residentialUnitCount = cachedBuilding.unitCount,
            showBuildingPremiumPage = cachedBuilding.showBuildingPremiumPage,
            smallImageUri = cachedBuilding.smallImageUri,
            subtitle = cachedBuilding.subtitle,
            title = cachedBuilding.title,
            url = cachedBuilding.url,
            videoLinks = cachedBuilding.videoLinks,
            yearBuilt = cachedBuilding.yearBuilt
        )
    }

    /**
     * Pairs a BuildingType with its display title; unknown_type and "" stand for a missing type.
     * The GraphQL constructors copy both fields from their generated types. The REST paths build
     * it from unitType through toBuildingType, and the agent-profile path fixes the type at
     * unknown_type and keeps only the title.
     */
    @Stable
    data class BuildingTypeInfo(
        val buildingType: BuildingType = BuildingType.unknown_type,
        val title: String = "",
    ) {

        /**
         * Convenience constructor
         */
        constructor(buildingTypeInfo: PartialBuildingFragment.Building_type_info) : this(
            buildingType = buildingTypeInfo.building_type,
            title = buildingTypeInfo.title,
        )

        /**
         * Convenience constructor
         */
        constructor(buildingTypeInfo: BuildingQuery.Building_type_info) : this(
            buildingType = buildingTypeInfo.building_type,
            title = buildingTypeInfo.title,
        )
        /**
         * Same copy for the BuildingDetailsQuery shape, passed positionally: building type first,
         * then title.
         */
        constructor(info: BuildingDetailsQuery.Building_type_info) : this(info.building_type, info.title)
    }

    /**
     * A type containing the showcase information about a building.
     **/
    @Stable
    data class BuildingShowcase(
        val companyName: String,
        val logoUrl: String?,
        val officeAddress: String?,
        val officeHours: String?,
        val phone: String,
        val website: String?,
    ) {

        /**
         * Copies the BuildingQuery showcase field by field; company name and phone are required
         * here, while logo, office address, hours and website may be null and stay null.
         */
        constructor(buildingShowcase: BuildingQuery.Building_showcase) : this(
            companyName = buildingShowcase.company_name,
            logoUrl = buildingShowcase.logo_url,
            officeAddress = buildingShowcase.office_address,
            officeHours = buildingShowcase.office_hours,
            phone = buildingShowcase.phone,
            website = buildingShowcase.website,
        )
        /**
         * Positional copy from BuildingDetailsQuery. The argument order must follow the primary
         * constructor (companyName, logoUrl, officeAddress, officeHours, phone, website), because
         * swapping two nullable strings would still compile.
         */
        constructor(showcase: BuildingDetailsQuery.Building_showcase) : this(showcase.company_name, showcase.logo_url,
            showcase.office_address, showcase.office_hours, showcase.phone, showcase.website)
    }

    /**
     * A comprehensive collection of data about a building. Some of
     * this data may not be available for various buildings depending on
     * their type and location.
     */
    // region BuildingDetails
    @Immutable
    data class BuildingDetails(
        override val id: String = "-1",
        val address: Address = Address(),
        override val allImages: List<String> = emptyList(),
        override val amenities: Map<String, List<Amenity>> = emptyMap(),
        val area: Area = Area(),
        val buildingShowcaseInfo: BuildingShowcase? = null,
        val buildingTypeInfo: BuildingTypeInfo = BuildingTypeInfo(),
        val closedRentalsCount: Int = 0,
        val closedSalesCount: Int = 0,
        val community: PartialCommunity? = null,
        val description: String? = null,
        val documentsCount: Int = 0,
        val documentsUrl: String = "",
        val expertsProgram: ExpertProgram = ExpertProgram(),
        val floorCount: Int = 0,
        val floorPlansCount: Int = 0,
        val floorPlansUrl: String = "",
        val hasValidLatLng: Boolean = false,
        override val images: List<String> = emptyList(),
        val isHidden: Boolean = false,
        val isNewDevelopment: Boolean = false,
        val interestingChangeAt: Date = Date(),
        val landmarkName: String? = null,
        val lastContact: ContactMessage? = null,
        val listingCategory: BuildingShowcaseListingCategory = BuildingShowcaseListingCategory.Rentals,
        val listingThumbnailType: ThumbnailType? = null,
        val managedBuildingContacts: List<ManagedBuildingContact> = emptyList(),
        val managementCompanyUrl: String? = null,
        override val mediumImageUri: String = "",
        val nearbyBuildings: List<PartialBuilding> = emptyList(),
        override val nearbySchools: List<School> = emptyList(),
        override val nearbyStations: List<Station> = emptyList(),
        val openRentalsCount: Int = 0,
        val openRentalsPpsf: Int = 0,
        val openSalesCount: Int = 0,
        val openSalesPpsf: Int = 0,
        val pendingRentalsCount: Int = 0,
        val pendingRentalsPpsf: Int = 0,
        val pendingSalesCount: Int = 0,
        val pendingSalesPpsf: Int = 0,
        val premiumDetails: PremiumDetails = PremiumDetails(),
        val policies: BuildingPolicies? = null,
        val rentalInventory: InventorySummary? = null,
        val rentals: List<PartialListing> = emptyList(),
        val residentialUnitCount: Int = 0,
        val saleInventory: InventorySummary? = null,
        val sales: List<PartialListing> = emptyList(),
        val sourceGroupLabels: Map<String, String> = emptyMap(),
        val similarBuildings: List<PartialBuilding> = emptyList(),
        val showBuildingPremiumPage: Boolean = false,
        override val smallImageUri: String = "",
        val sponsorUnits: List<PartialListing> = emptyList(),
        val sponsorUnitsCount: Int = 0,
        val subtitle: String = "",
        val title: String = "",
        override val typeStringForApi: String = "building",
        val unitType: String = "",
        val unitTypeLabel: String = "",
        override val url: String = "",
        val videoLinks: List<VideoLink> = emptyList(),
        val yearBuilt: Int = 0,
    ) : DwellingDetails {

        /**
         * Builds the details from the REST building and the GraphQL building.
         */
        constructor(
            v4Building: Building,
            gqlBuilding: DetailsApi.Building
        ) : this(
            id = v4Building.id.toString(),
            address = Address(
                city = v4Building.addrCity ?: "",
                latitude = v4Building.addrLat,
                longitude = v4Building.addrLng,
                prettyAddress = v4Building.addrStreet ?: "",
                state = v4Building.addrState ?: "",
                zip = v4Building.addrZip ?: ""
            ),
            allImages = v4Building.getAllImages() ?: emptyList(),
            amenities = v4Building.amenities.map { ameItem ->
                ameItem.key to ameItem.value.map {
                    // Each REST amenity becomes an Amenity, with a null name, label or tooltip
                    // turned into "". The outer map keeps the REST group keys, so each group maps
                    // to its converted items in their original order.
                    Amenity(
                        id = it.name ?: "",
                        title = it.label ?: "",
                        tooltip = it.tooltip ?: "",
                        verified = it.verified
                    )
                }
            }.toMap(),
            area = Area(
                id = v4Building.areaId.toString(),
                name = v4Building.areaName ?: ""
            ),
            buildingShowcaseInfo =
            if (v4Building.isNewDevelopment) {
                // A showcase is built only for new developments. This constructor fills office
                // address, hours and website from the REST building and leaves company name and
                // phone as "" and the logo as null.
                BuildingShowcase(
                    companyName = "",
                    logoUrl = null,
                    officeAddress = if (v4Building.unitType == "R") {
                        // Unit type "R", the rental code in toBuildingType, shows the leasing
                        // office address.
                        v4Building.leasingOfficeAddr
                    } else {
                        // Every other code, including null, condo, co-op and unknown types, shows
                        // the sales office address.
                        v4Building.salesOfficeAddr
                    },
                    officeHours = v4Building.hours,
                    phone = "",
                    website = v4Building.website
                )
            } else {
                // Buildings that are not new developments carry no showcase info.
                null
            },
            buildingTypeInfo = BuildingTypeInfo(
                buildingType = (v4Building.unitType ?: "").toBuildingType(),
                title = v4Building.unitTypeLabel ?: ""
            ),
            closedRentalsCount = v4Building.closedRentalsCount,
            closedSalesCount = v4Building.closedSalesCount,
            community = v4Building.community?.let {
                // An embedded community becomes a PartialCommunity; without one the field stays
                // null.
                PartialCommunity(it)
            },
            description = v4Building.descriptionFull,
            documentsCount = v4Building.docsCount,
            documentsUrl = v4Building.url?.let {
                // Derives the documents page by appending a "documents" path segment plus
                // headerless=1 and footerless=1 query parameters to the building URL. For a URL
                // whose path is /building/x, the result has path /building/x/documents and query
                // headerless=1&footerless=1. Only a null URL gives ""; an empty one still goes
                // through the builder.
                Uri
                    .parse(it)
                    .buildUpon()
                    .appendPath(
                        "documents"
                    )
                    .appendQueryParameter(
                        "headerless",
                        "1"
                    )
                    .appendQueryParameter("footerless", "1")
                    .build()
                    .toString()
            } ?: "",
            expertsProgram = gqlBuilding.expertsProgram,
            floorCount = v4Building.floors,
            floorPlansCount = v4Building.floorplansCount,
            floorPlansUrl = v4Building.url?.let {
                // Builds the floor plans page the same way, with a "floorplans" segment and the
                // same two query parameters, so both pages come from one base url.
                // appendQueryParameter encodes names and values, and a url that already has a
                // query keeps it, with the new parameters added after.
                Uri
                    .parse(it)
                    .buildUpon()
                    .appendPath(
                        "floorplans"
                    )
                    .appendQueryParameter(
                        "headerless",
                        "1"
                    )
                    .appendQueryParameter("footerless", "1")
                    .build()
                    .toString()
            } ?: "",
            hasValidLatLng = (v4Building.addrLat != 0.0 && v4Building.addrLng != 0.0),
            images = v4Building.getAllImages(),
            isHidden = v4Building.isHidden,
            isNewDevelopment = v4Building.isNewDevelopment,
            interestingChangeAt = Date(),
            landmarkName = v4Building.landmarkName,
            lastContact = v4Building.lastContact,
            listingCategory = gqlBuilding.listingCategory,
            listingThumbnailType = null,
            managedBuildingContacts = gqlBuilding.managedBuildingContacts,
            managementCompanyUrl = "",
            mediumImageUri = v4Building.mediumImageUri ?: "",
            nearbyBuildings = (v4Building.nearbyBuildings ?: emptyList()).map { PartialBuilding(it) },
            nearbySchools = gqlBuilding.nearbySchools.map { School(it) },
            nearbyStations = gqlBuilding.nearbySubways.map { Station(it) },
            openRentalsCount = v4Building.openRentalsCount,
            openRentalsPpsf = v4Building.openRentalsPpsf,
            openSalesCount = v4Building.openSalesCount,
            openSalesPpsf = v4Building.openSalesPpsf,
            pendingRentalsCount = v4Building.pendingRentalsCount,
            pendingRentalsPpsf = v4Building.pendingRentalsPpsf,
            pendingSalesCount = v4Building.pendingSalesCount,
            pendingSalesPpsf = v4Building.pendingSalesPpsf,
            premiumDetails = PremiumDetails(),
            rentals = v4Building.rentals?.map { listing ->
                PartialListing(listing)
            } ?: emptyList(),
            residentialUnitCount = v4Building.residentialUnitCount,
            sales = v4Building.sales?.map { listing ->
                PartialListing(listing)
            } ?: emptyList(),
            showBuildingPremiumPage = v4Building.showBuildingPremiumPage,
            smallImageUri = v4Building.smallImageUri ?: "",
            sponsorUnits = v4Building.sponsorUnits?.map { listing ->
                PartialListing(listing)
            } ?: emptyList(),
            sponsorUnitsCount = v4Building.sponsorUnitsCount,
            subtitle = v4Building.subtitle ?: "",
            title = v4Building.title ?: "",
            unitType = v4Building.unitType ?: "",
            unitTypeLabel = v4Building.unitTypeLabel ?: "",
            url = v4Building.url ?: "",
            yearBuilt = v4Building.yearBuilt
        )

        /**
         * Builds the details from the federated building and the GraphQL BuildingQuery building.
         */
        constructor(
            building: DetailsApi.BuildingFederated,
            buildingGql: DetailsApi.Building,
            similarBuildings: List<DetailsApi.SimilarBuilding>,
            isBuildingHidden: Boolean,
        ) : this(
            id = if (buildingGql.id.isNotEmpty()) buildingGql.id else "-1",
            address = Address(buildingGql.address),
            amenities = ((building.amenities?.list?.map { it.rawValue }
                ?: emptyList()) + (building.amenities?.sharedOutdoorSpaceTypes?.map { it.rawValue }
                ?: emptyList())).associateWith {
                // Amenity keys are the raw values of the amenity list, followed by the shared
                // outdoor space types; associateWith keeps first-seen order and collapses
                // duplicates into one entry. Only doorman, parking and storage space expand into
                // lists of sub-type Amenity values. Every other key, and any of those three whose
                // sub-type list is null, maps to an empty list. A null amenities object gives an
                // empty map.
                when (it) {
                    // A DOORMAN key maps to one Amenity per doorman type, each built from that
                    // type's raw value.
                    BuildingAmenity.DOORMAN.rawValue -> building.amenities?.doormanTypes?.map { Amenity(it.rawValue) }
                    // A PARKING key maps the parking types the same way.
                    BuildingAmenity.PARKING.rawValue -> building.amenities?.parkingTypes?.map { Amenity(it.rawValue) }
                    // Storage space works the same way. These branches run only when the amenity
                    // list itself contains the matching raw value, so sub-types alone add no key.
                    BuildingAmenity.STORAGE_SPACE.rawValue -> building.amenities?.storageSpaceTypes?.map { Amenity(it.rawValue) }
                    else -> null
                } ?: listOf()
            },
            area = Area(buildingGql.area),
            buildingShowcaseInfo = buildingGql.buildingShowcaseInfo,
            buildingTypeInfo = buildingGql.buildingTypeInfo,
            community = buildingGql.complex?.let {
                // Only the complex's id and name are passed on; a building with no complex has a
                // null community.
                PartialCommunity(
                    id = it.id,
                    name = it.name
                )
            },
            description = building.description?.trim() ?: "",
            documentsCount = buildingGql.documentsCount,
            documentsUrl = buildingGql.url
                .ifEmpty { null }
                ?.let {
                    // ifEmpty turns an empty GraphQL url into null, so the documents URL is ""
                    // instead of a link built on an empty base. A non-empty url gets the documents
                    // segment and the headerless and footerless parameters, as in the REST
                    // constructor.
                    Uri
                        .parse(it)
                        .buildUpon()
                        .appendPath("documents")
                        .appendQueryParameter("headerless", "1")
                        .appendQueryParameter("footerless", "1")
                        .build()
                        .toString()
                } ?: "",
            expertsProgram = buildingGql.expertsProgram,
            floorCount = building.floorCount ?: 0,
            hasValidLatLng = buildingGql.address.latitude != 0.0 && buildingGql.address.longitude != 0.0,
            images = building.media?.photosKeys?.map {
                // Each photo key becomes an extra-large photo URL, in the order of photosKeys. A
                // null key is passed as "" yet still adds an entry, so the list length equals the
                // key count. allImages is not set here and keeps its empty default, unlike in the
                // REST and cached constructors.
                federatedPhotoUrl(it.key ?: "", PhotoTreatment.EXTRA_LARGE)
            } ?: emptyList(),
            isHidden = isBuildingHidden,
            interestingChangeAt = building.interestingChangeAt ?: Date(),
            listingCategory = buildingGql.listingCategory,
            listingThumbnailType = building.listingThumbnailType,
            managedBuildingContacts = buildingGql.managedBuildingContacts,
            managementCompanyUrl = buildingGql.managementCompanyUrl ?: "",
            nearbySchools = buildingGql.nearbySchools.map { School(it) },
            nearbyStations = building.transitStations.map { Station(it) },
            policies = building.policies,
            premiumDetails = PremiumDetails(building),
            rentalInventory = building.rentalInventorySummary,
            residentialUnitCount = building.residentialUnitCount ?: 0,
            saleInventory = building.saleInventorySummary,
            sourceGroupLabels = buildingGql.activeSales
                .associateBy({ it.id }, { it.source_group_label }) +
                    buildingGql.activeRentals
                        .associateBy({ it.id }, { it.source_group_label }),
            similarBuildings = similarBuildings.map {
                // Each similar building goes through the DetailsApi.SimilarBuilding constructor of
                // PartialBuilding, so its rental and sale lists are kept; entries are mapped in
                // order and none are filtered out.
                PartialBuilding(
                    it
                )
            },
            showBuildingPremiumPage = buildingGql.showBuildingPremiumPage,
            subtitle = buildingGql.subtitle,
            title = building.name ?: "",
            url = buildingGql.url,
            videoLinks = building.media?.videos ?: emptyList(),
            yearBuilt = building.yearBuilt ?: 0,
        )

        /**
         * Convenience constructor for CachedBuilding.
         */
        constructor(
            cachedBuilding: CachedBuilding
        ) : this(
            id = cachedBuilding.id,
            address = Address(cachedBuilding),
            allImages = cachedBuilding.images,
            amenities = cachedBuilding.amenities,
            area = Area(cachedBuilding),
            buildingTypeInfo = cachedBuilding.buildingTypeInfo,
            closedRentalsCount = cachedBuilding.closedRentalsCount,
            closedSalesCount = cachedBuilding.closedSalesCount,
            description = cachedBuilding.description,
            documentsCount = cachedBuilding.docsCount,
            expertsProgram = ExpertProgram(modelVersion = cachedBuilding.expertsModelVersion),
            floorCount = cachedBuilding.floors,
            floorPlansCount = cachedBuilding.floorplansCount,
            hasValidLatLng = (cachedBuilding.addrLat != 0.0 && cachedBuilding.addrLng != 0.0),
            images = cachedBuilding.images,
            isNewDevelopment = cachedBuilding.isNewDev,
            interestingChangeAt = Date(),
            landmarkName = cachedBuilding.landmarkName,
            managedBuildingContacts = cachedBuilding.managedBuildingAds,
            mediumImageUri = cachedBuilding.mediumImageUri,
            openRentalsCount = cachedBuilding.openRentalsCount,
            openSalesCount = cachedBuilding.openSalesCount,
            pendingRentalsCount = cachedBuilding.pendingRentalsCount,
            pendingSalesCount = cachedBuilding.pendingSalesCount,
            premiumDetails = PremiumDetails(),
            residentialUnitCount = cachedBuilding.unitCount,
            showBuildingPremiumPage = cachedBuilding.showBuildingPremiumPage,
            smallImageUri = cachedBuilding.smallImageUri,
            subtitle = cachedBuilding.subtitle,
            title = cachedBuilding.title,
            unitType = "",
            unitTypeLabel = "",
            url = cachedBuilding.url,
            videoLinks = cachedBuilding.videoLinks,
            yearBuilt = cachedBuilding.yearBuilt
        )
    }
    // endregion

    @Stable
    data class PremiumDetails(
        val architect: String = "",
        val buildingClass: String = "",
        val cityCouncilDistrict: Int = 0,
        val communityDistrict: Int = 0,
        val construction: String = "",
        val concessions: String = "",
        val developer: String = "",
        val evacuationZone: Int = 0,
        val interiors: String = "",
        val isGreen: Boolean = false,
        val isLandLease: Boolean = false,
        val isWaterfront: Boolean = false,
        val heroImageUrl: String = "",
        val heroImageKey: String = "",
        val landscapeDesign: String = "",
        val policePrecinct: Int = 0,
        val owner: String = "",
        val status: BuildingStatus = BuildingStatus.UNKNOWN,
        val schoolDistrict: Int = 0,
        val leasingStartDate: Date? = null,
        val leasingOfficeName: String = "",
        val manager: String = "",
        val salesOfficeName: String = "",
        val salesStartDate: Date? = null,
    ) {

        /**
         * Builds the premium details from the federated building.
         */
        constructor(
            building: DetailsApi.BuildingFederated
        ) : this(
            architect = building.additionalDetails?.architect ?: "",
            buildingClass = building.nyc.buildingClass ?: "",
            cityCouncilDistrict = building.nyc.councilDistrict ?: 0,
            communityDistrict = building.nyc.communityDistrict ?: 0,
            construction = building.additionalDetails?.construction ?: "",
            concessions = building.additionalDetails?.concessions ?: "",
            developer = building.additionalDetails?.developer ?: "",
            evacuationZone = building.nyc.hurricaneEvacuationZone ?: 0,
            interiors = building.additionalDetails?.interiors ?: "",
            isGreen = building.isGreen ?: false,
            isLandLease = building.isLandLease ?: false,
            isWaterfront = building.isWaterfront ?: false,
            heroImageUrl = building.heroImageUrl ?: "",
            heroImageKey = building.heroImageKey ?: "",
            landscapeDesign = building.additionalDetails?.landscapeDesign ?: "",
            policePrecinct = building.nyc.policePrecinct ?: 0,
            owner = building.additionalDetails?.owner ?: "",
            status = building.status,
            schoolDistrict = building.nyc.schoolDistrict ?: 0,
            leasingStartDate = building.additionalDetails?.leasingStartDate?.toDate(),
            leasingOfficeName = building.additionalDetails?.leasingOffice?.name ?: "",
            manager = building.additionalDetails?.manager ?: "",
            salesOfficeName = building.additionalDetails?.salesOffice?.name ?: "",
            salesStartDate = building.additionalDetails?.salesStartDate?.toDate(),
        )
    }
}
