/*
 * Immutable GraphQL input value that carries a message's sender details, body and subject, plus
 * optional tour and partner fields. It is assembled through the nested Builder and serialized by
 * marshaller(). Callers set fields on a Builder and call build(), which rejects a null in any of
 * the five required strings. Apollo then invokes the marshaller to write each field under its wire
 * name. Optional fields are held as Input wrappers, so an unset field can be left out of the
 * request while an explicit null is still sent.
 */
package com.galvedex.android.streeteasy.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.InputType;

import java.util.Arrays;
import java.util.List;
import java.io.IOException;

public final class MessageDetailsInput implements InputType {
  private final String sender_email;

  private final String sender_phone;

  private final String sender_name;

  private final String email_content;

  private final String email_subject;

  private final Input<List<String>> search_partners_emails;

  /**
   * Input wrapper: when defined is false the field is omitted when marshalling; when it is defined
   * with a null value, an explicit null is written.
   */
  private final Input<String> preferred_time_of_day;

  private final Input<String> preferred_tour_date;

  private final Input<String> tour_type;

  private final Input<Boolean> copy_message_to_myself;

  private final Input<String> experts_api_uuid;

  /**
   * Cache for hashCode(). Both fields are volatile and the flag is written after $hashCode, so a
   * thread that sees the flag as true also sees the stored hash. Being transient keeps them out of
   * Java serialization.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  /**
   * Package-private and performs no null checks of its own; build() checks the five plain strings
   * before calling it.
   */
  MessageDetailsInput(String sender_email, String sender_phone, String sender_name,
      String email_content, String email_subject,
      Input<List<String>> search_partners_emails, Input<String> preferred_time_of_day,
      Input<String> preferred_tour_date, Input<String> tour_type, Input<Boolean> copy_message_to_myself,
      Input<String> experts_api_uuid) {
    this.sender_email = sender_email;
    this.sender_phone = sender_phone;
    this.sender_name = sender_name;
    this.email_content = email_content;
    this.email_subject = email_subject;
    this.search_partners_emails = search_partners_emails;
    this.preferred_time_of_day = preferred_time_of_day;
    this.preferred_tour_date = preferred_tour_date;
    this.tour_type = tour_type;
    this.copy_message_to_myself = copy_message_to_myself;
    this.experts_api_uuid = experts_api_uuid;
  }

  public String sender_email() {
    return this.sender_email;
  }

  public String sender_phone() {
    return this.sender_phone;
  }

  public String sender_name() {
    return this.sender_name;
  }

  public String email_content() {
    return this.email_content;
  }

  public String email_subject() {
    return this.email_subject;
  }

  /**
   * Returns null both when the field was never set and when it was set to null; only the Input
   * field keeps that difference.
   */
  public List<String> search_partners_emails() {
    return this.search_partners_emails.value;
  }

  public String preferred_time_of_day() {
    return this.preferred_time_of_day.value;
  }

  public String preferred_tour_date() {
    return this.preferred_tour_date.value;
  }

  public String tour_type() {
    return this.tour_type.value;
  }

  public Boolean copy_message_to_myself() {
    return this.copy_message_to_myself.value;
  }

  public String experts_api_uuid() {
    return this.experts_api_uuid.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The five required strings are written unconditionally and in this order, before any
        // optional field.
        writer.writeString("sender_email", sender_email);
        writer.writeString("sender_phone", sender_phone);
        writer.writeString("sender_name", sender_name);
        writer.writeString("email_content", email_content);
        writer.writeString("email_subject", email_subject);
        // The field is skipped entirely when undefined. When it is defined with a null list, a
        // null ListWriter is passed, so the field is written as null rather than omitted.
        if (search_partners_emails.defined) {
          writer.writeList("search_partners_emails", search_partners_emails.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items are written in list order, with one writeString call per element.
              for (String $item : search_partners_emails.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (preferred_time_of_day.defined) {
          writer.writeString("preferred_time_of_day", preferred_time_of_day.value);
        }
        if (preferred_tour_date.defined) {
          writer.writeString("preferred_tour_date", preferred_tour_date.value);
        }
        if (tour_type.defined) {
          writer.writeString("tour_type", tour_type.value);
        }
        if (copy_message_to_myself.defined) {
          writer.writeBoolean("copy_message_to_myself", copy_message_to_myself.value);
        }
        if (experts_api_uuid.defined) {
          writer.writeString("experts_api_uuid", experts_api_uuid.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageDetailsInput) {
      MessageDetailsInput that = (MessageDetailsInput) o;
      // Required strings are compared with String.equals, which relies on build() having kept them
      // non-null. Optional fields are compared as Input wrappers, not by their values, and all
      // eleven fields must match.
      return this.sender_email.equals(that.sender_email)
       && this.sender_phone.equals(that.sender_phone)
       && this.sender_name.equals(that.sender_name)
       && this.email_content.equals(that.email_content)
       && this.email_subject.equals(that.email_subject)
       && this.search_partners_emails.equals(that.search_partners_emails)
       && this.preferred_time_of_day.equals(that.preferred_time_of_day)
       && this.preferred_tour_date.equals(that.preferred_tour_date)
       && this.tour_type.equals(that.tour_type)
       && this.copy_message_to_myself.equals(that.copy_message_to_myself)
       && this.experts_api_uuid.equals(that.experts_api_uuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, in declaration
      // order, with int overflow wrapping. For example, the first field gives h = 1000003 ^
      // sender_email.hashCode(). The same eleven fields as equals() are used, so equal objects
      // hash alike.
      int h = 1;
      h *= 1000003;
      h ^= sender_email.hashCode();
      h *= 1000003;
      h ^= sender_phone.hashCode();
      h *= 1000003;
      h ^= sender_name.hashCode();
      h *= 1000003;
      h ^= email_content.hashCode();
      h *= 1000003;
      h ^= email_subject.hashCode();
      h *= 1000003;
      h ^= search_partners_emails.hashCode();
      h *= 1000003;
      h ^= preferred_time_of_day.hashCode();
      h *= 1000003;
      h ^= preferred_tour_date.hashCode();
      h *= 1000003;
      h ^= tour_type.hashCode();
      h *= 1000003;
      h ^= copy_message_to_myself.hashCode();
      h *= 1000003;
      h ^= experts_api_uuid.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Accumulates values through chained setters that each return this. Required strings start as
   * null and must be set before build().
   */
  public static final class Builder {
    private String sender_email;

    private String sender_phone;

    private String sender_name;

    private String email_content;

    private String email_subject;

    /**
     * Unlike the other optional fields, this one defaults to a defined empty list, so it is sent
     * as an empty list unless it is replaced.
     */
    private Input<List<String>> search_partners_emails = Input.fromNullable(Arrays.<String>asList());

    private Input<String> preferred_time_of_day = Input.absent();

    private Input<String> preferred_tour_date = Input.absent();

    private Input<String> tour_type = Input.absent();

    private Input<Boolean> copy_message_to_myself = Input.absent();

    private Input<String> experts_api_uuid = Input.absent();

    Builder() {
    }

    public Builder sender_email(String sender_email) {
      this.sender_email = sender_email;
      return this;
    }

    public Builder sender_phone(String sender_phone) {
      this.sender_phone = sender_phone;
      return this;
    }

    public Builder sender_name(String sender_name) {
      this.sender_name = sender_name;
      return this;
    }

    public Builder email_content(String email_content) {
      this.email_content = email_content;
      return this;
    }

    public Builder email_subject(String email_subject) {
      this.email_subject = email_subject;
      return this;
    }

    /**
     * Wraps the argument as defined even when it is null, so passing null sends an explicit null
     * instead of omitting the field.
     */
    public Builder search_partners_emails(List<String> search_partners_emails) {
      this.search_partners_emails = Input.fromNullable(search_partners_emails);
      return this;
    }

    /**
     * Takes an Input directly; for example, Input.absent() restores omission. A null wrapper
     * itself is rejected at once.
     */
    public Builder search_partners_emailsInput(Input<List<String>> search_partners_emails) {
      this.search_partners_emails = Utils.checkNotNull(search_partners_emails, "search_partners_emails == null");
      return this;
    }

    public Builder preferred_time_of_day(String preferred_time_of_day) {
      this.preferred_time_of_day = Input.fromNullable(preferred_time_of_day);
      return this;
    }

    public Builder preferred_time_of_dayInput(Input<String> preferred_time_of_day) {
      this.preferred_time_of_day = Utils.checkNotNull(preferred_time_of_day, "preferred_time_of_day == null");
      return this;
    }

    public Builder preferred_tour_date(String preferred_tour_date) {
      this.preferred_tour_date = Input.fromNullable(preferred_tour_date);
      return this;
    }

    public Builder preferred_tour_dateInput(Input<String> preferred_tour_date) {
      this.preferred_tour_date = Utils.checkNotNull(preferred_tour_date, "preferred_tour_date == null");
      return this;
    }

    public Builder tour_type(String tour_type) {
      this.tour_type = Input.fromNullable(tour_type);
      return this;
    }

    public Builder tour_typeInput(Input<String> tour_type) {
      this.tour_type = Utils.checkNotNull(tour_type, "tour_type == null");
      return this;
    }

    public Builder copy_message_to_myself(Boolean copy_message_to_myself) {
      this.copy_message_to_myself = Input.fromNullable(copy_message_to_myself);
      return this;
    }

    public Builder copy_message_to_myselfInput(Input<Boolean> copy_message_to_myself) {
      this.copy_message_to_myself = Utils.checkNotNull(copy_message_to_myself, "copy_message_to_myself == null");
      return this;
    }

    public Builder experts_api_uuid(String experts_api_uuid) {
      this.experts_api_uuid = Input.fromNullable(experts_api_uuid);
      return this;
    }

    public Builder experts_api_uuidInput(Input<String> experts_api_uuid) {
      this.experts_api_uuid = Utils.checkNotNull(experts_api_uuid, "experts_api_uuid == null");
      return this;
    }

    /**
     * Only the five plain-string fields need checking, because the Input setters either wrap or
     * reject null. The first null found throws, and its message names that field.
     */
    public MessageDetailsInput build() {
      Utils.checkNotNull(sender_email, "sender_email == null");
      Utils.checkNotNull(sender_phone, "sender_phone == null");
      Utils.checkNotNull(sender_name, "sender_name == null");
      Utils.checkNotNull(email_content, "email_content == null");
      Utils.checkNotNull(email_subject, "email_subject == null");
      return new MessageDetailsInput(sender_email, sender_phone, sender_name, email_content, email_subject, search_partners_emails, preferred_time_of_day, preferred_tour_date, tour_type, copy_message_to_myself, experts_api_uuid);
    }
  }
}
