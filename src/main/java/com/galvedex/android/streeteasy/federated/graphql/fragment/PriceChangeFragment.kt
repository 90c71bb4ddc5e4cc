/*
 * Holds a price change fragment: a typename and an optional percentage change as a Double.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class PriceChangeFragment(
  public val __typename: String,
  public val pricePercentChange: Double?,
) : Fragment.Data {

}
