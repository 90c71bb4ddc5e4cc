package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.K_2

/**
 * Holds the schema type name for ListingPriceHistory, which selections use to declare field types.
 */
class ListingPriceHistory {
  companion object {
    val type: K_2 = K_2.a_2("ListingPriceHistory").a()
  }
}
