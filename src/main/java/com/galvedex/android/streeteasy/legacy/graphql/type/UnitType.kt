/*
 * Holds the sixteen UnitType values as lowercase wire strings, listed alphabetically and decoded
 * by exact match through safeValueOf.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Names such as condo, rental and auction also appear in other enums; each enum decodes on its
 * own, so a shared string links nothing between them.
 */
public enum class UnitType(public val rawValue: String) {
  anyhouse("anyhouse"),
  auction("auction"),
  building("building"),
  commercial("commercial"),
  condo("condo"),
  condop("condop"),
  coop("coop"),
  estate("estate"),
  fractional("fractional"),
  house("house"),
  land("land"),
  mobile_home("mobile_home"),
  multi_family("multi_family"),
  rental("rental"),
  townhouse("townhouse"),
  unclassified("unclassified"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Schema list of all sixteen values, without UNKNOWN__.
     */
    public val type: EnumType = EnumType("UnitType", listOf("anyhouse", "auction", "building", "commercial", "condo", "condop", "coop", "estate", "fractional", "house", "land", "mobile_home", "multi_family", "rental", "townhouse", "unclassified"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): UnitType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
