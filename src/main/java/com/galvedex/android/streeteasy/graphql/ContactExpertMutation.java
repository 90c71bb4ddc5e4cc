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
import com.galvedex.android.streeteasy.graphql.type.ContactAgentErrorTypes;
import com.galvedex.android.streeteasy.graphql.type.ContactAgentInput;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

public final class ContactExpertMutation implements k<ContactExpertMutation.Data, ContactExpertMutation.Data, ContactExpertMutation.Variables> {
    /**
     * Hash sent as the operation id when persisted queries are used; it must change whenever
     * QUERY_DOCUMENT changes or the server will resolve a different document.
     */
    public static final String OPERATION_ID = "a6cdca8afb914edbf258e63223e537f0bfd6d0f84c25054f5d3414561ca60ebe";
    /**
     * The document is passed through h_2.a before being stored; any edit to the text needs a
     * matching OPERATION_ID.
     */
    public static final String QUERY_DOCUMENT = h_2.a("mutation ContactExpert($input: ContactAgentInput!) {\n" +
            "  contact_expert(input: $input) {\n" +
            "    __typename\n" +
            "    ... on ContactAgentErrors {\n" +
            "      errors {\n" +
            "        __typename\n" +
            "        type\n" +
            "        messages\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");
    public static final m OPERATION_NAME = new m() {
        public String name() {
            return "ContactExpert";
        }
    };

    private final ContactExpertMutation.Variables variables;

    /**
     * Input is required; a null input fails here rather than when the request body is composed.
     */
    public ContactExpertMutation(ContactAgentInput input) {
        q.b(input, "input == null");
        this.variables = new ContactExpertMutation.Variables(input);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and wrapped type, so no conversion is needed.
     */
    public ContactExpertMutation.Data wrapData(ContactExpertMutation.Data data) {
        return data;
    }

    public j<ContactExpertMutation.Data> responseFieldMapper() {
        return new ContactExpertMutation.Data.Mapper();
    }

    public ContactExpertMutation.Variables variables() {
        return this.variables;
    }

    public m name() {
        return OPERATION_NAME;
    }

    public ByteString composeRequestBody() {
        // By default the request carries the full query document and does not use automatic
        // persisted queries.
        return g_2.a(this, false, true, ScalarTypeAdapters.c);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public o<ContactExpertMutation.Data> parse(okio.h_2 source) {
        return this.parse((okio.h_2) source, ScalarTypeAdapters.c);
    }

    public o<ContactExpertMutation.Data> parse(ByteString byteString) {
        return this.parse((ByteString) byteString, ScalarTypeAdapters.c);
    }

    public o<ContactExpertMutation.Data> parse(okio.h_2 source, ScalarTypeAdapters scalarTypeAdapters) {
        return n.b(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into an okio buffer so both parse overloads share one parsing path.
     */
    public o<ContactExpertMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) {
        f_2 buffer = new f_2();
        buffer.j1(byteString);
        return this.parse(buffer, scalarTypeAdapters);
    }

    public static ContactExpertMutation.Builder builder() {
        return new ContactExpertMutation.Builder();
    }

    public static final class Builder {
        private ContactAgentInput input;

        Builder() {
        }

        public ContactExpertMutation.Builder input(ContactAgentInput input) {
            this.input = input;
            return this;
        }

        /**
         * The null check on input is only enforced at build time, so input may be set or replaced
         * freely before then.
         */
        public ContactExpertMutation build() {
            q.b(this.input, "input == null");
            return new ContactExpertMutation(this.input);
        }
    }

    /**
     * Polymorphic result of contact_expert: either AsContactAgentErrors when the server reports
     * errors, or AsContactAgentPayload carrying only __typename.
     */
    public interface Contact_expert {
        String __typename();

        com.apollographql.apollo.api.internal.k marshaller();

        final class Mapper implements j<ContactExpertMutation.Contact_expert> {
            /**
             * The only response field is __typename with a type condition on ContactAgentErrors;
             * it picks which concrete class maps the object, and no other field of contact_expert
             * is read here.
             */
            static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.d("__typename", "__typename", Arrays.asList(ResponseField.c_2.b(new String[]{"ContactAgentErrors"})))};
            final ContactExpertMutation.AsContactAgentErrors.Mapper asContactAgentErrorsFieldMapper = new ContactExpertMutation.AsContactAgentErrors.Mapper();
            final ContactExpertMutation.AsContactAgentPayload.Mapper asContactAgentPayloadFieldMapper = new ContactExpertMutation.AsContactAgentPayload.Mapper();

            public Mapper() {
            }

            public ContactExpertMutation.Contact_expert map(l reader) {
                // The inline fragment is read only when the response __typename is
                // ContactAgentErrors; for any other type the reader yields null here, per the type
                // condition in the Mapper's single response field.
                ContactExpertMutation.AsContactAgentErrors asContactAgentErrors = (ContactExpertMutation.AsContactAgentErrors)reader.d($responseFields[0], new l.c_2<ContactExpertMutation.AsContactAgentErrors>() {
                    public ContactExpertMutation.AsContactAgentErrors a(l reader) {
                        return Mapper.this.asContactAgentErrorsFieldMapper.map(reader);
                    }
                });
                // Any non-error type, including unknown future ones, falls through to
                // AsContactAgentPayload, so the mapper never returns null for a present
                // contact_expert.
                if (asContactAgentErrors != null) {
                    return asContactAgentErrors;
                } else {
                    // This reuses the same reader, so the payload mapper reads __typename again
                    // from the same object rather than a nested one.
                    return this.asContactAgentPayloadFieldMapper.map(reader);
                }
            }
        }
    }

    public static class Data implements com.apollographql.apollo.api.l.a {
        static final ResponseField[] $responseFields;
        final Contact_expert contact_expert;
        /**
         * The cached string and hash are transient volatile; all fields are final, so computing
         * them twice in a race yields equal values and needs no lock.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(Contact_expert contact_expert) {
            q.b(contact_expert, "contact_expert == null");
            this.contact_expert = contact_expert;
        }

        public Contact_expert contact_expert() {
            return this.contact_expert;
        }

        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.c($responseFields[0], Data.this.contact_expert.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{contact_expert=" + this.contact_expert + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Data) {
                    ContactExpertMutation.Data that = (ContactExpertMutation.Data)o;
                    return this.contact_expert.equals(that.contact_expert);
                }

                return false;
            }
        }

        public int hashCode() {
            // The separate memoized flag lets a computed hash of 0 still count as cached.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Each field is folded in as h = (h * 1000003) ^ field.hashCode(); for one field
                // starting at 1 this gives 1000003 ^ hash.
                h *= 1000003;
                h ^= this.contact_expert.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // contact_expert(input: $input)
            p inputArguments = new p<>(1);
            p inputVariable = new p<>(2);
            inputVariable.b("kind", "Variable");
            inputVariable.b("variableName", "input");
            inputArguments.b("input", inputVariable.a());
            // contact_expert is declared non-null (optional false), and Data's constructor also
            // rejects null, so a response lacking it fails to map.
            $responseFields = new ResponseField[]{ResponseField.g("contact_expert", "contact_expert", inputArguments.a(), false, Collections.<ResponseField.c_2>emptyList())};
        }

        public static final class Mapper implements j<ContactExpertMutation.Data> {
            final ContactExpertMutation.Contact_expert.Mapper contact_expertFieldMapper = new ContactExpertMutation.Contact_expert.Mapper();

            public Mapper() {
            }

            public ContactExpertMutation.Data map(l reader) {
                return new ContactExpertMutation.Data((ContactExpertMutation.Contact_expert)reader.e(ContactExpertMutation.Data.$responseFields[0], new l.c_2<ContactExpertMutation.Contact_expert>() {
                    public ContactExpertMutation.Contact_expert a(l reader) {
                        return Mapper.this.contact_expertFieldMapper.map(reader);
                    }
                }));
            }
        }

    }

    public static class AsContactAgentErrors implements ContactExpertMutation.Contact_expert {
        static final ResponseField[] $responseFields;
        final String __typename;
        final List<ContactExpertMutation.Error> errors;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments must be non-null; an empty errors list is allowed.
         */
        public AsContactAgentErrors(String __typename, List<ContactExpertMutation.Error> errors) {
            q.b(__typename, "__typename == null");
            this.__typename = __typename;
            q.b(errors, "errors == null");
            this.errors = errors;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<ContactExpertMutation.Error> errors() {
            return this.errors;
        }

        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], AsContactAgentErrors.this.__typename);
                    writer.h($responseFields[1], AsContactAgentErrors.this.errors, new com.apollographql.apollo.api.internal.m.b_2() {
                        public void a(List items, com.apollographql.apollo.api.internal.m.a listItemWriter) {
                            Iterator itemIterator = items.iterator();

                            while(itemIterator.hasNext()) {
                                ContactExpertMutation.Error item = (ContactExpertMutation.Error)itemIterator.next();
                                listItemWriter.c(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContactAgentErrors{__typename=" + this.__typename + ", errors=" + this.errors + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ContactExpertMutation.AsContactAgentErrors) {
                    ContactExpertMutation.AsContactAgentErrors that = (ContactExpertMutation.AsContactAgentErrors)o;
                    // Equality is by value over __typename and the errors list, in list order.
                    return this.__typename.equals(that.__typename) && this.errors.equals(that.errors);
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.errors.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // errors is a non-null list field; each item is mapped as an Error object.
            $responseFields = new ResponseField[]{ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.f("errors", "errors", null, false, Collections.<ResponseField.c_2>emptyList())};
        }

        public static final class Mapper implements j<ContactExpertMutation.AsContactAgentErrors> {
            final ContactExpertMutation.Error.Mapper errorFieldMapper = new ContactExpertMutation.Error.Mapper();

            public Mapper() {
            }

            public ContactExpertMutation.AsContactAgentErrors map(l reader) {
                String __typename = reader.h(ContactExpertMutation.AsContactAgentErrors.$responseFields[0]);
                List<ContactExpertMutation.Error> errors = reader.a(ContactExpertMutation.AsContactAgentErrors.$responseFields[1], new l.b_2<ContactExpertMutation.Error>() {
                    public ContactExpertMutation.Error a(l.a listItemReader) {
                        return (ContactExpertMutation.Error)listItemReader.c(new l.c_2<ContactExpertMutation.Error>() {
                            public ContactExpertMutation.Error a(l reader) {
                                return Mapper.this.errorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new ContactExpertMutation.AsContactAgentErrors(__typename, errors);
            }
        }
    }

    /**
     * One error entry from ContactAgentErrors; all three fields are required non-null, and
     * messages may be empty.
     */
    public static class Error {
        static final ResponseField[] $responseFields;
        final String __typename;
        final ContactAgentErrorTypes type;
        final List<String> messages;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Error(String __typename, ContactAgentErrorTypes type, List<String> messages) {
            q.b(__typename, "__typename == null");
            this.__typename = __typename;
            q.b(type, "type == null");
            this.type = type;
            q.b(messages, "messages == null");
            this.messages = messages;
        }

        public String __typename() {
            return this.__typename;
        }

        public ContactAgentErrorTypes type() {
            return this.type;
        }

        public List<String> messages() {
            return this.messages;
        }

        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], Error.this.__typename);
                    // The enum is written back as its raw string, matching how the mapper reads it
                    // as a string field.
                    writer.e($responseFields[1], Error.this.type.rawValue());
                    writer.h($responseFields[2], Error.this.messages, new com.apollographql.apollo.api.internal.m.b_2() {
                        public void a(List items, com.apollographql.apollo.api.internal.m.a listItemWriter) {
                            Iterator itemIterator = items.iterator();

                            while(itemIterator.hasNext()) {
                                String item = (String)itemIterator.next();
                                listItemWriter.a(item);
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Error{__typename=" + this.__typename + ", type=" + this.type + ", messages=" + this.messages + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ContactExpertMutation.Error) {
                    ContactExpertMutation.Error that = (ContactExpertMutation.Error)o;
                    // type is compared with equals, which for an enum is identity of the constant.
                    return this.__typename.equals(that.__typename) && this.type.equals(that.type) && this.messages.equals(that.messages);
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.type.hashCode();
                h *= 1000003;
                h ^= this.messages.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            $responseFields = new ResponseField[]{ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.h("type", "type", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.f("messages", "messages", null, false, Collections.<ResponseField.c_2>emptyList())};
        }

        public static final class Mapper implements j<ContactExpertMutation.Error> {
            public Mapper() {
            }

            public ContactExpertMutation.Error map(l reader) {
                String __typename = reader.h(ContactExpertMutation.Error.$responseFields[0]);
                String typeRaw = reader.h(ContactExpertMutation.Error.$responseFields[1]);
                // An unknown raw value is passed to safeValueOf rather than valueOf, so new
                // server-side error types do not throw while parsing. A null raw value gives a
                // null type, which the Error constructor then rejects.
                ContactAgentErrorTypes type = typeRaw != null ? ContactAgentErrorTypes.safeValueOf(typeRaw) : null;
                List<String> messages = reader.a(ContactExpertMutation.Error.$responseFields[2], new l.b_2<String>() {
                    public String a(l.a listItemReader) {
                        return listItemReader.b();
                    }
                });
                return new ContactExpertMutation.Error(__typename, type, messages);
            }
        }
    }

    /**
     * Success-side result: only __typename is selected, so it carries no other data.
     */
    public static class AsContactAgentPayload implements ContactExpertMutation.Contact_expert {
        static final ResponseField[] $responseFields;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsContactAgentPayload(String __typename) {
            q.b(__typename, "__typename == null");
            this.__typename = __typename;
        }

        public String __typename() {
            return this.__typename;
        }

        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], AsContactAgentPayload.this.__typename);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContactAgentPayload{__typename=" + this.__typename + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ContactExpertMutation.AsContactAgentPayload) {
                    ContactExpertMutation.AsContactAgentPayload that = (ContactExpertMutation.AsContactAgentPayload)o;
                    return this.__typename.equals(that.__typename);
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            $responseFields = new ResponseField[]{ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList())};
        }

        public static final class Mapper implements j<ContactExpertMutation.AsContactAgentPayload> {
            public Mapper() {
            }

            public ContactExpertMutation.AsContactAgentPayload map(l reader) {
                String __typename = reader.h(ContactExpertMutation.AsContactAgentPayload.$responseFields[0]);
                return new ContactExpertMutation.AsContactAgentPayload(__typename);
            }
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
        private final ContactAgentInput input;
        /**
         * Keeps insertion order so variables serialize in a stable order; transient so it is not
         * carried by Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(ContactAgentInput input) {
            this.input = input;
            // The key must match the $input variable name in QUERY_DOCUMENT.
            this.valueMap.put("input", input);
        }

        public ContactAgentInput input() {
            return this.input;
        }

        public e_2 marshaller() {
            return new e_2() {
                public void a(com.apollographql.apollo.api.internal.f_2 writer) {
                    // Writes the input object under the same variable name the query document
                    // declares.
                    writer.c("input", Variables.this.input.marshaller());
                }
            };
        }

        public Map<String, Object> valueMap() {
            // Callers get a read-only view; writes through it throw.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
