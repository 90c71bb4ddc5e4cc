/*
 * Input object that wraps the single required message string to send.
 */
package com.galvedex.android.streeteasy.federated.graphql.type


public data class MessageRequestInput(
  public val message: String,
)
