/*
 * Describes the ResetPassword GraphQL mutation for the Apollo client. It carries one required
 * email variable and supplies the query text and operation id used to compose a request body. It
 * also turns a JSON response back into a tree of immutable value objects. A request is built by
 * the constructor or the Builder, and both reject a null email; composeRequestBody then hands this
 * object to OperationRequestBodyComposer, which reads queryDocument, operationId and the Variables
 * marshaller. On the way back, parse feeds the response to SimpleOperationResponseParser, which
 * calls responseFieldMapper, so Data.Mapper reads reset_password and its Mapper in turn reads
 * analytics_data.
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

public final class ResetPasswordMutation implements Mutation<ResetPasswordMutation.Data, ResetPasswordMutation.Data, ResetPasswordMutation.Variables> {
  /**
   * Returned by operationId(); the request body composer uses it as the persisted-query hash when
   * a body is composed with autoPersistQueries set to true.
   */
  public static final String OPERATION_ID = "0c8f493cbc2a6b840a7d76c29bbdaeaf4395ca16168f3121106a6a13f18657b4";

  /**
   * Minified once, when the class loads. The field names inside it must match the response names
   * in the $responseFields arrays below, because the mappers look fields up by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation ResetPassword($email: String!) {\n"
          + "  reset_password(email: $email) {\n"
          + "    __typename\n"
          + "    analytics_data {\n"
          + "      __typename\n"
          + "      user_id\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Returned by name(); the string matches the operation name declared at the head of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ResetPassword";
    }
  };

  private final Variables variables;

  /**
   * Fails fast on a null email with the given message, so a mutation built through this
   * constructor, or through Builder.build(), never carries a null email into Variables.
   */
  public ResetPasswordMutation(String email) {
    Utils.checkNotNull(email, "email == null");
    variables = new Variables(email);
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
   * Data serves directly as the wrapped result type, so the parser's data is returned unchanged.
   */
  @Override
  public ResetPasswordMutation.Data wrapData(ResetPasswordMutation.Data data) {
    return data;
  }

  @Override
  public ResetPasswordMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; SimpleOperationResponseParser uses it to build Data from
   * the response's data object.
   */
  @Override
  public ResponseFieldMapper<ResetPasswordMutation.Data> responseFieldMapper() {
    return new ResetPasswordMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Uses autoPersistQueries false and withQueryDocument true, so the body carries the full query
   * text rather than only OPERATION_ID, with the default scalar adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Reads the whole response JSON from source with the default scalar adapters; an IOException
   * from reading the source propagates to the caller.
   */
  public Response<ResetPasswordMutation.Data> parse(BufferedSource source) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, ScalarTypeAdapters.DEFAULT);
  }

  public Response<ResetPasswordMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can do the parsing; the
   * whole JSON body is written into the buffer before parsing starts.
   */
  public Response<ResetPasswordMutation.Data> parse(ByteString byteString) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer);
  }

  /**
   * Same as the overload above, but the caller's scalar adapters decide how custom scalars such as
   * user_id are decoded.
   */
  public Response<ResetPasswordMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Alternative to the constructor; build() applies the same null check on email.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the single email variable in two forms: valueMap, for callers that read variables as a
   * map, and the marshaller, which writes them into the request JSON. The constructor sets both
   * from the same argument, so they agree.
   */
  @SuppressWarnings("unused")
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order; transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String email;

    Variables(String email) {
      this.email = email;
      this.valueMap.put("email", email);
    }

    public String email() {
      return email;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or replace variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain String, matching the String! type declared for $email in
          // QUERY_DOCUMENT.
          writer.writeString("email", email);
        }
      };
    }
  }

  /**
   * Fluent setter; if email is set several times, the last call wins. The null check runs only
   * when build() is called.
   */
  public static final class Builder {
    private String email;

    Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public ResetPasswordMutation build() {
      Utils.checkNotNull(email, "email == null");
      return new ResetPasswordMutation(email);
    }
  }

  /**
   * Root of the response tree; holds the single required reset_password object read from the data
   * object.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields;

    static {
      // The "email" argument is bound to the operation variable of the same name.
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(1);
      // The {kind: Variable, variableName} map is Apollo's encoding of a variable reference, as
      // opposed to a literal argument value placed directly in the map.
      UnmodifiableMapBuilder<String, Object> variableReference = new UnmodifiableMapBuilder<>(2);
      variableReference.put("kind", "Variable");
      variableReference.put("variableName", "email");
      arguments.put("email", variableReference.build());
      // The fourth argument, false, marks reset_password as non-optional, which matches the
      // checkNotNull in the constructor below.
      $responseFields = new ResponseField[] {
          ResponseField.forObject("reset_password", "reset_password", arguments.build(), false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    final Reset_password reset_password;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache results after first use. Volatile makes
     * cached values visible across threads, and because the fields are final, a race only
     * recomputes the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Reset_password reset_password) {
      Utils.checkNotNull(reset_password, "reset_password == null");
      this.reset_password = reset_password;
    }

    public Reset_password reset_password() {
      return this.reset_password;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], reset_password.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "reset_password=" + reset_password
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
        // Structural equality: two Data objects are equal when their reset_password trees are
        // equal field by field.
        return this.reset_password.equals(that.reset_password);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: start at 1, multiply by 1000003 and XOR in the field hash, giving 1000003 ^
      // reset_password.hashCode(). The flag is written after $hashCode, so a reader that sees the
      // flag set also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= reset_password.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Reset_password.Mapper reset_passwordFieldMapper = new Reset_password.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject moves into the reset_password object and passes a nested reader to the
        // callback; this Mapper's one field mapper is reused for each read.
        final Reset_password reset_password = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Reset_password>() {
          @Override
          public Reset_password read(ResponseReader reader) {
            return reset_passwordFieldMapper.map(reader);
          }
        });
        return new Data(reset_password);
      }
    }
  }

  /**
   * Payload of the reset_password field: its GraphQL type name and the required analytics_data
   * object.
   */
  public static class Reset_password {
    /**
     * Order matters: Mapper and the marshaller address index 0 as __typename and index 1 as
     * analytics_data.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("analytics_data", "analytics_data", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Analytics_data analytics_data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Reset_password(String __typename, Analytics_data analytics_data) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(analytics_data, "analytics_data == null");
      this.analytics_data = analytics_data;
    }

    public String __typename() {
      return this.__typename;
    }

    public Analytics_data analytics_data() {
      return this.analytics_data;
    }

    /**
     * Writes the same two fields, in the same order, that Mapper reads; analytics_data is written
     * as a nested object through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], analytics_data.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reset_password{"
          + "__typename=" + __typename + ", "
          + "analytics_data=" + analytics_data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Reset_password) {
        Reset_password that = (Reset_password) Response;
        // Both fields are non-null by construction, so equals can call them without null checks.
        return this.__typename.equals(that.__typename)
         && this.analytics_data.equals(that.analytics_data);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same formula over two fields: ((1 * 1000003) ^ h(__typename)) * 1000003 ^
        // h(analytics_data). Int overflow wraps silently, which is harmless for a hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= analytics_data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Reset_password> {
      final Analytics_data.Mapper analytics_dataFieldMapper = new Analytics_data.Mapper();

      @Override
      public Reset_password map(ResponseReader reader) {
        // A null __typename or analytics_data cannot get past the constructor's checks, so every
        // Reset_password built here has both.
        final String __typename = reader.readString($responseFields[0]);
        final Analytics_data analytics_data = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Analytics_data>() {
          @Override
          public Analytics_data read(ResponseReader reader) {
            return analytics_dataFieldMapper.map(reader);
          }
        });
        return new Reset_password(__typename, analytics_data);
      }
    }
  }

  /**
   * Leaf object of the response: the type name plus user_id, which is declared with the ID custom
   * scalar but held as a String.
   */
  public static class Analytics_data {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("user_id", "user_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String user_id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Analytics_data(String __typename, String user_id) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(user_id, "user_id == null");
      this.user_id = user_id;
    }

    public String __typename() {
      return this.__typename;
    }

    public String user_id() {
      return this.user_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because $responseFields is typed as the base ResponseField; index 1
          // was created by forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], user_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Analytics_data{"
          + "__typename=" + __typename + ", "
          + "user_id=" + user_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Analytics_data) {
        Analytics_data that = (Analytics_data) Response;
        return this.__typename.equals(that.__typename)
         && this.user_id.equals(that.user_id);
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
        h ^= user_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Analytics_data> {
      @Override
      public Analytics_data map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object. The String cast means any adapter registered for ID must
        // yield a String, or a ClassCastException is thrown here.
        final String user_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Analytics_data(__typename, user_id);
      }
    }
  }
}
