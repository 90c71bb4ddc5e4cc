/*
 * Sends a mutation that marks one item as viewed. The item is identified by id and by a
 * PropertyType value. The Apollo client writes both variables through the variables adapter, sends
 * the document against the mutation root, and reads back a nullable Boolean into Data.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.MarkItemAsViewedMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.MarkItemAsViewedMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.MarkItemAsViewedMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.PropertyType

/**
 * The id property is the item id, sent as $id of type ID!. type is a PropertyType, sent as the
 * required $type variable. id() returns OPERATION_ID, not this id.
 */
public data class MarkItemAsViewedMutation(
  public val id: String,
  public val type: PropertyType,
) : Mutation<MarkItemAsViewedMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes id and type into the variables JSON. The PropertyType value is written by that
    // adapter as a GraphQL enum.
    MarkItemAsViewedMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = MarkItemAsViewedMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(MarkItemAsViewedMutationSelections.__root)
      .build()

  /**
   * mark_item_as_viewed is nullable. A null value is a separate outcome from false.
   */
  public data class Data(
    public val mark_item_as_viewed: Boolean?,
  ) : Mutation.Data



  public companion object {
    public const val OPERATION_ID: String =
        "d9563b78e9e35d2e9445e92fb7b125aaca9c9fedc4dd96321da1c3adce00f10b"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation MarkItemAsViewed(${'$'}id: ID!, ${'$'}type: PropertyType!) { mark_item_as_viewed(id: ${'$'}id, type: ${'$'}type) }"

    public const val OPERATION_NAME: String = "MarkItemAsViewed"
  }
}
