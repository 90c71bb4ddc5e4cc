/*
 * Enum whose only server value is buyer. Any other raw string, including "Buyer", makes
 * safeValueOf return UNKNOWN__ after it scans the entries.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class ConnectionRole(public val rawValue: String) {
  buyer("buyer"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("ConnectionRole", listOf("buyer"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): ConnectionRole =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
