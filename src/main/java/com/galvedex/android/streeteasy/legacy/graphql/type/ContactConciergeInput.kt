package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional


/**
 * Only message_details is required; the other fields default to Optional.Absent.
 */
public data class ContactConciergeInput(
  public val sale_id: Optional<String?> = Optional.Absent,
  public val device_fingerprint: Optional<String?> = Optional.Absent,
  public val message_details: MessageDetailsInput,
  public val concierge_lead_id: Optional<String?> = Optional.Absent,
)
