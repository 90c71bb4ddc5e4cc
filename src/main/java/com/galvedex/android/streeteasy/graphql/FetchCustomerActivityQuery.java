/*
 * Defines a GraphQL query that takes one CustomerActivityForListingInput variable and reads the
 * progress of the customer's activity for a listing, nested as viewer, then customer, then
 * activity_for_listing. The query object holds the Variables built from that input and gives the
 * Apollo runtime the minified document, the operation id, the name and the root Data.Mapper. When
 * a response is parsed, SimpleOperationResponseParser feeds it to Data.Mapper, which calls
 * Viewer.Mapper, then Customer.Mapper, then Activity_for_listing.Mapper, and each builds an
 * immutable value object. Each value class can write itself back through its marshaller, using the
 * field order of its own $responseFields array.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.galvedex.android.streeteasy.graphql.type.CustomerActivityForListingInput;
import com.galvedex.android.streeteasy.graphql.type.ListingJourneyStatus;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import java.io.IOException;

public final class FetchCustomerActivityQuery implements Query<FetchCustomerActivityQuery.Data, FetchCustomerActivityQuery.Data, FetchCustomerActivityQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(); it sits beside QUERY_DOCUMENT and is not computed
   * from it at runtime.
   */
  public static final String OPERATION_ID = "1dece9dfed5ecdd65d9abaa45292e1d9cae6f64e362ea0d415e0d2cd5da1734b";

  /**
   * Minified once, at class load. The selection set must stay in step with the $responseFields
   * arrays and mappers below, because parsing reads only the fields those arrays name; __typename
   * is requested at each object level because each nested class reads it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FetchCustomerActivity";
    }
  };

  private final FetchCustomerActivityQuery.Variables variables;

  /**
   * Rejects a null input before Variables is built, so Variables.marshaller can call
   * input.marshaller() without its own null check.
   */
  public FetchCustomerActivityQuery(CustomerActivityForListingInput input) {
    Utils.checkNotNull(input, "input == null");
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
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new root mapper on each call; it owns the chain of nested mappers that turns a response
    // into Data.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for automatic persisted queries and true for including the query document, so
    // the body carries the full QUERY_DOCUMENT along with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an Okio Buffer, which is a BufferedSource, so the ByteString overloads
    // share the stream-based parse path.
    Buffer f2 = new Buffer();
    f2.write(byteString);
    return parse(f2, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean z, boolean z1, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, z, z1, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * input may be set to null or left unset; build() rejects that with the same null check the
   * constructor uses.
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
      Utils.checkNotNull(input, "input == null");
      return new FetchCustomerActivityQuery(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final CustomerActivityForListingInput input;

    /**
     * Insertion-ordered map exposed read-only through valueMap(). It is transient, so Java
     * serialization skips it, and it holds the same input reference as the field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private; in this code it is built only by the query constructor, after input has
     * passed its null check.
     */
    Variables(CustomerActivityForListingInput input) {
      this.input = input;
      valueMap.put("input", input);
    }

    public CustomerActivityForListingInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates the nested object's fields to the input type's own marshaller, under the
          // name input to match $input in the document.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is read by Mapper.map and written by marshaller(). The false flag marks viewer as
     * non-optional, which matches the constructor's null check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("viewer", "viewer", null, false, Collections.emptyList())
    };

    final Viewer viewer;

    /**
     * Caches for toString and hashCode. They are volatile, so a value computed on one thread is
     * seen by others. Two threads making the first call at the same time may both compute it, but
     * the fields are final, so both get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Viewer viewer) {
      Utils.checkNotNull(viewer, "viewer == null");
      this.viewer = viewer;
    }

    public Viewer viewer() {
      return viewer;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], viewer.marshaller());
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
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Data) {
        Data that = (Data) Response;
        return this.viewer.equals(that.viewer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the field's hash, with int overflow
      // wrapping. For example, if viewer.hashCode() were 5, then h = 1000003 ^ 5 = 1000006. The
      // flag is set after $hashCode, so a thread that sees the flag also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= viewer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every viewer it reads.
       */
      final Viewer.Mapper viewerFieldMapper = new Viewer.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader placed on the nested viewer object, and the
        // callback turns it into a Viewer through the next mapper in the chain.
        final Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Viewer>() {
          @Override
          public Viewer read(ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new Data(viewer);
      }
    }
  }

  public static class Viewer {
    /**
     * Order matters here: index 0 is __typename and index 1 is customer, in both the mapper and
     * the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("customer", "customer", null, false, Collections.emptyList())
    };

    final String __typename;

    final Customer customer;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are non-optional in $responseFields, so both are checked for null here.
     */
    public Viewer(String __typename, Customer customer) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(customer, "customer == null");
      this.customer = customer;
    }

    public String __typename() {
      return __typename;
    }

    public Customer customer() {
      return customer;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], customer.marshaller());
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
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Viewer) {
        Viewer that = (Viewer) Response;
        return this.__typename.equals(that.__typename)
         && this.customer.equals(that.customer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same scheme applied twice gives h = ((1000003 ^ hash(__typename)) * 1000003) ^
      // hash(customer).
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

    public static final class Mapper implements ResponseFieldMapper<Viewer> {
      final Customer.Mapper customerFieldMapper = new Customer.Mapper();

      @Override
      public Viewer map(ResponseReader reader) {
        // Reads the fields in $responseFields order: __typename first, then the nested customer.
        final String __typename = reader.readString($responseFields[0]);
        final Customer customer = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Customer>() {
          @Override
          public Customer read(ResponseReader reader) {
            return customerFieldMapper.map(reader);
          }
        });
        return new Viewer(__typename, customer);
      }
    }
  }

  public static class Customer {
    /**
     * The activity_for_listing entry carries an argument map stating that its input argument is
     * the operation variable named input, so the library can resolve the value from
     * Variables.valueMap(). The true flag marks the field optional, so unlike viewer and customer
     * it can be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("activity_for_listing", "activity_for_listing", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input").build())
          .build(), true, Collections.emptyList())
    };

    final String __typename;

    final Activity_for_listing activity_for_listing;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Customer(String __typename, Activity_for_listing activity_for_listing) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      // Not null-checked because the field is optional; marshaller, equals and hashCode each
      // handle a null value.
      this.activity_for_listing = activity_for_listing;
    }

    public String __typename() {
      return __typename;
    }

    public Activity_for_listing activity_for_listing() {
      return activity_for_listing;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes null in place of the nested object when there is no activity.
          writer.writeObject($responseFields[1], activity_for_listing != null ? activity_for_listing.marshaller() : null);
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
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Customer) {
        Customer that = (Customer) Response;
        // Two missing activities compare equal; one missing and one present compare unequal.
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
        // A missing activity contributes 0, so with a __typename hash t the result is ((1000003 ^
        // t) * 1000003) ^ 0.
        h ^= (activity_for_listing == null) ? 0 : activity_for_listing.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Customer> {
      final Activity_for_listing.Mapper activity_for_listingFieldMapper = new Activity_for_listing.Mapper();

      @Override
      public Customer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Activity_for_listing activity_for_listing = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Activity_for_listing>() {
          @Override
          public Activity_for_listing read(ResponseReader reader) {
            return activity_for_listingFieldMapper.map(reader);
          }
        });
        return new Customer(__typename, activity_for_listing);
      }
    }
  }

  public static class Activity_for_listing {
    /**
     * progress is declared as a string field because its wire value is text; Mapper and marshaller
     * convert between that text and ListingJourneyStatus.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("progress", "progress", null, false, Collections.emptyList())
    };

    final String __typename;

    final ListingJourneyStatus progress;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Activity_for_listing(String __typename, ListingJourneyStatus progress) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(progress, "progress == null");
      this.progress = progress;
    }

    public String __typename() {
      return __typename;
    }

    public ListingJourneyStatus progress() {
      return progress;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum back as its raw string, the inverse of the safeValueOf conversion in
          // Mapper.
          writer.writeString($responseFields[1], progress.rawValue());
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
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Activity_for_listing) {
        Activity_for_listing that = (Activity_for_listing) Response;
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

    public static final class Mapper implements ResponseFieldMapper<Activity_for_listing> {
      @Override
      public Activity_for_listing map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the raw text first, then converts it to ListingJourneyStatus with safeValueOf only
        // when it is present.
        final String progressStr = reader.readString($responseFields[1]);
        final ListingJourneyStatus progress = progressStr != null ? ListingJourneyStatus.safeValueOf(progressStr) : null;
        return new Activity_for_listing(__typename, progress);
      }
    }
  }
}
