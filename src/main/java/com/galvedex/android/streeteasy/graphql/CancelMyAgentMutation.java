/*
 * Wraps one GraphQL mutation for an Apollo client: it carries three string inputs to the server
 * and turns the server's reply into typed Java objects. A caller builds the operation, either
 * through the constructor or through Builder. The operation then exposes a Variables object whose
 * marshaller writes the inputs into a request body, which composeRequestBody assembles. The parse
 * overloads send the reply through Data.Mapper, which hands the nested object to
 * Cancel_my_agent_relation.Mapper. Each result class keeps a static $responseFields array that its
 * marshaller and its mapper both index by position. The result classes also cache their toString
 * and hashCode values.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.galvedex.android.streeteasy.graphql.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelMyAgentMutation implements Operation<CancelMyAgentMutation.Data, CancelMyAgentMutation.Data, CancelMyAgentMutation.Variables> {
  /**
   * The server argument listing_id is fed from the variable $sale_id, so the Java name and the
   * server name differ. The variable names declared here must match the keys written by Variables
   * and the variableName entries in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation CancelMyAgent($hash: String!, $sale_id: ID!, $consumer_id: String!) {\n"
      + "  cancel_my_agent_relation(hash: $hash, listing_id: $sale_id, consumer_id: $consumer_id) {\n"
      + "    __typename\n"
      + "    display_name\n"
      + "    business_name\n"
      + "    phone\n"
      + "    hash\n"
      + "    image\n"
      + "    additional_data\n"
      + "    encoded_data\n"
      + "    pixel_url\n"
      + "    my_agent_info\n"
      + "  }\n"
      + "}");

  public static final String OPERATION_ID = "923331a7e19cb0955b37467898eb485ed83064eb9f34dc56b0e7c78856a2830a";

  /**
   * The name returned here is the same as the mutation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    @NotNull
    public String name() {
      return "CancelMyAgent";
    }
  };

  private final Variables variables;

  /**
   * All three inputs are checked here, so a missing value fails when the operation is built rather
   * than later, when the request is sent.
   */
  public CancelMyAgentMutation(@NotNull String hash, @NotNull String sale_id,
      @NotNull String consumer_id) {
    Utils.checkNotNull(hash, "hash == null");
    Utils.checkNotNull(sale_id, "sale_id == null");
    Utils.checkNotNull(consumer_id, "consumer_id == null");
    variables = new CancelMyAgentMutation.Variables(hash, sale_id, consumer_id);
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
  public CancelMyAgentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public CancelMyAgentMutation.Data wrapData(CancelMyAgentMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * This operation is passed to the parser, which reads the data part of the reply with the mapper
   * from responseFieldMapper(), here a new Data.Mapper.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The bytes are copied into an okio Buffer so that the BufferedSource overload does all of the
   * parsing work.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * The default adapters are used, so the ID value is handled by the library's default conversion.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The flags match the three-argument overload's order: autoPersistQueries is false and
   * withQueryDocument is true, so the full query text goes in the body.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field starts as null, and the setters accept any value without checking it. Only build()
   * enforces that all three fields were set.
   */
  public static final class Builder {
    private @NotNull String hash;

    private @NotNull String sale_id;

    private @NotNull String consumer_id;

    Builder() {
    }

    public Builder hash(@NotNull String hash) {
      this.hash = hash;
      return this;
    }

    public Builder sale_id(@NotNull String sale_id) {
      this.sale_id = sale_id;
      return this;
    }

    public Builder consumer_id(@NotNull String consumer_id) {
      this.consumer_id = consumer_id;
      return this;
    }

    /**
     * These checks give a clear message for any setter that was never called, before the
     * constructor repeats the same checks.
     */
    public CancelMyAgentMutation build() {
      Utils.checkNotNull(hash, "hash == null");
      Utils.checkNotNull(sale_id, "sale_id == null");
      Utils.checkNotNull(consumer_id, "consumer_id == null");
      return new CancelMyAgentMutation(hash, sale_id, consumer_id);
    }
  }

  /**
   * Holds the mutation's inputs in two forms: typed fields for Java callers, and a name-keyed map
   * for the library.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String hash;

    private final @NotNull String sale_id;

    private final @NotNull String consumer_id;

    /**
     * LinkedHashMap keeps the insertion order hash, sale_id, consumer_id. Because the field is
     * transient, the map is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(@NotNull String hash, @NotNull String sale_id, @NotNull String consumer_id) {
      this.hash = hash;
      this.sale_id = sale_id;
      this.consumer_id = consumer_id;
      this.valueMap.put("hash", hash);
      this.valueMap.put("sale_id", sale_id);
      this.valueMap.put("consumer_id", consumer_id);
    }

    public @NotNull String hash() {
      return hash;
    }

    public @NotNull String sale_id() {
      return sale_id;
    }

    public @NotNull String consumer_id() {
      return consumer_id;
    }

    /**
     * Callers get a read-only view of the map, so they cannot change the values this operation
     * will send.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new marshaller that reads this object's final fields, so every call
     * writes the same three values.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("hash", hash);
          // sale_id is written through the ID custom type, so it goes through the scalar adapter
          // registered for ID. This matches its ID! declaration in the document, while the other
          // two inputs are String! and are written as plain strings.
          writer.writeCustom("sale_id", CustomType.ID, sale_id);
          writer.writeString("consumer_id", consumer_id);
        }
      };
    }
  }

  /**
   * Top-level result of the mutation: a single nullable object returned by
   * cancel_my_agent_relation.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map links each server argument to a variable by name, for example listing_id
     * to sale_id. The true flag marks the field as optional, which is why the Data constructor
     * accepts a null relation.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("cancel_my_agent_relation", "cancel_my_agent_relation", new UnmodifiableMapBuilder<String, Object>(3)
        .put("hash", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "hash")
        .build())
        .put("listing_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sale_id")
        .build())
        .put("consumer_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "consumer_id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * This is null whenever the server's reply gives no object for the field.
     */
    final @Nullable Cancel_my_agent_relation cancel_my_agent_relation;

    /**
     * The cache fields are volatile so that a value written by one thread can be seen by others.
     * If two threads race, both compute the same value, because every field they read is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Cancel_my_agent_relation cancel_my_agent_relation) {
      this.cancel_my_agent_relation = cancel_my_agent_relation;
    }

    public @Nullable Cancel_my_agent_relation cancel_my_agent_relation() {
      return this.cancel_my_agent_relation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A missing relation is written as a null object instead of calling a nested marshaller.
          writer.writeObject($responseFields[0], cancel_my_agent_relation != null ? cancel_my_agent_relation.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once, on the first call, and then reused; this is correct only because
      // the relation field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "cancel_my_agent_relation=" + cancel_my_agent_relation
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
        // Equal only when both relations are null or when they are equal by
        // Cancel_my_agent_relation.equals.
        return (this.cancel_my_agent_relation == null ? that.cancel_my_agent_relation == null : this.cancel_my_agent_relation.equals(that.cancel_my_agent_relation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null relation the result is 1000003 ^ 0, which is 1000003. Otherwise the seed is
      // XORed with the relation's hash.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (cancel_my_agent_relation == null) ? 0 : cancel_my_agent_relation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every map call.
       */
      final Cancel_my_agent_relation.Mapper cancel_my_agent_relationFieldMapper = new Cancel_my_agent_relation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is read with a sub-reader. The anonymous ObjectReader hands that
        // sub-reader to the shared nested mapper.
        final Cancel_my_agent_relation cancel_my_agent_relation = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Cancel_my_agent_relation>() {
          @Override
          public Cancel_my_agent_relation read(ResponseReader reader) {
            return cancel_my_agent_relationFieldMapper.map(reader);
          }
        });
        return new Data(cancel_my_agent_relation);
      }
    }
  }

  /**
   * The object returned by the mutation, made of ten string fields. Four of them are guaranteed
   * non-null, and the other six may be null.
   */
  public static class Cancel_my_agent_relation {
    /**
     * The position of each entry is its index in marshaller() and in Mapper.map, so reordering
     * this array breaks both. The false flag marks __typename, display_name, hash and pixel_url as
     * required. The constructor enforces exactly those four.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("business_name", "business_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hash", "hash", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("additional_data", "additional_data", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("encoded_data", "encoded_data", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pixel_url", "pixel_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("my_agent_info", "my_agent_info", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String display_name;

    final @Nullable String business_name;

    final @Nullable String phone;

    final @NotNull String hash;

    final @Nullable String image;

    final @Nullable String additional_data;

    final @Nullable String encoded_data;

    final @NotNull String pixel_url;

    final @Nullable String my_agent_info;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Required fields are checked with Utils.checkNotNull, so a reply that lacks one of them fails
     * here with the field's message. Optional fields are stored as given.
     */
    public Cancel_my_agent_relation(@NotNull String __typename, @NotNull String display_name,
        @Nullable String business_name, @Nullable String phone, @NotNull String hash,
        @Nullable String image, @Nullable String additional_data, @Nullable String encoded_data,
        @NotNull String pixel_url, @Nullable String my_agent_info) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      this.business_name = business_name;
      this.phone = phone;
      this.hash = Utils.checkNotNull(hash, "hash == null");
      this.image = image;
      this.additional_data = additional_data;
      this.encoded_data = encoded_data;
      this.pixel_url = Utils.checkNotNull(pixel_url, "pixel_url == null");
      this.my_agent_info = my_agent_info;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String display_name() {
      return this.display_name;
    }

    public @Nullable String business_name() {
      return this.business_name;
    }

    public @Nullable String phone() {
      return this.phone;
    }

    public @NotNull String hash() {
      return this.hash;
    }

    public @Nullable String image() {
      return this.image;
    }

    public @Nullable String additional_data() {
      return this.additional_data;
    }

    public @Nullable String encoded_data() {
      return this.encoded_data;
    }

    public @NotNull String pixel_url() {
      return this.pixel_url;
    }

    public @Nullable String my_agent_info() {
      return this.my_agent_info;
    }

    /**
     * The fields are written in index order, and the nullable ones may be written as null values.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], display_name);
          writer.writeString($responseFields[2], business_name);
          writer.writeString($responseFields[3], phone);
          writer.writeString($responseFields[4], hash);
          writer.writeString($responseFields[5], image);
          writer.writeString($responseFields[6], additional_data);
          writer.writeString($responseFields[7], encoded_data);
          writer.writeString($responseFields[8], pixel_url);
          writer.writeString($responseFields[9], my_agent_info);
        }
      };
    }

    @Override
    public String toString() {
      // The cached string is built lazily, and null optional fields appear as the text null.
      if ($toString == null) {
        $toString = "Cancel_my_agent_relation{"
          + "__typename=" + __typename + ", "
          + "display_name=" + display_name + ", "
          + "business_name=" + business_name + ", "
          + "phone=" + phone + ", "
          + "hash=" + hash + ", "
          + "image=" + image + ", "
          + "additional_data=" + additional_data + ", "
          + "encoded_data=" + encoded_data + ", "
          + "pixel_url=" + pixel_url + ", "
          + "my_agent_info=" + my_agent_info
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cancel_my_agent_relation) {
        Cancel_my_agent_relation that = (Cancel_my_agent_relation) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null. Optional fields match when both are null or when they are equal.
        return this.__typename.equals(that.__typename)
         && this.display_name.equals(that.display_name)
         && (this.business_name == null ? that.business_name == null : this.business_name.equals(that.business_name))
         && (this.phone == null ? that.phone == null : this.phone.equals(that.phone))
         && this.hash.equals(that.hash)
         && (this.image == null ? that.image == null : this.image.equals(that.image))
         && (this.additional_data == null ? that.additional_data == null : this.additional_data.equals(that.additional_data))
         && (this.encoded_data == null ? that.encoded_data == null : this.encoded_data.equals(that.encoded_data))
         && this.pixel_url.equals(that.pixel_url)
         && (this.my_agent_info == null ? that.my_agent_info == null : this.my_agent_info.equals(that.my_agent_info));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1000003 and XORs in each field's hash, with 0 for a null field. Between
      // fields it multiplies by 1000003 and lets int overflow wrap. As a result, two objects that
      // differ only in field order still get different hashes.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        h ^= (business_name == null) ? 0 : business_name.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= hash.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (additional_data == null) ? 0 : additional_data.hashCode();
        h *= 1000003;
        h ^= (encoded_data == null) ? 0 : encoded_data.hashCode();
        h *= 1000003;
        h ^= pixel_url.hashCode();
        h *= 1000003;
        h ^= (my_agent_info == null) ? 0 : my_agent_info.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The mapper holds no state, and it reads fields by the indices of the shared $responseFields
     * array.
     */
    public static final class Mapper implements ResponseFieldMapper<Cancel_my_agent_relation> {
      @Override
      public Cancel_my_agent_relation map(ResponseReader reader) {
        // The reads follow the array order. A null required value is passed on as null, so the
        // constructor rejects it and the whole mapping fails.
        final String __typename = reader.readString($responseFields[0]);
        final String display_name = reader.readString($responseFields[1]);
        final String business_name = reader.readString($responseFields[2]);
        final String phone = reader.readString($responseFields[3]);
        final String hash = reader.readString($responseFields[4]);
        final String image = reader.readString($responseFields[5]);
        final String additional_data = reader.readString($responseFields[6]);
        final String encoded_data = reader.readString($responseFields[7]);
        final String pixel_url = reader.readString($responseFields[8]);
        final String my_agent_info = reader.readString($responseFields[9]);
        // The arguments follow the constructor's parameter order, which matches the reads above.
        return new Cancel_my_agent_relation(__typename, display_name, business_name, phone, hash, image, additional_data, encoded_data, pixel_url, my_agent_info);
      }
    }
  }
}
