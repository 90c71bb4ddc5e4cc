/*
 * Builds one GraphQL request for a page of a customer's activities, and maps the JSON reply into
 * immutable value objects. A caller creates the query through Builder or the constructor, giving a
 * required page input and an optional flag. Variables holds those values, and
 * OperationRequestBodyComposer writes them out together with the query document. On the way back,
 * parse hands the reply to SimpleOperationResponseParser, which calls Data.Mapper; each Mapper
 * reads the fields listed in its $responseFields array and passes nested objects to the next
 * Mapper: Viewer, Customer, Activities_page, then Item with Listing and Page_info. Each value
 * class caches toString and hashCode on first use and can write itself back through its
 * marshaller.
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
import com.galvedex.android.streeteasy.graphql.type.CustomerActivitiesPageInput;
import com.galvedex.android.streeteasy.graphql.type.ListingJourneyStatus;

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

/**
 * Ties the fixed document, operation id and name to one set of variables. Data is both the raw and
 * the final result type, because wrapData returns its argument unchanged.
 */
public final class PagedActivitiesQuery implements Query<PagedActivitiesQuery.Data, PagedActivitiesQuery.Data, PagedActivitiesQuery.Variables> {
  /**
   * Returned by operationId(). The request composer can use it to identify the operation when
   * automatic persisted queries are on; the two short composeRequestBody forms turn that option
   * off.
   */
  public static final String OPERATION_ID = "fc2bbf282ee704664196fc4319200b11e671a29ae7f5cc4dca02ac6323b6af4f";

  /**
   * Minified once, when the class loads. The fragment text is appended because the query spreads
   * PartialListingFragment. interesting_changes is selected only when $include_interesting_changes
   * is true, and the document makes true the default when the variable is not sent. Field names
   * here must match the names in the ResponseField arrays below, since the mappers read response
   * keys by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PagedActivities($input: CustomerActivitiesPageInput!, $include_interesting_changes: Boolean = true) {\n"
        + "  viewer {\n"
        + "    __typename\n"
        + "    customer {\n"
        + "      __typename\n"
        + "      activities_page(input: $input) {\n"
        + "        __typename\n"
        + "        items {\n"
        + "          __typename\n"
        + "          listing {\n"
        + "            __typename\n"
        + "            ...PartialListingFragment\n"
        + "          }\n"
        + "          progress\n"
        + "          unread_notification_count\n"
        + "        }\n"
        + "        page_info {\n"
        + "          __typename\n"
        + "          current_page\n"
        + "          has_next_page\n"
        + "          total_pages\n"
        + "        }\n"
        + "        total_count\n"
        + "      }\n"
        + "      activities_count\n"
        + "    }\n"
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
   * One shared anonymous instance; name() returns the operation name exactly as written after
   * "query" in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PagedActivities";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request built from this query carries
   * the same variables.
   */
  private final PagedActivitiesQuery.Variables variables;

  /**
   * Both arguments must be non-null, otherwise checkNotNull throws with the given message. The
   * flag comes as an Input wrapper so that "not given" (Input.absent()) can be told apart from an
   * explicit value.
   */
  public PagedActivitiesQuery(CustomerActivitiesPageInput input,
      Input<Boolean> include_interesting_changes) {
    Utils.checkNotNull(input, "input == null");
    Utils.checkNotNull(include_interesting_changes, "include_interesting_changes == null");
    variables = new PagedActivitiesQuery.Variables(input, include_interesting_changes);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PagedActivitiesQuery.Data wrapData(PagedActivitiesQuery.Data data) {
    return data;
  }

  @Override
  public PagedActivitiesQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. Each mapper creates its child mappers as fields, so
   * every call builds its own mapper tree.
   */
  @Override
  public ResponseFieldMapper<PagedActivitiesQuery.Data> responseFieldMapper() {
    return new PagedActivitiesQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * The main parse path: the three other parse overloads all end here. The adapters convert any
   * custom scalar values while the reply is read.
   */
  public Response<PagedActivitiesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so the stream overload above
   * can read them.
   */
  public Response<PagedActivitiesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, adapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so only the built-in scalar conversions apply.
   */
  public Response<PagedActivitiesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<PagedActivitiesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Composes a body with autoPersistQueries false and withQueryDocument true, so the full minified
   * document text goes into the request.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags to OperationRequestBodyComposer unchanged, so the caller decides whether to
   * rely on the operation id, the document text, or both.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gathers the arguments before build() checks them. input has no default. The flag starts as
   * absent, so unless it is set the variable is left out of the request.
   */
  public static final class Builder {
    private CustomerActivitiesPageInput input;

    /**
     * Left as Input.absent() unless a setter is called; an absent flag is neither put in valueMap
     * nor written by the marshaller.
     */
    private Input<Boolean> include_interesting_changes = Input.absent();

    Builder() {
    }

    public Builder input(CustomerActivitiesPageInput input) {
      this.input = input;
      return this;
    }

    /**
     * Wraps a plain Boolean with Input.fromNullable so callers need not build the wrapper
     * themselves. Use include_interesting_changesInput to pass a wrapper directly.
     */
    public Builder include_interesting_changes(Boolean include_interesting_changes) {
      this.include_interesting_changes = Input.fromNullable(include_interesting_changes);
      return this;
    }

    public Builder include_interesting_changesInput(Input<Boolean> include_interesting_changes) {
      // The wrapper itself must not be null. Use Input.absent() to mean "absent".
      this.include_interesting_changes = Utils.checkNotNull(include_interesting_changes, "include_interesting_changes == null");
      return this;
    }

    /**
     * Checks input here, so a missing input fails with "input == null" at build time. The
     * constructor then runs its own checks on both values.
     */
    public PagedActivitiesQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new PagedActivitiesQuery(input, include_interesting_changes);
    }
  }

  /**
   * Holds the operation's variables in two forms: a name-to-value map filled in the constructor,
   * and a marshaller that writes the same entries into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final CustomerActivitiesPageInput input;

    private final Input<Boolean> include_interesting_changes;

    /**
     * LinkedHashMap keeps insertion order, so "input" always comes first, followed by the flag
     * when it is defined. transient means Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(CustomerActivitiesPageInput input,
        Input<Boolean> include_interesting_changes) {
      this.input = input;
      this.include_interesting_changes = include_interesting_changes;
      this.valueMap.put("input", input);
      // An absent flag leaves the key out altogether, so the server applies the document's default
      // of true. For example, a Builder whose flag setter was never called produces a map with the
      // single entry "input".
      if (include_interesting_changes.defined) {
        this.valueMap.put("include_interesting_changes", include_interesting_changes.value);
      }
    }

    public CustomerActivitiesPageInput input() {
      return input;
    }

    public Input<Boolean> include_interesting_changes() {
      return include_interesting_changes;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The page input writes itself as a nested JSON object through its own marshaller.
          writer.writeObject("input", input.marshaller());
          // Applies the same rule as the constructor, so the written variables and valueMap always
          // list the same names.
          if (include_interesting_changes.defined) {
            writer.writeBoolean("include_interesting_changes", include_interesting_changes.value);
          }
        }
      };
    }

    /**
     * Returns a read-only view of the internal map, so callers cannot change the variables through
     * it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed reply; its one field, viewer, is required.
   */
  public static class Data implements Operation.Data {
    /**
     * Field descriptors used by both Mapper and marshaller, looked up by index; [0] is viewer. It
     * has no arguments, is marked not optional and has no include conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("viewer", "viewer", null, false, Collections.emptyList())
    };

    final Viewer viewer;

    /**
     * Caches the string built by toString. transient keeps it out of Java serialization; volatile
     * makes a value built on one thread visible on others. Two threads may both build it, and they
     * get the same text because every field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because a real hash can be 0, and 0 alone could not be told apart
     * from "not computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Viewer viewer) {
      // A reply without viewer fails here with "viewer == null" instead of producing a partial
      // Data.
      this.viewer = Utils.checkNotNull(viewer, "viewer == null");
    }

    public Viewer viewer() {
      return this.viewer;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes viewer under descriptor 0, and the viewer's own marshaller then writes the
          // levels below it in turn.
          writer.writeObject(Data.$responseFields[0], viewer.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards, so the nested toString calls run only once
      // per object.
      if ($toString == null) {
        $toString = "Data{"
          + "viewer=" + viewer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      // Returns true at once for the same instance; otherwise compares viewer deeply, so two
      // replies parsed separately with the same content are equal.
      if (Response == this) {
        return true;
      }
      if (Response instanceof Data) {
        Data that = (Data) Response;
        return this.viewer.equals(that.viewer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. With
      // only viewer, whose hash is v, the result is 1000003 ^ v.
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
      /**
       * Created once per Data.Mapper and reused each time map reads a viewer.
       */
      final PagedActivitiesQuery.Viewer.Mapper viewerFieldMapper = new PagedActivitiesQuery.Viewer.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject moves to the viewer object in the reply and calls back with a reader limited
        // to that object.
        final Viewer viewer = reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<PagedActivitiesQuery.Viewer>() {
          @Override
          public PagedActivitiesQuery.Viewer read(ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new Data(viewer);
      }
    }
  }

  /**
   * Level below the root that holds the customer, together with the __typename the server reports.
   */
  public static class Viewer {
    /**
     * The marshaller and mapper use positions in this array, so the order is fixed: [0] is
     * __typename and [1] is customer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("customer", "customer", null, false, Collections.emptyList())
    };

    final String __typename;

    final Customer customer;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Viewer(String __typename, Customer customer) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.customer = Utils.checkNotNull(customer, "customer == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Customer customer() {
      return this.customer;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], customer.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Viewer{"
          + "__typename=" + __typename + ", "
          + "customer=" + customer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Viewer) {
        Viewer that = (Viewer) Response;
        return this.__typename.equals(that.__typename)
         && this.customer.equals(that.customer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With two fields the chain is ((1000003 ^ t) * 1000003) ^ c, where t and c are the field
        // hashes. The int multiplication may overflow and wrap, which Java allows.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= customer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Viewer> {
      final PagedActivitiesQuery.Customer.Mapper customerFieldMapper = new PagedActivitiesQuery.Customer.Mapper();

      @Override
      public Viewer map(ResponseReader reader) {
        // Reads __typename first, then customer, in the array's order.
        final String __typename = reader.readString($responseFields[0]);
        final PagedActivitiesQuery.Customer customer = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PagedActivitiesQuery.Customer>() {
          @Override
          public PagedActivitiesQuery.Customer read(ResponseReader reader) {
            return customerFieldMapper.map(reader);
          }
        });
        return new Viewer(__typename, customer);
      }
    }
  }

  /**
   * The customer's activity data: one requested page of activities plus a count.
   */
  public static class Customer {
    /**
     * Assigned in the static block, because the activities_page descriptor needs an argument map
     * built first.
     */
    static final ResponseField[] $responseFields;

    static {
      // activities_page takes its "input" argument from the query variable of the same name
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      // The argument value is a two-entry map, kind "Variable" and variableName "input", which
      // marks it as a reference to an operation variable rather than a literal value.
      UnmodifiableMapBuilder inputVariable = new UnmodifiableMapBuilder<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", inputVariable.build());
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("activities_page", "activities_page", arguments.build(), false, Collections.emptyList()),
        ResponseField.forInt("activities_count", "activities_count", null, false, Collections.emptyList())
      };
    }

    final String __typename;

    final Activities_page activities_page;

    /**
     * A primitive int, so it needs no null check; the mapper assigns the value it reads directly
     * to an int.
     */
    final int activities_count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Customer(String __typename, Activities_page activities_page,
        int activities_count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.activities_page = Utils.checkNotNull(activities_page, "activities_page == null");
      this.activities_count = activities_count;
    }

    public String __typename() {
      return this.__typename;
    }

    public Activities_page activities_page() {
      return this.activities_page;
    }

    public int activities_count() {
      return this.activities_count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], activities_page.marshaller());
          writer.writeInt($responseFields[2], activities_count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Customer{"
          + "__typename=" + __typename + ", "
          + "activities_page=" + activities_page + ", "
          + "activities_count=" + activities_count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Customer) {
        Customer that = (Customer) Response;
        return this.__typename.equals(that.__typename)
         && this.activities_page.equals(that.activities_page)
         && this.activities_count == that.activities_count;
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
        h ^= activities_page.hashCode();
        h *= 1000003;
        // An int field is XORed in directly; only object fields need a hashCode() call.
        h ^= activities_count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Customer> {
      final PagedActivitiesQuery.Activities_page.Mapper activities_pageFieldMapper = new PagedActivitiesQuery.Activities_page.Mapper();

      @Override
      public Customer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PagedActivitiesQuery.Activities_page activities_page = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PagedActivitiesQuery.Activities_page>() {
          @Override
          public PagedActivitiesQuery.Activities_page read(ResponseReader reader) {
            return activities_pageFieldMapper.map(reader);
          }
        });
        // Read after activities_page, following the descriptor order.
        final int activities_count = reader.readInt($responseFields[2]);
        return new Customer(__typename, activities_page, activities_count);
      }
    }
  }

  /**
   * One page of activities: its items, the paging state and a total count.
   */
  public static class Activities_page {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList()),
      ResponseField.forObject("page_info", "page_info", null, false, Collections.emptyList()),
      ResponseField.forInt("total_count", "total_count", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Must not be null; each element is an Item built by Item.Mapper while the reply is parsed.
     */
    final List<Item> items;

    final Page_info page_info;

    final int total_count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Activities_page(String __typename, List<Item> items,
        Page_info page_info, int total_count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
      this.page_info = Utils.checkNotNull(page_info, "page_info == null");
      this.total_count = total_count;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Item> items() {
      return this.items;
    }

    public Page_info page_info() {
      return this.page_info;
    }

    public int total_count() {
      return this.total_count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeList hands this callback the raw List together with an item writer. The cast
          // restores the element type, and each Item then writes itself as an object.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (final PagedActivitiesQuery.Item $item : (List<PagedActivitiesQuery.Item>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[2], page_info.marshaller());
          writer.writeInt($responseFields[3], total_count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Activities_page{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "page_info=" + page_info + ", "
          + "total_count=" + total_count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Activities_page) {
        Activities_page that = (Activities_page) Response;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && this.page_info.equals(that.page_info)
         && this.total_count == that.total_count;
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
        h ^= items.hashCode();
        h *= 1000003;
        h ^= page_info.hashCode();
        h *= 1000003;
        // Same multiply-and-XOR chain, here over four fields in the order they are declared.
        h ^= total_count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Activities_page> {
      final PagedActivitiesQuery.Item.Mapper itemFieldMapper = new PagedActivitiesQuery.Item.Mapper();

      final PagedActivitiesQuery.Page_info.Mapper page_infoFieldMapper = new PagedActivitiesQuery.Page_info.Mapper();

      @Override
      public Activities_page map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader runs once for each array element, and each element is read as an object
        // through the shared itemFieldMapper.
        final List<PagedActivitiesQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<PagedActivitiesQuery.Item>() {
          @Override
          public PagedActivitiesQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PagedActivitiesQuery.Item>() {
              @Override
              public PagedActivitiesQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final PagedActivitiesQuery.Page_info page_info = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PagedActivitiesQuery.Page_info>() {
          @Override
          public PagedActivitiesQuery.Page_info read(ResponseReader reader) {
            return page_infoFieldMapper.map(reader);
          }
        });
        // total_count is read last, matching its index in the array.
        final int total_count = reader.readInt($responseFields[3]);
        return new Activities_page(__typename, items, page_info, total_count);
      }
    }
  }

  /**
   * One activity entry: a listing, its progress status and an unread notification count.
   */
  public static class Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("listing", "listing", null, false, Collections.emptyList()),
      ResponseField.forString("progress", "progress", null, false, Collections.emptyList()),
      ResponseField.forInt("unread_notification_count", "unread_notification_count", null, false, Collections.emptyList())
    };

    final String __typename;

    final Listing listing;

    /**
     * Held as the ListingJourneyStatus enum; the reply carries it as a string.
     */
    final ListingJourneyStatus progress;

    final int unread_notification_count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(String __typename, Listing listing,
        ListingJourneyStatus progress, int unread_notification_count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.listing = Utils.checkNotNull(listing, "listing == null");
      this.progress = Utils.checkNotNull(progress, "progress == null");
      this.unread_notification_count = unread_notification_count;
    }

    public String __typename() {
      return this.__typename;
    }

    public Listing listing() {
      return this.listing;
    }

    public ListingJourneyStatus progress() {
      return this.progress;
    }

    public int unread_notification_count() {
      return this.unread_notification_count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], listing.marshaller());
          // rawValue turns the enum back into the string form used in the reply, the reverse of
          // safeValueOf in the mapper.
          writer.writeString($responseFields[2], progress.rawValue());
          writer.writeInt($responseFields[3], unread_notification_count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "listing=" + listing + ", "
          + "progress=" + progress + ", "
          + "unread_notification_count=" + unread_notification_count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Item) {
        Item that = (Item) Response;
        return this.__typename.equals(that.__typename)
         && this.listing.equals(that.listing)
         && this.progress.equals(that.progress)
         && this.unread_notification_count == that.unread_notification_count;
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
        h ^= listing.hashCode();
        h *= 1000003;
        h ^= progress.hashCode();
        h *= 1000003;
        h ^= unread_notification_count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final PagedActivitiesQuery.Listing.Mapper listingFieldMapper = new PagedActivitiesQuery.Listing.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PagedActivitiesQuery.Listing listing = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PagedActivitiesQuery.Listing>() {
          @Override
          public PagedActivitiesQuery.Listing read(ResponseReader reader) {
            return listingFieldMapper.map(reader);
          }
        });
        final ListingJourneyStatus progress;
        // safeValueOf is called only for a non-null string. A null string gives null progress,
        // which the Item constructor then rejects with "progress == null".
        String progressStr = reader.readString($responseFields[2]);
        progress = progressStr != null ? ListingJourneyStatus.safeValueOf(progressStr) : null;
        final int unread_notification_count = reader.readInt($responseFields[3]);
        return new Item(__typename, listing, progress, unread_notification_count);
      }
    }
  }

  /**
   * Holds only __typename and the fragment data; the listing's actual fields come from
   * PartialListingFragment.
   */
  public static class Listing {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Listing.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Listing(String __typename, Listing.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Listing.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields go into the same writer, not a nested object, because in the reply
          // they sit at the same level as __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Listing{"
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
      if (Response instanceof Listing) {
        Listing that = (Listing) Response;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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

    public static final class Mapper implements ResponseFieldMapper<Listing> {
      final Listing.Fragments.Mapper fragmentsFieldMapper = new Listing.Fragments.Mapper();

      @Override
      public Listing map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fragments.Mapper reads from this same reader rather than a nested one, for the same
        // reason the marshaller writes fragments flat.
        final Listing.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Listing(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread on a listing; PartialListingFragment is the only one here, and
     * it is required.
     */
    public static class Fragments {
      final PartialListingFragment partialListingFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PartialListingFragment partialListingFragment) {
        this.partialListingFragment = Utils.checkNotNull(partialListingFragment, "partialListingFragment == null");
      }

      public PartialListingFragment partialListingFragment() {
        return this.partialListingFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(partialListingFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "partialListingFragment=" + partialListingFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object Response) {
        if (Response == this) {
          return true;
        }
        if (Response instanceof Fragments) {
          Fragments that = (Fragments) Response;
          return this.partialListingFragment.equals(that.partialListingFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= partialListingFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Listing.Fragments> {
        /**
         * A fragment descriptor keyed on __typename with no type conditions, passed to
         * readFragment.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PartialListingFragment.Mapper partialListingFragmentFieldMapper = new PartialListingFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment's fields from the current listing object through the shared
          // PartialListingFragment mapper.
          PartialListingFragment partialListingFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PartialListingFragment>() {
            @Override
            public PartialListingFragment read(ResponseReader reader) {
              return partialListingFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(partialListingFragment);
        }
      }
    }
  }

  /**
   * Paging state for the returned page: current page number, whether another page exists, and the
   * total number of pages.
   */
  public static class Page_info {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("current_page", "current_page", null, false, Collections.emptyList()),
      ResponseField.forBoolean("has_next_page", "has_next_page", null, false, Collections.emptyList()),
      ResponseField.forInt("total_pages", "total_pages", null, false, Collections.emptyList())
    };

    final String __typename;

    final int current_page;

    final boolean has_next_page;

    final int total_pages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Page_info(String __typename, int current_page, boolean has_next_page,
        int total_pages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.current_page = current_page;
      this.has_next_page = has_next_page;
      this.total_pages = total_pages;
    }

    public String __typename() {
      return this.__typename;
    }

    public int current_page() {
      return this.current_page;
    }

    public boolean has_next_page() {
      return this.has_next_page;
    }

    public int total_pages() {
      return this.total_pages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], current_page);
          writer.writeBoolean($responseFields[2], has_next_page);
          writer.writeInt($responseFields[3], total_pages);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Page_info{"
          + "__typename=" + __typename + ", "
          + "current_page=" + current_page + ", "
          + "has_next_page=" + has_next_page + ", "
          + "total_pages=" + total_pages
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Page_info) {
        Page_info that = (Page_info) Response;
        return this.__typename.equals(that.__typename)
         && this.current_page == that.current_page
         && this.has_next_page == that.has_next_page
         && this.total_pages == that.total_pages;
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
        h ^= current_page;
        h *= 1000003;
        // A boolean has no hash of its own, so it is boxed and hashed: Boolean gives 1231 for true
        // and 1237 for false.
        h ^= Boolean.valueOf(has_next_page).hashCode();
        h *= 1000003;
        h ^= total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Page_info> {
      @Override
      public Page_info map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each value is read in descriptor order and assigned to a primitive, so all three must be
        // present in the reply.
        final int current_page = reader.readInt($responseFields[1]);
        final boolean has_next_page = reader.readBoolean($responseFields[2]);
        final int total_pages = reader.readInt($responseFields[3]);
        return new Page_info(__typename, current_page, has_next_page, total_pages);
      }
    }
  }
}
