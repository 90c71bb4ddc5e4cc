package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.ListingDetailsExtraInfoQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.BuildingAmenitiesFragment
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingAmenity
import com.galvedex.android.streeteasy.federated.graphql.type.DoormanType
import com.galvedex.android.streeteasy.federated.graphql.type.ParkingType
import com.galvedex.android.streeteasy.federated.graphql.type.SharedOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.StorageSpaceType
import com.galvedex.android.streeteasy.flagship.models.BuildingModels
import com.galvedex.android.streeteasy.flagship.models.folder.entries.PartialBuilding
import com.galvedex.android.streeteasy.legacy.graphql.BuildingDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommunityDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory

class DetailsRepository {

    /**
     * Every list defaults to empty, so Amenities() stands for a building with no amenity data.
     */
    data class Amenities(
        val list: List<BuildingAmenity> = emptyList(),
        val doormanTypes: List<DoormanType> = emptyList(),
        val parkingTypes: List<ParkingType> = emptyList(),
        val sharedOutdoorSpaceTypes: List<SharedOutdoorSpaceType> = emptyList(),
        val storageSpaceTypes: List<StorageSpaceType> = emptyList()
    ) {
        /**
         * Each list is copied with toList(), so later changes to the fragment's lists do not reach
         * this Amenities.
         */
        constructor(amenities: BuildingAmenitiesFragment) : this(
            amenities.list.toList(),
            amenities.doormanTypes.toList(),
            amenities.parkingTypes.toList(),
            amenities.sharedOutdoorSpaceTypes.toList(),
            amenities.storageSpaceTypes.toList()
        )
    }

    data class Amenity(val title: String) {
        constructor(amenity: BuildingDetailsQuery.Amenity) : this(
            amenity.title
        )
    }

    /**
     * Both fields default to "", so Area() is an empty placeholder rather than null.
     */
    data class Area(val id: String = "", val name: String = "") {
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
         * The id comes from se.areaId rather than the area, so a null areaId becomes the text
         * "null"; a null area name becomes "".
         */
        constructor(area: BuildingQuery.Area, se: BuildingQuery.Se) : this(
            se.areaId.toString(), area.name ?: ""
        )
    }

    /**
     * Every field stays nullable because the query values are passed through without defaults.
     */
    data class AreaByGeo(
        val id: String?,
        val name: String?,
        val description: String?,
        val image: String?,
        val slug: String?
    ) {
        /**
         * The image is the blog info's featured image; when blogInfo is null the image is null
         * too.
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
     * Every field has a default, so Building() yields an empty building; counts and
     * price-per-square-foot values start at 0, and values that may be unknown stay null.
     */
    data class Building(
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
        val listingCategory: BuildingShowcaseListingCategory = BuildingShowcaseListingCategory.values().first(),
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
        val yearBuilt: Int? = null,
    )
}
