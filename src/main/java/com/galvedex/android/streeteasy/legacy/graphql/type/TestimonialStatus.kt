/*
 * Holds TestimonialStatus, whose only known value is published; other strings decode to UNKNOWN__.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class TestimonialStatus(public val rawValue: String) {
  published("published"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * One-value schema list; a status such as "draft" yields UNKNOWN__ from safeValueOf.
     */
    public val type: EnumType = EnumType("TestimonialStatus", listOf("published"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): TestimonialStatus =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
