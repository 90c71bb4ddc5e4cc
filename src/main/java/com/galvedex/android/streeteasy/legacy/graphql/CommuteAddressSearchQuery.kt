/*
 * Describes the CommuteAddressSearch query, which sends a search term and receives matching
 * building addresses. The address's city, coordinates and display form are parsed into Data, then
 * Search_building_address, Building and Address. The variables adapter writes the term, and the
 * response adapter fills the nested classes in that order.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CommuteAddressSearchQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.CommuteAddressSearchQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.CommuteAddressSearchQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * term is the only variable and is required by the document's String! type. An empty string is
 * still sent as a value.
 */
public data class CommuteAddressSearchQuery(
  public val term: String,
) : Query<CommuteAddressSearchQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the term through the paired variables adapter.
    CommuteAddressSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CommuteAddressSearchQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(CommuteAddressSearchQuerySelections.__root)
      .build()

  /**
   * The result list is nullable, so callers must handle no list as well as an empty one. Each
   * match reaches its address through a non-null building.
   */
  public data class Data(
    public val search_building_addresses: List<Search_building_address>?,
  ) : Query.Data

  public data class Search_building_address(
    public val __typename: String,
    public val building: Building,
  )

  public data class Building(
    public val __typename: String,
    public val address: Address,
  )

  /**
   * city and pretty_address are always present. latitude and longitude are nullable, so an address
   * can be listed without a usable map position.
   */
  public data class Address(
    public val __typename: String,
    public val city: String,
    public val latitude: Double?,
    public val longitude: Double?,
    public val pretty_address: String,
  )

  public companion object {
    /**
     * This is the identifier returned by id(), paired with OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "e59ec97d8a5891e41471ed747727f3147d9fe69c36a7cb0de30451c3ebec0fcb"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query CommuteAddressSearch(${'$'}term: String!) { search_building_addresses(term: ${'$'}term) { __typename building { __typename address { __typename city latitude longitude pretty_address } } } }"

    public const val OPERATION_NAME: String = "CommuteAddressSearch"
  }
}
