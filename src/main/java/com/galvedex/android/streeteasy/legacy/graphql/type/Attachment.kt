/*
 * Declares the schema interface Attachment as a compiled InterfaceType, which FloorPlan lists
 * among its interfaces.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.InterfaceType


class Attachment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Attachment").build()
  }
}
