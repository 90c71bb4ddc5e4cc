/*
 * Describes a GraphQL query that takes one community id and fetches that community's details (its
 * buildings, nearby subway entrances and schools) together with its contacts. The same id variable
 * is bound to both root fields, community_details and community_contacts, in the document. Apollo
 * calls serializeVariables to write the id through the generated variables adapter, then decodes
 * the reply with the adapter from adapter(), using the selection tree that rootField() places
 * under data. The nested data classes mirror the response shape, and the fragment-backed types
 * each wrap one fragment beside its __typename.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CommunityQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.CommunityQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySchoolFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySubwayFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.CommunityQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The single id is a non-null String and maps to the ID! variable $id in the document.
 */
data class CommunityQuery(
    val id: String,
) : Query<CommunityQuery.Data> {
    /**
     * community_details may be null, while community_contacts is a non-null list whose individual
     * items may each be null.
     */
    data class Data(
        val community_details: Community_details?,
        val community_contacts: List<Community_contact?>,
    ) : Query.Data

    /**
     * Buildings may contain null entries, but the subway and school lists hold only non-null
     * items.
     */
    data class Community_details(
        val __typename: String,
        val id: String,
        val buildings: List<Building?>,
        val nearby_subways: List<Nearby_subway>,
        val schools: List<School>,
    )

    /**
     * Pairs the concrete __typename with the building fields selected by PartialBuildingFragment.
     */
    data class Building(
        val __typename: String,
        val partialBuildingFragment: PartialBuildingFragment,
    )

    data class Nearby_subway(
        val __typename: String,
        val nearbySubwayFragment: NearbySubwayFragment,
    )

    data class School(
        val __typename: String,
        val nearbySchoolFragment: NearbySchoolFragment,
    )

    data class Community_contact(
        val __typename: String,
        val id: String,
        val building_name: String?,
        val image_uri: String?,
        val manager_name: String?,
        val phone: String?,
    )

    companion object {
        const val OPERATION_ID: String =
            "399b5c0f00ba2d730ab6d6999f18854a8cfaecc1aea61164b6114d2cc9d8ad21"

        /**
         * The whole query, including the three fragment definitions, sits on one line. trimIndent
         * strips the raw string's indentation and its blank first and last lines, and ${'$'}
         * yields the literal dollar sign that the variable references need.
         */
        val OPERATION_DOCUMENT: String =
            """
            query Community(${'$'}id: ID!) { community_details(community_id: ${'$'}id) { __typename id buildings { __typename ...PartialBuildingFragment } nearby_subways { __typename ...NearbySubwayFragment } schools { __typename ...NearbySchoolFragment } } community_contacts(community_id: ${'$'}id) { __typename id building_name image_uri manager_name phone } }  fragment PartialBuildingFragment on Building { __typename id active_listings_count address { __typename city latitude longitude pretty_address state zip } building_area: area { __typename id name } building_type_info { __typename building_type title } closed_rentals_count closed_sales_count floor_count is_new_development landmark_name large_image_uri medium_image_uri open_rentals_count open_sales_count residential_unit_count show_building_premium_page small_image_uri subtitle title url year_built images { __typename url } }  fragment NearbySubwayFragment on SubwayEntrance { __typename distance routes station_name }  fragment NearbySchoolFragment on School { __typename name grades }
            """.trimIndent()

        const val OPERATION_NAME: String = "Community"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        CommunityQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The false flag passes through to FloatAdapter unchanged, alongside the generated Data adapter.
     */
    override fun adapter(): Adapter<Data> = CommunityQuery_ResponseAdapter.Data.obj(false)

    /**
     * The root field is named data and typed as the query root, and it carries the generated
     * selections matching OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type).selections(CommunityQuerySelections.__root).build()
}
