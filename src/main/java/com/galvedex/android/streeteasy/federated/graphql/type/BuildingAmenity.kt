package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class BuildingAmenity(public val rawValue: String) {
  DOORMAN("DOORMAN"),
  PARKING("PARKING"),
  STORAGE_SPACE("STORAGE_SPACE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("BuildingAmenity", listOf("DOORMAN", "PARKING", "STORAGE_SPACE"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): BuildingAmenity =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
