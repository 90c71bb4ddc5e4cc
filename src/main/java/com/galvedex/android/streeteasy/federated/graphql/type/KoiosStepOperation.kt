/*
 * Maps the schema enum KoiosStepOperation to Kotlin constants. safeValueOf returns UNKNOWN__ for
 * any string that matches no rawValue.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class KoiosStepOperation(public val rawValue: String) {
  NEXT("NEXT"),
  /**
   * OPERATION_UNSPECIFIED is a real schema value that the server accepts, unlike the local
   * UNKNOWN__ fallback.
   */
  OPERATION_UNSPECIFIED("OPERATION_UNSPECIFIED"),
  PREVIOUS("PREVIOUS"),
  UPDATE("UPDATE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Holds the four schema values; UNKNOWN__ is left out and is not meant to be sent.
     */
    public val type: EnumType = EnumType("KoiosStepOperation", listOf("NEXT", "OPERATION_UNSPECIFIED", "PREVIOUS", "UPDATE"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): KoiosStepOperation =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
