/*
 * Maps the schema enum BuildingType to Kotlin constants. safeValueOf matches rawValue exactly, so
 * "condo" in lower case becomes UNKNOWN__.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class BuildingType(public val rawValue: String) {
  CONDO("CONDO"),
  COOP("COOP"),
  RENTAL("RENTAL"),
  TOWNHOUSE("TOWNHOUSE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Declares the four schema values, without the UNKNOWN__ fallback.
     */
    public val type: EnumType = EnumType("BuildingType", listOf("CONDO", "COOP", "RENTAL", "TOWNHOUSE"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): BuildingType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
