package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.OpenHouseInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.type.FireplaceType
import com.galvedex.android.streeteasy.federated.graphql.type.PrivateOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyFeature
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyView
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment
import java.util.Date

class DetailsRepository {
  /**
   * The id defaults to "-1" when none is given; callers comparing ids should treat "-1" as no
   * property.
   */
  data class Property(val id: String = "-1") {
    constructor(property: ListingDetailsFragment.Property) : this(property.id)
  }

  data class Office(
    val name: String?,
    val address: String?,
    val phone: String?,
    val hours: String?,
  ) {
    /**
     * Sales and leasing offices map field for field into one shape, so callers can show either the
     * same way.
     */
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

  data class PetPolicy(
    val catsAllowed: Boolean,
    val dogsAllowed: Boolean,
  ) {
    /**
     * A null catsAllowed or dogsAllowed is stored as false, so "unknown" and "not allowed" cannot
     * be told apart after mapping.
     */
    constructor(petPolicy: BuildingQuery.PetPolicy) : this(
      catsAllowed = petPolicy.catsAllowed == true,
      dogsAllowed = petPolicy.dogsAllowed == true
    )

    constructor(petPolicy: PropertyInfoFragment.PetPolicy) : this(
      catsAllowed = petPolicy.catsAllowed == true,
      dogsAllowed = petPolicy.dogsAllowed == true
    )
  }

  data class OpenHouse(
    val id: String,
    val startsAt: Date,
    val endsAt: Date,
    val byAppointmentOnly: Boolean,
  ){
    /**
     * Start and end times are copied as given; nothing here checks that endsAt falls after
     * startsAt.
     */
    constructor(openHouse: OpenHouseInfoFragment): this(
      id = openHouse.id,
      startsAt = openHouse.startTime,
      endsAt = openHouse.endTime,
      byAppointmentOnly = openHouse.appointmentOnly,
    )
  }

  data class PropertyDetails(
    val address: Address,
    val amenities: Amenities?,
    val beds: Int?,
    val features: PropertyFeatures?,
    val fullBaths: Int?,
    val halfBaths: Int?,
    val livingAreaSize: Int?,
    val policies: PropertyPolicies?,
    val rooms: Int?
  ) {
    /**
     * Address is always built, since the fragment's address is read without a null check.
     * Amenities, features and policies become null when the fragment lacks them, and counts pass
     * through as nullable.
     */
    constructor(propertyDetails: PropertyInfoFragment): this(
      address = Address(propertyDetails.address.addressFragment),
      amenities = propertyDetails.amenities?.let { Amenities(it.buildingAmenitiesFragment)},
      beds = propertyDetails.bedroomCount,
      features = propertyDetails.features?.let { PropertyFeatures(it) },
      fullBaths = propertyDetails.fullBathroomCount,
      halfBaths = propertyDetails.halfBathroomCount,
      livingAreaSize = propertyDetails.livingAreaSize,
      policies = propertyDetails.policies?.let { PropertyPolicies(it) },
      rooms = propertyDetails.roomCount
    )
  }

  data class PropertyFeatures(
    val list: List<PropertyFeature>,
    val fireplaceTypes: List<FireplaceType>,
    val privateOutdoorSpaceTypes: List<PrivateOutdoorSpaceType>,
    val views: List<PropertyView>
  ){
    /**
     * toList() gives each list its own instance, so the result keeps no reference to the
     * fragment's collections.
     */
    constructor(features: PropertyInfoFragment.Features): this(
      list = features.list.toList(),
      fireplaceTypes = features.fireplaceTypes.toList(),
      privateOutdoorSpaceTypes = features.privateOutdoorSpaceTypes.toList(),
      views = features.views.toList()
    )
  }

}
