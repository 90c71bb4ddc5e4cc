/*
 * Loads one sale by id, along with its address, its agents and a source group label. The Apollo
 * client writes the id through the variables adapter, sends the document, and reads the reply with
 * adapter() into Data. Data.sale is null when the server has no sale to return. Each Agent nests
 * an optional headshot and an optional license, and the license nests an optional license type
 * with its label.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ListingInsightsRequestQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ListingInsightsRequestQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ListingInsightsRequestQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The id property holds the sale id, which is sent as the $id variable of type ID!. id() with no
 * arguments returns OPERATION_ID instead. Kotlin keeps the property and the method apart, so both
 * can exist with the same name.
 */
public data class ListingInsightsRequestQuery(
  public val id: String,
) : Query<ListingInsightsRequestQuery.Data> {
  /**
   * This returns the operation id, not the sale id held in the constructor property.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ListingInsightsRequestQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ListingInsightsRequestQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(ListingInsightsRequestQuerySelections.__root)
      .build()

  /**
   * sale is null when the server returns null for sale(id:).
   */
  public data class Data(
    public val sale: Sale?,
  ) : Query.Data

  /**
   * address and agents are non-null. agents can still be empty, and source_group_label is always
   * present when sale is.
   */
  public data class Sale(
    public val __typename: String,
    public val id: String,
    public val address: Address,
    public val agents: List<Agent>,
    public val source_group_label: String,
  )

  /**
   * email and name are non-null, and headshot and license are optional.
   */
  public data class Agent(
    public val __typename: String,
    public val id: String,
    public val name: String,
    public val email: String,
    public val headshot: Headshot?,
    public val is_pro: Boolean,
    public val license: License?,
  )

  /**
   * Reading an agent's license label takes two null checks: first license, then license_type.
   * label itself is non-null once both are present.
   */
  public data class License(
    public val __typename: String,
    public val license_type: License_type?,
  )

  public data class License_type(
    public val __typename: String,
    public val label: String,
  )

  public data class Headshot(
    public val __typename: String,
    public val url: String,
  )

  /**
   * unit is optional, while pretty_address is always present.
   */
  public data class Address(
    public val __typename: String,
    public val pretty_address: String,
    public val unit: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "19d16dbec0876e60b9a890129ea8a0779a59ebff7f125cd400ee5ea0a4950e09"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query ListingInsightsRequest(${'$'}id: ID!) { sale(id: ${'$'}id) { __typename id address { __typename pretty_address unit } agents { __typename id name email headshot { __typename url } is_pro license { __typename license_type { __typename label } } } source_group_label } }"

    public const val OPERATION_NAME: String = "ListingInsightsRequest"
  }
}
