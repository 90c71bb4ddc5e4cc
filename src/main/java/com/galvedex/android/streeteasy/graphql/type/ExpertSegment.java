/*
 * Maps six segment strings to constants and back. safeValueOf is a linear scan with exact string
 * comparison. Strings the enum does not list come back as $UNKNOWN rather than throwing as valueOf
 * would.
 */
package com.galvedex.android.streeteasy.graphql.type;

public enum ExpertSegment {
  LIKE_LISTINGS("like_listings"),

  LISTING_AGENT_MATCH("listing_agent_match"),

  LUXURY("luxury"),

  TOWNHOUSE("townhouse"),

  VERTICAL_LIVING("vertical_living"),

  BUYER_AGENT_MATCH("buyer_agent_match"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ExpertSegment(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ExpertSegment safeValueOf(String rawValue) {
    for (ExpertSegment enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
