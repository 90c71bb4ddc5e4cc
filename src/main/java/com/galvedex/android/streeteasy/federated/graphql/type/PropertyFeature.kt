/*
 * Maps the schema enum PropertyFeature to Kotlin constants keyed by exact wire strings.
 * safeValueOf never throws on input it does not know. "WASHER_DRYER" yields WASHER_DRYER, whereas
 * "washer_dryer" or a feature the server adds later, such as "GYM", yields UNKNOWN__.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class PropertyFeature(public val rawValue: String) {
  CENTRAL_AC("CENTRAL_AC"),
  DISHWASHER("DISHWASHER"),
  FIREPLACE("FIREPLACE"),
  FURNISHED("FURNISHED"),
  HARDWOOD_FLOORS("HARDWOOD_FLOORS"),
  LOFT("LOFT"),
  PRIVATE_OUTDOOR_SPACE("PRIVATE_OUTDOOR_SPACE"),
  VIEW("VIEW"),
  WASHER_DRYER("WASHER_DRYER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists the nine schema values in schema order; UNKNOWN__ is a local fallback only.
     */
    public val type: EnumType = EnumType("PropertyFeature", listOf("CENTRAL_AC", "DISHWASHER", "FIREPLACE", "FURNISHED", "HARDWOOD_FLOORS", "LOFT", "PRIVATE_OUTDOOR_SPACE", "VIEW", "WASHER_DRYER"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): PropertyFeature =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
