package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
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

/**
 * Field selections for the community query. Its nearby-data lists reuse the same shared lists as
 * BuildingQuerySelections.
 */
object CommunityQuerySelections {
    private val __buildings = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        o_2.a_2("Building", listOf("Building")).b(PartialBuildingFragmentSelections.__root).a()
    )

    private val __nearby_subways = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        o_2.a_2("SubwayEntrance", listOf("SubwayEntrance")).b(NearbySubwayFragmentSelections.__root).a()
    )

    private val __schools = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        o_2.a_2("School", listOf("School")).b(NearbySchoolFragmentSelections.__root).a()
    )

    /**
     * "buildings", "nearby_subways" and "schools" each reuse a shared list under a single type
     * condition, so changes made there show up here too.
     */
    private val __community_details = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2("buildings", p_2.b(p_2.a(p_2.b(Building.type)))).e(__buildings).c(),
        n_2.a_2("nearby_subways", p_2.b(p_2.a(p_2.b(SubwayEntrance.type)))).e(__nearby_subways).c(),
        n_2.a_2("schools", p_2.b(p_2.a(p_2.b(School.type)))).e(__schools).c()
    )

    /**
     * Mirrors __building_managed_contacts field for field, since both select from ContactBox.
     */
    private val __community_contacts = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2("building_name", GraphQLString.type).c(),
        n_2.a_2("image_uri", GraphQLString.type).c(),
        n_2.a_2("manager_name", GraphQLString.type).c(),
        n_2.a_2("phone", GraphQLString.type).c()
    )

    /**
     * Both root fields pass "id" as "community_id". "community_details" lacks the wrapper used on
     * "community_contacts", so the details can be absent while the contacts list is still present.
     */
    val __root: List<t_2> = listOf(
        n_2.a_2("community_details", Community.type).b(listOf(l_2.a_2("community_id",
            v_2("id")).a())).e(__community_details).c(),
        n_2.a_2("community_contacts", p_2.b(p_2.a(p_2.b(ContactBox.type)))).b(listOf(l_2.a_2("community_id",
            v_2("id")).a())).e(__community_contacts).c()
    )
}
