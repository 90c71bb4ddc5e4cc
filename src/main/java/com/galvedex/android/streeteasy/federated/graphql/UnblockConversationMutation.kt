/*
 * Defines the UnblockConversation mutation: one UnblockConversationRequest goes out under
 * $request, and the reply carries a single nullable Boolean.
 * UnblockConversationMutation_VariablesAdapter writes the variables, and
 * UnblockConversationMutation_ResponseAdapter.Data, wrapped by obj(), reads the data object.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.UnblockConversationMutation_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.UnblockConversationMutation_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.UnblockConversationMutationSelections
import com.galvedex.android.streeteasy.federated.graphql.type.UnblockConversationRequest

/**
 * Equality and hashing follow request, the data class's only property.
 */
public data class UnblockConversationMutation(
  public val request: UnblockConversationRequest,
) : Mutation<UnblockConversationMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnblockConversationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UnblockConversationMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Mutation.type)
      .selections(UnblockConversationMutationSelections.__root)
      .build()

  /**
   * A scalar result with no sub-selection: callers get true, false or null and should handle each.
   */
  public data class Data(
    public val unblockConversation: Boolean?,
  ) : Mutation.Data



  public companion object {
    public const val OPERATION_ID: String =
        "e1879ef231d38174c496c25d704372bc8a9c415906039174dd9ee04961cd3a00"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation UnblockConversation(${'$'}request: UnblockConversationRequest!) { unblockConversation(request: ${'$'}request) }"

    public const val OPERATION_NAME: String = "UnblockConversation"
  }
}
