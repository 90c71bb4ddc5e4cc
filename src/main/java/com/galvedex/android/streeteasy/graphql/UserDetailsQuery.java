/*
 * Builds the UserDetails GraphQL query with Apollo. It takes no variables and sends a document
 * that selects the viewer object together with the UserDetailsFragment definition, then maps the
 * JSON response into typed objects. parse runs Data.Mapper, which reads the viewer object and
 * hands its reader to Viewer.Mapper. Viewer.Mapper reads __typename, then lets Fragments.Mapper
 * read the fragment's fields from that same object into a UserDetailsFragment. Marshalling follows
 * the same path in reverse, and each response class caches its toString and hashCode after first
 * use.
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
import com.galvedex.android.streeteasy.graphql.fragment.UserDetailsFragment;

import java.util.Collections;

import okio.ByteString;
import okio.Buffer;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.BufferedSource;
import java.io.IOException;

public final class UserDetailsQuery implements Query<UserDetailsQuery.Data, UserDetailsQuery.Data, Operation.Variables> {
    /**
     * Returned by operationId(); OperationRequestBodyComposer uses it as this operation's
     * identifier in the request body.
     */
    public static final String OPERATION_ID = "4b8ffc4eaff6787e70ae856141c109b839a0b665f1e14260ef0aeb64b5fb16d7";
    /**
     * The fragment definition is appended to the same document because the query spreads
     * ...UserDetailsFragment, so the definition has to travel with it. The text is minified once
     * at class load.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UserDetails";
        }
    };

    /**
     * The query declares no variables, so the shared empty instance is used and nothing is written
     * for them.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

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
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<UserDetailsQuery.Data> responseFieldMapper() {
        return new UserDetailsQuery.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs the JSON response through responseFieldMapper(), so parsing starts at Data.Mapper. The
     * adapters decode any custom scalars inside the fragment's fields.
     */
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, adapters);
    }

    /**
     * Wraps the bytes in an okio Buffer so the BufferedSource overload can be reused.
     */
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, adapters);
    }

    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Sends the full query text (withQueryDocument true) with autoPersistQueries false.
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

    public static class Data implements Operation.Data {
        /**
         * The viewer field has no arguments and is non-optional, so a response without it fails
         * Data's null check.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("viewer", "viewer", null, false, Collections.emptyList())
        };

        final UserDetailsQuery.Viewer viewer;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(UserDetailsQuery.Viewer viewer) {
            Utils.checkNotNull(viewer, "viewer == null");
            this.viewer = viewer;
        }

        public UserDetailsQuery.Viewer viewer() {
            return viewer;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], viewer.marshaller());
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
        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof UserDetailsQuery.Data) {
                UserDetailsQuery.Data that = (UserDetailsQuery.Data) Response;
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

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final UserDetailsQuery.Viewer.Mapper viewerFieldMapper = new UserDetailsQuery.Viewer.Mapper();

            @Override
            public UserDetailsQuery.Data map(ResponseReader reader) {
                // readObject supplies a reader scoped to the viewer object, and Viewer.Mapper
                // builds the result from it.
                final UserDetailsQuery.Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UserDetailsQuery.Viewer>() {
                            @Override
                            public Viewer read(ResponseReader reader) {
                                return viewerFieldMapper.map(reader);
                            }
                        });
                return new UserDetailsQuery.Data(viewer);
            }
        }
    }

    public static class Viewer {
        /**
         * Only entry 0 is used, by both marshaller and Mapper, to read and write __typename.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String __typename;

        private final UserDetailsQuery.Viewer.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required: __typename and the fragments holder are each null-checked
         * before assignment.
         */
        public Viewer(String __typename, UserDetailsQuery.Viewer.Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public UserDetailsQuery.Viewer.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Passes the viewer's own writer to the fragments marshaller, so the fragment
                    // fields follow __typename in the same object.
                    fragments.marshaller().marshal(writer);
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
        public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof UserDetailsQuery.Viewer) {
                UserDetailsQuery.Viewer that = (UserDetailsQuery.Viewer) Response;
                return (this.__typename.equals(that.__typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds __typename and then fragments into h by multiplying by 1000003 and XORing. The
            // constructor guarantees both are non-null, so there are no null branches, and the
            // value is cached after the first call.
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

        public static final class Mapper implements ResponseFieldMapper<UserDetailsQuery.Viewer> {
            final UserDetailsQuery.Viewer.Fragments.Mapper fragmentsFieldMapper = new UserDetailsQuery.Viewer.Fragments.Mapper();

            @Override
            public UserDetailsQuery.Viewer map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The same reader is passed on, because the fragment's fields sit directly in the
                // viewer object alongside __typename.
                final UserDetailsQuery.Viewer.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new UserDetailsQuery.Viewer(__typename, fragments);
            }
        }

        /**
         * Groups the fragment spreads selected on viewer; here that is only UserDetailsFragment,
         * which is required.
         */
        public static class Fragments {
            final UserDetailsFragment userDetailsFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(UserDetailsFragment userDetailsFragment) {
                Utils.checkNotNull(userDetailsFragment, "userDetailsFragment == null");
                this.userDetailsFragment = userDetailsFragment;
            }

            public UserDetailsFragment userDetailsFragment() {
                return userDetailsFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writer.writeFragment writes the fragment's fields inline into the enclosing object.
                        writer.writeFragment(userDetailsFragment.marshaller());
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
            public boolean equals(Object Response) {
                if (Response == this) {
                    return true;
                }
                if (Response instanceof UserDetailsQuery.Viewer.Fragments) {
                    UserDetailsQuery.Viewer.Fragments that = (UserDetailsQuery.Viewer.Fragments) Response;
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

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry keyed on __typename with no conditions. Inside this Mapper it
                 * shadows Viewer.$responseFields, so index 0 refers to this entry and not to
                 * Viewer's.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final UserDetailsFragment.Mapper userDetailsFragmentFieldMapper = new UserDetailsFragment.Mapper();

                @Override
                public UserDetailsQuery.Viewer.Fragments map(ResponseReader reader) {
                    // readFragment passes the viewer's reader to UserDetailsFragment.Mapper, and a
                    // null result is rejected by the Fragments constructor.
                    final UserDetailsFragment userDetailsFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserDetailsFragment>() {
                                @Override
                                public UserDetailsFragment read(ResponseReader reader) {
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
         * Takes no input, since the query has no variables.
         */
        public UserDetailsQuery build() {
            return new UserDetailsQuery();
        }
    }
}
