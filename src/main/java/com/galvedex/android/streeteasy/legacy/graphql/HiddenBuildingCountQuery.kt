/*
 * Counts the excluded items of type building through the Apollo client and returns the total in
 * Data.excluded_items.total_count. The item type is written into the document as the literal
 * argument building, so the query takes no variables. adapter() parses the reply, and rootField()
 * gives the cache the selection on QueryRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.HiddenBuildingCountQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.HiddenBuildingCountQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public class HiddenBuildingCountQuery : Query<HiddenBuildingCountQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = HiddenBuildingCountQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(HiddenBuildingCountQuerySelections.__root)
      .build()

  /**
   * excluded_items is non-null, so total_count is always available, and it can be zero.
   */
  public data class Data(
    public val excluded_items: Excluded_items,
  ) : Query.Data

  public data class Excluded_items(
    public val __typename: String,
    public val total_count: Int,
  )

  /**
   * Every instance describes the same variable-less request, so all instances compare equal and
   * share one hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    // id() returns this value, and it must change together with the document, including the fixed
    // building argument.
    public const val OPERATION_ID: String =
        "d90904ea8ecf5455813cbc78452def8a20fc92433e6a2e5c25c69bed3580bf36"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query HiddenBuildingCount { excluded_items(item_type: building) { __typename total_count } }"

    public const val OPERATION_NAME: String = "HiddenBuildingCount"
  }
}
