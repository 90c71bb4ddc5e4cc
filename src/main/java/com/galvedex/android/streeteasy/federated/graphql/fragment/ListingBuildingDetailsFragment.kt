/*
 * Typed result of a building fragment that selects an optional geographic center, whose fields are
 * carried by a nested GeoPointFragment.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ListingBuildingDetailsFragment(
  public val __typename: String,
  public val geoCenter: GeoCenter?,
) : Fragment.Data {
  public data class GeoCenter(
    public val __typename: String,
    public val geoPointFragment: GeoPointFragment,
  )
}
