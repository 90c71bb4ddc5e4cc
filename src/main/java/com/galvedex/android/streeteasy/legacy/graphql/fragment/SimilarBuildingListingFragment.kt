/*
 * Immutable holder for a listing's type name, bedroom count as a Double and listed price as an
 * Int.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class SimilarBuildingListingFragment(
  public val __typename: String,
  public val bedrooms: Double,
  public val listed_price: Int,
) : Fragment.Data {

}
