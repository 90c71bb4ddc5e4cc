/*
 * Holds one sponsored rental search edge, whose node wraps a full SearchRentalListing.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class SponsoredRentalEdge(
  public val __typename: String,
  public val node: Node,
) : Fragment.Data {
  public data class Node(
    public val __typename: String,
    public val searchRentalListing: SearchRentalListing,
  )
}
