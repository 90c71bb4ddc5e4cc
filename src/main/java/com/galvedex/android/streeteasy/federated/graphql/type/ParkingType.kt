/*
 * Maps the schema enum ParkingType to Kotlin constants. safeValueOf returns GARAGE for "GARAGE"
 * and UNKNOWN__ for an unlisted value such as "STREET".
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class ParkingType(public val rawValue: String) {
  ASSIGNED("ASSIGNED"),
  GARAGE("GARAGE"),
  VALET("VALET"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists the three schema values only, without the local UNKNOWN__ fallback.
     */
    public val type: EnumType = EnumType("ParkingType", listOf("ASSIGNED", "GARAGE", "VALET"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): ParkingType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
