/*
 * Describes the query that loads the messages of a conversation chosen by the request variable.
 * Each message selects its id, time, text, sender id and name, avatar URL, avatar background
 * colour and status directly. It also merges in the shared MessageFragmentSelections through a
 * ConversationMessage fragment. Lists are declared above the ones that use them because object
 * properties initialize top to bottom.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.MessageFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.type.ConversationMessage
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.MessageStatus
import com.galvedex.android.streeteasy.federated.graphql.type.MessagesResponse

public object GetMessagesQuerySelections {
  /**
   * Fields that appear both here and in the shared fragment are merged into one value per response
   * key. Overlap is allowed, but by GraphQL's field-merging rule the server rejects the query if
   * the two declarations disagree in type or arguments.
   */
  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("messageId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("createdAt", DateTime.type).build(),
    CompiledField.Builder("message", GraphQLString.type).build(),
    CompiledField.Builder("senderId", GraphQLID.type).build(),
    CompiledField.Builder("senderName", GraphQLString.type).build(),
    CompiledField.Builder("senderAvatarUrl", GraphQLString.type).build(),
    CompiledField.Builder("avatarBackgroundColor", GraphQLString.type).build(),
    CompiledField.Builder("status", MessageStatus.type).build(),
    CompiledFragment.Builder("ConversationMessage", listOf("ConversationMessage")).selections(MessageFragmentSelections.__root).build()
  )

  /**
   * The messages list and its entries are nullable. Inside a message, only __typename and
   * messageId are required.
   */
  private val __messagesFromConversation: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("messages", ConversationMessage.type.list()).selections(__messages).build()
  )

  /**
   * The request variable passes unchanged as the request argument, and the response object may be
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("messagesFromConversation", MessagesResponse.type).arguments(listOf(CompiledArgument.Builder("request", CompiledVariable("request")).build())).selections(__messagesFromConversation).build()
  )
}
