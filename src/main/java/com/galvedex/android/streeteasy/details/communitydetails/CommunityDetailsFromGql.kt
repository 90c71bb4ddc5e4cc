/*
 * Maps the GraphQL community onto CommunityModels.CommunityDetails field by field. Nullable values
 * become defaults (empty strings, 0.0, 0), nested results become the models' own types, and the
 * amenity lists become a map keyed by category.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.models.Amenity
import com.galvedex.android.streeteasy.models.Area
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.models.School
import com.galvedex.android.streeteasy.models.Station
import com.galvedex.android.streeteasy.repository.DetailsApi

// The community details from the flagship GraphQL community that the screen loads; what
// it lacks (last contact, hidden state) keeps its default.
internal fun CommunityDetails(community: DetailsRepository.Community) = CommunityModels.CommunityDetails(
    id = community.id,
    activeRentalsCount = community.activeRentalsCount,
    activeRentalsPpsf = community.activeRentalsPpsf.toInt(),
    activeSalesCount = community.activeSalesCount,
    activeSalesPpsf = community.activeSalesPpsf.toInt(),
    allImages = community.images,
    amenities = with(community.amenities) {
        // Four fixed keys each map to that category's list. Every entry becomes an Amenity, with a
        // missing tooltip turned into an empty string.
        mapOf("building_amenities" to buildingAmenities, "coop" to coop, "main" to main, "outdoor_space" to outdoorSpace)
    }.mapValues { (_, list) -> list.map { Amenity(it.name, it.label, it.tooltip.orEmpty()) } },
    area = Area(community.area.id, community.area.name),
    buildingCount = community.buildingCount,
    buildings = community.buildings,
    description = community.description ?: "",
    hasValidLatLng = community.latitude.let { it != null && it != 0.0 } && community.longitude.let { it != null && it != 0.0 },
    images = community.images,
    latitude = community.latitude ?: 0.0,
    longitude = community.longitude ?: 0.0,
    managedBuildingContacts = community.managedBuildingContacts.map {
        DetailsApi.ManagedBuildingContact(it.id, it.buildingName, it.imageUri, it.managerName, it.phone)
    },
    mediumImageUri = community.mediumImageUri,
    name = community.name ?: "",
    nearbySchools = community.nearbySchools.map { School(DetailsApi.School(it.name, it.grades)) },
    nearbyStations = community.nearbySubways.map { Station("", it.name, it.distance ?: 0.0, it.routes) },
    previousRentalsCount = community.previousRentalsCount,
    previousRentalsPpsf = community.previousRentalsPpsf.toInt(),
    previousSalesCount = community.previousSalesCount,
    previousSalesPpsf = community.previousSalesPpsf.toInt(),
    rentals = community.rentals,
    sales = community.sales,
    smallImageUri = community.smallImageUri,
    unitsTotal = community.unitsTotal,
    url = community.url,
    yearBuilt = community.yearBuilt ?: 0
)
