/*
 * Maps "rental" and "sale" to constants and back, with $UNKNOWN for anything else. Both input
 * classes in this package send rawValue() for listing_class.
 */
package com.galvedex.android.streeteasy.graphql.type;

public enum ListingClass {
  RENTAL("rental"),

  SALE("sale"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ListingClass(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ListingClass safeValueOf(String rawValue) {
    for (ListingClass enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
