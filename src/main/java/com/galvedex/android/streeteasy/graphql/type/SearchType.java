/*
 * Maps search modes between enum constants and their wire strings; unmatched input parses to
 * $UNKNOWN.
 */
package com.galvedex.android.streeteasy.graphql.type;

/**
 * Search Type
 */
public enum SearchType {
  RENT("rent"),

  BUY("buy"),

  BROWSE("browse"),

  SELL("sell"),

  BUY_SELL("buy_sell"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SearchType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * For example, "buy_sell" returns BUY_SELL, while "buy-sell" or null returns $UNKNOWN.
   */
  public static SearchType safeValueOf(String rawValue) {
    for (SearchType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
