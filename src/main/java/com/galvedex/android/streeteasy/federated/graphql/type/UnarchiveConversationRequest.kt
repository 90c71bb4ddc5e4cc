/*
 * Wraps the single required conversation id for an unarchive request.
 */
package com.galvedex.android.streeteasy.federated.graphql.type


public data class UnarchiveConversationRequest(
  public val conversationId: String,
)
