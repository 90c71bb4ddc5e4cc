/*
 * Builds and parses a GraphQL mutation that sends one Boolean variable, isEnabled, as the
 * inferred_search_push argument of set_update_inferred_user, and asks back for that object's
 * __typename and inferred_search_push. The constructor or Builder stores the flag in Variables.
 * Its marshaller and valueMap feed OperationRequestBodyComposer when a request body is composed. A
 * response goes through SimpleOperationResponseParser, which calls responseFieldMapper:
 * Data.Mapper reads the top-level object and hands the nested reader to
 * Set_update_inferred_user.Mapper. Each response class has a static $responseFields table that its
 * Mapper reads from and its marshaller writes to by the same indexes, so those indexes must stay
 * aligned.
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

public final class InferredSearchPushUpdateMutation implements Mutation<InferredSearchPushUpdateMutation.Data, InferredSearchPushUpdateMutation.Data, InferredSearchPushUpdateMutation.Variables> {
  /**
   * Returned unchanged by operationId(). OperationRequestBodyComposer receives this whole
   * operation object, so it can read this value while composing a body.
   */
  public static final String OPERATION_ID = "3d570eac85a691f43d0a98ce1969dbf3e159c1ff39f358bdbe5a463087bd13bb";

  /**
   * The document is passed through QueryDocumentMinifier.minify once at class load; the single $isEnabled argument here
   * must keep the same name as the key written by Variables.marshaller and referenced in
   * Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation InferredSearchPushUpdate($isEnabled: Boolean!) {\n"
      + "  set_update_inferred_user(inferred_search_push: $isEnabled) {\n"
      + "    __typename\n"
      + "    inferred_search_push\n"
      + "  }\n"
      + "}");

  /**
   * One shared anonymous instance serves every mutation object. The name it returns matches the
   * operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InferredSearchPushUpdate";
    }
  };

  private final InferredSearchPushUpdateMutation.Variables variables;

  /**
   * The flag is a primitive, so unlike string variables there is nothing to null-check before
   * building Variables.
   */
  public InferredSearchPushUpdateMutation(boolean isEnabled) {
    variables = new InferredSearchPushUpdateMutation.Variables(isEnabled);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The data type and the wrapped type are the same generic parameter, so the parsed Data is
   * passed through as is.
   */
  @Override
  public InferredSearchPushUpdateMutation.Data wrapData(InferredSearchPushUpdateMutation.Data data) {
    return data;
  }

  @Override
  public InferredSearchPushUpdateMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<InferredSearchPushUpdateMutation.Data> responseFieldMapper() {
    // A fresh Data.Mapper is made on each call. It carries its own nested
    // Set_update_inferred_user.Mapper for reading the inner object.
    return new InferredSearchPushUpdateMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * SimpleOperationResponseParser is given this operation, which is how it reaches
   * responseFieldMapper() and Data.Mapper for the payload.
   */
  public Response<InferredSearchPushUpdateMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<InferredSearchPushUpdateMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer, which is a BufferedSource, so that the
    // BufferedSource overload does the actual parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters, ScalarTypeAdapters.DEFAULT, as the other convenience overloads do.
   */
  public Response<InferredSearchPushUpdateMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<InferredSearchPushUpdateMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, the parameter order
    // named in the three-argument overload, so the full document is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static InferredSearchPushUpdateMutation.Builder builder() {
    return new InferredSearchPushUpdateMutation.Builder();
  }

  public static final class Builder {
    /**
     * Defaults to false when isEnabled(...) is never called before build(), so a bare
     * builder().build() sends false.
     */
    private boolean isEnabled;

    Builder() {
    }

    public Builder isEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
      return this;
    }

    public InferredSearchPushUpdateMutation build() {
      return new InferredSearchPushUpdateMutation(isEnabled);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps keys in insertion order. It is filled once in the constructor and
     * marked transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final boolean isEnabled;

    Variables(boolean isEnabled) {
      this.isEnabled = isEnabled;
      // The key is the variable name from QUERY_DOCUMENT without its dollar sign; the boolean is
      // autoboxed into the map.
      this.valueMap.put("isEnabled", isEnabled);
    }

    public boolean isEnabled() {
      return isEnabled;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes from the field rather than from valueMap. Both were set from the same
          // constructor argument, so they agree.
          writer.writeBoolean("isEnabled", isEnabled);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot alter the variables that marshaller() and the
      // stored field still hold.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds inferred_search_push to the variable isEnabled rather than to a
     * literal. The false marks the object as not optional, which matches the null check in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("set_update_inferred_user", "set_update_inferred_user", new UnmodifiableMapBuilder(1)
          .put("inferred_search_push", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "isEnabled")
          .build())
          .build(), false, Collections.emptyList())
    };

    final Set_update_inferred_user set_update_inferred_user;

    /**
     * The cached string cannot go stale because every field it is built from is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Set_update_inferred_user set_update_inferred_user) {
      // Rejects null, with the given message, because the field is declared non-optional in
      // $responseFields.
      this.set_update_inferred_user = Utils.checkNotNull(set_update_inferred_user, "set_update_inferred_user == null");
    }

    public Set_update_inferred_user set_update_inferred_user() {
      return set_update_inferred_user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through the inner class's own marshaller, so the outer class
          // needs no knowledge of its fields.
          writer.writeObject($responseFields[0], set_update_inferred_user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "set_update_inferred_user=" + set_update_inferred_user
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
        return this.set_update_inferred_user.equals(that.set_update_inferred_user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is written to $hashCode before $hashCodeMemoized is set; because both are
      // volatile, a thread that sees the flag true also sees the value. Two threads may both
      // compute it, with the same result. Example: with one field, h = 1 * 1000003 ^
      // inner.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= set_update_inferred_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused on every map call.
       */
      final Set_update_inferred_user.Mapper set_update_inferred_userFieldMapper = new Set_update_inferred_user.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader scoped to the set_update_inferred_user object,
        // which the nested mapper then reads field by field.
        final Set_update_inferred_user set_update_inferred_user =
            reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Set_update_inferred_user>() {
          @Override
          public Set_update_inferred_user read(ResponseReader reader) {
            return set_update_inferred_userFieldMapper.map(reader);
          }
        });
        return new Data(set_update_inferred_user);
      }
    }
  }

  public static class Set_update_inferred_user {
    /**
     * Index 0 is __typename and index 1 is inferred_search_push. The Mapper and the marshaller
     * both address the fields by these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("inferred_search_push", "inferred_search_push", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean inferred_search_push;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Set_update_inferred_user(String __typename, boolean inferred_search_push) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.inferred_search_push = inferred_search_push;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean inferred_search_push() {
      return this.inferred_search_push;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in the same order and with the same entries that Mapper.map reads
          // them.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], inferred_search_push);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Set_update_inferred_user{"
          + "__typename=" + __typename + ", "
          + "inferred_search_push=" + inferred_search_push
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Set_update_inferred_user) {
        Set_update_inferred_user that = (Set_update_inferred_user) Response;
        return this.__typename.equals(that.__typename)
         && this.inferred_search_push == that.inferred_search_push;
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
        // Boolean hash codes are 1231 for true and 1237 for false, so the last step is ((1000003 ^
        // __typename.hashCode()) * 1000003) ^ 1231 when the flag is true.
        h ^= Boolean.valueOf(inferred_search_push).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Set_update_inferred_user> {
      @Override
      public Set_update_inferred_user map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Stored as a primitive boolean, in line with the field being declared non-optional.
        final boolean inferred_search_push = reader.readBoolean($responseFields[1]);
        return new Set_update_inferred_user(__typename, inferred_search_push);
      }
    }
  }
}
