/*
 * Asks the server for agent matches for one property, identified by propertyId. The Apollo client
 * writes propertyId through the variables adapter, sends the document, and parses the reply with
 * adapter() into Data. The result is an optional list of Listing_agent_match records. Each record
 * carries the agent's brokerage, sales counts, experience and photo.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ListingAgentMatchesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ListingAgentMatchesQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ListingAgentMatchesQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * propertyId is sent as the $propertyId variable of type ID!, and the document passes it to the
 * property_id argument. As a data class, instances with the same id are equal.
 */
public data class ListingAgentMatchesQuery(
  public val propertyId: String,
) : Query<ListingAgentMatchesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes propertyId into the variables JSON using the variable name declared in
    // OPERATION_DOCUMENT.
    ListingAgentMatchesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ListingAgentMatchesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(ListingAgentMatchesQuerySelections.__root)
      .build()

  /**
   * A null list means the server returned null for listing_agent_matches. An empty list means it
   * returned no matches. Callers need to handle both cases.
   */
  public data class Data(
    public val listing_agent_matches: List<Listing_agent_match>?,
  ) : Query.Data

  /**
   * Every field except brokerage_address is declared non-null, so a response with null in any of
   * them cannot be read into this class. median_sales_price arrives as a String, not a number.
   * contact_id is an Int, while uuid is a String.
   */
  public data class Listing_agent_match(
    public val __typename: String,
    public val brokerage: String,
    public val brokerage_address: String?,
    public val contact_id: Int,
    public val has_sold_in_building: Boolean,
    public val homes_sold_nearby: Int,
    public val homes_sold_recent: Int,
    public val homes_sold_similar: Int,
    public val is_pro: Boolean,
    public val license_type: String,
    public val median_sales_price: String,
    public val name: String,
    public val photo_url: String,
    public val uuid: String,
    public val years_experience: Int,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ae6250fcda13d8024082101e7f31f23c2d5a4694ffcfb398e3a05b6965fc2d00"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query ListingAgentMatches(${'$'}propertyId: ID!) { listing_agent_matches(property_id: ${'$'}propertyId) { __typename brokerage brokerage_address contact_id has_sold_in_building homes_sold_nearby homes_sold_recent homes_sold_similar is_pro license_type median_sales_price name photo_url uuid years_experience } }"

    public const val OPERATION_NAME: String = "ListingAgentMatches"
  }
}
