/*
 * Carries a listing's media as parsed from an Apollo GraphQL fragment: a total asset count, photos
 * identified by key, floor plans with an optional image URL, and an optional list of videos whose
 * id and provider may be absent.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.federated.graphql.type.MediaProvider

data class ListingMediaFragment(
    val __typename: String,
    val assetCount: Int,
    val photos: kotlin.collections.List<Photo>,
    val floorPlans: kotlin.collections.List<FloorPlan>,
    val videos: kotlin.collections.List<Video>?
) : Fragment.Data {
    data class Photo(
        val __typename: String,
        val key: String
    )

    data class FloorPlan(
        val __typename: String,
        val imageUrl: String?
    )

    data class Video(
        val __typename: String,
        val id: String?,
        val provider: MediaProvider?
    )
}
