/*
 * Exposes the schema object type BuyerAgentMatch as a compiled ObjectType with no interfaces.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.ObjectType


class BuyerAgentMatch {
  companion object {
    val type: ObjectType = ObjectType.Builder("BuyerAgentMatch").build()
  }
}
