/*
 * Holds a rental listing for search results: the rental digest fields plus an optional
 * relloExpress block.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class SearchRentalListing(
  public val __typename: String,
  public val rentalDigestFragment: RentalDigestFragment,
  public val relloExpress: RelloExpress?,
) : Fragment.Data {
  public data class RelloExpress(
    public val __typename: String,
    public val ctaEnabled: Boolean?,
    public val link: String?,
  )
}
