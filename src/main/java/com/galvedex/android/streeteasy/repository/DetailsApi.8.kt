package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.RentalFloorPlansQuery
import com.galvedex.android.streeteasy.federated.graphql.SaleFloorPlansQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment
import com.galvedex.android.streeteasy.legacy.graphql.CommunityQuery

interface DetailsApi {

    data class ManagedBuildingContact(
        val id: String,
        val buildingName: String?,
        val imageUri: String?,
        val managerName: String?,
        val phone: String?,
    ) {
        /**
         * Maps the legacy building contact, and the community contact below, onto the same fields,
         * so either source yields an equal value for equal data.
         */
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
     * videos is nullable while the other two lists are not. Null means the source sent no video
     * list, and an empty list means it sent one with no usable entries.
     */
    data class Media(
        val photosKeys: List<Photo>,
        val videos: List<VideoLink>?,
        val floorPlans: List<String>
    ) {
        /**
         * Building media has no floor plans here, so floorPlans is always empty. Null photos and
         * null video entries are skipped. A null videos list stays null rather than becoming
         * empty.
         */
        constructor(media: BuildingQuery.Media) : this(
            photosKeys = media.photos.mapNotNull { p -> p?.let { Photo(it) } },
            videos = media.videos?.mapNotNull { l -> l?.let { VideoLink(it) } },
            floorPlans = emptyList()
        )

        /**
         * Rows whose photo or photo key is null are dropped, so photosKeys can be shorter than the
         * source list. Floor plans without an imageUrl are dropped too.
         */
        constructor(media: ListingMediaFragment) : this(
            photosKeys = media.photos.mapNotNull { p -> p?.key?.let { Photo(it) } },
            videos = media.videos?.mapNotNull { l -> l?.let { VideoLink(it) } },
            floorPlans = media.floorPlans.mapNotNull { floorPlan -> floorPlan?.imageUrl }
        )

        /**
         * Only floor plans are filled in; photos and videos are always empty lists, never null, so
         * callers cannot tell them apart from a listing that has no media.
         */
        constructor(media: RentalFloorPlansQuery.RentalMediaFloorPlans) : this(
            emptyList(),
            emptyList(),
            floorPlans = media.floorPlans.mapNotNull { floorPlan -> floorPlan?.imageUrl }
        )

        constructor(media: SaleFloorPlansQuery.SaleMediaFloorPlans) : this(
            emptyList(),
            emptyList(),
            floorPlans = media.floorPlans.mapNotNull { floorPlan -> floorPlan?.imageUrl }
        )
    }

    /**
     * Every field defaults to null, so Nyc() stands for a building with no city data.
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

}
