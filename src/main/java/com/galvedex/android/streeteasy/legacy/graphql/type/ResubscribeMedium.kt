/*
 * Holds the ResubscribeMedium values EMAIL and PUSH; unlike NotificationMedium it has no SMS, so
 * "SMS" decodes to UNKNOWN__ here.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class ResubscribeMedium(public val rawValue: String) {
  EMAIL("EMAIL"),
  PUSH("PUSH"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Two-value schema list that omits the UNKNOWN__ fallback.
     */
    public val type: EnumType = EnumType("ResubscribeMedium", listOf("EMAIL", "PUSH"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): ResubscribeMedium =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
