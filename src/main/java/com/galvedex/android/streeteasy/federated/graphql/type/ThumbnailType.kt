/*
 * Maps the ThumbnailType GraphQL enum to Kotlin constants, with a fallback constant for unmatched
 * raw values.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class ThumbnailType(public val rawValue: String) {
  FLOOR_PLAN("FLOOR_PLAN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * FLOOR_PLAN is the only schema value, so any other thumbnail kind from the server decodes to
     * UNKNOWN__.
     */
    public val type: EnumType = EnumType("ThumbnailType", listOf("FLOOR_PLAN"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): ThumbnailType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
