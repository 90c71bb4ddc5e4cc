/*
 * Describes lead media: an optional photo and floor plan each identified by a key, an optional 3D
 * tour URL, and an optional video whose provider is always set.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.federated.graphql.type.MediaProvider

public data class LeadMediaFragment(
  public val __typename: String,
  public val photo: Photo?,
  public val floorPlan: FloorPlan?,
  public val tour3dUrl: String?,
  public val video: Video?,
) : Fragment.Data {
  public data class Video(
    public val __typename: String,
    public val id: String?,
    public val provider: MediaProvider,
    public val imageUrl: String?,
  )

  public data class FloorPlan(
    public val __typename: String,
    public val key: String,
  )

  public data class Photo(
    public val __typename: String,
    public val key: String,
  )
}
