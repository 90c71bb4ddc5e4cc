/*
 * Mirrors the GraphQL enum for an expert's enrollment status: one brokerage-level value and five
 * expert states. Each constant's rawValue equals its name.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class ExpertEnrollmentStatus(public val rawValue: String) {
  brokerage_not_enrolled("brokerage_not_enrolled"),
  expert_disabled("expert_disabled"),
  expert_enabled("expert_enabled"),
  expert_paused("expert_paused"),
  expert_suspended("expert_suspended"),
  expert_canceled("expert_canceled"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The six schema values match the constants in order, without UNKNOWN__. safeValueOf walks the
     * entries linearly and returns UNKNOWN__ when no rawValue matches exactly, for example
     * "expert_active" or "EXPERT_ENABLED".
     */
    public val type: EnumType = EnumType("ExpertEnrollmentStatus", listOf("brokerage_not_enrolled", "expert_disabled", "expert_enabled", "expert_paused", "expert_suspended", "expert_canceled"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): ExpertEnrollmentStatus =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
