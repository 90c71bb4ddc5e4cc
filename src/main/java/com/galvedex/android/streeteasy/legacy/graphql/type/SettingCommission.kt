/*
 * Exposes a GraphQL object type descriptor named SettingCommission through a companion constant.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.ObjectType


class SettingCommission {
  companion object {
    val type: ObjectType = ObjectType.Builder("SettingCommission").build()
  }
}
