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
import com.galvedex.android.streeteasy.graphql.fragment.UserDetailsFragment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

public final class LoginMutation implements k<LoginMutation.Data, LoginMutation.Data, LoginMutation.Variables> {
  /**
   * Fixed identifier used for persisted queries; it must be kept in step with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "753aa156c01fbff83cd6a290a096619e1952c698d15b62856f5ae0d6fc895d39";

  /**
   * The fragment definition is appended after the operation because the viewer selection spreads
   * ...UserDetailsFragment, and the document must define every fragment it uses.
   */
  public static final String QUERY_DOCUMENT = h_2.a("mutation Login($email: String!, $password: String!) {\n"
      + "  login(email: $email, password: $password) {\n"
      + "    __typename\n"
      + "    token\n"
      + "    viewer {\n"
      + "      __typename\n"
      + "      ...UserDetailsFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment UserDetailsFragment on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  email\n"
      + "  is_admin\n"
      + "  is_industry_professional\n"
      + "  last_sign_in_at\n"
      + "  name\n"
      + "  notification_preferences {\n"
      + "    __typename\n"
      + "    status\n"
      + "    type\n"
      + "  }\n"
      + "  phone\n"
      + "}");

  public static final m OPERATION_NAME = new m() {
    @Override
    public String name() {
      return "Login";
    }
  };

  private final Variables variables;

  /**
   * Null email or password is rejected before Variables is built, so marshaller never writes a
   * null for these non-null arguments.
   */
  public LoginMutation(String email, String password) {
    q.b(email, "email == null");
    q.b(password, "password == null");
    variables = new Variables(email, password);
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

  public o<Data> parse(okio.h_2 source, ScalarTypeAdapters scalarTypeAdapters) {
    return n.b(source, this, scalarTypeAdapters);
  }

  public o<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) {
    f_2 buffer = new f_2();
    buffer.j1(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public o<Data> parse(okio.h_2 source) {
    return parse(source, ScalarTypeAdapters.c);
  }

  public o<Data> parse(ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String email;

    private String password;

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

    /**
     * The builder starts with null fields, so build() throws unless both email and password were
     * set.
     */
    public LoginMutation build() {
      q.b(email, "email == null");
      q.b(password, "password == null");
      return new LoginMutation(email, password);
    }
  }

  /**
   * Holds the login credentials in the order email, then password, matching QUERY_DOCUMENT.
   */
  public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String email;

    private final String password;

    Variables(String email, String password) {
      this.email = email;
      this.password = password;
      this.valueMap.put("email", email);
      this.valueMap.put("password", password);
    }

    public String email() {
      return email;
    }

    public String password() {
      return password;
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.f_2 writer) {
          writer.writeString("email", email);
          writer.writeString("password", password);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returned map is read-only, and it exposes the password in plain text to anyone holding the
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements com.apollographql.apollo.api.l.a {
    /**
     * The login field takes two arguments, each bound by variable name, so renaming $email or
     * $password in QUERY_DOCUMENT requires matching changes here and in Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.g("login", "login", new p(2)
          .b("email", new p(2)
          .b("kind", "Variable")
          .b("variableName", "email")
          .a())
          .b("password", new p(2)
          .b("kind", "Variable")
          .b("variableName", "password")
          .a())
          .a(), false, Collections.emptyList())
    };

    final Login login;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Login login) {
      this.login = q.b(login, "login == null");
    }

    public Login login() {
      return login;
    }

    @Override
    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.c($responseFields[0], login.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "login=" + login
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
        return this.login.equals(that.login);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= login.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Data> {
      final Login.Mapper loginFieldMapper = new Login.Mapper();

      @Override
      public Data map(l reader) {
        final Login login = reader.e($responseFields[0], new l.c_2<Login>() {
          @Override
          public Login a(l reader) {
            return loginFieldMapper.map(reader);
          }
        });
        return new Data(login);
      }
    }
  }

  /**
   * Payload of a successful login; all three fields are required, so a response missing any of
   * them fails while mapping.
   */
  public static class Login {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("token", "token", null, false, Collections.emptyList()),
      ResponseField.g("viewer", "viewer", null, false, Collections.emptyList())
    };

    final String __typename;

    final String token;

    final Viewer viewer;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Login(String __typename, String token, Viewer viewer) {
      this.__typename = q.b(__typename, "__typename == null");
      this.token = q.b(token, "token == null");
      this.viewer = q.b(viewer, "viewer == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String token() {
      return this.token;
    }

    public Viewer viewer() {
      return this.viewer;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          writer.e($responseFields[1], token);
          writer.c($responseFields[2], viewer.marshaller());
        }
      };
    }

    /**
     * The cached string includes the token verbatim, so logging a Login or Data exposes it.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Login{"
          + "__typename=" + __typename + ", "
          + "token=" + token + ", "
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
      if (o instanceof Login) {
        Login that = (Login) o;
        return this.__typename.equals(that.__typename)
         && this.token.equals(that.token)
         && this.viewer.equals(that.viewer);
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
        h ^= token.hashCode();
        h *= 1000003;
        h ^= viewer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Login> {
      final Viewer.Mapper viewerFieldMapper = new Viewer.Mapper();

      @Override
      public Login map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String token = reader.h($responseFields[1]);
        final Viewer viewer = reader.e($responseFields[2], new l.c_2<Viewer>() {
          @Override
          public Viewer a(l reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new Login(__typename, token, viewer);
      }
    }
  }

  public static class Viewer {
    /**
     * Both entries name __typename. Index 0 is read directly; the fragments mapper reads its own
     * field through its own Fragments.Mapper array.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Viewer.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Viewer(String __typename, Viewer.Fragments fragments) {
      this.__typename = q.b(__typename, "__typename == null");
      this.fragments = q.b(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Viewer.Fragments fragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          // The fragment's fields are written into the same object as __typename rather than under
          // a nested key, mirroring the spread in the query.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Viewer{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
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
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Viewer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Viewer map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        // Reads the fragment fields from the same reader, because a spread adds fields to the
        // viewer object instead of nesting them.
        final Viewer.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Viewer(__typename, fragments);
      }
    }

    /**
     * Groups the fragment data spread into Viewer; UserDetailsFragment is required, so the viewer
     * must match it.
     */
    public static class Fragments {
      final UserDetailsFragment userDetailsFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UserDetailsFragment userDetailsFragment) {
        this.userDetailsFragment = q.b(userDetailsFragment, "userDetailsFragment == null");
      }

      public UserDetailsFragment userDetailsFragment() {
        return this.userDetailsFragment;
      }

      public com.apollographql.apollo.api.internal.k marshaller() {
        return new com.apollographql.apollo.api.internal.k() {
          @Override
          public void a(com.apollographql.apollo.api.internal.m writer) {
            // Writes the fragment's fields inline into the enclosing writer.
            writer.f(userDetailsFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userDetailsFragment=" + userDetailsFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userDetailsFragment.equals(that.userDetailsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userDetailsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements j<Fragments> {
        /**
         * A fragment entry keyed on __typename; reader.d uses it to decide whether
         * UserDetailsFragment applies to this object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.d("__typename", "__typename", Collections.emptyList())
        };

        final UserDetailsFragment.Mapper userDetailsFragmentFieldMapper = new UserDetailsFragment.Mapper();

        @Override
        public Fragments map(l reader) {
          final UserDetailsFragment userDetailsFragment = reader.d($responseFields[0], new l.c_2<UserDetailsFragment>() {
            @Override
            public UserDetailsFragment a(l reader) {
              return userDetailsFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(userDetailsFragment);
        }
      }
    }
  }
}
