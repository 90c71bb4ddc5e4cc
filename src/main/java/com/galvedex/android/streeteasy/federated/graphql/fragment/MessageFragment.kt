/*
 * Holds one message: a required id, optional creation and update times as Dates, optional text,
 * sender id and status, plus __typename.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.federated.graphql.type.MessageStatus

public data class MessageFragment(
  public val __typename: String,
  public val messageId: String,
  public val createdAt: java.util.Date?,
  public val updatedAt: java.util.Date?,
  public val message: String?,
  public val senderId: String?,
  public val status: MessageStatus?,
) : Fragment.Data {

}
