package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.ListingDetailsExtraInfoQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.GeoPointFragment
import com.galvedex.android.streeteasy.legacy.graphql.BuildingDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsModelVersionQuery
import com.galvedex.android.streeteasy.legacy.graphql.InsightsInfoQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment

// Nested value classes that carry expert model versions, expert programs,
// geographic centers and insights information.
class DetailsRepository {
    data class InsightsInfo(
        val latestClaimPropertyId: String?,
        val hasOwnerDashboardPermission: Boolean,
        val listingInsightsInvitations: List<String>
    ) {

        /**
         * Missing claim or viewer data never fails: the property id falls back to null, permission
         * to false and invitations to an empty list.
         */
        constructor(
            latestClaim: InsightsInfoQuery.Latest_home_claim_for_user?,
            viewer: InsightsInfoQuery.Viewer?
        ) : this(
            latestClaim?.property?.propertyId,
            viewer?.permission == true,
            viewer?.listing_insights_invitations?.map { it.id }.orEmpty()
        )
    }

    data class ExpertModelVersion(
        val experts: List<String>?,
        val expertsApiUuid: String?,
        val modelVersion: String?
    ) {
        /**
         * Unlike the express-match constructor, a null experts list stays null here instead of
         * becoming empty.
         */
        constructor(segment: ExpertsModelVersionQuery.Segment) : this(
            segment.experts?.map { it.id },
            segment.experts_api_uuid,
            segment.model_version
        )

        /**
         * Expert ids become strings to match the other constructor; experts whose expertId is null
         * are dropped, so the list can be shorter than the response.
         */
        constructor(
            expertsInfo: ListingDetailsExtraInfoQuery.GetExpertMatchExpressBySaleId
        ) : this(
            expertsInfo.experts.mapNotNull { it.expertId?.toString() },
            expertsInfo.uuid,
            expertsInfo.modelVersion
        )
    }

    data class GeoCenter(
        val latitude: Double?,
        val longitude: Double?
    ) {
        /**
         * Keeps the fragment's nullable coordinates as they are, so either may be null.
         */
        constructor(fragment: GeoPointFragment) : this(
            fragment.latitude,
            fragment.longitude
        )
    }

    data class ExpertProgram(
        val expertsIds: List<ContactRepository.Expert>? = null,
        val expertsApiUuid: String? = null,
        val modelVersion: String? = null,
        val segmentName: ExpertSegment? = null
    ) {
        /**
         * Every field is read from the program's single segment; a null experts list stays null
         * rather than empty.
         */
        constructor(
            expertsProgram: BuildingDetailsQuery.Experts_program
        ) : this(
            expertsIds = expertsProgram.segment.experts?.map { ContactRepository.Expert(it) },
            expertsApiUuid = expertsProgram.segment.experts_api_uuid,
            modelVersion = expertsProgram.segment.model_version,
            segmentName = expertsProgram.segment.segment_name
        )
    }

}
