/*
 * Carries a typename with an optional latitude and longitude, either of which may be null.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class GeoPointFragment(
  public val __typename: String,
  public val latitude: Double?,
  public val longitude: Double?,
) : Fragment.Data {

}
