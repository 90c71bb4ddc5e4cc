package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.GetConversationsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.GetConversationsQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.ConversationStatus

public class GetConversationsQuery : Query<GetConversationsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = GetConversationsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(GetConversationsQuerySelections.__root)
      .build()

  public data class Data(
    public val conversations: Conversations?,
  ) : Query.Data

  public data class Conversations(
    public val __typename: String,
    public val conversations: List<Conversation?>?,
  )

  public data class Conversation(
    public val __typename: String,
    public val conversationId: String,
    public val createdAt: java.util.Date?,
    public val creatorId: String?,
    public val lastMessageId: String?,
    public val lastMessageSortKey: Double?,
    public val isBlocked: Boolean?,
    public val isFromSupportTeam: Boolean?,
    public val status: ConversationStatus?,
    public val unreadCount: Int?,
  )

  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "c078eb169ed882f15f490dbaa9a755e4d00d91bb82bba796cb2b9c32318bce36"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetConversations { conversations { __typename conversations { __typename conversationId createdAt creatorId lastMessageId lastMessageSortKey isBlocked isFromSupportTeam status unreadCount } } }"

    public const val OPERATION_NAME: String = "GetConversations"
  }
}
