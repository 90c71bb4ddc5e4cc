/*
 * Maps the schema enum FireplaceType to Kotlin constants. safeValueOf never throws: a string that
 * matches no entry, such as "ELECTRIC", becomes UNKNOWN__.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class FireplaceType(public val rawValue: String) {
  DECORATIVE("DECORATIVE"),
  GAS("GAS"),
  WOOD("WOOD"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Holds the three schema values; UNKNOWN__ is left out because it is only a local fallback.
     */
    public val type: EnumType = EnumType("FireplaceType", listOf("DECORATIVE", "GAS", "WOOD"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): FireplaceType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
