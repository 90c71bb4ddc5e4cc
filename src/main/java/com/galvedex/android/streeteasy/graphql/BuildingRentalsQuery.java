/*
 * Defines a GraphQL query that asks the search_rentals field for one page of listings matching a
 * query string, with the order fixed to listed_desc and 40 items per page, and maps the JSON
 * response into immutable value objects. A Builder collects the three optional variables as
 * Inputs, and the constructor wraps them in Variables, which both exposes them as a map and writes
 * the defined ones into the request. Parsing runs from Data.Mapper into Search_rentals.Mapper,
 * which reads the items list through Item.Mapper and Fragments.Mapper down to
 * PartialListingFragment, and reads page_info through Page_info.Mapper. Each response class also
 * has a marshaller that writes its fields back out in the same order as its $responseFields array.
 * Each also memoizes hashCode and toString, which is valid because all of its fields are final.
 * Request bodies and parsing are handed to Apollo's OperationRequestBodyComposer and
 * SimpleOperationResponseParser.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.galvedex.android.streeteasy.graphql.fragment.PartialListingFragment;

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
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.BufferedSource;
import java.io.IOException;

public final class BuildingRentalsQuery implements Query<BuildingRentalsQuery.Data, BuildingRentalsQuery.Data, BuildingRentalsQuery.Variables> {
    /**
     * Constant operation identifier that operationId() returns for the request composer.
     */
    public static final String OPERATION_ID = "3f2f2db4e833b69dc14d7d1a6cd8c578959adbc4a8eeab473eb9ca86e8b7b499";
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query BuildingRentals($query: String, $page: Int, $include_interesting_changes: Boolean = false) {\n  search_rentals(query: $query, order: listed_desc, page: $page, per_page: 40) {\n    __typename\n    items {\n      __typename\n      ...PartialListingFragment\n    }\n    page_info {\n      __typename\n      current_page\n      has_next_page\n    }\n    total_count\n  }\n}\nfragment PartialListingFragment on Listing {\n  __typename\n  id\n  address {\n    __typename\n    city\n    latitude\n    longitude\n    pretty_address\n    state\n    street\n    unit\n  }\n  area {\n    __typename\n    id\n    name\n  }\n  bathrooms\n  bedrooms\n  building {\n    __typename\n    is_new_development_paid\n  }\n  contacts {\n    __typename\n    business_name\n    full_business_address\n    license {\n      __typename\n      business_address_1\n      business_address_2\n      business_city\n      business_name\n      business_state\n      business_zip\n      display_type\n    }\n  }\n  half_baths\n  home_tour_3d {\n    __typename\n    url\n  }\n  interesting_changes @include(if: $include_interesting_changes) {\n    __typename\n    type\n    value\n    when\n  }\n  is_furnished\n  large_image_uri(input: {fallback_type: map})\n  listed_price\n  open_houses(include_inactive: false) {\n    __typename\n    id\n    ends_at\n    is_by_appointment_only\n    seconds_to_start\n    starts_at\n    public_streaming_url\n  }\n  size_sqft\n  status\n  status_date\n  title_with_unit\n  unit_type_label\n  url\n  video_links {\n    __typename\n    url\n  }\n  ... on Rental {\n    concessions_lease {\n      __typename\n      free_months\n      lease_term\n    }\n    is_no_fee\n  }\n  ... on Sale {\n    fresh\n    sale_type\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "BuildingRentals";
        }
    };
    /**
     * Built once in the constructor and returned unchanged by variables(); the query object holds
     * no other per-instance state.
     */
    private final Variables variables;

    /**
     * Every field starts absent, so any variable that is never set is left out of
     * Variables.valueMap and out of the marshalled request. The plain setters wrap values with
     * Input.fromNullable, so passing null gives a defined Input holding null. The ...Input setters
     * accept a caller-built Input, such as Input.absent(), and reject only a null Input itself.
     */
    public static final class Builder {
        private Input<String> query = Input.absent();
        private Input<Integer> page = Input.absent();
        private Input<Boolean> include_interesting_changes = Input.absent();

        Builder() {
        }

        /**
         * Goes through the public constructor, which null-checks the three Inputs again. Fields
         * start absent and every setter stores a non-null Input, so that check cannot fail on this
         * path.
         */
        public BuildingRentalsQuery build() {
            return new BuildingRentalsQuery(this.query, this.page, this.include_interesting_changes);
        }

        public Builder include_interesting_changes(Boolean include_interesting_changes) {
            this.include_interesting_changes = Input.fromNullable(include_interesting_changes);
            return this;
        }

        public Builder include_interesting_changesInput(Input<Boolean> input) {
            this.include_interesting_changes = (Input) Utils.checkNotNull(input, "include_interesting_changes == null");
            return this;
        }

        public Builder page(Integer page) {
            this.page = Input.fromNullable(page);
            return this;
        }

        public Builder pageInput(Input<Integer> input) {
            this.page = (Input) Utils.checkNotNull(input, "page == null");
            return this;
        }

        public Builder query(String query) {
            this.query = Input.fromNullable(query);
            return this;
        }

        public Builder queryInput(Input<String> input) {
            this.query = (Input) Utils.checkNotNull(input, "query == null");
            return this;
        }
    }

    /**
     * Root of the response; it holds the nullable search_rentals object, which is read and written
     * through the single entry of $responseFields.
     */
    public static class Data implements Operation.Data {
        static final ResponseField[] $responseFields;
        /**
         * Cached hash, valid because search_rentals is final. A separate flag is used because 0
         * could be a genuine hash value.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final Search_rentals search_rentals;

        // Arguments of search_rentals: query and page come from variables, order and per_page are fixed
        static {
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(4);
            UnmodifiableMapBuilder queryArgument = new UnmodifiableMapBuilder(2);
            queryArgument.put("kind", "Variable");
            queryArgument.put("variableName", "query");
            arguments.put("query", queryArgument.build());
            arguments.put("order", "listed_desc");
            UnmodifiableMapBuilder pageArgument = new UnmodifiableMapBuilder(2);
            pageArgument.put("kind", "Variable");
            pageArgument.put("variableName", "page");
            arguments.put("page", pageArgument.build());
            arguments.put("per_page", 40);
            $responseFields = new ResponseField[]{ResponseField.forObject("search_rentals", "search_rentals", arguments.build(), true, Collections.emptyList())};
        }

        public Data(Search_rentals search_rentals) {
            this.search_rentals = search_rentals;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField responseField = Data.$responseFields[0];
                    Search_rentals search_rentals = Data.this.search_rentals;
                    // search_rentals is registered as optional, so a null value is written as a
                    // null object instead of calling marshaller() on it.
                    writer.writeObject(responseField, search_rentals != null ? search_rentals.marshaller() : null);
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
            if (!this.$hashCodeMemoized) {
                Search_rentals search_rentals = this.search_rentals;
                // With no search_rentals the hash is 1000003 ^ 0 = 1000003; otherwise the nested
                // object's hash is XORed with 1000003.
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
            // Built lazily on the first call. Concurrent first calls may each build the string,
            // but they all produce the same text because the field is final.
            if (this.$toString == null) {
                this.$toString = "Data{search_rentals=" + this.search_rentals + "}";
            }
            return this.$toString;
        }

        /**
         * Entry point for parsing, returned fresh by responseFieldMapper(). It reuses one
         * Search_rentals.Mapper for the nested object.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Search_rentals.Mapper search_rentalsFieldMapper = new Search_rentals.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject hands a reader scoped to the search_rentals JSON object to the
                // callback, and the callback delegates to the shared nested mapper; the result
                // goes straight into the Data constructor.
                return new Data((Search_rentals) reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<Search_rentals>() {
                    @Override
                    public Search_rentals read(ResponseReader objectReader) {
                        return Mapper.this.search_rentalsFieldMapper.map(objectReader);
                    }
                }));
            }
        }
    }

    /**
     * One entry of search_rentals.items: its own __typename plus the listing fields held in
     * Fragments. The constructor requires both fields to be non-null, so equals, hashCode and the
     * marshaller dereference them without checks.
     */
    public static class Item {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString = null;
        private transient volatile int $hashCode = 0;
        private transient volatile boolean $hashCodeMemoized = false;

        /**
         * Wraps the listing fragment. Its value may be null, and equals, hashCode and the
         * marshaller all allow for that.
         */
        public static class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final PartialListingFragment partialListingFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The type condition lists Rental and Sale, the concrete types targeted by the
                 * document's inline fragments. readFragment checks the object's __typename against
                 * this list before calling the callback.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Rental", "Sale"})))};
                final PartialListingFragment.Mapper partialListingFragmentFieldMapper = new PartialListingFragment.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The reader passed in is the item's own reader, not a nested one, because
                    // fragment fields sit at the same JSON level as the item's __typename.
                    return new Fragments(reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PartialListingFragment>() {
                        @Override
                        public PartialListingFragment read(ResponseReader fragmentReader) {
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
                    // Null-safe comparison: two Fragments with no fragment are equal, and a null
                    // fragment never equals a present one.
                    return partialListingFragment == null ? partialListingFragment2 == null : partialListingFragment.equals(partialListingFragment2);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    PartialListingFragment partialListingFragment = this.partialListingFragment;
                    // Same scheme as Data: a null fragment gives 1000003 ^ 0 = 1000003.
                    this.$hashCode = 1000003 ^ (partialListingFragment == null ? 0 : partialListingFragment.hashCode());
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        PartialListingFragment partialListingFragment = Fragments.this.partialListingFragment;
                        // An absent fragment writes nothing, which leaves only the item's
                        // __typename in the output.
                        if (partialListingFragment != null) {
                            writer.writeFragment(partialListingFragment.marshaller());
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

        public static final class Mapper implements ResponseFieldMapper<Item> {
            /**
             * One Fragments.Mapper is reused for every item in the list; it keeps no per-item
             * state.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Item map(ResponseReader reader) {
                // __typename is read first from index 0. The same reader is then passed to
                // Fragments.Mapper, so both values come from one JSON object.
                return new Item(reader.readString($responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        public Item(String __typename, Fragments fragments) {
            // A null __typename or Fragments throws NullPointerException here with the given
            // message, so an Item is never built with either field missing.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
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
                // Combines the two fields with the multiply-by-1000003-and-XOR pattern used
                // throughout this type. The order of the steps is part of the result, so swapping
                // the fields would change every hash.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename first, then lets Fragments write the fragment fields into
                    // the same writer, mirroring the read order in Mapper.
                    writer.writeString(Item.$responseFields[0], Item.this.__typename);
                    Item.this.fragments.marshaller().marshal(writer);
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

    /**
     * Paging state of a result page. current_page and has_next_page are primitives and are
     * registered as non-optional fields.
     */
    public static class Page_info {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("current_page", "current_page", null, false, Collections.emptyList()), ResponseField.forBoolean("has_next_page", "has_next_page", null, false, Collections.emptyList())};
        final int current_page;
        final boolean has_next_page;
        final String __typename;
        private transient volatile String $toString = null;
        private transient volatile int $hashCode = 0;
        private transient volatile boolean $hashCodeMemoized = false;

        public static final class Mapper implements ResponseFieldMapper<Page_info> {
            @Override
            public Page_info map(ResponseReader reader) {
                ResponseField[] responseFieldArr = $responseFields;
                // readInt and readBoolean return boxed values, which are unboxed into the
                // primitive constructor parameters. Indices 0 to 2 follow the declaration order in
                // $responseFields.
                return new Page_info(reader.readString(responseFieldArr[0]), reader.readInt(responseFieldArr[1]).intValue(), reader.readBoolean(responseFieldArr[2]).booleanValue());
            }
        }

        public Page_info(String __typename, int current_page, boolean has_next_page) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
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
                // For a __typename hash h the result is ((((h ^ 1000003) * 1000003) ^
                // current_page) * 1000003) ^ b, where b is Boolean's hash: 1231 for true and 1237
                // for false.
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.current_page) * 1000003) ^ Boolean.valueOf(this.has_next_page).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField[] responseFieldArr = Page_info.$responseFields;
                    writer.writeString(responseFieldArr[0], Page_info.this.__typename);
                    // The primitives are boxed because ResponseWriter takes object values.
                    writer.writeInt(responseFieldArr[1], Integer.valueOf(Page_info.this.current_page));
                    writer.writeBoolean(responseFieldArr[2], Boolean.valueOf(Page_info.this.has_next_page));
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

    /**
     * One page of search results: a non-null __typename and items list, an optional page_info, and
     * total_count.
     */
    public static class Search_rentals {
        /**
         * The order here fixes the indices used by Mapper and the marshaller: 0 is __typename, 1
         * is items, 2 is page_info (optional), 3 is total_count.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, false, Collections.emptyList()), ResponseField.forObject("page_info", "page_info", null, true, Collections.emptyList()), ResponseField.forInt("total_count", "total_count", null, false, Collections.emptyList())};
        final String __typename;
        final List<Item> items;
        final Page_info page_info;
        final int total_count;
        private transient volatile String $toString = null;
        private transient volatile int $hashCode = 0;
        private transient volatile boolean $hashCodeMemoized = false;

        public static final class Mapper implements ResponseFieldMapper<Search_rentals> {
            final Item.Mapper itemFieldMapper = new Item.Mapper();
            final Page_info.Mapper page_infoFieldMapper = new Page_info.Mapper();

            @Override
            public Search_rentals map(ResponseReader reader) {
                ResponseField[] responseFieldArr = $responseFields;
                // Each list element is read as an object and mapped by the shared Item.Mapper, and
                // the resulting list goes straight to the constructor.
                return new Search_rentals(reader.readString(responseFieldArr[0]), reader.readList(responseFieldArr[1], new ResponseReader.ListReader<Item>() {
                    @Override
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        return (Item) listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                            @Override
                            public Item read(ResponseReader itemReader) {
                                return Mapper.this.itemFieldMapper.map(itemReader);
                            }
                        });
                    }
                }), (Page_info) reader.readObject(responseFieldArr[2], new ResponseReader.ObjectReader<Page_info>() {
                    @Override
                    public Page_info read(ResponseReader objectReader) {
                        return Mapper.this.page_infoFieldMapper.map(objectReader);
                    }
                }), reader.readInt(responseFieldArr[3]).intValue());
            }
        }

        public Search_rentals(String __typename, List<Item> items, Page_info page_info, int total_count) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            // items must be non-null but may be empty. page_info is stored without a check because
            // it is optional.
            this.items = (List) Utils.checkNotNull(items, "items == null");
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
                // Folds __typename and items, then page_info (0 when null) and total_count,
                // multiplying by 1000003 between steps. items.hashCode in turn combines every
                // Item's memoized hash.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField[] responseFieldArr = Search_rentals.$responseFields;
                    writer.writeString(responseFieldArr[0], Search_rentals.this.__typename);
                    // The ListWriter receives the list passed to writeList and writes each Item
                    // through that Item's own marshaller, keeping list order.
                    writer.writeList(responseFieldArr[1], Search_rentals.this.items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((Item) it.next()).marshaller());
                            }
                        }
                    });
                    ResponseField responseField = responseFieldArr[2];
                    Page_info page_info = Search_rentals.this.page_info;
                    // A null page_info is written as a null object, matching its optional
                    // registration.
                    writer.writeObject(responseField, page_info != null ? page_info.marshaller() : null);
                    writer.writeInt(responseFieldArr[3], Integer.valueOf(Search_rentals.this.total_count));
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

    /**
     * Holds the three Inputs and, separately, a map of only the defined ones. Both views are
     * filled in the constructor and never changed afterwards.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<Integer> page;
        private final Input<Boolean> include_interesting_changes;
        private final Input<String> query;
        /**
         * LinkedHashMap keeps insertion order, so entries appear as query, page,
         * include_interesting_changes.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(Input<String> query, Input<Integer> page, Input<Boolean> include_interesting_changes) {
            this.query = query;
            this.page = page;
            this.include_interesting_changes = include_interesting_changes;
            // Example: builder().page(2).build() leaves query and include_interesting_changes
            // absent, so valueMap is just {page=2} and the document's default of false applies to
            // include_interesting_changes.
            if (query.defined) {
                this.valueMap.put("query", query.value);
            }
            if (page.defined) {
                this.valueMap.put("page", page.value);
            }
            if (include_interesting_changes.defined) {
                this.valueMap.put("include_interesting_changes", include_interesting_changes.value);
            }
        }

        public Input<Boolean> include_interesting_changes() {
            return this.include_interesting_changes;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Mirrors the valueMap checks: only defined Inputs are written, in the same
                    // order, and a defined Input that holds null is written with that null value.
                    if (Variables.this.query.defined) {
                        writer.writeString("query", (String) Variables.this.query.value);
                    }
                    if (Variables.this.page.defined) {
                        writer.writeInt("page", (Integer) Variables.this.page.value);
                    }
                    if (Variables.this.include_interesting_changes.defined) {
                        writer.writeBoolean("include_interesting_changes", (Boolean) Variables.this.include_interesting_changes.value);
                    }
                }
            };
        }

        public Input<Integer> page() {
            return this.page;
        }

        public Input<String> query() {
            return this.query;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the map can only be filled by the constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Rejects null Inputs; to leave a variable unset, pass Input.absent() rather than null.
     */
    public BuildingRentalsQuery(Input<String> query, Input<Integer> page, Input<Boolean> include_interesting_changes) {
        Utils.checkNotNull(query, "query == null");
        Utils.checkNotNull(page, "page == null");
        Utils.checkNotNull(include_interesting_changes, "include_interesting_changes == null");
        // Variables is built eagerly, so valueMap is fixed by the time the query is handed to a
        // client.
        this.variables = new Variables(query, page, include_interesting_changes);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Every composeRequestBody overload ends up in OperationRequestBodyComposer with this
        // query and its variables.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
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
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new Mapper on each call; a Mapper holds nested mappers but no parsing state.
        return new Data.Mapper();
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Fixes autoPersistQueries to false and withQueryDocument to true, so the request carries
        // the full document text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        // Same flags as the one-argument overload, using the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the raw and the wrapped result type for this Query, so it is returned as
        // is.
        return data;
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser is given this operation, so the response data is built through
        // responseFieldMapper() and Data.Mapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload does the
        // parsing.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }
}
