/*
 * Holds the eight SubscriptionTopic values; SubscriptionInput requires one as its topic, and
 * safeValueOf maps unlisted strings to UNKNOWN__.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Constants are in alphabetical order, matching the schema list below.
 */
public enum class SubscriptionTopic(public val rawValue: String) {
  NEWSLETTER("NEWSLETTER"),
  PRODUCT_NEWS("PRODUCT_NEWS"),
  RECENT_SEARCHES("RECENT_SEARCHES"),
  RECOMMENDED_LISTINGS("RECOMMENDED_LISTINGS"),
  SAVED_BUILDINGS("SAVED_BUILDINGS"),
  SAVED_LISTINGS("SAVED_LISTINGS"),
  SAVED_SEARCHES("SAVED_SEARCHES"),
  SEARCH_TIPS("SEARCH_TIPS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Omits UNKNOWN__; safeValueOf("SAVED_HOMES") returns UNKNOWN__ because no rawValue equals it.
     */
    public val type: EnumType = EnumType("SubscriptionTopic", listOf("NEWSLETTER", "PRODUCT_NEWS", "RECENT_SEARCHES", "RECOMMENDED_LISTINGS", "SAVED_BUILDINGS", "SAVED_LISTINGS", "SAVED_SEARCHES", "SEARCH_TIPS"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): SubscriptionTopic =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
