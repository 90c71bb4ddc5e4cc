/*
 * Turns the ListingPriceEvent schema enum's raw strings into constants. safeValueOf walks every
 * constant and returns the first whose rawValue equals the input, or UNKNOWN__ when none does, so
 * a value the server adds later maps to UNKNOWN__ instead of failing.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType


enum class ListingPriceEvent(val rawValue: String) {
  CLOSING("CLOSING"),

  DELISTED("DELISTED"),

  IN_CONTRACT("IN_CONTRACT"),

  LISTED("LISTED"),

  NO_LONGER_AVAILABLE("NO_LONGER_AVAILABLE"),

  PRICE_DECREASE("PRICE_DECREASE"),

  PRICE_INCREASE("PRICE_INCREASE"),

  RENTED("RENTED"),

  SOLD("SOLD"),

  TEMPORARILY_OFF_MARKET("TEMPORARILY_OFF_MARKET"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * type and knownValues name only the ten schema values; UNKNOWN__ is left out of both.
     */
    val type: EnumType = EnumType("ListingPriceEvent", listOf(
        "CLOSING",
        "DELISTED",
        "IN_CONTRACT",
        "LISTED",
        "NO_LONGER_AVAILABLE",
        "PRICE_DECREASE",
        "PRICE_INCREASE",
        "RENTED",
        "SOLD",
        "TEMPORARILY_OFF_MARKET"
    ))

    fun knownValues(): Array<ListingPriceEvent> = arrayOf(
        CLOSING,
        DELISTED,
        IN_CONTRACT,
        LISTED,
        NO_LONGER_AVAILABLE,
        PRICE_DECREASE,
        PRICE_INCREASE,
        RENTED,
        SOLD,
        TEMPORARILY_OFF_MARKET
    )

    /**
     * Comparison is exact: "SOLD" gives SOLD, but "sold" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ListingPriceEvent {
      for (__v in ListingPriceEvent.values()) {
        if (__v.rawValue == rawValue) return __v
      }
      return ListingPriceEvent.UNKNOWN__
    }
  }
}
