/*
 * Holds media data: an asset count, lists of photos, videos and floor plans, and an optional 3D
 * tour URL, each entry with its own __typename.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.federated.graphql.type.MediaProvider

public data class MediaInfoFragment(
  public val __typename: String,
  public val assetCount: Int,
  public val photos: List<Photo>,
  public val videos: List<Video>,
  public val floorPlans: List<FloorPlan>,
  public val tour3dUrl: String?,
) : Fragment.Data {
  public data class FloorPlan(
    public val __typename: String,
    public val key: String?,
  )

  public data class Video(
    public val __typename: String,
    public val id: String?,
    public val provider: MediaProvider,
    public val imageUrl: String?,
  )

  /**
   * Unlike FloorPlan, a Photo always has a non-null key.
   */
  public data class Photo(
    public val __typename: String,
    public val key: String,
  )
}
