/*
 * Holds the QuestionType values binary, calendar and radio; safeValueOf scans entries in order and
 * returns the first raw-value match or UNKNOWN__.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class QuestionType(public val rawValue: String) {
  binary("binary"),
  calendar("calendar"),
  radio("radio"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Schema list of the three known values, without the UNKNOWN__ fallback.
     */
    public val type: EnumType = EnumType("QuestionType", listOf("binary", "calendar", "radio"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): QuestionType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
