/*
 * Describes one GraphQL query with no variables that fetches a single user profile object, and
 * turns the server's reply into immutable Java values. UserProfileQuery gives Apollo's request
 * composer its query text, fixed id and name. Its parse overloads all end in
 * SimpleOperationResponseParser, which runs Data.Mapper; that mapper in turn runs
 * User_profile.Mapper, which reads each field by its position in the shared $responseFields table.
 * The marshallers walk the same tables to write the objects back out, and both data classes cache
 * their toString and hashCode results in volatile fields after the first call.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.galvedex.android.streeteasy.graphql.type.CurrentState;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.MoveDateRange;
import com.galvedex.android.streeteasy.graphql.type.SearchType;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import okio.ByteString;
import okio.Buffer;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.BufferedSource;
import java.io.IOException;

public final class UserProfileQuery implements Query<UserProfileQuery.Data, UserProfileQuery.Data, Operation.Variables> {
    /**
     * Fixed identifier handed out unchanged by operationId(); it travels with the query text
     * below, so the two should only ever change together.
     */
    public static final String OPERATION_ID = "ccf7759972e471f10522c5b8b72a73cba12f407274a9906c396d82a1b1ab92fa";

    /**
     * Minify collapses the whitespace of the query text. Every field that User_profile.Mapper
     * reads must be listed here, because a field the server is not asked for comes back absent.
     * For __typename, the only required field, an absent value would fail construction.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query UserProfile {\n" + "  user_profile {\n" + "    __typename\n" + "    buy_sell_move_date\n"
                    + "    commute_to\n" + "    commute_to_coordinates\n" + "    current_state\n" + "    email\n"
                    + "    first_time_home_buyer\n" + "    live_in_nyc\n" + "    name\n" + "    phone\n"
                    + "    rental_move_in_date\n" + "    search_type\n" + "  }\n" + "}");

    /**
     * The returned name matches the name written after the query keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME =
            new OperationName() {
                @Override
                public String name() {
                    return "UserProfile";
                }
            };

    private final Operation.Variables variables;

    public UserProfileQuery() {
        // The query takes no arguments, so every instance carries the shared empty variables
        // object.
        variables = Operation.EMPTY_VARIABLES;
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
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call builds a fresh mapper; a Data.Mapper holds its own nested User_profile.Mapper.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // The data type and the wrapped type are the same class here, so the parsed value is
        // returned as it is.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public ByteString composeRequestBody() {
        // Uses the defaults of the three-argument overload: no persisted-query flag, the query
        // document included, and the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(
            boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The two shorter overloads call the composer directly with the first two flags fixed to
        // false and true; this one lets the caller choose both flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public Response<Data> parse(final ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are copied into an okio Buffer so they can be read as a BufferedSource. Every
        // parse overload ends in the one taking a source and adapters.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    public Response<Data> parse(final ByteString byteString) throws IOException {
        // rental_move_in_date is read through a custom type adapter and cast to Date. A caller
        // whose DATE adapter is not in the default set should use the overload that takes
        // adapters.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(final BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser reads the reply and runs responseFieldMapper() over its data, building Data
        // and then User_profile.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public static Builder builder() {
        // Builder has no settings, so build() gives the same result as the public constructor.
        return new Builder();
    }

    public static class Data implements Operation.Data {
        /**
         * One required object field; the false argument marks user_profile as non-optional in the
         * reply.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forObject("user_profile", "user_profile", null, false, Collections.emptyList())
        };

        final User_profile user_profile;

        /**
         * Filled on the first toString() call. Volatile makes the stored string visible to other
         * threads; two threads racing here both build equal strings.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a legal hash value and cannot double as the "not
         * computed yet" marker.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(User_profile user_profile) {
            // A missing user_profile makes construction throw, rather than leaving a Data whose
            // equals and hashCode would dereference null.
            Utils.checkNotNull(user_profile, "user_profile == null");
            this.user_profile = user_profile;
        }

        public User_profile user_profile() {
            return this.user_profile;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes under the same ResponseField used for reading and hands the nested
                    // fields to User_profile's own marshaller.
                    writer.writeObject($responseFields[0], user_profile.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached once; the field is final, so the string stays accurate as long as the
                // profile it prints does not change.
                $toString = "Data{" + "user_profile=" + user_profile + "}";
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
                return this.user_profile.equals(that.user_profile);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Start at 1, multiply by 1000003, then xor in the field's hash. For example, a
                // profile hash of 5 gives 1000003 ^ 5 = 1000006.
                int h = 1;
                h *= 1000003;
                h ^= user_profile.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * The nested mapper keeps no state between calls, so a single instance serves every
             * map() call of this mapper.
             */
            final User_profile.Mapper user_profileFieldMapper = new User_profile.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject steps into the nested JSON object and calls the ObjectReader with a
                // reader scoped to that object's fields.
                final User_profile user_profile =
                        reader.readObject(
                                $responseFields[0],
                                new ResponseReader.ObjectReader<
                                        User_profile>() {
                                    @Override
                                    public User_profile read(ResponseReader reader) {
                                        return user_profileFieldMapper.map(
                                                reader);
                                    }
                                });
                return new Data(user_profile);
            }
        }
    }

    public static class User_profile {
        /**
         * Order is significant: the marshaller and the mapper both address these entries by index
         * 0 to 11, so inserting or moving an entry shifts every later index. Only __typename is
         * non-optional. The three enum-typed fields travel as plain strings, and index 10 must
         * stay a custom-type field because both sides cast it to CustomTypeField.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("buy_sell_move_date", "buy_sell_move_date", null, true, Collections.emptyList()),
                ResponseField.forString("commute_to", "commute_to", null, true, Collections.emptyList()),
                ResponseField.forList("commute_to_coordinates", "commute_to_coordinates", null, true, Collections.emptyList()),
                ResponseField.forString("current_state", "current_state", null, true, Collections.emptyList()),
                ResponseField.forString("email", "email", null, true, Collections.emptyList()),
                ResponseField.forBoolean("first_time_home_buyer", "first_time_home_buyer", null, true, Collections.emptyList()),
                ResponseField.forBoolean("live_in_nyc", "live_in_nyc", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("phone", "phone", null, true, Collections.emptyList()),
                ResponseField.forCustomType("rental_move_in_date", "rental_move_in_date", null, true, CustomType.DATE,
                        Collections.emptyList()),
                ResponseField.forString("search_type", "search_type", null, true, Collections.emptyList()),
        };

        /**
         * The only field the constructor rejects when null.
         */
        final String __typename;

        /**
         * Held as an enum type, converted from the raw reply string by the mapper and written back
         * as rawValue().
         */
        final MoveDateRange buy_sell_move_date;

        final String commute_to;

        /**
         * Stored exactly as passed, with no copy, so the list the mapper built is the one kept and
         * returned by the getter.
         */
        final List<Double> commute_to_coordinates;

        final CurrentState current_state;

        final String email;

        final Boolean first_time_home_buyer;

        final Boolean live_in_nyc;

        final String name;

        final String phone;

        /**
         * A mutable Date stored as passed and returned as is by its getter.
         */
        final Date rental_move_in_date;

        final SearchType search_type;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * The toString and hashCode caches are computed once. The list and the Date passed in must
         * not be changed afterwards, or the cached values and equals would disagree.
         */
        private transient volatile boolean $hashCodeMemoized;

        public User_profile(
                String __typename,
                MoveDateRange buy_sell_move_date,
                String commute_to,
                List<Double> commute_to_coordinates,
                CurrentState current_state,
                String email,
                Boolean first_time_home_buyer,
                Boolean live_in_nyc,
                String name,
                String phone,
                Date rental_move_in_date,
                SearchType search_type) {
            // The other eleven arguments may be null, mirroring the optional flags in
            // $responseFields.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.buy_sell_move_date = buy_sell_move_date;
            this.commute_to = commute_to;
            this.commute_to_coordinates = commute_to_coordinates;
            this.current_state = current_state;
            this.email = email;
            this.first_time_home_buyer = first_time_home_buyer;
            this.live_in_nyc = live_in_nyc;
            this.name = name;
            this.phone = phone;
            this.rental_move_in_date = rental_move_in_date;
            this.search_type = search_type;
        }

        public String __typename() {
            return this.__typename;
        }

        public MoveDateRange buy_sell_move_date() {
            return this.buy_sell_move_date;
        }

        public String commute_to() {
            return this.commute_to;
        }

        public List<Double> commute_to_coordinates() {
            return this.commute_to_coordinates;
        }

        public CurrentState current_state() {
            return this.current_state;
        }

        public String email() {
            return this.email;
        }

        public Boolean first_time_home_buyer() {
            return this.first_time_home_buyer;
        }

        public Boolean live_in_nyc() {
            return this.live_in_nyc;
        }

        public String name() {
            return this.name;
        }

        public String phone() {
            return this.phone;
        }

        public Date rental_move_in_date() {
            return this.rental_move_in_date;
        }

        public SearchType search_type() {
            return this.search_type;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Enum-typed values are written as their raw string, and a null is passed
                    // through as null instead of calling rawValue().
                    writer.writeString($responseFields[1], buy_sell_move_date != null ? buy_sell_move_date.rawValue() : null);
                    writer.writeString($responseFields[2], commute_to);
                    writer.writeList($responseFields[3], commute_to_coordinates, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                // Each element is cast to Double, matching the List<Double> the
                                // mapper reads for this field.
                                listItemWriter.writeDouble((Double) item);
                            }
                        }
                    });
                    writer.writeString($responseFields[4], current_state != null ? current_state.rawValue() : null);
                    writer.writeString($responseFields[5], email);
                    writer.writeBoolean($responseFields[6], first_time_home_buyer);
                    writer.writeBoolean($responseFields[7], live_in_nyc);
                    writer.writeString($responseFields[8], name);
                    writer.writeString($responseFields[9], phone);
                    // The cast holds only because entry 10 was built with forCustomType. The
                    // writer converts the Date through the DATE adapter.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], rental_move_in_date);
                    writer.writeString($responseFields[11], search_type != null ? search_type.rawValue() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Lists every field in table order; nested values print through their own
                // toString().
                $toString = "User_profile{" + "__typename=" + __typename + ", " + "buy_sell_move_date="
                        + buy_sell_move_date + ", " + "commute_to=" + commute_to + ", "
                        + "commute_to_coordinates=" + commute_to_coordinates + ", " + "current_state="
                        + current_state + ", " + "email=" + email + ", " + "first_time_home_buyer="
                        + first_time_home_buyer + ", " + "live_in_nyc=" + live_in_nyc + ", " + "name=" + name
                        + ", " + "phone=" + phone + ", " + "rental_move_in_date=" + rental_move_in_date
                        + ", " + "search_type=" + search_type + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof User_profile) {
                User_profile that = (User_profile) Response;
                // __typename is compared directly because it is never null. Every other field
                // treats two nulls as equal and a null against a non-null as unequal, matching the
                // hashCode below, where null adds 0.
                return this.__typename.equals(that.__typename)
                        && (this.buy_sell_move_date == null
                                ? that.buy_sell_move_date == null
                                : this.buy_sell_move_date.equals(that.buy_sell_move_date))
                        && (this.commute_to == null ? that.commute_to == null : this.commute_to.equals(that.commute_to))
                        && (this.commute_to_coordinates == null
                                ? that.commute_to_coordinates == null
                                : this.commute_to_coordinates.equals(that.commute_to_coordinates))
                        && (this.current_state == null
                                ? that.current_state == null
                                : this.current_state.equals(that.current_state))
                        && (this.email == null ? that.email == null : this.email.equals(that.email))
                        && (this.first_time_home_buyer == null
                                ? that.first_time_home_buyer == null
                                : this.first_time_home_buyer.equals(that.first_time_home_buyer))
                        && (this.live_in_nyc == null
                                ? that.live_in_nyc == null
                                : this.live_in_nyc.equals(that.live_in_nyc))
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.phone == null ? that.phone == null : this.phone.equals(that.phone))
                        && (this.rental_move_in_date == null
                                ? that.rental_move_in_date == null
                                : this.rental_move_in_date.equals(that.rental_move_in_date))
                        && (this.search_type == null ? that.search_type == null : this.search_type.equals(that.search_type));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same scheme as Data, repeated for all twelve fields in table order. A null field
                // still takes the multiply step but xors in 0, so its position still affects the
                // result.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (buy_sell_move_date == null) ? 0 : buy_sell_move_date.hashCode();
                h *= 1000003;
                h ^= (commute_to == null) ? 0 : commute_to.hashCode();
                h *= 1000003;
                h ^= (commute_to_coordinates == null) ? 0 : commute_to_coordinates.hashCode();
                h *= 1000003;
                h ^= (current_state == null) ? 0 : current_state.hashCode();
                h *= 1000003;
                h ^= (email == null) ? 0 : email.hashCode();
                h *= 1000003;
                h ^= (first_time_home_buyer == null) ? 0 : first_time_home_buyer.hashCode();
                h *= 1000003;
                h ^= (live_in_nyc == null) ? 0 : live_in_nyc.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (phone == null) ? 0 : phone.hashCode();
                h *= 1000003;
                h ^= (rental_move_in_date == null) ? 0 : rental_move_in_date.hashCode();
                h *= 1000003;
                h ^= (search_type == null) ? 0 : search_type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<User_profile> {
            @Override
            public User_profile map(ResponseReader reader) {
                // Reads follow the table positions; each read looks up the field by the response
                // name stored in its ResponseField.
                final String __typename = reader.readString($responseFields[0]);
                final String buy_sell_move_date = reader.readString($responseFields[1]);
                final String commute_to = reader.readString($responseFields[2]);
                // readList calls the ListReader once per array element, producing a Double for
                // each entry.
                final List<Double> commute_to_coordinates =
                        reader.readList($responseFields[3], new ResponseReader.ListReader<Double>() {
                            @Override
                            public Double read(ResponseReader.ListItemReader reader) {
                                return reader.readDouble();
                            }
                        });
                final String current_state = reader.readString($responseFields[4]);
                final String email = reader.readString($responseFields[5]);
                final Boolean first_time_home_buyer = reader.readBoolean($responseFields[6]);
                final Boolean live_in_nyc = reader.readBoolean($responseFields[7]);
                final String name = reader.readString($responseFields[8]);
                final String phone = reader.readString($responseFields[9]);
                // readCustomType converts the raw value with the adapter registered for
                // CustomType.DATE; the cast assumes that adapter yields a Date.
                final Date rental_move_in_date = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
                final String search_type = reader.readString($responseFields[11]);
                // Raw strings become enum values only when present. A null stays null without
                // calling safeValueOf, so absent enum fields remain null in the profile.
                return new User_profile(
                        __typename,
                        buy_sell_move_date != null ? MoveDateRange.safeValueOf(buy_sell_move_date) : null,
                        commute_to,
                        commute_to_coordinates,
                        current_state != null ? CurrentState.safeValueOf(current_state) : null,
                        email,
                        first_time_home_buyer,
                        live_in_nyc,
                        name,
                        phone,
                        rental_move_in_date,
                        search_type != null ? SearchType.safeValueOf(search_type) : null);
            }
        }
    }

    public static final class Builder {
        /**
         * Package-private constructor; code outside the package obtains a Builder through
         * UserProfileQuery.builder().
         */
        Builder() {}

        public UserProfileQuery build() {
            return new UserProfileQuery();
        }
    }
}
