/*
 * Maps message owner categories between enum constants and their lowercase wire strings, with
 * $UNKNOWN as the fallback.
 */
package com.galvedex.android.streeteasy.graphql.type;

/**
 * Message Owner Class
 */
public enum MessageOwnerClass {
  RENTAL("rental"),

  SALE("sale"),

  BUILDING("building"),

  SEARCH("search"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MessageOwnerClass(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans values() with case-sensitive equals. For example, "sale" gives SALE, while "Sale" or
   * null gives $UNKNOWN.
   */
  public static MessageOwnerClass safeValueOf(String rawValue) {
    for (MessageOwnerClass enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
