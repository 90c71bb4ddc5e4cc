package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType


/**
 * An unmatched raw value maps to UNKNOWN__, e.g. safeValueOf("OTHER") returns UNKNOWN__.
 */
public enum class UserRegistrationOrigin(public val rawValue: String) {
  HOMEPAGE_MODULE("HOMEPAGE_MODULE"),
  HOMEPAGE_PROFILE("HOMEPAGE_PROFILE"),
  PROFILE_NAV("PROFILE_NAV"),
  SIGNIN_SPLASH("SIGNIN_SPLASH"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * This name list must stay in step with knownEntries, and both leave out UNKNOWN__.
     */
    public val type: EnumType = EnumType("UserRegistrationOrigin", listOf(
      "HOMEPAGE_MODULE",
      "HOMEPAGE_PROFILE",
      "PROFILE_NAV",
      "SIGNIN_SPLASH"
    ))

    /**
     * This builds a new list on every read, in declaration order.
     */
    public val knownEntries: List<UserRegistrationOrigin>
      get() = listOf(
        HOMEPAGE_MODULE,
        HOMEPAGE_PROFILE,
        PROFILE_NAV,
        SIGNIN_SPLASH
      )

    /**
     * The result never includes UNKNOWN__, unlike entries.
     */
    public fun knownValues(): Array<UserRegistrationOrigin> = knownEntries.toTypedArray()

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): UserRegistrationOrigin =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
