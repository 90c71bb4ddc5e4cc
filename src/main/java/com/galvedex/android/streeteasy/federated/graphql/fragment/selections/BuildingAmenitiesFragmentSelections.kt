/*
 * Describes the building amenities selection: a required amenity list plus four required lists of
 * doorman, parking, shared outdoor space and storage space kinds, each typed by its own schema
 * type.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.BuildingAmenity
import com.galvedex.android.streeteasy.federated.graphql.type.DoormanType
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.ParkingType
import com.galvedex.android.streeteasy.federated.graphql.type.SharedOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.StorageSpaceType

public object BuildingAmenitiesFragmentSelections {
  /**
   * Each list is built as Type.notNull().list().notNull(), that is [Type!]!: neither the list nor
   * any element may be null, though an empty list satisfies it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("list", BuildingAmenity.type.notNull().list().notNull()).build(),
    CompiledField.Builder("doormanTypes", DoormanType.type.notNull().list().notNull()).build(),
    CompiledField.Builder("parkingTypes", ParkingType.type.notNull().list().notNull()).build(),
    CompiledField.Builder("sharedOutdoorSpaceTypes", SharedOutdoorSpaceType.type.notNull().list().notNull()).build(),
    CompiledField.Builder("storageSpaceTypes", StorageSpaceType.type.notNull().list().notNull()).build()
  )
}
