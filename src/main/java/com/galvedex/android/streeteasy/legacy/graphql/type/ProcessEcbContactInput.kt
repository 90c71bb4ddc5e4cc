/*
 * Carries input for an ECB contact request: contact_box_id and message_from are required, while
 * body, phone and name are omitted unless set.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

public data class ProcessEcbContactInput(
  public val contact_box_id: String,
  public val message_from: String,
  public val message_body: Optional<String?> = Optional.Absent,
  public val phone: Optional<String?> = Optional.Absent,
  public val name: Optional<String?> = Optional.Absent,
)
