package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.g_2;
import com.apollographql.apollo.api.internal.h_2;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.q;
import com.apollographql.apollo.api.l;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;
import com.galvedex.android.streeteasy.graphql.type.CurrentState;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.MoveDateRange;
import com.galvedex.android.streeteasy.graphql.type.SearchType;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import okio.ByteString;
import okio.f_2;

public final class UserProfileQuery implements n<UserProfileQuery.Data, UserProfileQuery.Data, l.b_2> {
    public static final String OPERATION_ID = "ccf7759972e471f10522c5b8b72a73cba12f407274a9906c396d82a1b1ab92fa";

    /**
     * The text must stay consistent with OPERATION_ID and with the fields listed in
     * User_profile.$responseFields; adding a field here without a matching entry there leaves it
     * unread.
     */
    public static final String QUERY_DOCUMENT = h_2
            .a("query UserProfile {\n" + "  user_profile {\n" + "    __typename\n" + "    buy_sell_move_date\n"
                    + "    commute_to\n" + "    commute_to_coordinates\n" + "    current_state\n" + "    email\n"
                    + "    first_time_home_buyer\n" + "    live_in_nyc\n" + "    name\n" + "    phone\n"
                    + "    rental_move_in_date\n" + "    search_type\n" + "  }\n" + "}");

    public static final m OPERATION_NAME =
            new m() {
                @Override
                public String name() {
                    return "UserProfile";
                }
            };

    private final l.b_2 variables;

    public UserProfileQuery() {
        // The query takes no arguments, so the shared empty variables value is used.
        variables = l.a;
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
    public l.b_2 variables() {
        return variables;
    }

    @Override
    public j<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public m name() {
        return OPERATION_NAME;
    }

    /**
     * Defaults to sending the full query document without automatic persisted queries, using the
     * default scalar adapters.
     */
    public ByteString composeRequestBody() {
        return g_2.a(this, false, true, ScalarTypeAdapters.c);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(
            boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * The bytes are copied into a buffer so the source-based parse can read them.
     */
    public o<Data> parse(final ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) {
        f_2 buffer = new f_2();
        buffer.j1(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    /**
     * Uses the default scalar adapters, so custom types such as DATE are decoded with the built-in
     * adapters.
     */
    public o<Data> parse(final ByteString byteString) {
        return parse(byteString, ScalarTypeAdapters.c);
    }

    public o<Data> parse(final okio.h_2 source) {
        return parse(source, ScalarTypeAdapters.c);
    }

    public o<Data> parse(final okio.h_2 source, ScalarTypeAdapters scalarTypeAdapters) {
        // All parse overloads end here, so changes to decoding only need to be made in one place.
        return com.apollographql.apollo.api.internal.n.b(source, this, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Data implements l.a {
        /**
         * user_profile is declared non-optional, matching the non-null check in the constructor.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.g("user_profile", "user_profile", null, false, Collections.emptyList())
        };

        final User_profile user_profile;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(User_profile user_profile) {
            // A null user_profile fails here, so a response without a profile cannot produce a
            // Data instance.
            q.b(user_profile, "user_profile == null");
            this.user_profile = user_profile;
        }

        public User_profile user_profile() {
            return this.user_profile;
        }

        @Override
        public k marshaller() {
            return new k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    // The nested object is written through its own marshaller, which emits all
                    // twelve profile fields.
                    writer.c($responseFields[0], user_profile.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // The string is built once and cached; the volatile fields let another thread see the
            // cached value once it is set.
            if ($toString == null) {
                $toString = "Data{" + "user_profile=" + user_profile + "}";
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
                return this.user_profile.equals(that.user_profile);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Single-field hash: h = 1 * 1000003 ^ user_profile.hashCode().
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= user_profile.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<Data> {
            final User_profile.Mapper user_profileFieldMapper = new User_profile.Mapper();

            @Override
            public Data map(com.apollographql.apollo.api.internal.l reader) {
                // The nested reader is handed to the profile mapper, which reads its fields in
                // array order.
                final User_profile user_profile =
                        reader.e(
                                $responseFields[0],
                                new com.apollographql.apollo.api.internal.l.c_2<
                                        User_profile>() {
                                    @Override
                                    public User_profile a(com.apollographql.apollo.api.internal.l reader) {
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
         * Only __typename is declared non-optional; every other field may be absent or null in the
         * response.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("buy_sell_move_date", "buy_sell_move_date", null, true, Collections.emptyList()),
                ResponseField.h("commute_to", "commute_to", null, true, Collections.emptyList()),
                ResponseField.f("commute_to_coordinates", "commute_to_coordinates", null, true, Collections.emptyList()),
                ResponseField.h("current_state", "current_state", null, true, Collections.emptyList()),
                ResponseField.h("email", "email", null, true, Collections.emptyList()),
                ResponseField.a("first_time_home_buyer", "first_time_home_buyer", null, true, Collections.emptyList()),
                ResponseField.a("live_in_nyc", "live_in_nyc", null, true, Collections.emptyList()),
                ResponseField.h("name", "name", null, true, Collections.emptyList()),
                ResponseField.h("phone", "phone", null, true, Collections.emptyList()),
                ResponseField.b("rental_move_in_date", "rental_move_in_date", null, true, CustomType.DATE,
                        Collections.emptyList()),
                ResponseField.h("search_type", "search_type", null, true, Collections.emptyList()),
        };

        final String __typename;

        final MoveDateRange buy_sell_move_date;

        final String commute_to;

        final List<Double> commute_to_coordinates;

        final CurrentState current_state;

        final String email;

        final Boolean first_time_home_buyer;

        final Boolean live_in_nyc;

        final String name;

        final String phone;

        final Date rental_move_in_date;

        final SearchType search_type;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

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
            // __typename is the only required value, which lets equals and hashCode call it
            // directly without a null check.
            q.b(__typename, "__typename == null");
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

        public k marshaller() {
            return new k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    // Enum fields are written back as their rawValue so the output matches what
                    // the mapper reads; null fields are written as null.
                    writer.e($responseFields[0], __typename);
                    writer.e($responseFields[1], buy_sell_move_date != null ? buy_sell_move_date.rawValue() : null);
                    writer.e($responseFields[2], commute_to);
                    writer.h($responseFields[3], commute_to_coordinates, new com.apollographql.apollo.api.internal.m.b_2() {
                        @Override
                        public void a(List items, com.apollographql.apollo.api.internal.m.a listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.b((Double) item);
                            }
                        }
                    });
                    writer.e($responseFields[4], current_state != null ? current_state.rawValue() : null);
                    writer.e($responseFields[5], email);
                    writer.d($responseFields[6], first_time_home_buyer);
                    writer.d($responseFields[7], live_in_nyc);
                    writer.e($responseFields[8], name);
                    writer.e($responseFields[9], phone);
                    // The DATE field is written through the custom-type path so the same scalar
                    // adapter used for reading encodes it.
                    writer.b((ResponseField.d_2) $responseFields[10], rental_move_in_date);
                    writer.e($responseFields[11], search_type != null ? search_type.rawValue() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built once on first call and reused; the fields are final, so the text does not
            // change for this instance.
            if ($toString == null) {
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User_profile) {
                User_profile that = (User_profile) o;
                // Nullable fields compare equal when both are null; otherwise equals of the field
                // value decides.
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
            // Hash is built as h = (h * 1000003) ^ fieldHash for each field in declaration order,
            // with null fields contributing 0; for example, with all optional fields null the
            // result is ((1 * 1000003) ^ __typename.hashCode()) multiplied by 1000003 and xored
            // with 0 eleven more times.
            if (!$hashCodeMemoized) {
                // The value is computed once and kept, which relies on the fields being final.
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

        public static final class Mapper implements j<User_profile> {
            @Override
            public User_profile map(com.apollographql.apollo.api.internal.l reader) {
                // Fields are read by index into $responseFields, so each index here must match the
                // order of that array and of the writes in marshaller; reordering the array
                // without updating both breaks the mapping silently.
                final String __typename = reader.h($responseFields[0]);
                final String buy_sell_move_date = reader.h($responseFields[1]);
                final String commute_to = reader.h($responseFields[2]);
                final List<Double> commute_to_coordinates =
                        reader.a($responseFields[3], new com.apollographql.apollo.api.internal.l.b_2<Double>() {
                            @Override
                            public Double a(com.apollographql.apollo.api.internal.l.a reader) {
                                return reader.readDouble();
                            }
                        });
                final String current_state = reader.h($responseFields[4]);
                final String email = reader.h($responseFields[5]);
                final Boolean first_time_home_buyer = reader.f($responseFields[6]);
                final Boolean live_in_nyc = reader.f($responseFields[7]);
                final String name = reader.h($responseFields[8]);
                final String phone = reader.h($responseFields[9]);
                // The DATE custom type is decoded by the scalar adapters passed to parse, so the
                // cast to Date holds only while that adapter yields Date.
                final Date rental_move_in_date = (Date) reader.b((ResponseField.d_2) $responseFields[10]);
                final String search_type = reader.h($responseFields[11]);
                // Enum-typed fields arrive as raw strings; a null string stays null, and any other
                // value goes through safeValueOf rather than valueOf.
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
         * Package-private so instances are obtained through UserProfileQuery.builder().
         */
        Builder() {}

        /**
         * Every build yields an equivalent query, since there are no variables to set.
         */
        public UserProfileQuery build() {
            return new UserProfileQuery();
        }
    }
}
