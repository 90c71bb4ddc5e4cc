/*
 * Maps the contact item kinds building, community, rental and sale to constants. safeValueOf
 * returns the exact raw-value match, so "rental" gives rental, and it returns UNKNOWN__ for
 * anything else, including "Rental".
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class ContactItemType(public val rawValue: String) {
  building("building"),
  community("community"),
  rental("rental"),
  sale("sale"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("ContactItemType", listOf("building", "community", "rental", "sale"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): ContactItemType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
