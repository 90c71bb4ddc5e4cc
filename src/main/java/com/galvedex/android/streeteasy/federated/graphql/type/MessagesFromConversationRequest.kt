/*
 * Requests the messages of a conversation. conversationId is required; after and limit stay out of
 * the request unless they are Present.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.Optional

public data class MessagesFromConversationRequest(
  public val conversationId: String,
  public val after: Optional<String?> = Optional.Absent,
  public val limit: Optional<Int?> = Optional.Absent,
)
