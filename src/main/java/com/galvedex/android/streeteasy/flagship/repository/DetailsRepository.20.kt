package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.UnavailableUnitsQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.TransitStationFragment
import com.galvedex.android.streeteasy.flagship.models.Address
import com.galvedex.android.streeteasy.flagship.models.BuildingModels
import com.galvedex.android.streeteasy.flagship.models.area.Area
import com.galvedex.android.streeteasy.flagship.models.listing.ListingDigest
import com.galvedex.android.streeteasy.flagship.models.listing.VideoLink
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySubwayFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SimilarBuildingListingFragment

class DetailsRepository {
    /**
     * Sale and rental listings stay in separate lists; activeListingsCount is stored as given, not
     * computed from them.
     */
    data class SimilarBuilding(
        val id: String,
        val activeListingsCount: Int,
        val activeRentals: List<SimilarBuildingListing>,
        val activeSales: List<SimilarBuildingListing>,
        val address: Address,
        val area: Area,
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
        val yearBuilt: Int?,
    )

    data class SimilarBuildingListing(
        val bedrooms: Double,
        val listedPrice: Int,
    )  {
        /**
         * Copies bedrooms and listed price from the fragment without conversion.
         */
        internal constructor(
            fragment: SimilarBuildingListingFragment
        ) : this(
            bedrooms = fragment.bedrooms,
            listedPrice = fragment.listed_price,
        )
    }

    /**
     * Station data from two GraphQL fragment types maps into this one shape through the two
     * constructors below.
     */
    data class TransitStation(
        val name: String,
        val distance: Double?,
        val routes: List<String>,
    ) {
        /**
         * A null station name becomes an empty string, so name is never null; distance stays
         * nullable because the fragment may omit it.
         */
        internal constructor(
            station: TransitStationFragment,
        ) : this(
            name = station.name ?: "",
            distance = station.distance,
            routes = station.routes.toList(),
        )

        /**
         * Null routes from the subway fragment become an empty list, letting callers iterate
         * routes without null checks.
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
         * Missing inventory summaries, missing digest lists and null entries all collapse to an
         * empty list, so both fields are never null; a building with no sale summary yields an
         * empty saleDigests rather than failing.
         */
        internal constructor(building: UnavailableUnitsQuery.BuildingById) : this(
            saleDigests = building.saleInventorySummary?.saleUnavailableListingDigests?.filterNotNull()
                ?.map { digest -> ListingDigest(digest) } ?: listOf(),
            rentalDigests = building.rentalInventorySummary?.rentalUnavailableListingDigests?.filterNotNull()
                ?.map { digest -> ListingDigest(digest) } ?: listOf(),
        )
    }
}
