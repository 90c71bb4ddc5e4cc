/*
 * Describes the fragment's selection set to Apollo: each field's name, its GraphQL type and
 * nullability, and, for the object fields, the nested sub-fields. __root is the public entry. The
 * three private lists are attached to photos, floorPlans and videos through selections(), so they
 * must be initialised before __root, which their declaration order ensures. Names and nullability
 * line up with the response adapter, where notNull fields are the ones it asserts with !!.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.FloorPlan
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.MediaProvider
import com.galvedex.android.streeteasy.federated.graphql.type.Photo
import com.galvedex.android.streeteasy.federated.graphql.type.Video

public object ListingMediaFragmentSelections {
  private val __photos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __floorPlans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * id is typed as a GraphQL ID here, while the response adapter reads it as a nullable string.
   */
  private val __videos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "provider",
      type = MediaProvider.type
    ).build()
  )

  /**
   * notNull() wraps the list itself, so photos and floorPlans must be present, while videos,
   * without notNull(), may be null. The field order matches RESPONSE_NAMES in the response
   * adapter.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "assetCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "photos",
      type = Photo.type.list().notNull()
    ).selections(__photos).build(),
    CompiledField.Builder(
      name = "floorPlans",
      type = FloorPlan.type.list().notNull()
    ).selections(__floorPlans).build(),
    CompiledField.Builder(
      name = "videos",
      type = Video.type.list()
    ).selections(__videos).build()
  )
}
