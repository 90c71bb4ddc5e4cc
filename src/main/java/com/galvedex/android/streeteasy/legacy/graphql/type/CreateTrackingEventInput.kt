package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional


/**
 * Every field defaults to Optional.Absent, so a field left at its default is distinct from one given a
 * value.
 */
data class CreateTrackingEventInput(
  val event_type: Optional<String?> = Optional.Absent,
  val item_type: Optional<String?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
  val count: Optional<Int?> = Optional.Absent
)
