/*
 * Defines one GraphQL query operation that searches sales with a fixed listed_desc order and 40
 * results per page, and the typed model its response is mapped into. A caller sets optional
 * variables through Builder, which produces this query object holding an immutable Variables. The
 * Apollo runtime then calls composeRequestBody and parse. Parsing runs Data.Mapper, then
 * Search_sales.Mapper, which hands each element to Item.Mapper and Fragments.Mapper and the paging
 * object to Page_info.Mapper. Each model class keeps a static $responseFields table that its
 * Mapper and marshaller index by position, so both must follow the table's order.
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

/**
 * Data serves as both the raw and the wrapped result type, so wrapData can return its argument
 * unchanged.
 */
public final class BuildingSalesQuery
  implements Query<BuildingSalesQuery.Data, BuildingSalesQuery.Data, BuildingSalesQuery.Variables>
{
  /**
   * Identifier the runtime can send in place of the document; operationId returns the same
   * literal, so the two must change together.
   */
  public static final String OPERATION_ID = "839693ca311ac891dc020417fc176f96defbe4908774aea77121b1b99fec2803";
  /**
   * Minified once at class load. The fragment's interesting_changes block is kept only when
   * include_interesting_changes is true, and because that variable defaults to false, leaving it
   * out drops the block. The order and per_page literals are repeated in Data's argument map and
   * must stay in step with it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query BuildingSales($query: String, $page: Int, $include_interesting_changes: Boolean = false) {\n  search_sales(query: $query, order: listed_desc, page: $page, per_page: 40) {\n    __typename\n    items {\n      __typename\n      ...PartialListingFragment\n    }\n    page_info {\n      __typename\n      current_page\n      has_next_page\n    }\n    total_count\n  }\n}\nfragment PartialListingFragment on Listing {\n  __typename\n  id\n  address {\n    __typename\n    city\n    latitude\n    longitude\n    pretty_address\n    state\n    street\n    unit\n  }\n  area {\n    __typename\n    id\n    name\n  }\n  bathrooms\n  bedrooms\n  building {\n    __typename\n    is_new_development_paid\n  }\n  contacts {\n    __typename\n    business_name\n    full_business_address\n    license {\n      __typename\n      business_address_1\n      business_address_2\n      business_city\n      business_name\n      business_state\n      business_zip\n      display_type\n    }\n  }\n  half_baths\n  home_tour_3d {\n    __typename\n    url\n  }\n  interesting_changes @include(if: $include_interesting_changes) {\n    __typename\n    type\n    value\n    when\n  }\n  is_furnished\n  large_image_uri(input: {fallback_type: map})\n  listed_price\n  open_houses(include_inactive: false) {\n    __typename\n    id\n    ends_at\n    is_by_appointment_only\n    seconds_to_start\n    starts_at\n    public_streaming_url\n  }\n  size_sqft\n  status\n  status_date\n  title_with_unit\n  unit_type_label\n  url\n  video_links {\n    __typename\n    url\n  }\n  ... on Rental {\n    concessions_lease {\n      __typename\n      free_months\n      lease_term\n    }\n    is_no_fee\n  }\n  ... on Sale {\n    fresh\n    sale_type\n  }\n}");
  /**
   * The returned name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName()
  {
    public String name()
    {
      return "BuildingSales";
    }
  };
  private final BuildingSalesQuery.Variables variables;
  
  /**
   * Each Input must be non-null itself, but it may be absent or wrap a null. Absent variables are
   * left out of the request, so the server applies the document defaults, which is false for
   * include_interesting_changes.
   */
  public BuildingSalesQuery(Input<String> queryParam, Input<Integer> pageParam, Input<Boolean> includeInterestingChanges)
  {
    Utils.checkNotNull(queryParam, "query == null");
    Utils.checkNotNull(pageParam, "page == null");
    Utils.checkNotNull(includeInterestingChanges, "include_interesting_changes == null");
    this.variables = new BuildingSalesQuery.Variables(queryParam, pageParam, includeInterestingChanges);
  }
  
  /**
   * The new builder starts with all three variables absent.
   */
  public static Builder builder()
  {
    return new Builder();
  }
  
  public ByteString composeRequestBody(ScalarTypeAdapters paramScalarTypeAdapters)
  {
    // Composes a body that is not flagged for automatic persistence and carries the full query
    // document.
    return OperationRequestBodyComposer.compose(this, false, true, paramScalarTypeAdapters);
  }
  
  public OperationName name()
  {
    return OPERATION_NAME;
  }
  
  /**
   * Hands the source and this operation to the library parser, which builds the data section
   * through the mapper that responseFieldMapper supplies.
   */
  public Response<Data> parse(BufferedSource paramBufferedSource, ScalarTypeAdapters paramScalarTypeAdapters) throws IOException
  {
    return SimpleOperationResponseParser.parse(paramBufferedSource, this, paramScalarTypeAdapters);
  }
  
  public String queryDocument()
  {
    return QUERY_DOCUMENT;
  }
  
  public ResponseFieldMapper<Data> responseFieldMapper()
  {
    // A fresh mapper is built on each call; mappers hold only child mapper instances, not parse
    // state.
    return new Data.Mapper();
  }
  
  public ByteString composeRequestBody()
  {
    // Same body as the adapter overload, using the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  public Response<Data> parse(ByteString paramByteString, ScalarTypeAdapters paramScalarTypeAdapters) throws IOException
  {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    Buffer localBuffer = new Buffer();
    localBuffer.write(paramByteString);
    return parse(localBuffer, paramScalarTypeAdapters);
  }
  
  public BuildingSalesQuery.Variables variables()
  {
    return this.variables;
  }
  
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters paramScalarTypeAdapters)
  {
    // Lets the caller set both flags, for example to send only the operation id and leave out the
    // document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, paramScalarTypeAdapters);
  }
  
  public Response<Data> parse(BufferedSource paramBufferedSource) throws IOException
  {
    return parse(paramBufferedSource, ScalarTypeAdapters.DEFAULT);
  }
  
  public Response<Data> parse(ByteString paramByteString) throws IOException
  {
    return parse(paramByteString, ScalarTypeAdapters.DEFAULT);
  }
  
  public String operationId()
  {
    return "839693ca311ac891dc020417fc176f96defbe4908774aea77121b1b99fec2803";
  }
  
  public Data wrapData(Data paramData)
  {
    // Identity, because the wrapped and raw data types are the same class.
    return paramData;
  }
  
  /**
   * Paging state of a result: the page number the server reports and whether a further page
   * exists.
   */
  public static class Page_info
  {
    /**
     * All three fields are required; the marshaller and the Mapper use indexes 0 to 2 in this
     * order.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("current_page", "current_page", null, false, Collections.emptyList()), ResponseField.forBoolean("has_next_page", "has_next_page", null, false, Collections.emptyList()) };
    /**
     * The memo fields are transient, so serialization skips them, and volatile, so a thread that
     * sees $hashCodeMemoized true also sees $hashCode, which is written first.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final int current_page;
    final boolean has_next_page;
    
    public Page_info(String paramString, int paramInt, boolean paramBoolean)
    {
      Utils.checkNotNull(paramString, "__typename == null");
      this.__typename = paramString;
      this.current_page = paramInt;
      this.has_next_page = paramBoolean;
    }
    
    public String __typename()
    {
      return this.__typename;
    }
    
    public int current_page()
    {
      return this.current_page;
    }
    
    public boolean equals(Object paramObject)
    {
      if (paramObject == this) {
        return true;
      }
      if ((paramObject instanceof Page_info))
      {
        Page_info other = (Page_info)paramObject;
        return (this.__typename.equals(other.__typename)) && (this.current_page == other.current_page) && (this.has_next_page == other.has_next_page);
      }
      return false;
    }
    
    public boolean has_next_page()
    {
      return this.has_next_page;
    }
    
    public int hashCode()
    {
      int Input;
      // Two threads racing here both compute the same value because the fields are final, so the
      // race only repeats work.
      if (!this.$hashCodeMemoized)
      {
        Input = this.__typename.hashCode();
        int ResponseFieldMapper = this.current_page;
        // 0xF4243 is 1000003 in decimal. For example, with typename hash h, current_page 2 and
        // has_next_page true (Boolean hash 1231), the result is ((h ^ 1000003) * 1000003 ^ 2) *
        // 1000003 ^ 1231, with int overflow wrapping.
        this.$hashCode = (((Input ^ 0xF4243) * 1000003 ^ ResponseFieldMapper) * 1000003 ^ Boolean.valueOf(this.has_next_page).hashCode());
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter paramAnonymousResponseWriter)
        {
          // Writes the fields in table order, mirroring the Mapper below.
          paramAnonymousResponseWriter.writeString(BuildingSalesQuery.Page_info.$responseFields[0], BuildingSalesQuery.Page_info.this.__typename);
          paramAnonymousResponseWriter.writeInt(BuildingSalesQuery.Page_info.$responseFields[1], BuildingSalesQuery.Page_info.this.current_page);
          paramAnonymousResponseWriter.writeBoolean(BuildingSalesQuery.Page_info.$responseFields[2], BuildingSalesQuery.Page_info.this.has_next_page);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        // Built once and cached; a race only builds an equal string twice.
        this.$toString = ("Page_info{__typename=" + this.__typename + ", current_page=" + this.current_page + ", has_next_page=" + this.has_next_page + "}");
      }
      return this.$toString;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<Page_info>
    {
      public BuildingSalesQuery.Page_info map(ResponseReader paramResponseReader)
      {
        // Reads follow the same index order the marshaller writes.
        String str = paramResponseReader.readString(BuildingSalesQuery.Page_info.$responseFields[0]);
        int Input = paramResponseReader.readInt(BuildingSalesQuery.Page_info.$responseFields[1]);
        boolean bool = paramResponseReader.readBoolean(BuildingSalesQuery.Page_info.$responseFields[2]);
        return new BuildingSalesQuery.Page_info(str, Input, bool);
      }
    }
  }
  
  /**
   * One search hit. It carries its own __typename, and all listing fields sit in Fragments rather
   * than in Item.
   */
  public static class Item
  {
    /**
     * The table has two entries, but map and marshal only use index 0; fragment fields are
     * resolved through Fragments.Mapper's own table.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    /**
     * Never null, though the fragment it wraps may be.
     */
    private final BuildingSalesQuery.Item.Fragments fragments;
    
    public Item(String paramString, BuildingSalesQuery.Item.Fragments paramFragments)
    {
      Utils.checkNotNull(paramString, "__typename == null");
      this.__typename = paramString;
      Utils.checkNotNull(paramFragments, "fragments == null");
      this.fragments = paramFragments;
    }
    
    public String __typename()
    {
      return this.__typename;
    }
    
    public boolean equals(Object paramObject)
    {
      if (paramObject == this) {
        return true;
      }
      if ((paramObject instanceof Item))
      {
        Item other = (Item)paramObject;
        return (this.__typename.equals(other.__typename)) && (this.fragments.equals(other.fragments));
      }
      return false;
    }
    
    public BuildingSalesQuery.Item.Fragments fragments()
    {
      return this.fragments;
    }
    
    public int hashCode()
    {
      int Input;
      if (!this.$hashCodeMemoized)
      {
        Input = this.__typename.hashCode();
        int ResponseFieldMapper = this.fragments.hashCode();
        // Same mixing as the other models: the typename hash is seeded with 1000003 and multiplied
        // by it, then XORed with the fragments hash.
        this.$hashCode = (ResponseFieldMapper ^ (Input ^ 0xF4243) * 1000003);
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter paramAnonymousResponseWriter)
        {
          paramAnonymousResponseWriter.writeString(BuildingSalesQuery.Item.$responseFields[0], BuildingSalesQuery.Item.this.__typename);
          // The fragment marshaller writes into the same writer, so the listing fields appear
          // beside __typename instead of under a nested key.
          BuildingSalesQuery.Item.this.fragments.marshaller().marshal(paramAnonymousResponseWriter);
        }
      };
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Item{__typename=" + this.__typename + ", fragments=" + this.fragments + "}");
      }
      return this.$toString;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<BuildingSalesQuery.Item>
    {
      /**
       * One Fragments mapper is created per Item.Mapper and reused for every item in a list.
       */
      final BuildingSalesQuery.Item.Fragments.Mapper fragmentsFieldMapper = new BuildingSalesQuery.Item.Fragments.Mapper();
      
      public BuildingSalesQuery.Item map(ResponseReader paramResponseReader)
      {
        String str = paramResponseReader.readString(BuildingSalesQuery.Item.$responseFields[0]);
        // Reads from the same reader as the typename, because fragment fields live in the same
        // response object as the item.
        BuildingSalesQuery.Item.Fragments localFragments = this.fragmentsFieldMapper.map(paramResponseReader);
        return new BuildingSalesQuery.Item(str, localFragments);
      }
    }
    
    /**
     * Holds the PartialListingFragment view of an item. It is null when the item's type fails the
     * fragment's type condition.
     */
    public static class Fragments
    {
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      private transient volatile String $toString;
      final PartialListingFragment partialListingFragment;
      
      public Fragments(PartialListingFragment paramPartialListingFragment)
      {
        this.partialListingFragment = paramPartialListingFragment;
      }
      
      public boolean equals(Object paramObject)
      {
        if (paramObject == this) {
          return true;
        }
        if ((paramObject instanceof Fragments))
        {
          Fragments other = (Fragments)paramObject;
          PartialListingFragment localPartialListingFragment = this.partialListingFragment;
          PartialListingFragment localPartialListingFragment2 = other.partialListingFragment;
          // Null-safe comparison: two null fragments are equal, and null never equals a present
          // fragment.
          if (localPartialListingFragment == null) {
            return localPartialListingFragment2 == null;
          }
          return localPartialListingFragment.equals(localPartialListingFragment2);
        }
        return false;
      }
      
      public int hashCode()
      {
        if (!this.$hashCodeMemoized)
        {
          PartialListingFragment localPartialListingFragment = this.partialListingFragment;
          // A null fragment contributes 0, giving a hash of 0 ^ 1000003 = 1000003.
          int Input = localPartialListingFragment == null ? 0 : localPartialListingFragment.hashCode();
          this.$hashCode = (Input ^ 0xF4243);
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }
      
      public ResponseFieldMarshaller marshaller()
      {
        return new ResponseFieldMarshaller()
        {
          public void marshal(ResponseWriter paramAnonymousResponseWriter)
          {
            PartialListingFragment localPartialListingFragment = BuildingSalesQuery.Item.Fragments.this.partialListingFragment;
            // A null fragment writes nothing, so the item serializes with only its __typename.
            if (localPartialListingFragment != null) {
              paramAnonymousResponseWriter.writeFragment(localPartialListingFragment.marshaller());
            }
          }
        };
      }
      
      public PartialListingFragment partialListingFragment()
      {
        return this.partialListingFragment;
      }
      
      public String toString()
      {
        if (this.$toString == null) {
          this.$toString = ("Fragments{partialListingFragment=" + this.partialListingFragment + "}");
        }
        return this.$toString;
      }
      
      public static final class Mapper
        implements ResponseFieldMapper<BuildingSalesQuery.Item.Fragments>
      {
        /**
         * The type condition limits the fragment to objects whose __typename is Rental or Sale;
         * for any other type the reader yields null without calling the ObjectReader.
         */
        static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] { ResponseField.Condition.typeCondition(new String[] { "Rental", "Sale" }) })) };
        final PartialListingFragment.Mapper partialListingFragmentFieldMapper = new PartialListingFragment.Mapper();
        
        public BuildingSalesQuery.Item.Fragments map(ResponseReader paramResponseReader)
        {
          // Parsing of the fragment's own fields is delegated to PartialListingFragment.Mapper
          // through this callback.
          PartialListingFragment localPartialListingFragment = paramResponseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PartialListingFragment>()
          {
            public PartialListingFragment read(ResponseReader paramAnonymousResponseReader)
            {
              return BuildingSalesQuery.Item.Fragments.Mapper.this.partialListingFragmentFieldMapper.map(paramAnonymousResponseReader);
            }
          });
          return new BuildingSalesQuery.Item.Fragments(localPartialListingFragment);
        }
      }
    }
  }
  
  /**
   * One page of search results: the item list, optional paging info and the overall match count.
   */
  public static class Search_sales
  {
    /**
     * items and total_count are required; page_info is optional (the true flag), which matches the
     * nullable page_info field.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, false, Collections.emptyList()), ResponseField.forObject("page_info", "page_info", null, true, Collections.emptyList()), ResponseField.forInt("total_count", "total_count", null, false, Collections.emptyList()) };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final List<BuildingSalesQuery.Item> items;
    final BuildingSalesQuery.Page_info page_info;
    final int total_count;
    
    public Search_sales(String paramString, List<BuildingSalesQuery.Item> paramList, BuildingSalesQuery.Page_info paramPage_info, int paramInt)
    {
      Utils.checkNotNull(paramString, "__typename == null");
      this.__typename = paramString;
      Utils.checkNotNull(paramList, "items == null");
      this.items = paramList;
      // page_info is stored without a null check because the schema allows it to be absent.
      this.page_info = paramPage_info;
      this.total_count = paramInt;
    }
    
    public String __typename()
    {
      return this.__typename;
    }
    
    public boolean equals(Object paramObject)
    {
      if (paramObject == this) {
        return true;
      }
      if ((paramObject instanceof Search_sales))
      {
        Search_sales other = (Search_sales)paramObject;
        if ((this.__typename.equals(other.__typename)) && (this.items.equals(other.items)))
        {
          BuildingSalesQuery.Page_info localPage_info1 = this.page_info;
          // Null-safe: a null page_info only equals another null page_info.
          boolean pageInfoEquals = localPage_info1 == null ? other.page_info == null : localPage_info1.equals(other.page_info);
          if ((pageInfoEquals) && (this.total_count == other.total_count)) {
            return true;
          }
        }
        return false;
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int Input = this.__typename.hashCode();
        int ResponseFieldMapper = this.items.hashCode();
        ResponseFieldMapper = (Input ^ 0xF4243) * 1000003 ^ ResponseFieldMapper;
        BuildingSalesQuery.Page_info localPage_info = this.page_info;
        Input = localPage_info == null ? 0 : localPage_info.hashCode();
        // For example, with typename hash a, items hash b, null page_info (0) and total_count 7,
        // the result is (((a ^ 1000003) * 1000003 ^ b) * 1000003 ^ 0) * 1000003 ^ 7.
        this.$hashCode = (((ResponseFieldMapper * 1000003) ^ Input) * 1000003 ^ this.total_count);
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public List<BuildingSalesQuery.Item> items()
    {
      return this.items;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter paramAnonymousResponseWriter)
        {
          paramAnonymousResponseWriter.writeString(BuildingSalesQuery.Search_sales.$responseFields[0], BuildingSalesQuery.Search_sales.this.__typename);
          // Each item is written as a nested object through its own marshaller, in list order.
          paramAnonymousResponseWriter.writeList(BuildingSalesQuery.Search_sales.$responseFields[1], BuildingSalesQuery.Search_sales.this.items, new ResponseWriter.ListWriter()
          {
            public void write(List itemList, ResponseWriter.ListItemWriter listItemWriter)
            {
              Iterator localIterator = itemList.iterator();
              while (localIterator.hasNext()) {
                listItemWriter.writeObject(((BuildingSalesQuery.Item)localIterator.next()).marshaller());
              }
            }
          });
          BuildingSalesQuery.Page_info localPage_info = BuildingSalesQuery.Search_sales.this.page_info;
          // A null page_info is written as an explicit null instead of being left out.
          paramAnonymousResponseWriter.writeObject(BuildingSalesQuery.Search_sales.$responseFields[2], localPage_info != null ? localPage_info.marshaller() : null);
          paramAnonymousResponseWriter.writeInt(BuildingSalesQuery.Search_sales.$responseFields[3], BuildingSalesQuery.Search_sales.this.total_count);
        }
      };
    }
    
    public BuildingSalesQuery.Page_info page_info()
    {
      return this.page_info;
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Search_sales{__typename=" + this.__typename + ", items=" + this.items + ", page_info=" + this.page_info + ", total_count=" + this.total_count + "}");
      }
      return this.$toString;
    }
    
    public int total_count()
    {
      return this.total_count;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<BuildingSalesQuery.Search_sales>
    {
      /**
       * Created once per mapper and reused for every list element and every parse.
       */
      final BuildingSalesQuery.Item.Mapper itemFieldMapper = new BuildingSalesQuery.Item.Mapper();
      final BuildingSalesQuery.Page_info.Mapper page_infoFieldMapper = new BuildingSalesQuery.Page_info.Mapper();
      
      public BuildingSalesQuery.Search_sales map(ResponseReader paramResponseReader)
      {
        ResponseField[] arrayOfResponseField = BuildingSalesQuery.Search_sales.$responseFields;
        String str = paramResponseReader.readString(arrayOfResponseField[0]);
        // Each list element is read as an object and mapped through Item.Mapper. The raw List
        // holds Item instances in response order.
        List localList = paramResponseReader.readList(arrayOfResponseField[1], new ResponseReader.ListReader<BuildingSalesQuery.Item>()
        {
          public BuildingSalesQuery.Item read(ResponseReader.ListItemReader listItemReader)
          {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BuildingSalesQuery.Item>()
            {
              public BuildingSalesQuery.Item read(ResponseReader itemReader)
              {
                return BuildingSalesQuery.Search_sales.Mapper.this.itemFieldMapper.map(itemReader);
              }
            });
          }
        });
        // When page_info is null in the response, the reader returns null without calling this
        // ObjectReader.
        BuildingSalesQuery.Page_info localPage_info = paramResponseReader.readObject(arrayOfResponseField[2], new ResponseReader.ObjectReader<BuildingSalesQuery.Page_info>()
        {
          public BuildingSalesQuery.Page_info read(ResponseReader paramAnonymousResponseReader)
          {
            return BuildingSalesQuery.Search_sales.Mapper.this.page_infoFieldMapper.map(paramAnonymousResponseReader);
          }
        });
        int Input = paramResponseReader.readInt(arrayOfResponseField[3]);
        return new BuildingSalesQuery.Search_sales(str, localList, localPage_info, Input);
      }
    }
  }
  
  /**
   * Root of the response, holding the single optional search_sales object.
   */
  public static class Data
    implements Operation.Data
  {
    static final ResponseField[] $responseFields;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final BuildingSalesQuery.Search_sales search_sales;
    
    /**
     * Builds the search_sales argument map. Variable references are maps with kind Variable and a
     * variableName that the runtime resolves against this operation's variables. order and
     * per_page are literals matching QUERY_DOCUMENT. include_interesting_changes has no entry
     * because it is used only in a directive inside the fragment.
     */
    static
    {
      ResponseField[] fields = new ResponseField[1];
      // Capacity 4 covers query, order, page and per_page.
      UnmodifiableMapBuilder searchArguments = new UnmodifiableMapBuilder<>(4);
      UnmodifiableMapBuilder queryVariable = new UnmodifiableMapBuilder<>(2);
      queryVariable.put("kind", "Variable");
      queryVariable.put("variableName", "query");
      searchArguments.put("query", queryVariable.build());
      searchArguments.put("order", "listed_desc");
      UnmodifiableMapBuilder pageVariable = new UnmodifiableMapBuilder<>(2);
      pageVariable.put("kind", "Variable");
      pageVariable.put("variableName", "page");
      searchArguments.put("page", pageVariable.build());
      searchArguments.put("per_page", 40);
      // Marked optional, so a null search_sales is a valid response.
      fields[0] = ResponseField.forObject("search_sales", "search_sales", searchArguments.build(), true, Collections.emptyList());
      $responseFields = fields;
    }
    
    public Data(BuildingSalesQuery.Search_sales paramSearch_sales)
    {
      // No null check, matching the optional field.
      this.search_sales = paramSearch_sales;
    }
    
    public boolean equals(Object paramObject)
    {
      if (paramObject == this) {
        return true;
      }
      if ((paramObject instanceof Data))
      {
        Data other = (Data)paramObject;
        BuildingSalesQuery.Search_sales localSearch_sales1 = this.search_sales;
        BuildingSalesQuery.Search_sales localSearch_sales2 = other.search_sales;
        if (localSearch_sales1 == null) {
          return localSearch_sales2 == null;
        }
        return localSearch_sales1.equals(localSearch_sales2);
      }
      return false;
    }
    
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        BuildingSalesQuery.Search_sales localSearch_sales = this.search_sales;
        // A null search_sales gives a hash of 1000003.
        int Input = localSearch_sales == null ? 0 : localSearch_sales.hashCode();
        this.$hashCode = (Input ^ 0xF4243);
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        public void marshal(ResponseWriter paramAnonymousResponseWriter)
        {
          ResponseField localResponseField = BuildingSalesQuery.Data.$responseFields[0];
          BuildingSalesQuery.Search_sales localSearch_sales = BuildingSalesQuery.Data.this.search_sales;
          // A null search_sales is written as an explicit null.
          paramAnonymousResponseWriter.writeObject(localResponseField, localSearch_sales != null ? localSearch_sales.marshaller() : null);
        }
      };
    }
    
    public BuildingSalesQuery.Search_sales search_sales()
    {
      return this.search_sales;
    }
    
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Data{search_sales=" + this.search_sales + "}");
      }
      return this.$toString;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<BuildingSalesQuery.Data>
    {
      final BuildingSalesQuery.Search_sales.Mapper search_salesFieldMapper = new BuildingSalesQuery.Search_sales.Mapper();
      
      public BuildingSalesQuery.Data map(ResponseReader paramResponseReader)
      {
        // Entry point returned by responseFieldMapper. readObject yields null when search_sales is
        // null, and that null is stored in Data.
        return new BuildingSalesQuery.Data(paramResponseReader.readObject(BuildingSalesQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<BuildingSalesQuery.Search_sales>()
        {
          public BuildingSalesQuery.Search_sales read(ResponseReader paramAnonymousResponseReader)
          {
            return BuildingSalesQuery.Data.Mapper.this.search_salesFieldMapper.map(paramAnonymousResponseReader);
          }
        }));
      }
    }
  }
  
  /**
   * All variables start absent, so a setter left uncalled omits that variable from the request
   * entirely.
   */
  public static final class Builder
  {
    private Input<Boolean> include_interesting_changes = Input.absent();
    private Input<Integer> page = Input.absent();
    private Input<String> query = Input.absent();
    
    Builder() {}
    
    public BuildingSalesQuery build()
    {
      // Absent Inputs pass through as they are; the constructor only rejects a null Input wrapper.
      return new BuildingSalesQuery(this.query, this.page, this.include_interesting_changes);
    }
    
    public Builder include_interesting_changes(Boolean paramBoolean)
    {
      // Wrapping through Input.fromNullable marks the value as defined even when the argument is null, so a null
      // here is sent as an explicit null, unlike never calling the setter.
      this.include_interesting_changes = Input.fromNullable(paramBoolean);
      return this;
    }
    
    /**
     * Takes the Input unchanged, so passing Input.absent() resets the variable to omitted. A null
     * Input is rejected.
     */
    public Builder include_interesting_changesInput(Input<Boolean> paramInput)
    {
      Utils.checkNotNull(paramInput, "include_interesting_changes == null");
      this.include_interesting_changes = paramInput;
      return this;
    }
    
    public Builder page(Integer paramInteger)
    {
      // Stores a defined Input, so page appears in valueMap and in the marshalled variables even
      // when the value is null.
      this.page = Input.fromNullable(paramInteger);
      return this;
    }
    
    public Builder pageInput(Input<Integer> paramInput)
    {
      Utils.checkNotNull(paramInput, "page == null");
      this.page = paramInput;
      return this;
    }
    
    public Builder query(String paramString)
    {
      // The string is passed unchanged to the query argument of search_sales; nothing is trimmed
      // or validated here.
      this.query = Input.fromNullable(paramString);
      return this;
    }
    
    public Builder queryInput(Input<String> paramInput)
    {
      Utils.checkNotNull(paramInput, "query == null");
      this.query = paramInput;
      return this;
    }
  }
  
  /**
   * Immutable holder for the three optional variables, exposed to the runtime both as a map and as
   * a marshaller.
   */
  public static final class Variables
    extends Operation.Variables
  {
    /**
     * Transient, so serialization skips it. LinkedHashMap keeps the insertion order query, page,
     * include_interesting_changes. Only defined Inputs get an entry, and the stored value may be
     * null.
     */
    private final transient Map<String, Object> valueMap;
    private final Input<Boolean> include_interesting_changes;
    private final Input<Integer> page;
    private final Input<String> query;
    
    /**
     * Package-private. It relies on BuildingSalesQuery's constructor having rejected null Input
     * wrappers.
     */
    Variables(Input<String> queryInput, Input<Integer> pageInput, Input<Boolean> includeInterestingChangesInput)
    {
      this.valueMap = new LinkedHashMap<>();
      this.query = queryInput;
      this.page = pageInput;
      this.include_interesting_changes = includeInterestingChangesInput;
      // Each variable is added only when defined, so absent ones never reach the map.
      if (queryInput.defined) {
        this.valueMap.put("query", queryInput.value);
      }
      if (pageInput.defined) {
        this.valueMap.put("page", pageInput.value);
      }
      if (includeInterestingChangesInput.defined) {
        this.valueMap.put("include_interesting_changes", includeInterestingChangesInput.value);
      }
    }
    
    public Input<Boolean> include_interesting_changes()
    {
      return this.include_interesting_changes;
    }
    
    public InputFieldMarshaller marshaller()
    {
      return new InputFieldMarshaller()
      {
        public void marshal(InputFieldWriter paramAnonymousInputFieldWriter) throws IOException
        {
          // Mirrors valueMap: only defined variables are written, in the same order, and a defined
          // null is written as null.
          if (BuildingSalesQuery.Variables.this.query.defined) {
            paramAnonymousInputFieldWriter.writeString("query", (String)BuildingSalesQuery.Variables.this.query.value);
          }
          if (BuildingSalesQuery.Variables.this.page.defined) {
            paramAnonymousInputFieldWriter.writeInt("page", (Integer)BuildingSalesQuery.Variables.this.page.value);
          }
          if (BuildingSalesQuery.Variables.this.include_interesting_changes.defined) {
            paramAnonymousInputFieldWriter.writeBoolean("include_interesting_changes", (Boolean)BuildingSalesQuery.Variables.this.include_interesting_changes.value);
          }
        }
      };
    }
    
    public Input<Integer> page()
    {
      return this.page;
    }
    
    public Input<String> query()
    {
      return this.query;
    }
    
    public Map<String, Object> valueMap()
    {
      // A read-only view of the backing map, which is never changed after the constructor.
      return Collections.unmodifiableMap(this.valueMap);
    }
  }
}
