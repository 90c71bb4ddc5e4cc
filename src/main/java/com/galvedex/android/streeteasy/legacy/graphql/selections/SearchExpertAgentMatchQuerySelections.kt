package com.galvedex.android.streeteasy.legacy.graphql.selections

import I5.g_2

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.BamCardType
import com.galvedex.android.streeteasy.legacy.graphql.type.BuyerAgentMatch
import com.galvedex.android.streeteasy.legacy.graphql.type.BuyerAgentMatchExplanation
import com.galvedex.android.streeteasy.legacy.graphql.type.Contact
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertsProgram
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.License

import kotlin.collections.F_2
import kotlin.collections.o_2

/**
 * Field selections for the expert agent match query, nested from experts_program down to contact
 * and license.
 */
object SearchExpertAgentMatchQuerySelections {
    private val area: List<t_2> = o_2.n(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2(
            "name",
            p_2.b(GraphQLString.type)
        ).c()
    )
    private val license: List<t_2> = o_2.n(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("display_type", GraphQLString.type).c()
    )
    /**
     * Fields wrapped in p_2.b are declared non-null; is_pro, license and photo_uri are left
     * nullable, so callers must handle their absence.
     */
    private val contact: List<t_2> = o_2.n(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("business_name", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("email", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2("is_pro", GraphQLBoolean.type).c(),
        n_2.a_2("license", License.type).e(license).c(),
        n_2.a_2("name", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("primary_phone", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("photo_uri", GraphQLString.type).c(),
        n_2.a_2("secondary_phone", p_2.b(GraphQLString.type)).c()
    )
    /**
     * Only deals_near_max_price_count and deals_with_property_type_count may be null; the median
     * price and the other counts are declared non-null.
     */
    private val matchExplanation: List<t_2> = o_2.n(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("deals_median_price", p_2.b(GraphQLInt.type)).c(),
        n_2.a_2("deals_near_max_price_count", GraphQLInt.type).c(),
        n_2.a_2("deals_search_match_count", p_2.b(GraphQLInt.type)).c(),
        n_2.a_2("deals_total_count", p_2.b(GraphQLInt.type)).c(),
        n_2.a_2(
            "deals_with_property_type_count",
            GraphQLInt.type
        ).c()
    )
    /**
     * uuid is the one nullable scalar here; area, contact and match_explanation are required
     * objects.
     */
    private val searchExpertAgentMatch: List<t_2> = o_2.n(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2(
            "area",
            p_2.b(Area.type)
        ).e(area).c(),
        n_2.a_2("card_type", p_2.b(BamCardType.type)).c(),
        n_2.a_2(
            "contact",
            p_2.b(Contact.type)
        ).e(contact).c(),
        n_2.a_2(
            "match_explanation",
            p_2.b(
                BuyerAgentMatchExplanation.type
            )
        ).e(matchExplanation).c(),
        n_2.a_2("uuid", GraphQLString.type).c(),
        n_2.a_2(
            "years_on_streeteasy",
            p_2.b(GraphQLInt.type)
        ).c()
    )
    /**
     * "search_expert_agent_match" receives one "input" object whose only key, search_id, is bound
     * to the operation's "search_id" variable. The field's type is not wrapped as non-null, so the
     * match may come back null even when experts_program is present.
     */
    private val expertsProgram: List<t_2> = o_2.n(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2(
            "search_expert_agent_match",
            BuyerAgentMatch.type
        ).b(o_2.e(l_2.a_2("input", F_2.f(g_2.a("search_id", v_2("search_id")))).a())).e(searchExpertAgentMatch).c()
    )
    val __root: List<t_2> = o_2.e(
        n_2.a_2(
            "experts_program",
            p_2.b(ExpertsProgram.type)
        ).e(expertsProgram).c()
    )
}
