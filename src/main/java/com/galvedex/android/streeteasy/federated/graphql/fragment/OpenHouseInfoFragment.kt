/*
 * Holds one open house with a required id, start and end times as Dates, and an appointment-only
 * flag.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class OpenHouseInfoFragment(
  public val __typename: String,
  public val id: String,
  public val startTime: java.util.Date,
  public val endTime: java.util.Date,
  public val appointmentOnly: Boolean,
) : Fragment.Data {

}
