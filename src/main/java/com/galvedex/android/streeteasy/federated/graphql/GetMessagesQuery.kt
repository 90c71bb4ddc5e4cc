/*
 * Loads the messages of one conversation. The caller builds a MessagesFromConversationRequest
 * input object, and serializeVariables writes it as the required $request variable. The response
 * adapter then reads data.messagesFromConversation.messages into Message objects. The request is
 * the query's only state, so two queries with equal requests are equal.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.GetMessagesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.GetMessagesQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.MessageFragment
import com.galvedex.android.streeteasy.federated.graphql.selections.GetMessagesQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.MessageStatus
import com.galvedex.android.streeteasy.federated.graphql.type.MessagesFromConversationRequest

/**
 * request is non-null because the document declares $request as MessagesFromConversationRequest!;
 * the server rejects a query sent without it.
 */
public data class GetMessagesQuery(
  public val request: MessagesFromConversationRequest,
) : Query<GetMessagesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMessagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetMessagesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(GetMessagesQuerySelections.__root)
      .build()

  public data class Data(
    public val messagesFromConversation: MessagesFromConversation?,
  ) : Query.Data

  /**
   * The messages list and each item in it may be null, so callers should skip null entries.
   */
  public data class MessagesFromConversation(
    public val __typename: String,
    public val messages: List<Message?>?,
  )

  /**
   * Message selects messageId, createdAt, message, senderId and status both directly and through
   * MessageFragment. GraphQL merges the repeated fields into one set of JSON keys, so the direct
   * properties and messageFragment reflect the same values. Only the fragment adds updatedAt, and
   * only the direct selection adds senderName, senderAvatarUrl and avatarBackgroundColor.
   */
  public data class Message(
    public val __typename: String,
    public val messageId: String,
    public val createdAt: java.util.Date?,
    public val message: String?,
    public val senderId: String?,
    public val senderName: String?,
    public val senderAvatarUrl: String?,
    public val avatarBackgroundColor: String?,
    public val status: MessageStatus?,
    public val messageFragment: MessageFragment,
  )

  public companion object {
    /**
     * Returned by id() to identify this operation; it must be kept in step with OPERATION_DOCUMENT
     * below whenever the selection changes.
     */
    public const val OPERATION_ID: String =
        "87ba367f48b34aeb9c4dab83a7b51c2c7c86fc69ef5ebf75c887daef4f62b933"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetMessages(${'$'}request: MessagesFromConversationRequest!) { messagesFromConversation(request: ${'$'}request) { __typename messages { __typename messageId createdAt message senderId senderName senderAvatarUrl avatarBackgroundColor status ...MessageFragment } } } fragment MessageFragment on ConversationMessage { __typename messageId createdAt updatedAt message senderId status }"

    public const val OPERATION_NAME: String = "GetMessages"
  }
}
