/*
 * Input where only message_details is required; every other field defaults to Optional.Absent and
 * is left out of the serialized input unless it is set.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

public data class ContactAgentInput(
  public val owner_id: Optional<String?> = Optional.Absent,
  public val owner_type: Optional<MessageOwnerClass?> = Optional.Absent,
  public val contact_id: Optional<String?> = Optional.Absent,
  public val consumer_id: Optional<String?> = Optional.Absent,
  public val message_details: MessageDetailsInput,
  public val segment_name: Optional<ExpertSegment?> = Optional.Absent,
  public val role: Optional<ConnectionRole?> = Optional.Absent,
)
