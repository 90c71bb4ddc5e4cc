/*
 * Carries the two required arguments that identify one listing for a customer-activity request,
 * and writes them as GraphQL variables. The Builder collects both values, and build() refuses to
 * create the object unless both are non-null. That lets marshaller, equals and hashCode
 * dereference the fields without checks. listing_id is written through the ID custom scalar and
 * listing_class as its raw string, and hashCode is computed once and cached.
 */
package com.galvedex.android.streeteasy.graphql.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CustomerActivityForListingInput implements InputType {
  private final String listing_id;

  private final ListingClass listing_class;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CustomerActivityForListingInput(String listing_id, ListingClass listing_class) {
    this.listing_id = listing_id;
    this.listing_class = listing_class;
  }

  public String listing_id() {
    return this.listing_id;
  }

  public ListingClass listing_class() {
    return this.listing_class;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @SuppressWarnings("unchecked")
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Unlike the page input, both keys are always written, since neither field can be absent.
        writer.writeCustom("listing_id", CustomType.ID, CustomerActivityForListingInput.this.listing_id);
        writer.writeString("listing_class", CustomerActivityForListingInput.this.listing_class.rawValue());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomerActivityForListingInput) {
      CustomerActivityForListingInput that = (CustomerActivityForListingInput) o;
      return this.listing_id.equals(that.listing_id)
       && this.listing_class.equals(that.listing_class);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-and-XOR pattern as the page input, over listing_id and
    // then listing_class. The result is stored and reused.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= listing_id.hashCode();
      h *= 1000003;
      h ^= listing_class.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String listing_id;

    private ListingClass listing_class;

    Builder() {
    }

    public Builder listing_id(String listing_id) {
      this.listing_id = listing_id;
      return this;
    }

    public Builder listing_class(ListingClass listing_class) {
      this.listing_class = listing_class;
      return this;
    }

    /**
     * The null checks run here rather than in the setters. Setters may therefore be called in any
     * order, and a field may be set back to null before build.
     */
    public CustomerActivityForListingInput build() {
      Utils.checkNotNull(listing_id, "listing_id == null");
      Utils.checkNotNull(listing_class, "listing_class == null");
      return new CustomerActivityForListingInput(listing_id, listing_class);
    }
  }
}
