/*
 * An immutable GraphQL input object pairing a notification type with a status, for sending to the
 * server. Instances come only from Builder, because the constructor is package-private and build()
 * is the only place that checks both values for null. The marshaller writes the two enums as their
 * raw strings, and equals and hashCode compare both values.
 */
package com.galvedex.android.streeteasy.graphql.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.InputType;
import java.io.IOException;

public final class AgentNotificationPreference implements InputType {
  private final NotificationType notification_type;

  private final NotificationPreferenceStatus status;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * No null checks here; build() does them before calling this.
   */
  AgentNotificationPreference(NotificationType notification_type,
      NotificationPreferenceStatus status) {
    this.notification_type = notification_type;
    this.status = status;
  }

  public NotificationType notification_type() {
    return this.notification_type;
  }

  public NotificationPreferenceStatus status() {
    return this.status;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both values are always written, because build() guarantees neither is null.
        writer.writeString("notification_type", AgentNotificationPreference.this.notification_type.rawValue());
        writer.writeString("status", AgentNotificationPreference.this.status.rawValue());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AgentNotificationPreference) {
      AgentNotificationPreference that = (AgentNotificationPreference) o;
      return this.notification_type.equals(that.notification_type)
       && this.status.equals(that.status);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the other generated types. The result
    // is cached, which holds because both fields are final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= notification_type.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NotificationType notification_type;

    private NotificationPreferenceStatus status;

    Builder() {
    }

    public Builder notification_type(NotificationType notification_type) {
      this.notification_type = notification_type;
      return this;
    }

    public Builder status(NotificationPreferenceStatus status) {
      this.status = status;
      return this;
    }

    /**
     * Both fields are required, so calling build() before either setter has run throws
     * NullPointerException.
     */
    public AgentNotificationPreference build() {
      Utils.checkNotNull(notification_type, "notification_type == null");
      Utils.checkNotNull(status, "status == null");
      return new AgentNotificationPreference(notification_type, status);
    }
  }
}
