/*
 * Maps the schema enum KoiosContainerType to Kotlin constants. safeValueOf returns the entry whose
 * rawValue matches exactly, and UNKNOWN__ otherwise.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class KoiosContainerType(public val rawValue: String) {
  CONTAINER_TYPE_UNSPECIFIED("CONTAINER_TYPE_UNSPECIFIED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Only CONTAINER_TYPE_UNSPECIFIED is known, so every other container string the server sends
     * decodes to UNKNOWN__.
     */
    public val type: EnumType = EnumType("KoiosContainerType", listOf("CONTAINER_TYPE_UNSPECIFIED"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): KoiosContainerType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
