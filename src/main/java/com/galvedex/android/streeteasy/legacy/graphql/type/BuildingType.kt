/*
 * Maps the fourteen server building types to constants whose names equal their raw values.
 * safeValueOf scans the entries in declaration order and returns the first exact raw-value match,
 * falling back to UNKNOWN__; for example, "single_family_townhouse" maps to its constant, while
 * "townhouse" maps to UNKNOWN__. The EnumType list holds the same fourteen values without
 * UNKNOWN__.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class BuildingType(public val rawValue: String) {
  rental("rental"),
  condo("condo"),
  coop("coop"),
  condop("condop"),
  commercial("commercial"),
  multi_family("multi_family"),
  single_family_house("single_family_house"),
  single_family_townhouse("single_family_townhouse"),
  two_family("two_family"),
  three_family("three_family"),
  four_family("four_family"),
  hybrid("hybrid"),
  mixed_use("mixed_use"),
  /**
   * This is a value the server itself sends and is separate from UNKNOWN__:
   * safeValueOf("unknown_type") returns this constant, and only strings with no match fall back to
   * UNKNOWN__.
   */
  unknown_type("unknown_type"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("BuildingType", listOf("rental", "condo", "coop", "condop", "commercial", "multi_family", "single_family_house", "single_family_townhouse", "two_family", "three_family", "four_family", "hybrid", "mixed_use", "unknown_type"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): BuildingType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
