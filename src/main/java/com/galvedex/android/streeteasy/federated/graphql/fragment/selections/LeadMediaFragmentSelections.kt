/*
 * Selects one lead media item. Each of photo, floor plan, 3D tour URL and video is nullable, so a
 * response may fill any mix of them. Photo and floor plan each need only a required key. A video
 * brings an optional id and image URL plus a required provider.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.FloorPlan
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.MediaProvider
import com.galvedex.android.streeteasy.federated.graphql.type.Photo
import com.galvedex.android.streeteasy.federated.graphql.type.Video

public object LeadMediaFragmentSelections {
  /**
   * provider is a MediaProvider and must be present whenever a video object is, even if id and
   * imageUrl are null.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type).build(),
    CompiledField.Builder("provider", MediaProvider.type.notNull()).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type).build()
  )

  /**
   * Same shape as __photo but kept as a separate list, so editing one leaves the other's selection
   * unchanged.
   */
  private val __floorPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("key", GraphQLString.type.notNull()).build()
  )

  private val __photo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("key", GraphQLString.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("photo", Photo.type).selections(__photo).build(),
    CompiledField.Builder("floorPlan", FloorPlan.type).selections(__floorPlan).build(),
    CompiledField.Builder("tour3dUrl", GraphQLString.type).build(),
    CompiledField.Builder("video", Video.type).selections(__video).build()
  )
}
