/*
 * Fetches the full list of areas for the Apollo client, each with its level, name, parent link and
 * optional encoded boundary. It takes no variables. adapter() parses the reply into a list of Area
 * records, and rootField() gives the cache the selections on QueryRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.GetAreasQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.GetAreasQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public class GetAreasQuery : Query<GetAreasQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = GetAreasQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(GetAreasQuerySelections.__root)
      .build()

  public data class Data(
    public val areas: List<Area>,
  ) : Query.Data

  /**
   * parent_id is an Int while id is a String, so linking an area to its parent needs a conversion.
   * For example, parent_id 5 matches the area whose id is "5". A null parent_id has no parent to
   * link.
   */
  public data class Area(
    public val __typename: String,
    public val id: String,
    public val level: Int,
    public val name: String,
    public val parent_id: Int?,
    public val map_coordinates: Map_coordinates?,
  )

  /**
   * encoded_boundary is kept as the server's string and is not decoded here. It may be null even
   * when map_coordinates is present.
   */
  public data class Map_coordinates(
    public val __typename: String,
    public val encoded_boundary: String?,
  )

  /**
   * Every instance describes the same variable-less request, so all instances compare equal and
   * share one hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "779098692f1dbb7deb80dbd2a0f4e3c242c5844d8dd150a358e1a0872bd78c07"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetAreas { areas { __typename id level name parent_id map_coordinates { __typename encoded_boundary } } }"

    public const val OPERATION_NAME: String = "GetAreas"
  }
}
