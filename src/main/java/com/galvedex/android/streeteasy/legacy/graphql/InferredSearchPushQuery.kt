/*
 * Describes a query with no variables that reads one Boolean setting, inferred_search_push, from
 * the viewer's inferred_user record. It is the read side of InferredSearchPushUpdateMutation,
 * which writes the same field. The reply is decoded through adapter() into Data → Viewer →
 * Inferred_user. Because the query has no arguments, equality rests on the class alone.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.InferredSearchPushQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.InferredSearchPushQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public class InferredSearchPushQuery : Query<InferredSearchPushQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = InferredSearchPushQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(InferredSearchPushQuerySelections.__root)
      .build()

  /**
   * viewer is non-null, but the setting sits one level deeper under a nullable inferred_user.
   */
  public data class Data(
    public val viewer: Viewer,
  ) : Query.Data

  /**
   * inferred_user is nullable. A viewer without that record yields null here, and the setting
   * cannot be read.
   */
  public data class Viewer(
    public val __typename: String,
    public val inferred_user: Inferred_user?,
  )

  /**
   * When the record exists, inferred_search_push is non-null, so the answer is always true or
   * false.
   */
  public data class Inferred_user(
    public val __typename: String,
    public val inferred_search_push: Boolean,
  )

  /**
   * With no variables, all instances describe the same request and compare equal.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "1d264f332255c902ae5d978671efa32b71c03ac6160e09c2d040d7af4c654c61"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query InferredSearchPush { viewer { __typename inferred_user { __typename inferred_search_push } } }"

    public const val OPERATION_NAME: String = "InferredSearchPush"
  }
}
