/*
 * Selects a listing's media set: a required asset count, required lists of photos, videos and
 * floor plans, and an optional 3D tour URL. Each list is [Type!]!, so it may be empty but never
 * null, and it holds no null entries.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.FloorPlan
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.MediaProvider
import com.galvedex.android.streeteasy.federated.graphql.type.Photo
import com.galvedex.android.streeteasy.federated.graphql.type.Video

public object MediaInfoFragmentSelections {
  /**
   * The floor plan key is nullable here, whereas photo keys in __photos are required.
   */
  private val __floorPlans: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("key", GraphQLString.type).build()
  )

  /**
   * Each video entry needs a MediaProvider; id and imageUrl may be null.
   */
  private val __videos: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type).build(),
    CompiledField.Builder("provider", MediaProvider.type.notNull()).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type).build()
  )

  /**
   * Every photo must carry a key.
   */
  private val __photos: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("key", GraphQLString.type.notNull()).build()
  )

  /**
   * assetCount is a separate required Int; nothing in this selection ties it to the sizes of the
   * three lists.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("assetCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("photos", Photo.type.notNull().list().notNull()).selections(__photos).build(),
    CompiledField.Builder("videos", Video.type.notNull().list().notNull()).selections(__videos).build(),
    CompiledField.Builder("floorPlans", FloorPlan.type.notNull().list().notNull()).selections(__floorPlans).build(),
    CompiledField.Builder("tour3dUrl", GraphQLString.type).build()
  )
}
