/*
 * Maps the SaleStatus GraphQL enum to Kotlin constants, with a fallback constant for raw values
 * not in the declared list.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class SaleStatus(public val rawValue: String) {
  IN_CONTRACT("IN_CONTRACT"),
  OPEN("OPEN"),
  UNKNOWN("UNKNOWN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * UNKNOWN is a real schema value and is listed here, whereas UNKNOWN__ is the client-side
     * fallback that safeValueOf returns for strings that match no constant.
     */
    public val type: EnumType = EnumType("SaleStatus", listOf("IN_CONTRACT", "OPEN", "UNKNOWN"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): SaleStatus =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
