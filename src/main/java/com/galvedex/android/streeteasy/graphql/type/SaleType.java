/*
 * Maps listing sale types between enum constants and their wire strings, with $UNKNOWN for
 * anything unrecognized.
 */
package com.galvedex.android.streeteasy.graphql.type;

/**
 * Sale Types
 */
public enum SaleType {
  SPONSOR("sponsor"),

  RESALE("resale"),

  FORECLOSURE("foreclosure"),

  AUCTION("auction"),

  RESTRICTED("restricted"),

  IGNORE("ignore"),

  SHORT_SALE("short_sale"),

  /**
   * An ordinary value matched from "unknown_sale"; only strings that match no constant map to
   * $UNKNOWN.
   */
  UNKNOWN_SALE("unknown_sale"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SaleType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static SaleType safeValueOf(String rawValue) {
    for (SaleType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
