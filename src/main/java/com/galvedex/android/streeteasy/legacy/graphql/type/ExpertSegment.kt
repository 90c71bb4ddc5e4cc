/*
 * Mirrors the GraphQL enum of expert segments. The rawValue strings are what travel over the wire,
 * so changing one would change both the requests sent and how responses are parsed.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class ExpertSegment(public val rawValue: String) {
  like_listings("like_listings"),
  listing_agent_match("listing_agent_match"),
  luxury("luxury"),
  townhouse("townhouse"),
  vertical_living("vertical_living"),
  buyer_agent_match("buyer_agent_match"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The list excludes UNKNOWN__, which safeValueOf returns for any string outside these six
     * values. Matching is case-sensitive, so "Luxury" also yields UNKNOWN__.
     */
    public val type: EnumType = EnumType("ExpertSegment", listOf("like_listings", "listing_agent_match", "luxury", "townhouse", "vertical_living", "buyer_agent_match"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): ExpertSegment =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
