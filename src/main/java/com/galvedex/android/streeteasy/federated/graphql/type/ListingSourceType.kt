/*
 * Maps the schema enum ListingSourceType to Kotlin constants. safeValueOf returns AGENT only for
 * the exact string "AGENT".
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class ListingSourceType(public val rawValue: String) {
  AGENT("AGENT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * AGENT is the only known value, so any other source string decodes to UNKNOWN__.
     */
    public val type: EnumType = EnumType("ListingSourceType", listOf("AGENT"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): ListingSourceType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
