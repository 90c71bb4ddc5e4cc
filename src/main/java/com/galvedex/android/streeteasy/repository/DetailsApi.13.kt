package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.UnavailableUnitsQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment
import com.galvedex.android.streeteasy.federated.graphql.type.MediaProvider
import com.galvedex.android.streeteasy.legacy.graphql.SimilarBuildingsQuery
import com.galvedex.android.streeteasy.models.ListingModels.ListingDigest

interface DetailsApi {

    data class UnavailableUnits(
        val saleDigests: List<ListingDigest>,
        val rentalDigests: List<ListingDigest>,
    ) {
        /**
         * Sale and rental digests are built separately; a building with neither inventory gives
         * two empty lists.
         */
        constructor (building: UnavailableUnitsQuery.BuildingById) : this(
            saleDigestsOf(building),
            rentalDigestsOf(building)
        )

        companion object {
            // A missing summary or digest list yields an empty list, and null entries are dropped,
            // so callers never see null here.
            private fun saleDigestsOf(building: UnavailableUnitsQuery.BuildingById): List<ListingDigest> =
                building.saleInventorySummary
                    ?.saleUnavailableListingDigests
                    ?.mapNotNull { it?.let { listingDigest -> ListingDigest(listingDigest) } }
                    ?: listOf()

            private fun rentalDigestsOf(building: UnavailableUnitsQuery.BuildingById): List<ListingDigest> =
                building.rentalInventorySummary
                    ?.rentalUnavailableListingDigests
                    ?.mapNotNull { it?.let { listingDigest -> ListingDigest(listingDigest) } }
                    ?: listOf()
        }
    }

    data class VideoLink(
        val id: String,
        val imageUrl: String,
        val url: String?,
        val provider: MediaProvider?
    ) {
        /**
         * This source carries no image or provider, so imageUrl is empty and provider is null; url
         * is passed through as given.
         */
        constructor(link: SimilarBuildingsQuery.Video_link) : this(
            id = link.id,
            imageUrl = "",
            url = link.url,
            provider = null
        )

        constructor(video: BuildingQuery.Video) : this(
            id = video.id ?: "",
            imageUrl = video.imageUrl ?: "",
            url = (if (video.provider == MediaProvider.VIMEO) VIMEO_URL else YOUTUBE_URL) + video.id,
            provider = video.provider
        )

        /**
         * This fragment has no image, so imageUrl is always empty.
         */
        constructor(video: ListingMediaFragment.Video) : this(
            id = video.id ?: "",
            imageUrl = "",
            url = (if (video.provider == MediaProvider.VIMEO) VIMEO_URL else YOUTUBE_URL) + video.id,
            provider = video.provider
        )

        constructor(video: LeadMediaFragment.Video) : this(
            id = video.id ?: "",
            imageUrl = video.imageUrl ?: "",
            url = (if (video.provider == MediaProvider.VIMEO) VIMEO_URL else YOUTUBE_URL) + video.id,
            provider = video.provider
        )

        companion object {
            // The video id is appended directly to these prefixes, so each ends where the id
            // begins.
            const val YOUTUBE_URL = "https://youtube.com/watch?v="
            const val VIMEO_URL = "https://vimeo.com/"
        }
    }

}
