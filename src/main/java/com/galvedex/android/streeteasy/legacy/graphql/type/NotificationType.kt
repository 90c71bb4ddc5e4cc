/*
 * Holds the seven NotificationType values as lowercase wire strings; all but email_custom_comps
 * end in a _push or _email suffix.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Constant names match rawValue character for character, so lookups by enum name and by raw value
 * agree for every known entry.
 */
public enum class NotificationType(public val rawValue: String) {
  experts_new_connection_push("experts_new_connection_push"),
  email_custom_comps("email_custom_comps"),
  personalized_recommendation_rental_push("personalized_recommendation_rental_push"),
  personalized_recommendation_rental_email("personalized_recommendation_rental_email"),
  personalized_recommendation_sale_push("personalized_recommendation_sale_push"),
  personalized_recommendation_sale_email("personalized_recommendation_sale_email"),
  events_email("events_email"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Same seven strings in declaration order, without UNKNOWN__; safeValueOf("events_push")
     * returns UNKNOWN__ because no entry has that raw value.
     */
    public val type: EnumType = EnumType("NotificationType", listOf("experts_new_connection_push", "email_custom_comps", "personalized_recommendation_rental_push", "personalized_recommendation_rental_email", "personalized_recommendation_sale_push", "personalized_recommendation_sale_email", "events_email"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): NotificationType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
