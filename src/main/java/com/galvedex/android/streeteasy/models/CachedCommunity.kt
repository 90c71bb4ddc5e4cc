/*
 * Holds a flat snapshot of one community: its listing counts, price-per-square-foot figures, area,
 * images, location and managed-building contacts. It can be built from full community details or
 * from a partial community. As a CachedItem, its type is always COMMUNITY and its key joins the id
 * with that type.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.DetailsApi

/**
 * Every property has a default, so a no-argument instance is valid; its id then reads "-1" and its
 * key "-1|COMMUNITY".
 */
data class CachedCommunity(
    val activeRentalsCount: Int = 0,
    val activeRentalsPpsf: Int = 0,
    val activeSalesCount: Int = 0,
    val activeSalesPpsf: Int = 0,
    val amenities: Map<String, List<Amenity>> = mapOf(),
    val areaId: String = "",
    val areaName: String = "",
    val buildingCount: Int = 0,
    val description: String = "",
    val images: List<String> = listOf(),
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val managedBuildingAds: List<DetailsApi.ManagedBuildingContact> = listOf(),
    val mediumImageUri: String = "",
    val name: String = "",
    val previousRentalsCount: Int = 0,
    val previousRentalsPpsf: Int = 0,
    val previousSalesCount: Int = 0,
    val previousSalesPpsf: Int = 0,
    val smallImageUri: String = "",
    val unitsTotal: Int = 0,
    val yearBuilt: Int = 0,
    override val id: String = "-1",
    override val url: String = ""
) : CachedItem {
    /**
     * Fixed rather than stored, so the copy and equality generated for the data class never
     * involve it.
     */
    override val itemType: CachedItemType
        get() = CachedItemType.COMMUNITY

    /**
     * For id "42" this yields "42|COMMUNITY", since the string template renders the enum constant
     * by its name.
     */
    override val key: String
        get() = "$id|$itemType"

    /**
     * Arguments are passed by position in the primary constructor's order, so reordering either
     * list would silently swap same-typed values such as the Int counts. A null description
     * becomes an empty string.
     */
    constructor(communityDetails: CommunityModels.CommunityDetails) : this(
        communityDetails.activeRentalsCount,
        communityDetails.activeRentalsPpsf,
        communityDetails.activeSalesCount,
        communityDetails.activeSalesPpsf,
        communityDetails.amenities,
        communityDetails.area.id,
        communityDetails.area.name,
        communityDetails.buildingCount,
        communityDetails.description ?: "",
        communityDetails.images,
        communityDetails.latitude,
        communityDetails.longitude,
        communityDetails.managedBuildingContacts,
        communityDetails.mediumImageUri,
        communityDetails.name,
        communityDetails.previousRentalsCount,
        communityDetails.previousRentalsPpsf,
        communityDetails.previousSalesCount,
        communityDetails.previousSalesPpsf,
        communityDetails.smallImageUri,
        communityDetails.unitsTotal,
        communityDetails.yearBuilt,
        communityDetails.id,
        communityDetails.url
    )

    // A partial community carries no price, amenity, location or ad data; those keep their defaults.
    constructor(partialCommunity: CommunityModels.PartialCommunity) : this(
        partialCommunity.activeRentalsCount,
        0,
        partialCommunity.activeSalesCount,
        0,
        mapOf(),
        partialCommunity.area.id,
        partialCommunity.area.name,
        partialCommunity.buildingCount,
        "",
        listOf(partialCommunity.mediumImageUri),
        0.0,
        0.0,
        listOf(),
        partialCommunity.mediumImageUri,
        partialCommunity.name,
        partialCommunity.previousRentalsCount,
        0,
        partialCommunity.previousSalesCount,
        0,
        partialCommunity.smallImageUri,
        partialCommunity.unitsTotal,
        partialCommunity.yearBuilt,
        partialCommunity.id,
        partialCommunity.url
    )
}
