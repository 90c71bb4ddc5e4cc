package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.ListingDetailsExtraInfoQuery
import com.galvedex.android.streeteasy.federated.graphql.SaleListingDetailsQuery
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import com.galvedex.android.streeteasy.flagship.models.BuildingModels
import com.galvedex.android.streeteasy.flagship.models.getPhotoKey
import com.galvedex.android.streeteasy.flagship.models.listing.VideoLink
import com.galvedex.android.streeteasy.legacy.graphql.SimilarBuildingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySchoolFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import java.util.Date

class DetailsRepository {

    /**
     * Holds only the closing id from the legacy block; null when the query returns none.
     */
    data class SaleListingLegacy(
        val closingId: String?
    ) {
        constructor(legacy: SaleListingDetailsQuery.Legacy) :
                this(legacy.closingId)
    }

    /**
     * Amounts are copied as-is without rounding or unit conversion; any null field means the query
     * gave no value for it.
     */
    data class SalePricing(
        val interestingPriceDelta: Int?,
        val maintenanceFee: Double?,
        val taxes: Double?,
        val maxFinancing: Double?,
        val price: Int?,
        val soldPrice: Int?
    ) {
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
     * changedAt may be null, so ordering a history by date has to handle a missing time.
     */
    data class SaleStatusChange(
        val status: SaleStatus,
        val changedAt: Date?
    ) {
        constructor(change: SaleListingDetailsQuery.StatusChange) :
                this(change.status, change.changedAt)
    }

    /**
     * Both constructors produce equal values for the same name and grades, so schools from either
     * query compare and deduplicate alike.
     */
    data class School(
        val name: String,
        val grades: List<String>
    ) {
        constructor(school: NearbySchoolFragment) : this(school.name, school.grades)
        constructor(school: ListingDetailsExtraInfoQuery.NearbySchool) :
                this(school.name, school.grades)
    }

    data class SimilarBuilding(
        val id: String,
        val activeListingsCount: Int,
        val activeRentals: List<SimilarBuildingListing>,
        val activeSales: List<SimilarBuildingListing>,
        val address: com.galvedex.android.streeteasy.flagship.models.Address,
        val area: com.galvedex.android.streeteasy.flagship.models.area.Area,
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
         * Identity, address, area, images and counts come from the fragment, while active rentals,
         * active sales and video links come from the query row, so both must describe the same
         * building.
         */
        constructor(
            building: SimilarBuildingsQuery.Similar_building,
            partialBuildingFragment: PartialBuildingFragment
        ) : this(
            partialBuildingFragment.id,
            partialBuildingFragment.active_listings_count,
            building.active_rentals.map {
                // Each listing is converted from its embedded fragment, keeping the server's
                // order; an empty list on the query stays empty here.
                SimilarBuildingListing(it.similarBuildingListingFragment)
            },
            building.active_sales.map {
                SimilarBuildingListing(it.similarBuildingListingFragment)
            },
            com.galvedex.android.streeteasy.flagship.models.Address(partialBuildingFragment.address),
            com.galvedex.android.streeteasy.flagship.models.area.Area(partialBuildingFragment.building_area),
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
}
