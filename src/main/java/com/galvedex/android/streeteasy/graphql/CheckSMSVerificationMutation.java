/*
 * Builds and decodes one GraphQL mutation that sends a phone number and a code to the server and
 * reads back a typename and an approved flag. A caller creates the operation either through the
 * constructor or through the Builder, and both paths reject null inputs. The Apollo runtime then
 * asks this object for its query text, its variables and a request body. When a response arrives,
 * parse hands the bytes to the Apollo parser, which calls Data.Mapper, which in turn calls
 * Check_sms_verification_code.Mapper to fill the nested result. The result classes hold final
 * fields and memoize toString and hashCode per instance.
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

import java.util.Collections;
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

public final class CheckSMSVerificationMutation implements Mutation<CheckSMSVerificationMutation.Data, CheckSMSVerificationMutation.Data, CheckSMSVerificationMutation.Variables> {
    /**
     * Fixed identifier returned by operationId(), kept beside the full query text so a request can
     * refer to the operation without sending that text.
     */
    public static final String OPERATION_ID = "a4d3b300d774ac5103360e8206c882f2181dcbe61507fde84006752fda0d8916";

    /**
     * The minified text must stay in step with the field tables below: the variable names, the
     * argument shape and the two selected fields all have to match.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CheckSMSVerification($phone: String!, $code: String!) {\n"
            + "  check_sms_verification_code(input: {phone: $phone, code: $code}) {\n"
            + "    __typename\n"
            + "    approved\n"
            + "  }\n"
            + "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() { return "CheckSMSVerification"; }
    };

    /**
     * Set once in the constructor, so every request built from this instance sends the same phone
     * and code.
     */
    private final CheckSMSVerificationMutation.Variables variables;

    /**
     * Throws on a null phone or code before any state is stored, so variables() never holds a null
     * value.
     */
    public CheckSMSVerificationMutation(String phone, String code) {
        Utils.checkNotNull(phone, "phone == null");
        Utils.checkNotNull(code, "code == null");

        variables = new CheckSMSVerificationMutation.Variables(phone, code);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity mapping, because the data type and the wrapped type are the same class here.
     */
    public CheckSMSVerificationMutation.Data wrapData(CheckSMSVerificationMutation.Data data) {
        return data;
    }

    public CheckSMSVerificationMutation.Variables variables() {
        return variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns a new mapper on each call, and that mapper creates its own nested mapper.
     */
    public ResponseFieldMapper<CheckSMSVerificationMutation.Data> responseFieldMapper() {
        return new CheckSMSVerificationMutation.Data.Mapper();
    }

    /**
     * Defaults mean no automatic query persistence and the full query document in the body, with
     * the default scalar adapters.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Lets the caller choose whether to send the query text or rely on persisted queries; the
     * choice is handed to the composer unchanged.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Reads the server's JSON from the stream and maps its data section through
     * responseFieldMapper().
     */
    public Response<CheckSMSVerificationMutation.Data> parse(BufferedSource source) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, ScalarTypeAdapters.DEFAULT);
    }

    public Response<CheckSMSVerificationMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<CheckSMSVerificationMutation.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Copies the bytes into an okio Buffer so that the BufferedSource overload can do the actual
     * parsing.
     */
    public Response<CheckSMSVerificationMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    /**
     * The Builder performs the same null checks as the constructor, but only when build() is
     * called.
     */
    public static CheckSMSVerificationMutation.Builder builder() {
        return new CheckSMSVerificationMutation.Builder();
    }

    /**
     * Holds the two mutation arguments both as typed fields and as a name-to-value map for the
     * runtime.
     */
    public static final class Variables extends Operation.Variables {
        private final String phone;
        private final String code;
        /**
         * LinkedHashMap keeps insertion order, so phone is followed by code. It is transient, so
         * it is excluded from Java serialization while the two String fields are kept.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private, so outside code gets Variables only from an operation instance, which
         * has already null-checked both values.
         */
        Variables(final String phone, final String code) {
            this.phone = phone;
            this.code = code;
            valueMap.put("phone", phone);
            valueMap.put("code", code);
        }

        public String phone() {
            return phone;
        }

        public String code() {
            return code;
        }

        /**
         * Wraps the map in a read-only view, so callers cannot add or change variables after
         * construction.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the variables as JSON string fields named phone and code, the same names the
         * query document declares.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("phone", phone);
                    writer.writeString("code", code);
                }
            };
        }
    }

    /**
     * Result object of the mutation: the GraphQL type name and whether the submitted code was
     * approved.
     */
    public static class Check_sms_verification_code {
        /**
         * Position matters: marshaller and Mapper read index 0 as __typename and index 1 as
         * approved. Both fields are declared non-optional with no arguments.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("approved", "approved", null, false, Collections.emptyList())
        };

        final String __typename;

        final boolean approved;

        /**
         * These caches are volatile and unsynchronized, so two threads may both compute a value.
         * Because the fields are final, both get the same result.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires a non-null typename; approved is a primitive and can never be null.
         */
        public Check_sms_verification_code(String __typename, boolean approved) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.approved = approved;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean approved() {
            return this.approved;
        }

        /**
         * Writes the two fields back out in table order, which is the reverse path of Mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);

                    writer.writeBoolean($responseFields[1], approved);
                }
            };
        }

        /**
         * Built on the first call and reused after that, for example
         * "Check_sms_verification_code{__typename=X, approved=true}".
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Check_sms_verification_code{"
                        + "__typename=" + __typename + ", "
                        + "approved=" + approved
                        + "}";
            }
            return this.$toString;
        }

        /**
         * Compares the typename with equals and the flag by value, which matches the fields
         * hashCode mixes in.
         */
        @Override
        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof Check_sms_verification_code) {
                Check_sms_verification_code that = (Check_sms_verification_code) Response;
                return this.__typename.equals(that.__typename)
                        && this.approved == that.approved;
            }
            return false;
        }

        /**
         * The hash starts at 1. For each field it multiplies by 1000003 and then XORs in that
         * field's hash. Boolean.hashCode gives 1231 for true and 1237 for false, so for typename
         * hash T the result is ((1000003 ^ T) * 1000003) ^ 1231 when approved.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(approved).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the fields in table order and builds an immutable instance; a null typename would
         * make the constructor throw.
         */
        public static final class Mapper implements ResponseFieldMapper<Check_sms_verification_code> {
            @Override
            public Check_sms_verification_code map(ResponseReader reader) {
                final String __typename = reader.readString(Check_sms_verification_code.$responseFields[0]);
                // Unboxes the Boolean, so this line relies on the field being present in the
                // response, as the non-optional declaration states.
                final boolean approved = reader.readBoolean(Check_sms_verification_code.$responseFields[1]).booleanValue();
                return new Check_sms_verification_code(__typename, approved);
            }
        }
    }

    /**
     * Root of the response: the single top-level field returned by the mutation.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map mirrors the query: input.phone and input.code are marked as kind
         * Variable and point to the variables named phone and code, so the runtime resolves them
         * from Variables when it builds cache keys.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("check_sms_verification_code", "check_sms_verification_code", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<>(2)
                                .put("phone", new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "phone")
                                        .build())
                                .put("code", new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "code")
                                        .build())
                                .build())
                        .build(), false, Collections.emptyList())
        };

        /**
         * Never null once constructed, so equals, hashCode and marshaller use it without checks.
         */
        final CheckSMSVerificationMutation.Check_sms_verification_code check_sms_verification_code;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a missing result object, so a response without this field fails here rather than
         * later.
         */
        public Data(CheckSMSVerificationMutation.Check_sms_verification_code check_sms_verification_code) {
            this.check_sms_verification_code = Utils.checkNotNull(check_sms_verification_code, "check_sms_verification_code == null");
        }

        public CheckSMSVerificationMutation.Check_sms_verification_code check_sms_verification_code() {
            return this.check_sms_verification_code;
        }

        /**
         * Hands the nested object's own marshaller to writeObject, so the nested fields are
         * written inside this field.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], check_sms_verification_code.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{"
                        + "check_sms_verification_code=" + check_sms_verification_code
                        + "}";
            }
            return this.$toString;
        }

        /**
         * Equality depends only on the nested result, so it follows that object's equals.
         */
        @Override
        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof Data) {
                Data that = (Data) Response;
                return this.check_sms_verification_code.equals(that.check_sms_verification_code);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-and-XOR scheme as the nested class, applied to one field, giving (1 *
            // 1000003) ^ nested hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= check_sms_verification_code.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Top-level entry point that the parser uses to turn the response's data into Data.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One nested mapper is created per Data.Mapper and reused for each object it reads.
             */
            final CheckSMSVerificationMutation.Check_sms_verification_code.Mapper check_sms_verification_codeFieldMapper = new CheckSMSVerificationMutation.Check_sms_verification_code.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The reader moves into the nested JSON object and passes a reader scoped to it to
                // the nested mapper.
                final CheckSMSVerificationMutation.Check_sms_verification_code check_sms_verification_code = reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<Check_sms_verification_code>() {
                    @Override
                    public Check_sms_verification_code read(ResponseReader reader) {
                        return check_sms_verification_codeFieldMapper.map(reader);
                    }
                });
                return new Data(check_sms_verification_code);
            }
        }
    }
    /**
     * Collects the two arguments in any order; nothing is checked until build().
     */
    public static final class Builder {
        private String phone;
        private String code;

        Builder() {
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        /**
         * Fails on whichever required value is still null, checking phone first, so a builder
         * missing both values reports phone.
         */
        public CheckSMSVerificationMutation build() {
            Utils.checkNotNull(phone, "phone == null");
            Utils.checkNotNull(code, "code == null");
            return new CheckSMSVerificationMutation(phone, code);
        }
    }
}
