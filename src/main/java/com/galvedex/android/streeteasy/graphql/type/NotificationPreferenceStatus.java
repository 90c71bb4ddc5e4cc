/*
 * Maps an enabled or disabled notification preference to and from its wire string, falling back to
 * $UNKNOWN.
 */
package com.galvedex.android.streeteasy.graphql.type;

/**
 * Notification Preference Status
 */
public enum NotificationPreferenceStatus {
  ENABLED("enabled"),

  DISABLED("disabled"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  NotificationPreferenceStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Returns the first constant whose rawValue equals the argument; unmatched text and null both
   * yield $UNKNOWN rather than throwing.
   */
  public static NotificationPreferenceStatus safeValueOf(String rawValue) {
    for (NotificationPreferenceStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
