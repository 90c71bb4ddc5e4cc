/*
 * Maps six enrollment status strings to constants and back. safeValueOf scans values() in
 * declaration order and compares case-sensitively. So "EXPERT_ENABLED" in capitals does not match,
 * and like null or any unlisted server value, it yields $UNKNOWN.
 */
package com.galvedex.android.streeteasy.graphql.type;

public enum ExpertEnrollmentStatus {
  BROKERAGE_NOT_ENROLLED("brokerage_not_enrolled"),

  EXPERT_DISABLED("expert_disabled"),

  EXPERT_ENABLED("expert_enabled"),

  EXPERT_PAUSED("expert_paused"),

  EXPERT_SUSPENDED("expert_suspended"),

  EXPERT_CANCELED("expert_canceled"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ExpertEnrollmentStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ExpertEnrollmentStatus safeValueOf(String rawValue) {
    for (ExpertEnrollmentStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
