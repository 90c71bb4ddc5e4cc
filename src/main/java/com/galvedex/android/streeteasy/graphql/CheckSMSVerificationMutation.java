package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.e_2;
import com.apollographql.apollo.api.internal.g_2;
import com.apollographql.apollo.api.internal.h_2;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.n;
import com.apollographql.apollo.api.internal.p;
import com.apollographql.apollo.api.internal.q;
import com.apollographql.apollo.api.k;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

/**
 * Data is used both as the raw response type and the wrapped result type, so wrapData passes it
 * through unchanged.
 */
public final class CheckSMSVerificationMutation implements k<CheckSMSVerificationMutation.Data, CheckSMSVerificationMutation.Data, CheckSMSVerificationMutation.Variables> {
    public static final String OPERATION_ID = "a4d3b300d774ac5103360e8206c882f2181dcbe61507fde84006752fda0d8916";

    /**
     * The variable names $phone and $code must match the keys in Variables.valueMap and the
     * variableName entries in Data.$responseFields.
     */
    public static final String QUERY_DOCUMENT = h_2.a("mutation CheckSMSVerification($phone: String!, $code: String!) {\n"
            + "  check_sms_verification_code(input: {phone: $phone, code: $code}) {\n"
            + "    __typename\n"
            + "    approved\n"
            + "  }\n"
            + "}");

    public static final com.apollographql.apollo.api.m OPERATION_NAME = new com.apollographql.apollo.api.m() {
        public String name() { return "CheckSMSVerification"; }
    };

    private final CheckSMSVerificationMutation.Variables variables;

    /**
     * Both values are checked here as well as in Builder.build, so direct construction gets the
     * same checks.
     */
    public CheckSMSVerificationMutation(String phone, String code) {
        q.b(phone, "phone == null");
        q.b(code, "code == null");

        variables = new CheckSMSVerificationMutation.Variables(phone, code);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public CheckSMSVerificationMutation.Data wrapData(CheckSMSVerificationMutation.Data data) {
        return data;
    }

    public CheckSMSVerificationMutation.Variables variables() {
        return variables;
    }

    public com.apollographql.apollo.api.m name() {
        return OPERATION_NAME;
    }

    public j<CheckSMSVerificationMutation.Data> responseFieldMapper() {
        return new CheckSMSVerificationMutation.Data.Mapper();
    }

    /**
     * This default sends the full query document and does not use auto-persisted queries, with the
     * default scalar adapters.
     */
    public ByteString composeRequestBody() {
        return g_2.a(this, false, true, ScalarTypeAdapters.c);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public o<CheckSMSVerificationMutation.Data> parse(okio.h_2 source) {
        return n.b(source, this, ScalarTypeAdapters.c);
    }

    public o<CheckSMSVerificationMutation.Data> parse(okio.h_2 source, ScalarTypeAdapters scalarTypeAdapters) {
        return n.b(source, this, scalarTypeAdapters);
    }

    public o<CheckSMSVerificationMutation.Data> parse(ByteString byteString) {
        return parse(byteString, ScalarTypeAdapters.c);
    }

    public o<CheckSMSVerificationMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) {
        // The bytes are copied into a fresh buffer so parsing can reuse the buffered-source
        // overload.
        f_2 buffer = new f_2();
        buffer.j1(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    public static CheckSMSVerificationMutation.Builder builder() {
        return new CheckSMSVerificationMutation.Builder();
    }

    public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
        private final String phone;
        private final String code;
        /**
         * Insertion order is kept: phone first, then code, the same order marshaller writes them.
         * The map is transient and is rebuilt only by this constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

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
         * Callers get a read-only view; the backing map still belongs to this instance.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        public e_2 marshaller() {
            return new e_2() {
                public void a(com.apollographql.apollo.api.internal.f_2 writer) {
                    writer.writeString("phone", phone);
                    writer.writeString("code", code);
                }
            };
        }
    }

    public static class Check_sms_verification_code {
        /**
         * Index 0 is __typename and index 1 is approved. The marshaller and the Mapper both read
         * these by position, so reordering the array breaks both.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.a("approved", "approved", null, false, Collections.emptyList())
        };

        final String __typename;

        final boolean approved;

        /**
         * The cached toString and hashCode fields are volatile and transient. If two threads race,
         * both compute the same value from final fields, so a repeated computation is harmless.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Check_sms_verification_code(String __typename, boolean approved) {
            this.__typename = q.b(__typename, "__typename == null");
            this.approved = approved;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean approved() {
            return this.approved;
        }

        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], __typename);

                    writer.d($responseFields[1], approved);
                }
            };
        }

        @Override
        public String toString() {
            // This is built once per instance. That is valid only because __typename and approved
            // are final.
            if (this.$toString == null) {
                this.$toString = "Check_sms_verification_code{"
                        + "__typename=" + __typename + ", "
                        + "approved=" + approved
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Check_sms_verification_code) {
                Check_sms_verification_code that = (Check_sms_verification_code) o;
                // __typename was checked in the constructor, so it can be dereferenced here
                // without a null guard.
                return this.__typename.equals(that.__typename)
                        && this.approved == that.approved;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed lazily and cached. Example: h = (1 * 1000003) ^ typenameHash,
            // then h = h * 1000003 ^ boolHash. It uses the same two fields as equals, so equal
            // objects hash alike.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(approved).hashCode();
                // The hash is stored before the flag is set, so a reader that sees the flag as
                // true also sees the stored hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<Check_sms_verification_code> {
            @Override
            public Check_sms_verification_code map(l reader) {
                final String __typename = reader.h(Check_sms_verification_code.$responseFields[0]);
                // approved is declared non-nullable. If the reader returned null, booleanValue()
                // would throw a NullPointerException.
                final boolean approved = reader.f(Check_sms_verification_code.$responseFields[1]).booleanValue();
                return new Check_sms_verification_code(__typename, approved);
            }
        }
    }

    public static class Data implements com.apollographql.apollo.api.l.a {
        static final ResponseField[] $responseFields = {
                ResponseField.g("check_sms_verification_code", "check_sms_verification_code", new p<>(1)
                        .b("input", new p<>(2)
                                .b("phone", new p<>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "phone")
                                        .a())
                                .b("code", new p<>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "code")
                                        .a())
                                .a())
                        .a(), false, Collections.emptyList())
        };

        final CheckSMSVerificationMutation.Check_sms_verification_code check_sms_verification_code;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(CheckSMSVerificationMutation.Check_sms_verification_code check_sms_verification_code) {
            // The mutation result is declared non-nullable, so a Data always holds a payload.
            this.check_sms_verification_code = q.b(check_sms_verification_code, "check_sms_verification_code == null");
        }

        public CheckSMSVerificationMutation.Check_sms_verification_code check_sms_verification_code() {
            return this.check_sms_verification_code;
        }

        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.c($responseFields[0], check_sms_verification_code.marshaller());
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.check_sms_verification_code.equals(that.check_sms_verification_code);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // This follows the same lazy, race-tolerant caching as
            // Check_sms_verification_code.hashCode.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= check_sms_verification_code.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<Data> {
            /**
             * One field mapper is created per Data.Mapper and reused for every nested object this
             * mapper reads.
             */
            final CheckSMSVerificationMutation.Check_sms_verification_code.Mapper check_sms_verification_codeFieldMapper = new CheckSMSVerificationMutation.Check_sms_verification_code.Mapper();

            @Override
            public Data map(l reader) {
                // The nested object is read through a callback, so the reader can position itself
                // on the sub-object before the field mapper runs.
                final CheckSMSVerificationMutation.Check_sms_verification_code check_sms_verification_code = reader.e(Data.$responseFields[0], new l.c_2<Check_sms_verification_code>() {
                    @Override
                    public Check_sms_verification_code a(l reader) {
                        return check_sms_verification_codeFieldMapper.map(reader);
                    }
                });
                return new Data(check_sms_verification_code);
            }
        }
    }
    /**
     * The setters accept any value, including null. Missing fields are caught only when build()
     * runs.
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
         * Both fields are checked before construction, and the constructor repeats the same
         * checks.
         */
        public CheckSMSVerificationMutation build() {
            q.b(phone, "phone == null");
            q.b(code, "code == null");
            return new CheckSMSVerificationMutation(phone, code);
        }
    }
}
