/*
 * Maps the wire strings "rent" and "own" to constants and back; safeValueOf returns $UNKNOWN for
 * any other string, including null.
 */
package com.galvedex.android.streeteasy.graphql.type;

public enum CurrentState {
  RENT("rent"),

  OWN("own"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CurrentState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static CurrentState safeValueOf(String rawValue) {
    for (CurrentState enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
