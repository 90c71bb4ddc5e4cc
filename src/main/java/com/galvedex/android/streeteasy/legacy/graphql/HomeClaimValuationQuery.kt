/*
 * Describes a query that fetches the valuation estimates for one claimed property, looked up by an
 * ID passed as a variable. The single constructor property is sent through
 * HomeClaimValuationQuery_VariablesAdapter. The document binds it to the server argument
 * property_id. The response is decoded through adapter() into Data, which holds at most one
 * Home_claim_valuation.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.HomeClaimValuationQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.HomeClaimValuationQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.HomeClaimValuationQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * homeClaimPropertyId is declared as ID! in the document and passed to home_claim_valuation as
 * property_id. The Kotlin name follows the variable, not the server argument.
 */
public data class HomeClaimValuationQuery(
  public val homeClaimPropertyId: String,
) : Query<HomeClaimValuationQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the single homeClaimPropertyId variable taken from this instance.
    HomeClaimValuationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = HomeClaimValuationQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(HomeClaimValuationQuerySelections.__root)
      .build()

  /**
   * home_claim_valuation is nullable, so a property with no valuation comes back as a null field
   * rather than as an empty object.
   */
  public data class Data(
    public val home_claim_valuation: Home_claim_valuation?,
  ) : Query.Data

  /**
   * Every estimate, including the per-square-foot figures, is a nullable String rather than a
   * number. Any arithmetic or numeric formatting needs the caller to parse the value and to handle
   * null in each field on its own.
   */
  public data class Home_claim_valuation(
    public val __typename: String,
    public val area_name: String?,
    public val neighborhood_sale_price_per_sqft: String?,
    public val price_estimate_high: String?,
    public val price_estimate_low: String?,
    public val price_estimate_main: String?,
    public val price_estimate_per_sqft: String?,
    public val rent_estimate_main: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6ab1f67185ef63bcf1003a2956889e7e6b4ee966f6bbd659cc4c1028a0dc0f89"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query HomeClaimValuation(${'$'}homeClaimPropertyId: ID!) { home_claim_valuation(property_id: ${'$'}homeClaimPropertyId) { __typename area_name neighborhood_sale_price_per_sqft price_estimate_high price_estimate_low price_estimate_main price_estimate_per_sqft rent_estimate_main } }"

    public const val OPERATION_NAME: String = "HomeClaimValuation"
  }
}
