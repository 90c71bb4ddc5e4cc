/*
 * Maps the schema enum MediaProvider to Kotlin constants. safeValueOf matches case-sensitively, so
 * "youtube" in lower case gives UNKNOWN__.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class MediaProvider(public val rawValue: String) {
  VIMEO("VIMEO"),
  YOUTUBE("YOUTUBE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists VIMEO and YOUTUBE; any other provider string falls back to UNKNOWN__.
     */
    public val type: EnumType = EnumType("MediaProvider", listOf("VIMEO", "YOUTUBE"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): MediaProvider =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
