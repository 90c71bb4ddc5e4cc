/*
 * Exposes the schema object type ResetPassword as a compiled ObjectType.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.ObjectType


class ResetPassword {
  companion object {
    val type: ObjectType = ObjectType.Builder("ResetPassword").build()
  }
}
