/*
 * Describes the query that lists conversations. It takes no arguments. Each conversation carries
 * its id, creation time, creator, unread count, blocked and support-team flags, status, latest
 * message and participants. The message and participant shapes are not spelled out here. They come
 * from the shared MessageFragmentSelections and ParticipantFragmentSelections roots, spliced in as
 * fragments on ConversationMessage and ConversationParticipant, so any edit to those shared lists
 * changes this query as well. Nested lists sit above their users because object properties
 * initialize in order.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.MessageFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.ParticipantFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.type.Conversation
import com.galvedex.android.streeteasy.federated.graphql.type.ConversationMessage
import com.galvedex.android.streeteasy.federated.graphql.type.ConversationParticipant
import com.galvedex.android.streeteasy.federated.graphql.type.ConversationStatus
import com.galvedex.android.streeteasy.federated.graphql.type.ConversationsResponse
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString

public object GetConversationsQuerySelections {
  /**
   * __typename sits beside the fragment so the client can check that each participant really is a
   * ConversationParticipant before it reads the fragment's fields.
   */
  private val __participants: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ConversationParticipant", listOf("ConversationParticipant")).selections(ParticipantFragmentSelections.__root).build()
  )

  /**
   * The latest message reuses the same shared message shape as the message list query, so the two
   * stay consistent.
   */
  private val __latestMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ConversationMessage", listOf("ConversationMessage")).selections(MessageFragmentSelections.__root).build()
  )

  /**
   * conversationId is the only required field of a conversation besides __typename. Every other
   * scalar and nested object may be null.
   */
  private val __conversations1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("conversationId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("createdAt", DateTime.type).build(),
    CompiledField.Builder("creatorId", GraphQLID.type).build(),
    CompiledField.Builder("unreadCount", GraphQLInt.type).build(),
    CompiledField.Builder("isBlocked", GraphQLBoolean.type).build(),
    CompiledField.Builder("isFromSupportTeam", GraphQLBoolean.type).build(),
    CompiledField.Builder("status", ConversationStatus.type).build(),
    CompiledField.Builder("latestMessage", ConversationMessage.type).selections(__latestMessage).build(),
    CompiledField.Builder("participants", ConversationParticipant.type.list()).selections(__participants).build()
  )

  /**
   * The response wraps the list one level deep, as conversations.conversations. The list and its
   * entries are both nullable (list() with no notNull), so null entries are allowed.
   */
  private val __conversations: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("conversations", Conversation.type.list()).selections(__conversations1).build()
  )

  /**
   * The root field takes no arguments and its response object may itself be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("conversations", ConversationsResponse.type).selections(__conversations).build()
  )
}
