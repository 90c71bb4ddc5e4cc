/*
 * Maps the seven sort strings for the customer activity page to constants and back; safeValueOf
 * returns $UNKNOWN for unknown or null strings. CustomerActivitiesPageInput sends the raw string
 * for sort, not the constant name.
 */
package com.galvedex.android.streeteasy.graphql.type;

public enum CustomerActivitySortOption {
  PROGRESS("progress"),

  ADDED("added"),

  DATE("date"),

  PRICE_DESC("price_desc"),

  PRICE("price"),

  SQFT_DESC("sqft_desc"),

  SQFT("sqft"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CustomerActivitySortOption(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static CustomerActivitySortOption safeValueOf(String rawValue) {
    for (CustomerActivitySortOption enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
