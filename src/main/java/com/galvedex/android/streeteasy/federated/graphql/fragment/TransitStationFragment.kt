/*
 * Holds one transit station read from a response: optional name and distance, required route
 * names.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class TransitStationFragment(
  public val __typename: String,
  public val name: String?,
  public val distance: Double?,
  public val routes: List<String>,
) : Fragment.Data {

}
