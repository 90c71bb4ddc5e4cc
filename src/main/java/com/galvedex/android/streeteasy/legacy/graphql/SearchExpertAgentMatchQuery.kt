/*
 * Defines a GraphQL query that asks the experts program for the agent matched to one search, plus
 * the data classes its response is read into. The query's only variable is search_id, which
 * serializeVariables writes through the variables adapter. The operation text, id and name come
 * from companion constants. adapter() reads the JSON response into Data, and rootField() ties that
 * response to the generated selection set rooted at QueryRoot. The nested classes follow the
 * selection shape: Data holds Experts_program, whose nullable match holds Area, Contact (with an
 * optional License) and Match_explanation.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SearchExpertAgentMatchQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.SearchExpertAgentMatchQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.SearchExpertAgentMatchQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.BamCardType
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

data class SearchExpertAgentMatchQuery(
  val search_id: String
) : Query<SearchExpertAgentMatchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole query to the variables adapter, which writes search_id; the operation
   * declares it as ID!, so the value is required.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchExpertAgentMatchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so the response's data object is read into a Data
   * instance.
   */
  override fun adapter(): Adapter<Data> = SearchExpertAgentMatchQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as the "data" field of type QueryRoot, with the selections
   * generated for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type).selections(SearchExpertAgentMatchQuerySelections.__root).build()

  data class Data(
    val experts_program: Experts_program
  ) : Query.Data

  /**
   * search_expert_agent_match is nullable in the response, so callers must handle a null match.
   */
  data class Experts_program(
    val __typename: String,
    val search_expert_agent_match: Search_expert_agent_match?
  )

  data class Search_expert_agent_match(
    val __typename: String,
    val area: Area,
    val card_type: BamCardType,
    val contact: Contact,
    val match_explanation: Match_explanation,
    val uuid: String?,
    val years_on_streeteasy: Int
  )

  data class Area(
    val __typename: String,
    val id: String,
    val name: String
  )

  data class Contact(
    val __typename: String,
    val business_name: String,
    val email: String,
    val id: String,
    val is_pro: Boolean?,
    val license: License?,
    val name: String,
    val primary_phone: String,
    val photo_uri: String?,
    val secondary_phone: String
  )

  data class Match_explanation(
    val __typename: String,
    val deals_median_price: Int,
    val deals_near_max_price_count: Int?,
    val deals_search_match_count: Int,
    val deals_total_count: Int,
    val deals_with_property_type_count: Int?
  )

  data class License(
    val __typename: String,
    val display_type: String?
  )

  companion object {
    const val OPERATION_ID: String = "cb5d907dfd7d33bcfa5160da0e9f06a76f55dfabd890e5c04805e1905cbb4ccf"

    /**
     * The \$ escapes stop Kotlin string interpolation, so the literal GraphQL variable $search_id
     * reaches the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SearchExpertAgentMatch(\$search_id: ID!) { experts_program { __typename search_expert_agent_match(input: { search_id: \$search_id } ) { __typename area { __typename id name } card_type contact { __typename business_name email id is_pro license { __typename display_type } name primary_phone photo_uri secondary_phone } match_explanation { __typename deals_median_price deals_near_max_price_count deals_search_match_count deals_total_count deals_with_property_type_count } uuid years_on_streeteasy } } }"

    const val OPERATION_NAME: String = "SearchExpertAgentMatch"
  }
}
