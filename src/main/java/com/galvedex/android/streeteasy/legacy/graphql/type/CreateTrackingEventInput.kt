package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.N_2

/**
 * Every field defaults to N_2.a_2.b, so a field left at its default is distinct from one given a
 * value.
 */
data class CreateTrackingEventInput(
  val event_type: N_2<String> = N_2.a_2.b,
  val item_type: N_2<String> = N_2.a_2.b,
  val id: N_2<String> = N_2.a_2.b,
  val count: N_2<Int> = N_2.a_2.b
)
