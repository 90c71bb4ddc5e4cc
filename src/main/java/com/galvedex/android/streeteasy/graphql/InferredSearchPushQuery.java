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

import java.util.Collections;

import okio.ByteString;
import okio.f_2;

public final class InferredSearchPushQuery implements n<InferredSearchPushQuery.Data, InferredSearchPushQuery.Data, l.b_2> {
    /**
     * Pairs with QUERY_DOCUMENT for persisted queries, so keep both in step when either one
     * changes.
     */
    public static final String OPERATION_ID = "1d264f332255c902ae5d978671efa32b71c03ac6160e09c2d040d7af4c654c61";

    /**
     * The response names here must match the $responseFields below, because the mappers read by
     * those names.
     */
    public static final String QUERY_DOCUMENT = h_2.a(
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

    public static final m OPERATION_NAME = new m() {
        public String name() {
            return "InferredSearchPush";
        }
    };

    /**
     * This query takes no variables, so it shares the library's empty variables instance.
     */
    private final l.b_2 variables;

    public InferredSearchPushQuery() {
        // This is the shared empty variables object, so the request carries no variable values.
        this.variables = l.a;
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

    @Override public l.b_2 variables() {
        return variables;
    }

    @Override public j<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the flags through, so callers choose whether to send the document or rely on
        // OPERATION_ID alone.
        return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        return g_2.a(this, false, true, ScalarTypeAdapters.c);
    }

    public o<Data> parse(okio.h_2 source, ScalarTypeAdapters scalarTypeAdapters) {
        return com.apollographql.apollo.api.internal.n.b(source, this, scalarTypeAdapters);
    }

    public o<Data> parse(okio.h_2 source) {
        return parse(source, ScalarTypeAdapters.c);
    }

    public o<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) {
        f_2 buffer = new f_2();
        buffer.j1(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    public o<Data> parse(ByteString byteString) {
        return parse(byteString, ScalarTypeAdapters.c);
    }

    @Override public m name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {
        }

        public InferredSearchPushQuery build() {
            return new InferredSearchPushQuery();
        }
    }

    public static class Data implements l.a {
        /**
         * viewer is non-nullable: a null viewer in the response fails mapping, and the Data
         * constructor rejects null as well.
         */
        static final ResponseField[] $responseFields = {ResponseField.g("viewer", "viewer", null, false, Collections.<ResponseField.c_2>emptyList())};

        final Viewer viewer;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(Viewer viewer) {
            q.b(viewer, "viewer == null");
            this.viewer = viewer;
        }

        public Viewer viewer() {
            return this.viewer;
        }

        public k marshaller() {
            return new k() {
                @Override public void a(com.apollographql.apollo.api.internal.m writer) {
                    // viewer cannot be null here, because the constructor rejects it.
                    writer.c($responseFields[0], viewer.marshaller());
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

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.viewer.equals(that.viewer);
            }
            return false;
        }

        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= viewer.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<Data> {
            final Viewer.Mapper viewerFieldMapper = new Viewer.Mapper();

            @Override public Data map(com.apollographql.apollo.api.internal.l reader) {
                final Viewer viewer = reader.e($responseFields[0], new com.apollographql.apollo.api.internal.l.c_2<Viewer>() {
                    @Override public Viewer a(com.apollographql.apollo.api.internal.l reader) {
                        return viewerFieldMapper.map(reader);
                    }
                });
                return new Data(viewer);
            }
        }
    }

    public static class Viewer {
        static final ResponseField[] $responseFields = {
            ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()),
            ResponseField.g("inferred_user", "inferred_user", null, true, Collections.<ResponseField.c_2>emptyList())
        };

        final String __typename;

        final Inferred_user inferred_user;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Viewer(String __typename, Inferred_user inferred_user) {
            q.b(__typename, "__typename == null");
            this.__typename = __typename;
            // No null check is done here, because the response may leave inferred_user out as
            // null.
            this.inferred_user = inferred_user;
        }

        public String __typename() {
            return this.__typename;
        }

        public Inferred_user inferred_user() {
            return this.inferred_user;
        }

        public k marshaller() {
            return new k() {
                @Override public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], __typename);
                    // A null user is written as an explicit null field, not as an omitted field.
                    writer.c($responseFields[1], inferred_user != null ? inferred_user.marshaller() : null);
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

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Viewer) {
                Viewer that = (Viewer) o;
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
                // A null inferred_user contributes 0, the same as in equals, so equal Viewers
                // always produce equal hashes.
                h ^= (inferred_user == null) ? 0 : inferred_user.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<Viewer> {
            final Inferred_user.Mapper inferred_userFieldMapper = new Inferred_user.Mapper();

            @Override public Viewer map(com.apollographql.apollo.api.internal.l reader) {
                final String __typename = reader.h($responseFields[0]);
                final Inferred_user inferred_user = reader.e($responseFields[1], new com.apollographql.apollo.api.internal.l.c_2<Inferred_user>() {
                    @Override public Inferred_user a(com.apollographql.apollo.api.internal.l reader) {
                        return inferred_userFieldMapper.map(reader);
                    }
                });
                return new Viewer(__typename, inferred_user);
            }
        }
    }

    public static class Inferred_user {
        static final ResponseField[] $responseFields = {
            ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()),
            ResponseField.a("inferred_search_push", "inferred_search_push", null, false, Collections.<ResponseField.c_2>emptyList())
        };

        final String __typename;

        final boolean inferred_search_push;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Inferred_user(String __typename, boolean inferred_search_push) {
            q.b(__typename, "__typename == null");
            this.__typename = __typename;
            this.inferred_search_push = inferred_search_push;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean inferred_search_push() {
            return this.inferred_search_push;
        }

        public k marshaller() {
            return new k() {
                @Override public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], __typename);
                    writer.d($responseFields[1], inferred_search_push);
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

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Inferred_user) {
                Inferred_user that = (Inferred_user) o;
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
                // Boxing is used to get the standard Boolean hash, so true and false hash
                // differently.
                h ^= Boolean.valueOf(inferred_search_push).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<Inferred_user> {
            @Override public Inferred_user map(com.apollographql.apollo.api.internal.l reader) {
                final String __typename = reader.h($responseFields[0]);
                // Read as a primitive boolean, so the field has to be present and non-null in the
                // response.
                final boolean inferred_search_push = reader.f($responseFields[1]);
                return new Inferred_user(__typename, inferred_search_push);
            }
        }
    }
}
