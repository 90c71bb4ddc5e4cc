package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.i;
import com.apollographql.apollo.api.internal.e_2;
import com.apollographql.apollo.api.internal.g_2;
import com.apollographql.apollo.api.internal.h_2;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.q;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;
import com.galvedex.android.streeteasy.graphql.fragment.PartialListingFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

public final class HighlightedSalesQuery implements n<HighlightedSalesQuery.Data, HighlightedSalesQuery.Data, HighlightedSalesQuery.Variables> {
    /**
     * The server can match a request to a stored query by this id alone, so it has to change
     * whenever QUERY_DOCUMENT changes, or requests sent without the document will resolve to a
     * different query.
     */
    public static final String OPERATION_ID = "8a93ca686a79929b8f1c4bf1759972544d92b227abdab636559bcbf0c5ba524d";

    /**
     * The document sent to the server. It has to stay in step with the $responseFields arrays and
     * mappers below, because the mappers read fields by the response names listed here.
     */
    public static final String QUERY_DOCUMENT = h_2.a(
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

    public static final m OPERATION_NAME = new m() {
        public String name() {
            return "HighlightedSalesQuery";
        }
    };

    private final Variables variables;

    /**
     * The wrapper has to be non-null, but it may still be empty. In that case the variable is left
     * out of the request and the server default of false applies, so interesting_changes is not
     * requested.
     */
    public HighlightedSalesQuery(i<Boolean> include_interesting_changes_) {
        q.b(include_interesting_changes_, "include_interesting_changes == null");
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

    @Override public j<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Uses the defaults of a full request body: no automatic persisting, and the query
        // document is included.
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        // Same as above but with the default scalar adapters, which is enough while no custom
        // scalars are involved.
        return g_2.a(this, false, true, ScalarTypeAdapters.c);
    }

    public o<Data> parse(okio.h_2 source, ScalarTypeAdapters scalarTypeAdapters) {
        return com.apollographql.apollo.api.internal.n.b(source, this, scalarTypeAdapters);
    }

    public o<Data> parse(okio.h_2 source) {
        return parse(source, ScalarTypeAdapters.c);
    }

    public o<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) {
        // Copies the bytes into a buffer so that the source-based parse does all the work.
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
        /**
         * Starts out absent rather than false. An untouched builder therefore sends no variable at
         * all, which is not the same as sending an explicit false.
         */
        private i<Boolean> include_interesting_changes = i.a();

        Builder() {
        }

        public Builder include_interesting_changes(Boolean include_interesting_changes) {
            // Wraps the plain value as present. A null argument counts as present with a null
            // value, not as absent, so it is written to the request as a null.
            this.include_interesting_changes = i.b(include_interesting_changes);
            return this;
        }

        public Builder include_interesting_changesInput(i<Boolean> include_interesting_changes) {
            // Use this overload to pass an absent wrapper through on purpose, so the variable is
            // omitted.
            q.b(include_interesting_changes, "include_interesting_changes == null");
            this.include_interesting_changes = include_interesting_changes;
            return this;
        }

        public HighlightedSalesQuery build() {
            return new HighlightedSalesQuery(include_interesting_changes);
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
        private final i<Boolean> include_interesting_changes;
        /**
         * Holds only the variables that are actually present, in declaration order. It is
         * transient because it is derived from the field and rebuilt by the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(i<Boolean> include_interesting_changes) {
            this.include_interesting_changes = include_interesting_changes;
            // The key is added only when the variable is marked present. An absent value must not
            // appear as a key at all.
            if (include_interesting_changes.b) {
                this.valueMap.put("include_interesting_changes", include_interesting_changes.a);
            }
        }

        public i<Boolean> include_interesting_changes() {
            return include_interesting_changes;
        }

        @Override public e_2 marshaller() {
            return new e_2() {
                @Override public void a(com.apollographql.apollo.api.internal.f_2 writer) {
                    // Follows the same presence rule as valueMap, so the written JSON and valueMap
                    // always agree.
                    if (Variables.this.include_interesting_changes.b) {
                        writer.f("include_interesting_changes", (Boolean) Variables.this.include_interesting_changes.a);
                    }
                }
            };
        }

        @Override public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements com.apollographql.apollo.api.l.a {
        /**
         * The list field is marked non-nullable, so a response without highlighted_sale_listings
         * cannot be mapped into Data.
         */
        static final ResponseField[] $responseFields = {ResponseField.f("highlighted_sale_listings", "highlighted_sale_listings", null, false, Collections.<ResponseField.c_2>emptyList())};

        final List<Highlighted_sale_listing> highlighted_sale_listings;

        /**
         * Caches for toString and hashCode. They are computed lazily and assume the fields never
         * change after construction. The volatile fields let a racing thread at worst recompute
         * the same value.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<Highlighted_sale_listing> highlighted_sale_listings) {
            q.b(highlighted_sale_listings, "highlighted_sale_listings == null");
            this.highlighted_sale_listings = highlighted_sale_listings;
        }

        public List<Highlighted_sale_listing> highlighted_sale_listings() {
            return this.highlighted_sale_listings;
        }

        public k marshaller() {
            return new k() {
                @Override public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.h($responseFields[0], Data.this.highlighted_sale_listings, new com.apollographql.apollo.api.internal.m.b_2() {
                        @Override public void a(List items, com.apollographql.apollo.api.internal.m.a itemWriter) {
                            // Each item writes its own __typename and fragment fields in list
                            // order.
                            for (Highlighted_sale_listing $item : (List<Highlighted_sale_listing>) items) {
                                itemWriter.c($item.marshaller());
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

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.highlighted_sale_listings.equals(that.highlighted_sale_listings);
            }
            return false;
        }

        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Multiply-then-xor per field in declaration order. Every data class here uses
                // this pattern, and equal fields produce equal hashes.
                h *= 1000003;
                h ^= highlighted_sale_listings.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<Data> {
            final Highlighted_sale_listing.Mapper highlighted_sale_listingFieldMapper = new Highlighted_sale_listing.Mapper();

            @Override public Data map(com.apollographql.apollo.api.internal.l reader) {
                final List<Highlighted_sale_listing> highlighted_sale_listings = reader.a($responseFields[0], new l.b_2<Highlighted_sale_listing>() {
                    @Override public Highlighted_sale_listing a(com.apollographql.apollo.api.internal.l.a listItemReader) {
                        return listItemReader.c(new l.c_2<Highlighted_sale_listing>() {
                            @Override public Highlighted_sale_listing a(com.apollographql.apollo.api.internal.l reader) {
                                return highlighted_sale_listingFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(highlighted_sale_listings);
            }
        }
    }

    public static class Highlighted_sale_listing {
        /**
         * Both entries are __typename. Only index 0 is read by this class, and the fragment fields
         * are read separately by Fragments.Mapper from the same object.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()),
            ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList())
        };

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Highlighted_sale_listing(String __typename, Fragments fragments) {
            q.b(__typename, "__typename == null");
            this.__typename = __typename;
            q.b(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public k marshaller() {
            return new k() {
                @Override public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], __typename);
                    // Fragment fields are written into the same object as __typename, not nested,
                    // which mirrors the spread in the query.
                    fragments.marshaller().a(writer);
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

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Highlighted_sale_listing) {
                Highlighted_sale_listing that = (Highlighted_sale_listing) o;
                return this.__typename.equals(that.__typename)
                    && this.fragments.equals(that.fragments);
            }
            return false;
        }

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

        public static final class Mapper implements j<Highlighted_sale_listing> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override public Highlighted_sale_listing map(com.apollographql.apollo.api.internal.l reader) {
                final String __typename = reader.h($responseFields[0]);
                // The same reader is used for the fragment, because the fragment's fields sit at
                // the same level as __typename.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Highlighted_sale_listing(__typename, fragments);
            }
        }

        public static class Fragments {
            final PartialListingFragment partialListingFragment;

            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(PartialListingFragment partialListingFragment) {
                // May be null when the object's type matches neither Rental nor Sale.
                this.partialListingFragment = partialListingFragment;
            }

            public PartialListingFragment partialListingFragment() {
                return this.partialListingFragment;
            }

            public k marshaller() {
                return new k() {
                    @Override public void a(com.apollographql.apollo.api.internal.m writer) {
                        // Nothing is written when no fragment matched, so the output keeps only
                        // __typename.
                        if (partialListingFragment != null) {
                        writer.f(partialListingFragment.marshaller());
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

            @Override public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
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

            public static final class Mapper implements j<Fragments> {
                /**
                 * The fragment is read only when __typename is Rental or Sale. Any other type
                 * leaves partialListingFragment null instead of failing.
                 */
                static final ResponseField[] $responseFields = {
                    ResponseField.d("__typename", "__typename", Arrays.asList(
                        ResponseField.c_2.b(new String[]{"Rental", "Sale"})
                    ))
                };

                final PartialListingFragment.Mapper partialListingFragmentFieldMapper = new PartialListingFragment.Mapper();

                @Override public Fragments map(com.apollographql.apollo.api.internal.l reader) {
                    final PartialListingFragment partialListingFragment = reader.d($responseFields[0], new l.c_2<PartialListingFragment>() {
                        @Override public PartialListingFragment a(com.apollographql.apollo.api.internal.l reader) {
                            return partialListingFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(partialListingFragment);
                }
            }
        }
    }
}
