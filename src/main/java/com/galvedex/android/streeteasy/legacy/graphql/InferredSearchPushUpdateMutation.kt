/*
 * Describes a mutation that turns the viewer's inferred_search_push setting on or off. It writes
 * the same field that InferredSearchPushQuery reads. The single constructor property is written by
 * InferredSearchPushUpdateMutation_VariablesAdapter as the $isEnabled variable. The server's reply
 * returns the stored value under set_update_inferred_user and is decoded through adapter() into
 * Data.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.InferredSearchPushUpdateMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.InferredSearchPushUpdateMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.InferredSearchPushUpdateMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * isEnabled is declared Boolean! in the document and passed as the inferred_search_push argument.
 * The Kotlin name follows the variable, not the server argument.
 */
public data class InferredSearchPushUpdateMutation(
  public val isEnabled: Boolean,
) : Mutation<InferredSearchPushUpdateMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes isEnabled from this instance. No other value goes into the request variables.
    InferredSearchPushUpdateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = InferredSearchPushUpdateMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(InferredSearchPushUpdateMutationSelections.__root)
      .build()

  /**
   * set_update_inferred_user is nullable, so a null result means no updated record came back.
   */
  public data class Data(
    public val set_update_inferred_user: Set_update_inferred_user?,
  ) : Mutation.Data

  /**
   * inferred_search_push here is the value after the update. Callers can compare it with isEnabled
   * instead of assuming the write succeeded.
   */
  public data class Set_update_inferred_user(
    public val __typename: String,
    public val inferred_search_push: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3d570eac85a691f43d0a98ce1969dbf3e159c1ff39f358bdbe5a463087bd13bb"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation InferredSearchPushUpdate(${'$'}isEnabled: Boolean!) { set_update_inferred_user(inferred_search_push: ${'$'}isEnabled) { __typename inferred_search_push } }"

    /**
     * This matches the operation name InferredSearchPushUpdate inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "InferredSearchPushUpdate"
  }
}
