/*
 * Describes one GraphQL mutation that sends an email, password and origin and reads back a
 * register object holding a __typename and a token. A caller creates it through the constructor or
 * Builder, and both reject null arguments. The values are kept in a Variables object whose
 * marshaller writes them as strings when composeRequestBody serializes the request. On the way
 * back, parse hands the JSON to the library parser, which runs Data.Mapper and then
 * Register.Mapper, reading fields in the order of their $responseFields tables. Data and Register
 * are value objects that cache their toString and hashCode.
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

public final class RegisterMutation implements Mutation<RegisterMutation.Data, RegisterMutation.Data, RegisterMutation.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class computes it or checks it against
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "12773a771bf8bd95365ae6065da769fa92b730d4c107683b72f36d85191bba3a";

  /**
   * Minified once at class load. The variable names here must match the keys written by Variables,
   * and the field names must match the $responseFields tables, or the request and the reader will
   * not line up with the server.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation Register($email: String!, $password: String!, $origin: String!) {\n"
        + "  register(email: $email, password: $password, origin: $origin) {\n"
        + "    __typename\n"
        + "    token\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance, so every RegisterMutation reports the same operation name without
   * allocating.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Register";
    }
  };

  /**
   * Set once in the constructor and never replaced, so an instance always sends the same
   * arguments.
   */
  private final Variables variables;

  /**
   * All three arguments are required, and a null one throws before Variables is built, so
   * Variables never holds null.
   */
  public RegisterMutation(String email, String password, String origin) {
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(password, "password == null");
    Utils.checkNotNull(origin, "origin == null");
    variables = new Variables(email, password, origin);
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
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends up here. The ByteString forms copy their bytes into an okio buffer
   * first, and the forms without adapters use ScalarTypeAdapters.DEFAULT.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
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

  /**
   * Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
   * the body carries the full QUERY_DOCUMENT text.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only reachable through builder(), since the constructor is package-private. Setters accept
   * anything, including null; checking waits until build().
   */
  public static final class Builder {
    private String email;

    private String password;

    private String origin;

    Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder origin(String origin) {
      this.origin = origin;
      return this;
    }

    /**
     * A missing field throws here with the same message the constructor would give, before any
     * mutation object exists.
     */
    public RegisterMutation build() {
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(password, "password == null");
      Utils.checkNotNull(origin, "origin == null");
      return new RegisterMutation(email, password, origin);
    }
  }

  /**
   * Keeps the arguments in two forms: plain fields for marshaller() and an ordered map for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final String email;

    private final String password;

    private final String origin;

    /**
     * LinkedHashMap keeps email, password, origin in insertion order; transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String email, String password, String origin) {
      this.email = email;
      this.password = password;
      this.origin = origin;
      this.valueMap.put("email", email);
      this.valueMap.put("password", password);
      this.valueMap.put("origin", origin);
    }

    public String email() {
      return email;
    }

    public String password() {
      return password;
    }

    public String origin() {
      return origin;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot change the arguments the request will send.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each argument as a GraphQL String under the variable name used in QUERY_DOCUMENT,
      // in the same order as valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("email", email);
          writer.writeString("password", password);
          writer.writeString("origin", origin);
        }
      };
    }
  }

  /**
   * Top-level result holding the single required register object.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry for the register field, mapping each argument to the variable of the same name.
     * The false marks the field as non-optional, and both Mapper and marshaller() index this array
     * at 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("register", "register", new UnmodifiableMapBuilder(3)
        .put("email", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "email")
        .build())
        .put("password", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "password")
        .build())
        .put("origin", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "origin")
        .build())
      .build(), false, Collections.emptyList())
    };

    final Register register;

    /**
     * Lazily filled caches. If two threads race, both compute the same value from final fields, so
     * the outcome does not change.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Register register) {
      this.register = Utils.checkNotNull(register, "register == null");
    }

    public Register register() {
      return this.register;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(Data.$responseFields[0], register.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "register=" + register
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
        return this.register.equals(that.register);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Start at 1, multiply by 1000003 and XOR in the field hash; with one field the result is
        // 1000003 ^ register.hashCode(), with int overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= register.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Register mapper, created with this Data.Mapper and reused on every map call.
       */
      final Register.Mapper registerFieldMapper = new Register.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject supplies a reader scoped to the register object, and the callback delegates
        // to Register.Mapper. If the result is null, the Data constructor throws.
        final Register register = reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<Register>() {
          @Override
          public Register read(ResponseReader reader) {
            return registerFieldMapper.map(reader);
          }
        });
        return new Data(register);
      }
    }
  }

  /**
   * Payload of the register field: the GraphQL type name and the token string, both required.
   */
  public static class Register {
    /**
     * Index 0 is __typename and index 1 is token; Mapper and marshaller() both depend on this
     * order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("token", "token", null, false, Collections.emptyList())
    };

    final String __typename;

    final String token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Register(String __typename, String token) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.token = Utils.checkNotNull(token, "token == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String token() {
      return this.token;
    }

    /**
     * Writes in the same order that Mapper reads, so marshalled output can be read back into an
     * equal Register.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Register.$responseFields[0], __typename);
          writer.writeString(Register.$responseFields[1], token);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Register{"
          + "__typename=" + __typename + ", "
          + "token=" + token
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Register) {
        Register that = (Register) Response;
        return this.__typename.equals(that.__typename)
         && this.token.equals(that.token);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two-field example: h = ((1000003 ^ typenameHash) * 1000003) ^ tokenHash, all in wrapping
        // int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Register> {
      @Override
      public Register map(ResponseReader reader) {
        // A null from either read makes the Register constructor throw, so a response missing the
        // token fails here.
        final String __typename = reader.readString(Register.$responseFields[0]);
        final String token = reader.readString(Register.$responseFields[1]);
        return new Register(__typename, token);
      }
    }
  }
}
