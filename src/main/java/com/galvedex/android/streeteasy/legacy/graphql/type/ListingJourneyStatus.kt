/*
 * Mirrors the GraphQL enum of listing journey statuses, declared in the order saved, messaged,
 * toured, applied.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class ListingJourneyStatus(public val rawValue: String) {
  saved("saved"),
  messaged("messaged"),
  toured("toured"),
  applied("applied"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Ordinals follow the declaration order, with UNKNOWN__ last. safeValueOf ignores ordinals,
     * matches on rawValue only, and returns UNKNOWN__ for any unlisted string.
     */
    public val type: EnumType = EnumType("ListingJourneyStatus", listOf("saved", "messaged", "toured", "applied"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): ListingJourneyStatus =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
