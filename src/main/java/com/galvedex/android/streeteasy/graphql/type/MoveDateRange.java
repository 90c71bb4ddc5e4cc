/*
 * Maps move-date ranges between enum constants and their wire strings; rawValue() goes one way and
 * safeValueOf() the other.
 */
package com.galvedex.android.streeteasy.graphql.type;

/**
 * Move Date Range
 */
public enum MoveDateRange {
  MONTHS_0_3("months_0_3"),

  MONTHS_3_6("months_3_6"),

  MONTHS_6_12("months_6_12"),

  MONTHS_12("months_12"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MoveDateRange(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact-match scan: "months_3_6" returns MONTHS_3_6, while "3_6" or null falls through to
   * $UNKNOWN.
   */
  public static MoveDateRange safeValueOf(String rawValue) {
    for (MoveDateRange enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
