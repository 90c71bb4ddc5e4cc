/*
 * Defines a GraphQL query with no variables that asks for the viewer's industry_professional
 * record and the experts_program enrollment status, and turns the response into an immutable tree
 * of nested value classes. The query object gives Apollo its document, id and name;
 * composeRequestBody builds the request body and parse sends a response through
 * SimpleOperationResponseParser, which calls Data.Mapper and, through it, each nested Mapper. Each
 * nested class pairs a static $responseFields table with a Mapper that reads fields by index and a
 * marshaller that writes them back by the same indexes, so the table, the mapper and the
 * marshaller must change together. Instances never change after construction, and toString and
 * hashCode are computed once and cached in volatile fields.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.ExpertEnrollmentStatus;

import java.util.Collections;

import okio.ByteString;
import okio.Buffer;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.BufferedSource;
import java.io.IOException;

/**
 * Implements Apollo's Query with Data as both the raw and the wrapped result type and no
 * variables; an instance holds no state beyond the fixed empty variables.
 */
public final class IndustryProfessionalDetailsQuery implements Query<IndustryProfessionalDetailsQuery.Data, IndustryProfessionalDetailsQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(); Apollo uses it to name this operation, for example
   * in persisted-query requests, so it is tied to this exact query text.
   */
  public static final String OPERATION_ID = "4e83a11b24d0067e2c87096f399a645919236fb0c14651d23f93c40b06346a7b";

  /**
   * Minified once at class load. The selections here must match the $responseFields tables below
   * in name, order and arguments, because the mappers read exactly those keys from the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query IndustryProfessionalDetails {\n"
      + "  viewer {\n"
      + "    __typename\n"
      + "    industry_professional {\n"
      + "      __typename\n"
      + "      id\n"
      + "      has_listing_tools\n"
      + "      headshot {\n"
      + "        __typename\n"
      + "        url(width: 30, height: 30, quality: 80)\n"
      + "      }\n"
      + "      is_agent\n"
      + "      is_manager\n"
      + "      is_pro\n"
      + "      license {\n"
      + "        __typename\n"
      + "        display_type\n"
      + "      }\n"
      + "      listing_provider {\n"
      + "        id\n"
      + "        __typename\n"
      + "        can_be_managed\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  experts_program {\n"
      + "    __typename\n"
      + "    enrollment {\n"
      + "      __typename\n"
      + "      status\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Name reported to Apollo for this operation; it matches the name after the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "IndustryProfessionalDetails";
    }
  };

  /**
   * The query declares no variables, so the shared empty set is what variables() returns and what
   * goes into request bodies.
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

  /**
   * Data is both the parsed type and the returned type, so the parsed value passes through
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Builds a fresh root mapper on each call; the response parser uses it to turn the response's
   * data object into a Data tree.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Turns persisted queries off and includes the document, so the body carries the full
   * QUERY_DOCUMENT text, encoded with the default scalar adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same as the no-argument form, but the caller's adapters decide how the CustomType.ID fields
   * are encoded.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * General form; the two shorter overloads fix the flags to false and true. All arguments go to
   * OperationRequestBodyComposer unchanged.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters, so the ID fields decode with Apollo's built-in mapping.
   */
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, so the ByteString and BufferedSource overloads share
    // one parsing path.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public Response<Data> parse(
      BufferedSource bufferedSource) throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource bufferedSource,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the response JSON, runs its data object through responseFieldMapper and
    // wraps the result, together with any reported errors, in a Response.
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  /**
   * Has no options to set; its package-private constructor means outside code reaches it only
   * through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public IndustryProfessionalDetailsQuery build() {
      return new IndustryProfessionalDetailsQuery();
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Root of the response. Both top-level fields are declared non-optional, so the constructor
   * rejects null for either one.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is viewer and index 1 is experts_program; the marshaller and the Mapper both address
     * fields by these indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("viewer", "viewer", null, false, Collections.emptyList()),
      ResponseField.forObject("experts_program", "experts_program", null, false, Collections.emptyList())
    };

    final Viewer viewer;

    final Experts_program experts_program;

    /**
     * Filled on the first toString call and reused afterwards. Volatile makes a value written by
     * one thread visible to others; two threads may build the same string at once, which gives
     * equal results because every field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separates a hash that has not been computed yet from a computed hash that happens to be 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Viewer viewer, Experts_program experts_program) {
      this.viewer = Utils.checkNotNull(viewer, "viewer == null");
      this.experts_program = Utils.checkNotNull(experts_program, "experts_program == null");
    }

    public Viewer viewer() {
      return this.viewer;
    }

    public Experts_program experts_program() {
      return this.experts_program;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in $responseFields order and hands each nested object to its own
          // marshaller.
          writer.writeObject($responseFields[0], viewer.marshaller());
          writer.writeObject($responseFields[1], experts_program.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "viewer=" + viewer + ", "
          + "experts_program=" + experts_program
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
        return this.viewer.equals(that.viewer)
         && this.experts_program.equals(that.experts_program);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1; for each field it is multiplied by 1000003 and then XORed with that field's
      // hash, and int overflow wraps silently. Example: if viewer hashed to 5, h would be 1000003
      // ^ 5 = 1000006 before the next multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= viewer.hashCode();
        h *= 1000003;
        h ^= experts_program.hashCode();
        // The hash is stored before the flag is set. Because both fields are volatile, a thread
        // that sees the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one child mapper per nested object, so repeated map calls reuse them.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Viewer.Mapper viewerFieldMapper = new Viewer.Mapper();

      final Experts_program.Mapper experts_programFieldMapper = new Experts_program.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested JSON object to the callback, which delegates to the child
        // mapper; reads follow the $responseFields indexes.
        final Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Viewer>() {
          @Override
          public Viewer read(ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        final Experts_program experts_program = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Experts_program>() {
          @Override
          public Experts_program read(ResponseReader reader) {
            return experts_programFieldMapper.map(reader);
          }
        });
        // If the response lacks either object, the constructor's null check fails and parsing
        // stops with an exception.
        return new Data(viewer, experts_program);
      }
    }
  }

  /**
   * __typename is required, but industry_professional is optional (true in its field entry), so
   * callers must null-check industry_professional().
   */
  public static class Viewer {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("industry_professional", "industry_professional", null, true, Collections.emptyList())
    };

    final String __typename;

    final Industry_professional industry_professional;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Viewer(String __typename, Industry_professional industry_professional) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Stored without a null check because the field is optional.
      this.industry_professional = industry_professional;
    }

    public String __typename() {
      return this.__typename;
    }

    public Industry_professional industry_professional() {
      return this.industry_professional;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null child is passed to the writer as a null object rather than being left out.
          writer.writeObject($responseFields[1], industry_professional != null ? industry_professional.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Viewer{"
          + "__typename=" + __typename + ", "
          + "industry_professional=" + industry_professional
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
        // Null-aware comparison for the optional field: two nulls are equal, while a null and a
        // non-null are not.
        return this.__typename.equals(that.__typename)
         && (this.industry_professional == null ? that.industry_professional == null : this.industry_professional.equals(that.industry_professional));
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
        // A null optional field adds 0 to the hash, in line with equals treating two nulls as
        // equal.
        h ^= (industry_professional == null) ? 0 : industry_professional.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Viewer> {
      final Industry_professional.Mapper industry_professionalFieldMapper = new Industry_professional.Mapper();

      @Override
      public Viewer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Yields null when the response has no industry_professional, and the Viewer constructor
        // accepts that.
        final Industry_professional industry_professional = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Industry_professional>() {
          @Override
          public Industry_professional read(ResponseReader reader) {
            return industry_professionalFieldMapper.map(reader);
          }
        });
        return new Viewer(__typename, industry_professional);
      }
    }
  }

  /**
   * __typename and id are required; has_listing_tools, headshot, license and listing_provider are
   * optional; the three is_ flags are required and kept as primitives.
   */
  public static class Industry_professional {
    /**
     * Indexes 0 to 8 are shared by the marshaller and the mapper, so inserting or reordering an
     * entry means changing both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forBoolean("has_listing_tools", "has_listing_tools", null, true, Collections.emptyList()),
      ResponseField.forObject("headshot", "headshot", null, true, Collections.emptyList()),
      ResponseField.forBoolean("is_agent", "is_agent", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_manager", "is_manager", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_pro", "is_pro", null, false, Collections.emptyList()),
      ResponseField.forObject("license", "license", null, true, Collections.emptyList()),
      ResponseField.forObject("listing_provider", "listing_provider", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    /**
     * Boxed because the field is optional; null means the response had no value, which is
     * different from false.
     */
    final Boolean has_listing_tools;

    final Headshot headshot;

    final boolean is_agent;

    final boolean is_manager;

    final boolean is_pro;

    final License license;

    final Listing_provider listing_provider;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and id are null-checked; the other reference arguments may be null.
     */
    public Industry_professional(String __typename, String id,
        Boolean has_listing_tools, Headshot headshot, boolean is_agent,
        boolean is_manager, boolean is_pro, License license,
        Listing_provider listing_provider) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.has_listing_tools = has_listing_tools;
      this.headshot = headshot;
      this.is_agent = is_agent;
      this.is_manager = is_manager;
      this.is_pro = is_pro;
      this.license = license;
      this.listing_provider = listing_provider;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Boolean has_listing_tools() {
      return this.has_listing_tools;
    }

    public Headshot headshot() {
      return this.headshot;
    }

    public boolean is_agent() {
      return this.is_agent;
    }

    public boolean is_manager() {
      return this.is_manager;
    }

    public boolean is_pro() {
      return this.is_pro;
    }

    public License license() {
      return this.license;
    }

    public Listing_provider listing_provider() {
      return this.listing_provider;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeCustom needs a CustomTypeField. The entry at index 1 is built with forCustomType,
          // so the cast holds as long as the table order does.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // A null has_listing_tools is written as null; the primitive flags below are autoboxed
          // and always written as true or false.
          writer.writeBoolean($responseFields[2], has_listing_tools);
          writer.writeObject($responseFields[3], headshot != null ? headshot.marshaller() : null);
          writer.writeBoolean($responseFields[4], is_agent);
          writer.writeBoolean($responseFields[5], is_manager);
          writer.writeBoolean($responseFields[6], is_pro);
          writer.writeObject($responseFields[7], license != null ? license.marshaller() : null);
          writer.writeObject($responseFields[8], listing_provider != null ? listing_provider.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Industry_professional{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "has_listing_tools=" + has_listing_tools + ", "
          + "headshot=" + headshot + ", "
          + "is_agent=" + is_agent + ", "
          + "is_manager=" + is_manager + ", "
          + "is_pro=" + is_pro + ", "
          + "license=" + license + ", "
          + "listing_provider=" + listing_provider
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Industry_professional) {
        Industry_professional that = (Industry_professional) Response;
        // Optional fields use the null-aware form, the primitive flags use ==, and any difference
        // makes the objects unequal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.has_listing_tools == null ? that.has_listing_tools == null : this.has_listing_tools.equals(that.has_listing_tools))
         && (this.headshot == null ? that.headshot == null : this.headshot.equals(that.headshot))
         && this.is_agent == that.is_agent
         && this.is_manager == that.is_manager
         && this.is_pro == that.is_pro
         && (this.license == null ? that.license == null : this.license.equals(that.license))
         && (this.listing_provider == null ? that.listing_provider == null : this.listing_provider.equals(that.listing_provider));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (has_listing_tools == null) ? 0 : has_listing_tools.hashCode();
        h *= 1000003;
        h ^= (headshot == null) ? 0 : headshot.hashCode();
        h *= 1000003;
        // Primitive flags are hashed through Boolean, which gives 1231 for true and 1237 for
        // false.
        h ^= Boolean.valueOf(is_agent).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_manager).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_pro).hashCode();
        h *= 1000003;
        h ^= (license == null) ? 0 : license.hashCode();
        h *= 1000003;
        h ^= (listing_provider == null) ? 0 : listing_provider.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Industry_professional> {
      /**
       * One child mapper for each optional nested object, reused across map calls.
       */
      final Headshot.Mapper headshotFieldMapper = new Headshot.Mapper();

      final License.Mapper licenseFieldMapper = new License.Mapper();

      final Listing_provider.Mapper listing_providerFieldMapper = new Listing_provider.Mapper();

      @Override
      public Industry_professional map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast assumes the scalar adapter for CustomType.ID returns a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Kept boxed, so a missing value stays null instead of turning into false.
        final Boolean has_listing_tools = reader.readBoolean($responseFields[2]);
        final Headshot headshot = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Headshot>() {
          @Override
          public Headshot read(ResponseReader reader) {
            return headshotFieldMapper.map(reader);
          }
        });
        // Assigning to primitives unboxes the read values, which relies on the response always
        // holding these three fields, as their non-optional entries declare.
        final boolean is_agent = reader.readBoolean($responseFields[4]);
        final boolean is_manager = reader.readBoolean($responseFields[5]);
        final boolean is_pro = reader.readBoolean($responseFields[6]);
        final License license = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<License>() {
          @Override
          public License read(ResponseReader reader) {
            return licenseFieldMapper.map(reader);
          }
        });
        final Listing_provider listing_provider = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Listing_provider>() {
          @Override
          public Listing_provider read(ResponseReader reader) {
            return listing_providerFieldMapper.map(reader);
          }
        });
        return new Industry_professional(__typename, id, has_listing_tools, headshot, is_agent, is_manager, is_pro, license, listing_provider);
      }
    }
  }

  /**
   * Image reference requested at a fixed size; both of its fields are required, although the
   * Headshot itself is optional on Industry_professional.
   */
  public static class Headshot {
    static final ResponseField[] $responseFields;

    static {
      // Repeats the url arguments from the query text (width 30, height 30, quality 80), so this
      // field entry describes the same url selection that was requested.
      UnmodifiableMapBuilder urlArguments = new UnmodifiableMapBuilder<>(3);
      urlArguments.put("width", 30);
      urlArguments.put("height", 30);
      urlArguments.put("quality", 80);
      // Assigned inside the static block because the url entry needs the argument map to be built
      // first.
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", urlArguments.build(), false, Collections.emptyList())
      };
    }

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Headshot(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // url is required, so a headshot object without a url makes construction fail.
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Headshot{"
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
      if (Response instanceof Headshot) {
        Headshot that = (Headshot) Response;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same cached hash scheme as Data, applied to __typename and then url.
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

    public static final class Mapper implements ResponseFieldMapper<Headshot> {
      @Override
      public Headshot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Headshot(__typename, url);
      }
    }
  }

  /**
   * Both fields are required, although License itself is optional on Industry_professional.
   */
  public static class License {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("display_type", "display_type", null, false, Collections.emptyList())
    };

    final String __typename;

    final String display_type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public License(String __typename, String display_type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.display_type = Utils.checkNotNull(display_type, "display_type == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String display_type() {
      return this.display_type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], display_type);
        }
      };
    }

    @Override
    public String toString() {
      // Cached like the other toString methods; the text depends only on the two final fields.
      if ($toString == null) {
        $toString = "License{"
          + "__typename=" + __typename + ", "
          + "display_type=" + display_type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof License) {
        License that = (License) Response;
        return this.__typename.equals(that.__typename)
         && this.display_type.equals(that.display_type);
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
        h ^= display_type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<License> {
      @Override
      public License map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String display_type = reader.readString($responseFields[1]);
        return new License(__typename, display_type);
      }
    }
  }

  /**
   * Its id entry comes before __typename, following the selection order in QUERY_DOCUMENT, and the
   * table, marshaller and mapper all use that order.
   */
  public static class Listing_provider {
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("can_be_managed", "can_be_managed", null, false, Collections.emptyList())
    };

    final String id;

    final String __typename;

    final boolean can_be_managed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Listing_provider(String id, String __typename,
        boolean can_be_managed) {
      this.id = Utils.checkNotNull(id, "id == null");
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Required flag stored as a primitive, so it has no null state.
      this.can_be_managed = can_be_managed;
    }

    public String id() {
      return this.id;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean can_be_managed() {
      return this.can_be_managed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 is the custom-typed id entry here, unlike the other classes where index 0 is
          // __typename.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
          writer.writeString($responseFields[1], __typename);
          writer.writeBoolean($responseFields[2], can_be_managed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Listing_provider{"
          + "id=" + id + ", "
          + "__typename=" + __typename + ", "
          + "can_be_managed=" + can_be_managed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Listing_provider) {
        Listing_provider that = (Listing_provider) Response;
        return this.id.equals(that.id)
         && this.__typename.equals(that.__typename)
         && this.can_be_managed == that.can_be_managed;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(can_be_managed).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Listing_provider> {
      @Override
      public Listing_provider map(ResponseReader reader) {
        // Reads id first to match the table; the cast assumes the ID adapter yields a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final String __typename = reader.readString($responseFields[1]);
        final boolean can_be_managed = reader.readBoolean($responseFields[2]);
        return new Listing_provider(id, __typename, can_be_managed);
      }
    }
  }

  /**
   * Required top-level object whose enrollment child is also required.
   */
  public static class Experts_program {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("enrollment", "enrollment", null, false, Collections.emptyList())
    };

    final String __typename;

    final Enrollment enrollment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Experts_program(String __typename, Enrollment enrollment) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.enrollment = Utils.checkNotNull(enrollment, "enrollment == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Enrollment enrollment() {
      return this.enrollment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // enrollment cannot be null after construction, so its marshaller is called without a
          // check.
          writer.writeObject($responseFields[1], enrollment.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Experts_program{"
          + "__typename=" + __typename + ", "
          + "enrollment=" + enrollment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Experts_program) {
        Experts_program that = (Experts_program) Response;
        return this.__typename.equals(that.__typename)
         && this.enrollment.equals(that.enrollment);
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
        h ^= enrollment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Experts_program> {
      final Enrollment.Mapper enrollmentFieldMapper = new Enrollment.Mapper();

      @Override
      public Experts_program map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The enrollment entry is non-optional, so a missing enrollment makes the Experts_program
        // constructor fail.
        final Enrollment enrollment = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Enrollment>() {
          @Override
          public Enrollment read(ResponseReader reader) {
            return enrollmentFieldMapper.map(reader);
          }
        });
        return new Experts_program(__typename, enrollment);
      }
    }
  }

  /**
   * The status is held as ExpertEnrollmentStatus but travels as a string: the field entry is a
   * plain string, the mapper converts it, and the marshaller writes rawValue back.
   */
  public static class Enrollment {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Held as the enum type instead of the raw string that the response carries.
     */
    final ExpertEnrollmentStatus status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Enrollment(String __typename, ExpertEnrollmentStatus status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ExpertEnrollmentStatus status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum's raw string form, which reverses the conversion done in the mapper.
          writer.writeString($responseFields[1], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Enrollment{"
          + "__typename=" + __typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Enrollment) {
        Enrollment that = (Enrollment) Response;
        // The status values are compared with equals on the enum values, not on their raw strings.
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status);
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
        // Hashes the enum value itself, so equal statuses give equal hashes.
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Enrollment> {
      @Override
      public Enrollment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read as a plain string because the field entry is declared with forString.
        final String statusStr = reader.readString($responseFields[1]);
        // A null string yields a null status, which the constructor's null check then rejects; any
        // non-null string is converted by safeValueOf.
        final ExpertEnrollmentStatus status = statusStr != null ? ExpertEnrollmentStatus.safeValueOf(statusStr) : null;
        return new Enrollment(__typename, status);
      }
    }
  }
}
