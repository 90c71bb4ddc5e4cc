/*
 * Lists the kinds of agent listing, each tied to its wire string; $UNKNOWN covers values not
 * listed here.
 */
package com.galvedex.android.streeteasy.graphql.type;

public enum AgentListingType {
  CLOSING("Closing"),

  SALE("Sale"),

  RENTAL("Rental"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AgentListingType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Returns the constant whose rawValue matches exactly, otherwise $UNKNOWN.
   */
  public static AgentListingType safeValueOf(String rawValue) {
    for (AgentListingType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }

    return $UNKNOWN;
  }
}
