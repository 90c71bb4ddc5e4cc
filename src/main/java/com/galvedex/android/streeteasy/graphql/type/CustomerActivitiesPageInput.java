/*
 * Holds the arguments for one page of customer activity as Apollo Input wrappers and writes them
 * out as GraphQL variables. Callers fill a Builder, where listing_class, sort and filters start
 * absent and page and per_page start at 1 and 50; build() hands the wrappers over unchanged.
 * marshaller() writes a field only when its wrapper is defined, so an absent field is left out of
 * the request while a defined null is written as null. Enum values are sent as their raw strings.
 * equals and a cached hashCode work on the wrappers.
 */
package com.galvedex.android.streeteasy.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class CustomerActivitiesPageInput implements InputType {
  /**
   * Each field keeps Apollo's defined flag beside the value. The getters below return only the
   * value, so an absent field and one set to null both read as null.
   */
  private final Input<ListingClass> listing_class;

  private final Input<CustomerActivitySortOption> sort;

  private final Input<List<CustomerActivityFilterOption>> filters;

  private final Input<Integer> page;

  private final Input<Integer> per_page;

  /**
   * Cached result of hashCode(), valid only once $hashCodeMemoized is true. Transient so it is not
   * serialized, and volatile so a value set by one thread is seen by others.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CustomerActivitiesPageInput(Input<ListingClass> listing_class,
      Input<CustomerActivitySortOption> sort, Input<List<CustomerActivityFilterOption>> filters,
      Input<Integer> page, Input<Integer> per_page) {
    this.listing_class = listing_class;
    this.sort = sort;
    this.filters = filters;
    this.page = page;
    this.per_page = per_page;
  }

  public ListingClass listing_class() {
    return this.listing_class.value;
  }

  public CustomerActivitySortOption sort() {
    return this.sort.value;
  }

  public List<CustomerActivityFilterOption> filters() {
    return this.filters.value;
  }

  public Integer page() {
    return this.page.value;
  }

  public Integer per_page() {
    return this.per_page.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @SuppressWarnings("unchecked")
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent wrappers are skipped entirely. A defined wrapper whose value is null still writes
        // the key, with a null value.
        if (CustomerActivitiesPageInput.this.listing_class.defined) {
          writer.writeString("listing_class", CustomerActivitiesPageInput.this.listing_class.value != null ? CustomerActivitiesPageInput.this.listing_class.value.rawValue() : null);
        }
        if (CustomerActivitiesPageInput.this.sort.defined) {
          writer.writeString("sort", CustomerActivitiesPageInput.this.sort.value != null ? CustomerActivitiesPageInput.this.sort.value.rawValue() : null);
        }
        if (CustomerActivitiesPageInput.this.filters.defined) {
          // List items are written through the ListWriter callback when the writer asks for them.
          // A null list writes null for filters, and null items inside a list are written as null
          // strings.
          writer.writeList("filters", CustomerActivitiesPageInput.this.filters.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (CustomerActivityFilterOption $item : CustomerActivitiesPageInput.this.filters.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (CustomerActivitiesPageInput.this.page.defined) {
          // The Integer is passed as is, so page(null) leaves the field defined and hands null to
          // the writer.
          writer.writeInt("page", CustomerActivitiesPageInput.this.page.value);
        }
        if (CustomerActivitiesPageInput.this.per_page.defined) {
          writer.writeInt("per_page", CustomerActivitiesPageInput.this.per_page.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomerActivitiesPageInput) {
      CustomerActivitiesPageInput that = (CustomerActivitiesPageInput) o;
      // Delegates to each Input wrapper's equals in field order, and stops at the first mismatch.
      return this.listing_class.equals(that.listing_class)
       && this.sort.equals(that.sort)
       && this.filters.equals(that.filters)
       && this.page.equals(that.page)
       && this.per_page.equals(that.per_page);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and then reused. Starting from 1, each step multiplies by 1000003 and XORs in
    // the next field's hash, so the field order changes the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= listing_class.hashCode();
      h *= 1000003;
      h ^= sort.hashCode();
      h *= 1000003;
      h ^= filters.hashCode();
      h *= 1000003;
      h ^= page.hashCode();
      h *= 1000003;
      h ^= per_page.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter replaces one wrapper and returns this for chaining. Plain setters wrap their
   * argument with Input.fromNullable, so passing null marks the field defined with a null value.
   * The ...Input variants take a wrapper directly and reject a null wrapper.
   */
  public static final class Builder {
    /**
     * Absent by default, so these three fields are omitted from the variables unless a setter is
     * called.
     */
    private Input<ListingClass> listing_class = Input.absent();

    private Input<CustomerActivitySortOption> sort = Input.absent();

    private Input<List<CustomerActivityFilterOption>> filters = Input.absent();

    /**
     * page and per_page default to defined values of 1 and 50, so they are sent even if never set.
     * Pass Input.absent() to pageInput or per_pageInput to omit them.
     */
    private Input<Integer> page = Input.fromNullable(1);

    private Input<Integer> per_page = Input.fromNullable(50);

    Builder() {
    }

    public Builder listing_class(ListingClass listing_class) {
      this.listing_class = Input.fromNullable(listing_class);
      return this;
    }

    public Builder listing_classInput(Input<ListingClass> listing_class) {
      // Rejects a null wrapper with this message. To clear the field, pass Input.absent() instead.
      this.listing_class = Utils.checkNotNull(listing_class, "listing_class == null");
      return this;
    }

    public Builder sort(CustomerActivitySortOption sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    public Builder sortInput(Input<CustomerActivitySortOption> sort) {
      this.sort = Utils.checkNotNull(sort, "sort == null");
      return this;
    }

    public Builder filters(List<CustomerActivityFilterOption> filters) {
      this.filters = Input.fromNullable(filters);
      return this;
    }

    public Builder filtersInput(Input<List<CustomerActivityFilterOption>> filters) {
      this.filters = Utils.checkNotNull(filters, "filters == null");
      return this;
    }

    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder pageInput(Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    public Builder per_page(Integer per_page) {
      this.per_page = Input.fromNullable(per_page);
      return this;
    }

    public Builder per_pageInput(Input<Integer> per_page) {
      this.per_page = Utils.checkNotNull(per_page, "per_page == null");
      return this;
    }

    /**
     * There is no validation here: the constructor only assigns, so build() succeeds with any
     * combination of fields.
     */
    public CustomerActivitiesPageInput build() {
      return new CustomerActivitiesPageInput(listing_class, sort, filters, page, per_page);
    }
  }
}
