/*
 * Holds the five SearchType values, including the combined buy_sell, as exact lowercase wire
 * strings.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class SearchType(public val rawValue: String) {
  rent("rent"),
  buy("buy"),
  browse("browse"),
  sell("sell"),
  buy_sell("buy_sell"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Schema list without UNKNOWN__; safeValueOf("buy_sell") returns buy_sell, not buy, since the
     * whole string must match.
     */
    public val type: EnumType = EnumType("SearchType", listOf("rent", "buy", "browse", "sell", "buy_sell"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): SearchType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
