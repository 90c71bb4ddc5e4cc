/*
 * Input for creating a home claim: user_id, property_id and owner_email are required, while
 * owner_name and owner_phone default to Absent and are omitted unless set.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

public data class CreateHomeClaimInput(
  public val user_id: String,
  public val property_id: String,
  public val owner_email: String,
  public val owner_name: Optional<String?> = Optional.Absent,
  public val owner_phone: Optional<String?> = Optional.Absent,
)
