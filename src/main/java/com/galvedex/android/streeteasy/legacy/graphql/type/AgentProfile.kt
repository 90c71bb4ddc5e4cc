/*
 * Exposes the schema object type AgentProfile as a compiled ObjectType.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.ObjectType


class AgentProfile {
  companion object {
    val type: ObjectType = ObjectType.Builder("AgentProfile").build()
  }
}
