package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.e_2;
import com.apollographql.apollo.api.internal.g_2;
import com.apollographql.apollo.api.internal.h_2;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.p;
import com.apollographql.apollo.api.internal.q;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;
import com.galvedex.android.streeteasy.graphql.type.CustomerActivityForListingInput;
import com.galvedex.android.streeteasy.graphql.type.ListingJourneyStatus;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Query for one listing's customer activity; the response is read down the path viewer, customer,
 * activity_for_listing, progress, and each nested class below mirrors one level of that selection.
 */
public final class FetchCustomerActivityQuery implements n<FetchCustomerActivityQuery.Data, FetchCustomerActivityQuery.Data, FetchCustomerActivityQuery.Variables> {
  /**
   * Identifies the document to the server; any edit to QUERY_DOCUMENT must be matched by a new id,
   * or requests that send only the id will run a different query.
   */
  public static final String OPERATION_ID = "1dece9dfed5ecdd65d9abaa45292e1d9cae6f64e362ea0d415e0d2cd5da1734b";

  /**
   * Field names and nesting here must match the $responseFields arrays below, since the mappers
   * read the response by those names.
   */
  public static final String QUERY_DOCUMENT = h_2.a(
    "query FetchCustomerActivity($input: CustomerActivityForListingInput!) {\n"
        + "  viewer {\n"
        + "    __typename\n"
        + "    customer {\n"
        + "      __typename\n"
        + "      activity_for_listing(input: $input) {\n"
        + "        __typename\n"
        + "        progress\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final m OPERATION_NAME = new m() {
    @Override
    public String name() {
      return "FetchCustomerActivity";
    }
  };

  private final FetchCustomerActivityQuery.Variables variables;

  /**
   * The input is required by the document's type, so a null is rejected here rather than left for
   * the server to refuse.
   */
  public FetchCustomerActivityQuery(CustomerActivityForListingInput input) {
    q.b(input, "input == null");
    variables = new FetchCustomerActivityQuery.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public FetchCustomerActivityQuery.Data wrapData(FetchCustomerActivityQuery.Data data) {
    return data;
  }

  @Override
  public FetchCustomerActivityQuery.Variables variables() {
    return variables;
  }

  @Override
  public j<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public m name() {
    return OPERATION_NAME;
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the same two flags as composeRequestBody(boolean, boolean, ...) would with false and
    // true; keep the overloads in step if the defaults change.
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  public o<Data> parse(okio.h_2 source, ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.n.b(source, this, scalarTypeAdapters);
  }

  public o<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) {
    // Copies the bytes into a buffer so the ByteString overloads share the one source-based parse
    // path.
    okio.f_2 f2 = new okio.f_2();
    f2.j1(byteString);
    return parse(f2, scalarTypeAdapters);
  }

  public o<Data> parse(okio.h_2 source) {
    return parse(source, ScalarTypeAdapters.c);
  }

  public o<Data> parse(ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  @Override
  public ByteString composeRequestBody(boolean z, boolean z1, ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, z, z1, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters accept null; the check is deferred to build(), so a builder may be filled in any
   * order.
   */
  public static final class Builder {
    private CustomerActivityForListingInput input;

    Builder() {
    }

    public Builder input(CustomerActivityForListingInput input) {
      this.input = input;
      return this;
    }

    public FetchCustomerActivityQuery build() {
      q.b(input, "input == null");
      return new FetchCustomerActivityQuery(input);
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
    private final CustomerActivityForListingInput input;

    /**
     * Insertion order of this map is the order variables are written; transient keeps it out of
     * serialized state, since it only repeats the input field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(CustomerActivityForListingInput input) {
      this.input = input;
      valueMap.put("input", input);
    }

    public CustomerActivityForListingInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variables cannot change after the query is built.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.f_2 writer) {
          writer.c("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements com.apollographql.apollo.api.l.a {
    /**
     * Viewer is declared non-nullable, so a response without it fails in the Data constructor
     * instead of giving a null viewer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.g("viewer", "viewer", null, false, Collections.emptyList())
    };

    final Viewer viewer;

    /**
     * toString and hashCode are cached on first use; this is sound only because every field is
     * final and the nested objects are immutable too.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Viewer viewer) {
      q.b(viewer, "viewer == null");
      this.viewer = viewer;
    }

    public Viewer viewer() {
      return viewer;
    }

    @Override
    public k marshaller() {
      return new k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.c($responseFields[0], viewer.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "viewer=" + viewer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.viewer.equals(that.viewer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the hash before the flag is set; both reach the same value,
      // so the race is harmless. With h starting at 1, the result is 1000003 ^ viewer.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= viewer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Data> {
      final Viewer.Mapper viewerFieldMapper = new Viewer.Mapper();

      @Override
      public Data map(l reader) {
        // The nested mapper is only run when the reader meets the viewer object; the result is
        // then checked for null by the Data constructor.
        final Viewer viewer = reader.e($responseFields[0], new l.c_2<Viewer>() {
          @Override
          public Viewer a(l reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new Data(viewer);
      }
    }
  }

  public static class Viewer {
    /**
     * Index order matters: the marshaller and mapper refer to these fields by position, 0 for
     * __typename and 1 for customer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.g("customer", "customer", null, false, Collections.emptyList())
    };

    final String __typename;

    final Customer customer;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Viewer(String __typename, Customer customer) {
      q.b(__typename, "__typename == null");
      this.__typename = __typename;
      q.b(customer, "customer == null");
      this.customer = customer;
    }

    public String __typename() {
      return __typename;
    }

    public Customer customer() {
      return customer;
    }

    public k marshaller() {
      return new k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          writer.c($responseFields[1], customer.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Viewer{"
          + "__typename=" + __typename + ", "
          + "customer=" + customer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Viewer) {
        Viewer that = (Viewer) o;
        return this.__typename.equals(that.__typename)
         && this.customer.equals(that.customer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= customer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Viewer> {
      final Customer.Mapper customerFieldMapper = new Customer.Mapper();

      @Override
      public Viewer map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final Customer customer = reader.e($responseFields[1], new l.c_2<Customer>() {
          @Override
          public Customer a(l reader) {
            return customerFieldMapper.map(reader);
          }
        });
        return new Viewer(__typename, customer);
      }
    }
  }

  public static class Customer {
    /**
     * The argument map makes the field take its input from the variable named "input", not from a
     * literal value; the true flag marks this as the one optional field on the path.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.g("activity_for_listing", "activity_for_listing", new p(1)
        .b("input", new p(2)
          .b("kind", "Variable")
          .b("variableName", "input").a())
          .a(), true, Collections.emptyList())
    };

    final String __typename;

    final Activity_for_listing activity_for_listing;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Customer(String __typename, Activity_for_listing activity_for_listing) {
      q.b(__typename, "__typename == null");
      this.__typename = __typename;
      // Unlike the other fields, no null check is done here: a customer with no activity for the
      // listing holds a null activity_for_listing.
      this.activity_for_listing = activity_for_listing;
    }

    public String __typename() {
      return __typename;
    }

    public Activity_for_listing activity_for_listing() {
      return activity_for_listing;
    }

    public k marshaller() {
      return new k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          // A null activity is written as null rather than calling marshaller() on it, which would
          // throw.
          writer.c($responseFields[1], activity_for_listing != null ? activity_for_listing.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Customer{"
          + "__typename=" + __typename + ", "
          + "activity_for_listing=" + activity_for_listing
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Customer) {
        Customer that = (Customer) o;
        return this.__typename.equals(that.__typename)
         && (this.activity_for_listing == null ? that.activity_for_listing == null : this.activity_for_listing.equals(that.activity_for_listing));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (activity_for_listing == null) ? 0 : activity_for_listing.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Customer> {
      final Activity_for_listing.Mapper activity_for_listingFieldMapper = new Activity_for_listing.Mapper();

      @Override
      public Customer map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final Activity_for_listing activity_for_listing = reader.e($responseFields[1], new l.c_2<Activity_for_listing>() {
          @Override
          public Activity_for_listing a(l reader) {
            return activity_for_listingFieldMapper.map(reader);
          }
        });
        return new Customer(__typename, activity_for_listing);
      }
    }
  }

  public static class Activity_for_listing {
    /**
     * progress is fetched as a plain string field and turned into the enum in the mapper, not by
     * the reader.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("progress", "progress", null, false, Collections.emptyList())
    };

    final String __typename;

    final ListingJourneyStatus progress;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Activity_for_listing(String __typename, ListingJourneyStatus progress) {
      q.b(__typename, "__typename == null");
      this.__typename = __typename;
      q.b(progress, "progress == null");
      this.progress = progress;
    }

    public String __typename() {
      return __typename;
    }

    public ListingJourneyStatus progress() {
      return progress;
    }

    public k marshaller() {
      return new k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          // The enum is written back as its raw string, the same form the mapper reads, so
          // marshalling then mapping gives an equal object.
          writer.e($responseFields[1], progress.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Activity_for_listing{"
          + "__typename=" + __typename + ", "
          + "progress=" + progress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Activity_for_listing) {
        Activity_for_listing that = (Activity_for_listing) o;
        return this.__typename.equals(that.__typename)
         && this.progress.equals(that.progress);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= progress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Activity_for_listing> {
      @Override
      public Activity_for_listing map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String progressStr = reader.h($responseFields[1]);
        // A missing progress string leaves progress null, which the constructor then rejects, so a
        // missing progress makes parsing fail instead of giving a half-filled object.
        final ListingJourneyStatus progress = progressStr != null ? ListingJourneyStatus.safeValueOf(progressStr) : null;
        return new Activity_for_listing(__typename, progress);
      }
    }
  }
}
