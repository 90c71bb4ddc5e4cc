package com.galvedex.android.streeteasy.legacy.graphql.type

import j5.w0_2

/**
 * Only message_details is required; the other fields default to w0_2.a_2.b.
 */
public data class ContactConciergeInput(
  public val sale_id: w0_2<String> = w0_2.a_2.b,
  public val device_fingerprint: w0_2<String> = w0_2.a_2.b,
  public val message_details: MessageDetailsInput,
  public val concierge_lead_id: w0_2<String> = w0_2.a_2.b,
)
