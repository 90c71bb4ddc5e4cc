/*
 * Input value in which message and subject are required. The five identity fields default to
 * Optional.Absent, so each is omitted from the request unless set.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

public data class MessageFlagsInput(
  public val message: String,
  public val subject: String,
  public val name: Optional<String?> = Optional.Absent,
  public val email: Optional<String?> = Optional.Absent,
  public val phone: Optional<String?> = Optional.Absent,
  public val zesty_uuid: Optional<String?> = Optional.Absent,
  public val device_guid: Optional<String?> = Optional.Absent,
)
