/*
 * Holds a building's amenities as immutable lists of enum values: one general list plus separate
 * lists for doorman, parking, shared outdoor space and storage space types. Neither the lists nor
 * their elements may be null.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.federated.graphql.type.BuildingAmenity
import com.galvedex.android.streeteasy.federated.graphql.type.DoormanType
import com.galvedex.android.streeteasy.federated.graphql.type.ParkingType
import com.galvedex.android.streeteasy.federated.graphql.type.SharedOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.StorageSpaceType

public data class BuildingAmenitiesFragment(
  public val __typename: String,
  public val list: List<BuildingAmenity>,
  public val doormanTypes: List<DoormanType>,
  public val parkingTypes: List<ParkingType>,
  public val sharedOutdoorSpaceTypes: List<SharedOutdoorSpaceType>,
  public val storageSpaceTypes: List<StorageSpaceType>,
) : Fragment.Data {

}
