/*
 * Defines how to fetch an expert agent match for a saved search, along with plain data classes
 * that mirror the generated GraphQL query types. Each class has a secondary constructor that
 * copies one generated node. A full match is built by nesting these constructors, from the
 * top-level match node down to its area, contact and explanation.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.SearchExpertAgentMatchQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.BamCardType
import com.galvedex.android.streeteasy.utility.ApiResult

interface ExpertsProgramApi {
    data class Area(
        val id: String,
        val name: String,
    ) {
        /**
         * Copies id and name unchanged from the query's area node.
         */
        constructor(searchArea: SearchExpertAgentMatchQuery.Area) : this(
            id = searchArea.id,
            name = searchArea.name,
        )
    }

    data class Contact(
        val businessName: String,
        val email: String,
        val id: String,
        val isPro: Boolean,
        val licenseDisplayType: String?,
        val name: String,
        val primaryPhone: String,
        val photoUri: String?,
        val secondaryPhone: String,
    ) {
        /**
         * Maps the snake_case query fields one to one. is_pro counts only when it equals true, so
         * a null or false flag gives false. licenseDisplayType is null whenever the license node
         * is absent.
         */
        constructor(searchContact: SearchExpertAgentMatchQuery.Contact) : this(
            businessName = searchContact.business_name,
            email = searchContact.email,
            id = searchContact.id,
            isPro = searchContact.is_pro == true,
            licenseDisplayType = searchContact.license?.display_type,
            name = searchContact.name,
            primaryPhone = searchContact.primary_phone,
            photoUri = searchContact.photo_uri,
            secondaryPhone = searchContact.secondary_phone,
        )
    }

    data class MatchExplanation(
        val dealsMedianPrice: Int,
        val dealsNearMaxPriceCount: Int?,
        val dealsSearchMatchCount: Int,
        val dealsTotalCount: Int,
        val dealsWithPropertyTypeCount: Int?,
    ) {
        /**
         * Copies all five counts unchanged; the near-max-price and property-type counts keep their
         * nulls.
         */
        constructor(matchExplanation: SearchExpertAgentMatchQuery.Match_explanation) : this(
            dealsMedianPrice = matchExplanation.deals_median_price,
            dealsNearMaxPriceCount = matchExplanation.deals_near_max_price_count,
            dealsSearchMatchCount = matchExplanation.deals_search_match_count,
            dealsTotalCount = matchExplanation.deals_total_count,
            dealsWithPropertyTypeCount = matchExplanation.deals_with_property_type_count,
        )
    }

    data class SearchAgentMatch(
        val area: Area?,
        val cardType: BamCardType?,
        val contact: Contact,
        val matchExplanation: MatchExplanation,
        val uuid: String?,
        val yearsOnSE: Int,
    ) {
        /**
         * Builds the area, contact and explanation through their own constructors, so area is
         * never null on this path even though the field allows it.
         */
        constructor(expertAgentMatch: SearchExpertAgentMatchQuery.Search_expert_agent_match) : this(
            area = Area(expertAgentMatch.area),
            cardType = expertAgentMatch.card_type,
            contact = Contact(expertAgentMatch.contact),
            matchExplanation = MatchExplanation(expertAgentMatch.match_explanation),
            uuid = expertAgentMatch.uuid,
            yearsOnSE = expertAgentMatch.years_on_streeteasy,
        )
    }

    /**
     * Looks up the match for the given search id and returns the outcome wrapped in ApiResult.
     */
    suspend fun getSearchAgentMatch(searchId: String): ApiResult<SearchAgentMatch>
}
