/*
 * Holds the lowercase status values enabled and disabled; lookup compares raw strings exactly, so
 * "ENABLED" falls through to UNKNOWN__.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Constant names keep the schema's lowercase spelling, so each name and rawValue stay identical.
 */
public enum class NotificationPreferenceStatus(public val rawValue: String) {
  enabled("enabled"),
  disabled("disabled"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("NotificationPreferenceStatus", listOf("enabled", "disabled"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): NotificationPreferenceStatus =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
