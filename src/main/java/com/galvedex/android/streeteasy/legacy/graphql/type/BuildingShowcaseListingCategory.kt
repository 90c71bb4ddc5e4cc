/*
 * Maps the listing categories Rentals and Sales to constants. safeValueOf matches raw values
 * exactly, so "Rentals" yields Rentals, while "rentals" or any category it does not list yields
 * UNKNOWN__, which the EnumType list does not include.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class BuildingShowcaseListingCategory(public val rawValue: String) {
  Rentals("Rentals"),
  Sales("Sales"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("BuildingShowcaseListingCategory", listOf("Rentals", "Sales"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): BuildingShowcaseListingCategory =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
