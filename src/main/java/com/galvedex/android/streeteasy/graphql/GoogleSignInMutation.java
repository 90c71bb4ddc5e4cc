/*
 * Builds and decodes the GoogleSignIn GraphQL mutation for the Apollo client. It sends an
 * OpenIdLogin value as the $input variable and reads back a token plus the signed-in viewer's user
 * details. Callers create an instance through the constructor or the Builder, which null-check the
 * input and wrap it in Variables; the client then asks it for its id, document, variables and
 * request body. Responses are decoded by the chain Data.Mapper, Login_open_id.Mapper,
 * Viewer.Mapper and Fragments.Mapper, each reading fields by index from a static $responseFields
 * array, and the marshallers write the same tree back out.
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
import com.galvedex.android.streeteasy.graphql.type.OpenIdLogin;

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

/**
 * Data serves as both the raw and the wrapped result type, so no conversion step sits between
 * parsing and the caller.
 */
public final class GoogleSignInMutation implements Mutation<GoogleSignInMutation.Data, GoogleSignInMutation.Data, GoogleSignInMutation.Variables> {
  /**
   * Identifier returned by operationId(); the request body composer can send it to the server in
   * place of the full document text.
   */
  public static final String OPERATION_ID = "ae2537029fc7f0a669273e73be46efca7adadea89ca170e2d32f3948c265e03c";

  /**
   * The selection set here must match the $responseFields arrays and mappers below: login_open_id
   * with __typename, token and viewer, and the UserDetailsFragment definition appended because
   * viewer spreads it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation GoogleSignIn($input: OpenIdLogin!) {\n"
        + "  login_open_id(input: $input) {\n"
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
        + "}"
  );

  /**
   * Returns the same name as the mutation declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GoogleSignIn";
    }
  };

  /**
   * Set once in the constructor, so every call to variables() returns the same instance.
   */
  private final GoogleSignInMutation.Variables variables;

  /**
   * A null input fails here with the given message, before any Variables object exists.
   */
  public GoogleSignInMutation(OpenIdLogin input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GoogleSignInMutation.Variables(input);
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
  public GoogleSignInMutation.Data wrapData(GoogleSignInMutation.Data data) {
    // Returns its argument unchanged, since the raw and wrapped types are the same class.
    return data;
  }

  @Override
  public GoogleSignInMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GoogleSignInMutation.Data> responseFieldMapper() {
    return new GoogleSignInMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean enableAutoPersistedQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates the JSON body to Apollo's composer, which reads operationId(), queryDocument(),
    // name() and variables() from this object.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, enableAutoPersistedQueries, scalarTypeAdapters);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to leaving the document text out and enabling automatic persisted queries, so the
    // server receives the operation id instead.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Same defaults as above, using ScalarTypeAdapters.DEFAULT for custom scalars.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GoogleSignInMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Parses the response JSON with the mapper from responseFieldMapper(), so the result is a Data
    // tree plus any GraphQL errors.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<GoogleSignInMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GoogleSignInMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer because the parser reads from a BufferedSource.
    Buffer source = new Buffer();
    source.write(byteString);
    return parse(source, scalarTypeAdapters);
  }

  public Response<GoogleSignInMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static GoogleSignInMutation.Builder builder() {
    return new GoogleSignInMutation.Builder();
  }

  public static final class Builder {
    private OpenIdLogin input;

    Builder() {
    }

    /**
     * Returns the builder itself so calls can be chained before build().
     */
    public Builder input(OpenIdLogin input) {
      this.input = input;
      return this;
    }

    public GoogleSignInMutation build() {
      // A builder whose input was never set fails here rather than producing a mutation without
      // variables.
      Utils.checkNotNull(input, "input == null");
      return new GoogleSignInMutation(input);
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * The single root field carries an argument map that binds login_open_id's input argument to
     * the operation variable named input, rather than to a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("login_open_id", "login_open_id", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), false, Collections.emptyList())
    };

    final GoogleSignInMutation.Login_open_id login_open_id;

    /**
     * The three transient volatile fields cache toString and hashCode; they are skipped by
     * serialization and rebuilt on first use.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GoogleSignInMutation.Login_open_id login_open_id) {
      // The constructor rejects a null field, so a response whose login_open_id is null fails
      // while being mapped.
      Utils.checkNotNull(login_open_id, "login_open_id == null");
      this.login_open_id = login_open_id;
    }

    public GoogleSignInMutation.Login_open_id login_open_id() {
      return this.login_open_id;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes login_open_id under the same descriptor the mapper reads it with, so marshalled
          // output has the shape of a parsed response.
          writer.writeObject($responseFields[0], login_open_id.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "login_open_id=" + login_open_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      // Equality depends only on login_open_id, so two Data objects parsed from identical
      // responses are equal.
      if (Response == this) {
        return true;
      }
      if (Response instanceof GoogleSignInMutation.Data) {
        GoogleSignInMutation.Data that = (GoogleSignInMutation.Data) Response;
        return this.login_open_id.equals(that.login_open_id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with h starting at 1, the result is 1000003 XOR login_open_id.hashCode(); a child
      // hash of 0 gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= login_open_id.hashCode();
        // The value is stored before the flag is set, so a thread that sees the volatile flag as
        // true also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GoogleSignInMutation.Data> {
      /**
       * One child mapper is created per Data.Mapper and reused for every read.
       */
      final GoogleSignInMutation.Login_open_id.Mapper login_open_idFieldMapper = new GoogleSignInMutation.Login_open_id.Mapper();

      @Override
      public GoogleSignInMutation.Data map(ResponseReader reader) {
        // readObject hands the nested JSON object to the callback, which delegates to
        // Login_open_id.Mapper.
        final GoogleSignInMutation.Login_open_id login_open_id = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GoogleSignInMutation.Login_open_id>() {
          @Override
          public GoogleSignInMutation.Login_open_id read(ResponseReader reader) {
            return login_open_idFieldMapper.map(reader);
          }
        });
        return new GoogleSignInMutation.Data(login_open_id);
      }
    }
  }

  public static class Login_open_id {
    /**
     * The mapper and marshaller address these entries by index 0, 1 and 2, so reordering the array
     * changes which value each field gets; all three are marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("token", "token", null, false, Collections.emptyList()),
      ResponseField.forObject("viewer", "viewer", null, false, Collections.emptyList())
    };

    final String __typename;

    final String token;

    final GoogleSignInMutation.Viewer viewer;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Login_open_id(String __typename, String token,
        GoogleSignInMutation.Viewer viewer) {
      // Each of the three fields is null-checked in turn, so a response missing __typename, token
      // or viewer throws from the first check that fails.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(token, "token == null");
      this.token = token;
      Utils.checkNotNull(viewer, "viewer == null");
      this.viewer = viewer;
    }

    public String __typename() {
      return this.__typename;
    }

    public String token() {
      return this.token;
    }

    public GoogleSignInMutation.Viewer viewer() {
      return this.viewer;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order matches the array order and the order the mapper reads in.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], token);
          writer.writeObject($responseFields[2], viewer.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Login_open_id{"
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
      if (Response instanceof GoogleSignInMutation.Login_open_id) {
        GoogleSignInMutation.Login_open_id that = (GoogleSignInMutation.Login_open_id) Response;
        // All three fields must match; viewer equality goes down into Viewer and its fragments.
        return this.__typename.equals(that.__typename)
         && this.token.equals(that.token)
         && this.viewer.equals(that.viewer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and then XOR-ing, with int overflow
      // wrapping; for fields hashing to a, b and c the result is ((1000003 ^ a) * 1000003 ^ b) *
      // 1000003 ^ c.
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

    public static final class Mapper implements ResponseFieldMapper<GoogleSignInMutation.Login_open_id> {
      final GoogleSignInMutation.Viewer.Mapper viewerFieldMapper = new GoogleSignInMutation.Viewer.Mapper();

      @Override
      public GoogleSignInMutation.Login_open_id map(ResponseReader reader) {
        // Scalar fields are read before the nested viewer, following the array order.
        final String __typename = reader.readString($responseFields[0]);
        final String token = reader.readString($responseFields[1]);
        final GoogleSignInMutation.Viewer viewer = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<GoogleSignInMutation.Viewer>() {
          @Override
          public GoogleSignInMutation.Viewer read(ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new GoogleSignInMutation.Login_open_id(__typename, token, viewer);
      }
    }
  }

  public static class Viewer {
    /**
     * Only the entry at index 0 is read or written by this class; the fragment fields are
     * described in Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Groups the fragment data read from the same JSON object as viewer's __typename.
     */
    private final GoogleSignInMutation.Viewer.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Viewer(String __typename, GoogleSignInMutation.Viewer.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public GoogleSignInMutation.Viewer.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragments write their fields into the same writer as __typename, so the fragment
          // data ends up flattened into the viewer object rather than nested under a key.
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
      if (Response instanceof GoogleSignInMutation.Viewer) {
        GoogleSignInMutation.Viewer that = (GoogleSignInMutation.Viewer) Response;
        // Both the type name and the fragment contents must match.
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

    public static final class Mapper implements ResponseFieldMapper<GoogleSignInMutation.Viewer> {
      /**
       * Created once per Viewer.Mapper and reused for every read.
       */
      final GoogleSignInMutation.Viewer.Fragments.Mapper fragmentsFieldMapper = new GoogleSignInMutation.Viewer.Fragments.Mapper();

      @Override
      public GoogleSignInMutation.Viewer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on unchanged, so the fragment fields come from the viewer
        // object itself and not from a nested one.
        final GoogleSignInMutation.Viewer.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GoogleSignInMutation.Viewer(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Holds the user fields selected by UserDetailsFragment in QUERY_DOCUMENT.
       */
      final UserDetailsFragment userDetailsFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UserDetailsFragment userDetailsFragment) {
        Utils.checkNotNull(userDetailsFragment, "userDetailsFragment == null");
        this.userDetailsFragment = userDetailsFragment;
      }

      public UserDetailsFragment userDetailsFragment() {
        return this.userDetailsFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields at the current
            // level.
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
        if (Response instanceof GoogleSignInMutation.Viewer.Fragments) {
          GoogleSignInMutation.Viewer.Fragments that = (GoogleSignInMutation.Viewer.Fragments) Response;
          // Equality is that of the wrapped fragment alone.
          return this.userDetailsFragment.equals(that.userDetailsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Example: a fragment hash of 0 gives 1000003, the same pattern as in Data.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userDetailsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<GoogleSignInMutation.Viewer.Fragments> {
        /**
         * The fragment is keyed on __typename, the field GraphQL uses to choose which fragment
         * applies to an object.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename",
            Collections.emptyList())
        };

        final UserDetailsFragment.Mapper userDetailsFragmentFieldMapper = new UserDetailsFragment.Mapper();

        @Override
        public GoogleSignInMutation.Viewer.Fragments map(ResponseReader reader) {
          // readFragment passes the reader to the callback, and UserDetailsFragment.Mapper maps
          // the user fields from it.
          UserDetailsFragment userDetailsFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserDetailsFragment>() {
            @Override
            public UserDetailsFragment read(ResponseReader reader) {
              return userDetailsFragmentFieldMapper.map(reader);
            }
          });

          // A null fragment result fails the null check in the Fragments constructor.
          return new GoogleSignInMutation.Viewer.Fragments(userDetailsFragment);
        }
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final OpenIdLogin input;

    /**
     * A LinkedHashMap keeps insertion order; it is transient, so it is left out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * There is no null check here; the public constructor and build() both check input before this
     * runs.
     */
    Variables(OpenIdLogin input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public OpenIdLogin input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables this operation sends.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name must match $input in QUERY_DOCUMENT; the OpenIdLogin value writes its own
          // fields through its marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
