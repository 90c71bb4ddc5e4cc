/*
 * Maps the schema's AuthProvider enum to Kotlin constants, with UNKNOWN__ catching any raw value
 * the client does not know. The companion exposes the schema descriptor, the known constants, and
 * a lookup from a raw string.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType


/**
 * Every constant's rawValue equals its Kotlin name, so the raw string from the server matches the
 * constant name.
 */
public enum class AuthProvider(public val rawValue: String) {
  GoogleFlagship("GoogleFlagship"),
  GoogleFlagshipBeta("GoogleFlagshipBeta"),
  GoogleRental("GoogleRental"),
  GoogleRentalBeta("GoogleRentalBeta"),
  AppleFlagship("AppleFlagship"),
  AndroidFlagship("AndroidFlagship"),
  AndroidFlagshipBeta("AndroidFlagshipBeta"),
  AppleRental("AppleRental"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists only the eight known names; UNKNOWN__ is client-side only and is left out.
     */
    public val type: EnumType = EnumType("AuthProvider", listOf(
      "GoogleFlagship",
      "GoogleFlagshipBeta",
      "GoogleRental",
      "GoogleRentalBeta",
      "AppleFlagship",
      "AndroidFlagship",
      "AndroidFlagshipBeta",
      "AppleRental"
    ))

    /**
     * The getter builds a new list on every access, and UNKNOWN__ is never included.
     */
    public val knownEntries: List<AuthProvider>
      get() = listOf(
        GoogleFlagship,
        GoogleFlagshipBeta,
        GoogleRental,
        GoogleRentalBeta,
        AppleFlagship,
        AndroidFlagship,
        AndroidFlagshipBeta,
        AppleRental
      )

    /**
     * Copies knownEntries into an array, so it also leaves out UNKNOWN__.
     */
    public fun knownValues(): Array<AuthProvider> = knownEntries.toTypedArray()

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): AuthProvider =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
