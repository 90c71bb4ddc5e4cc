/*
 * Exposes the schema object type ListingPriceHistory as a compiled ObjectType, without interfaces.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.ObjectType


class ListingPriceHistory {
  companion object {
    val type: ObjectType = ObjectType.Builder("ListingPriceHistory").build()
  }
}
