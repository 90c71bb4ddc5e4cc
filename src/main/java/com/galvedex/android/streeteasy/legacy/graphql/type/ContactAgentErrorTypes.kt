/*
 * Maps eight server error codes to constants; most name a message field, such as sender_email, and
 * message_not_sent stands apart. safeValueOf does an exact, case-sensitive lookup over the
 * entries, so a code it does not list comes back as UNKNOWN__ instead of causing a failure.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class ContactAgentErrorTypes(public val rawValue: String) {
  email_content("email_content"),
  email_subject("email_subject"),
  sender_email("sender_email"),
  search_partners_emails("search_partners_emails"),
  sender_name("sender_name"),
  sender_phone("sender_phone"),
  question_required("question_required"),
  message_not_sent("message_not_sent"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("ContactAgentErrorTypes", listOf("email_content", "email_subject", "sender_email", "search_partners_emails", "sender_name", "sender_phone", "question_required", "message_not_sent"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): ContactAgentErrorTypes =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
