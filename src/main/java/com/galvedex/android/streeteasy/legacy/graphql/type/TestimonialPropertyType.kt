/*
 * Holds the TestimonialPropertyType values condo and rental, a narrower set than PropertyType or
 * UnitType.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class TestimonialPropertyType(public val rawValue: String) {
  condo("condo"),
  rental("rental"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Two-value schema list; "sale" is valid for PropertyType but decodes to UNKNOWN__ here.
     */
    public val type: EnumType = EnumType("TestimonialPropertyType", listOf("condo", "rental"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): TestimonialPropertyType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
