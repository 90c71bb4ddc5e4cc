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
import com.apollographql.apollo.api.internal.p;
import com.apollographql.apollo.api.internal.q;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;
import com.galvedex.android.streeteasy.graphql.fragment.PartialListingFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

public final class BuildingRentalsQuery implements n<BuildingRentalsQuery.Data, BuildingRentalsQuery.Data, BuildingRentalsQuery.Variables> {
    /**
     * This is the persisted-query identifier; it has to change whenever QUERY_DOCUMENT changes, or
     * persisted requests will point at a different document.
     */
    public static final String OPERATION_ID = "3f2f2db4e833b69dc14d7d1a6cd8c578959adbc4a8eeab473eb9ca86e8b7b499";
    /**
     * The document is minified once when the class loads. per_page: 40 and order here must match
     * the arguments built in Data.
     */
    public static final String QUERY_DOCUMENT = h_2.a("query BuildingRentals($query: String, $page: Int, $include_interesting_changes: Boolean = false) {\n  search_rentals(query: $query, order: listed_desc, page: $page, per_page: 40) {\n    __typename\n    items {\n      __typename\n      ...PartialListingFragment\n    }\n    page_info {\n      __typename\n      current_page\n      has_next_page\n    }\n    total_count\n  }\n}\nfragment PartialListingFragment on Listing {\n  __typename\n  id\n  address {\n    __typename\n    city\n    latitude\n    longitude\n    pretty_address\n    state\n    street\n    unit\n  }\n  area {\n    __typename\n    id\n    name\n  }\n  bathrooms\n  bedrooms\n  building {\n    __typename\n    is_new_development_paid\n  }\n  contacts {\n    __typename\n    business_name\n    full_business_address\n    license {\n      __typename\n      business_address_1\n      business_address_2\n      business_city\n      business_name\n      business_state\n      business_zip\n      display_type\n    }\n  }\n  half_baths\n  home_tour_3d {\n    __typename\n    url\n  }\n  interesting_changes @include(if: $include_interesting_changes) {\n    __typename\n    type\n    value\n    when\n  }\n  is_furnished\n  large_image_uri(input: {fallback_type: map})\n  listed_price\n  open_houses(include_inactive: false) {\n    __typename\n    id\n    ends_at\n    is_by_appointment_only\n    seconds_to_start\n    starts_at\n    public_streaming_url\n  }\n  size_sqft\n  status\n  status_date\n  title_with_unit\n  unit_type_label\n  url\n  video_links {\n    __typename\n    url\n  }\n  ... on Rental {\n    concessions_lease {\n      __typename\n      free_months\n      lease_term\n    }\n    is_no_fee\n  }\n  ... on Sale {\n    fresh\n    sale_type\n  }\n}");
    public static final m OPERATION_NAME = new m() {
        @Override
        public String name() {
            return "BuildingRentals";
        }
    };
    private final Variables variables;

    public static final class Builder {
        /**
         * Every variable starts out unset, so a builder given no values sends no variables at all.
         */
        private i<String> query = i.a();
        private i<Integer> page = i.a();
        private i<Boolean> include_interesting_changes = i.a();

        Builder() {
        }

        public BuildingRentalsQuery build() {
            return new BuildingRentalsQuery(this.query, this.page, this.include_interesting_changes);
        }

        /**
         * Passing null here marks the variable as set to null, which differs from leaving it
         * unset.
         */
        public Builder include_interesting_changes(Boolean include_interesting_changes) {
            this.include_interesting_changes = i.b(include_interesting_changes);
            return this;
        }

        public Builder include_interesting_changesInput(i<Boolean> input) {
            // The wrapper itself must be non-null; to leave the value absent, use an unset
            // wrapper.
            this.include_interesting_changes = (i) q.b(input, "include_interesting_changes == null");
            return this;
        }

        public Builder page(Integer page) {
            this.page = i.b(page);
            return this;
        }

        public Builder pageInput(i<Integer> input) {
            this.page = (i) q.b(input, "page == null");
            return this;
        }

        public Builder query(String query) {
            this.query = i.b(query);
            return this;
        }

        public Builder queryInput(i<String> input) {
            this.query = (i) q.b(input, "query == null");
            return this;
        }
    }

    public static class Data implements com.apollographql.apollo.api.l.a {
        static final ResponseField[] $responseFields;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final Search_rentals search_rentals;

        // Arguments of search_rentals: query and page come from variables, order and per_page are fixed
        static {
            // Four arguments: query and page are variable references resolved from Variables,
            // while order is fixed to listed_desc and per_page to 40, matching QUERY_DOCUMENT.
            // Changing one here without the document puts the two out of step.
            p arguments = new p(4);
            p queryArgument = new p(2);
            queryArgument.b("kind", "Variable");
            queryArgument.b("variableName", "query");
            arguments.b("query", queryArgument.a());
            arguments.b("order", "listed_desc");
            p pageArgument = new p(2);
            pageArgument.b("kind", "Variable");
            pageArgument.b("variableName", "page");
            arguments.b("page", pageArgument.a());
            arguments.b("per_page", 40);
            // search_rentals is nullable, so Data may hold null when the server returns no search
            // result.
            $responseFields = new ResponseField[]{ResponseField.g("search_rentals", "search_rentals", arguments.a(), true, Collections.emptyList())};
        }

        public Data(Search_rentals search_rentals) {
            this.search_rentals = search_rentals;
        }

        @Override
        public k marshaller() {
            return new k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    ResponseField responseField = Data.$responseFields[0];
                    Search_rentals search_rentals = Data.this.search_rentals;
                    writer.c(responseField, search_rentals != null ? search_rentals.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                Search_rentals search_rentals = this.search_rentals;
                Search_rentals search_rentals2 = data.search_rentals;
                return search_rentals == null ? search_rentals2 == null : search_rentals.equals(search_rentals2);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two threads may both compute the hash, but they arrive at the same value, so the
            // race is harmless.
            if (!this.$hashCodeMemoized) {
                Search_rentals search_rentals = this.search_rentals;
                // The hash is cached after the first call; this is only sound because every field
                // is final. A null search_rentals adds 0, giving 1000003.
                this.$hashCode = 1000003 ^ (search_rentals == null ? 0 : search_rentals.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public Search_rentals search_rentals() {
            return this.search_rentals;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{search_rentals=" + this.search_rentals + "}";
            }
            return this.$toString;
        }

        public static final class Mapper implements j<Data> {
            final Search_rentals.Mapper search_rentalsFieldMapper = new Search_rentals.Mapper();

            @Override
            public Data map(l reader) {
                return new Data((Search_rentals) reader.e(Data.$responseFields[0], new l.c_2<Search_rentals>() {
                    @Override
                    public Search_rentals a(l objectReader) {
                        return Mapper.this.search_rentalsFieldMapper.map(objectReader);
                    }
                }));
            }
        }
    }

    public static class Item {
        /**
         * Both entries are __typename; the second is read by Fragments.Mapper through reader
         * itself, so the two fields share one response object and must stay in this order.
         */
        static final ResponseField[] $responseFields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString = null;
        private transient volatile int $hashCode = 0;
        private transient volatile boolean $hashCodeMemoized = false;

        public static class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final PartialListingFragment partialListingFragment;

            public static final class Mapper implements j<Fragments> {
                /**
                 * The fragment is only read when __typename is Rental or Sale; for any other type
                 * the reader yields null and partialListingFragment stays null.
                 */
                static final ResponseField[] $responseFields = {ResponseField.d("__typename", "__typename", Arrays.asList(ResponseField.c_2.b(new String[]{"Rental", "Sale"})))};
                final PartialListingFragment.Mapper partialListingFragmentFieldMapper = new PartialListingFragment.Mapper();

                @Override
                public Fragments map(l reader) {
                    // The same reader that supplied __typename is handed on, so the fragment
                    // fields are taken from the item object itself, not from a nested object.
                    return new Fragments(reader.d($responseFields[0], new l.c_2<PartialListingFragment>() {
                        @Override
                        public PartialListingFragment a(l fragmentReader) {
                            return Mapper.this.partialListingFragmentFieldMapper.map(fragmentReader);
                        }
                    }));
                }
            }

            public Fragments(PartialListingFragment partialListingFragment) {
                this.partialListingFragment = partialListingFragment;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    PartialListingFragment partialListingFragment = this.partialListingFragment;
                    PartialListingFragment partialListingFragment2 = ((Fragments) obj).partialListingFragment;
                    return partialListingFragment == null ? partialListingFragment2 == null : partialListingFragment.equals(partialListingFragment2);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    PartialListingFragment partialListingFragment = this.partialListingFragment;
                    this.$hashCode = 1000003 ^ (partialListingFragment == null ? 0 : partialListingFragment.hashCode());
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public k marshaller() {
                return new k() {
                    @Override
                    public void a(com.apollographql.apollo.api.internal.m writer) {
                        PartialListingFragment partialListingFragment = Fragments.this.partialListingFragment;
                        // A null fragment writes nothing, so an item whose type was neither Rental
                        // nor Sale marshals with only its __typename.
                        if (partialListingFragment != null) {
                            writer.f(partialListingFragment.marshaller());
                        }
                    }
                };
            }

            public PartialListingFragment partialListingFragment() {
                return this.partialListingFragment;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{partialListingFragment=" + this.partialListingFragment + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements j<Item> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Item map(l reader) {
                return new Item(reader.h($responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        public Item(String __typename, Fragments fragments) {
            this.__typename = (String) q.b(__typename, "__typename == null");
            this.fragments = (Fragments) q.b(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Item) {
                Item item = (Item) obj;
                return this.__typename.equals(item.__typename) && this.fragments.equals(item.fragments);
            }
            return false;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Fields are mixed in declaration order with the multiplier 1000003; __typename
                // and fragments are never null because the constructor rejects null.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public k marshaller() {
            return new k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e(Item.$responseFields[0], Item.this.__typename);
                    // The fragment writes into the same writer as __typename, flattening its
                    // fields into the item object to mirror how Item.Mapper reads them.
                    Item.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    public static class Page_info {
        static final ResponseField[] $responseFields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.e("current_page", "current_page", null, false, Collections.emptyList()), ResponseField.a("has_next_page", "has_next_page", null, false, Collections.emptyList())};
        final int current_page;
        final boolean has_next_page;
        final String __typename;
        private transient volatile String $toString = null;
        private transient volatile int $hashCode = 0;
        private transient volatile boolean $hashCodeMemoized = false;

        public static final class Mapper implements j<Page_info> {
            @Override
            public Page_info map(l reader) {
                ResponseField[] responseFieldArr = $responseFields;
                // current_page and has_next_page are unboxed directly because the schema declares
                // them non-null.
                return new Page_info(reader.h(responseFieldArr[0]), reader.c(responseFieldArr[1]).intValue(), reader.f(responseFieldArr[2]).booleanValue());
            }
        }

        public Page_info(String __typename, int current_page, boolean has_next_page) {
            this.__typename = (String) q.b(__typename, "__typename == null");
            this.current_page = current_page;
            this.has_next_page = has_next_page;
        }

        public String __typename() {
            return this.__typename;
        }

        public int current_page() {
            return this.current_page;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Page_info) {
                Page_info page_info = (Page_info) obj;
                return this.__typename.equals(page_info.__typename) && this.current_page == page_info.current_page && this.has_next_page == page_info.has_next_page;
            }
            return false;
        }

        public boolean has_next_page() {
            return this.has_next_page;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // has_next_page is hashed through Boolean.hashCode so true and false give
                // distinct, fixed values.
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.current_page) * 1000003) ^ Boolean.valueOf(this.has_next_page).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public k marshaller() {
            return new k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    ResponseField[] responseFieldArr = Page_info.$responseFields;
                    writer.e(responseFieldArr[0], Page_info.this.__typename);
                    writer.a(responseFieldArr[1], Integer.valueOf(Page_info.this.current_page));
                    writer.d(responseFieldArr[2], Boolean.valueOf(Page_info.this.has_next_page));
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Page_info{__typename=" + this.__typename + ", current_page=" + this.current_page
                        + ", has_next_page=" + this.has_next_page + "}";
            }
            return this.$toString;
        }
    }

    public static class Search_rentals {
        /**
         * items and total_count are non-null in the schema; page_info is nullable, which is why it
         * alone skips the null check in the constructor.
         */
        static final ResponseField[] $responseFields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.f("items", "items", null, false, Collections.emptyList()), ResponseField.g("page_info", "page_info", null, true, Collections.emptyList()), ResponseField.e("total_count", "total_count", null, false, Collections.emptyList())};
        final String __typename;
        final List<Item> items;
        final Page_info page_info;
        final int total_count;
        private transient volatile String $toString = null;
        private transient volatile int $hashCode = 0;
        private transient volatile boolean $hashCodeMemoized = false;

        public static final class Mapper implements j<Search_rentals> {
            final Item.Mapper itemFieldMapper = new Item.Mapper();
            final Page_info.Mapper page_infoFieldMapper = new Page_info.Mapper();

            @Override
            public Search_rentals map(l reader) {
                ResponseField[] responseFieldArr = $responseFields;
                // Each list element is read as an object and mapped by one shared Item.Mapper; the
                // mapper keeps no per-item state, so reuse is fine.
                return new Search_rentals(reader.h(responseFieldArr[0]), reader.a(responseFieldArr[1], new l.b_2<Item>() {
                    @Override
                    public Item a(l.a listItemReader) {
                        return (Item) listItemReader.c(new l.c_2<Item>() {
                            @Override
                            public Item a(l itemReader) {
                                return Mapper.this.itemFieldMapper.map(itemReader);
                            }
                        });
                    }
                }), (Page_info) reader.e(responseFieldArr[2], new l.c_2<Page_info>() {
                    @Override
                    public Page_info a(l objectReader) {
                        return Mapper.this.page_infoFieldMapper.map(objectReader);
                    }
                }), reader.c(responseFieldArr[3]).intValue());
            }
        }

        public Search_rentals(String __typename, List<Item> items, Page_info page_info, int total_count) {
            this.__typename = (String) q.b(__typename, "__typename == null");
            // A missing items list is rejected; an empty list is allowed and means no rentals on
            // this page.
            this.items = (List) q.b(items, "items == null");
            this.page_info = page_info;
            this.total_count = total_count;
        }

        public String __typename() {
            return this.__typename;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Search_rentals) {
                Search_rentals search_rentals = (Search_rentals) obj;
                if (this.__typename.equals(search_rentals.__typename) && this.items.equals(search_rentals.items)) {
                    Page_info page_info = this.page_info;
                    Page_info page_info2 = search_rentals.page_info;
                    // page_info may be null on either side; two nulls count as equal.
                    if ((page_info == null ? page_info2 == null : page_info.equals(page_info2)) && this.total_count == search_rentals.total_count) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each step XORs in a field and multiplies by 1000003; a null page_info adds 0.
                int iHashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.items.hashCode()) * 1000003;
                Page_info page_info = this.page_info;
                this.$hashCode = ((iHashCode ^ (page_info == null ? 0 : page_info.hashCode())) * 1000003) ^ this.total_count;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public List<Item> items() {
            return this.items;
        }

        public k marshaller() {
            return new k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    ResponseField[] responseFieldArr = Search_rentals.$responseFields;
                    writer.e(responseFieldArr[0], Search_rentals.this.__typename);
                    // Each Item writes its own object, so the list keeps the order returned by the
                    // server.
                    writer.h(responseFieldArr[1], Search_rentals.this.items, new com.apollographql.apollo.api.internal.m.b_2() {
                        @Override
                        public void a(List list, com.apollographql.apollo.api.internal.m.a listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.c(((Item) it.next()).marshaller());
                            }
                        }
                    });
                    ResponseField responseField = responseFieldArr[2];
                    Page_info page_info = Search_rentals.this.page_info;
                    // A null page_info is written as an explicit null field instead of being
                    // omitted.
                    writer.c(responseField, page_info != null ? page_info.marshaller() : null);
                    writer.a(responseFieldArr[3], Integer.valueOf(Search_rentals.this.total_count));
                }
            };
        }

        public Page_info page_info() {
            return this.page_info;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Search_rentals{__typename=" + this.__typename + ", items=" + this.items
                        + ", page_info=" + this.page_info + ", total_count=" + this.total_count + "}";
            }
            return this.$toString;
        }

        public int total_count() {
            return this.total_count;
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
        private final i<Integer> page;
        private final i<Boolean> include_interesting_changes;
        private final i<String> query;
        /**
         * Insertion order is kept, so variables come out as query, page,
         * include_interesting_changes.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(i<String> query, i<Integer> page, i<Boolean> include_interesting_changes) {
            this.query = query;
            this.page = page;
            this.include_interesting_changes = include_interesting_changes;
            // Only values marked as set are put in the map; an absent value is left out entirely,
            // while a value set to null is kept as a null entry.
            if (query.b) {
                this.valueMap.put("query", query.a);
            }
            // Leaving page unset lets the server pick its own default page, which differs from
            // sending null.
            if (page.b) {
                this.valueMap.put("page", page.a);
            }
            // When unset, the document's default of false applies, so interesting_changes is not
            // requested.
            if (include_interesting_changes.b) {
                this.valueMap.put("include_interesting_changes", include_interesting_changes.a);
            }
        }

        public i<Boolean> include_interesting_changes() {
            return this.include_interesting_changes;
        }

        @Override
        public e_2 marshaller() {
            return new e_2() {
                @Override
                public void a(com.apollographql.apollo.api.internal.f_2 writer) {
                    // The marshaller repeats the same set checks as the constructor so the written
                    // variables always match valueMap.
                    if (Variables.this.query.b) {
                        writer.writeString("query", (String) Variables.this.query.a);
                    }
                    if (Variables.this.page.b) {
                        writer.a("page", (Integer) Variables.this.page.a);
                    }
                    if (Variables.this.include_interesting_changes.b) {
                        writer.f("include_interesting_changes", (Boolean) Variables.this.include_interesting_changes.a);
                    }
                }
            };
        }

        public i<Integer> page() {
            return this.page;
        }

        public i<String> query() {
            return this.query;
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Each wrapper must be non-null; whether it holds a value is recorded separately inside it.
     */
    public BuildingRentalsQuery(i<String> query, i<Integer> page, i<Boolean> include_interesting_changes) {
        q.b(query, "query == null");
        q.b(page, "page == null");
        q.b(include_interesting_changes, "include_interesting_changes == null");
        this.variables = new Variables(query, page, include_interesting_changes);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The two flags choose between sending the operation id and sending the full document
        // text.
        return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public j<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults: no automatic persisting, and the full document text is included.
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        // Uses the default scalar adapters, so custom scalars need the overload that takes
        // adapters.
        return g_2.a(this, false, true, ScalarTypeAdapters.c);
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public m name() {
        return OPERATION_NAME;
    }

    /**
     * Parses with the default scalar adapters.
     */
    public o<Data> parse(okio.h_2 source) {
        return parse(source, ScalarTypeAdapters.c);
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    public o<Data> parse(ByteString byteString) {
        return parse(byteString, ScalarTypeAdapters.c);
    }

    public o<Data> parse(okio.h_2 source, ScalarTypeAdapters scalarTypeAdapters) {
        return com.apollographql.apollo.api.internal.n.b(source, this, scalarTypeAdapters);
    }

    public o<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) {
        // The bytes are copied into an okio buffer so that both parse paths share the source-based
        // parser.
        f_2 buffer = new f_2();
        buffer.j1(byteString);
        return parse(buffer, scalarTypeAdapters);
    }
}
