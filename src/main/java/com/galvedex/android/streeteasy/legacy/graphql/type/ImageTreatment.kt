/*
 * Holds the ImageTreatment schema enum, from ORIGINAL through EXTRA_LARGE, plus UNKNOWN__ for
 * strings outside the schema list.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType


enum class ImageTreatment(val rawValue: String) {
  ORIGINAL("ORIGINAL"),

  SMALL("SMALL"),

  MEDIUM("MEDIUM"),

  LARGE("LARGE"),

  EXTRA_LARGE("EXTRA_LARGE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ImageTreatment", listOf(
        "ORIGINAL",
        "SMALL",
        "MEDIUM",
        "LARGE",
        "EXTRA_LARGE"
    ))

    fun knownValues(): Array<ImageTreatment> = arrayOf(
        ORIGINAL,
        SMALL,
        MEDIUM,
        LARGE,
        EXTRA_LARGE
    )

    /**
     * Scans all constants for an exact rawValue match, so "LARGE" returns LARGE while "large" or
     * any new value returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ImageTreatment {
      for (__v in ImageTreatment.values()) {
        if (__v.rawValue == rawValue) return __v
      }
      return ImageTreatment.UNKNOWN__
    }
  }
}
