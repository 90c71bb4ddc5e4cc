package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.e_2;
import com.apollographql.apollo.api.internal.g_2;
import com.apollographql.apollo.api.internal.h_2;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.p;
import com.apollographql.apollo.api.internal.q;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;
import com.galvedex.android.streeteasy.graphql.type.CustomType;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Apollo operation for the TourAvailability query. It binds a single required rental id and maps
 * the response through the nested Data, Rental, Tour_scheduling, Availability,
 * Availability_block_group and Block types. Every model type below is immutable once built, which
 * is what allows each one to cache its string and hash.
 */
public final class TourAvailabilityQuery implements n<TourAvailabilityQuery.Data, TourAvailabilityQuery.Data, TourAvailabilityQuery.Variables> {

    public static final String OPERATION_ID = "d17c9abab44ea36d496dfc3cebe8a5ce7d0a2f60f9ffe0186d9166d0a329e523";

    /**
     * The selection set here must stay in step with the $responseFields arrays and mappers below.
     * Each nested object asks for __typename, and every model class reads that field first, so
     * removing it from the document would fail the non-null checks during mapping.
     */
    public static final String QUERY_DOCUMENT = h_2.a("query TourAvailability($id: ID!) {\n" +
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

    public static final m OPERATION_NAME = new m() {
        public String name() {
            return "TourAvailability";
        }
    };

    private final Variables variables;

    /**
     * The id is the only variable and it is required. A null id is rejected here, before any
     * Variables object exists.
     */
    public TourAvailabilityQuery(@NotNull String id) {
        q.b(id, "id == null");
        variables = new Variables(id);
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

    public com.apollographql.apollo.api.m name() {
        return OPERATION_NAME;
    }

    public j<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * The other parse overloads funnel into this one, so any change to response handling belongs
     * here.
     */
    public o<Data> parse(okio.h_2 source, ScalarTypeAdapters adapters) {
        return com.apollographql.apollo.api.internal.n.b(source, this, adapters);
    }

    /**
     * The bytes are copied into a fresh buffer so the source-based overload can read them. The
     * caller's ByteString is not consumed.
     */
    public o<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) {
        f_2 buffer = new f_2();
        buffer.j1(byteString);
        return parse(buffer, adapters);
    }

    /**
     * Uses the default scalar adapters. DATE and TIME fields then decode with whatever those
     * defaults provide, not with app-registered adapters.
     */
    public o<Data> parse(okio.h_2 source) {
        return parse(source, ScalarTypeAdapters.c);
    }

    public o<Data> parse(ByteString byteString) {
        return parse(byteString, ScalarTypeAdapters.c);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
        return g_2.a(this, false, true, adapters);
    }

    /**
     * Same as the adapter overload with its defaults: automatic query persistence off and the full
     * query document included.
     */
    public ByteString composeRequestBody() {
        return g_2.a(this, false, true, ScalarTypeAdapters.c);
    }

    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        return g_2.a(this, autoPersistQueries, withQueryDocument, adapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The id is only checked in build(), so calling id(null) on the builder is accepted until
     * build() runs.
     */
    public static final class Builder {
        private String id;

        Builder() {
        }

        public Builder id(@NotNull String id) {
            this.id = id;
            return this;
        }

        public TourAvailabilityQuery build() {
            q.b(id, "id == null");
            return new TourAvailabilityQuery(id);
        }
    }

    /**
     * Root of the response. A rental is mandatory, and a response without one fails in the
     * constructor rather than producing a Data with a null rental.
     */
    public static class Data implements com.apollographql.apollo.api.l.a {

        @NotNull
        final Rental rental;
        private transient volatile String $toString;

        static final ResponseField[] $responseFields;

        static {
            // The single rental field takes its "id" argument as a reference to the query variable
            // named "id", not as a literal. Renaming the variable in QUERY_DOCUMENT or in
            // Variables requires changing "variableName" here too.
            ResponseField[] fields = new ResponseField[1];
            p arguments = new p<>(1);
            p variableReference = new p<>(2);
            variableReference.b("kind", "Variable");
            variableReference.b("variableName", "id");
            arguments.b("id", variableReference.a());
            // The false flag marks rental as non-nullable, matching the @NotNull field and the
            // null check in the constructor.
            fields[0] = ResponseField.g("rental", "rental", arguments.a(), false, Collections.emptyList());
            $responseFields = fields;
        }

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull Rental rental) {
            this.rental = q.b(rental, "rental == null");
        }

        public
        @NotNull
        Rental rental() {
            return rental;
        }

        /**
         * Writes the fields back out in the same order and index positions as $responseFields.
         */
        public
        @NotNull
        k marshaller() {
            return new k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.c($responseFields[0], rental.marshaller());
                }
            };
        }

        /**
         * Caching is valid because every field is final. The string is built once, and a race
         * between threads can only build the same text twice.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "rental=" + rental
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
                return this.rental.equals(that.rental);
            }
            return false;
        }

        /**
         * Hash is computed lazily and memoized. $hashCode is written before the volatile flag, so
         * any thread that sees the flag set also sees the finished value. With h starting at 1,
         * the multiply gives 1000003, and that is then XORed with rental's hash.
         */
        @Override
        public int hashCode() {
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
         * Reads the rental object through the nested Rental mapper. The result is passed straight
         * to the constructor, which rejects a null.
         */
        public static final class Mapper implements j<Data> {
            final Rental.Mapper rentalFieldMapper = new Rental.Mapper();

            @Override
            public Data map(l reader) {
                final Rental rental = reader.e($responseFields[0], new l.c_2<Rental>() {
                    @Override
                    public Rental a(l reader) {
                        return rentalFieldMapper.map(reader);
                    }
                });
                return new Data(rental);
            }
        }
    }

    /**
     * Rental wrapper around the scheduling data. tour_scheduling is the one nullable object in the
     * whole tree, so a rental without tour info maps to a null here, not to an error.
     */
    public static class Rental {

        @NotNull
        final String __typename;

        @Nullable
        final Tour_scheduling tour_scheduling;
        private transient volatile String $toString;

        /**
         * Index 0 must be __typename and index 1 tour_scheduling. The marshaller and the mapper
         * both address fields by these positions.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.g("tour_scheduling", "tour_scheduling", null, true,
                        Collections.emptyList())
        };

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Rental(@NotNull String __typename, @Nullable Tour_scheduling tour_scheduling) {
            this.__typename = q.b(__typename, "__typename == null");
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
        k marshaller() {
            return new k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], __typename);
                    // A null tour_scheduling is written as a null value rather than skipped,
                    // keeping the written shape the same as the schema.
                    writer.c($responseFields[1], tour_scheduling != null ? tour_scheduling.marshaller() : null);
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Rental) {
                Rental that = (Rental) o;
                // Null-safe comparison, because tour_scheduling is the only field that may be
                // absent.
                return this.__typename.equals(that.__typename)
                        && (this.tour_scheduling == null ? that.tour_scheduling == null : this.tour_scheduling.equals(that.tour_scheduling));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // The same multiply-then-XOR step is applied per field. A null tour_scheduling
                // contributes 0, so after the multiply the hash stays unchanged for that field.
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (tour_scheduling == null) ? 0 : tour_scheduling.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<Rental> {
            final Tour_scheduling.Mapper tour_schedulingFieldMapper = new Tour_scheduling.Mapper();

            @Override
            public Rental map(l reader) {
                final String __typename = reader.h($responseFields[0]);
                final Tour_scheduling tour_scheduling = reader.e($responseFields[1], new l.c_2<Tour_scheduling>() {
                    @Override
                    public Tour_scheduling a(l reader) {
                        return tour_schedulingFieldMapper.map(reader);
                    }
                });
                return new Rental(__typename, tour_scheduling);
            }
        }
    }

    /**
     * Holds the list of availability days for a rental. The list itself is required, but it may be
     * empty.
     */
    public static class Tour_scheduling {

        @NotNull
        final String __typename;

        @NotNull
        final java.util.List<Availability> availability;
        private transient volatile String $toString;

        /**
         * The list field is non-nullable, which matches the null check on availability in the
         * constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.f("availability", "availability", null, false, Collections.emptyList())
        };

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Tour_scheduling(@NotNull String __typename, @NotNull java.util.List<Availability> availability) {
            this.__typename = q.b(__typename, "__typename == null");
            this.availability = q.b(availability, "availability == null");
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
        k marshaller() {
            return new k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], __typename);
                    // Each list element is written through its own marshaller, in list order, so
                    // the output preserves the server's order.
                    writer.h($responseFields[1], availability, new com.apollographql.apollo.api.internal.m.b_2() {
                        public void a(java.util.List items, com.apollographql.apollo.api.internal.m.a listItemWriter) {
                            for (Availability item : (java.util.List<Availability>) items) {
                                listItemWriter.c(item.marshaller());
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Tour_scheduling) {
                Tour_scheduling that = (Tour_scheduling) o;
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

        public static final class Mapper implements j<Tour_scheduling> {
            final Availability.Mapper availabilityFieldMapper = new Availability.Mapper();

            @Override
            public Tour_scheduling map(l reader) {
                final String __typename = reader.h($responseFields[0]);
                // List items are read one object at a time through the Availability mapper.
                // Element order follows the response.
                final java.util.List<Availability> availability = reader.a($responseFields[1], new l.b_2<Availability>() {
                    @Override
                    public Availability a(l.a reader) {
                        return reader.c(new l.c_2<Availability>() {
                            @Override
                            public Availability a(l reader) {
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
     * One day of availability. date is a custom DATE scalar decoded to java.util.Date, and it
     * groups the time blocks offered on that day.
     */
    public static class Availability {

        @NotNull
        final String __typename;

        @NotNull
        final java.util.List<Availability_block_group> availability_block_groups;

        @NotNull
        final Date date;
        private transient volatile String $toString;

        /**
         * The order is __typename, block groups, then date. Index 2 is created as a custom-typed
         * field, which is why the marshaller and mapper cast that entry before reading or writing
         * the Date.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.f("availability_block_groups", "availability_block_groups", null, false,
                        Collections.emptyList()),
                ResponseField.b("date", "date", null, false, CustomType.DATE, Collections.emptyList())
        };

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Availability(@NotNull String __typename,
                            @NotNull java.util.List<Availability_block_group> availability_block_groups,
                            @NotNull Date date) {
            this.__typename = q.b(__typename, "__typename == null");
            this.availability_block_groups = q.b(availability_block_groups, "availability_block_groups == null");
            this.date = q.b(date, "date == null");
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
        k marshaller() {
            return new k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], __typename);
                    writer.h($responseFields[1], availability_block_groups, new com.apollographql.apollo.api.internal.m.b_2() {
                        public void a(java.util.List items, com.apollographql.apollo.api.internal.m.a listItemWriter) {
                            for (Availability_block_group item : (java.util.List<Availability_block_group>) items) {
                                listItemWriter.c(item.marshaller());
                            }
                        }
                    });
                    // The cast is only valid for the entry built with CustomType.DATE. Reordering
                    // the array would break it at runtime.
                    writer.b((ResponseField.d_2) $responseFields[2], date);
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Availability) {
                Availability that = (Availability) o;
                return this.__typename.equals(that.__typename)
                        && this.availability_block_groups.equals(that.availability_block_groups)
                        && this.date.equals(that.date);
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
                h ^= availability_block_groups.hashCode();
                h *= 1000003;
                h ^= date.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<Availability> {
            final Availability_block_group.Mapper availability_block_groupFieldMapper = new Availability_block_group.Mapper();

            @Override
            public Availability map(l reader) {
                final String __typename = reader.h($responseFields[0]);
                final java.util.List<Availability_block_group> availability_block_groups = reader.a($responseFields[1], new l.b_2<Availability_block_group>() {
                    @Override
                    public Availability_block_group a(l.a reader) {
                        return reader.c(new l.c_2<Availability_block_group>() {
                            @Override
                            public Availability_block_group a(l reader) {
                                return availability_block_groupFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Depends on a scalar adapter for DATE being available in the adapters used for
                // parsing.
                final Date date = reader.b((ResponseField.d_2) $responseFields[2]);
                return new Availability(__typename, availability_block_groups, date);
            }
        }
    }

    /**
     * A labelled group of bookable blocks within a day. start_time uses the TIME custom scalar and
     * is also stored as a Date.
     */
    public static class Availability_block_group {

        @NotNull
        final String __typename;

        @NotNull
        final java.util.List<Block> blocks;

        @NotNull
        final String label;

        @NotNull
        final Date start_time;
        private transient volatile String $toString;

        /**
         * Field positions 0 to 3 are __typename, blocks, label, start_time. Index 3 is the
         * custom-typed entry that gets cast below.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.f("blocks", "blocks", null, false, Collections.emptyList()),
                ResponseField.h("label", "label", null, false, Collections.emptyList()),
                ResponseField.b("start_time", "start_time", null, false, CustomType.TIME, Collections.emptyList())
        };

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Availability_block_group(@NotNull String __typename,
                                        @NotNull java.util.List<Block> blocks,
                                        @NotNull String label,
                                        @NotNull Date start_time) {
            this.__typename = q.b(__typename, "__typename == null");
            this.blocks = q.b(blocks, "blocks == null");
            this.label = q.b(label, "label == null");
            this.start_time = q.b(start_time, "start_time == null");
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
        k marshaller() {
            return new k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], __typename);
                    writer.h($responseFields[1], blocks, new com.apollographql.apollo.api.internal.m.b_2() {
                        public void a(java.util.List items, com.apollographql.apollo.api.internal.m.a listItemWriter) {
                            for (Block item : (java.util.List<Block>) items) {
                                listItemWriter.c(item.marshaller());
                            }
                        }
                    });
                    writer.e($responseFields[2], label);
                    // Only index 3 is a custom TIME field. Writing label or blocks through this
                    // path would fail the cast.
                    writer.b((ResponseField.d_2) $responseFields[3], start_time);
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Availability_block_group) {
                Availability_block_group that = (Availability_block_group) o;
                return this.__typename.equals(that.__typename)
                        && this.blocks.equals(that.blocks)
                        && this.label.equals(that.label)
                        && this.start_time.equals(that.start_time);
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
                h ^= blocks.hashCode();
                h *= 1000003;
                h ^= label.hashCode();
                h *= 1000003;
                // With four fields, the multiply-and-XOR step runs four times in declaration
                // order. Reordering the fields changes the hash but not equality.
                h ^= start_time.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<Availability_block_group> {
            final Block.Mapper blockFieldMapper = new Block.Mapper();

            @Override
            public Availability_block_group map(l reader) {
                final String __typename = reader.h($responseFields[0]);
                final java.util.List<Block> blocks = reader.a($responseFields[1], new l.b_2<Block>() {
                    @Override
                    public Block a(l.a reader) {
                        return reader.c(new l.c_2<Block>() {
                            @Override
                            public Block a(l reader) {
                                return blockFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // label is read after the blocks list to mirror the array order. Like the other
                // strings, it must be non-null or the constructor throws.
                final String label = reader.h($responseFields[2]);
                final Date start_time = reader.b((ResponseField.d_2) $responseFields[3]);
                return new Availability_block_group(__typename, blocks, label, start_time);
            }
        }
    }

    /**
     * A single bookable slot. display_time is the server-formatted text and start_time the parsed
     * TIME value. The two are independent and are not checked against each other.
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
         * Index 2 is the custom-typed start_time entry. Indices 0 and 1 are plain strings.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("display_time", "display_time", null, false, Collections.emptyList()),
                ResponseField.b("start_time", "start_time", null, false, CustomType.TIME, Collections.emptyList())
        };

        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Block(@NotNull String __typename,
                     @NotNull String display_time,
                     @NotNull Date start_time) {
            this.__typename = q.b(__typename, "__typename == null");
            this.display_time = q.b(display_time, "display_time == null");
            this.start_time = q.b(start_time, "start_time == null");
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
        k marshaller() {
            return new k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], __typename);
                    writer.e($responseFields[1], display_time);
                    writer.b((ResponseField.d_2) $responseFields[2], start_time);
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Block) {
                Block that = (Block) o;
                return this.__typename.equals(that.__typename)
                        && this.display_time.equals(that.display_time)
                        && this.start_time.equals(that.start_time);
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
                h ^= display_time.hashCode();
                h *= 1000003;
                h ^= start_time.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<Block> {
            @Override
            public Block map(l reader) {
                final String __typename = reader.h($responseFields[0]);
                final String display_time = reader.h($responseFields[1]);
                final Date start_time = reader.b((ResponseField.d_2) $responseFields[2]);
                return new Block(__typename, display_time, start_time);
            }
        }
    }

    /**
     * Query variables. valueMap keeps insertion order, and callers only ever get a read-only view
     * of it.
     */
    public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
        @NotNull
        private final String id;

        /**
         * The map is transient and filled in the constructor, so it always contains exactly the
         * "id" entry and nothing else.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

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
            // An unmodifiable view, so callers cannot add or replace variables. The backing map is
            // still the live one.
            return Collections.unmodifiableMap(valueMap);
        }

        public
        @NotNull
        e_2 marshaller() {
            return new e_2() {
                public void a(com.apollographql.apollo.api.internal.f_2 writer) {
                    // id is written as the ID custom scalar, matching the "$id: ID!" declaration
                    // in QUERY_DOCUMENT.
                    writer.b("id", CustomType.ID, id);
                }
            };
        }
    }
}
