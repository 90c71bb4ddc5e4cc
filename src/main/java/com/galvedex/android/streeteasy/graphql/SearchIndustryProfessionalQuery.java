/*
 * Builds a GraphQL query that fetches one industry-professional contact, picked by a string token
 * passed as the agentSHA variable, and turns the JSON response into immutable Java objects. The
 * outer class holds the variables and gives the Apollo runtime the minified query text, the
 * operation name, request-body composers and parse entry points. Parsing runs through nested
 * Mapper classes: Data.Mapper reads search_industry_professional, its Mapper reads
 * IndustryProfessionalContact, and that Mapper reads the optional Image. Each model's static
 * $responseFields array fixes its field order, and its marshaller and Mapper index into that same
 * array, so the arrays, the indices and the query text must stay in step.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData can return its argument
 * unchanged and callers get the mapped tree as it is.
 */
public final class SearchIndustryProfessionalQuery implements Query<SearchIndustryProfessionalQuery.Data, SearchIndustryProfessionalQuery.Data, SearchIndustryProfessionalQuery.Variables> {
    /**
     * Opaque identifier returned by operationId(); nothing in this class derives it or checks it
     * against the query text.
     */
    public static final String OPERATION_ID = "c391c0d59500be3c4dd6bbb90d21aa556df6d5e69d48b9a71a0a1e8ee6323ad5";

    /**
     * Minified once at class load and shared by every instance. The field names and nesting here
     * must match the $responseFields descriptors below, because the mappers look up response keys
     * by those descriptors. The url arguments 30, 30 and 80 are repeated in Image's static block.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SearchIndustryProfessional($agentSHA: String!) {\n" +
            "  search_industry_professional {\n" +
            "    __typename\n" +
            "    industryProfessionalContact(sharedListingToken: $agentSHA) {\n" +
            "      __typename\n" +
            "      id\n" +
            "      business_name\n" +
            "      business_url\n" +
            "      display_name\n" +
            "      email\n" +
            "      first_name\n" +
            "      image {\n" +
            "        __typename\n" +
            "        url(width: 30, height: 30, quality: 80)\n" +
            "      }\n" +
            "      phone\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * A single shared anonymous instance; name() always returns the same operation name that
     * appears after the query keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "SearchIndustryProfessional";
        }
    };

    /**
     * Set once in the constructor and never replaced, so variables() returns the same object on
     * every call.
     */
    private final Variables variables;

    /**
     * Fails fast on a null token through Utils.checkNotNull, so a Variables object never holds a
     * null agentSHA.
     */
    public SearchIndustryProfessionalQuery(String agentSHA) {
        Utils.checkNotNull(agentSHA, "agentSHA == null");
        variables = new Variables(agentSHA);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Data wrapData(Data data) {
        return data;
    }

    public Variables variables() {
        return variables;
    }

    /**
     * Returns a new root mapper on each call; it builds its child mappers as fields, so this one
     * object can map the whole response tree.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Uses the defaults autoPersistQueries false and withQueryDocument true, so the body carries
     * the full query text, and uses the default scalar adapters.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same flags as the no-argument form, but custom scalars such as the contact id are encoded
     * with the caller's adapters.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Gives the caller full control of the three options that are passed straight to
     * OperationRequestBodyComposer.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Each parse overload ends in the BufferedSource form below; this one adds the default scalar
     * adapters.
     */
    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString,
                         ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so the streaming
        // overload can read them.
        Buffer source = new Buffer();
        source.write(byteString);
        return parse(source, scalarTypeAdapters);
    }

    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(BufferedSource source,
                         ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // SimpleOperationResponseParser reads the response and uses this query's
        // responseFieldMapper to build Data; the adapters passed in decode custom scalars such as
        // the id field.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Lets callers set agentSHA in any order before build; a missing value is only caught when
     * build runs.
     */
    public static final class Builder {
        private String agentSHA;

        Builder() {
        }

        public Builder agentSHA(String agentSHA) {
            this.agentSHA = agentSHA;
            return this;
        }

        public SearchIndustryProfessionalQuery build() {
            // Checks here as well as in the constructor so the error comes from build with the
            // same message.
            Utils.checkNotNull(agentSHA, "agentSHA == null");
            return new SearchIndustryProfessionalQuery(agentSHA);
        }
    }

    /**
     * Keeps the single variable both as a field and in an insertion-ordered map; valueMap and
     * marshaller must name the same key, agentSHA, that QUERY_DOCUMENT declares.
     */
    public static final class Variables extends Operation.Variables {
        private final String agentSHA;

        /**
         * Transient, so it is left out of Java serialization; it is filled only in the
         * constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String agentSHA) {
            this.agentSHA = agentSHA;
            this.valueMap.put("agentSHA", this.agentSHA);
        }

        public String agentSHA() {
            return agentSHA;
        }

        /**
         * Gives a read-only view, so callers cannot add or remove variables after construction.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The key written here is the one the sharedListingToken argument map in
                    // Search_industry_professional points to by variableName.
                    writer.writeString("agentSHA", agentSHA);
                }
            };
        }
    }

    /**
     * Root of the response tree; it holds one required object read from the top-level
     * search_industry_professional field.
     */
    public static class Data implements Operation.Data {
        /**
         * The fourth argument, false, marks the field as not optional, which matches the non-null
         * check in the constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("search_industry_professional", "search_industry_professional", null, false, Collections.emptyList())
        };

        final Search_industry_professional search_industry_professional;

        /**
         * Filled on the first toString call and reused after that; if two threads race, each
         * builds the same string, so either result is correct.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash and cannot mark the cache as empty.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(Search_industry_professional search_industry_professional) {
            this.search_industry_professional = Utils.checkNotNull(search_industry_professional, "search_industry_professional == null");
        }

        public Search_industry_professional search_industry_professional() {
            return this.search_industry_professional;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes the child through its own marshaller, so marshalling recurses down
                    // the same tree the mappers built.
                    writer.writeObject($responseFields[0], search_industry_professional.marshaller());
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "search_industry_professional=" + search_industry_professional
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data that = (Data) obj;
                // The field is non-null by construction, so equals is called on it directly with
                // no null guard.
                return this.search_industry_professional.equals(that.search_industry_professional);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // The hash starts at 1, multiplies by 1000003 and XORs in each field's hash. With
                // a child hash of 5: 1 × 1000003 = 1000003, and 1000003 XOR 5 = 1000006. Larger
                // values wrap around in int arithmetic without error.
                int h = 1;
                h *= 1000003;
                h ^= search_industry_professional.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every map call, so mapping makes no new
             * child mappers.
             */
            final Search_industry_professional.Mapper search_industry_professionalFieldMapper = new Search_industry_professional.Mapper();

            public Data map(ResponseReader reader) {
                // The ObjectReader is given a reader scoped to the nested object; if the response
                // holds null here, the Data constructor's non-null check throws rather than yield
                // a partial tree.
                final Search_industry_professional search_industry_professional = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Search_industry_professional>() {
                    @Override
                    public Search_industry_professional read(ResponseReader reader) {
                        return search_industry_professionalFieldMapper.map(reader);
                    }
                });
                return new Data(search_industry_professional);
            }
        }
    }

    /**
     * Middle level of the tree, holding the type name and the required contact looked up with the
     * token argument.
     */
    public static class Search_industry_professional {
        /**
         * Assigned in a static block because the contact's argument map needs several put calls
         * before the array can be built.
         */
        static final ResponseField[] $responseFields;

        static {
            // The contact is looked up by the $agentSHA query variable
            UnmodifiableMapBuilder sharedListingToken = new UnmodifiableMapBuilder<>(2);
            // The kind and variableName entries mark the argument as a reference to a query
            // variable rather than a literal value; variableName must equal the key used in
            // Variables.
            sharedListingToken.put("kind", "Variable");
            sharedListingToken.put("variableName", "agentSHA");
            // The builder is given a size of 1 for its single argument entry.
            UnmodifiableMapBuilder contactArguments = new UnmodifiableMapBuilder<>(1);
            contactArguments.put("sharedListingToken", sharedListingToken.build());
            // The order here, __typename at 0 and the contact at 1, is the order the marshaller
            // and Mapper index by.
            $responseFields = new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forObject("industryProfessionalContact", "industryProfessionalContact", contactArguments.build(), false, Collections.emptyList())
            };
        }

        final String __typename;

        final IndustryProfessionalContact industryProfessionalContact;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both fields are required, and the constructor rejects null for each, so the getters
         * never return null.
         */
        public Search_industry_professional(String __typename, IndustryProfessionalContact industryProfessionalContact) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.industryProfessionalContact = Utils.checkNotNull(industryProfessionalContact, "industryProfessionalContact == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public IndustryProfessionalContact industryProfessionalContact() {
            return this.industryProfessionalContact;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], industryProfessionalContact.marshaller());
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Search_industry_professional{"
                        + "__typename=" + __typename + ", "
                        + "industryProfessionalContact=" + industryProfessionalContact
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Search_industry_professional) {
                Search_industry_professional that = (Search_industry_professional) obj;
                // Both fields are non-null by construction, so they are compared without null
                // guards.
                return this.__typename.equals(that.__typename)
                        && this.industryProfessionalContact.equals(that.industryProfessionalContact);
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
                h ^= industryProfessionalContact.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Search_industry_professional> {
            /**
             * Reused across map calls, like the mapper field in Data.Mapper.
             */
            final IndustryProfessionalContact.Mapper industryProfessionalContactFieldMapper = new IndustryProfessionalContact.Mapper();

            public Search_industry_professional map(ResponseReader reader) {
                // Reads in descriptor order and passes the results to the constructor, which
                // rejects a null type name or contact.
                final String __typename = reader.readString($responseFields[0]);
                final IndustryProfessionalContact industryProfessionalContact = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<IndustryProfessionalContact>() {
                    @Override
                    public IndustryProfessionalContact read(ResponseReader reader) {
                        return industryProfessionalContactFieldMapper.map(reader);
                    }
                });
                return new Search_industry_professional(__typename, industryProfessionalContact);
            }
        }
    }

    /**
     * The contact record. business_name, business_url, image and phone are marked optional and may
     * be null; __typename, id, display_name, email and first_name are required.
     */
    public static class IndustryProfessionalContact {
        /**
         * Positions 0 to 8 are hard-coded in the marshaller and Mapper; inserting or moving a
         * field means updating every index that follows it.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("business_name", "business_name", null, true, Collections.emptyList()),
                ResponseField.forString("business_url", "business_url", null, true, Collections.emptyList()),
                ResponseField.forString("display_name", "display_name", null, false, Collections.emptyList()),
                ResponseField.forString("email", "email", null, false, Collections.emptyList()),
                ResponseField.forString("first_name", "first_name", null, false, Collections.emptyList()),
                ResponseField.forObject("image", "image", null, true, Collections.emptyList()),
                ResponseField.forString("phone", "phone", null, true, Collections.emptyList())
        };

        final String __typename;

        final String id;

        final String business_name;

        final String business_url;

        final String display_name;

        final String email;

        final String first_name;

        final Image image;

        final String phone;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only the required fields go through checkNotNull; the four optional ones are stored as
         * given, null included.
         */
        public IndustryProfessionalContact(String __typename, String id, String business_name, String business_url, String display_name, String email, String first_name, Image image, String phone) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.business_name = business_name;
            this.business_url = business_url;
            this.display_name = Utils.checkNotNull(display_name, "display_name == null");
            this.email = Utils.checkNotNull(email, "email == null");
            this.first_name = Utils.checkNotNull(first_name, "first_name == null");
            this.image = image;
            this.phone = phone;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String business_name() {
            return this.business_name;
        }

        public String business_url() {
            return this.business_url;
        }

        public String display_name() {
            return this.display_name;
        }

        public String email() {
            return this.email;
        }

        public String first_name() {
            return this.first_name;
        }

        public Image image() {
            return this.image;
        }

        public String phone() {
            return this.phone;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The cast is needed to reach writeCustom; id is a CustomType.ID scalar, so
                    // the adapters used during composing or writing turn the String into its wire
                    // form.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeString($responseFields[2], business_name);
                    writer.writeString($responseFields[3], business_url);
                    writer.writeString($responseFields[4], display_name);
                    writer.writeString($responseFields[5], email);
                    writer.writeString($responseFields[6], first_name);
                    // A null image is written as null instead of calling its marshaller, which
                    // would throw.
                    writer.writeObject($responseFields[7], image != null ? image.marshaller() : null);
                    writer.writeString($responseFields[8], phone);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "IndustryProfessionalContact{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "business_name=" + business_name + ", "
                        + "business_url=" + business_url + ", "
                        + "display_name=" + display_name + ", "
                        + "email=" + email + ", "
                        + "first_name=" + first_name + ", "
                        + "image=" + image + ", "
                        + "phone=" + phone
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof IndustryProfessionalContact) {
                IndustryProfessionalContact that = (IndustryProfessionalContact) obj;
                // Required fields are compared directly; each optional field is equal only if both
                // sides are null or both values are equal.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && (this.business_name == null ? that.business_name == null : this.business_name.equals(that.business_name))
                        && (this.business_url == null ? that.business_url == null : this.business_url.equals(that.business_url))
                        && this.display_name.equals(that.display_name)
                        && this.email.equals(that.email)
                        && this.first_name.equals(that.first_name)
                        && (this.image == null ? that.image == null : this.image.equals(that.image))
                        && (this.phone == null ? that.phone == null : this.phone.equals(that.phone));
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
                // A null optional field adds 0, so it still takes part in the multiply-and-XOR
                // chain like any other field.
                h ^= (business_name == null) ? 0 : business_name.hashCode();
                h *= 1000003;
                h ^= (business_url == null) ? 0 : business_url.hashCode();
                h *= 1000003;
                h ^= display_name.hashCode();
                h *= 1000003;
                h ^= email.hashCode();
                h *= 1000003;
                h ^= first_name.hashCode();
                h *= 1000003;
                h ^= (image == null) ? 0 : image.hashCode();
                h *= 1000003;
                h ^= (phone == null) ? 0 : phone.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<IndustryProfessionalContact> {
            /**
             * Reused across map calls for the nested image object.
             */
            final Image.Mapper imageFieldMapper = new Image.Mapper();

            public IndustryProfessionalContact map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Read through the CustomType.ID adapter from the active ScalarTypeAdapters and
                // returned as a String.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String business_name = reader.readString($responseFields[2]);
                final String business_url = reader.readString($responseFields[3]);
                final String display_name = reader.readString($responseFields[4]);
                final String email = reader.readString($responseFields[5]);
                final String first_name = reader.readString($responseFields[6]);
                // When the response holds null for image, the result is null and the constructor
                // accepts it, since image is optional.
                final Image image = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Image>() {
                    @Override
                    public Image read(ResponseReader reader) {
                        return imageFieldMapper.map(reader);
                    }
                });
                final String phone = reader.readString($responseFields[8]);
                // The arguments follow the constructor's parameter order, which differs from none
                // of the descriptor order, so both orders must be changed together.
                return new IndustryProfessionalContact(__typename, id, business_name, business_url, display_name, email, first_name, image, phone);
            }
        }
    }

    /**
     * Small required-field record for the contact's picture, holding its type name and a URL
     * requested at the fixed size in the query text.
     */
    public static class Image {
        static final ResponseField[] $responseFields;

        static {
            // Unlike the variable reference in Search_industry_professional, these arguments are
            // plain literal values; they must stay equal to width 30, height 30 and quality 80 in
            // QUERY_DOCUMENT.
            UnmodifiableMapBuilder urlArguments = new UnmodifiableMapBuilder<>(3);
            urlArguments.put("width", 30);
            urlArguments.put("height", 30);
            urlArguments.put("quality", 80);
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

        /**
         * Both fields are required, so an image object that exists always has a non-null url, even
         * though the contact's image itself may be null.
         */
        public Image(String __typename, String url) {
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
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Written in descriptor order, index 0 and then 1, matching the Mapper below.
                    writer.writeString($responseFields[1], url);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Image{"
                        + "__typename=" + __typename + ", "
                        + "url=" + url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Image) {
                Image that = (Image) obj;
                return this.__typename.equals(that.__typename)
                        && this.url.equals(that.url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two fields, so the multiply-and-XOR step runs twice; a null cannot reach here
            // because the constructor rejects it.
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

        public static final class Mapper implements ResponseFieldMapper<Image> {
            /**
             * The last Mapper in the chain; it has no nested objects, so it reads two strings and
             * returns.
             */
            public Image map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String url = reader.readString($responseFields[1]);
                return new Image(__typename, url);
            }
        }
    }
}
