package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class PropertyFeature(public val rawValue: String) {
  FIREPLACE("FIREPLACE"),
  PRIVATE_OUTDOOR_SPACE("PRIVATE_OUTDOOR_SPACE"),
  VIEW("VIEW"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("PropertyFeature", listOf("FIREPLACE", "PRIVATE_OUTDOOR_SPACE", "VIEW"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): PropertyFeature =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
