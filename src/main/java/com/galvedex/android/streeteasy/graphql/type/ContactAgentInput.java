package com.galvedex.android.streeteasy.graphql.type;

import com.apollographql.apollo.api.i;
import com.apollographql.apollo.api.internal.e_2;
import com.apollographql.apollo.api.internal.f_2;
import com.apollographql.apollo.api.internal.q;
import com.apollographql.apollo.api.j;

/**
 * Input object where each optional field is wrapped in i so "not set" (omitted from the request)
 * is distinct from "set to null" (sent as an explicit null); only message_details is required.
 */
public final class ContactAgentInput implements j {
  private final i<String> message_owner_id;

  private final i<MessageOwnerClass> message_owner_class;

  private final i<String> contact_id;

  private final i<String> listing_id;

  private final i<MessageOwnerClass> listing_class;

  private final i<String> expert_id;

  private final i<String> device_fingerprint;

  private final MessageDetailsInput message_details;

  private final i<ExpertSegment> segment;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ContactAgentInput(i<String> message_owner_id, i<MessageOwnerClass> message_owner_class,
      i<String> contact_id, i<String> listing_id,
      i<MessageOwnerClass> listing_class, i<String> expert_id,
      i<String> device_fingerprint, MessageDetailsInput message_details,
      i<ExpertSegment> segment) {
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
   * These getters return the wrapped value, which is null both when unset and when explicitly set
   * to null; the wrapper's b flag tells the two apart.
   */
  public String message_owner_id() {
    return this.message_owner_id.a;
  }

  public MessageOwnerClass message_owner_class() {
    return this.message_owner_class.a;
  }

  public String contact_id() {
    return this.contact_id.a;
  }

  public String listing_id() {
    return this.listing_id.a;
  }

  public MessageOwnerClass listing_class() {
    return this.listing_class.a;
  }

  public String expert_id() {
    return this.expert_id.a;
  }

  public String device_fingerprint() {
    return this.device_fingerprint.a;
  }

  public MessageDetailsInput message_details() {
    return this.message_details;
  }

  public ExpertSegment segment() {
    return this.segment.a;
  }

  @Override
  public e_2 marshaller() {
    return new e_2() {
      @Override
      public void a(f_2 writer) {
        // Fields whose b flag is false are left out of the written object entirely; a set-but-null
        // value is still written as null.
        if (ContactAgentInput.this.message_owner_id.b) {
          // ID fields are written through the ID custom type, while enum fields below are written
          // as their rawValue strings.
          writer.b("message_owner_id", CustomType.ID, ContactAgentInput.this.message_owner_id.a != null ? ContactAgentInput.this.message_owner_id.a : null);
        }
        if (ContactAgentInput.this.message_owner_class.b) {
          writer.writeString("message_owner_class", ContactAgentInput.this.message_owner_class.a != null ? ContactAgentInput.this.message_owner_class.a.rawValue() : null);
        }
        if (ContactAgentInput.this.contact_id.b) {
          writer.b("contact_id", CustomType.ID, ContactAgentInput.this.contact_id.a != null ? ContactAgentInput.this.contact_id.a : null);
        }
        if (ContactAgentInput.this.listing_id.b) {
          writer.b("listing_id", CustomType.ID, ContactAgentInput.this.listing_id.a != null ? ContactAgentInput.this.listing_id.a : null);
        }
        if (ContactAgentInput.this.listing_class.b) {
          writer.writeString("listing_class", ContactAgentInput.this.listing_class.a != null ? ContactAgentInput.this.listing_class.a.rawValue() : null);
        }
        if (ContactAgentInput.this.expert_id.b) {
          writer.b("expert_id", CustomType.ID, ContactAgentInput.this.expert_id.a != null ? ContactAgentInput.this.expert_id.a : null);
        }
        if (ContactAgentInput.this.device_fingerprint.b) {
          writer.writeString("device_fingerprint", (String) ContactAgentInput.this.device_fingerprint.a);
        }
        // Written unconditionally because build() rejects a null message_details.
        writer.c("message_details", ContactAgentInput.this.message_details.marshaller());
        if (ContactAgentInput.this.segment.b) {
          writer.writeString("segment", ContactAgentInput.this.segment.a != null ? ContactAgentInput.this.segment.a.rawValue() : null);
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
      // Equality compares the wrappers, so an unset field and one explicitly set to null are not
      // equal.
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
     * Every optional field starts as i.a(), the unset state, and is omitted when marshalled unless
     * a setter is called.
     */
    private i<String> message_owner_id = i.a();

    private i<MessageOwnerClass> message_owner_class = i.a();

    private i<String> contact_id = i.a();

    private i<String> listing_id = i.a();

    private i<MessageOwnerClass> listing_class = i.a();

    private i<String> expert_id = i.a();

    private i<String> device_fingerprint = i.a();

    private MessageDetailsInput message_details;

    private i<ExpertSegment> segment = i.a();

    Builder() {
    }

    /**
     * Plain setters wrap the value with i.b, marking it set even when the argument is null, so
     * passing null sends an explicit null.
     */
    public Builder message_owner_id(String message_owner_id) {
      this.message_owner_id = i.b(message_owner_id);
      return this;
    }

    /**
     * The *Input variants take a prebuilt wrapper to choose unset versus set directly; the wrapper
     * itself must not be null.
     */
    public Builder message_owner_idInput(i<String> message_owner_id) {
      this.message_owner_id = q.b(message_owner_id, "message_owner_id == null");
      return this;
    }

    public Builder message_owner_class(MessageOwnerClass message_owner_class) {
      this.message_owner_class = i.b(message_owner_class);
      return this;
    }

    public Builder message_owner_classInput(i<MessageOwnerClass> message_owner_class) {
      this.message_owner_class = q.b(message_owner_class, "message_owner_class == null");
      return this;
    }

    public Builder contact_id(String contact_id) {
      this.contact_id = i.b(contact_id);
      return this;
    }

    public Builder contact_idInput(i<String> contact_id) {
      this.contact_id = q.b(contact_id, "contact_id == null");
      return this;
    }

    public Builder listing_id(String listing_id) {
      this.listing_id = i.b(listing_id);
      return this;
    }

    public Builder listing_idInput(i<String> listing_id) {
      this.listing_id = q.b(listing_id, "listing_id == null");
      return this;
    }

    public Builder listing_class(MessageOwnerClass listing_class) {
      this.listing_class = i.b(listing_class);
      return this;
    }

    public Builder listing_classInput(i<MessageOwnerClass> listing_class) {
      this.listing_class = q.b(listing_class, "listing_class == null");
      return this;
    }

    public Builder expert_id(String expert_id) {
      this.expert_id = i.b(expert_id);
      return this;
    }

    public Builder expert_idInput(i<String> expert_id) {
      this.expert_id = q.b(expert_id, "expert_id == null");
      return this;
    }

    public Builder device_fingerprint(String device_fingerprint) {
      this.device_fingerprint = i.b(device_fingerprint);
      return this;
    }

    public Builder device_fingerprintInput(i<String> device_fingerprint) {
      this.device_fingerprint = q.b(device_fingerprint, "device_fingerprint == null");
      return this;
    }

    public Builder message_details(MessageDetailsInput message_details) {
      this.message_details = message_details;
      return this;
    }

    public Builder segment(ExpertSegment segment) {
      this.segment = i.b(segment);
      return this;
    }

    public Builder segmentInput(i<ExpertSegment> segment) {
      this.segment = q.b(segment, "segment == null");
      return this;
    }

    /**
     * Only message_details is required; every other field may remain unset.
     */
    public ContactAgentInput build() {
      q.b(message_details, "message_details == null");
      return new ContactAgentInput(message_owner_id, message_owner_class, contact_id, listing_id, listing_class, expert_id, device_fingerprint, message_details, segment);
    }
  }
}
