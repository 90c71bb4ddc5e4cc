/*
 * Defines the GraphQL mutation that stops customer activity on a listing, identified by a listing
 * ID and a listing class. The server returns a single boolean. The caller builds the operation
 * with the constructor or Builder, and the Apollo client takes its Variables and query document to
 * compose the request. Data.Mapper reads the boolean result back. Because the result is a scalar,
 * there is no nested response type; Data holds a primitive boolean with cached toString and
 * hashCode.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.ListingClass;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.Buffer;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.BufferedSource;
import java.io.IOException;

public final class StopCustomerActivityMutation implements Mutation<StopCustomerActivityMutation.Data, StopCustomerActivityMutation.Data, StopCustomerActivityMutation.Variables> {
  public static final String OPERATION_ID = "07e0bcea58770f2cba9f7a08136c6d05fe35bc0d0d13a43fd5fe8eb0f6eb276a";

  /**
   * The root field selects no sub-fields because it returns a scalar Boolean rather than an
   * object.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation StopCustomerActivityMutation($listing_id: ID!, $listing_class: ListingClass!) {\n"
          + "  stop_customer_activity(input: {listing_id: $listing_id, listing_class: $listing_class})\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "StopCustomerActivityMutation";
    }
  };

  private final StopCustomerActivityMutation.Variables variables;

  /**
   * Both arguments are non-null in the schema (ID! and ListingClass!), so nulls are rejected at
   * construction.
   */
  public StopCustomerActivityMutation(String listing_id, ListingClass listing_class) {
    Utils.checkNotNull(listing_id, "listing_id == null");
    Utils.checkNotNull(listing_class, "listing_class == null");
    variables = new StopCustomerActivityMutation.Variables(listing_id, listing_class);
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
  public StopCustomerActivityMutation.Data wrapData(StopCustomerActivityMutation.Data data) {
    return data;
  }

  @Override
  public StopCustomerActivityMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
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

  /**
   * Same defaults as the no-argument overload: no automatic persistence, and the query document is
   * included.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Values may be set in any order or left null; nulls are caught only by build().
   */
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

    public StopCustomerActivityMutation build() {
      Utils.checkNotNull(listing_id, "listing_id == null");
      Utils.checkNotNull(listing_class, "listing_class == null");
      return new StopCustomerActivityMutation(listing_id, listing_class);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String listing_id;

    private final ListingClass listing_class;

    /**
     * Holds the ListingClass enum object itself. The marshaller, by contrast, converts it to its
     * raw string.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String listing_id, ListingClass listing_class) {
      this.listing_id = listing_id;
      this.listing_class = listing_class;
      this.valueMap.put("listing_id", listing_id);
      this.valueMap.put("listing_class", listing_class);
    }

    public String listing_id() {
      return listing_id;
    }

    public ListingClass listing_class() {
      return listing_class;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // listing_id goes through the ID custom scalar, so the adapter registered for
          // CustomType.ID controls how it is serialized.
          writer.writeCustom("listing_id", CustomType.ID, listing_id);
          // The enum is sent as its rawValue() string, which is the form the server's ListingClass
          // expects.
          writer.writeString("listing_class", listing_class.rawValue());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields;

    static {
      // Describes the single root field with its input object built from the two variables,
      // listing_id and listing_class, in the same way as the query document.
      ResponseField[] fields = new ResponseField[1];
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder input = new UnmodifiableMapBuilder<>(2);
      UnmodifiableMapBuilder listingIdVariable = new UnmodifiableMapBuilder<>(2);
      listingIdVariable.put("kind", "Variable");
      listingIdVariable.put("variableName", "listing_id");
      input.put("listing_id", listingIdVariable.build());
      UnmodifiableMapBuilder listingClassVariable = new UnmodifiableMapBuilder<>(2);
      listingClassVariable.put("kind", "Variable");
      listingClassVariable.put("variableName", "listing_class");
      input.put("listing_class", listingClassVariable.build());
      arguments.put("input", input.build());
      // Declared as a non-optional Boolean field.
      fields[0] = ResponseField.forBoolean("stop_customer_activity", "stop_customer_activity", arguments.build(), false, Collections.emptyList());
      $responseFields = fields;
    }

    final boolean stop_customer_activity;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check is needed because the field is a primitive boolean.
     */
    public Data(boolean stop_customer_activity) {
      this.stop_customer_activity = stop_customer_activity;
    }

    public boolean stop_customer_activity() {
      return this.stop_customer_activity;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], stop_customer_activity);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "stop_customer_activity=" + stop_customer_activity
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
        // Two Data objects are equal when their boolean results match.
        return this.stop_customer_activity == that.stop_customer_activity;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for true, h = 1 * 1000003 ^ 1231 (Boolean's hash of true) = 1001100. For false, h
      // = 1000003 ^ 1237 = 1001110.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Boolean.valueOf(stop_customer_activity).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The boolean returned for the root field is stored directly in the immutable Data.
        final boolean stop_customer_activity = reader.readBoolean($responseFields[0]);
        return new Data(stop_customer_activity);
      }
    }
  }
}
