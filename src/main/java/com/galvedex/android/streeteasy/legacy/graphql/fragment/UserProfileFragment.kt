/*
 * Immutable holder for a user's profile answers, where only __typename is required and every other
 * field, including the coordinate list and move-in date, may be null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.legacy.graphql.type.HomeFinancingPlan
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchProcessState
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType

/**
 * A profile with nothing filled in is still valid, holding just the type name and nulls.
 */
public data class UserProfileFragment(
  public val __typename: String,
  public val commute_to: String?,
  public val commute_to_coordinates: List<Double>?,
  public val email: String?,
  public val first_time_home_buyer: Boolean?,
  public val home_financing_plan: HomeFinancingPlan?,
  public val live_in_nyc: Boolean?,
  public val name: String?,
  public val phone: String?,
  public val rental_move_in_date: java.util.Date?,
  public val search_process_state: SearchProcessState?,
  public val search_type: SearchType?,
) : Fragment.Data {

}
