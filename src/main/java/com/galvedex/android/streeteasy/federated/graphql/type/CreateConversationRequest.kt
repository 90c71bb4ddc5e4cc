/*
 * Input object for creating a conversation; participants is required and has no default.
 */
package com.galvedex.android.streeteasy.federated.graphql.type


public data class CreateConversationRequest(
  public val participants: List<ParticipantInput>,
)
