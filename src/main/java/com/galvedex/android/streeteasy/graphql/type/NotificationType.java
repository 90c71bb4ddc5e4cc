/*
 * Maps notification kinds, split by channel and listing category, between enum constants and the
 * snake_case strings used on the wire. rawValue() gives the string and safeValueOf() parses it
 * back.
 */
package com.galvedex.android.streeteasy.graphql.type;

/**
 * Notification Type
 */
public enum NotificationType {
  EXPERTS_NEW_CONNECTION_PUSH("experts_new_connection_push"),

  EMAIL_CUSTOM_COMPS("email_custom_comps"),

  PERSONALIZED_RECOMMENDATION_RENTAL_PUSH("personalized_recommendation_rental_push"),

  PERSONALIZED_RECOMMENDATION_RENTAL_EMAIL("personalized_recommendation_rental_email"),

  PERSONALIZED_RECOMMENDATION_SALE_PUSH("personalized_recommendation_sale_push"),

  PERSONALIZED_RECOMMENDATION_SALE_EMAIL("personalized_recommendation_sale_email"),

  EVENTS_EMAIL("events_email"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  NotificationType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Case-sensitive linear scan over values(). "events_email" returns EVENTS_EMAIL, while
   * "EVENTS_EMAIL", any unlisted string or null returns $UNKNOWN instead of throwing as valueOf
   * would.
   */
  public static NotificationType safeValueOf(String rawValue) {
    for (NotificationType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
