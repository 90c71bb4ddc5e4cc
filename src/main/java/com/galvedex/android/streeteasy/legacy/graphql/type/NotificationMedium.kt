/*
 * Holds the NotificationMedium values EMAIL, PUSH and SMS; any other raw string passed to
 * safeValueOf, such as "FAX", yields UNKNOWN__.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class NotificationMedium(public val rawValue: String) {
  EMAIL("EMAIL"),
  PUSH("PUSH"),
  SMS("SMS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Schema value list, which excludes the UNKNOWN__ fallback constant.
     */
    public val type: EnumType = EnumType("NotificationMedium", listOf("EMAIL", "PUSH", "SMS"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): NotificationMedium =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
