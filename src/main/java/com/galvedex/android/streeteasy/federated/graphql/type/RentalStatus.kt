/*
 * Maps the schema enum RentalStatus to Kotlin constants. safeValueOf falls back to UNKNOWN__ when
 * no rawValue matches.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class RentalStatus(public val rawValue: String) {
  IN_CONTRACT("IN_CONTRACT"),
  /**
   * UNKNOWN is sent by the server as a real value, so safeValueOf("UNKNOWN") gives UNKNOWN, while
   * "ACTIVE" gives UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("RentalStatus", listOf("IN_CONTRACT", "UNKNOWN"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): RentalStatus =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
