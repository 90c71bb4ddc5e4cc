/*
 * Maps the schema enum PrivateOutdoorSpaceType to Kotlin constants, each holding its wire string.
 * safeValueOf scans the entries for an exact rawValue match. For example, "TERRACE" gives TERRACE,
 * while "Terrace" or a newer value such as "COURTYARD" gives UNKNOWN__.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class PrivateOutdoorSpaceType(public val rawValue: String) {
  BALCONY("BALCONY"),
  GARDEN("GARDEN"),
  PATIO("PATIO"),
  PRIVATE_ROOF_DECK("PRIVATE_ROOF_DECK"),
  ROOF_RIGHTS("ROOF_RIGHTS"),
  TERRACE("TERRACE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Holds the six schema values; UNKNOWN__ is left out because the server never defines it.
     */
    public val type: EnumType = EnumType("PrivateOutdoorSpaceType", listOf("BALCONY", "GARDEN", "PATIO", "PRIVATE_ROOF_DECK", "ROOF_RIGHTS", "TERRACE"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): PrivateOutdoorSpaceType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
