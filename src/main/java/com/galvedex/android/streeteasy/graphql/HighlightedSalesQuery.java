/*
 * Describes one GraphQL query for highlighted sale listings and converts it into a request body
 * and back into typed objects. A caller builds it, usually through Builder, with an optional
 * include_interesting_changes flag held in Variables. OperationRequestBodyComposer combines that
 * flag with QUERY_DOCUMENT, OPERATION_ID and OPERATION_NAME into the body. On the way back, parse
 * hands the response to SimpleOperationResponseParser, which drives Data.Mapper, then
 * Highlighted_sale_listing.Mapper, then Fragments.Mapper, and finally
 * PartialListingFragment.Mapper on the same reader. The marshallers walk that tree in reverse to
 * write it out again, and each response class keeps final fields and caches its toString and
 * hashCode.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.galvedex.android.streeteasy.graphql.fragment.PartialListingFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;
import okio.Buffer;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.BufferedSource;
import java.io.IOException;

public final class HighlightedSalesQuery implements Query<HighlightedSalesQuery.Data, HighlightedSalesQuery.Data, HighlightedSalesQuery.Variables> {
    /**
     * Returned as-is by operationId(). The composer adds it to the body only when automatic
     * persisted queries are requested.
     */
    public static final String OPERATION_ID = "8a93ca686a79929b8f1c4bf1759972544d92b227abdab636559bcbf0c5ba524d";

    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query HighlightedSalesQuery($include_interesting_changes: Boolean = false) {\n"
            + "  highlighted_sale_listings {\n"
            + "    __typename\n"
            + "    ...PartialListingFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment PartialListingFragment on Listing {\n"
            + "  __typename\n"
            + "  id\n"
            + "  address {\n"
            + "    __typename\n"
            + "    city\n"
            + "    latitude\n"
            + "    longitude\n"
            + "    pretty_address\n"
            + "    state\n"
            + "    street\n"
            + "    unit\n"
            + "  }\n"
            + "  area {\n"
            + "    __typename\n"
            + "    id\n"
            + "    name\n"
            + "  }\n"
            + "  bathrooms\n"
            + "  bedrooms\n"
            + "  building {\n"
            + "    __typename\n"
            + "    is_new_development_paid\n"
            + "  }\n"
            + "  contacts {\n"
            + "    __typename\n"
            + "    business_name\n"
            + "    full_business_address\n"
            + "    license {\n"
            + "      __typename\n"
            + "      business_address_1\n"
            + "      business_address_2\n"
            + "      business_city\n"
            + "      business_name\n"
            + "      business_state\n"
            + "      business_zip\n"
            + "      display_type\n"
            + "    }\n"
            + "  }\n"
            + "  half_baths\n"
            + "  home_tour_3d {\n"
            + "    __typename\n"
            + "    url\n"
            + "  }\n"
            + "  interesting_changes @include(if: $include_interesting_changes) {\n"
            + "    __typename\n"
            + "    type\n"
            + "    value\n"
            + "    when\n"
            + "  }\n"
            + "  is_furnished\n"
            + "  large_image_uri(input: {fallback_type: map})\n"
            + "  listed_price\n"
            + "  open_houses(include_inactive: false) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    ends_at\n"
            + "    is_by_appointment_only\n"
            + "    seconds_to_start\n"
            + "    starts_at\n"
            + "    public_streaming_url\n"
            + "  }\n"
            + "  size_sqft\n"
            + "  status\n"
            + "  status_date\n"
            + "  title_with_unit\n"
            + "  unit_type_label\n"
            + "  url\n"
            + "  video_links {\n"
            + "    __typename\n"
            + "    url\n"
            + "  }\n"
            + "  ... on Rental {\n"
            + "    concessions_lease {\n"
            + "      __typename\n"
            + "      free_months\n"
            + "      lease_term\n"
            + "    }\n"
            + "    is_no_fee\n"
            + "  }\n"
            + "  ... on Sale {\n"
            + "    fresh\n"
            + "    sale_type\n"
            + "  }\n"
            + "}"
    );

    /**
     * Matches the operation name written in QUERY_DOCUMENT, so changing one without the other
     * leaves them describing different operations.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "HighlightedSalesQuery";
        }
    };

    private final Variables variables;

    /**
     * The Input wrapper itself must not be null. Pass Input.absent() to leave the variable out of
     * the request so the document default of false applies, or pass a defined Input to send a
     * value.
     */
    public HighlightedSalesQuery(Input<Boolean> include_interesting_changes_) {
        Utils.checkNotNull(include_interesting_changes_, "include_interesting_changes == null");
        this.variables = new Variables(include_interesting_changes_);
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

    @Override public Variables variables() {
        return variables;
    }

    @Override public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Sends the full query document and no persisted-query hash, using the scalar adapters the
     * caller supplies.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Same as the one-argument overload, but with ScalarTypeAdapters.DEFAULT.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * SimpleOperationResponseParser reads the data part through responseFieldMapper() and returns
     * it inside a Response together with any errors.
     */
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Parsing reads from a BufferedSource, so the bytes are first copied into a fresh Buffer.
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

    public static final class Builder {
        /**
         * Starts absent, so calling build() without any setter omits the variable entirely and the
         * document default of false is used.
         */
        private Input<Boolean> include_interesting_changes = Input.absent();

        Builder() {
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null. Passing null
         * therefore sends an explicit null, which differs from never calling this setter.
         */
        public Builder include_interesting_changes(Boolean include_interesting_changes) {
            this.include_interesting_changes = Input.fromNullable(include_interesting_changes);
            return this;
        }

        /**
         * Accepts a prepared Input, including Input.absent() to reset to omission. A null Input
         * itself is rejected.
         */
        public Builder include_interesting_changesInput(Input<Boolean> include_interesting_changes) {
            Utils.checkNotNull(include_interesting_changes, "include_interesting_changes == null");
            this.include_interesting_changes = include_interesting_changes;
            return this;
        }

        public HighlightedSalesQuery build() {
            return new HighlightedSalesQuery(include_interesting_changes);
        }
    }

    /**
     * Holds the one optional variable in two forms: valueMap for map readers and marshaller() for
     * streamed JSON writing. Both leave the variable out when the Input is not defined.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<Boolean> include_interesting_changes;
        /**
         * Insertion-ordered and filled only in the constructor, so every later read sees the same
         * content.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Input<Boolean> include_interesting_changes) {
            this.include_interesting_changes = include_interesting_changes;
            // An absent input leaves the map empty, so valueMap() returns an empty map and the
            // variable never reaches the request.
            if (include_interesting_changes.defined) {
                this.valueMap.put("include_interesting_changes", include_interesting_changes.value);
            }
        }

        public Input<Boolean> include_interesting_changes() {
            return include_interesting_changes;
        }

        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    // Repeats the constructor's check so that the written variables match
                    // valueMap(). A defined null value is written as null.
                    if (Variables.this.include_interesting_changes.defined) {
                        writer.writeBoolean("include_interesting_changes", (Boolean) Variables.this.include_interesting_changes.value);
                    }
                }
            };
        }

        @Override public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot alter the variables after construction.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Top-level result. The list of highlighted listings is required by both the non-optional
     * field definition and the constructor's null check.
     */
    public static class Data implements Operation.Data {
        /**
         * Both marshaller() and Mapper refer to this single list field by index 0.
         */
        static final ResponseField[] $responseFields = {ResponseField.forList("highlighted_sale_listings", "highlighted_sale_listings", null, false, Collections.<ResponseField.Condition>emptyList())};

        final List<Highlighted_sale_listing> highlighted_sale_listings;

        /**
         * Caches for toString and hashCode, volatile so that a value cached on one thread is
         * visible to others. They assume the list is not changed after construction, because later
         * changes would not appear in the cached results.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<Highlighted_sale_listing> highlighted_sale_listings) {
            Utils.checkNotNull(highlighted_sale_listings, "highlighted_sale_listings == null");
            this.highlighted_sale_listings = highlighted_sale_listings;
        }

        public List<Highlighted_sale_listing> highlighted_sale_listings() {
            return this.highlighted_sale_listings;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    // The writer hands items back as a raw List, so they are cast back to
                    // listings. Each listing writes itself as a nested object through its own
                    // marshaller.
                    writer.writeList($responseFields[0], Data.this.highlighted_sale_listings, new ResponseWriter.ListWriter() {
                        @Override public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                            for (Highlighted_sale_listing $item : (List<Highlighted_sale_listing>) items) {
                                itemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                    + "highlighted_sale_listings=" + highlighted_sale_listings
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
                return this.highlighted_sale_listings.equals(that.highlighted_sale_listings);
            }
            return false;
        }

        @Override public int hashCode() {
            // Worked case: h starts at 1, becomes 1000003 and is then XORed with the list hash, so
            // a list hash of 0 gives 1000003. $hashCode is stored before the flag, so a thread
            // that sees the flag set also sees the value; two threads racing here just compute the
            // same number.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= highlighted_sale_listings.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One mapper instance is reused for every item in the list.
             */
            final Highlighted_sale_listing.Mapper highlighted_sale_listingFieldMapper = new Highlighted_sale_listing.Mapper();

            @Override public Data map(ResponseReader reader) {
                // Each element is read as a nested object and passed to the per-item mapper, so
                // the resulting list keeps the order of the response.
                final List<Highlighted_sale_listing> highlighted_sale_listings = reader.readList($responseFields[0], new ResponseReader.ListReader<Highlighted_sale_listing>() {
                    @Override public Highlighted_sale_listing read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Highlighted_sale_listing>() {
                            @Override public Highlighted_sale_listing read(ResponseReader reader) {
                                return highlighted_sale_listingFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(highlighted_sale_listings);
            }
        }
    }

    /**
     * One listing entry: its __typename plus fragment data read from the same JSON object rather
     * than from a nested one.
     */
    public static class Highlighted_sale_listing {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Highlighted_sale_listing(String __typename, Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets the fragment write its own fields into the same writer.
         * Those fields land beside __typename at one level, matching the fragment spread in the
         * query.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Highlighted_sale_listing{"
                    + "__typename=" + __typename + ", "
                    + "fragments=" + fragments
                    + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object Response) {
            if (Response == this) {
                return true;
            }
            if (Response instanceof Highlighted_sale_listing) {
                Highlighted_sale_listing that = (Highlighted_sale_listing) Response;
                return this.__typename.equals(that.__typename)
                    && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Example: with a __typename hash t and a fragments hash f, h = ((1000003 ^ t) * 1000003)
         * ^ f, and int overflow simply wraps.
         */
        @Override public int hashCode() {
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

        public static final class Mapper implements ResponseFieldMapper<Highlighted_sale_listing> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * The same reader is passed to the fragments mapper because the fragment's fields sit
             * in this same object, not under a nested key.
             */
            @Override public Highlighted_sale_listing map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Highlighted_sale_listing(__typename, fragments);
            }
        }

        /**
         * Wraps the optional PartialListingFragment. Unlike the other fields it is not
         * null-checked, so equals, hashCode and marshaller each handle a null fragment.
         */
        public static class Fragments {
            final PartialListingFragment partialListingFragment;

            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(PartialListingFragment partialListingFragment) {
                this.partialListingFragment = partialListingFragment;
            }

            public PartialListingFragment partialListingFragment() {
                return this.partialListingFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override public void marshal(ResponseWriter writer) {
                        // A null fragment writes nothing, leaving only __typename for this
                        // listing.
                        if (partialListingFragment != null) {
                        writer.writeFragment(partialListingFragment.marshaller());
                    }
                    }
                };
            }

            @Override public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                        + "partialListingFragment=" + partialListingFragment
                        + "}";
                }
                return $toString;
            }

            @Override public boolean equals(Object Response) {
                if (Response == this) {
                    return true;
                }
                if (Response instanceof Fragments) {
                    Fragments that = (Fragments) Response;
                    return (this.partialListingFragment == null) ? (that.partialListingFragment == null) : this.partialListingFragment.equals(that.partialListingFragment);
                }
                return false;
            }

            @Override public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (partialListingFragment == null) ? 0 : partialListingFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Passes the __typename field to readFragment together with a type condition
                 * naming Rental and Sale, the types the fragment's inline parts target.
                 */
                static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                        ResponseField.Condition.typeCondition(new String[]{"Rental", "Sale"})
                    ))
                };

                final PartialListingFragment.Mapper partialListingFragmentFieldMapper = new PartialListingFragment.Mapper();

                @Override public Fragments map(ResponseReader reader) {
                    // readFragment hands this object to PartialListingFragment.Mapper. Its result
                    // may be null, and Fragments accepts null.
                    final PartialListingFragment partialListingFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PartialListingFragment>() {
                        @Override public PartialListingFragment read(ResponseReader reader) {
                            return partialListingFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(partialListingFragment);
                }
            }
        }
    }
}
