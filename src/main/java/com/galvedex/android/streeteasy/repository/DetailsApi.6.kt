package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommunityQuery
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsModelVersionQuery
import com.galvedex.android.streeteasy.legacy.graphql.SaleQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.models.BuildingModels

/**
 * Models that map GraphQL query results into the app's detail types.
 */
interface DetailsApi {

    data class BuildingPolicies(
        val policies: List<String>,
        val petPolicy: PetPolicy?
    ) {
        /**
         * Null entries in the query's policy list are dropped, so policies can be shorter than the
         * source list.
         */
        constructor(policy: BuildingQuery.Policies) : this(
            policies = policy.list.mapNotNull { it?.rawValue },
            petPolicy = policy.petPolicy?.let { PetPolicy(it) }
        )
    }

    data class ClosingAgent(
        val id: String?,
        val name: String,
        val primaryPhone: String,
        val photo: String?
    ) {
        /**
         * A missing primary phone becomes an empty string, so primaryPhone is never null; id and
         * photo stay nullable.
         */
        constructor(closingAgent: SaleQuery.Buyers_agent) : this(
            id = closingAgent.user_id,
            name = closingAgent.name,
            primaryPhone = closingAgent.primary_phone ?: "",
            photo = closingAgent.photo_uri
        )
    }

    data class Community(
        val id: String,
        val buildings: List<BuildingModels.PartialBuilding>,
        val managedBuildingContacts: List<ManagedBuildingContact> = emptyList(),
        val nearbySchools: List<School> = emptyList(),
        val nearbySubways: List<TransitStation> = emptyList()
    ) {
        /**
         * Contacts come from a separate query result and are passed in, not read from the
         * community details.
         */
        constructor(community: CommunityQuery.Community_details, managedContacts: List<CommunityQuery.Community_contact>) : this(
            id = community.id,
            buildings = community.buildings.map {
                BuildingModels.PartialBuilding(it.partialBuildingFragment)
            },
            managedBuildingContacts = managedContacts.map { ManagedBuildingContact(it) },
            nearbySchools = community.schools.map { School(it.nearbySchoolFragment) },
            nearbySubways = community.nearby_subways.map { TransitStation(it.nearbySubwayFragment) }
        )
    }

    data class Complex(
        val id: String,
        val name: String
    ) {
        /**
         * Built from the legacy BuildingQuery, unlike BuildingPolicies, which reads the federated
         * one; the id comes from id_str.
         */
        constructor(complex: com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery.Complex) : this(
            id = complex.id_str,
            name = complex.name
        )
    }

    data class ExpertModelVersion(
        val experts: List<String>?,
        val modelVersion: String?
    ){
        /**
         * Keeps only expert ids; a null experts list stays null rather than becoming empty.
         */
        constructor(segment: ExpertsModelVersionQuery.Segment) : this(
            experts = segment.experts?.map { it.id },
            modelVersion = segment.model_version
        )
    }

    data class ExpertProgram(
        val expertsIds: List<ContactApi.Expert>? = null,
        val expertsApiUuid: String? = null,
        val modelVersion: String? = null,
        val segmentName: ExpertSegment? = null
    ) {
        /**
         * All fields come from the program's segment; a null experts list stays null, so callers
         * can tell it from an empty one.
         */
        constructor(expertsProgram: com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery.Experts_program) : this(
            expertsIds = expertsProgram.segment.experts?.map {
                ContactApi.Expert(it)
            },
            expertsApiUuid = expertsProgram.segment.experts_api_uuid,
            modelVersion = expertsProgram.segment.model_version,
            segmentName = expertsProgram.segment.segment_name
        )
    }
}
