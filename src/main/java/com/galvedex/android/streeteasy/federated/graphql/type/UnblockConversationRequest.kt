/*
 * Wraps the single required conversation id for an unblock request.
 */
package com.galvedex.android.streeteasy.federated.graphql.type


public data class UnblockConversationRequest(
  public val conversationId: String,
)
