/*
 * Asks the server to create a conversation from one CreateConversationRequest and returns the new
 * conversation's id and creation time. The client writes request as the $request variable, sends
 * the mutation, and parses data into Data. No part of the result is guaranteed, so the top-level
 * field and both of its members need null checks.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.CreateConversationMutation_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.CreateConversationMutation_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.CreateConversationMutationSelections
import com.galvedex.android.streeteasy.federated.graphql.type.CreateConversationRequest

/**
 * Single non-null variable, matching CreateConversationRequest! in the document.
 */
public data class CreateConversationMutation(
  public val request: CreateConversationRequest,
) : Mutation<CreateConversationMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateConversationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CreateConversationMutation_ResponseAdapter.Data.obj()

  /**
   * The schema Mutation type is spelled in full since Mutation here is the imported Apollo
   * interface.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Mutation.type)
      .selections(CreateConversationMutationSelections.__root)
      .build()

  /**
   * createConversation is nullable, so a null result leaves no conversation id to use.
   */
  public data class Data(
    public val createConversation: CreateConversation?,
  ) : Mutation.Data

  /**
   * conversationId may be null even when the object exists. createdAt comes from a custom scalar
   * mapped to java.util.Date, which the CustomScalarAdapters given to the parser must support.
   */
  public data class CreateConversation(
    public val __typename: String,
    public val conversationId: String?,
    public val createdAt: java.util.Date?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "cdd44d6affd779f8585cc986da6e57ce2a2ac26f584c0659848b00883e2f265f"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateConversation(${'$'}request: CreateConversationRequest!) { createConversation(request: ${'$'}request) { __typename conversationId createdAt } }"

    public const val OPERATION_NAME: String = "CreateConversation"
  }
}
