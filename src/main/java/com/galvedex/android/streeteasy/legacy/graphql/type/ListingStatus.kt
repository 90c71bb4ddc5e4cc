/*
 * Mirrors the GraphQL enum of listing statuses; each constant's rawValue equals its name.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class ListingStatus(public val rawValue: String) {
  draft("draft"),
  lead("lead"),
  pending_approval("pending_approval"),
  /**
   * The backticks let the constant be named open, which is a Kotlin modifier keyword; its rawValue
   * is still the plain string "open".
   */
  `open`("open"),
  in_contract("in_contract"),
  sold("sold"),
  temporary_off_market("temporary_off_market"),
  delisted("delisted"),
  closed("closed"),
  in_review("in_review"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * safeValueOf("open") returns the open constant. A status outside these ten, or one written in
     * a different case such as "Sold", returns UNKNOWN__.
     */
    public val type: EnumType = EnumType("ListingStatus", listOf("draft", "lead", "pending_approval", "open", "in_contract", "sold", "temporary_off_market", "delisted", "closed", "in_review"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): ListingStatus =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
