/*
 * Holds the four Source values as lowercase wire strings; UserProfileInput takes one through its
 * source field.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class Source(public val rawValue: String) {
  onboarding_flow("onboarding_flow"),
  abbreviated_flow("abbreviated_flow"),
  web_profile("web_profile"),
  app_profile("app_profile"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Schema list in declaration order; an unlisted value such as "web_onboarding" decodes to
     * UNKNOWN__ instead of throwing.
     */
    public val type: EnumType = EnumType("Source", listOf("onboarding_flow", "abbreviated_flow", "web_profile", "app_profile"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): Source =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
