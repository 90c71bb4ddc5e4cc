/*
 * Builds and parses a GraphQL Login mutation that sends email and password variables and asks back
 * for a token plus a viewer whose fields come from UserDetailsFragment. The constructor or Builder
 * checks both strings for null and stores them in Variables, which OperationRequestBodyComposer
 * reads when a body is composed. Parsing runs down a chain of mappers: Data.Mapper reads login,
 * Login.Mapper reads __typename, token and viewer, and Viewer.Mapper reads __typename and then
 * lets Fragments.Mapper read the fragment from that same object. Each marshaller writes the same
 * shape back by the same $responseFields indexes its Mapper reads, and each class rejects null for
 * every stored field.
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
import com.galvedex.android.streeteasy.graphql.fragment.UserDetailsFragment;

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

public final class LoginMutation implements Mutation<LoginMutation.Data, LoginMutation.Data, LoginMutation.Variables> {
  public static final String OPERATION_ID = "753aa156c01fbff83cd6a290a096619e1952c698d15b62856f5ae0d6fc895d39";

  /**
   * The fragment definition is appended after the operation so that the ...UserDetailsFragment
   * spread inside viewer resolves within this one document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation Login($email: String!, $password: String!) {\n"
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Login";
    }
  };

  private final Variables variables;

  /**
   * Both values are checked before Variables is built, so Variables never holds a null email or
   * password.
   */
  public LoginMutation(String email, String password) {
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(password, "password == null");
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
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * SimpleOperationResponseParser reaches Data.Mapper through this operation's
   * responseFieldMapper().
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer, a BufferedSource, so that the BufferedSource
    // overload does the parsing.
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
    // Passes false for autoPersistQueries and true for withQueryDocument, so this body carries the
    // full document text.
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
     * A builder with either value unset fails here with the same message the constructor would
     * give, since the constructor repeats both checks.
     */
    public LoginMutation build() {
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(password, "password == null");
      return new LoginMutation(email, password);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps email ahead of password, the order in which the constructor inserts
     * them. It is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String email;

    private final String password;

    Variables(String email, String password) {
      this.email = email;
      this.password = password;
      // Keys match the $email and $password names in QUERY_DOCUMENT without the dollar sign.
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
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the stored fields in the same order they were put into valueMap.
          writer.writeString("email", email);
          writer.writeString("password", password);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Both arguments of login are bound to variables of the same names, so a renamed variable must
     * be renamed here, in Variables and in QUERY_DOCUMENT together.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("login", "login", new UnmodifiableMapBuilder(2)
          .put("email", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "email")
          .build())
          .put("password", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "password")
          .build())
          .build(), false, Collections.emptyList())
    };

    final Login login;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Login login) {
      // Rejects null because login is declared non-optional (the false in $responseFields).
      this.login = Utils.checkNotNull(login, "login == null");
    }

    public Login login() {
      return login;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested login object is written by Login's own marshaller.
          writer.writeObject($responseFields[0], login.marshaller());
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
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Data) {
        Data that = (Data) Response;
        return this.login.equals(that.login);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is stored before the volatile flag is set, so a thread seeing the flag also sees
      // the hash. With one field, the hash is 1000003 ^ login.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= login.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Login.Mapper is created per Data.Mapper and reused on each map call.
       */
      final Login.Mapper loginFieldMapper = new Login.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader scoped to the login object.
        final Login login = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Login>() {
          @Override
          public Login read(ResponseReader reader) {
            return loginFieldMapper.map(reader);
          }
        });
        return new Data(login);
      }
    }
  }

  public static class Login {
    /**
     * Indexes 0, 1 and 2 are __typename, token and viewer, in the order Mapper.map reads them and
     * the marshaller writes them. viewer takes no arguments, hence the null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("token", "token", null, false, Collections.emptyList()),
      ResponseField.forObject("viewer", "viewer", null, false, Collections.emptyList())
    };

    final String __typename;

    final String token;

    final Viewer viewer;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are required; any null from the response or a caller is rejected here.
     */
    public Login(String __typename, String token, Viewer viewer) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.token = Utils.checkNotNull(token, "token == null");
      this.viewer = Utils.checkNotNull(viewer, "viewer == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], token);
          // viewer is nested as an object, and its own marshaller writes __typename and then the
          // fragment fields.
          writer.writeObject($responseFields[2], viewer.marshaller());
        }
      };
    }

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
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Login) {
        Login that = (Login) Response;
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

    public static final class Mapper implements ResponseFieldMapper<Login> {
      final Viewer.Mapper viewerFieldMapper = new Viewer.Mapper();

      @Override
      public Login map(ResponseReader reader) {
        // Reads in index order: the two strings first, then the nested viewer object.
        final String __typename = reader.readString($responseFields[0]);
        final String token = reader.readString($responseFields[1]);
        final Viewer viewer = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Viewer>() {
          @Override
          public Viewer read(ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new Login(__typename, token, viewer);
      }
    }
  }

  /**
   * Holds the viewer's __typename together with a Fragments wrapper. Both are read from the same
   * JSON object rather than from a nested one.
   */
  public static class Viewer {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Never null after construction; equals and hashCode call it directly.
     */
    private final Viewer.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Viewer(String __typename, Viewer.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Viewer.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into this same writer, so its fields appear beside __typename in
          // the viewer object instead of under a separate key.
          fragments.marshaller().marshal(writer);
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
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Viewer) {
        Viewer that = (Viewer) Response;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines __typename and fragments the same way the other classes do: h = ((1000003 ^
      // __typename.hashCode()) * 1000003) ^ fragments.hashCode().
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

    public static final class Mapper implements ResponseFieldMapper<Viewer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Viewer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, not a nested one, because the fragment's fields sit in the
        // viewer object itself.
        final Viewer.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Viewer(__typename, fragments);
      }
    }

    /**
     * Wraps the single UserDetailsFragment spread on viewer. The wrapper is needed because the
     * fragment comes from the same object as the fields around it.
     */
    public static class Fragments {
      final UserDetailsFragment userDetailsFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UserDetailsFragment userDetailsFragment) {
        this.userDetailsFragment = Utils.checkNotNull(userDetailsFragment, "userDetailsFragment == null");
      }

      public UserDetailsFragment userDetailsFragment() {
        return this.userDetailsFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller add its fields to the enclosing object.
            writer.writeFragment(userDetailsFragment.marshaller());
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
      public boolean equals(Object Response) {
        if (Response == this) {
          return true;
        }
        if (Response instanceof Fragments) {
          Fragments that = (Fragments) Response;
          return this.userDetailsFragment.equals(that.userDetailsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Memoized as in the outer classes, with one field: the hash is 1000003 ^
        // userDetailsFragment.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userDetailsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename; reader.readFragment uses it to decide whether
         * UserDetailsFragment applies to this object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Built once per Fragments.Mapper and reused for each object it reads.
         */
        final UserDetailsFragment.Mapper userDetailsFragmentFieldMapper = new UserDetailsFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback runs the UserDetailsFragment mapper on the current object when
          // readFragment supplies a reader. Its result goes straight into the Fragments
          // constructor, which rejects null.
          final UserDetailsFragment userDetailsFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserDetailsFragment>() {
            @Override
            public UserDetailsFragment read(ResponseReader reader) {
              return userDetailsFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(userDetailsFragment);
        }
      }
    }
  }
}
