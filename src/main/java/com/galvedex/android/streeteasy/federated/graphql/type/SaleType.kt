/*
 * Maps the SaleType GraphQL enum to Kotlin constants, with a fallback constant for raw values not
 * in the declared list.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class SaleType(public val rawValue: String) {
  RESALE("RESALE"),
  SPONSOR_UNIT("SPONSOR_UNIT"),
  UNKNOWN("UNKNOWN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema list includes the server's own UNKNOWN but not UNKNOWN__; safeValueOf("RENTAL")
     * therefore gives UNKNOWN__, while safeValueOf("UNKNOWN") gives UNKNOWN.
     */
    public val type: EnumType = EnumType("SaleType", listOf("RESALE", "SPONSOR_UNIT", "UNKNOWN"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): SaleType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
