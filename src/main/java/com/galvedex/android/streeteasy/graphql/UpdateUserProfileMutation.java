/*
 * Builds the UpdateUserProfile GraphQL mutation with Apollo. It holds one required
 * UserProfileInput variable, supplies the minified mutation text and an operation id for the
 * request body, and turns the JSON response back into typed objects. A caller builds the mutation
 * through the constructor or Builder, sends the output of composeRequestBody, then passes the
 * response bytes to parse, which drives Data.Mapper and Update_user_profile.Mapper over a
 * ResponseReader. Data holds the single update_user_profile object, and Update_user_profile holds
 * its typename plus three nullable fields. Each response class can also marshal itself back
 * through a ResponseWriter, and caches its toString and hashCode after first use.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.galvedex.android.streeteasy.graphql.type.CurrentState;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.SearchType;
import com.galvedex.android.streeteasy.graphql.type.UserProfileInput;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.Buffer;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.BufferedSource;
import java.io.IOException;

public final class UpdateUserProfileMutation implements Mutation<UpdateUserProfileMutation.Data, UpdateUserProfileMutation.Data, UpdateUserProfileMutation.Variables> {
    /**
     * Returned by operationId(); OperationRequestBodyComposer uses it as this operation's
     * identifier in the request body.
     */
    public static final String OPERATION_ID = "9ce499449c96c2d390261c38e812c3d5170049336984768af199d4e8d4f71fe9";
    /**
     * Minified once at class load, so whitespace and newlines are collapsed before the text is
     * sent. The selected fields must match the four entries in
     * Update_user_profile.$responseFields, since the mapper reads exactly those names from the
     * response.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation UpdateUserProfile($input: UserProfileInput!) {\n" +
            "  update_user_profile(input: $input) {\n" +
            "    __typename\n" +
            "    current_state\n" +
            "    move_date\n" +
            "    search_type\n" +
            "  }\n" +
            "}");
    /**
     * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UpdateUserProfile";
        }
    };

    private final UpdateUserProfileMutation.Variables variables;

    /**
     * Null is rejected here, before Variables is built, because Variables does no check of its own
     * and its marshaller calls input.marshaller().
     */
    public UpdateUserProfileMutation(UserProfileInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new UpdateUserProfileMutation.Variables(input);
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
    public UpdateUserProfileMutation.Data wrapData(UpdateUserProfileMutation.Data data) {
        return data;
    }

    @Override
    public UpdateUserProfileMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<UpdateUserProfileMutation.Data> responseFieldMapper() {
        return new UpdateUserProfileMutation.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Parses a full JSON response. SimpleOperationResponseParser uses responseFieldMapper() to
     * build Data, and the given adapters to decode custom scalars such as move_date's DATE.
     */
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, adapters);
    }

    /**
     * Copies the bytes into an okio Buffer so the overload above can read them as a
     * BufferedSource.
     */
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, adapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT. Pass explicit adapters through the two-argument overload
     * when the DATE scalar needs a registered adapter.
     */
    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Composes with autoPersistQueries false and withQueryDocument true, so the body carries the
     * full query text alongside the variables.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, false, true, adapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }

    /**
     * Holds the single operation variable. Both valueMap and marshaller expose the same input
     * under the key "input", which matches $input in QUERY_DOCUMENT.
     */
    public static final class Variables extends Operation.Variables {
        private final UserProfileInput input;

        /**
         * Insertion-ordered and transient. It is filled once in the constructor and only handed
         * out through an unmodifiable view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(UserProfileInput input) {
            this.input = input;
            valueMap.put("input", input);
        }

        public UserProfileInput input() {
            return input;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Delegates to UserProfileInput's own marshaller, which writes the input's
                    // fields as a nested object under "input".
                    writer.writeObject("input", (Variables.this.input).marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the one root field. It is built in a static block because its argument map has
         * to be assembled first.
         */
        static final ResponseField[] $responseFields;

        static {
            ResponseField[] fields = new ResponseField[1];
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            // The map {kind: Variable, variableName: input} marks the field argument input as a
            // reference to the operation variable $input. It is therefore resolved from Variables
            // rather than treated as a literal value.
            UnmodifiableMapBuilder inputArgument = new UnmodifiableMapBuilder<>(2);
            inputArgument.put("kind", "Variable");
            inputArgument.put("variableName", "input");
            arguments.put("input", inputArgument.build());
            // An optional flag of false makes update_user_profile a required field of the
            // response.
            fields[0] = ResponseField.forObject("update_user_profile", "update_user_profile", arguments.build(), false, Collections.emptyList());
            $responseFields = fields;
        }

        final UpdateUserProfileMutation.Update_user_profile update_user_profile;

        /**
         * Caches the string from the first toString call; volatile so that other threads see the
         * cached value once it is written.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(UpdateUserProfileMutation.Update_user_profile update_user_profile) {
            Utils.checkNotNull(update_user_profile, "update_user_profile == null");
            this.update_user_profile = update_user_profile;
        }

        public UpdateUserProfileMutation.Update_user_profile update_user_profile() {
            return update_user_profile;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], update_user_profile.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "update_user_profile=" + update_user_profile
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof UpdateUserProfileMutation.Data) {
                UpdateUserProfileMutation.Data that = (UpdateUserProfileMutation.Data) Response;
                return this.update_user_profile.equals(that.update_user_profile);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and cached. h starts at 1, is multiplied by 1000003, then XORed with
            // the field's hash, so a field hash of 0 gives 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= update_user_profile.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Mapper and reused for every read of the nested object.
             */
            final UpdateUserProfileMutation.Update_user_profile.Mapper update_user_profileFieldMapper = new UpdateUserProfileMutation.Update_user_profile.Mapper();

            @Override
            public UpdateUserProfileMutation.Data map(ResponseReader reader) {
                // readObject hands the callback a reader positioned on the update_user_profile
                // object. A null result is then rejected by Data's constructor.
                final UpdateUserProfileMutation.Update_user_profile update_user_profile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserProfileMutation.Update_user_profile>() {
                            @Override
                            public Update_user_profile read(ResponseReader reader) {
                                return update_user_profileFieldMapper.map(reader);
                            }
                        });
                return new UpdateUserProfileMutation.Data(update_user_profile);
            }
        }
    }

    public static class Update_user_profile {
        /**
         * Order matters: marshaller and Mapper address these entries by index 0 to 3, and only
         * __typename is marked non-optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("current_state", "current_state", null, true, Collections.emptyList()),
                ResponseField.forCustomType("move_date", "move_date", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forString("search_type", "search_type", null, true, Collections.emptyList())
        };

        final String __typename;

        final CurrentState current_state;

        @Deprecated
        final Date move_date;

        final SearchType search_type;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required. current_state, move_date and search_type may be null,
         * matching the optional flags in $responseFields.
         */
        public Update_user_profile(String __typename, CurrentState current_state, @Deprecated Date move_date, SearchType search_type) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.current_state = current_state;
            this.move_date = move_date;
            this.search_type = search_type;
        }

        public String __typename() {
            return this.__typename;
        }

        public CurrentState current_state() {
            return this.current_state;
        }

        @Deprecated
        public Date move_date() {
            return this.move_date;
        }

        public SearchType search_type() {
            return this.search_type;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Enums are written back as their rawValue strings, and a null enum is written
                    // as null, mirroring how Mapper reads them.
                    writer.writeString($responseFields[1], current_state != null ? current_state.rawValue() : null);
                    // The cast is valid because entry 2 is created with forCustomType; the DATE
                    // adapter serializes the Date.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], move_date);
                    writer.writeString($responseFields[3], search_type != null ? search_type.rawValue() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Update_user_profile{"
                        + "__typename=" + __typename + ", "
                        + "current_state=" + current_state + ", "
                        + "move_date=" + move_date + ", "
                        + "search_type=" + search_type
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof UpdateUserProfileMutation.Update_user_profile) {
                UpdateUserProfileMutation.Update_user_profile that = (UpdateUserProfileMutation.Update_user_profile) Response;
                // Nullable fields are compared null-safely, so two instances that both lack a
                // field are equal on that field. __typename needs no null check because the
                // constructor rejects null.
                return (this.__typename.equals(that.__typename))
                        && ((this.current_state == null) ? (that.current_state == null) : this.current_state.equals(that.current_state))
                        && ((this.move_date == null) ? (that.move_date == null) : this.move_date.equals(that.move_date))
                        && ((this.search_type == null) ? (that.search_type == null) : this.search_type.equals(that.search_type));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each of the four fields is folded in by multiplying by 1000003 and then XORing. A
            // null field contributes 0, and the result is cached after the first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (current_state == null) ? 0 : current_state.hashCode();
                h *= 1000003;
                h ^= (move_date == null) ? 0 : move_date.hashCode();
                h *= 1000003;
                h ^= (search_type == null) ? 0 : search_type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Update_user_profile> {
            @Override
            public Update_user_profile map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Enum fields are read as raw strings and converted only when present, so a null
                // value stays null instead of reaching safeValueOf.
                final String current_state = reader.readString($responseFields[1]);
                // readCustomType uses the adapter registered for CustomType.DATE; the cast assumes
                // that adapter yields a java.util.Date.
                final Date move_date = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final String search_type = reader.readString($responseFields[3]);
                return new Update_user_profile(__typename, current_state != null ? CurrentState.safeValueOf(current_state) : null, move_date, search_type != null ? SearchType.safeValueOf(search_type) : null);
            }
        }
    }

    public static final class Builder {
        private UserProfileInput input;

        Builder() {
        }

        /**
         * Stores the value as given, including null; the check happens in build().
         */
        public Builder input(UserProfileInput input) {
            this.input = input;
            return this;
        }

        public UpdateUserProfileMutation build() {
            // Rejects a build that has no input before the constructor repeats the same check.
            Utils.checkNotNull(input, "input == null");
            return new UpdateUserProfileMutation(input);
        }
    }
}
