/*
 * Holds one listing's sale history as decoded from a GraphQL response: photos, off-market and sold
 * dates, and a list of events, each of which may carry price-change or status-change data
 * depending on its __typename.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus

public data class SalePropertyHistoryFragment(
  public val __typename: String,
  public val listingId: String,
  public val sourceGroupLabel: String?,
  public val photos: List<Photo>,
  public val offMarketAt: java.util.Date?,
  public val soldDate: java.util.Date?,
  public val saleEventsOfInterest: List<SaleEventsOfInterest>,
) : Fragment.Data {
  /**
   * The response adapter fills at most one of priceChangeFragment and
   * onSaleStatusChangeOfInterest, chosen by __typename.
   */
  public data class SaleEventsOfInterest(
    public val __typename: String,
    public val date: java.util.Date,
    public val price: Int,
    public val priceChangeFragment: PriceChangeFragment?,
    public val onSaleStatusChangeOfInterest: OnSaleStatusChangeOfInterest?,
  )

  public data class OnSaleStatusChangeOfInterest(
    public val status: SaleStatus?,
  )

  public data class Photo(
    public val __typename: String,
    public val key: String,
  )
}
