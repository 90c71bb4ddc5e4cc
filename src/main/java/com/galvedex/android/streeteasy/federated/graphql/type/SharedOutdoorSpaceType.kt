/*
 * Maps the SharedOutdoorSpaceType GraphQL enum to Kotlin constants, with a fallback constant for
 * raw values outside the five declared ones.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class SharedOutdoorSpaceType(public val rawValue: String) {
  COURTYARD("COURTYARD"),
  DECK("DECK"),
  GARDEN("GARDEN"),
  PATIO("PATIO"),
  ROOF_DECK("ROOF_DECK"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema list must match the non-fallback constants above, because safeValueOf compares
     * raw values exactly; for example "ROOF DECK" with a space decodes to UNKNOWN__.
     */
    public val type: EnumType = EnumType("SharedOutdoorSpaceType", listOf("COURTYARD", "DECK", "GARDEN", "PATIO", "ROOF_DECK"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): SharedOutdoorSpaceType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
