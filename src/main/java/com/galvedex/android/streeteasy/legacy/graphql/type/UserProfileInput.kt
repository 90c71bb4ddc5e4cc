/*
 * Carries a partial user profile update in which every field is Optional, so only fields wrapped
 * in Present are sent.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * Present(null) sends an explicit null, distinct from Absent; search_process_state can hold only
 * UNKNOWN__ because SearchProcessState has no known values.
 */
public data class UserProfileInput(
  public val search_type: Optional<SearchType?> = Optional.Absent,
  public val commute_to_latitude: Optional<Double?> = Optional.Absent,
  public val commute_to_longitude: Optional<Double?> = Optional.Absent,
  public val commute_to: Optional<String?> = Optional.Absent,
  public val rental_move_in_date: Optional<java.util.Date?> = Optional.Absent,
  public val source: Optional<Source?> = Optional.Absent,
  public val live_in_nyc: Optional<Boolean?> = Optional.Absent,
  public val first_time_buyer: Optional<Boolean?> = Optional.Absent,
  public val name: Optional<String?> = Optional.Absent,
  public val phone: Optional<String?> = Optional.Absent,
  public val search_process_state: Optional<SearchProcessState?> = Optional.Absent,
  public val home_financing_plan: Optional<HomeFinancingPlan?> = Optional.Absent,
  public val email: Optional<String?> = Optional.Absent,
)
