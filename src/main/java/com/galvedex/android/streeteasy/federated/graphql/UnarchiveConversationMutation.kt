/*
 * Defines the UnarchiveConversation mutation, which sends one UnarchiveConversationRequest and
 * reads back a single nullable Boolean. UnarchiveConversationMutation_VariablesAdapter writes the
 * request under $request. UnarchiveConversationMutation_ResponseAdapter.Data, wrapped by obj(),
 * reads the reply's data object into Data.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.UnarchiveConversationMutation_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.UnarchiveConversationMutation_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.UnarchiveConversationMutationSelections
import com.galvedex.android.streeteasy.federated.graphql.type.UnarchiveConversationRequest

/**
 * As a data class, equality and hashCode come from request alone, its only constructor property,
 * so two instances built from equal requests are equal.
 */
public data class UnarchiveConversationMutation(
  public val request: UnarchiveConversationRequest,
) : Mutation<UnarchiveConversationMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnarchiveConversationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UnarchiveConversationMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Mutation.type)
      .selections(UnarchiveConversationMutationSelections.__root)
      .build()

  /**
   * The field has no sub-selection in the document, so the whole result is one scalar; callers see
   * true, false or null and must handle all three.
   */
  public data class Data(
    public val unarchiveConversation: Boolean?,
  ) : Mutation.Data



  public companion object {
    public const val OPERATION_ID: String =
        "8237e6a4b28e857995e4190ff30ebf5ae6909eef5ddb35e955a622cc6efd794c"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation UnarchiveConversation(${'$'}request: UnarchiveConversationRequest!) { unarchiveConversation(request: ${'$'}request) }"

    public const val OPERATION_NAME: String = "UnarchiveConversation"
  }
}
