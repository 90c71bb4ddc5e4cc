/*
 * Holds QuestionBackground, whose only known value is LIGHT; any other string, including "light",
 * decodes to UNKNOWN__.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class QuestionBackground(public val rawValue: String) {
  LIGHT("LIGHT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Single-value schema list; UNKNOWN__ is left out even though it is an entry of the enum.
     */
    public val type: EnumType = EnumType("QuestionBackground", listOf("LIGHT"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): QuestionBackground =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
