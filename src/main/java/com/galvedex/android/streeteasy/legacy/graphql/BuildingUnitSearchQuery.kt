/*
 * Lists the units of one building: given a building id, it asks for each property's id and its
 * unit label. The id is the only variable, written by the variables adapter and used as
 * building(id) in the document. Data.building is nullable, so a building the server does not
 * return comes back as null instead of failing to decode.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.BuildingUnitSearchQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.BuildingUnitSearchQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.BuildingUnitSearchQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Equality and hashing depend only on id, as it is the only property.
 */
public data class BuildingUnitSearchQuery(
  public val id: String,
) : Query<BuildingUnitSearchQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BuildingUnitSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = BuildingUnitSearchQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(BuildingUnitSearchQuerySelections.__root)
      .build()

  /**
   * Callers must handle a null building before reading properties.
   */
  public data class Data(
    public val building: Building?,
  ) : Query.Data

  /**
   * properties is non-null but may be empty, and its order is the order the server sends.
   */
  public data class Building(
    public val __typename: String,
    public val properties: List<Property>,
  )

  public data class Property(
    public val __typename: String,
    public val id: String,
    public val property_address: Property_address,
  )

  /**
   * unit is nullable, so a property without a unit label needs a fallback wherever units are
   * shown.
   */
  public data class Property_address(
    public val __typename: String,
    public val unit: String?,
  )

  public companion object {
    /**
     * Identifier returned by id(), paired with the BuildingUnitSearch document below.
     */
    public const val OPERATION_ID: String =
        "ff435070194f31d62f1eef93aed423592f9c91584dcd16aeb18b339058953d90"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query BuildingUnitSearch(${'$'}id: ID!) { building(id: ${'$'}id) { __typename properties { __typename id property_address { __typename unit } } } }"

    public const val OPERATION_NAME: String = "BuildingUnitSearch"
  }
}
