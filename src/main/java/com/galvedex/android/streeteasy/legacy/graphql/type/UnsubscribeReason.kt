/*
 * Holds the four UnsubscribeReason values as uppercase wire strings, matched exactly by
 * safeValueOf.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class UnsubscribeReason(public val rawValue: String) {
  FOUND_HOME("FOUND_HOME"),
  NEVER_SIGNED_UP("NEVER_SIGNED_UP"),
  NO_LONGER_WANT("NO_LONGER_WANT"),
  TOO_MANY("TOO_MANY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Excludes UNKNOWN__; a lowercase "too_many" would decode to UNKNOWN__, not TOO_MANY, since
     * comparison is case-sensitive.
     */
    public val type: EnumType = EnumType("UnsubscribeReason", listOf("FOUND_HOME", "NEVER_SIGNED_UP", "NO_LONGER_WANT", "TOO_MANY"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): UnsubscribeReason =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
