package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.e_2;
import com.apollographql.apollo.api.internal.g_2;
import com.apollographql.apollo.api.internal.h_2;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.n;
import com.apollographql.apollo.api.internal.p;
import com.apollographql.apollo.api.internal.q;
import com.apollographql.apollo.api.k;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.o;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

/**
 * Apollo operation that asks the server how a login email should proceed; the answer is one of
 * several concrete result types told apart by __typename.
 */
public final class CheckLoginEmailMutation implements k<CheckLoginEmailMutation.Data, CheckLoginEmailMutation.Data, CheckLoginEmailMutation.Variables> {
  public static final String OPERATION_ID = "462d8a0d3cdfdb3248ac3881464fc3295c14705ac1b56017b7faaf4214a6f9e3";

  /**
   * origin is sent as a fixed empty string in the text and also in the static argument tree below;
   * the two must change together, and OPERATION_ID must be changed with the text.
   */
  public static final String QUERY_DOCUMENT = h_2.a(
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

  public static final m OPERATION_NAME = new m() {
    @Override
    public String name() {
      return "CheckLoginEmail";
    }
  };

  private final Variables variables;

  /**
   * email is String! in the schema, hence the eager null check.
   */
  public CheckLoginEmailMutation(String email) {
    q.b(email, "email == null");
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
  public j<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public m name() {
    return OPERATION_NAME;
  }

  public o<Data> parse(okio.h_2 source, ScalarTypeAdapters adapters) {
    return n.b(source, this, adapters);
  }

  public o<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) {
    f_2 buffer = new f_2();
    buffer.j1(byteString);
    return parse(buffer, adapters);
  }

  public o<Data> parse(okio.h_2 source) {
    return parse(source, ScalarTypeAdapters.c);
  }

  public o<Data> parse(ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    return g_2.a(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public ByteString composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String email;

    Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public CheckLoginEmailMutation build() {
      q.b(email, "email == null");
      return new CheckLoginEmailMutation(email);
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
    private final String email;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String email) {
      this.email = email;
      this.valueMap.put("email", email);
    }

    public String email() {
      return email;
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.f_2 writer) {
          // Sent as a plain String, unlike ID-typed variables that go through a custom scalar
          // adapter.
          writer.writeString("email", email);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements com.apollographql.apollo.api.l.a {
    static final ResponseField[] $responseFields;

    // Arguments: email: $email, origin: ""
    static {
      p arguments = new p<>(2);
      p variableReference = new p<>(2);
      variableReference.b("kind", "Variable");
      variableReference.b("variableName", "email");
      arguments.b("email", variableReference.a());
      arguments.b("origin", "");
      $responseFields = new ResponseField[] {
        ResponseField.g("route_login", "route_login", arguments.a(), false, Collections.<ResponseField.c_2>emptyList())
      };
    }

    final Route_login route_login;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Route_login route_login) {
      q.b(route_login, "route_login == null");
      this.route_login = route_login;
    }

    public Route_login route_login() {
      return this.route_login;
    }

    @Override
    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.c($responseFields[0], route_login.marshaller());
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.route_login.equals(that.route_login);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= route_login.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Data> {
      final Route_login.Mapper route_loginFieldMapper = new Route_login.Mapper();

      @Override
      public Data map(l reader) {
        final Route_login route_login = reader.e($responseFields[0], new l.c_2<Route_login>() {
          @Override
          public Route_login a(l reader) {
            return route_loginFieldMapper.map(reader);
          }
        });
        return new Data(route_login);
      }
    }
  }

  /**
   * Result type of route_login; concrete types are AsPasswordRequested, AsSSOUser, or AsRouteLogin
   * as the fallback for any other __typename.
   */
  public interface Route_login {
    String __typename();

    com.apollographql.apollo.api.internal.k marshaller();

    final class Mapper implements j<Route_login> {
      /**
       * Both entries are the __typename field, each limited by a type condition, so the reader
       * only maps the fragment when the response's __typename matches that type.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.d("__typename", "__typename", Arrays.asList(new ResponseField.c_2[] {
          ResponseField.c_2.b(new String[] {"PasswordRequested"})
        })),
        ResponseField.d("__typename", "__typename", Arrays.asList(new ResponseField.c_2[] {
          ResponseField.c_2.b(new String[] {"SSOUser"})
        }))
      };

      final AsPasswordRequested.Mapper asPasswordRequestedFieldMapper = new AsPasswordRequested.Mapper();

      final AsSSOUser.Mapper asSSOUserFieldMapper = new AsSSOUser.Mapper();

      final AsRouteLogin.Mapper asRouteLoginFieldMapper = new AsRouteLogin.Mapper();

      /**
       * Tries each known type in order and returns the first non-null match; when neither matches,
       * the value is mapped as AsRouteLogin with only __typename, so new server types still parse
       * instead of failing.
       */
      @Override
      public Route_login map(l reader) {
        AsPasswordRequested asPasswordRequested = reader.d($responseFields[0], new l.c_2<AsPasswordRequested>() {
          @Override
          public AsPasswordRequested a(l reader) {
            return asPasswordRequestedFieldMapper.map(reader);
          }
        });
        if (asPasswordRequested != null) {
          return asPasswordRequested;
        }
        AsSSOUser asSSOUser = reader.d($responseFields[1], new l.c_2<AsSSOUser>() {
          @Override
          public AsSSOUser a(l reader) {
            return asSSOUserFieldMapper.map(reader);
          }
        });
        if (asSSOUser != null) {
          return asSSOUser;
        }
        return asRouteLoginFieldMapper.map(reader);
      }
    }
  }

  /**
   * Read when the server reports PasswordRequested; message is required, so a null message fails
   * construction.
   */
  public static class AsPasswordRequested implements Route_login {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()),
      ResponseField.h("message", "message", null, false, Collections.<ResponseField.c_2>emptyList())
    };

    final String __typename;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsPasswordRequested(String __typename, String message) {
      q.b(__typename, "__typename == null");
      this.__typename = __typename;
      q.b(message, "message == null");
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
    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          writer.e($responseFields[1], message);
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsPasswordRequested) {
        AsPasswordRequested that = (AsPasswordRequested) o;
        return this.__typename.equals(that.__typename)
         && this.message.equals(that.message);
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
        h ^= message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<AsPasswordRequested> {
      @Override
      public AsPasswordRequested map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String message = reader.h($responseFields[1]);
        return new AsPasswordRequested(__typename, message);
      }
    }
  }

  /**
   * Read when the server reports SSOUser; url is required.
   */
  public static class AsSSOUser implements Route_login {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()),
      ResponseField.h("url", "url", null, false, Collections.<ResponseField.c_2>emptyList())
    };

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsSSOUser(String __typename, String url) {
      q.b(__typename, "__typename == null");
      this.__typename = __typename;
      q.b(url, "url == null");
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
    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          writer.e($responseFields[1], url);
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsSSOUser) {
        AsSSOUser that = (AsSSOUser) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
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
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<AsSSOUser> {
      @Override
      public AsSSOUser map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String url = reader.h($responseFields[1]);
        return new AsSSOUser(__typename, url);
      }
    }
  }

  /**
   * Fallback for any __typename other than the two handled ones; it carries no other fields, so
   * data from unknown types is dropped.
   */
  public static class AsRouteLogin implements Route_login {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList())
    };

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsRouteLogin(String __typename) {
      q.b(__typename, "__typename == null");
      this.__typename = __typename;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsRouteLogin) {
        AsRouteLogin that = (AsRouteLogin) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<AsRouteLogin> {
      @Override
      public AsRouteLogin map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        return new AsRouteLogin(__typename);
      }
    }
  }
}
