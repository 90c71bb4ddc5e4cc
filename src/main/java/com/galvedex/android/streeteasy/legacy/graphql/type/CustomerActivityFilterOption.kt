/*
 * Maps the GraphQL enum CustomerActivityFilterOption to Kotlin constants, keyed by their exact raw
 * strings, with UNKNOWN__ catching any value not in the schema list.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class CustomerActivityFilterOption(public val rawValue: String) {
  has_open_house("has_open_house"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema list leaves out UNKNOWN__, which exists only on the client. Matching is
     * case-sensitive, so safeValueOf("HAS_OPEN_HOUSE") yields UNKNOWN__.
     */
    public val type: EnumType = EnumType("CustomerActivityFilterOption", listOf("has_open_house"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): CustomerActivityFilterOption =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
