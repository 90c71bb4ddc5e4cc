/*
 * Describes, as Apollo compiled selections, a query for one community's details and its contact
 * boxes. Both root fields take the same id variable as their community_id argument.
 * community_details is nullable, so a community with no details can come back as null.
 * community_contacts is a required list and may be empty. Buildings, subways and schools reuse the
 * same shared fragment selections as the building query, which keeps the fields read for those
 * types consistent across both queries.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.NearbySchoolFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.NearbySubwayFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialBuildingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.Community
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactBox
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.School
import com.galvedex.android.streeteasy.legacy.graphql.type.SubwayEntrance

object CommunityQuerySelections {
    /**
     * Each building item is filled from PartialBuildingFragmentSelections when its __typename is
     * Building. __typename is selected so that type check can run per item.
     */
    private val __buildings = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Building", listOf("Building")).selections(PartialBuildingFragmentSelections.__root).build()
    )

    /**
     * Subway items take NearbySubwayFragmentSelections only when their type is SubwayEntrance.
     */
    private val __nearby_subways = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("SubwayEntrance", listOf("SubwayEntrance")).selections(NearbySubwayFragmentSelections.__root).build()
    )

    /**
     * School items take NearbySchoolFragmentSelections only when their type is School.
     */
    private val __schools = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("School", listOf("School")).selections(NearbySchoolFragmentSelections.__root).build()
    )

    /**
     * All three nested lists are required lists of non-null elements, so a community with no
     * buildings, subways or schools yields empty lists rather than null.
     */
    private val __community_details = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("buildings", Building.type.notNull().list().notNull()).selections(__buildings).build(),
        CompiledField.Builder("nearby_subways", SubwayEntrance.type.notNull().list().notNull()).selections(__nearby_subways).build(),
        CompiledField.Builder("schools", School.type.notNull().list().notNull()).selections(__schools).build()
    )

    /**
     * Same fields as the building query's managed contacts. Everything except id and __typename is
     * optional.
     */
    private val __community_contacts = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("building_name", GraphQLString.type).build(),
        CompiledField.Builder("image_uri", GraphQLString.type).build(),
        CompiledField.Builder("manager_name", GraphQLString.type).build(),
        CompiledField.Builder("phone", GraphQLString.type).build()
    )

    /**
     * The argument name community_id and the variable behind it form part of each field's cache
     * key. Renaming either one changes which cached records these fields read and write.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("community_details", Community.type).arguments(listOf(CompiledArgument.Builder("community_id",
            CompiledVariable("id")).build())).selections(__community_details).build(),
        CompiledField.Builder("community_contacts", ContactBox.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("community_id",
            CompiledVariable("id")).build())).selections(__community_contacts).build()
    )
}
