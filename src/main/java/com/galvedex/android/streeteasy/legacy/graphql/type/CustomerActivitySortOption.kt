/*
 * Mirrors the GraphQL enum of sort options for customer activity. Each constant carries the exact
 * string that is sent and received, and unrecognised strings fall back to UNKNOWN__.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class CustomerActivitySortOption(public val rawValue: String) {
  progress("progress"),
  added("added"),
  date("date"),
  price_desc("price_desc"),
  price("price"),
  sqft_desc("sqft_desc"),
  sqft("sqft"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists the seven schema values without UNKNOWN__. Because safeValueOf compares whole strings,
     * "price" matches price and never price_desc, while "Price" yields UNKNOWN__.
     */
    public val type: EnumType = EnumType("CustomerActivitySortOption", listOf("progress", "added", "date", "price_desc", "price", "sqft_desc", "sqft"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): CustomerActivitySortOption =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
