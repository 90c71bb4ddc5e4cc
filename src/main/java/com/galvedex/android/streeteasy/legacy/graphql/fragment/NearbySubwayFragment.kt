/*
 * Value object for one nearby subway station in a GraphQL response: type name, distance, route
 * names and station name.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class NearbySubwayFragment(
  public val __typename: String,
  public val distance: Double,
  public val routes: List<String>,
  public val station_name: String,
) : Fragment.Data {

}
