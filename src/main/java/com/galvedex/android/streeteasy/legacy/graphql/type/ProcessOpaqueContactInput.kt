/*
 * Carries input for an opaque contact request, with seven required strings including
 * authentication_token.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * The four Optional fields default to Absent, which leaves them out of the request, whereas
 * Optional.Present(null) sends an explicit null.
 */
public data class ProcessOpaqueContactInput(
  public val my_agent_info: String,
  public val origin_label: String,
  public val consumer_id: String,
  public val owner_type: String,
  public val owner_id: String,
  public val email: String,
  public val authentication_token: String,
  public val message_body: Optional<String?> = Optional.Absent,
  public val name: Optional<String?> = Optional.Absent,
  public val phone: Optional<String?> = Optional.Absent,
  public val agent_info: Optional<String?> = Optional.Absent,
)
