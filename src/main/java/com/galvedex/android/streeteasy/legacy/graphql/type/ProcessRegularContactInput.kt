/*
 * Carries input for a regular contact request: item_id, the contact_ids list, email and
 * origin_label are required.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * message_type and item_type take the ContactMessageType and ContactItemType enums; any Optional
 * left at Absent is dropped from the request.
 */
public data class ProcessRegularContactInput(
  public val item_id: String,
  public val contact_ids: List<String>,
  public val email: String,
  public val origin_label: String,
  public val message_type: Optional<ContactMessageType?> = Optional.Absent,
  public val item_type: Optional<ContactItemType?> = Optional.Absent,
  public val cc_email: Optional<String?> = Optional.Absent,
  public val cc_myself: Optional<Boolean?> = Optional.Absent,
  public val message_body: Optional<String?> = Optional.Absent,
  public val phone: Optional<String?> = Optional.Absent,
  public val name: Optional<String?> = Optional.Absent,
)
