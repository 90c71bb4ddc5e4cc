/*
 * An immutable GraphQL input object for contacting an agent, assembled through Builder. Every
 * field except message_details is wrapped in Input, which records whether the field was set at all
 * as well as its value. The marshaller writes only fields that are defined, so a field left unset
 * is omitted from the request, while a field set to null is sent as an explicit null.
 * message_details is required and always written, as a nested object through its own marshaller.
 * equals and hashCode work on the Input wrappers themselves, not on the unwrapped values.
 */
package com.galvedex.android.streeteasy.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.InputType;
import java.io.IOException;

public final class ContactAgentInput implements InputType {
  /**
   * Each Input wrapper itself is never null: the Builder starts every wrapper as absent and
   * rejects null wrappers.
   */
  private final Input<String> message_owner_id;

  private final Input<MessageOwnerClass> message_owner_class;

  private final Input<String> contact_id;

  private final Input<String> listing_id;

  private final Input<MessageOwnerClass> listing_class;

  private final Input<String> expert_id;

  private final Input<String> device_fingerprint;

  /**
   * A required nested input held directly, not wrapped; build() refuses to create an instance
   * without it.
   */
  private final MessageDetailsInput message_details;

  private final Input<ExpertSegment> segment;

  /**
   * Cached hash, which stays valid because every field is final.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ContactAgentInput(Input<String> message_owner_id, Input<MessageOwnerClass> message_owner_class,
      Input<String> contact_id, Input<String> listing_id,
      Input<MessageOwnerClass> listing_class, Input<String> expert_id,
      Input<String> device_fingerprint, MessageDetailsInput message_details,
      Input<ExpertSegment> segment) {
    this.message_owner_id = message_owner_id;
    this.message_owner_class = message_owner_class;
    this.contact_id = contact_id;
    this.listing_id = listing_id;
    this.listing_class = listing_class;
    this.expert_id = expert_id;
    this.device_fingerprint = device_fingerprint;
    this.message_details = message_details;
    this.segment = segment;
  }

  /**
   * The accessors unwrap to the plain value, so an unset field and a field explicitly set to null
   * both read as null.
   */
  public String message_owner_id() {
    return this.message_owner_id.value;
  }

  public MessageOwnerClass message_owner_class() {
    return this.message_owner_class.value;
  }

  public String contact_id() {
    return this.contact_id.value;
  }

  public String listing_id() {
    return this.listing_id.value;
  }

  public MessageOwnerClass listing_class() {
    return this.listing_class.value;
  }

  public String expert_id() {
    return this.expert_id.value;
  }

  public String device_fingerprint() {
    return this.device_fingerprint.value;
  }

  public MessageDetailsInput message_details() {
    return this.message_details;
  }

  public ExpertSegment segment() {
    return this.segment.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Checking defined is what separates an omitted field from an explicit null. When set, the
        // ID is written as the ID custom scalar.
        if (ContactAgentInput.this.message_owner_id.defined) {
          writer.writeCustom("message_owner_id", CustomType.ID, ContactAgentInput.this.message_owner_id.value != null ? ContactAgentInput.this.message_owner_id.value : null);
        }
        if (ContactAgentInput.this.message_owner_class.defined) {
          // Enum fields are sent as rawValue, or as null when they were set to null.
          writer.writeString("message_owner_class", ContactAgentInput.this.message_owner_class.value != null ? ContactAgentInput.this.message_owner_class.value.rawValue() : null);
        }
        if (ContactAgentInput.this.contact_id.defined) {
          writer.writeCustom("contact_id", CustomType.ID, ContactAgentInput.this.contact_id.value != null ? ContactAgentInput.this.contact_id.value : null);
        }
        if (ContactAgentInput.this.listing_id.defined) {
          writer.writeCustom("listing_id", CustomType.ID, ContactAgentInput.this.listing_id.value != null ? ContactAgentInput.this.listing_id.value : null);
        }
        if (ContactAgentInput.this.listing_class.defined) {
          writer.writeString("listing_class", ContactAgentInput.this.listing_class.value != null ? ContactAgentInput.this.listing_class.value.rawValue() : null);
        }
        if (ContactAgentInput.this.expert_id.defined) {
          writer.writeCustom("expert_id", CustomType.ID, ContactAgentInput.this.expert_id.value != null ? ContactAgentInput.this.expert_id.value : null);
        }
        if (ContactAgentInput.this.device_fingerprint.defined) {
          // This is the only optional field written with writeString without the null guard. The
          // cast only fixes the static type, so a null value still goes out as null.
          writer.writeString("device_fingerprint", (String) ContactAgentInput.this.device_fingerprint.value);
        }
        // Written on every call, with no defined check, because build() guarantees message_details
        // is present.
        writer.writeObject("message_details", ContactAgentInput.this.message_details.marshaller());
        if (ContactAgentInput.this.segment.defined) {
          writer.writeString("segment", ContactAgentInput.this.segment.value != null ? ContactAgentInput.this.segment.value.rawValue() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContactAgentInput) {
      ContactAgentInput that = (ContactAgentInput) o;
      // Compares the wrappers, so the result depends on Input.equals for whether "unset" and "set
      // to null" count as different.
      return this.message_owner_id.equals(that.message_owner_id)
       && this.message_owner_class.equals(that.message_owner_class)
       && this.contact_id.equals(that.contact_id)
       && this.listing_id.equals(that.listing_id)
       && this.listing_class.equals(that.listing_class)
       && this.expert_id.equals(that.expert_id)
       && this.device_fingerprint.equals(that.device_fingerprint)
       && this.message_details.equals(that.message_details)
       && this.segment.equals(that.segment);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds all nine fields in declaration order, using multiply by 1000003 then XOR.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= message_owner_id.hashCode();
      h *= 1000003;
      h ^= message_owner_class.hashCode();
      h *= 1000003;
      h ^= contact_id.hashCode();
      h *= 1000003;
      h ^= listing_id.hashCode();
      h *= 1000003;
      h ^= listing_class.hashCode();
      h *= 1000003;
      h ^= expert_id.hashCode();
      h *= 1000003;
      h ^= device_fingerprint.hashCode();
      h *= 1000003;
      h ^= message_details.hashCode();
      h *= 1000003;
      h ^= segment.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every optional field starts as Input.absent(), the unset state, and is omitted when marshalled unless
     * a setter is called.
     */
    private Input<String> message_owner_id = Input.absent();

    private Input<MessageOwnerClass> message_owner_class = Input.absent();

    private Input<String> contact_id = Input.absent();

    private Input<String> listing_id = Input.absent();

    private Input<MessageOwnerClass> listing_class = Input.absent();

    private Input<String> expert_id = Input.absent();

    private Input<String> device_fingerprint = Input.absent();

    private MessageDetailsInput message_details;

    private Input<ExpertSegment> segment = Input.absent();

    Builder() {
    }

    /**
     * Plain setters wrap the value with Input.fromNullable, marking it set even when the argument is null, so
     * passing null sends an explicit null.
     */
    public Builder message_owner_id(String message_owner_id) {
      this.message_owner_id = Input.fromNullable(message_owner_id);
      return this;
    }

    /**
     * The Input-taking variants let a caller pass a ready wrapper, for example an absent one to
     * clear a field set earlier. The wrapper must not be null, though its value may be.
     */
    public Builder message_owner_idInput(Input<String> message_owner_id) {
      this.message_owner_id = Utils.checkNotNull(message_owner_id, "message_owner_id == null");
      return this;
    }

    public Builder message_owner_class(MessageOwnerClass message_owner_class) {
      this.message_owner_class = Input.fromNullable(message_owner_class);
      return this;
    }

    public Builder message_owner_classInput(Input<MessageOwnerClass> message_owner_class) {
      this.message_owner_class = Utils.checkNotNull(message_owner_class, "message_owner_class == null");
      return this;
    }

    public Builder contact_id(String contact_id) {
      this.contact_id = Input.fromNullable(contact_id);
      return this;
    }

    public Builder contact_idInput(Input<String> contact_id) {
      this.contact_id = Utils.checkNotNull(contact_id, "contact_id == null");
      return this;
    }

    public Builder listing_id(String listing_id) {
      this.listing_id = Input.fromNullable(listing_id);
      return this;
    }

    public Builder listing_idInput(Input<String> listing_id) {
      this.listing_id = Utils.checkNotNull(listing_id, "listing_id == null");
      return this;
    }

    public Builder listing_class(MessageOwnerClass listing_class) {
      this.listing_class = Input.fromNullable(listing_class);
      return this;
    }

    public Builder listing_classInput(Input<MessageOwnerClass> listing_class) {
      this.listing_class = Utils.checkNotNull(listing_class, "listing_class == null");
      return this;
    }

    public Builder expert_id(String expert_id) {
      this.expert_id = Input.fromNullable(expert_id);
      return this;
    }

    public Builder expert_idInput(Input<String> expert_id) {
      this.expert_id = Utils.checkNotNull(expert_id, "expert_id == null");
      return this;
    }

    public Builder device_fingerprint(String device_fingerprint) {
      this.device_fingerprint = Input.fromNullable(device_fingerprint);
      return this;
    }

    public Builder device_fingerprintInput(Input<String> device_fingerprint) {
      this.device_fingerprint = Utils.checkNotNull(device_fingerprint, "device_fingerprint == null");
      return this;
    }

    /**
     * Stored as given with no check; a missing value surfaces only when build() runs.
     */
    public Builder message_details(MessageDetailsInput message_details) {
      this.message_details = message_details;
      return this;
    }

    public Builder segment(ExpertSegment segment) {
      this.segment = Input.fromNullable(segment);
      return this;
    }

    public Builder segmentInput(Input<ExpertSegment> segment) {
      this.segment = Utils.checkNotNull(segment, "segment == null");
      return this;
    }

    /**
     * Only message_details is checked here, because every other field is already a non-null Input
     * wrapper.
     */
    public ContactAgentInput build() {
      Utils.checkNotNull(message_details, "message_details == null");
      return new ContactAgentInput(message_owner_id, message_owner_class, contact_id, listing_id, listing_class, expert_id, device_fingerprint, message_details, segment);
    }
  }
}
