/*
 * Maps ten listing status strings to constants and back. safeValueOf checks each constant in turn
 * and returns the first whose raw string equals the input exactly. With no match, including null
 * or a differently cased string, it returns $UNKNOWN.
 */
package com.galvedex.android.streeteasy.graphql.type;

public enum ListingStatus {
  DRAFT("draft"),

  LEAD("lead"),

  PENDING_APPROVAL("pending_approval"),

  OPEN("open"),

  IN_CONTRACT("in_contract"),

  SOLD("sold"),

  TEMPORARY_OFF_MARKET("temporary_off_market"),

  DELISTED("delisted"),

  CLOSED("closed"),

  IN_REVIEW("in_review"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ListingStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ListingStatus safeValueOf(String rawValue) {
    for (ListingStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
