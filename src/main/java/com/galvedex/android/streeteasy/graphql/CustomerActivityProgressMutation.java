/*
 * Defines the GraphQL mutation that sets a customer's progress on one listing and reads back that
 * activity's progress and unread notification count. Callers create it through the constructor or
 * the Builder, both of which reject null arguments, and then hand it to Apollo, which sends the
 * query text or its id along with the Variables map and decodes the JSON reply. Decoding runs
 * top-down: Data.Mapper reads the single root field and passes it to
 * Update_customer_activity_progress.Mapper, which in turn passes the nested object to
 * Customer_activity.Mapper, each building an immutable value. The marshallers walk the same tree
 * in the other direction. Each response class uses one $responseFields array for both reading and
 * writing.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.ListingClass;
import com.galvedex.android.streeteasy.graphql.type.ListingJourneyStatus;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CustomerActivityProgressMutation implements Mutation<CustomerActivityProgressMutation.Data, CustomerActivityProgressMutation.Data, CustomerActivityProgressMutation.Variables> {
  /**
   * Fixed identifier that is sent in place of the query text when persisted queries are used; it
   * is paired with QUERY_DOCUMENT, so editing the text without updating it leaves the two out of
   * step.
   */
  public static final String OPERATION_ID = "1b3e9b78143b4d41e78753cc56b2597acee0ac2c9f214146bf5d9116ff0376c2";

  /**
   * The readable text is compacted once, when the class loads. The $-variable names here must
   * match the keys written by Variables.marshaller and the variableName entries in Data's static
   * block.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation CustomerActivityProgressMutation($progress: ListingJourneyStatus!, $listing_id: ID!, $listing_class: ListingClass!) {\n"
      + "  update_customer_activity_progress(input: {progress: $progress, listing_id: $listing_id, listing_class: $listing_class}) {\n"
      + "    __typename\n"
      + "    customer_activity {\n"
      + "      __typename\n"
      + "      progress\n"
      + "      unread_notification_count\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Shared anonymous instance returned by name(); its string matches the operation name in the
   * query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustomerActivityProgressMutation";
    }
  };

  private final Variables variables;

  /**
   * All three arguments are checked before Variables is built, so a null throws here when the
   * object is created instead of later, when the request is sent.
   */
  public CustomerActivityProgressMutation(ListingJourneyStatus progress,
      String listing_id, ListingClass listing_class) {
    Utils.checkNotNull(progress, "progress == null");
    Utils.checkNotNull(listing_id, "listing_id == null");
    Utils.checkNotNull(listing_class, "listing_class == null");
    variables = new Variables(progress, listing_id, listing_class);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; it holds only child mappers and no response state.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Reads a whole JSON reply, using this operation's mapper for the data part and the given
   * adapters for custom scalars such as ID.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The parser reads from a BufferedSource, so the bytes are first copied into an okio Buffer.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to a body that includes the full query text and leaves out automatic persisted
    // queries (autoPersistQueries false, withQueryDocument true).
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Uses the same defaults as the overload above, with the library's default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the three arguments. Setters can be called in any order and more than
   * once, with the last value winning, and nothing is checked until build().
   */
  public static final class Builder {
    private ListingJourneyStatus progress;

    private String listing_id;

    private ListingClass listing_class;

    /**
     * Package-private, so code outside this package starts from builder().
     */
    Builder() {
    }

    public Builder progress(ListingJourneyStatus progress) {
      this.progress = progress;
      return this;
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
     * Fails on the first missing argument, checked in the order progress, listing_id,
     * listing_class; the constructor it calls then repeats the same checks.
     */
    public CustomerActivityProgressMutation build() {
      Utils.checkNotNull(progress, "progress == null");
      Utils.checkNotNull(listing_id, "listing_id == null");
      Utils.checkNotNull(listing_class, "listing_class == null");
      return new CustomerActivityProgressMutation(progress, listing_id, listing_class);
    }
  }

  /**
   * Immutable holder for the arguments, used both to write the request variables and to expose
   * them as a map.
   */
  public static final class Variables extends Operation.Variables {
    private final ListingJourneyStatus progress;

    private final String listing_id;

    private final ListingClass listing_class;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists progress, listing_id and
     * listing_class in that order; transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ListingJourneyStatus progress, String listing_id,
        ListingClass listing_class) {
      this.progress = progress;
      this.listing_id = listing_id;
      this.listing_class = listing_class;
      // Keys are the GraphQL variable names and match the $-names in QUERY_DOCUMENT.
      valueMap.put("progress", progress);
      valueMap.put("listing_id", listing_id);
      valueMap.put("listing_class", listing_class);
    }

    public ListingJourneyStatus progress() {
      return progress;
    }

    public String listing_id() {
      return listing_id;
    }

    public ListingClass listing_class() {
      return listing_class;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map, so callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Enums are written as their GraphQL raw strings, not their Java names; listing_id goes
          // through the adapter for the ID custom scalar in the ScalarTypeAdapters in use.
          writer.writeString("progress", progress.rawValue());
          writer.writeCustom("listing_id", CustomType.ID, listing_id);
          writer.writeString("listing_class", listing_class.rawValue());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry, the root mutation field, which the mapper and the marshaller both access at
     * index 0.
     */
    static final ResponseField[] $responseFields;
    static {
      // Builds the argument tree {input: {progress, listing_id, listing_class}}. Each leaf is a
      // {kind: Variable, variableName: ...} map that points at an operation variable instead of
      // holding a literal value. The builder capacities 3, 2, 2, 2 and 1 match the number of
      // entries put into each builder.
      UnmodifiableMapBuilder inputParams1 = new UnmodifiableMapBuilder(3);
      UnmodifiableMapBuilder inputParams2 = new UnmodifiableMapBuilder(2);
      inputParams2.put("kind", "Variable");
      inputParams2.put("variableName", "progress");
      inputParams1.put("progress", inputParams2.build());
      UnmodifiableMapBuilder inputParams3 = new UnmodifiableMapBuilder(2);
      inputParams3.put("kind", "Variable");
      inputParams3.put("variableName", "listing_id");
      inputParams1.put("listing_id", inputParams3.build());
      UnmodifiableMapBuilder inputParams4 = new UnmodifiableMapBuilder(2);
      inputParams4.put("kind", "Variable");
      inputParams4.put("variableName", "listing_class");
      inputParams1.put("listing_class", inputParams4.build());
      UnmodifiableMapBuilder inputParams5 = new UnmodifiableMapBuilder(1);
      inputParams5.put("input", inputParams1.build());
      // Passing false marks the root field as non-optional, which agrees with the null check in
      // the constructor.
      $responseFields = new ResponseField[] {ResponseField.forObject("update_customer_activity_progress", "update_customer_activity_progress", inputParams5.build(), false, Collections.emptyList())};
    }

    final Update_customer_activity_progress update_customer_activity_progress;

    /**
     * Computed lazily. If two threads race, both build the same string from final fields, so
     * either write gives the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null root field, so update_customer_activity_progress() never returns null.
     */
    public Data(Update_customer_activity_progress update_customer_activity_progress) {
      Utils.checkNotNull(update_customer_activity_progress, "update_customer_activity_progress == null");
      this.update_customer_activity_progress = update_customer_activity_progress;
    }

    public Update_customer_activity_progress update_customer_activity_progress() {
      return this.update_customer_activity_progress;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The child's own marshaller writes the nested fields under the root field.
          writer.writeObject($responseFields[0], update_customer_activity_progress.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once from the child's toString; caching is valid because every field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "update_customer_activity_progress=" + update_customer_activity_progress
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
        // Equality is delegated to the child, so two results built separately from the same nested
        // values compare equal.
        return this.update_customer_activity_progress.equals(that.update_customer_activity_progress);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // All three classes use the same multiply-by-1000003-then-xor scheme. With one field the
      // result is 1000003 ^ child hash, for example 1000003 when the child hash is 0. Both fields
      // are volatile and $hashCode is written before the flag, so a thread that sees the flag set
      // also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= update_customer_activity_progress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Kept as a field so that every map call reuses one child mapper.
       */
      final Update_customer_activity_progress.Mapper update_customer_activity_progressFieldMapper = new Update_customer_activity_progress.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader positioned on the nested object to the callback, which
        // delegates the work to the child mapper.
        final Update_customer_activity_progress update_customer_activity_progress = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_customer_activity_progress>() {
          @Override
          public Update_customer_activity_progress read(ResponseReader reader) {
            return update_customer_activity_progressFieldMapper.map(reader);
          }
        });
        return new Data(update_customer_activity_progress);
      }
    }
  }

  public static class Update_customer_activity_progress {
    /**
     * Index 0 is __typename and index 1 is customer_activity; the mapper and the marshaller both
     * rely on this order. Both fields are non-optional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("customer_activity", "customer_activity", null, false, Collections.emptyList())};

    final String __typename;

    final Customer_activity customer_activity;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required, and the checks run in declaration order, so a null __typename is
     * reported first.
     */
    public Update_customer_activity_progress(String __typename,
        Customer_activity customer_activity) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(customer_activity, "customer_activity == null");
      this.customer_activity = customer_activity;
    }

    public String __typename() {
      return this.__typename;
    }

    public Customer_activity customer_activity() {
      return this.customer_activity;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], customer_activity.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Update_customer_activity_progress{"
          + "__typename=" + __typename + ", "
          + "customer_activity=" + customer_activity
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update_customer_activity_progress) {
        Update_customer_activity_progress that = (Update_customer_activity_progress) o;
        return this.__typename.equals(that.__typename)
         && this.customer_activity.equals(that.customer_activity);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // With two fields the result is ((1000003 ^ h1) * 1000003) ^ h2, where h1 and h2 are the
        // field hashes; int overflow simply wraps.
        h *= 1000003;
        h ^= customer_activity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_customer_activity_progress> {
      final Customer_activity.Mapper customer_activityFieldMapper = new Customer_activity.Mapper();

      @Override
      public Update_customer_activity_progress map(ResponseReader reader) {
        // Reads the fields in the same order as $responseFields, starting with __typename at index
        // 0.
        final String __typename = reader.readString($responseFields[0]);
        final Customer_activity customer_activity = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Customer_activity>() {
          @Override
          public Customer_activity read(ResponseReader reader) {
            return customer_activityFieldMapper.map(reader);
          }
        });
        return new Update_customer_activity_progress(__typename, customer_activity);
      }
    }
  }

  public static class Customer_activity {
    /**
     * progress is declared as a string field because the enum travels as its raw string, and
     * unread_notification_count as an int. All three fields are non-optional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("progress", "progress", null, false, Collections.emptyList()), ResponseField.forInt("unread_notification_count", "unread_notification_count", null, false, Collections.emptyList())};

    final String __typename;

    final ListingJourneyStatus progress;

    /**
     * A primitive, so unlike the other two fields it needs no null check.
     */
    final int unread_notification_count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Customer_activity(String __typename, ListingJourneyStatus progress,
        int unread_notification_count) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(progress, "progress == null");
      this.progress = progress;
      this.unread_notification_count = unread_notification_count;
    }

    public String __typename() {
      return this.__typename;
    }

    public ListingJourneyStatus progress() {
      return this.progress;
    }

    public int unread_notification_count() {
      return this.unread_notification_count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum back as its raw string, mirroring how the mapper reads it.
          writer.writeString($responseFields[1], progress.rawValue());
          writer.writeInt($responseFields[2], unread_notification_count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Customer_activity{"
          + "__typename=" + __typename + ", "
          + "progress=" + progress + ", "
          + "unread_notification_count=" + unread_notification_count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Customer_activity) {
        Customer_activity that = (Customer_activity) o;
        // unread_notification_count is compared with == because it is a primitive int.
        return this.__typename.equals(that.__typename)
         && this.progress.equals(that.progress)
         && this.unread_notification_count == that.unread_notification_count;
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
        h *= 1000003;
        // The int count is xored in directly as its own hash; for example, with a count of 3 the
        // last step is h ^ 3.
        h ^= unread_notification_count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Customer_activity> {
      @Override
      public Customer_activity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The server string is converted to a ListingJourneyStatus through safeValueOf. A null
        // string leaves progress null, which the constructor then rejects through its non-null
        // check.
        final String progressStr = reader.readString($responseFields[1]);
        final ListingJourneyStatus progress;
        if (progressStr != null) {
          progress = ListingJourneyStatus.safeValueOf(progressStr);
        } else {
          progress = null;
        }
        // The count is read after progress so that the reads follow the order of $responseFields,
        // with index 2 last.
        final int unread_notification_count = reader.readInt($responseFields[2]);
        return new Customer_activity(__typename, progress, unread_notification_count);
      }
    }
  }
}
