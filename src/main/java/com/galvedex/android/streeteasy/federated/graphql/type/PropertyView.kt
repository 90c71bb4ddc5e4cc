/*
 * Maps the schema enum PropertyView to Kotlin constants. safeValueOf returns the entry whose
 * rawValue equals the input, so "WATER" gives WATER and "OCEAN" gives UNKNOWN__.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class PropertyView(public val rawValue: String) {
  CITY("CITY"),
  PARK("PARK"),
  SKYLINE("SKYLINE"),
  WATER("WATER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Holds the four schema values, without the UNKNOWN__ fallback.
     */
    public val type: EnumType = EnumType("PropertyView", listOf("CITY", "PARK", "SKYLINE", "WATER"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): PropertyView =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
