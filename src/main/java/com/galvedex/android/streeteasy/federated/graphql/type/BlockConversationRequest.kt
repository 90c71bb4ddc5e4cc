/*
 * Input holding the non-null id of the conversation to block.
 */
package com.galvedex.android.streeteasy.federated.graphql.type


public data class BlockConversationRequest(
  public val conversationId: String,
)
