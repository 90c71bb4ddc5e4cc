/*
 * Input holding the non-null id of the conversation to archive.
 */
package com.galvedex.android.streeteasy.federated.graphql.type


public data class ArchiveConversationRequest(
  public val conversationId: String,
)
