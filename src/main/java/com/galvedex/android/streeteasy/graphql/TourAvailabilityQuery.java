/*
 * Defines a GraphQL query that fetches the tour-scheduling availability of one rental by id, along
 * with the typed response model and the code that turns a response into that model and back. A
 * caller builds the query with the constructor or the Builder, which store the id in Variables;
 * the Apollo runtime then composes a request body from QUERY_DOCUMENT and those variables, and
 * passes the reply to parse. Parsing starts at Data.Mapper, which hands each nested object to the
 * Rental, Tour_scheduling, Availability, Availability_block_group and Block mappers in turn, each
 * reading fields by index from its class's static $responseFields array. Each marshaller walks the
 * same tree in the other direction, writing fields in that same order.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.Buffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.BufferedSource;
import java.io.IOException;

/**
 * Data serves as both the raw response type and the wrapped result type, so wrapData has nothing
 * to convert; Variables carries the single required id argument.
 */
public final class TourAvailabilityQuery implements Query<TourAvailabilityQuery.Data, TourAvailabilityQuery.Data, TourAvailabilityQuery.Variables> {

    /**
     * Returned by operationId(); it is fixed text and does not depend on the variables.
     */
    public static final String OPERATION_ID = "d17c9abab44ea36d496dfc3cebe8a5ce7d0a2f60f9ffe0186d9166d0a329e523";

    /**
     * The query text is written across many lines for readability, then passed through
     * QueryDocumentMinifier once, at class load, before it is stored. The field names and their
     * nesting here must match the names given to the ResponseField entries in each nested class,
     * because the mappers look up response values by those names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query TourAvailability($id: ID!) {\n" +
            "  rental(id: $id) {\n" +
            "    __typename\n" +
            "    tour_scheduling {\n" +
            "      __typename\n" +
            "      availability {\n" +
            "        __typename\n" +
            "        availability_block_groups {\n" +
            "          __typename\n" +
            "          blocks {\n" +
            "            __typename\n" +
            "            display_time\n" +
            "            start_time\n" +
            "          }\n" +
            "          label\n" +
            "          start_time\n" +
            "        }\n" +
            "        date\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * The name returned here matches the operation name declared at the top of QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "TourAvailability";
        }
    };

    /**
     * Set once in the constructor and returned unchanged by variables(), so every request built
     * from this instance sends the same id.
     */
    private final Variables variables;

    /**
     * A null id fails fast here with "id == null", so the package-private Variables constructor,
     * which does no check of its own, never receives null from this path.
     */
    public TourAvailabilityQuery(@NotNull String id) {
        Utils.checkNotNull(id, "id == null");
        variables = new Variables(id);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity, because Data is both the data type and the wrapped type in the Query declaration.
     */
    public Data wrapData(Data data) {
        return data;
    }

    public Variables variables() {
        return variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * A new mapper is returned on each call; the mapper builds its nested field mappers when it is
     * created and reuses them for every object it reads.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * The main parse path. The other three parse overloads end up here, and
     * SimpleOperationResponseParser drives responseFieldMapper() to build the Data tree.
     */
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, adapters);
    }

    /**
     * The ByteString is copied into an okio Buffer because the main parse method reads from a
     * BufferedSource.
     */
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, adapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar (such as the DATE and TIME fields
     * below) is decoded only if the default adapters can produce the Date these classes expect.
     */
    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, as the three-argument
     * overload names them, so the body carries the full minified query text.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, false, true, adapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets the caller choose whether to send the persisted-query form and whether to include the
     * query text; the two shorter overloads fix these to false and true.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The id stays null until id(...) is called; build() rejects a missing id, and the setter
     * itself accepts null without complaint.
     */
    public static final class Builder {
        private String id;

        Builder() {
        }

        /**
         * Returns this so calls can be chained; calling it again replaces the earlier id.
         */
        public Builder id(@NotNull String id) {
            this.id = id;
            return this;
        }

        /**
         * Checks for null here as well as in the constructor, so a Builder with no id fails with
         * the same "id == null" message.
         */
        public TourAvailabilityQuery build() {
            Utils.checkNotNull(id, "id == null");
            return new TourAvailabilityQuery(id);
        }
    }

    /**
     * Root of the response: a single required rental object. Its toString and hashCode values are
     * computed on first use and cached in volatile fields.
     */
    public static class Data implements Operation.Data {

        /**
         * Required: the constructor rejects null, so rental() never returns null.
         */
        @NotNull
        final Rental rental;
        /**
         * Cached result of toString(); null until the first call.
         */
        private transient volatile String $toString;

        /**
         * Holds one field description, built in the static block because it needs an argument map;
         * index 0 is used by both the marshaller and the mapper.
         */
        static final ResponseField[] $responseFields;

        static {
            // The rental field takes the argument id, passed as a variable reference: the map
            // {"kind": "Variable", "variableName": "id"} tells the runtime to fill it from the
            // query's $id variable instead of a literal value.
            ResponseField[] fields = new ResponseField[1];
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder variableReference = new UnmodifiableMapBuilder<>(2);
            variableReference.put("kind", "Variable");
            variableReference.put("variableName", "id");
            arguments.put("id", variableReference.build());
            // The false marks rental as non-optional, matching the @NotNull field.
            fields[0] = ResponseField.forObject("rental", "rental", arguments.build(), false, Collections.emptyList());
            $responseFields = fields;
        }

        /**
         * Together with $hashCodeMemoized, caches the hash after the first call to hashCode(); the
         * flag is needed because a computed hash of 0 cannot be told apart from "not yet
         * computed".
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Fails with "rental == null" if the mapper read no rental object.
         */
        public Data(@NotNull Rental rental) {
            this.rental = Utils.checkNotNull(rental, "rental == null");
        }

        public
        @NotNull
        Rental rental() {
            return rental;
        }

        public
        @NotNull
        ResponseFieldMarshaller marshaller() {
            // Writes the rental object with its own marshaller, so writing recurses through the
            // whole tree in the same shape the mappers read it.
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], rental.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built lazily once; rental's own toString is included, so the first call formats the
            // whole nested tree.
            if ($toString == null) {
                $toString = "Data{"
                        + "rental=" + rental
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
                return this.rental.equals(that.rental);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed only on the first call. Example: if rental.hashCode() were 5, h becomes 1 *
            // 1000003 = 1000003, then 1000003 ^ 5 = 1000006, which is cached and returned from
            // then on.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= rental.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the single rental object and wraps it in Data; a missing rental reaches the Data
         * constructor as null and is rejected there.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every rental this mapper reads.
             */
            final Rental.Mapper rentalFieldMapper = new Rental.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject hands the callback a reader positioned inside the rental object, so
                // Rental.Mapper sees only that object's fields.
                final Rental rental = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Rental>() {
                    @Override
                    public Rental read(ResponseReader reader) {
                        return rentalFieldMapper.map(reader);
                    }
                });
                return new Data(rental);
            }
        }
    }

    /**
     * The rental node: a type name plus an optional tour-scheduling object. tour_scheduling may be
     * null, and equals, hashCode and the marshaller each handle that case.
     */
    public static class Rental {

        @NotNull
        final String __typename;

        /**
         * Optional: the constructor stores null as given, and the mapper yields null when the
         * response has no value for the field.
         */
        @Nullable
        final Tour_scheduling tour_scheduling;
        private transient volatile String $toString;

        /**
         * Entry order defines the indexes the marshaller and mapper use: 0 is __typename and 1 is
         * tour_scheduling, whose true flag marks it optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("tour_scheduling", "tour_scheduling", null, true,
                        Collections.emptyList())
        };

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Rental(@NotNull String __typename, @Nullable Tour_scheduling tour_scheduling) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Not checked for null, unlike __typename, because the field is optional.
            this.tour_scheduling = tour_scheduling;
        }

        public
        @NotNull
        String __typename() {
            return this.__typename;
        }

        public
        @Nullable
        Tour_scheduling tour_scheduling() {
            return this.tour_scheduling;
        }

        public
        @NotNull
        ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Writes null rather than calling a marshaller when tour_scheduling is absent,
                    // since there is no object to describe.
                    writer.writeObject($responseFields[1], tour_scheduling != null ? tour_scheduling.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Rental{"
                        + "__typename=" + __typename + ", "
                        + "tour_scheduling=" + tour_scheduling
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof Rental) {
                Rental that = (Rental) Response;
                // Two null tour_scheduling values count as equal; a null on only one side makes
                // the objects unequal.
                return this.__typename.equals(that.__typename)
                        && (this.tour_scheduling == null ? that.tour_scheduling == null : this.tour_scheduling.equals(that.tour_scheduling));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash.
                // A null tour_scheduling contributes 0, so with a __typename hash of t the result
                // is (1000003 ^ t) * 1000003.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (tour_scheduling == null) ? 0 : tour_scheduling.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Rental> {
            final Tour_scheduling.Mapper tour_schedulingFieldMapper = new Tour_scheduling.Mapper();

            @Override
            public Rental map(ResponseReader reader) {
                // Fields are read in the order of $responseFields so each index matches the field
                // the mapper expects.
                final String __typename = reader.readString($responseFields[0]);
                // The callback runs only when the response holds an object for tour_scheduling;
                // otherwise readObject yields null and Rental keeps it as null.
                final Tour_scheduling tour_scheduling = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Tour_scheduling>() {
                    @Override
                    public Tour_scheduling read(ResponseReader reader) {
                        return tour_schedulingFieldMapper.map(reader);
                    }
                });
                return new Rental(__typename, tour_scheduling);
            }
        }
    }

    /**
     * The scheduling node: a type name and a required list of per-date Availability entries.
     */
    public static class Tour_scheduling {

        @NotNull
        final String __typename;

        @NotNull
        final java.util.List<Availability> availability;
        private transient volatile String $toString;

        /**
         * Index 0 is __typename and index 1 is the availability list; false marks the list as
         * required, though it may hold zero entries.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("availability", "availability", null, false, Collections.emptyList())
        };

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Tour_scheduling(@NotNull String __typename, @NotNull java.util.List<Availability> availability) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // An empty list is accepted; only a null list is rejected.
            this.availability = Utils.checkNotNull(availability, "availability == null");
        }

        public
        @NotNull
        String __typename() {
            return this.__typename;
        }

        public
        @NotNull
        java.util.List<Availability> availability() {
            return this.availability;
        }

        public
        @NotNull
        ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The ListWriter callback receives the list back as a raw List and writes each
                    // entry as a nested object through that entry's own marshaller.
                    writer.writeList($responseFields[1], availability, new ResponseWriter.ListWriter() {
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The cast is unchecked; it holds because the list passed to writeList
                            // is this class's List<Availability>.
                            for (Availability item : (java.util.List<Availability>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Tour_scheduling{"
                        + "__typename=" + __typename + ", "
                        + "availability=" + availability
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof Tour_scheduling) {
                Tour_scheduling that = (Tour_scheduling) Response;
                return this.__typename.equals(that.__typename)
                        && this.availability.equals(that.availability);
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
                h ^= availability.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Tour_scheduling> {
            final Availability.Mapper availabilityFieldMapper = new Availability.Mapper();

            @Override
            public Tour_scheduling map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readList calls the ListReader once for each element of the response list and
                // collects the results in the same order.
                final java.util.List<Availability> availability = reader.readList($responseFields[1], new ResponseReader.ListReader<Availability>() {
                    @Override
                    public Availability read(ResponseReader.ListItemReader reader) {
                        // Each list element is itself an object, so the item reader is entered
                        // with readObject before Availability.Mapper reads its fields.
                        return reader.readObject(new ResponseReader.ObjectReader<Availability>() {
                            @Override
                            public Availability read(ResponseReader reader) {
                                return availabilityFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Tour_scheduling(__typename, availability);
            }
        }
    }

    /**
     * One day of availability: a required list of time-block groups and the day's date.
     */
    public static class Availability {

        @NotNull
        final String __typename;

        @NotNull
        final java.util.List<Availability_block_group> availability_block_groups;

        /**
         * Holds the decoded DATE custom scalar; the constructor rejects null.
         */
        @NotNull
        final Date date;
        private transient volatile String $toString;

        /**
         * Index 2 uses CustomType.DATE, so reading and writing that field go through the scalar
         * adapter registered for DATE in the ScalarTypeAdapters in use.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("availability_block_groups", "availability_block_groups", null, false,
                        Collections.emptyList()),
                ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, Collections.emptyList())
        };

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Availability(@NotNull String __typename,
                            @NotNull java.util.List<Availability_block_group> availability_block_groups,
                            @NotNull Date date) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.availability_block_groups = Utils.checkNotNull(availability_block_groups, "availability_block_groups == null");
            this.date = Utils.checkNotNull(date, "date == null");
        }

        public
        @NotNull
        String __typename() {
            return this.__typename;
        }

        public
        @NotNull
        java.util.List<Availability_block_group> availability_block_groups() {
            return this.availability_block_groups;
        }

        public
        @NotNull
        Date date() {
            return this.date;
        }

        public
        @NotNull
        ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Writes each group through its own marshaller, keeping the group order of the
                    // list.
                    writer.writeList($responseFields[1], availability_block_groups, new ResponseWriter.ListWriter() {
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Availability_block_group item : (java.util.List<Availability_block_group>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // The cast to CustomTypeField is needed because writeCustom takes that
                    // subtype; index 2 was created with forCustomType, so the cast holds.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], date);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Availability{"
                        + "__typename=" + __typename + ", "
                        + "availability_block_groups=" + availability_block_groups + ", "
                        + "date=" + date
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof Availability) {
                Availability that = (Availability) Response;
                // Lists are compared with List.equals, which checks element count and order, so
                // the same groups in a different order are not equal.
                return this.__typename.equals(that.__typename)
                        && this.availability_block_groups.equals(that.availability_block_groups)
                        && this.date.equals(that.date);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds three fields in the order __typename, groups, date; swapping the order would
            // change every hash value, though equality would be unchanged.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= availability_block_groups.hashCode();
                h *= 1000003;
                h ^= date.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Availability> {
            final Availability_block_group.Mapper availability_block_groupFieldMapper = new Availability_block_group.Mapper();

            @Override
            public Availability map(ResponseReader reader) {
                // Reads fields in array order: the type name, then the list of groups with each
                // element mapped as a nested object, then the date.
                final String __typename = reader.readString($responseFields[0]);
                final java.util.List<Availability_block_group> availability_block_groups = reader.readList($responseFields[1], new ResponseReader.ListReader<Availability_block_group>() {
                    @Override
                    public Availability_block_group read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Availability_block_group>() {
                            @Override
                            public Availability_block_group read(ResponseReader reader) {
                                return availability_block_groupFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Converts the raw value through the DATE adapter; the result must be a Date for
                // the assignment to succeed, and the constructor then rejects a null result.
                final Date date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                return new Availability(__typename, availability_block_groups, date);
            }
        }
    }

    /**
     * A labelled group of bookable blocks with the group's start time; all four fields are
     * required.
     */
    public static class Availability_block_group {

        @NotNull
        final String __typename;

        @NotNull
        final java.util.List<Block> blocks;

        @NotNull
        final String label;

        /**
         * Stored as a Date although the response field uses the TIME scalar, so the TIME adapter
         * in use must produce a Date.
         */
        @NotNull
        final Date start_time;
        private transient volatile String $toString;

        /**
         * Four entries: 0 __typename, 1 blocks, 2 label, 3 start_time; the marshaller and mapper
         * both depend on these indexes.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("blocks", "blocks", null, false, Collections.emptyList()),
                ResponseField.forString("label", "label", null, false, Collections.emptyList()),
                ResponseField.forCustomType("start_time", "start_time", null, false, CustomType.TIME, Collections.emptyList())
        };

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Availability_block_group(@NotNull String __typename,
                                        @NotNull java.util.List<Block> blocks,
                                        @NotNull String label,
                                        @NotNull Date start_time) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.blocks = Utils.checkNotNull(blocks, "blocks == null");
            this.label = Utils.checkNotNull(label, "label == null");
            this.start_time = Utils.checkNotNull(start_time, "start_time == null");
        }

        public
        @NotNull
        String __typename() {
            return this.__typename;
        }

        public
        @NotNull
        java.util.List<Block> blocks() {
            return this.blocks;
        }

        public
        @NotNull
        String label() {
            return this.label;
        }

        public
        @NotNull
        Date start_time() {
            return this.start_time;
        }

        public
        @NotNull
        ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Writes the blocks list before label and start_time, following the order of
                    // $responseFields.
                    writer.writeList($responseFields[1], blocks, new ResponseWriter.ListWriter() {
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Block item : (java.util.List<Block>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // Index 2 is the label string and index 3 the TIME custom field; using the
                    // wrong index would write a value under another field's name.
                    writer.writeString($responseFields[2], label);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], start_time);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Availability_block_group{"
                        + "__typename=" + __typename + ", "
                        + "blocks=" + blocks + ", "
                        + "label=" + label + ", "
                        + "start_time=" + start_time
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof Availability_block_group) {
                Availability_block_group that = (Availability_block_group) Response;
                return this.__typename.equals(that.__typename)
                        && this.blocks.equals(that.blocks)
                        && this.label.equals(that.label)
                        && this.start_time.equals(that.start_time);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as the other classes, with four fields folded in: each step multiplies
            // by 1000003 and XORs in the next field's hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= blocks.hashCode();
                h *= 1000003;
                h ^= label.hashCode();
                h *= 1000003;
                h ^= start_time.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Availability_block_group> {
            /**
             * A single Block.Mapper is shared by every block in every group this mapper reads.
             */
            final Block.Mapper blockFieldMapper = new Block.Mapper();

            @Override
            public Availability_block_group map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Each block element is entered as a nested object and handed to blockFieldMapper.
                final java.util.List<Block> blocks = reader.readList($responseFields[1], new ResponseReader.ListReader<Block>() {
                    @Override
                    public Block read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Block>() {
                            @Override
                            public Block read(ResponseReader reader) {
                                return blockFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Read after the blocks list, matching index 2 of $responseFields.
                final String label = reader.readString($responseFields[2]);
                // Decoded by the TIME adapter into a Date, with index 3 cast to CustomTypeField so
                // readCustomType accepts it.
                final Date start_time = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                return new Availability_block_group(__typename, blocks, label, start_time);
            }
        }
    }

    /**
     * A single bookable time slot, holding a display string and its start time.
     */
    public static class Block {

        @NotNull
        final String __typename;

        @NotNull
        final String display_time;

        @NotNull
        final Date start_time;
        private transient volatile String $toString;

        /**
         * 0 is __typename, 1 is display_time as plain text, and 2 is start_time as a TIME custom
         * scalar; all three are required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("display_time", "display_time", null, false, Collections.emptyList()),
                ResponseField.forCustomType("start_time", "start_time", null, false, CustomType.TIME, Collections.emptyList())
        };

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects null for each of the three fields, so a response missing any of them fails when
         * the Block is built.
         */
        public Block(@NotNull String __typename,
                     @NotNull String display_time,
                     @NotNull Date start_time) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.display_time = Utils.checkNotNull(display_time, "display_time == null");
            this.start_time = Utils.checkNotNull(start_time, "start_time == null");
        }

        public
        @NotNull
        String __typename() {
            return this.__typename;
        }

        public
        @NotNull
        String display_time() {
            return this.display_time;
        }

        public
        @NotNull
        Date start_time() {
            return this.start_time;
        }

        public
        @NotNull
        ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], display_time);
                    // Writes start_time back through the TIME adapter, the reverse of the
                    // conversion the mapper applies.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], start_time);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Block{"
                        + "__typename=" + __typename + ", "
                        + "display_time=" + display_time + ", "
                        + "start_time=" + start_time
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof Block) {
                Block that = (Block) Response;
                return this.__typename.equals(that.__typename)
                        && this.display_time.equals(that.display_time)
                        && this.start_time.equals(that.start_time);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three-field fold in the order __typename, display_time, start_time, cached after the
            // first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= display_time.hashCode();
                h *= 1000003;
                h ^= start_time.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * A leaf mapper with no nested objects, so it needs no child mapper fields.
         */
        public static final class Mapper implements ResponseFieldMapper<Block> {
            @Override
            public Block map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String display_time = reader.readString($responseFields[1]);
                // Converted through the TIME scalar adapter; a missing value reaches the
                // constructor as null and is rejected there.
                final Date start_time = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                return new Block(__typename, display_time, start_time);
            }
        }
    }

    /**
     * Holds the single id argument, both as a typed field and in the map returned by valueMap().
     */
    public static final class Variables extends Operation.Variables {
        @NotNull
        private final String id;

        /**
         * A LinkedHashMap keeps keys in insertion order; it holds only "id".
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * No null check here; the callers shown in this class, the query constructor and
         * Builder.build(), check id before creating Variables.
         */
        Variables(@NotNull String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        public
        @NotNull
        String id() {
            return id;
        }

        @Override
        public
        @NotNull
        Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or change variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        public
        @NotNull
        InputFieldMarshaller marshaller() {
            // Describes how the id variable is written into the request's variables.
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written with CustomType.ID, matching the ID! type declared for $id in
                    // QUERY_DOCUMENT.
                    writer.writeCustom("id", CustomType.ID, id);
                }
            };
        }
    }
}
