/*
 * Maps where a profile submission came from to and from its wire string, using $UNKNOWN as the
 * fallback.
 */
package com.galvedex.android.streeteasy.graphql.type;

/**
 * Source Type
 */
public enum Source {
  ONBOARDING_FLOW("onboarding_flow"),

  ABBREVIATED_FLOW("abbreviated_flow"),

  WEB_PROFILE("web_profile"),

  APP_PROFILE("app_profile"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Source(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * The match is exact and case-sensitive: "app_profile" returns APP_PROFILE, and any other text
   * or null returns $UNKNOWN.
   */
  public static Source safeValueOf(String rawValue) {
    for (Source enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
