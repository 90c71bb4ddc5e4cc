package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.RentalFloorPlansQuery
import com.galvedex.android.streeteasy.federated.graphql.SaleFloorPlansQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingSourceInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.type.ListingSourceType
import com.galvedex.android.streeteasy.flagship.models.listing.VideoLink
import com.galvedex.android.streeteasy.legacy.graphql.BuildingDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommunityDetailsQuery

class DetailsRepository {
    // region Models

    data class Media(
        val photosKeys: List<String> = emptyList(),
        val videos: List<VideoLink>? = null,
        val floorPlansKeys: List<String> = emptyList(),
        val tour3dUrl: String? = null,
        val assetCount: Int = 0
    ) {
        /**
         * Full mapping used when the response carries every media field; videos is non-null here
         * even when empty, unlike the partial constructors where it stays null.
         */
        constructor(media: MediaInfoFragment) : this(
            photosKeys = media.photos.map { it.key },
            videos = media.videos.map { VideoLink(it) },
            floorPlansKeys = media.floorPlans.mapNotNull { it.key },
            tour3dUrl = media.tour3dUrl,
            assetCount = media.assetCount
        )

        /**
         * Only photos are mapped here; videos stay null, floor plans empty, tour3dUrl null and
         * assetCount 0 from the defaults, so a zero count does not mean the building has no
         * photos.
         */
        constructor(media: ListingBuildingInfoFragment.Media) : this(
            photosKeys = media.photos.map { it.key }
        )

        /**
         * Holds floor plans only; every other field keeps its default, so callers merging this
         * with listing media must not take the empty photo list as real data.
         */
        constructor(media: RentalFloorPlansQuery.RentalMediaFloorPlans) : this(
            floorPlansKeys = media.floorPlans.mapNotNull { it.key }
        )

        constructor(media: SaleFloorPlansQuery.SaleMediaFloorPlans) : this(
            floorPlansKeys = media.floorPlans.mapNotNull { it.key }
        )
    }

    data class ManagedBuildingContact(
        val id: String,
        val buildingName: String?,
        val imageUri: String?,
        val managerName: String?,
        val phone: String?
    ) {
        constructor(contact: BuildingDetailsQuery.Building_managed_contact) : this(
            id = contact.id,
            buildingName = contact.building_name,
            imageUri = contact.image_uri,
            managerName = contact.manager_name,
            phone = contact.phone
        )

        /**
         * Same field mapping as the building contact, letting buildings and communities share one
         * contact model.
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
        constructor(nearby: ListingBuildingInfoFragment.Nearby) : this(
            latitude = nearby.latitude,
            longitude = nearby.longitude,
            transitStations = nearby.transitStations.filterNotNull().map { TransitStation(it.transitStationFragment) }
        )
    }

    /**
     * Both fields are nullable because the source fragment may leave either unset.
     */
    data class ListingSource(val listingSourceId: String?, val listingSourceType: ListingSourceType?) {
        constructor(fragment: ListingSourceInfoFragment) : this(
            listingSourceId = fragment.sourceListingId,
            listingSourceType = fragment.sourceType
        )
    }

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
}
