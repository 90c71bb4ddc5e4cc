/*
 * Defines a GraphQL mutation that sends a listing id and a listing class and receives one string,
 * the generate_listing_share_link result. The mutation object keeps both values in Variables,
 * which writes listing_id as the custom ID scalar and listing_class as its raw string.
 * OperationRequestBodyComposer builds the request bodies, and SimpleOperationResponseParser parses
 * responses into Data through Data.Mapper, which reads the single top-level field. Both the
 * builder and the constructor reject a missing id or class before any Variables exist.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.ListingClass;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.Buffer;
import okio.BufferedSource;
import java.io.IOException;

public final class GenerateListingShareLinkMutation implements Mutation<GenerateListingShareLinkMutation.Data, GenerateListingShareLinkMutation.Data, GenerateListingShareLinkMutation.Variables> {
  /**
   * Opaque identifier returned by operationId(); it sits beside QUERY_DOCUMENT and is not computed
   * from it at runtime.
   */
  public static final String OPERATION_ID = "8a6743fa810fa72cfc4018c6e76e1340ff77bf88ce795129e8681c29d1bd48e8";

  /**
   * The selection is a bare scalar field with no sub-selection, so Data holds only a string and
   * needs no nested classes or mappers.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation GenerateListingShareLink($listing_id: ID!, $listing_class: ListingClass!) {\n"
        + "  generate_listing_share_link(listing_id: $listing_id, listing_class: $listing_class)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GenerateListingShareLink";
    }
  };

  private final GenerateListingShareLinkMutation.Variables variables;

  /**
   * Both values are checked before Variables is built, so the marshaller can call
   * listing_class.rawValue() without a null check.
   */
  public GenerateListingShareLinkMutation(String listing_id, ListingClass listing_class) {
    Utils.checkNotNull(listing_id, "listing_id == null");
    Utils.checkNotNull(listing_class, "listing_class == null");
    variables = new GenerateListingShareLinkMutation.Variables(listing_id, listing_class);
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
  public GenerateListingShareLinkMutation.Data wrapData(GenerateListingShareLinkMutation.Data data) {
    return data;
  }

  @Override
  public GenerateListingShareLinkMutation.Variables variables() {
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

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for automatic persisted queries and true for including the query document, so
    // the request carries the full mutation text along with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an Okio Buffer, a BufferedSource, so the ByteString overloads reuse
    // the stream-based parse.
    Buffer f2 = new Buffer();
    f2.write(byteString);
    return parse(f2, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean z, boolean z1, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, z, z1, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters accept null. build() checks listing_id first, so if both values are missing, the
   * error names listing_id.
   */
  public static final class Builder {
    private String listing_id;

    private ListingClass listing_class;

    Builder() {
    }

    public Builder listing_id(String listing_id) {
      this.listing_id = listing_id;
      return this;
    }

    public Builder listing_class(ListingClass listing_class) {
      this.listing_class = listing_class;
      return this;
    }

    public GenerateListingShareLinkMutation build() {
      Utils.checkNotNull(listing_id, "listing_id == null");
      Utils.checkNotNull(listing_class, "listing_class == null");
      return new GenerateListingShareLinkMutation(listing_id, listing_class);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String listing_id;

    private final ListingClass listing_class;

    /**
     * Insertion-ordered, so valueMap() lists listing_id before listing_class. It is transient, so
     * Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String listing_id, ListingClass listing_class) {
      this.listing_id = listing_id;
      this.listing_class = listing_class;
      valueMap.put("listing_id", listing_id);
      valueMap.put("listing_class", listing_class);
    }

    public String listing_id() {
      return listing_id;
    }

    public ListingClass listing_class() {
      return listing_class;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // listing_id goes through writeCustom with CustomType.ID, so the ScalarTypeAdapters
          // given when the body is composed decide how it is encoded; listing_class is sent as the
          // enum's rawValue string.
          writer.writeCustom("listing_id", CustomType.ID, listing_id);
          writer.writeString("listing_class", listing_class.rawValue());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Both arguments refer to the operation variables of the same names. The false flag marks the
     * result as non-optional, which matches the constructor's null check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("generate_listing_share_link", "generate_listing_share_link", new UnmodifiableMapBuilder(2)
        .put("listing_id", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "listing_id").build())
        .put("listing_class", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "listing_class").build())
          .build(), false, Collections.emptyList())
    };

    final String generate_listing_share_link;

    /**
     * Caches for toString and hashCode, volatile so other threads see the stored value. A race on
     * the first call can only repeat the same computation, because the field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String generate_listing_share_link) {
      Utils.checkNotNull(generate_listing_share_link, "generate_listing_share_link == null");
      this.generate_listing_share_link = generate_listing_share_link;
    }

    public String generate_listing_share_link() {
      return generate_listing_share_link;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], generate_listing_share_link);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "generate_listing_share_link=" + generate_listing_share_link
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
        return this.generate_listing_share_link.equals(that.generate_listing_share_link);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field, h = 1000003 ^ hash(result); a hash of 5, for example, gives 1000006. The
      // flag is written after the value, so a thread that sees it set also reads the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= generate_listing_share_link.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the single string result and passes it to the constructor, which rejects null.
        final String generate_listing_share_link = reader.readString($responseFields[0]);
        return new Data(generate_listing_share_link);
      }
    }
  }
}
