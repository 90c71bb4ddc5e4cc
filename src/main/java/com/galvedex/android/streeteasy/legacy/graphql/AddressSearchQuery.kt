/*
 * Declares one Apollo GraphQL query that searches building addresses by a free-text term and types
 * its answer. The query object carries the term. Apollo asks it for the fixed id, document and
 * name, and has the variables adapter write the term. The response adapter then parses the reply
 * into the nested Data classes, whose shape mirrors the document's selection set field by field.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AddressSearchQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.AddressSearchQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.AddressSearchQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public data class AddressSearchQuery(
  public val term: String,
) : Query<AddressSearchQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, handing it this query so it can write term into
   * the request's variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddressSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AddressSearchQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(AddressSearchQuerySelections.__root)
      .build()

  /**
   * The whole list is nullable, so a null result has to be told apart from an empty list of
   * matches.
   */
  public data class Data(
    public val search_building_addresses_on_slp: List<Search_building_addresses_on_slp>?,
  ) : Query.Data

  public data class Search_building_addresses_on_slp(
    public val __typename: String,
    public val id: String,
    public val building_address: Building_address,
    public val properties: List<Property>,
  )

  public data class Property(
    public val __typename: String,
    public val id: String,
    public val property_address: Property_address,
  )

  /**
   * unit is nullable, so a property without a unit still parses.
   */
  public data class Property_address(
    public val __typename: String,
    public val unit: String?,
  )

  public data class Building_address(
    public val __typename: String,
    public val city: String,
    public val pretty_address: String,
    public val state: String,
    public val zip: String,
  )

  /**
   * In the document, ${'$'} writes the dollar sign of each GraphQL variable, since a bare $ would
   * start a Kotlin string template.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "a1414c522e4a7be2772d73a017bd6e061bee2aff4afe0fd20004c541d7ed48c1"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query AddressSearch(${'$'}term: String!) { search_building_addresses_on_slp(term: ${'$'}term) { __typename id building_address { __typename city pretty_address state zip } properties { __typename id property_address { __typename unit } } } }"

    public const val OPERATION_NAME: String = "AddressSearch"
  }
}
