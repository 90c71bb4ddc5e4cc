/*
 * Holds OriginLabel, whose only known value is experts_profile; every other raw string decodes to
 * UNKNOWN__.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class OriginLabel(public val rawValue: String) {
  experts_profile("experts_profile"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Single-entry schema list; an unlisted label still decodes, as UNKNOWN__, since safeValueOf
     * never throws.
     */
    public val type: EnumType = EnumType("OriginLabel", listOf("experts_profile"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): OriginLabel =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
