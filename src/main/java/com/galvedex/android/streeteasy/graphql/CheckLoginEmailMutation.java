/*
 * Sends an email to the route_login mutation and parses a reply whose shape depends on the
 * returned __typename. The email is checked for null, stored in Variables and written as a plain
 * String. Parsing goes from Data.Mapper to Route_login.Mapper. That mapper tries the
 * PasswordRequested fragment first, then SSOUser, and otherwise falls back to AsRouteLogin, which
 * holds only __typename. Each result class is an immutable value object that caches its toString
 * and hashCode.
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

import java.util.Arrays;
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

public final class CheckLoginEmailMutation implements Mutation<CheckLoginEmailMutation.Data, CheckLoginEmailMutation.Data, CheckLoginEmailMutation.Variables> {
  public static final String OPERATION_ID = "462d8a0d3cdfdb3248ac3881464fc3295c14705ac1b56017b7faaf4214a6f9e3";

  /**
   * The fields requested inside each inline fragment must match what AsPasswordRequested and
   * AsSSOUser read. The origin literal here is repeated in the static argument map of Data.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CheckLoginEmail($email: String!) {\n"
      + "  route_login(email: $email, origin: \"\") {\n"
      + "    __typename\n"
      + "    ... on PasswordRequested {\n"
      + "      message\n"
      + "    }\n"
      + "    ... on SSOUser {\n"
      + "      url\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CheckLoginEmail";
    }
  };

  private final Variables variables;

  public CheckLoginEmailMutation(String email) {
    // Rejects null up front, so Variables and its marshaller always hold an email.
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
    // Wraps the bytes in an okio Buffer so that parsing goes through the BufferedSource overload.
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
    // Sends the full query document, with persisted queries off.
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
    private String email;

    Builder() {
    }

    public Builder email(String email) {
      // Null is accepted here and caught in build().
      this.email = email;
      return this;
    }

    public CheckLoginEmailMutation build() {
      Utils.checkNotNull(email, "email == null");
      return new CheckLoginEmailMutation(email);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String email;

    /**
     * A single ordered entry, exposed only through the read-only view in valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String email) {
      this.email = email;
      this.valueMap.put("email", email);
    }

    public String email() {
      return email;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Unlike an ID variable, the email is written as a plain String, so no custom scalar
          // adapter is involved.
          writer.writeString("email", email);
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

    // Arguments: email: $email, origin: ""
    static {
      // Two arguments. email is a variable reference resolved from Variables, while origin is
      // stored as the same literal that the query text passes, so the two descriptions of the
      // field stay consistent.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
      UnmodifiableMapBuilder variableReference = new UnmodifiableMapBuilder<>(2);
      variableReference.put("kind", "Variable");
      variableReference.put("variableName", "email");
      arguments.put("email", variableReference.build());
      arguments.put("origin", "");
      $responseFields = new ResponseField[] {
        ResponseField.forObject("route_login", "route_login", arguments.build(), false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Declared as the interface type; the concrete class depends on the __typename the server
     * returned.
     */
    final Route_login route_login;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Route_login route_login) {
      Utils.checkNotNull(route_login, "route_login == null");
      this.route_login = route_login;
    }

    public Route_login route_login() {
      return this.route_login;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to whichever concrete class was parsed, so the written fields follow that
          // class's own descriptors.
          writer.writeObject($responseFields[0], route_login.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "route_login=" + route_login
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
        // Equality holds only if the nested results are equal, which also requires them to be the
        // same concrete class.
        Data that = (Data) Response;
        return this.route_login.equals(that.route_login);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked value: h = 1000003 ^ route_login.hashCode(); the hash is stored before the flag is
      // set.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= route_login.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Route_login.Mapper route_loginFieldMapper = new Route_login.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader locates route_login and passes the nested object to Route_login.Mapper, which
        // picks the concrete type.
        final Route_login route_login = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Route_login>() {
          @Override
          public Route_login read(ResponseReader reader) {
            return route_loginFieldMapper.map(reader);
          }
        });
        return new Data(route_login);
      }
    }
  }

  /**
   * Common type for the three possible results. Callers test with instanceof to reach message or
   * url, since the interface exposes only __typename and marshaller().
   */
  public interface Route_login {
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Route_login> {
      /**
       * Two fragment descriptors, both keyed on __typename, each limited by a type condition. The
       * null checks in map treat a null from readFragment as "this type condition did not match".
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"PasswordRequested"})
        })),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"SSOUser"})
        }))
      };

      final AsPasswordRequested.Mapper asPasswordRequestedFieldMapper = new AsPasswordRequested.Mapper();

      final AsSSOUser.Mapper asSSOUserFieldMapper = new AsSSOUser.Mapper();

      /**
       * Used only when neither fragment matches.
       */
      final AsRouteLogin.Mapper asRouteLoginFieldMapper = new AsRouteLogin.Mapper();

      @Override
      public Route_login map(ResponseReader reader) {
        // Order of tries: PasswordRequested, then SSOUser, then the fallback. For example, a reply
        // with __typename "SSOUser" and a url gets null here, then an AsSSOUser from the second
        // read. A typename that matches neither becomes an AsRouteLogin.
        AsPasswordRequested asPasswordRequested = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsPasswordRequested>() {
          @Override
          public AsPasswordRequested read(ResponseReader reader) {
            return asPasswordRequestedFieldMapper.map(reader);
          }
        });
        if (asPasswordRequested != null) {
          return asPasswordRequested;
        }
        AsSSOUser asSSOUser = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsSSOUser>() {
          @Override
          public AsSSOUser read(ResponseReader reader) {
            return asSSOUserFieldMapper.map(reader);
          }
        });
        if (asSSOUser != null) {
          return asSSOUser;
        }
        // The fallback reads only __typename, so an unknown result type keeps its name but no
        // other fields.
        return asRouteLoginFieldMapper.map(reader);
      }
    }
  }

  public static class AsPasswordRequested implements Route_login {
    /**
     * Index 0 is __typename and index 1 is message; the marshaller and the Mapper read them in
     * this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsPasswordRequested(String __typename, String message) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      // message is required, so a matching reply without it makes this check throw and the parse
      // fails.
      Utils.checkNotNull(message, "message == null");
      this.message = message;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String message() {
      return this.message;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in descriptor order, mirroring what the Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsPasswordRequested{"
          + "__typename=" + __typename + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      // The instanceof test means an AsPasswordRequested never equals another result class, even
      // with the same __typename.
      if (Response instanceof AsPasswordRequested) {
        AsPasswordRequested that = (AsPasswordRequested) Response;
        return this.__typename.equals(that.__typename)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked form: h = ((1000003 ^ typenameHash) * 1000003) ^ messageHash, with int overflow
      // wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsPasswordRequested> {
      @Override
      public AsPasswordRequested map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String message = reader.readString($responseFields[1]);
        return new AsPasswordRequested(__typename, message);
      }
    }
  }

  public static class AsSSOUser implements Route_login {
    /**
     * Index 0 is __typename and index 1 is url; this order is shared by the marshaller and the
     * Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsSSOUser(String __typename, String url) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      // url is required, so an SSOUser reply without it fails here.
      Utils.checkNotNull(url, "url == null");
      this.url = url;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsSSOUser{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      // The class check keeps an AsSSOUser from equalling an AsPasswordRequested or an
      // AsRouteLogin with the same __typename.
      if (Response instanceof AsSSOUser) {
        AsSSOUser that = (AsSSOUser) Response;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked form: h = ((1000003 ^ typenameHash) * 1000003) ^ urlHash; the flag is set only
      // after $hashCode is stored.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsSSOUser> {
      @Override
      public AsSSOUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new AsSSOUser(__typename, url);
      }
    }
  }

  public static class AsRouteLogin implements Route_login {
    /**
     * A single __typename descriptor, because the fallback holds nothing else.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsRouteLogin(String __typename) {
      // The fallback still needs a non-null __typename, so a reply without one fails even here.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsRouteLogin{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      // Compares only __typename, and only against another AsRouteLogin.
      if (Response instanceof AsRouteLogin) {
        AsRouteLogin that = (AsRouteLogin) Response;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked value: h = 1000003 ^ __typename.hashCode(), computed once and then cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsRouteLogin> {
      @Override
      public AsRouteLogin map(ResponseReader reader) {
        // Reads only __typename from the same reader the fragment attempts used, ignoring any
        // other fields in the object.
        final String __typename = reader.readString($responseFields[0]);
        return new AsRouteLogin(__typename);
      }
    }
  }
}
