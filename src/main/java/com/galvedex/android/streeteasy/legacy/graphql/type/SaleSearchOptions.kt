package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.K_2

/**
 * Registers SearchOptionsInterface as a supertype, so fragments on that interface apply to this
 * type.
 */
class SaleSearchOptions {
  companion object {
    val type: K_2 = K_2.a_2("SaleSearchOptions")
        .b(listOf(
            SearchOptionsInterface.type
        )).a()
  }
}
