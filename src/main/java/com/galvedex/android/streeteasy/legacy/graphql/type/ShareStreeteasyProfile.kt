/*
 * Carries input to share a profile: id, a MessageOwnerType and contact_id are required, and email
 * is optional.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

public data class ShareStreeteasyProfile(
  public val id: String,
  public val message_owner_type: MessageOwnerType,
  public val contact_id: String,
  public val email: Optional<String?> = Optional.Absent,
)
