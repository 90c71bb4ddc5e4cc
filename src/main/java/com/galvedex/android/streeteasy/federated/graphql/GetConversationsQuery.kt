/*
 * Fetches the conversation list, with each conversation's latest message and participants, in a
 * request that takes no variables. The response adapter reads the JSON data into Data, which wraps
 * a Conversations object whose list holds Conversation entries. Each latestMessage and participant
 * is read into a wrapper that carries the shared MessageFragment or ParticipantFragment. Those
 * fragment definitions are appended to OPERATION_DOCUMENT because GraphQL requires every spread
 * fragment to be defined in the same document.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.GetConversationsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.MessageFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.ParticipantFragment
import com.galvedex.android.streeteasy.federated.graphql.selections.GetConversationsQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.ConversationStatus

/**
 * A plain class rather than a data class, since it has no properties; equals and hashCode below
 * supply the value equality a data class would give.
 */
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

  /**
   * Conversations is an object around the list, so callers reach the entries through
   * data.conversations?.conversations. The outer object, the list and each item can all be null.
   */
  public data class Conversations(
    public val __typename: String,
    public val conversations: List<Conversation?>?,
  )

  /**
   * conversationId is the only non-null field besides __typename. The rest may be missing,
   * including status, a ConversationStatus enum, and createdAt, a java.util.Date.
   */
  public data class Conversation(
    public val __typename: String,
    public val conversationId: String,
    public val createdAt: java.util.Date?,
    public val creatorId: String?,
    public val unreadCount: Int?,
    public val isBlocked: Boolean?,
    public val isFromSupportTeam: Boolean?,
    public val status: ConversationStatus?,
    public val latestMessage: LatestMessage?,
    public val participants: List<Participant?>?,
  )

  /**
   * The fragment's fields (id, name, email, avatar data, type and isActive) come from the same
   * JSON object as __typename, since a spread fragment merges its fields into the enclosing
   * selection.
   */
  public data class Participant(
    public val __typename: String,
    public val participantFragment: ParticipantFragment,
  )

  /**
   * MessageFragment supplies messageId, timestamps, the message text, senderId and status for the
   * newest message, read from the latestMessage object itself.
   */
  public data class LatestMessage(
    public val __typename: String,
    public val messageFragment: MessageFragment,
  )

  /**
   * Any two instances are equal and share one hash, because the query carries no variables and
   * every instance sends the same request.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "6d576c1518233bcd04268d77e2c22718300ebeb44de78d229c6a4b4e98b654ad"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetConversations { conversations { __typename conversations { __typename conversationId createdAt creatorId unreadCount isBlocked isFromSupportTeam status latestMessage { __typename ...MessageFragment } participants { __typename ...ParticipantFragment } } } } fragment MessageFragment on ConversationMessage { __typename messageId createdAt updatedAt message senderId status } fragment ParticipantFragment on ConversationParticipant { __typename id name email avatarUrl avatarBackgroundColor type isActive }"

    public const val OPERATION_NAME: String = "GetConversations"
  }
}
