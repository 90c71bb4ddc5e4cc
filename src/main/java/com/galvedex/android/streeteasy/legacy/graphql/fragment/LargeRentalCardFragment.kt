/*
 * Holds a rental card's parsed data: the shared large listing card fields, an optional lease
 * concession whose terms may each be null, and a required no-fee flag.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class LargeRentalCardFragment(
  public val __typename: String,
  public val largeListingCardFragment: LargeListingCardFragment,
  public val concessions_lease: Concessions_lease?,
  public val is_no_fee: Boolean,
) : Fragment.Data {
  public data class Concessions_lease(
    public val __typename: String,
    public val free_months: Double?,
    public val lease_term: Double?,
    public val net_effective_price: Int?,
  )
}
