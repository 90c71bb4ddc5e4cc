/*
 * Loads details about a neighborhood by its name, together with last month's market figures. The
 * Apollo client writes name through the variables adapter, sends the document, and reads the reply
 * with adapter() into Data. Data.neighborhood_details is null when the server returns null. Inside
 * it, every field except area_id is optional, including the nested market data.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.NeighborhoodDetailsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.NeighborhoodDetailsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.NeighborhoodDetailsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The name property is the neighborhood name, sent as the $name variable of type String!. name()
 * returns OPERATION_NAME, not this value. Kotlin keeps the property and the method apart.
 */
public data class NeighborhoodDetailsQuery(
  public val name: String,
) : Query<NeighborhoodDetailsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * This returns the operation name used by Apollo, not the neighborhood name held by this
   * instance.
   */
  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NeighborhoodDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = NeighborhoodDetailsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(NeighborhoodDetailsQuerySelections.__root)
      .build()

  public data class Data(
    public val neighborhood_details: Neighborhood_details?,
  ) : Query.Data

  /**
   * area_id is the only non-null field. title, main_description, featured_image, link and
   * last_month_market_data can each be null on their own.
   */
  public data class Neighborhood_details(
    public val __typename: String,
    public val area_id: String,
    public val title: String?,
    public val main_description: String?,
    public val featured_image: String?,
    public val link: String?,
    public val last_month_market_data: Last_month_market_data?,
  )

  /**
   * Every figure is a nullable Int, so a missing value is null rather than zero. The studio and
   * 1BR to 3BR fields break the overall asking price and rent down by unit size, and
   * median_days_on_market is a separate figure.
   */
  public data class Last_month_market_data(
    public val __typename: String,
    public val median_asking_price: Int?,
    public val median_asking_price_studio: Int?,
    public val median_asking_price_1BR: Int?,
    public val median_asking_price_2BR: Int?,
    public val median_asking_price_3BR: Int?,
    public val median_asking_rent: Int?,
    public val median_asking_rent_studio: Int?,
    public val median_asking_rent_1BR: Int?,
    public val median_asking_rent_2BR: Int?,
    public val median_asking_rent_3BR: Int?,
    public val median_days_on_market: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "724a52090a444f05e4ab37fdcc40afa6de1a11e555ff3fa2c563f29f1f7a968f"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query NeighborhoodDetails(${'$'}name: String!) { neighborhood_details(name: ${'$'}name) { __typename area_id title main_description featured_image link last_month_market_data { __typename median_asking_price median_asking_price_studio median_asking_price_1BR median_asking_price_2BR median_asking_price_3BR median_asking_rent median_asking_rent_studio median_asking_rent_1BR median_asking_rent_2BR median_asking_rent_3BR median_days_on_market } } }"

    public const val OPERATION_NAME: String = "NeighborhoodDetails"
  }
}
