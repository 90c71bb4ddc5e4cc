/*
 * Holds the schema's NotificationFrequency values with their exact wire strings; safeValueOf
 * matches case-sensitively, so "weekly" decodes to UNKNOWN__ rather than WEEKLY.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class NotificationFrequency(public val rawValue: String) {
  DAILY("DAILY"),
  INSTANT("INSTANT"),
  OFF("OFF"),
  ON("ON"),
  WEEKLY("WEEKLY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists only the schema values; UNKNOWN__ is left out because it is a client-side fallback.
     */
    public val type: EnumType = EnumType("NotificationFrequency", listOf("DAILY", "INSTANT", "OFF", "ON", "WEEKLY"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): NotificationFrequency =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
