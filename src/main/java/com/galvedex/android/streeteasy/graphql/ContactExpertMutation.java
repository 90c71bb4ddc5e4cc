/*
 * Defines one GraphQL mutation for the Apollo client. It holds a single required input object,
 * composes the request body from the minified document and that variable, and parses a response
 * into immutable value classes. Parsing runs downward: Data.Mapper reads the contact_expert object
 * and hands it to Contact_expert.Mapper. That mapper tries the ContactAgentErrors fragment first
 * and otherwise falls back to a payload that carries only its __typename. Each value class can
 * marshal itself back through a ResponseWriter, and each caches its toString and hashCode in
 * volatile fields.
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
import com.galvedex.android.streeteasy.graphql.type.ContactAgentErrorTypes;
import com.galvedex.android.streeteasy.graphql.type.ContactAgentInput;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;
import okio.Buffer;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.BufferedSource;
import java.io.IOException;

public final class ContactExpertMutation implements Mutation<ContactExpertMutation.Data, ContactExpertMutation.Data, ContactExpertMutation.Variables> {
    /**
     * Returned by operationId() and passed along with the document whenever
     * OperationRequestBodyComposer builds a request body.
     */
    public static final String OPERATION_ID = "a6cdca8afb914edbf258e63223e537f0bfd6d0f84c25054f5d3414561ca60ebe";
    /**
     * The document is passed through QueryDocumentMinifier.minify before being stored; any edit to the text needs a
     * matching OPERATION_ID.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ContactExpert($input: ContactAgentInput!) {\n" +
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
    /**
     * Shared by every instance. The returned name matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "ContactExpert";
        }
    };

    /**
     * Built once in the constructor and never replaced, so variables() always returns the same
     * object for this operation.
     */
    private final ContactExpertMutation.Variables variables;

    /**
     * Rejects a null input before building Variables. Both the builder path and direct
     * construction therefore guarantee a non-null input for the marshaller, which dereferences it
     * without checking.
     */
    public ContactExpertMutation(ContactAgentInput input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new ContactExpertMutation.Variables(input);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data serves as both the raw data type and the wrapped type in the Mutation generics, so no
     * conversion is needed and the same instance comes back.
     */
    public ContactExpertMutation.Data wrapData(ContactExpertMutation.Data data) {
        return data;
    }

    /**
     * Returns a new mapper on each call. Each mapper builds its own child mappers for
     * contact_expert and its two possible shapes.
     */
    public ResponseFieldMapper<ContactExpertMutation.Data> responseFieldMapper() {
        return new ContactExpertMutation.Data.Mapper();
    }

    public ContactExpertMutation.Variables variables() {
        return this.variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Uses defaults: automatic persisted queries off and the query document included, so the
     * server receives the full minified text.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Lets the caller choose both flags. For example, (true, false, adapters) asks the composer to
     * omit the document text and rely on the operation id.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Delegates to the two-argument overload with the default scalar adapters.
     */
    public Response<ContactExpertMutation.Data> parse(BufferedSource source) throws IOException {
        return this.parse((BufferedSource) source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Delegates with the default scalar adapters; the bytes are then routed through the
     * BufferedSource overload below.
     */
    public Response<ContactExpertMutation.Data> parse(ByteString byteString) throws IOException {
        return this.parse((ByteString) byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The shared parser drives responseFieldMapper() over the JSON "data" object and wraps the
     * result, together with any GraphQL errors, in a Response.
     */
    public Response<ContactExpertMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into an okio Buffer, which is itself a BufferedSource. Both input kinds
     * then follow one parsing path.
     */
    public Response<ContactExpertMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return this.parse(buffer, scalarTypeAdapters);
    }

    public static ContactExpertMutation.Builder builder() {
        return new ContactExpertMutation.Builder();
    }

    /**
     * Mutable staging area for the constructor. input() may be called several times and the last
     * value wins. A null input is accepted here and rejected only by build().
     */
    public static final class Builder {
        private ContactAgentInput input;

        Builder() {
        }

        public ContactExpertMutation.Builder input(ContactAgentInput input) {
            this.input = input;
            return this;
        }

        /**
         * Fails with "input == null" if input() was never called or was given null.
         */
        public ContactExpertMutation build() {
            Utils.checkNotNull(this.input, "input == null");
            return new ContactExpertMutation(this.input);
        }
    }

    /**
     * Result type of contact_expert, with two implementations. AsContactAgentErrors is chosen when
     * the response typename satisfies the ContactAgentErrors condition, and AsContactAgentPayload
     * covers every other typename.
     */
    public interface Contact_expert {
        String __typename();

        ResponseFieldMarshaller marshaller();

        final class Mapper implements ResponseFieldMapper<ContactExpertMutation.Contact_expert> {
            /**
             * One fragment entry keyed on __typename with a type condition of
             * "ContactAgentErrors". The reader uses this condition to decide whether the error
             * fragment applies to the current object.
             */
            static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContactAgentErrors"})))};
            /**
             * Both child mappers are created with this mapper and reused for every object it maps.
             */
            final ContactExpertMutation.AsContactAgentErrors.Mapper asContactAgentErrorsFieldMapper = new ContactExpertMutation.AsContactAgentErrors.Mapper();
            final ContactExpertMutation.AsContactAgentPayload.Mapper asContactAgentPayloadFieldMapper = new ContactExpertMutation.AsContactAgentPayload.Mapper();

            public Mapper() {
            }

            /**
             * Tries the error fragment first and treats a null result as no match. For example,
             * {"__typename":"ContactAgentErrors","errors":[...]} yields AsContactAgentErrors with
             * the parsed list. Any other __typename yields AsContactAgentPayload built from the
             * same reader, holding just that typename.
             */
            public ContactExpertMutation.Contact_expert map(ResponseReader reader) {
                ContactExpertMutation.AsContactAgentErrors asContactAgentErrors = (ContactExpertMutation.AsContactAgentErrors)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContactExpertMutation.AsContactAgentErrors>() {
                    public ContactExpertMutation.AsContactAgentErrors read(ResponseReader reader) {
                        return Mapper.this.asContactAgentErrorsFieldMapper.map(reader);
                    }
                });
                if (asContactAgentErrors != null) {
                    return asContactAgentErrors;
                } else {
                    return this.asContactAgentPayloadFieldMapper.map(reader);
                }
            }
        }
    }

    /**
     * Root of a parsed response. Its only field, contact_expert, is required, and its constructor
     * rejects null.
     */
    public static class Data implements Operation.Data {
        static final ResponseField[] $responseFields;
        final Contact_expert contact_expert;
        /**
         * Lazily cached string. Two threads may both build it, but each builds it from final
         * fields, and volatile makes the stored reference visible to other threads.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * Set only after $hashCode is written, so a reader that sees true also sees the stored
         * hash through the volatile write order.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(Contact_expert contact_expert) {
            Utils.checkNotNull(contact_expert, "contact_expert == null");
            this.contact_expert = contact_expert;
        }

        public Contact_expert contact_expert() {
            return this.contact_expert;
        }

        /**
         * Writes the single field by delegating to contact_expert's own marshaller, so whichever
         * subtype was parsed writes its own fields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], Data.this.contact_expert.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{contact_expert=" + this.contact_expert + "}";
            }

            return this.$toString;
        }

        /**
         * Equality depends only on contact_expert. Two Data objects holding equal error lists or
         * equal payload typenames are equal.
         */
        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            } else {
                if (Response instanceof Data) {
                    ContactExpertMutation.Data that = (ContactExpertMutation.Data)Response;
                    return this.contact_expert.equals(that.contact_expert);
                }

                return false;
            }
        }

        /**
         * Follows the same multiply-then-xor pattern as the other value classes. With one field, h
         * = (1 * 1000003) ^ contact_expert.hashCode(); for example, a child hash of 0 gives
         * 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.contact_expert.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // contact_expert(input: $input)
            UnmodifiableMapBuilder inputArguments = new UnmodifiableMapBuilder<>(1);
            // Encodes the argument as a reference to the variable named "input", giving {"input":
            // {"kind":"Variable","variableName":"input"}}. The name must match the key put into
            // Variables.valueMap and the $input name in QUERY_DOCUMENT.
            UnmodifiableMapBuilder inputVariable = new UnmodifiableMapBuilder<>(2);
            inputVariable.put("kind", "Variable");
            inputVariable.put("variableName", "input");
            inputArguments.put("input", inputVariable.build());
            // The false flag marks the field as non-optional, matching the null check in the Data
            // constructor.
            $responseFields = new ResponseField[]{ResponseField.forObject("contact_expert", "contact_expert", inputArguments.build(), false, Collections.<ResponseField.Condition>emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<ContactExpertMutation.Data> {
            final ContactExpertMutation.Contact_expert.Mapper contact_expertFieldMapper = new ContactExpertMutation.Contact_expert.Mapper();

            public Mapper() {
            }

            /**
             * Reads the contact_expert object through the polymorphic Contact_expert.Mapper. If
             * the reader returns null, the Data constructor throws "contact_expert == null".
             */
            public ContactExpertMutation.Data map(ResponseReader reader) {
                return new ContactExpertMutation.Data((ContactExpertMutation.Contact_expert)reader.readObject(ContactExpertMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<ContactExpertMutation.Contact_expert>() {
                    public ContactExpertMutation.Contact_expert read(ResponseReader reader) {
                        return Mapper.this.contact_expertFieldMapper.map(reader);
                    }
                }));
            }
        }

    }

    /**
     * Error shape of the result. It keeps the reported __typename and a required list of Error
     * entries, which may be empty.
     */
    public static class AsContactAgentErrors implements ContactExpertMutation.Contact_expert {
        static final ResponseField[] $responseFields;
        final String __typename;
        final List<ContactExpertMutation.Error> errors;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsContactAgentErrors(String __typename, List<ContactExpertMutation.Error> errors) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(errors, "errors == null");
            this.errors = errors;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<ContactExpertMutation.Error> errors() {
            return this.errors;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], AsContactAgentErrors.this.__typename);
                    // Writes the errors in list order, each through its Error marshaller,
                    // mirroring how Mapper.map reads them.
                    writer.writeList($responseFields[1], AsContactAgentErrors.this.errors, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator itemIterator = items.iterator();

                            while(itemIterator.hasNext()) {
                                ContactExpertMutation.Error item = (ContactExpertMutation.Error)itemIterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        /**
         * Builds the string once from __typename and the errors list's own toString, then reuses
         * it.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContactAgentErrors{__typename=" + this.__typename + ", errors=" + this.errors + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            } else {
                if (Response instanceof ContactExpertMutation.AsContactAgentErrors) {
                    ContactExpertMutation.AsContactAgentErrors that = (ContactExpertMutation.AsContactAgentErrors)Response;
                    // Compares typename and the full error list. List equality is order-sensitive,
                    // so the same errors in another order are not equal.
                    return this.__typename.equals(that.__typename) && this.errors.equals(that.errors);
                }

                return false;
            }
        }

        /**
         * Combines two fields with the same pattern: h = ((1*1000003) ^ typenameHash) * 1000003 ^
         * errorsHash. Intermediate products wrap on int overflow, which is harmless for hashing.
         */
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
            // Index 0 is __typename and index 1 is errors. The marshaller and the mapper both
            // address fields by these positions, so reordering the array would change what each
            // reads and writes.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<ContactExpertMutation.AsContactAgentErrors> {
            final ContactExpertMutation.Error.Mapper errorFieldMapper = new ContactExpertMutation.Error.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename, then maps each list element through Error.Mapper. A missing
             * typename or list reaches the constructor as null and is rejected there.
             */
            public ContactExpertMutation.AsContactAgentErrors map(ResponseReader reader) {
                String __typename = reader.readString(ContactExpertMutation.AsContactAgentErrors.$responseFields[0]);
                List<ContactExpertMutation.Error> errors = reader.readList(ContactExpertMutation.AsContactAgentErrors.$responseFields[1], new ResponseReader.ListReader<ContactExpertMutation.Error>() {
                    public ContactExpertMutation.Error read(ResponseReader.ListItemReader listItemReader) {
                        return (ContactExpertMutation.Error)listItemReader.readObject(new ResponseReader.ObjectReader<ContactExpertMutation.Error>() {
                            public ContactExpertMutation.Error read(ResponseReader reader) {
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
     * One entry of the errors list: an enum category plus a required list of message strings.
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
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(type, "type == null");
            this.type = type;
            Utils.checkNotNull(messages, "messages == null");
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Error.this.__typename);
                    // Writes the enum as its raw string, the inverse of the safeValueOf conversion
                    // in Mapper.map.
                    writer.writeString($responseFields[1], Error.this.type.rawValue());
                    // Writes each message as a plain string in list order.
                    writer.writeList($responseFields[2], Error.this.messages, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator itemIterator = items.iterator();

                            while(itemIterator.hasNext()) {
                                String item = (String)itemIterator.next();
                                listItemWriter.writeString(item);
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

        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            } else {
                if (Response instanceof ContactExpertMutation.Error) {
                    ContactExpertMutation.Error that = (ContactExpertMutation.Error)Response;
                    // All three fields must match; messages are compared as ordered lists.
                    return this.__typename.equals(that.__typename) && this.type.equals(that.type) && this.messages.equals(that.messages);
                }

                return false;
            }
        }

        /**
         * Three fields chained: h = ((((1*1000003) ^ a) * 1000003 ^ b) * 1000003) ^ c. Here a, b
         * and c are the hashes of __typename, type and messages.
         */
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
            // Index order is __typename, type, messages. All three are marked non-optional, and
            // the marshaller and mapper rely on these positions.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("messages", "messages", null, false, Collections.<ResponseField.Condition>emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<ContactExpertMutation.Error> {
            public Mapper() {
            }

            public ContactExpertMutation.Error map(ResponseReader reader) {
                String __typename = reader.readString(ContactExpertMutation.Error.$responseFields[0]);
                String typeRaw = reader.readString(ContactExpertMutation.Error.$responseFields[1]);
                // A null raw value stays null and is then rejected by the Error constructor. A
                // non-null value is converted by ContactAgentErrorTypes.safeValueOf.
                ContactAgentErrorTypes type = typeRaw != null ? ContactAgentErrorTypes.safeValueOf(typeRaw) : null;
                // Each list item is read as a plain string with no conversion.
                List<String> messages = reader.readList(ContactExpertMutation.Error.$responseFields[2], new ResponseReader.ListReader<String>() {
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                return new ContactExpertMutation.Error(__typename, type, messages);
            }
        }
    }

    /**
     * Fallback shape used whenever the typename does not satisfy the ContactAgentErrors condition.
     * The query selects nothing else on this branch, so only __typename is kept.
     */
    public static class AsContactAgentPayload implements ContactExpertMutation.Contact_expert {
        static final ResponseField[] $responseFields;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsContactAgentPayload(String __typename) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
        }

        public String __typename() {
            return this.__typename;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], AsContactAgentPayload.this.__typename);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContactAgentPayload{__typename=" + this.__typename + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            } else {
                if (Response instanceof ContactExpertMutation.AsContactAgentPayload) {
                    ContactExpertMutation.AsContactAgentPayload that = (ContactExpertMutation.AsContactAgentPayload)Response;
                    // Equality rests on the typename alone, so any two payload results with the
                    // same typename are equal.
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
            // Only __typename is described, so this marshaller writes exactly one field.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<ContactExpertMutation.AsContactAgentPayload> {
            public Mapper() {
            }

            /**
             * Reads only __typename. Other fields present in the response are not read into this
             * object.
             */
            public ContactExpertMutation.AsContactAgentPayload map(ResponseReader reader) {
                String __typename = reader.readString(ContactExpertMutation.AsContactAgentPayload.$responseFields[0]);
                return new ContactExpertMutation.AsContactAgentPayload(__typename);
            }
        }
    }

    /**
     * Carries the one variable of the operation. The same input object is stored in a field for
     * typed access and in valueMap under the key "input".
     */
    public static final class Variables extends Operation.Variables {
        private final ContactAgentInput input;
        /**
         * A LinkedHashMap keeps insertion order, so valueMap() lists variables in the order they
         * were added; here there is just one. Marked transient so it is skipped by Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(ContactAgentInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public ContactAgentInput input() {
            return this.input;
        }

        /**
         * Serializes the variable under the name "input" using ContactAgentInput's own marshaller.
         * This depends on the non-null input guaranteed by the constructors above.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }

        /**
         * Returns a read-only view. Callers cannot add or remove variables, and the view reflects
         * the map filled in the constructor.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
