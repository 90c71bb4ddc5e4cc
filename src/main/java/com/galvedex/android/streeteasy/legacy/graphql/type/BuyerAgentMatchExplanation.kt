package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.K_2

/**
 * Holds the schema type name for BuyerAgentMatchExplanation, which selections use to declare field
 * types.
 */
class BuyerAgentMatchExplanation {
  companion object {
    val type: K_2 = K_2.a_2("BuyerAgentMatchExplanation").a()
  }
}
