/*
 * Builds the request for the account query and turns its JSON response into a tree of immutable
 * objects: Data holds an optional Viewer, which holds an optional Industry_professional, which
 * holds an optional Headshot. Each level has a Mapper that reads its fields through a
 * ResponseReader in the order of its $responseFields array, and a marshaller that writes them back
 * in that same order. Callers get an instance from builder().build() and read results through the
 * accessor methods. Every parse overload ends in one method, and every composeRequestBody overload
 * ends in OperationRequestBodyComposer.compose; the shorter overloads only supply
 * ScalarTypeAdapters.DEFAULT or fixed flags.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Apollo query for the account behind the token the request carries: its email and, for an
 * industry professional, the headshot and the pro flag. It takes no variables.
 */
public final class AccountQuery implements Query<AccountQuery.Data, AccountQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing here derives it from the document.
   */
  public static final String OPERATION_ID = "b36e4690334f183db817a04c6ce3f06e2052621c6b87fec4aa4a406cd992d9ca";

  /**
   * Minified once when the class loads. The fields selected at each level line up with the
   * $responseFields arrays of the nested classes, and the mappers read only the fields those
   * arrays name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Account {\n"
        + "  viewer {\n"
        + "    __typename\n"
        + "    email\n"
        + "    industry_professional {\n"
        + "      __typename\n"
        + "      headshot {\n"
        + "        __typename\n"
        + "        url\n"
        + "      }\n"
        + "      is_pro\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same name the document declares after the query keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Account";
    }
  };

  /**
   * The query declares no variables, so the shared empty instance serves every AccountQuery.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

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
    // Data is both the response type and the wrapped type, so the parsed object is handed back
    // unchanged.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new Mapper is made on each call; each Mapper creates its child mapper once and reuses it
    // for every nested object it reads.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    // All parse overloads end here; the other three only copy a ByteString into a Buffer or supply
    // ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    // The bytes are copied into an okio Buffer, which is a BufferedSource, so the source overload
    // can do the parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, adapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // Sends no automatic persisted query and includes the full query document, matching the flag
    // order of the three-argument overload below.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public static final class Builder {
    /**
     * Package-private, so callers go through builder(); with no variables there is nothing to set
     * before build().
     */
    Builder() {
    }

    public AccountQuery build() {
      return new AccountQuery();
    }
  }

  /**
   * viewer is null when the token belongs to no account.
   */
  public static class Data implements Operation.Data {
    /**
     * The true flag marks viewer as optional, which is why the constructor stores it without a
     * null check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("viewer", "viewer", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final Viewer viewer;

    public Data(Viewer viewer) {
      this.viewer = viewer;
    }

    public Viewer viewer() {
      return this.viewer;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null viewer is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[0], viewer != null ? viewer.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused each time a viewer object is read.
       */
      final Viewer.Mapper viewerFieldMapper = new Viewer.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Viewer>() {
          @Override
          public Viewer read(ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new Data(viewer);
      }
    }
  }

  public static class Viewer {
    /**
     * map and marshal address fields by position, so the order here matters: 0 is __typename, 1 is
     * email and 2 is industry_professional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("industry_professional", "industry_professional", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String email;

    final Industry_professional industry_professional;

    /**
     * __typename and email are non-optional in the response fields and are rejected here if null;
     * industry_professional may be null.
     */
    public Viewer(String __typename, String email, Industry_professional industry_professional) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.industry_professional = industry_professional;
    }

    public String __typename() {
      return this.__typename;
    }

    public String email() {
      return this.email;
    }

    public Industry_professional industry_professional() {
      return this.industry_professional;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], email);
          writer.writeObject($responseFields[2], industry_professional != null ? industry_professional.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Viewer> {
      final Industry_professional.Mapper industry_professionalFieldMapper = new Industry_professional.Mapper();

      @Override
      public Viewer map(ResponseReader reader) {
        // Fields are read in the same order the array lists them, and each one is looked up by its
        // index.
        final String __typename = reader.readString($responseFields[0]);
        final String email = reader.readString($responseFields[1]);
        final Industry_professional industry_professional = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Industry_professional>() {
          @Override
          public Industry_professional read(ResponseReader reader) {
            return industry_professionalFieldMapper.map(reader);
          }
        });
        return new Viewer(__typename, email, industry_professional);
      }
    }
  }

  public static class Industry_professional {
    /**
     * headshot is optional but is_pro is not, so a professional always carries the flag while the
     * photo may be absent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("headshot", "headshot", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_pro", "is_pro", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Headshot headshot;

    final boolean is_pro;

    public Industry_professional(String __typename, Headshot headshot, boolean is_pro) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.headshot = headshot;
      this.is_pro = is_pro;
    }

    public String __typename() {
      return this.__typename;
    }

    public Headshot headshot() {
      return this.headshot;
    }

    public boolean is_pro() {
      return this.is_pro;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing headshot is written as null rather than calling its marshaller.
          writer.writeObject($responseFields[1], headshot != null ? headshot.marshaller() : null);
          writer.writeBoolean($responseFields[2], is_pro);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Industry_professional> {
      final Headshot.Mapper headshotFieldMapper = new Headshot.Mapper();

      @Override
      public Industry_professional map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Headshot headshot = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Headshot>() {
          @Override
          public Headshot read(ResponseReader reader) {
            return headshotFieldMapper.map(reader);
          }
        });
        final boolean is_pro = reader.readBoolean($responseFields[2]);
        return new Industry_professional(__typename, headshot, is_pro);
      }
    }
  }

  public static class Headshot {
    /**
     * Both fields are non-optional, so a headshot that arrives without a url fails the null check
     * in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String url;

    public Headshot(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Headshot> {
      @Override
      public Headshot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Headshot(__typename, url);
      }
    }
  }
}
