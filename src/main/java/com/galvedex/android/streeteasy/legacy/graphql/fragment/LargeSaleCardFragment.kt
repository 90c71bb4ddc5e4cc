/*
 * Holds a sale card's parsed data: the shared large listing card fields plus a freshness flag, a
 * SaleType and an Int monthly payment, all required.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType

public data class LargeSaleCardFragment(
  public val __typename: String,
  public val largeListingCardFragment: LargeListingCardFragment,
  public val fresh: Boolean,
  public val sale_type: SaleType,
  public val estimated_monthly_payment: Int,
) : Fragment.Data {

}
