/*
 * Mirrors the GraphQL enum for the role a customer reports, buyer or renter, with UNKNOWN__ for
 * anything else.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class CustomerReportedRole(public val rawValue: String) {
  buyer("buyer"),
  renter("renter"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * safeValueOf("seller") returns UNKNOWN__, because the lookup matches only the two raw values
     * listed here or the literal "UNKNOWN__".
     */
    public val type: EnumType = EnumType("CustomerReportedRole", listOf("buyer", "renter"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): CustomerReportedRole =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
