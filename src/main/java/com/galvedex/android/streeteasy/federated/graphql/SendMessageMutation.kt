/*
 * Defines the SendMessage mutation, which sends one SendMessageRequest and reads back an optional
 * SendMessage with the new message's typename, id and creation time. The client sends document()
 * or id(), writes the variables with serializeVariables, and decodes the reply through adapter().
 * rootField() describes the same selection set as a field tree rooted at the Mutation type.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.SendMessageMutation_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.SendMessageMutation_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.SendMessageMutationSelections
import com.galvedex.android.streeteasy.federated.graphql.type.SendMessageRequest

public data class SendMessageMutation(
  public val request: SendMessageRequest,
) : Mutation<SendMessageMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() without buffering makes this adapter open and close the data object itself, so the loop
   * in Data's own adapter only sees the fields inside it.
   */
  public override fun adapter(): Adapter<Data> = SendMessageMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Mutation.type)
      .selections(SendMessageMutationSelections.__root)
      .build()

  public data class Data(
    public val sendMessage: SendMessage?,
  ) : Mutation.Data

  /**
   * messageId and createdAt are both nullable, so a reply that omits them or sends null still
   * decodes. createdAt is a java.util.Date, which no built-in GraphQL scalar maps to, so its
   * conversion comes from CustomScalarAdapters.
   */
  public data class SendMessage(
    public val __typename: String,
    public val messageId: String?,
    public val createdAt: java.util.Date?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8a3247a6f7403985f736ddddfd8ca4d95ddb85926eb0aeef64a010e5c08c08d9"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation SendMessage(${'$'}request: SendMessageRequest!) { sendMessage(request: ${'$'}request) { __typename messageId createdAt } }"

    public const val OPERATION_NAME: String = "SendMessage"
  }
}
