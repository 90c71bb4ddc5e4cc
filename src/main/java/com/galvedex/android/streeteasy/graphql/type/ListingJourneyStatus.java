/*
 * Maps four journey step strings, saved through applied, to constants and back. safeValueOf falls
 * back to $UNKNOWN, and the string "$UNKNOWN" itself also matches that constant.
 */
package com.galvedex.android.streeteasy.graphql.type;

public enum ListingJourneyStatus {
  SAVED("saved"),

  MESSAGED("messaged"),

  TOURED("toured"),

  APPLIED("applied"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ListingJourneyStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ListingJourneyStatus safeValueOf(String rawValue) {
    for (ListingJourneyStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
