/*
 * Pairs a required message with an optional conversationId that defaults to Absent.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.Optional

public data class SendMessageRequest(
  public val conversationId: Optional<String?> = Optional.Absent,
  public val message: MessageRequestInput,
)
