/*
 * Mirrors the GraphQL enum of hidden item kinds, RENTAL or SALE, in upper case.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class HiddenItemsType(public val rawValue: String) {
  RENTAL("RENTAL"),
  SALE("SALE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * safeValueOf("rental") returns UNKNOWN__, because these raw values are upper case while
     * ListingClass uses lower case for the same words.
     */
    public val type: EnumType = EnumType("HiddenItemsType", listOf("RENTAL", "SALE"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): HiddenItemsType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
