/*
 * Mirrors the GraphQL enum naming the source of an interested-seller inquiry, which has the single
 * schema value interested_seller.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class InterestedSellerInquirySource(public val rawValue: String) {
  interested_seller("interested_seller"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * InterestedSellerInquiryInput requires a source. safeValueOf maps any string other than
     * "interested_seller" or "UNKNOWN__" to UNKNOWN__.
     */
    public val type: EnumType = EnumType("InterestedSellerInquirySource", listOf("interested_seller"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): InterestedSellerInquirySource =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
