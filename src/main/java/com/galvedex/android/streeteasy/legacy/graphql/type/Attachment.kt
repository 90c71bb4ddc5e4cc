package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.E_2

/**
 * Holds the schema type name for Attachment, which FloorPlan lists as a supertype.
 */
class Attachment {
  companion object {
    val type: E_2 = E_2.a_2("Attachment").a()
  }
}
