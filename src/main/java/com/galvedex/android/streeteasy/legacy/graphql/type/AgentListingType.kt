/*
 * Maps the AgentListingType server values Closing, Sale and Rental to constants. The EnumType list
 * leaves out UNKNOWN__, which safeValueOf returns for any raw value without an exact match, such
 * as "sale".
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class AgentListingType(public val rawValue: String) {
  Closing("Closing"),
  Sale("Sale"),
  Rental("Rental"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("AgentListingType", listOf("Closing", "Sale", "Rental"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): AgentListingType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
