/*
 * Maps the single filter string "has_open_house" to a constant and back, with $UNKNOWN for any
 * other string, including null. rawValue() is what CustomerActivitiesPageInput writes for each
 * filter item.
 */
package com.galvedex.android.streeteasy.graphql.type;

public enum CustomerActivityFilterOption {
  HAS_OPEN_HOUSE("has_open_house"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CustomerActivityFilterOption(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static CustomerActivityFilterOption safeValueOf(String rawValue) {
    for (CustomerActivityFilterOption enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
