/*
 * Lists the error kinds the agent-contact flow can report, each with the lowercase string the
 * server uses, and $UNKNOWN for strings not listed here.
 */
package com.galvedex.android.streeteasy.graphql.type;

public enum ContactAgentErrorTypes {
  EMAIL_CONTENT("email_content"),

  EMAIL_SUBJECT("email_subject"),

  SENDER_EMAIL("sender_email"),

  SEARCH_PARTNERS_EMAILS("search_partners_emails"),

  SENDER_NAME("sender_name"),

  SENDER_PHONE("sender_phone"),

  QUESTION_REQUIRED("question_required"),

  MESSAGE_NOT_SENT("message_not_sent"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ContactAgentErrorTypes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans every constant in order. "sender_phone" gives SENDER_PHONE, while an unlisted string or
   * null gives $UNKNOWN.
   */
  public static ContactAgentErrorTypes safeValueOf(String rawValue) {
    for (ContactAgentErrorTypes enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }

    return $UNKNOWN;
  }
}
