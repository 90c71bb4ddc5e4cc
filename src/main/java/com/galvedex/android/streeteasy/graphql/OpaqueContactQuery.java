/*
 * Defines a GraphQL query that looks up a sale by a required sale id and fetches its
 * premier_agent_contact, passing an optional consumer id, and turns the JSON reply into an
 * immutable Data → Sale → Premier_agent_contact object tree. A caller builds the query (directly
 * or through Builder), and the Apollo runtime reads QUERY_DOCUMENT, operationId() and Variables to
 * compose the request body. It then hands the reply to responseFieldMapper(), whose nested Mappers
 * read each level through that level's static $responseFields array. Each marshaller writes fields
 * back in the same array order, so the array indices are shared state between reading and writing.
 * Every model caches its toString and hashCode after first use, which is sound only because all
 * model fields are final.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.galvedex.android.streeteasy.graphql.type.CustomType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.Buffer;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.BufferedSource;
import java.io.IOException;

public final class OpaqueContactQuery implements Query<OpaqueContactQuery.Data, OpaqueContactQuery.Data, OpaqueContactQuery.Variables> {
    /**
     * Fixed identifier handed out by operationId(); the request composers below read it through
     * this query object.
     */
    public static final String OPERATION_ID = "a30d4423e737b04638e428a985e160797958168332d4660d5d050aa566858d90";

    /**
     * Minified once when the class loads. sale_id is declared ID! (required) and consumer_id as a
     * nullable String, matching the Input wrapper used for it. Field names and arguments here must
     * match the $responseFields arrays below, because the mappers look up reply fields by those
     * names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query OpaqueContactQuery($sale_id: ID!, $consumer_id: String) {\n"
            + "  sale(id: $sale_id) {\n"
            + "    __typename\n"
            + "    premier_agent_contact(consumer_id: $consumer_id) {\n"
            + "      __typename\n"
            + "      display_name\n"
            + "      business_name\n"
            + "      phone\n"
            + "      hash\n"
            + "      image\n"
            + "      additional_data\n"
            + "      encoded_data\n"
            + "      pixel_url\n"
            + "      my_agent_info\n"
            + "    }\n"
            + "  }\n"
            + "}"
    );

    /**
     * One shared constant, so every instance reports the same operation name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "OpaqueContactQuery";
        }
    };

    private final Variables variables;

    /**
     * Both arguments must be non-null; a missing consumer id is expressed as Input.absent(), not
     * as null. Passing null fails at once through checkNotNull instead of later, when the request
     * is composed.
     */
    public OpaqueContactQuery(String sale_id, Input<String> consumer_id) {
        Utils.checkNotNull(sale_id, "sale_id == null");
        Utils.checkNotNull(consumer_id, "consumer_id == null");
        this.variables = new Variables(sale_id, consumer_id);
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
        // A fresh mapper on each call; it keeps only its child mappers and no per-reply state.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The parser drives the mapper from responseFieldMapper() over the JSON in source and uses
     * adapters for custom scalars such as the ID-typed sale_id.
     */
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, adapters);
    }

    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
        // The bytes are copied into an Okio Buffer because the parser only reads from a
        // BufferedSource.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, adapters);
    }

    public Response<Data> parse(BufferedSource source) throws IOException {
        // Uses the library's default adapters; callers with their own custom scalar mappings must
        // use the two-argument overload.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
        // autoPersistQueries false and withQueryDocument true: the full query text is sent in the
        // body.
        return OperationRequestBodyComposer.compose(this, false, true, adapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }

    public ByteString composeRequestBody() {
        // Same body as the adapter overload above, but with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable collector of the two variables; build() is the only way to get a query from it.
     */
    public static final class Builder {
        private String sale_id;
        /**
         * Starts absent, so a builder whose consumer id is never set produces a request with no
         * consumer_id variable at all.
         */
        private Input<String> consumer_id = Input.absent();

        Builder() {
        }

        public Builder sale_id(String sale_id) {
            this.sale_id = sale_id;
            return this;
        }

        public Builder consumer_id(String consumer_id) {
            // fromNullable marks the input as defined even for null, so after this call
            // consumer_id is sent, possibly as an explicit null. To leave it out, pass
            // Input.absent() to consumer_idInput.
            this.consumer_id = Input.fromNullable(consumer_id);
            return this;
        }

        public Builder consumer_idInput(Input<String> consumer_id) {
            // Lets the caller choose defined or absent directly; a null wrapper is rejected here
            // rather than in build().
            this.consumer_id = Utils.checkNotNull(consumer_id, "consumer_id == null");
            return this;
        }

        public OpaqueContactQuery build() {
            // Only sale_id can still be null here: consumer_id starts absent and neither setter
            // can leave it null.
            Utils.checkNotNull(sale_id, "sale_id == null");
            return new OpaqueContactQuery(sale_id, consumer_id);
        }
    }

    /**
     * Holds the operation's arguments in two forms: a name-to-value map and a marshaller that
     * writes the same values as JSON.
     */
    public static final class Variables extends Operation.Variables {
        private final String sale_id;

        private final Input<String> consumer_id;

        /**
         * Insertion-ordered, so sale_id always comes first. It is transient, so it is left out of
         * Java serialization of this object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String sale_id, Input<String> consumer_id) {
            this.sale_id = sale_id;
            this.consumer_id = consumer_id;
            this.valueMap.put("sale_id", sale_id);
            // Only a defined input gets an entry. With consumer_id absent the map holds just
            // sale_id; with it defined as null the map holds a null value under "consumer_id".
            if (consumer_id.defined) {
                this.valueMap.put("consumer_id", consumer_id.value);
            }
        }

        public String sale_id() {
            return sale_id;
        }

        public Input<String> consumer_id() {
            return consumer_id;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the internal map; callers cannot add or remove variables through
            // it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written through the ID custom type, so the ScalarTypeAdapters given to the
                    // composer decide its JSON form.
                    writer.writeCustom("sale_id", CustomType.ID, sale_id);
                    // Same defined test as the constructor, so the JSON body and valueMap() always
                    // list the same variables. A defined null writes consumer_id as null.
                    if (Variables.this.consumer_id.defined) {
                        writer.writeString("consumer_id", (String) consumer_id.value);
                    }
                }
            };
        }
    }

    /**
     * Root of the reply; it holds only the sale selected by sale_id.
     */
    public static class Data implements Operation.Data {
        /**
         * One non-nullable object field. Its id argument is recorded as a reference to the sale_id
         * variable rather than a literal, so it is resolved against this operation's variables.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forObject("sale", "sale", new UnmodifiableMapBuilder(1)
                .put("id", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "sale_id")
                    .build()
                )
                .build(), false, Collections.emptyList())
        };

        /**
         * Never null once constructed; the constructor rejects a null sale.
         */
        final Sale sale;

        /**
         * Lazily built text, cached because every field it reads is final.
         */
        private transient volatile String $toString;

        /**
         * Cached hash. A race between threads only computes the same value twice.
         */
        private transient volatile int $hashCode;

        /**
         * Separate flag because 0 is a legitimate hash value and cannot mark "not computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(Sale sale) {
            this.sale = Utils.checkNotNull(sale, "sale == null");
        }

        public Sale sale() {
            return this.sale;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Index 0 is the only entry in Data.$responseFields; the nested sale writes
                    // its own fields.
                    writer.writeObject(Data.$responseFields[0], sale.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                    + "sale=" + sale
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
                return this.sale.equals(that.sale);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Multiply-then-XOR mix. For example, if sale.hashCode() is 5, h becomes 1 *
                // 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
                int h = 1;
                h *= 1000003;
                h ^= sale.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Sale.Mapper saleFieldMapper = new Sale.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The nested object is read through the shared child mapper. If the reply holds
                // null for sale, the Data constructor's null check throws.
                final Sale sale = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Sale>() {
                    @Override
                    public Sale read(ResponseReader reader) {
                        return saleFieldMapper.map(reader);
                    }
                });
                return new Data(sale);
            }
        }
    }

    /**
     * The selected sale: its GraphQL type name and a contact record that may be missing.
     */
    public static class Sale {
        /**
         * Index 0 is __typename (required) and index 1 is premier_agent_contact (nullable). The
         * contact field's consumer_id argument refers to the variable, so it follows whatever
         * Variables holds.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("premier_agent_contact", "premier_agent_contact", new UnmodifiableMapBuilder(1)
                .put("consumer_id", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "consumer_id")
                    .build()
                )
                .build(), true, Collections.emptyList())
        };

        final String __typename;

        final Premier_agent_contact premier_agent_contact;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Sale(String __typename, Premier_agent_contact premier_agent_contact) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Left unchecked because the field is declared nullable; callers of
            // premier_agent_contact() must handle null.
            this.premier_agent_contact = premier_agent_contact;
        }

        public String __typename() {
            return this.__typename;
        }

        public Premier_agent_contact premier_agent_contact() {
            return this.premier_agent_contact;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // A missing contact is written as a null object instead of calling a
                    // marshaller on null.
                    writer.writeObject($responseFields[1], premier_agent_contact != null ? premier_agent_contact.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Sale{"
                    + "__typename=" + __typename + ", "
                    + "premier_agent_contact=" + premier_agent_contact
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof Sale) {
                Sale that = (Sale) Response;
                // The __typename comparison is direct because it is never null; the contact
                // comparison is null-safe, so two sales both lacking a contact are equal.
                return this.__typename.equals(that.__typename)
                    && (this.premier_agent_contact == null ? that.premier_agent_contact == null : this.premier_agent_contact.equals(that.premier_agent_contact));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Two mixing rounds, one per field, in $responseFields order; a null contact
                // contributes 0 to the second XOR.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (premier_agent_contact == null) ? 0 : premier_agent_contact.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Sale> {
            final Premier_agent_contact.Mapper premier_agent_contactFieldMapper = new Premier_agent_contact.Mapper();

            @Override
            public Sale map(ResponseReader reader) {
                // Reads follow the $responseFields indices; a null __typename in the reply makes
                // the constructor throw.
                final String __typename = reader.readString($responseFields[0]);
                final Premier_agent_contact premier_agent_contact = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Premier_agent_contact>() {
                    @Override
                    public Premier_agent_contact read(ResponseReader reader) {
                        return premier_agent_contactFieldMapper.map(reader);
                    }
                });
                return new Sale(__typename, premier_agent_contact);
            }
        }
    }

    /**
     * Ten string fields describing the contact. __typename, display_name, hash and pixel_url are
     * declared non-nullable; the other six may be null.
     */
    public static class Premier_agent_contact {
        /**
         * Indices 0 to 9 are used by both the mapper and the marshaller. Inserting or reordering
         * an entry means updating every index in this class. Only the false nullable flags, at 0,
         * 1, 4 and 8, mark required fields.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("display_name", "display_name", null, false, Collections.emptyList()),
            ResponseField.forString("business_name", "business_name", null, true, Collections.emptyList()),
            ResponseField.forString("phone", "phone", null, true, Collections.emptyList()),
            ResponseField.forString("hash", "hash", null, false, Collections.emptyList()),
            ResponseField.forString("image", "image", null, true, Collections.emptyList()),
            ResponseField.forString("additional_data", "additional_data", null, true, Collections.emptyList()),
            ResponseField.forString("encoded_data", "encoded_data", null, true, Collections.emptyList()),
            ResponseField.forString("pixel_url", "pixel_url", null, false, Collections.emptyList()),
            ResponseField.forString("my_agent_info", "my_agent_info", null, true, Collections.emptyList())
        };

        final String __typename;

        final String display_name;

        final String business_name;

        final String phone;

        final String hash;

        final String image;

        final String additional_data;

        final String encoded_data;

        final String pixel_url;

        final String my_agent_info;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Exactly the four fields declared non-nullable are null-checked; the six optional ones
         * are stored as given, null included.
         */
        public Premier_agent_contact(String __typename, String display_name, String business_name, String phone, String hash, String image, String additional_data, String encoded_data, String pixel_url, String my_agent_info) {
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

        public String __typename() {
            return this.__typename;
        }

        public String display_name() {
            return this.display_name;
        }

        public String business_name() {
            return this.business_name;
        }

        public String phone() {
            return this.phone;
        }

        public String hash() {
            return this.hash;
        }

        public String image() {
            return this.image;
        }

        public String additional_data() {
            return this.additional_data;
        }

        public String encoded_data() {
            return this.encoded_data;
        }

        public String pixel_url() {
            return this.pixel_url;
        }

        public String my_agent_info() {
            return this.my_agent_info;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // All ten fields are written in array order; optional fields that are null are
                    // written as null, not skipped.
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
            if ($toString == null) {
                // Built once and reused. The optional fields print as "null" when absent.
                $toString = "Premier_agent_contact{"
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
        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof Premier_agent_contact) {
                Premier_agent_contact that = (Premier_agent_contact) Response;
                // Required fields compare directly; each optional field uses a null-safe test, so
                // null matches only null.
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
            if (!$hashCodeMemoized) {
                // Ten multiply-then-XOR rounds in field order, with 0 standing in for each null
                // optional field. Equal objects under equals() therefore get equal hashes.
                int h = 1;
                h *= 1000003;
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

        public static final class Mapper implements ResponseFieldMapper<Premier_agent_contact> {
            @Override
            public Premier_agent_contact map(ResponseReader reader) {
                // Each read uses the same index as the marshaller. A null in any of the four
                // required fields surfaces as the constructor's null check, after all ten reads.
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
                return new Premier_agent_contact(__typename, display_name, business_name, phone, hash, image, additional_data, encoded_data, pixel_url, my_agent_info);
            }
        }
    }
}
