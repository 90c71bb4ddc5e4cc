/*
 * Holds optional sale and rental price statistics, each carrying its own __typename and a nullable
 * median price as an Int.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class NeighborhoodPriceStatsFragment(
  public val __typename: String,
  public val salePriceStats: SalePriceStats?,
  public val rentalPriceStats: RentalPriceStats?,
) : Fragment.Data {
  public data class RentalPriceStats(
    public val __typename: String,
    public val medianPrice: Int?,
  )

  public data class SalePriceStats(
    public val __typename: String,
    public val medianPrice: Int?,
  )
}
