/*
 * Defines the compiled object type SaleSearchOptions and registers it as implementing
 * SearchOptionsInterface.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.ObjectType


class SaleSearchOptions {
  companion object {
    val type: ObjectType = ObjectType.Builder("SaleSearchOptions")
        .interfaces(listOf(
            SearchOptionsInterface.type
        )).build()
  }
}
