/*
 * Maps the server's Action enum values to Kotlin constants. safeValueOf compares raw values
 * case-sensitively, so "SIGN_IN" gives SIGN_IN, while "sign_in" or any value it does not list
 * gives UNKNOWN__.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class Action(public val rawValue: String) {
  FORGOT_PASSWORD("FORGOT_PASSWORD"),
  SIGN_IN("SIGN_IN"),
  SIGN_UP("SIGN_UP"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Action", listOf("FORGOT_PASSWORD", "SIGN_IN", "SIGN_UP"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): Action =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
