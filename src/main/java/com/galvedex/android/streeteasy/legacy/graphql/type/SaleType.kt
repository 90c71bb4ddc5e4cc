/*
 * Holds the eight SaleType values as lowercase wire strings, decoded by exact match through
 * safeValueOf.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class SaleType(public val rawValue: String) {
  sponsor("sponsor"),
  resale("resale"),
  foreclosure("foreclosure"),
  auction("auction"),
  restricted("restricted"),
  ignore("ignore"),
  short_sale("short_sale"),
  unknown_sale("unknown_sale"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * unknown_sale is a real schema value distinct from UNKNOWN__: safeValueOf("unknown_sale")
     * returns unknown_sale, while an unlisted string returns UNKNOWN__.
     */
    public val type: EnumType = EnumType("SaleType", listOf("sponsor", "resale", "foreclosure", "auction", "restricted", "ignore", "short_sale", "unknown_sale"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): SaleType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
