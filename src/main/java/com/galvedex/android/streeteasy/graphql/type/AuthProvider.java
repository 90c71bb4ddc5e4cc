/*
 * Lists the sign-in providers, each with its exact wire string, and $UNKNOWN for any other value.
 */
package com.galvedex.android.streeteasy.graphql.type;

public enum AuthProvider {
  GOOGLEFLAGSHIP("GoogleFlagship"),

  GOOGLEFLAGSHIPBETA("GoogleFlagshipBeta"),

  GOOGLERENTAL("GoogleRental"),

  GOOGLERENTALBETA("GoogleRentalBeta"),

  APPLEFLAGSHIP("AppleFlagship"),

  ANDROIDFLAGSHIP("AndroidFlagship"),

  ANDROIDFLAGSHIPBETA("AndroidFlagshipBeta"),

  APPLERENTAL("AppleRental"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AuthProvider(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * The match is case-sensitive: "AppleRental" gives APPLERENTAL, but "applerental" or null gives
   * $UNKNOWN.
   */
  public static AuthProvider safeValueOf(String rawValue) {
    for (AuthProvider enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }

    return $UNKNOWN;
  }
}
