/*
 * Holds a building as a flat, fully defaulted record for caching, filled from either a full
 * details response or a partial building. Each constructor maps nested source fields (address,
 * area, premium and showcase info) onto the flat properties, replacing nullable values with zero
 * or empty defaults. As a CachedItem, it reports a fixed BUILDING item type and a key that
 * combines the id with that type.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.models.BuildingModels.BuildingDetails
import com.galvedex.android.streeteasy.models.BuildingModels.BuildingTypeInfo
import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding
import com.galvedex.android.streeteasy.repository.DetailsApi

/**
 * Every property has a default, so an instance can be built with no arguments; in that case the id
 * is "-1". Equality, hashCode and copy cover only these constructor properties.
 */
data class CachedBuilding(
    val addrCity: String = "",
    val addrLat: Double = 0.0,
    val addrLng: Double = 0.0,
    val addrState: String = "",
    val addrStreet: String = "",
    val addrZip: String = "",
    val amenities: Map<String, List<Amenity>> = emptyMap(),
    val areaId: String = "",
    val areaName: String = "",
    val buildingTypeInfo: BuildingTypeInfo = BuildingTypeInfo(),
    val closedRentalsCount: Int = 0,
    val closedSalesCount: Int = 0,
    val description: String = "",
    val docsCount: Int = 0,
    val expertsModelVersion: String? = null,
    val floorplansCount: Int = 0,
    val floors: Int = 0,
    val heroImageUrl: String = "",
    val images: List<String> = emptyList(),
    val isNewDev: Boolean = false,
    val landmarkName: String = "",
    val managedBuildingAds: List<DetailsApi.ManagedBuildingContact> = emptyList(),
    val mediumImageUri: String = "",
    val openRentalsCount: Int = 0,
    val openSalesCount: Int = 0,
    val pendingRentalsCount: Int = 0,
    val pendingSalesCount: Int = 0,
    val salesOfficeAddr: String = "",
    val showBuildingPremiumPage: Boolean = false,
    val smallImageUri: String = "",
    val subtitle: String = "",
    val title: String = "",
    val unitCount: Int = 0,
    val videoLinks: List<DetailsApi.VideoLink> = emptyList(),
    val yearBuilt: Int = 0,
    override val id: String = "-1",
    override val url: String = "",
) : CachedItem {

    /**
     * This is a computed getter rather than a constructor property, so it is left out of equals,
     * hashCode and copy. It is the same for every instance.
     */
    override val itemType: CachedItemType
        get() = CachedItemType.BUILDING

    /**
     * Combines the id with the item type's string form, separated by a pipe. For example, id "123"
     * gives "123|" followed by the BUILDING type's string. A cached item of another type with the
     * same id therefore gets a different key.
     */
    override val key: String
        get() = "$id|$itemType"

    /**
     * Copies every field from the full details. Missing coordinates become 0.0, and a null
     * description or landmark name becomes empty. The sales office address is empty when there is
     * no showcase info. The video rewrite replaces every "/v/" in a URL, so ".../v/abc" becomes
     * ".../watch?v=abc". A null video URL stays null.
     */
    constructor(buildingDetails: BuildingDetails) : this(
        addrCity = buildingDetails.address.city,
        addrLat = buildingDetails.address.latitude ?: 0.0,
        addrLng = buildingDetails.address.longitude ?: 0.0,
        addrState = buildingDetails.address.state,
        addrStreet = buildingDetails.address.prettyAddress,
        addrZip = buildingDetails.address.zip,
        amenities = buildingDetails.amenities,
        areaId = buildingDetails.area.id,
        areaName = buildingDetails.area.name,
        buildingTypeInfo = buildingDetails.buildingTypeInfo,
        closedRentalsCount = buildingDetails.closedRentalsCount,
        closedSalesCount = buildingDetails.closedSalesCount,
        description = buildingDetails.description .orEmpty(),
        docsCount = buildingDetails.documentsCount,
        expertsModelVersion = buildingDetails.expertsProgram.modelVersion,
        floorplansCount = buildingDetails.floorPlansCount,
        floors = buildingDetails.floorCount,
        heroImageUrl = buildingDetails.premiumDetails.heroImageUrl,
        images = buildingDetails.images,
        isNewDev = buildingDetails.isNewDevelopment,
        landmarkName = buildingDetails.landmarkName .orEmpty(),
        managedBuildingAds = buildingDetails.managedBuildingContacts,
        mediumImageUri = buildingDetails.mediumImageUri,
        openRentalsCount = buildingDetails.openRentalsCount,
        openSalesCount = buildingDetails.openSalesCount,
        pendingRentalsCount = buildingDetails.pendingRentalsCount,
        pendingSalesCount = buildingDetails.pendingSalesCount,
        salesOfficeAddr = buildingDetails.buildingShowcaseInfo?.officeAddress.orEmpty(),
        showBuildingPremiumPage = buildingDetails.showBuildingPremiumPage,
        smallImageUri = buildingDetails.smallImageUri,
        subtitle = buildingDetails.subtitle,
        title = buildingDetails.title,
        unitCount = buildingDetails.residentialUnitCount,
        yearBuilt = buildingDetails.yearBuilt,
        id = buildingDetails.id,
        url = buildingDetails.url,

        // rewrite embedded video links ("/v/") into watch links
        videoLinks = buildingDetails.videoLinks.map { it.copy(url = it.url?.replace("/v/", "/watch?v=")) },
    )

    /**
     * Fills only a subset of fields. Amenities, building type info, description, document and
     * floorplan counts, pending counts, the hero image, video links, managed building ads, the
     * sales office address and the experts model version all keep their defaults. Images is always
     * a one-element list holding the medium image URI. The landmark name is copied as is, with no
     * orEmpty step.
     */
    constructor(partialBuilding: PartialBuilding) : this(
        addrCity = partialBuilding.address.city,
        addrLat = partialBuilding.address.latitude ?: 0.0,
        addrLng = partialBuilding.address.longitude ?: 0.0,
        addrState = partialBuilding.address.state,
        addrStreet = partialBuilding.address.prettyAddress,
        addrZip = partialBuilding.address.zip,
        areaId = partialBuilding.area.id,
        areaName = partialBuilding.area.name,
        closedRentalsCount = partialBuilding.closedRentalsCount,
        closedSalesCount = partialBuilding.closedSalesCount,
        floors = partialBuilding.floorCount,
        images = listOf(partialBuilding.mediumImageUri),
        isNewDev = partialBuilding.isNewDevelopment,
        landmarkName = partialBuilding.landmarkName,
        mediumImageUri = partialBuilding.mediumImageUri,
        openRentalsCount = partialBuilding.openRentalsCount,
        openSalesCount = partialBuilding.openSalesCount,
        showBuildingPremiumPage = partialBuilding.showBuildingPremiumPage,
        smallImageUri = partialBuilding.smallImageUri,
        subtitle = partialBuilding.subtitle,
        title = partialBuilding.title,
        unitCount = partialBuilding.residentialUnitCount,
        yearBuilt = partialBuilding.yearBuilt,
        id = partialBuilding.id,
        url = partialBuilding.url,
    )
}
