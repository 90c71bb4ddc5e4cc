/*
 * Builds the GraphQL request that cancels one tour request by its ID, and parses the reply into
 * typed objects for Apollo's runtime. A non-null tour_request_id, from the constructor or the
 * Builder, is wrapped in Variables. Variables exposes the ID as a read-only map and writes it into
 * the request as the ID custom scalar. composeRequestBody passes this operation to
 * OperationRequestBodyComposer. parse passes the reply to SimpleOperationResponseParser, which
 * calls Data.Mapper and then Cancel_tour.Mapper to rebuild the result. Data and Cancel_tour are
 * immutable, and each computes its toString and hashCode once and caches them.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.galvedex.android.streeteasy.graphql.type.CustomType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.Buffer;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.BufferedSource;
import java.io.IOException;

public final class CancelTourMutation implements Mutation<CancelTourMutation.Data, CancelTourMutation.Data, CancelTourMutation.Variables> {
  /**
   * Identifier returned by operationId(); the request composer can send it instead of, or beside,
   * the query text when persisted queries are enabled.
   */
  public static final String OPERATION_ID = "3d24bc2d73702793f0c122a0c6e19784a3eca293960933543f6632b95128cadf";

  /**
   * Minified once at class load. The variable name $tour_request_id in this text must match the
   * key written by Variables, or the server cannot bind the value.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CancelTour($tour_request_id: ID!) {\n"
      + "  cancel_tour(input: {tour_request_id: $tour_request_id}) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CancelTour";
    }
  };

  private final Variables variables;

  public CancelTourMutation(String tour_request_id) {
    // Rejects null before Variables is built, so the value map and the marshaller never hold a
    // null ID.
    Utils.checkNotNull(tour_request_id, "tour_request_id == null");
    variables = new Variables(tour_request_id);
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
    // A fresh mapper per call; it owns the nested Cancel_tour.Mapper that the parser reaches
    // through it.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so both overloads share one
    // parsing path.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, adapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // false and true mean the full query document is sent, without persisted-query mode.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String tour_request_id;

    Builder() {
    }

    /**
     * Accepts null without complaint; the check runs only in build().
     */
    public Builder tour_request_id(String tour_request_id) {
      this.tour_request_id = tour_request_id;
      return this;
    }

    public CancelTourMutation build() {
      Utils.checkNotNull(tour_request_id, "tour_request_id == null");
      return new CancelTourMutation(tour_request_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String tour_request_id;

    /**
     * Keeps insertion order, so variables appear in declaration order; it holds a single entry
     * here.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String tour_request_id) {
      this.tour_request_id = tour_request_id;
      this.valueMap.put("tour_request_id", tour_request_id);
    }

    public String tour_request_id() {
      return tour_request_id;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through CustomType.ID rather than writeString, so the ScalarTypeAdapters in
          // use decide how the ID is encoded.
          writer.writeCustom("tour_request_id", CustomType.ID, tour_request_id);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables after the mutation is built.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one descriptor; the marshaller and the Mapper both read it at index 0, so its order
     * must not change.
     */
    static final ResponseField[] $responseFields;

    // Arguments: input: {tour_request_id: $tour_request_id}
    static {
      // Builds the nested argument map input -> {tour_request_id -> {kind: Variable, variableName:
      // tour_request_id}}. The kind/variableName pair marks the value as a reference to the
      // operation variable, not a literal, so Apollo takes it from Variables.
      UnmodifiableMapBuilder inputArguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder inputObject = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder variableReference = new UnmodifiableMapBuilder<>(2);
      variableReference.put("kind", "Variable");
      variableReference.put("variableName", "tour_request_id");
      inputObject.put("tour_request_id", variableReference.build());
      inputArguments.put("input", inputObject.build());
      // The false flag marks cancel_tour as non-optional, which matches the null check in the
      // constructor.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("cancel_tour", "cancel_tour", inputArguments.build(), false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    final Cancel_tour cancel_tour;

    /**
     * Cached lazily. A race between threads only recomputes the same string, and volatile makes
     * the stored value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash and so cannot mean "not computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Cancel_tour cancel_tour) {
      Utils.checkNotNull(cancel_tour, "cancel_tour == null");
      this.cancel_tour = cancel_tour;
    }

    public Cancel_tour cancel_tour() {
      return this.cancel_tour;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], cancel_tour.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "cancel_tour=" + cancel_tour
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
        // Equality depends only on the nested result, and Cancel_tour compares field by field.
        return this.cancel_tour.equals(that.cancel_tour);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked value: h = 1 * 1000003 = 1000003, then XORed with cancel_tour.hashCode(). $hashCode
      // is stored before the volatile flag, so a thread that sees the flag set also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= cancel_tour.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Cancel_tour.Mapper cancel_tourFieldMapper = new Cancel_tour.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader finds cancel_tour by its descriptor and hands the nested object to this
        // callback, which passes it to the child mapper.
        final Cancel_tour cancel_tour = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Cancel_tour>() {
          @Override
          public Cancel_tour read(ResponseReader reader) {
            return cancel_tourFieldMapper.map(reader);
          }
        });
        return new Data(cancel_tour);
      }
    }
  }

  public static class Cancel_tour {
    /**
     * Index 0 is __typename and index 1 is the ID; the marshaller and the Mapper both depend on
     * this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Cancel_tour(String __typename, String id) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      // Both fields are required, so a reply that lacks either one fails in this constructor.
      Utils.checkNotNull(id, "id == null");
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the id field was built by ResponseField.forCustomType as a
          // custom-scalar field.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cancel_tour{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Cancel_tour) {
        Cancel_tour that = (Cancel_tour) Response;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked form: h = ((1000003 ^ typenameHash) * 1000003) ^ idHash, with int overflow
        // wrapping silently.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Cancel_tour> {
      @Override
      public Cancel_tour map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType needs the CustomTypeField subtype, and the ID adapter is expected to
        // produce a String here.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Cancel_tour(__typename, id);
      }
    }
  }
}
