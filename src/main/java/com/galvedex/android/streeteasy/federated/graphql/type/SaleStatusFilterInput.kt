/*
 * Maps the SaleStatusFilterInput GraphQL enum to Kotlin constants, with a client-only fallback for
 * raw values that match nothing listed.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class SaleStatusFilterInput(public val rawValue: String) {
  ACTIVE("ACTIVE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * ACTIVE is the only schema value, so any other string given to safeValueOf comes back as
     * UNKNOWN__.
     */
    public val type: EnumType = EnumType("SaleStatusFilterInput", listOf("ACTIVE"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): SaleStatusFilterInput =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
