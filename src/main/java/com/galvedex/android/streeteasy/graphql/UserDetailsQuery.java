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
import com.galvedex.android.streeteasy.graphql.fragment.UserDetailsFragment;

import java.util.Collections;

import okio.ByteString;
import okio.f_2;

/**
 * Apollo query for the signed-in viewer's details; it takes no variables and reads the user
 * through UserDetailsFragment.
 */
public final class UserDetailsQuery implements n<UserDetailsQuery.Data, UserDetailsQuery.Data, l.b_2> {
    /**
     * Must change with QUERY_DOCUMENT; the persisted-query lookup depends on this identifier.
     */
    public static final String OPERATION_ID = "4b8ffc4eaff6787e70ae856141c109b839a0b665f1e14260ef0aeb64b5fb16d7";
    /**
     * The fragment definition is sent together with the query, because the server needs both to
     * resolve ...UserDetailsFragment.
     */
    public static final String QUERY_DOCUMENT = h_2.a(
            "query UserDetails {\n" +
            "  viewer {\n" +
            "    __typename\n" +
            "    ...UserDetailsFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment UserDetailsFragment on User {\n" +
            "  __typename\n" +
            "  id\n" +
            "  email\n" +
            "  is_admin\n" +
            "  is_industry_professional\n" +
            "  last_sign_in_at\n" +
            "  name\n" +
            "  notification_preferences {\n" +
            "    __typename\n" +
            "    status\n" +
            "    type\n" +
            "  }\n" +
            "  phone\n" +
            "}");
    public static final m OPERATION_NAME = new m() {
        @Override
        public String name() {
            return "UserDetails";
        }
    };

    /**
     * The query has no variables, so it shares the library's empty variables instance.
     */
    private final l.b_2 variables = l.a;

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public UserDetailsQuery.Data wrapData(UserDetailsQuery.Data data) {
        return data;
    }

    @Override
    public l.b_2 variables() {
        return variables;
    }

    @Override
    public j<UserDetailsQuery.Data> responseFieldMapper() {
        return new UserDetailsQuery.Data.Mapper();
    }

    @Override
    public m name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Parses the response stream using the given adapters; last_sign_in_at in the fragment may
     * rely on custom scalar adapters.
     */
    public o<Data> parse(okio.h_2 source, ScalarTypeAdapters adapters) {
        return com.apollographql.apollo.api.internal.n.b(source, this, adapters);
    }

    /**
     * Wraps the bytes in a new buffer before parsing, leaving the source ByteString reusable.
     */
    public o<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) {
        f_2 buffer = new f_2();
        buffer.j1(byteString);
        return parse(buffer, adapters);
    }

    public o<Data> parse(okio.h_2 source) {
        return parse(source, ScalarTypeAdapters.c);
    }

    public o<Data> parse(ByteString byteString) {
        return parse(byteString, ScalarTypeAdapters.c);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
        return g_2.a(this, false, true, adapters);
    }

    public ByteString composeRequestBody() {
        return g_2.a(this, false, true, ScalarTypeAdapters.c);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        return g_2.a(this, autoPersistQueries, withQueryDocument, adapters);
    }

    /**
     * Response root; viewer is non-null, so a response with a null viewer fails in the
     * constructor.
     */
    public static class Data implements l.a {
        static final ResponseField[] $responseFields = {
                ResponseField.g("viewer", "viewer", null, false, Collections.emptyList())
        };

        final UserDetailsQuery.Viewer viewer;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(UserDetailsQuery.Viewer viewer) {
            q.b(viewer, "viewer == null");
            this.viewer = viewer;
        }

        public UserDetailsQuery.Viewer viewer() {
            return viewer;
        }

        @Override
        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.c($responseFields[0], viewer.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "viewer=" + viewer
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserDetailsQuery.Data) {
                UserDetailsQuery.Data that = (UserDetailsQuery.Data) o;
                return this.viewer.equals(that.viewer);
            }
            return false;
        }

        @Override
        public int hashCode() {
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
            final UserDetailsQuery.Viewer.Mapper viewerFieldMapper = new UserDetailsQuery.Viewer.Mapper();

            @Override
            public UserDetailsQuery.Data map(com.apollographql.apollo.api.internal.l reader) {
                final UserDetailsQuery.Viewer viewer = reader.e($responseFields[0], new com.apollographql.apollo.api.internal.l.c_2<UserDetailsQuery.Viewer>() {
                            @Override
                            public Viewer a(com.apollographql.apollo.api.internal.l reader) {
                                return viewerFieldMapper.map(reader);
                            }
                        });
                return new UserDetailsQuery.Data(viewer);
            }
        }
    }

    /**
     * The viewer object, which holds its __typename plus the fragment fields that are read from
     * the same JSON object.
     */
    public static class Viewer {
        /**
         * Index 0 is the field that is read and written. The duplicate entry at index 1 is not
         * used by the mapper or the marshaller.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String __typename;

        private final UserDetailsQuery.Viewer.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Viewer(String __typename, UserDetailsQuery.Viewer.Fragments fragments) {
            q.b(__typename, "__typename == null");
            this.__typename = __typename;
            q.b(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public UserDetailsQuery.Viewer.Fragments fragments() {
            return this.fragments;
        }

        public k marshaller() {
            return new k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], __typename);
                    // Fragment fields are written into the same writer, not nested under a key,
                    // which matches how they arrive flattened in the response.
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Viewer{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserDetailsQuery.Viewer) {
                UserDetailsQuery.Viewer that = (UserDetailsQuery.Viewer) o;
                return (this.__typename.equals(that.__typename))
                        && (this.fragments.equals(that.fragments));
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
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<UserDetailsQuery.Viewer> {
            final UserDetailsQuery.Viewer.Fragments.Mapper fragmentsFieldMapper = new UserDetailsQuery.Viewer.Fragments.Mapper();

            @Override
            public UserDetailsQuery.Viewer map(com.apollographql.apollo.api.internal.l reader) {
                final String __typename = reader.h($responseFields[0]);
                // The fragments are read from this same reader, because the fragment fields are
                // siblings of __typename in the viewer object.
                final UserDetailsQuery.Viewer.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new UserDetailsQuery.Viewer(__typename, fragments);
            }
        }

        /**
         * Wraps the spread fragment; the fragment itself must be present, and the constructor
         * rejects null.
         */
        public static class Fragments {
            final UserDetailsFragment userDetailsFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(UserDetailsFragment userDetailsFragment) {
                q.b(userDetailsFragment, "userDetailsFragment == null");
                this.userDetailsFragment = userDetailsFragment;
            }

            public UserDetailsFragment userDetailsFragment() {
                return userDetailsFragment;
            }

            public k marshaller() {
                return new k() {
                    @Override
                    public void a(com.apollographql.apollo.api.internal.m writer) {
                        // writer.f writes the fragment's fields inline into the enclosing object.
                        writer.f(userDetailsFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "userDetailsFragment=" + userDetailsFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof UserDetailsQuery.Viewer.Fragments) {
                    UserDetailsQuery.Viewer.Fragments that = (UserDetailsQuery.Viewer.Fragments) o;
                    return this.userDetailsFragment.equals(that.userDetailsFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= userDetailsFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements j<Fragments> {
                /**
                 * A __typename condition field: the fragment is mapped only when the object's type
                 * satisfies the fragment's type condition.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.d("__typename", "__typename", Collections.emptyList())
                };

                final UserDetailsFragment.Mapper userDetailsFragmentFieldMapper = new UserDetailsFragment.Mapper();

                @Override
                public UserDetailsQuery.Viewer.Fragments map(com.apollographql.apollo.api.internal.l reader) {
                    // The reader decides from the __typename condition whether to call the
                    // fragment mapper. A null result is then rejected in the Fragments
                    // constructor.
                    final UserDetailsFragment userDetailsFragment = reader.d($responseFields[0], new com.apollographql.apollo.api.internal.l.c_2<UserDetailsFragment>() {
                                @Override
                                public UserDetailsFragment a(com.apollographql.apollo.api.internal.l reader) {
                                    return userDetailsFragmentFieldMapper.map(reader);
                                }
                            });
                    return new UserDetailsQuery.Viewer.Fragments(userDetailsFragment);
                }
            }
        }
    }

    public static final class Builder {
        Builder() {
        }

        /**
         * The query has no variables to set, so build() always succeeds.
         */
        public UserDetailsQuery build() {
            return new UserDetailsQuery();
        }
    }
}
