/*
 * Defines two community records, a summary and a full detail view, whose secondary constructors
 * turn REST, GraphQL and cached source objects into plain fields. Most nullable source strings
 * become "", missing lists become empty and absent numbers become 0, so readers of these records
 * do not handle null for those fields. The detail record merges two sources: the REST community
 * supplies counts, prices per square foot, images and listings, and the GraphQL community supplies
 * buildings, managed building contacts, schools and subway stations. The cached path fills only
 * what the cache holds and leaves the remaining fields empty or false.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment
import com.galvedex.android.streeteasy.remote.rest.api.Community
import com.galvedex.android.streeteasy.remote.rest.api.ContactMessage
import com.galvedex.android.streeteasy.repository.DetailsApi

/**
 * Holds no state of its own and only groups the nested community types, which are referred to as
 * CommunityModels.PartialCommunity and CommunityModels.CommunityDetails.
 */
class CommunityModels {

    /**
     * A partial community entity object.
     */
    data class PartialCommunity(
        override val id: String,
        val activeRentalsCount: Int = 0,
        val activeSalesCount: Int = 0,
        val area: Area = Area(),
        val buildingCount: Int = 0,
        val mediumImageUri: String = "",
        val name: String = "",
        val previousRentalsCount: Int = 0,
        val previousSalesCount: Int = 0,
        val smallImageUri: String = "",
        val unitsTotal: Int = 0,
        val url: String = "",
        val yearBuilt: Int = 0
    ) : FolderEntryItem() {

        /**
         * Maps a REST community into the summary record: the id is turned into a string with
         * toString, each nullable string falls back to "", the counts and yearBuilt are copied as
         * they are, and Area is built from the whole community object rather than from a nested
         * area field.
         */
        constructor(community: Community) : this(
            id = community.id.toString(),
            activeRentalsCount = community.activeRentalsCount,
            activeSalesCount = community.activeSalesCount,
            area = Area(community),
            buildingCount = community.buildingCount,
            mediumImageUri = community.mediumImageUri ?: "",
            name = community.name ?: "",
            previousRentalsCount = community.previousRentalsCount,
            previousSalesCount = community.previousSalesCount,
            smallImageUri = community.smallImageUri ?: "",
            unitsTotal = community.unitsTotal,
            url = community.url ?: "",
            yearBuilt = community.yearBuilt
        )

        /**
         * Maps a GraphQL fragment into the summary record: Area comes from the fragment's nested
         * community_area, the image URIs and community_url are copied without a fallback, and only
         * name and year_built get defaults, so a fragment with a null year_built gives yearBuilt
         * 0, the same as the primary default.
         */
        constructor(community: PartialCommunityFragment) : this(
            id = community.id,
            activeRentalsCount = community.active_rentals_count,
            activeSalesCount = community.active_sales_count,
            area = Area(community.community_area),
            buildingCount = community.building_count,
            mediumImageUri = community.medium_image_uri,
            name = community.name ?: "",
            previousRentalsCount = community.previous_rentals_count,
            previousSalesCount = community.previous_sales_count,
            smallImageUri = community.small_image_uri,
            unitsTotal = community.units_total,
            url = community.community_url,
            yearBuilt = community.year_built ?: 0
        )
    }

    /**
     * A full community entity object.
     */
    data class CommunityDetails(
        override val id: String = "-1",
        val activeRentalsCount: Int = 0,
        val activeRentalsPpsf: Int = 0,
        val activeSalesCount: Int = 0,
        val activeSalesPpsf: Int = 0,
        override val allImages: List<String> = emptyList(),
        override val amenities: Map<String, List<Amenity>> = emptyMap(),
        val area: Area = Area(),
        val buildingCount: Int = 0,
        val buildings: List<BuildingModels.PartialBuilding> = emptyList(),
        val description: String? = null,
        val hasValidLatLng: Boolean = false,
        override val images: List<String> = emptyList(),
        val isHidden: Boolean = false,
        val lastContact: ContactMessage? = null,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val managedBuildingContacts: List<DetailsApi.ManagedBuildingContact> = emptyList(),
        override val mediumImageUri: String = "",
        val name: String = "",
        override val nearbySchools: List<School> = emptyList(),
        override val nearbyStations: List<Station> = emptyList(),
        val previousRentalsCount: Int = 0,
        val previousRentalsPpsf: Int = 0,
        val previousSalesCount: Int = 0,
        val previousSalesPpsf: Int = 0,
        val rentals: List<ListingModels.PartialListing> = emptyList(),
        val sales: List<ListingModels.PartialListing> = emptyList(),
        override val smallImageUri: String = "",
        override val typeStringForApi: String = "community",
        val unitsTotal: Int = 0,
        override val url: String = "",
        val yearBuilt: Int = 0
    ) : DwellingDetails {

        // Merges a REST community with a GraphQL community into one detail record. Each amenity
        // category key keeps its list, and every amenity's null name, label or tooltip becomes "".
        // hasValidLatLng is true only when both coordinates are nonzero, so addrLat 40.7 with
        // addrLng 0.0 gives false. allImages and images both receive the REST allImages list,
        // description becomes "" rather than null on this path, and null rentals or sales become
        // empty lists, with each entry mapped to a PartialListing.
        constructor(v4Community: Community, gqlCommunity: DetailsApi.Community) : this(
            id = v4Community.id.toString(),
            activeRentalsCount = v4Community.activeRentalsCount,
            activeRentalsPpsf = v4Community.activeRentalsPpsf,
            activeSalesCount = v4Community.activeSalesCount,
            activeSalesPpsf = v4Community.activeSalesPpsf,
            allImages = v4Community.allImages ?: listOf(),
            amenities = v4Community.amenities.map { entry ->
                entry.key to entry.value.map { amenity -> Amenity(
                    amenity.name ?: "",
                    amenity.label ?: "",
                    amenity.tooltip ?: "",
                    amenity.verified
                )}
            }.toMap(),
            area = Area(v4Community),
            buildingCount = v4Community.buildingCount,
            buildings = gqlCommunity.buildings,
            description = v4Community.description ?: "",
            hasValidLatLng = v4Community.addrLat != 0.0 && v4Community.addrLng != 0.0,
            images = v4Community.allImages ?: listOf(),
            isHidden = v4Community.isHidden,
            lastContact = v4Community.lastContact,
            latitude = v4Community.addrLat,
            longitude = v4Community.addrLng,
            managedBuildingContacts = gqlCommunity.managedBuildingContacts,
            mediumImageUri = v4Community.mediumImageUri ?: "",
            name = v4Community.name ?: "",
            nearbySchools = gqlCommunity.nearbySchools.map { school -> School(school) },
            nearbyStations = gqlCommunity.nearbySubways.map { station -> Station(station) },
            previousRentalsCount = v4Community.previousRentalsCount,
            previousRentalsPpsf = v4Community.previousRentalsPpsf,
            previousSalesCount = v4Community.previousSalesCount,
            previousSalesPpsf = v4Community.previousSalesPpsf,
            rentals = v4Community.rentals?.map { r -> ListingModels.PartialListing(r) } ?: listOf(),
            sales = v4Community.sales?.map { s -> ListingModels.PartialListing(s) } ?: listOf(),
            smallImageUri = v4Community.smallImageUri ?: "",
            typeStringForApi = "community",
            unitsTotal = v4Community.unitsTotal,
            url = v4Community.url ?: "",
            yearBuilt = v4Community.yearBuilt
        )

        // Rebuilds a detail record from a cached community. allImages, buildings, nearby schools
        // and stations, rentals and sales are always empty here, isHidden is false and lastContact
        // is null. hasValidLatLng is set to false even though latitude and longitude are copied,
        // unlike the REST path, where the same nonzero coordinates give true. Managed building
        // contacts come from the cache's managedBuildingAds, and description is copied as it is,
        // so unlike the REST path it gets no "" fallback.
        constructor(cachedCommunity: CachedCommunity) : this(
            id = cachedCommunity.id,
            activeRentalsCount = cachedCommunity.activeRentalsCount,
            activeRentalsPpsf = cachedCommunity.activeRentalsPpsf,
            activeSalesCount = cachedCommunity.activeSalesCount,
            activeSalesPpsf = cachedCommunity.activeSalesPpsf,
            allImages = listOf(),
            amenities = cachedCommunity.amenities,
            area = Area(cachedCommunity),
            buildingCount = cachedCommunity.buildingCount,
            buildings = listOf(),
            description = cachedCommunity.description,
            hasValidLatLng = false,
            images = cachedCommunity.images,
            isHidden = false,
            lastContact = null,
            latitude = cachedCommunity.latitude,
            longitude = cachedCommunity.longitude,
            managedBuildingContacts = cachedCommunity.managedBuildingAds,
            mediumImageUri = cachedCommunity.mediumImageUri,
            name = cachedCommunity.name,
            nearbySchools = listOf(),
            nearbyStations = listOf(),
            previousRentalsCount = cachedCommunity.previousRentalsCount,
            previousRentalsPpsf = cachedCommunity.previousRentalsPpsf,
            previousSalesCount = cachedCommunity.previousSalesCount,
            previousSalesPpsf = cachedCommunity.previousSalesPpsf,
            rentals = listOf(),
            sales = listOf(),
            smallImageUri = cachedCommunity.smallImageUri,
            typeStringForApi = "community",
            unitsTotal = cachedCommunity.unitsTotal,
            url = cachedCommunity.url,
            yearBuilt = cachedCommunity.yearBuilt
        )

    }
}
