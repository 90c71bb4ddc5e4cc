/*
 * Looks up the area the server returns for a given point, through the Apollo client.
 * serializeVariables writes the constructor's latitude and longitude as the $latitude and
 * $longitude Float! variables. adapter() parses the reply into Data with an optional Area_lat_lon,
 * and rootField() gives the cache the selection on QueryRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.GetAreaFromCoordinatesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.GetAreaFromCoordinatesQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.GetAreaFromCoordinatesQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * A Kotlin Double maps to GraphQL Float. For example, GetAreaFromCoordinatesQuery(40.75, -73.99)
 * sends latitude 40.75 and longitude -73.99. As a data class, two queries with the same pair
 * compare equal.
 */
public data class GetAreaFromCoordinatesQuery(
  public val latitude: Double,
  public val longitude: Double,
) : Query<GetAreaFromCoordinatesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAreaFromCoordinatesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetAreaFromCoordinatesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(GetAreaFromCoordinatesQuerySelections.__root)
      .build()

  /**
   * This is null when the server returns no area for the point, so callers must handle that case.
   */
  public data class Data(
    public val area_lat_lon: Area_lat_lon?,
  ) : Query.Data

  public data class Area_lat_lon(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )

  public companion object {
    /**
     * id() returns this value, and it must change together with the document text, where ${'$'}
     * writes a literal $.
     */
    public const val OPERATION_ID: String =
        "dc59420152609fdbc2468602cdae33a585bf0aa4faf8ad121f54c0a0439268c2"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetAreaFromCoordinates(${'$'}latitude: Float!, ${'$'}longitude: Float!) { area_lat_lon(latitude: ${'$'}latitude, longitude: ${'$'}longitude) { __typename id name } }"

    public const val OPERATION_NAME: String = "GetAreaFromCoordinates"
  }
}
