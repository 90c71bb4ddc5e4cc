/*
 * Defines the compiled object type FloorPlan and registers it as implementing the Attachment
 * interface.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.ObjectType


class FloorPlan {
  companion object {
    val type: ObjectType = ObjectType.Builder("FloorPlan").interfaces(listOf(
        Attachment.type
    )).build()
  }
}
