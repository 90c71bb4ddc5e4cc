package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.K_2

/**
 * Exposes only a companion value built from the name "SettingCommission"; there are no instance
 * members.
 */
class SettingCommission {
  companion object {
    val type: K_2 = K_2.a_2("SettingCommission").a()
  }
}
