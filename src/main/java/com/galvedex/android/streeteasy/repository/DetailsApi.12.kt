package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.SimilarBuildingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySubwayFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SimilarBuildingListingFragment
import com.galvedex.android.streeteasy.models.BuildingModels

interface DetailsApi {
    /**
     * Flattened model of one similar building, independent of the generated GraphQL types; floor
     * count, unit count and year built may be null.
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
         * Builds a similar building from two views of the same query result: listings and video
         * links come from the query item, while every other field comes from its partial building
         * fragment.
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
         * Bedrooms are kept as a Double exactly as the fragment supplies them, with no rounding to
         * whole rooms.
         */
        constructor(fragment: SimilarBuildingListingFragment) : this(
            bedrooms = fragment.bedrooms,
            listedPrice = fragment.listed_price,
        )
    }

    /**
     * One nearby transit station, buildable from either the federated or the legacy schema.
     */
    data class TransitStation(
        val name: String,
        val distance: Double?,
        val routes: List<String>
    ) {
        /**
         * Federated transit stations may lack a name, so a missing name becomes an empty string,
         * and null entries in the route list are dropped rather than kept as blanks.
         */
        constructor(station: BuildingQuery.TransitStation) : this(
            name = station.name ?: "",
            distance = station.distance,
            routes = station.routes.filterNotNull(),
        )

        /**
         * The legacy subway fragment always carries a station name, but its route list itself may
         * be absent, so a missing list becomes an empty one; distance stays nullable in both
         * sources.
         */
        constructor(station: NearbySubwayFragment) : this(
            name = station.station_name,
            distance = station.distance,
            routes = station.routes ?: emptyList(),
        )
    }
}
