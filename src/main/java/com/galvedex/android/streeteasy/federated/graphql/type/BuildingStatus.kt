/*
 * Maps the schema enum BuildingStatus to Kotlin constants keyed by rawValue. safeValueOf returns
 * UNKNOWN__ for any string that matches no entry.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class BuildingStatus(public val rawValue: String) {
  COMPLETED("COMPLETED"),
  NEW_DEVELOPMENT("NEW_DEVELOPMENT"),
  PRECONSTRUCTION("PRECONSTRUCTION"),
  /**
   * UNKNOWN is a real schema value, so safeValueOf("UNKNOWN") returns this constant. A string that
   * is not listed, such as "RENOVATED", returns UNKNOWN__ instead.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("BuildingStatus", listOf("COMPLETED", "NEW_DEVELOPMENT", "PRECONSTRUCTION", "UNKNOWN"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): BuildingStatus =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
