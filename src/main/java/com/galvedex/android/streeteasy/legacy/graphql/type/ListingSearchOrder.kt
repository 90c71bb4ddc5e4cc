/*
 * Mirrors the GraphQL enum of listing search orders. Each raw value pairs a field (beds, listed,
 * ppsf, price or sqft) with an _asc or _desc suffix.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class ListingSearchOrder(public val rawValue: String) {
  beds_asc("beds_asc"),
  beds_desc("beds_desc"),
  listed_asc("listed_asc"),
  listed_desc("listed_desc"),
  ppsf_asc("ppsf_asc"),
  ppsf_desc("ppsf_desc"),
  price_asc("price_asc"),
  price_desc("price_desc"),
  sqft_asc("sqft_asc"),
  sqft_desc("sqft_desc"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * All ten values carry an explicit suffix, unlike CustomerActivitySortOption, where "price"
     * has none. Here safeValueOf("price") returns UNKNOWN__, and only "price_asc" or "price_desc"
     * match.
     */
    public val type: EnumType = EnumType("ListingSearchOrder", listOf("beds_asc", "beds_desc", "listed_asc", "listed_desc", "ppsf_asc", "ppsf_desc", "price_asc", "price_desc", "sqft_asc", "sqft_desc"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): ListingSearchOrder =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
