/*
 * Input value for sending a message. The fields email, phone, name, message and subject are
 * required. Up to three tour date and time pairs, origin_label and experts_api_uuid default to
 * Optional.Absent. Each date and its time are separate fields, so nothing here forces both halves
 * of a pair to be set together.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

public data class MessageDetailsInput(
  public val email: String,
  public val phone: String,
  public val name: String,
  public val message: String,
  public val subject: String,
  public val tour_date_1: Optional<String?> = Optional.Absent,
  public val tour_time_1: Optional<String?> = Optional.Absent,
  public val tour_date_2: Optional<String?> = Optional.Absent,
  public val tour_time_2: Optional<String?> = Optional.Absent,
  public val tour_date_3: Optional<String?> = Optional.Absent,
  public val tour_time_3: Optional<String?> = Optional.Absent,
  public val origin_label: Optional<OriginLabel?> = Optional.Absent,
  public val experts_api_uuid: Optional<String?> = Optional.Absent,
)
