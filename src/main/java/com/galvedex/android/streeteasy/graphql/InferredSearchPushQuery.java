/*
 * Describes a GraphQL query with no variables that asks the viewer's inferred_user for its
 * inferred_search_push flag, and converts both the request and the response. Request bodies come
 * from OperationRequestBodyComposer using QUERY_DOCUMENT, OPERATION_ID, OPERATION_NAME and
 * Operation.EMPTY_VARIABLES. Responses go through SimpleOperationResponseParser, which drives
 * Data.Mapper, then Viewer.Mapper, then Inferred_user.Mapper. The result is a tree of Data, then
 * Viewer, then an optional Inferred_user, which each marshaller writes back in the same shape.
 * Each response class keeps final fields and caches its toString and hashCode.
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

import java.util.Collections;

import okio.ByteString;
import okio.Buffer;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.BufferedSource;
import java.io.IOException;

public final class InferredSearchPushQuery implements Query<InferredSearchPushQuery.Data, InferredSearchPushQuery.Data, Operation.Variables> {
    /**
     * Returned as-is by operationId(). The composer adds it to the body only when automatic
     * persisted queries are requested.
     */
    public static final String OPERATION_ID = "1d264f332255c902ae5d978671efa32b71c03ac6160e09c2d040d7af4c654c61";

    /**
     * Selects one boolean two levels down. __typename is requested at every object level so that
     * each response class can store it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query InferredSearchPush {\n"
            + "  viewer {\n"
            + "    __typename\n"
            + "    inferred_user {\n"
            + "      __typename\n"
            + "      inferred_search_push\n"
            + "    }\n"
            + "  }\n"
            + "}"
    );

    /**
     * Matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "InferredSearchPush";
        }
    };

    private final Operation.Variables variables;

    /**
     * There are no variables to set, so every instance uses the library's empty variables object
     * and sends no variable values.
     */
    public InferredSearchPushQuery() {
        this.variables = Operation.EMPTY_VARIABLES;
    }

    @Override public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override public Data wrapData(Data data) {
        return data;
    }

    @Override public Operation.Variables variables() {
        return variables;
    }

    @Override public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Sends the full document and no persisted-query hash, using caller-supplied scalar adapters.
     * The no-argument overload below does the same with the default adapters.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Parsing reads from a BufferedSource, so the bytes are first copied into a new Buffer.
     */
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Has nothing to configure, so build() gives the same result as the public constructor.
     */
    public static final class Builder {
        Builder() {
        }

        public InferredSearchPushQuery build() {
            return new InferredSearchPushQuery();
        }
    }

    public static class Data implements Operation.Data {
        /**
         * viewer is required: the field is declared non-optional and the constructor rejects null.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("viewer", "viewer", null, false, Collections.<ResponseField.Condition>emptyList())};

        final Viewer viewer;

        /**
         * Caches for toString and hashCode. Every field in this tree is final and holds a String,
         * a boolean or another such object, so the cached values stay correct for the object's
         * life.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(Viewer viewer) {
            Utils.checkNotNull(viewer, "viewer == null");
            this.viewer = viewer;
        }

        public Viewer viewer() {
            return this.viewer;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], viewer.marshaller());
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                    + "viewer=" + viewer
                    + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof Data) {
                Data that = (Data) Response;
                return this.viewer.equals(that.viewer);
            }
            return false;
        }

        @Override public int hashCode() {
            // Example: h = 1 * 1000003, then XOR with the viewer hash. $hashCode is written before
            // the flag, so any thread that sees the flag set also sees the value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= viewer.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Viewer.Mapper viewerFieldMapper = new Viewer.Mapper();

            @Override public Data map(ResponseReader reader) {
                // Reads the nested viewer object and maps it with the single Viewer.Mapper held by
                // this mapper.
                final Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Viewer>() {
                    @Override public Viewer read(ResponseReader reader) {
                        return viewerFieldMapper.map(reader);
                    }
                });
                return new Data(viewer);
            }
        }
    }

    public static class Viewer {
        /**
         * inferred_user is declared optional, so it may be null, while __typename may not.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("inferred_user", "inferred_user", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Inferred_user inferred_user;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is null-checked. inferred_user may be null when the response gives null
         * for it.
         */
        public Viewer(String __typename, Inferred_user inferred_user) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.inferred_user = inferred_user;
        }

        public String __typename() {
            return this.__typename;
        }

        public Inferred_user inferred_user() {
            return this.inferred_user;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // A null inferred_user is passed as a null marshaller instead of being
                    // skipped, so the field is still written.
                    writer.writeObject($responseFields[1], inferred_user != null ? inferred_user.marshaller() : null);
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Viewer{"
                    + "__typename=" + __typename + ", "
                    + "inferred_user=" + inferred_user
                    + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof Viewer) {
                Viewer that = (Viewer) Response;
                // Null-aware comparison: two viewers match only when both lack an inferred_user or
                // both hold equal ones.
                return this.__typename.equals(that.__typename)
                    && (this.inferred_user == null ? that.inferred_user == null : this.inferred_user.equals(that.inferred_user));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // A null inferred_user contributes 0, so for a __typename hash t the result is
                // ((1000003 ^ t) * 1000003) ^ 0.
                h ^= (inferred_user == null) ? 0 : inferred_user.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Viewer> {
            final Inferred_user.Mapper inferred_userFieldMapper = new Inferred_user.Mapper();

            @Override public Viewer map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The nested mapper runs only for a non-null object value, so a null inferred_user
                // stays null here.
                final Inferred_user inferred_user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Inferred_user>() {
                    @Override public Inferred_user read(ResponseReader reader) {
                        return inferred_userFieldMapper.map(reader);
                    }
                });
                return new Viewer(__typename, inferred_user);
            }
        }
    }

    public static class Inferred_user {
        /**
         * inferred_search_push is declared non-optional, which is why it can be stored as a
         * primitive boolean.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("inferred_search_push", "inferred_search_push", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final boolean inferred_search_push;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Inferred_user(String __typename, boolean inferred_search_push) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.inferred_search_push = inferred_search_push;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean inferred_search_push() {
            return this.inferred_search_push;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], inferred_search_push);
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Inferred_user{"
                    + "__typename=" + __typename + ", "
                    + "inferred_search_push=" + inferred_search_push
                    + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof Inferred_user) {
                Inferred_user that = (Inferred_user) Response;
                return this.__typename.equals(that.__typename)
                    && this.inferred_search_push == that.inferred_search_push;
            }
            return false;
        }

        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // Boxes the flag to use Boolean.hashCode, where true gives 1231 and false gives
                // 1237. Two users with the same __typename that differ only in the flag therefore
                // hash differently.
                h ^= Boolean.valueOf(inferred_search_push).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Inferred_user> {
            @Override public Inferred_user map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readBoolean returns a Boolean that is unboxed here. This relies on the field's
                // non-null declaration.
                final boolean inferred_search_push = reader.readBoolean($responseFields[1]);
                return new Inferred_user(__typename, inferred_search_push);
            }
        }
    }
}
