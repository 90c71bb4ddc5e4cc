/*
 * Models the property info fragment: a required address, optional amenities, room and bathroom
 * counts, living area size, policies, and a room count that may be fractional. Address and
 * Amenities each pair their own typename with a nested fragment value. Features holds four
 * required enum lists, and Policies nests an optional PetPolicy.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.federated.graphql.type.FireplaceType
import com.galvedex.android.streeteasy.federated.graphql.type.PrivateOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyFeature
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyView

public data class PropertyInfoFragment(
  public val __typename: String,
  public val address: Address,
  public val amenities: Amenities?,
  public val bedroomCount: Int?,
  public val features: Features?,
  public val fullBathroomCount: Int?,
  public val halfBathroomCount: Int?,
  public val livingAreaSize: Int?,
  public val policies: Policies?,
  public val roomCount: Double?,
) : Fragment.Data {
  /**
   * Pet and smoking rules; each flag may be null, and petPolicy is itself optional.
   */
  public data class Policies(
    public val __typename: String,
    public val petsAllowed: Boolean?,
    public val petPolicy: PetPolicy?,
    public val smokeFree: Boolean?,
  )

  public data class PetPolicy(
    public val __typename: String,
    public val catsAllowed: Boolean?,
    public val dogsAllowed: Boolean?,
  )

  /**
   * All four lists are non-null, but they may be empty.
   */
  public data class Features(
    public val __typename: String,
    public val list: List<PropertyFeature>,
    public val fireplaceTypes: List<FireplaceType>,
    public val privateOutdoorSpaceTypes: List<PrivateOutdoorSpaceType>,
    public val views: List<PropertyView>,
  )

  /**
   * Pairs the amenities object's typename with the building amenities fragment decoded from the
   * same JSON object.
   */
  public data class Amenities(
    public val __typename: String,
    public val buildingAmenitiesFragment: BuildingAmenitiesFragment,
  )

  /**
   * Pairs the address object's typename with the address fragment decoded from the same JSON
   * object.
   */
  public data class Address(
    public val __typename: String,
    public val addressFragment: AddressFragment,
  )
}
