/*
 * Defines one GraphQL query that asks for the experts of a building, optionally narrowed by a
 * sale, and the typed object tree its JSON response is read into. A caller builds the query
 * through builder() or the constructor. Variables holds the two arguments, and the library writes
 * them next to QUERY_DOCUMENT when it composes a request body. parse() hands the response to
 * Data.Mapper, which walks down through Experts_program, Segment, Expert, Contact and License,
 * each reading the fields listed in its own $responseFields array. Each class's marshaller writes
 * the same fields back in the same order, and each class memoizes its toString and hashCode over
 * final fields.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

/**
 * GraphQL query for fetching experts for a building
 */
public final class ExpertsQuery implements Query<ExpertsQuery.Data, ExpertsQuery.Data, ExpertsQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(); it is kept alongside QUERY_DOCUMENT, so any edit
     * to the document text must keep this value consistent with it.
     */
    public static final String OPERATION_ID = "dc65f172583e6b76796732b119bedc9d503b17eaa50fd52341d360ad6835f848";

    /**
     * The minifier strips whitespace from the text once, at class load. Every selection here must
     * line up with a $responseFields entry in the nested classes below, because the mappers read
     * only the fields that those arrays name.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query Experts($building_id: ID!, $sale_id: ID) {\n"
                    + "  experts_program {\n"
                    + "    __typename\n"
                    + "    segment(input: {building_id: $building_id, sale_id: $sale_id}) {\n"
                    + "      __typename\n"
                    + "      experts {\n"
                    + "        __typename\n"
                    + "        contact {\n"
                    + "          __typename\n"
                    + "          business_name\n"
                    + "          email\n"
                    + "          id\n"
                    + "          is_pro\n"
                    + "          license {\n"
                    + "            __typename\n"
                    + "            display_type\n"
                    + "          }\n"
                    + "          name\n"
                    + "          photo_uri\n"
                    + "        }\n"
                    + "        id\n"
                    + "        recent_deals_count\n"
                    + "      }\n"
                    + "      experts_api_uuid\n"
                    + "      model_version\n"
                    + "      segment_name\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Returns the operation name as written after the query keyword in QUERY_DOCUMENT; the two
     * must stay equal.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Experts";
        }
    };

    /**
     * Built once in the constructor and never replaced, so a query object always sends the same
     * argument values.
     */
    private final ExpertsQuery.Variables variables;

    /**
     * Both checks run before Variables is built. A caller that wants no sale filter must pass
     * Input.absent() here, not null; a null Input fails the second check.
     */
    public ExpertsQuery(String building_id, Input<String> sale_id) {
        Utils.checkNotNull(building_id, "building_id == null");
        Utils.checkNotNull(sale_id, "sale_id == null");
        variables = new ExpertsQuery.Variables(building_id, sale_id);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped result type of this query, so the parsed value passes
     * through unchanged.
     */
    @Override
    public ExpertsQuery.Data wrapData(ExpertsQuery.Data data) {
        return data;
    }

    @Override
    public ExpertsQuery.Variables variables() {
        return variables;
    }

    /**
     * A fresh mapper is built on each call. It is the root of the mapper chain: Data.Mapper holds
     * an Experts_program.Mapper, which holds a Segment.Mapper, and so on down to License.
     */
    @Override
    public ResponseFieldMapper<ExpertsQuery.Data> responseFieldMapper() {
        return new ExpertsQuery.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * All other parse overloads end here. The library reads the JSON from the source and runs
     * responseFieldMapper() over its data object to build the Response.
     */
    public Response<ExpertsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into an okio Buffer so the same BufferedSource path can read them.
     */
    public Response<ExpertsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses the library's default adapters, so the custom ID scalar is read with whatever default
     * conversion those adapters supply.
     */
    public Response<ExpertsQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<ExpertsQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes false for automatic persisted queries and true for including the document, so the
     * request body carries the full QUERY_DOCUMENT text along with the variables.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The general form of the two overloads above; callers pick whether to use persisted queries
     * and whether to send the document text.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * The builder starts with no building id and an absent sale id; build() must follow at least a
     * building_id() call, or it throws.
     */
    public static ExpertsQuery.Builder builder() {
        return new ExpertsQuery.Builder();
    }

    /**
     * The builder class for the current query
     */
    public static final class Builder {
        /**
         * Stays null until building_id() is called; build() rejects null, so the required variable
         * can't be left out.
         */
        private String building_id;

        /**
         * Absent means the key is left out of the variables entirely, which differs from sending
         * an explicit null.
         */
        private Input<String> sale_id = Input.absent();

        Builder() {
        }

        public ExpertsQuery.Builder building_id(String building_id) {
            this.building_id = building_id;
            return this;
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null. So sale_id(null)
         * sends "sale_id": null, while never calling this method leaves the key out of the
         * request.
         */
        public ExpertsQuery.Builder sale_id(String sale_id) {
            this.sale_id = Input.fromNullable(sale_id);
            return this;
        }

        /**
         * Lets the caller choose absent, defined or defined-null directly; only a null Input
         * object itself is rejected.
         */
        public ExpertsQuery.Builder sale_idInput(Input<String> sale_id) {
            this.sale_id = Utils.checkNotNull(sale_id, "sale_id == null");
            return this;
        }

        /**
         * The check here repeats the constructor's, so a missing building id fails with the same
         * message either way.
         */
        public ExpertsQuery build() {
            Utils.checkNotNull(building_id, "building_id == null");
            return new ExpertsQuery(building_id, sale_id);
        }
    }

    /**
     * Holds the argument values and exposes them in two forms: valueMap() for lookups by variable
     * name, and marshaller() for writing the JSON variables object.
     */
    public static final class Variables extends Operation.Variables {
        private final String building_id;

        private final Input<String> sale_id;

        /**
         * Transient, so it is left out of Java serialization. LinkedHashMap keeps insertion order,
         * so building_id always comes before sale_id when the map is iterated.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String building_id, Input<String> sale_id) {
            this.building_id = building_id;
            this.sale_id = sale_id;
            this.valueMap.put("building_id", building_id);
            // Example: an absent Input yields a map with only building_id, while
            // Input.fromNullable(null) yields {building_id=..., sale_id=null}.
            if (sale_id.defined) {
                this.valueMap.put("sale_id", this.sale_id.value);
            }
        }

        public String building_id() {
            return this.building_id;
        }

        public Input<String> sale_id() {
            return this.sale_id;
        }

        /**
         * Callers get a read-only view; the backing map is filled only in the constructor.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes both values through the ID custom type, so the scalar adapter for ID chooses
         * their JSON form. The defined check mirrors the one in the constructor so the map and the
         * written JSON agree.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("building_id", CustomType.ID, building_id);
                    if (sale_id.defined) {
                        // A defined Input may still hold null; in that case an explicit JSON null
                        // is written instead of leaving the key out.
                        writer.writeCustom("sale_id", CustomType.ID, sale_id.value != null ? (String) sale_id.value : null);
                    }
                }
            };
        }
    }

    /**
     * The wrapper data class.
     */
    public static class Data implements Operation.Data {
        /**
         * The single root field. The false flag marks it as non-optional, which matches the null
         * check in the constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("experts_program", "experts_program", null, false,
                        Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Always non-null once constructed, so equals and hashCode can call its methods without a
         * guard.
         */
        final ExpertsQuery.Experts_program experts_program;

        /**
         * Filled on the first toString call and reused afterwards. Transient, so serialized copies
         * rebuild it when it is next needed.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(ExpertsQuery.Experts_program experts_program) {
            this.experts_program = Utils.checkNotNull(experts_program, "experts_program == null");
        }

        public ExpertsQuery.Experts_program experts_program() {
            return this.experts_program;
        }

        /**
         * Writes the root object using the same ResponseField the mapper reads, so the output has
         * the shape of the response.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.$responseFields[0], experts_program.marshaller());
                }
            };
        }

        /**
         * The string is built on the first call only. Because it embeds
         * experts_program.toString(), this also fills the cached strings of every nested object.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "experts_program=" + experts_program
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ExpertsQuery.Data) {
                ExpertsQuery.Data that = (ExpertsQuery.Data) o;
                return this.experts_program.equals(that.experts_program);
            }
            return false;
        }

        /**
         * The hash is written before the flag is set, and both fields are volatile, so a reader
         * that sees the flag true also sees the stored hash. Example: if experts_program hashes to
         * 5, h becomes 1000003 ^ 5 = 1000006.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= experts_program.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Entry point for turning the response's data object into a Data. The nested mapper is
         * created once per Mapper and reused for every object it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<ExpertsQuery.Data> {
            final ExpertsQuery.Experts_program.Mapper experts_programFieldMapper = new ExpertsQuery.Experts_program.Mapper();

            @Override
            public ExpertsQuery.Data map(ResponseReader reader) {
                // readObject descends into the experts_program JSON object and runs the nested
                // mapper there.
                final ExpertsQuery.Experts_program experts_program = reader.readObject($responseFields[0],
                        new ResponseReader.ObjectReader<ExpertsQuery.Experts_program>() {
                            @Override
                            public ExpertsQuery.Experts_program read(ResponseReader reader) {
                                return experts_programFieldMapper.map(reader);
                            }
                        });
                return new ExpertsQuery.Data(experts_program);
            }
        }
    }

    public static class Experts_program {
        /**
         * The segment entry records its arguments as variable references, not literal values: each
         * one names the Variables key to take its value from. If an argument is renamed in
         * QUERY_DOCUMENT, both this map and Variables must change with it.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("segment", "segment", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("building_id", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "building_id")
                                        .build())
                                .put("sale_id", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "sale_id")
                                        .build())
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;
        final ExpertsQuery.Segment segment;
        private transient volatile String $toString;
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both fields are marked non-optional in $responseFields, and these checks enforce that at
         * construction.
         */
        public Experts_program(String __typename, ExpertsQuery.Segment segment) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.segment = Utils.checkNotNull(segment, "segment == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public ExpertsQuery.Segment segment() {
            return this.segment;
        }

        /**
         * Writes __typename and then segment, in the same order and with the same ResponseField
         * entries that Mapper.map reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], segment.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Experts_program{"
                        + "__typename=" + __typename + ", "
                        + "segment=" + segment
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ExpertsQuery.Experts_program) {
                ExpertsQuery.Experts_program that = (ExpertsQuery.Experts_program) o;
                return this.__typename.equals(that.__typename)
                        && this.segment.equals(that.segment);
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
                h ^= segment.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * One Segment.Mapper is kept per instance, so parsing a response creates the nested
         * mappers once rather than once per object.
         */
        public static final class Mapper implements ResponseFieldMapper<ExpertsQuery.Experts_program> {
            final ExpertsQuery.Segment.Mapper segmentFieldMapper = new ExpertsQuery.Segment.Mapper();

            @Override
            public ExpertsQuery.Experts_program map(ResponseReader reader) {
                // Index 0 is __typename and index 1 is segment; the indices used here and in the
                // marshaller must follow the order of $responseFields.
                final String __typename = reader.readString($responseFields[0]);
                final ExpertsQuery.Segment segment = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ExpertsQuery.Segment>() {
                            @Override
                            public ExpertsQuery.Segment read(ResponseReader reader) {
                                return segmentFieldMapper.map(reader);
                            }
                        }
                );
                return new ExpertsQuery.Experts_program(__typename, segment);
            }
        }
    }

    public static class Segment {
        /**
         * Only __typename is non-optional here. The other four entries are flagged optional, which
         * is why the constructor checks __typename alone and the equals, hashCode and marshaller
         * code guard the rest against null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("experts", "experts", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("experts_api_uuid", "experts_api_uuid", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("model_version", "model_version", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("segment_name", "segment_name", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * May be null when the response has no list. The reference is stored as given, not copied.
         */
        final List<ExpertsQuery.Expert> experts;

        final String experts_api_uuid;

        final String model_version;

        /**
         * Holds the enum form of the response string; the marshaller turns it back into its raw
         * string.
         */
        final ExpertSegment segment_name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; the other four arguments may be null and are kept as they
         * are.
         */
        public Segment(String __typename,
                       List<ExpertsQuery.Expert> experts,
                       String experts_api_uuid,
                       String model_version,
                       ExpertSegment segment_name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.experts = experts;
            this.experts_api_uuid = experts_api_uuid;
            this.model_version = model_version;
            this.segment_name = segment_name;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<ExpertsQuery.Expert> experts() {
            return this.experts;
        }

        public String experts_api_uuid() {
            return this.experts_api_uuid;
        }

        public String model_version() {
            return this.model_version;
        }

        public ExpertSegment segment_name() {
            return this.segment_name;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The list writer receives the experts list as a raw List and casts it back.
                    // Each Expert is then written through its own marshaller, in list order.
                    writer.writeList($responseFields[1], experts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Expert expert : (List<Expert>) items) {
                                listItemWriter.writeObject(expert.marshaller());
                            }
                        }
                    });
                    writer.writeString($responseFields[2], experts_api_uuid);
                    writer.writeString($responseFields[3], model_version);
                    // A null enum is written as JSON null; otherwise rawValue() supplies the
                    // string for the response.
                    writer.writeString($responseFields[4], segment_name != null ? segment_name.rawValue() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Segment{"
                        + "__typename=" + __typename + ", "
                        + "experts=" + experts + ", "
                        + "experts_api_uuid=" + experts_api_uuid + ", "
                        + "model_version=" + model_version + ", "
                        + "segment_name=" + segment_name
                        + "}";
            }
            return $toString;
        }

        /**
         * The four optional fields are compared null-safely: two nulls count as equal, while a
         * null and a non-null never do.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ExpertsQuery.Segment) {
                ExpertsQuery.Segment that = (ExpertsQuery.Segment) o;
                return this.__typename.equals(that.__typename)
                        && (this.experts == null ? that.experts == null : this.experts.equals(that.experts))
                        && (this.experts_api_uuid == null ? that.experts_api_uuid == null : this.experts_api_uuid.equals(that.experts_api_uuid))
                        && (this.model_version == null ? that.model_version == null : this.model_version.equals(that.model_version))
                        && (this.segment_name == null ? that.segment_name == null : this.segment_name.equals(that.segment_name));
            }
            return false;
        }

        /**
         * Each optional field adds 0 when null, so a Segment whose four optional fields are all
         * null hashes from __typename alone, mixed through the five multiply steps.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (experts == null) ? 0 : experts.hashCode();
                h *= 1000003;
                h ^= (experts_api_uuid == null) ? 0 : experts_api_uuid.hashCode();
                h *= 1000003;
                h ^= (model_version == null) ? 0 : model_version.hashCode();
                h *= 1000003;
                h ^= (segment_name == null) ? 0 : segment_name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ExpertsQuery.Segment> {
            final ExpertsQuery.Expert.Mapper expertFieldMapper = new ExpertsQuery.Expert.Mapper();

            @Override
            public ExpertsQuery.Segment map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Reads the experts array. For each element, listItemReader.readObject enters the
                // JSON object and the shared Expert mapper builds the Expert.
                final List<ExpertsQuery.Expert> experts = reader.readList($responseFields[1], new ResponseReader.ListReader<ExpertsQuery.Expert>() {
                    @Override
                    public ExpertsQuery.Expert read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ExpertsQuery.Expert>() {
                            @Override
                            public ExpertsQuery.Expert read(ResponseReader reader) {
                                return expertFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String experts_api_uuid = reader.readString($responseFields[2]);
                final String model_version = reader.readString($responseFields[3]);
                final ExpertSegment segment_name;
                // The string is read first and converted only when it is present, so a missing or
                // null segment_name stays null and never reaches ExpertSegment.safeValueOf.
                String segment_nameStr = reader.readString($responseFields[4]);
                //noinspection ConstantConditions
                segment_name = segment_nameStr != null ? ExpertSegment.safeValueOf(segment_nameStr) : null;
                return new ExpertsQuery.Segment(__typename, experts, experts_api_uuid, model_version, segment_name);
            }
        }
    }

    public static class Expert {
        /**
         * The id entry is built with forCustomType and CustomType.ID, so it is read and written
         * through the scalar adapters rather than as a plain string. recent_deals_count is the
         * only optional entry.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("contact", "contact", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("recent_deals_count", "recent_deals_count", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final ExpertsQuery.Contact contact;

        final String id;

        final Integer recent_deals_count;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename, contact and id are required, matching their false optional flags;
         * recent_deals_count may be null.
         */
        public Expert(String __typename, ExpertsQuery.Contact contact, String id, Integer recent_deals_count) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.contact = Utils.checkNotNull(contact, "contact == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.recent_deals_count = recent_deals_count;
        }

        public String __typename() {
            return this.__typename;
        }

        public ExpertsQuery.Contact contact() {
            return this.contact;
        }

        public String id() {
            return this.id;
        }

        public Integer recent_deals_count() {
            return this.recent_deals_count;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], contact.marshaller());
                    // The cast holds because index 2 was created by forCustomType; reordering
                    // $responseFields would make it fail at run time.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
                    writer.writeInt($responseFields[3], recent_deals_count);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Expert{"
                        + "__typename=" + __typename + ", "
                        + "contact=" + contact + ", "
                        + "id=" + id + ", "
                        + "recent_deals_count=" + recent_deals_count
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ExpertsQuery.Expert) {
                ExpertsQuery.Expert that = (ExpertsQuery.Expert) o;
                return this.__typename.equals(that.__typename)
                        && this.contact.equals(that.contact)
                        && this.id.equals(that.id)
                        && (this.recent_deals_count == null ? that.recent_deals_count == null : this.recent_deals_count.equals(that.recent_deals_count));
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
                h ^= contact.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (recent_deals_count == null) ? 0 : recent_deals_count.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the four fields in array order. The contact object goes through the shared
         * Contact.Mapper, and the id goes through the custom-type adapter.
         */
        public static final class Mapper implements ResponseFieldMapper<ExpertsQuery.Expert> {
            final ExpertsQuery.Contact.Mapper contactFieldMapper = new ExpertsQuery.Contact.Mapper();

            @Override
            public ExpertsQuery.Expert map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final ExpertsQuery.Contact contact = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ExpertsQuery.Contact>() {
                            @Override
                            public ExpertsQuery.Contact read(ResponseReader reader) {
                                return contactFieldMapper.map(reader);
                            }
                        }
                );
                // Same cast as in the marshaller. The adapter registered for CustomType.ID
                // produces the String that is stored.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                // recent_deals_count is read as a nullable Integer, so a JSON null or missing
                // value stays null rather than becoming 0.
                final Integer recent_deals_count = reader.readInt($responseFields[3]);
                return new ExpertsQuery.Expert(__typename, contact, id, recent_deals_count);
            }
        }
    }

    public static class Contact {
        /**
         * Eight fields; is_pro, license and photo_uri are the optional ones. The indices here are
         * used directly by both the mapper and the marshaller below.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("business_name", "business_name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("email", "email", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("is_pro", "is_pro", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("license", "license", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("photo_uri", "photo_uri", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String business_name;

        final String email;

        final String id;

        final Boolean is_pro;

        final ExpertsQuery.License license;

        final String name;

        final String photo_uri;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Five arguments are null-checked. is_pro, license and photo_uri are stored as given, so
         * each may be null.
         */
        public Contact(String __typename,
                       String business_name,
                       String email,
                       String id,
                       Boolean is_pro,
                       ExpertsQuery.License license,
                       String name,
                       String photo_uri) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.business_name = Utils.checkNotNull(business_name, "business_name == null");
            this.email = Utils.checkNotNull(email, "email == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.is_pro = is_pro;
            this.license = license;
            this.name = Utils.checkNotNull(name, "name == null");
            this.photo_uri = photo_uri;
        }

        public String __typename() {
            return this.__typename;
        }

        public String business_name() {
            return this.business_name;
        }

        public String email() {
            return this.email;
        }

        public String id() {
            return this.id;
        }

        public Boolean is_pro() {
            return this.is_pro;
        }

        public ExpertsQuery.License license() {
            return this.license;
        }

        public String name() {
            return this.name;
        }

        public String photo_uri() {
            return this.photo_uri;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], business_name);
                    writer.writeString($responseFields[2], email);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], id);
                    writer.writeBoolean($responseFields[4], is_pro);
                    // A null license is written as a JSON null object; otherwise its own
                    // marshaller writes its two fields.
                    writer.writeObject($responseFields[5], license != null ? license.marshaller() : null);
                    writer.writeString($responseFields[6], name);
                    writer.writeString($responseFields[7], photo_uri);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Contact{"
                        + "__typename=" + __typename + ", "
                        + "business_name=" + business_name + ", "
                        + "email=" + email + ", "
                        + "id=" + id + ", "
                        + "is_pro=" + is_pro + ", "
                        + "license=" + license + ", "
                        + "name=" + name + ", "
                        + "photo_uri=" + photo_uri
                        + "}";
            }
            return $toString;
        }

        /**
         * Required fields are compared directly, since the constructor guarantees they are not
         * null. The optional is_pro, license and photo_uri are compared null-safely.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ExpertsQuery.Contact) {
                ExpertsQuery.Contact that = (ExpertsQuery.Contact) o;
                return this.__typename.equals(that.__typename)
                        && this.business_name.equals(that.business_name)
                        && this.email.equals(that.email)
                        && this.id.equals(that.id)
                        && (this.is_pro == null ? that.is_pro == null : this.is_pro.equals(that.is_pro))
                        && (this.license == null ? that.license == null : this.license.equals(that.license))
                        && this.name.equals(that.name)
                        && (this.photo_uri == null ? that.photo_uri == null : this.photo_uri.equals(that.photo_uri));
            }
            return false;
        }

        /**
         * Each field is folded into the hash in declaration order. Swapping two lines changes the
         * result, even though equals would still treat the same objects as equal.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= business_name.hashCode();
                h *= 1000003;
                h ^= email.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (is_pro == null) ? 0 : is_pro.hashCode();
                h *= 1000003;
                h ^= (license == null) ? 0 : license.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= (photo_uri == null) ? 0 : photo_uri.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the eight fields in array order. Only license needs a nested mapper, and it is
         * created once and reused for every contact.
         */
        public static final class Mapper implements ResponseFieldMapper<ExpertsQuery.Contact> {
            final ExpertsQuery.License.Mapper licenseFieldMapper = new ExpertsQuery.License.Mapper();

            @Override
            public ExpertsQuery.Contact map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String business_name = reader.readString($responseFields[1]);
                final String email = reader.readString($responseFields[2]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final Boolean is_pro = reader.readBoolean($responseFields[4]);
                // If the license JSON value is null, the library returns null without running the
                // nested mapper, and the Contact keeps a null license.
                final ExpertsQuery.License license = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<ExpertsQuery.License>() {
                    @Override
                    public ExpertsQuery.License read(ResponseReader reader) {
                        return licenseFieldMapper.map(reader);
                    }
                });
                final String name = reader.readString($responseFields[6]);
                final String photo_uri = reader.readString($responseFields[7]);
                return new ExpertsQuery.Contact(__typename, business_name, email, id, is_pro, license, name, photo_uri);
            }
        }
    }

    public static class License {
        /**
         * Both fields are non-optional, so a License always carries a type name and a display
         * type.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("display_type", "display_type", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String display_type;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null in either field, so any License built by the mapper has both values.
         */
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
            if ($toString == null) {
                $toString = "License{"
                        + "__typename=" + __typename + ", "
                        + "display_type=" + display_type
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ExpertsQuery.License) {
                ExpertsQuery.License that = (ExpertsQuery.License) o;
                return this.__typename.equals(that.__typename)
                        && this.display_type.equals(that.display_type);
            }
            return false;
        }

        /**
         * Example: if __typename hashed to 0, h would be 1000003 after the first XOR. Multiplying
         * that by 1000003 overflows int and wraps to -721379959, which is then XORed with
         * display_type's hash.
         */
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

        /**
         * The leaf of the mapper chain: it reads two strings and needs no nested mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<ExpertsQuery.License> {
            @Override
            public ExpertsQuery.License map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String display_type = reader.readString($responseFields[1]);
                return new ExpertsQuery.License(__typename, display_type);
            }
        }
    }
}
