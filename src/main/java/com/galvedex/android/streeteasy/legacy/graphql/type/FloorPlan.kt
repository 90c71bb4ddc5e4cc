package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.K_2

/**
 * Registers FloorPlan with Attachment as a supertype, so Attachment type conditions can match it.
 */
class FloorPlan {
  companion object {
    val type: K_2 = K_2.a_2("FloorPlan").b(listOf(
        Attachment.type
    )).a()
  }
}
