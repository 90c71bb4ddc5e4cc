/*
 * Holds QuestionnaireName, whose only known value is collect_and_share; other strings decode to
 * UNKNOWN__.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class QuestionnaireName(public val rawValue: String) {
  collect_and_share("collect_and_share"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * One-element schema list; safeValueOf("collect") yields UNKNOWN__ because matching needs the
     * full string.
     */
    public val type: EnumType = EnumType("QuestionnaireName", listOf("collect_and_share"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): QuestionnaireName =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
