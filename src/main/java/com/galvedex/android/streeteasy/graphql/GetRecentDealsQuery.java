/*
 * Builds the recent-deals request and maps its response into nested immutable objects, from Data
 * through Experts_program, Campaign, Active_expert and Agent_listings down to a list of Item and a
 * Page_info. The constructor checks the six variables and stores them in a Variables object, whose
 * marshaller sends them. The nested ResponseField arrays refer back to those variables by name
 * through variable(). Each level's Mapper reads fields in the order of its $responseFields array
 * and hands nested objects to child mappers it keeps for reuse, and each marshaller writes the
 * same fields back in that order. The caller drives paging: page and per_page go out, and
 * has_next_page and total_count come back.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.galvedex.android.streeteasy.graphql.type.AgentListingType;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment;
import com.galvedex.android.streeteasy.graphql.type.ListingClass;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Apollo query for one page of the recent deals (closed, rented or sold listings) of the building
 * expert that a campaign shows for a building and segment.
 */
public final class GetRecentDealsQuery implements Query<GetRecentDealsQuery.Data, GetRecentDealsQuery.Data, GetRecentDealsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing here derives it from the document.
   */
  public static final String OPERATION_ID = "6d89e18db96e6d8d8c4b6f815db6ec0699825e64c744b747705cf5b7121ab3ee";

  /**
   * Declares six non-null variables. segment_name, contact_id and building_id feed the campaign
   * input, and listing_class, page and per_page feed the agent_listings input. The argument maps
   * in Experts_program and Active_expert repeat this same split.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetRecentDeals($listing_class: ListingClass!, $contact_id: ID!, $building_id: ID!, $segment_name: ExpertSegment!, $page: Int!, $per_page: Int!) {\n"
        + "  experts_program {\n"
        + "    __typename\n"
        + "    campaign(input: {segment_name: $segment_name, contact_id: $contact_id, building_id: $building_id}) {\n"
        + "      __typename\n"
        + "      active_expert {\n"
        + "        __typename\n"
        + "        agent_listings(input: {listing_class: $listing_class, page: $page, per_page: $per_page}) {\n"
        + "          __typename\n"
        + "          items {\n"
        + "            __typename\n"
        + "            id\n"
        + "            address\n"
        + "            bathrooms\n"
        + "            bedrooms\n"
        + "            closed_at\n"
        + "            listing_type\n"
        + "            price\n"
        + "            size_sqft\n"
        + "            unit\n"
        + "          }\n"
        + "          page_info {\n"
        + "            __typename\n"
        + "            has_next_page\n"
        + "          }\n"
        + "          total_count\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same name the document declares after the query keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRecentDeals";
    }
  };

  /**
   * Set once in the constructor, so a query's variables never change after it is built.
   */
  private final Variables variables;

  /**
   * Null object arguments are rejected here because the Variables constructor stores them without
   * checks and its marshaller calls rawValue() on the two enums. page and per_page are primitives
   * and pass through unchecked, so a 0 or negative value is sent as given.
   */
  public GetRecentDealsQuery(ListingClass listing_class, String contact_id, String building_id,
      ExpertSegment segment_name, int page, int per_page) {
    Utils.checkNotNull(listing_class, "listing_class == null");
    Utils.checkNotNull(contact_id, "contact_id == null");
    Utils.checkNotNull(building_id, "building_id == null");
    Utils.checkNotNull(segment_name, "segment_name == null");
    variables = new Variables(listing_class, contact_id, building_id, segment_name, page, per_page);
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
  public Data wrapData(Data data) {
    // Data is both the response type and the wrapped type, so the parsed object is returned as is.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper tree per call; each nested Mapper reuses its child mappers across all objects
    // it reads.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    // All parse overloads end here; the others only copy a ByteString into a Buffer or supply
    // ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    // The okio Buffer is a BufferedSource, so copying the bytes into it lets the source overload
    // parse them.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, adapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // Sends no automatic persisted query and includes the full document, matching the flag order
    // of the three-argument overload below.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  /**
   * Collects the six values in any order and validates nothing until build(), which passes them to
   * the constructor. A missing listing_class, contact_id, building_id or segment_name makes
   * build() throw, while an unset page or per_page stays 0.
   */
  public static final class Builder {
    private ListingClass listing_class;

    private String contact_id;

    private String building_id;

    private ExpertSegment segment_name;

    private int page;

    private int per_page;

    /**
     * Package-private, so callers start from GetRecentDealsQuery.builder().
     */
    Builder() {
    }

    public Builder listing_class(ListingClass listing_class) {
      this.listing_class = listing_class;
      return this;
    }

    public Builder contact_id(String contact_id) {
      this.contact_id = contact_id;
      return this;
    }

    public Builder building_id(String building_id) {
      this.building_id = building_id;
      return this;
    }

    public Builder segment_name(ExpertSegment segment_name) {
      this.segment_name = segment_name;
      return this;
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder per_page(int per_page) {
      this.per_page = per_page;
      return this;
    }

    public GetRecentDealsQuery build() {
      return new GetRecentDealsQuery(listing_class, contact_id, building_id, segment_name, page, per_page);
    }
  }

  /**
   * Holds the six values twice: as typed fields for the marshaller, and as a name-keyed map for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final ListingClass listing_class;

    private final String contact_id;

    private final String building_id;

    private final ExpertSegment segment_name;

    private final int page;

    private final int per_page;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists the variables in the order the
     * query declares them; transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ListingClass listing_class, String contact_id, String building_id, ExpertSegment segment_name,
        int page, int per_page) {
      this.listing_class = listing_class;
      this.contact_id = contact_id;
      this.building_id = building_id;
      this.segment_name = segment_name;
      this.page = page;
      this.per_page = per_page;
      // The keys match the $variable names in QUERY_DOCUMENT and the names passed to variable()
      // below; page and per_page are autoboxed to Integer when stored.
      this.valueMap.put("listing_class", listing_class);
      this.valueMap.put("contact_id", contact_id);
      this.valueMap.put("building_id", building_id);
      this.valueMap.put("segment_name", segment_name);
      this.valueMap.put("page", page);
      this.valueMap.put("per_page", per_page);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the same map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Enums go out as their rawValue strings and the two IDs go through the CustomType.ID
          // adapter; the write order mirrors the constructor parameters.
          writer.writeString("listing_class", listing_class.rawValue());
          writer.writeCustom("contact_id", CustomType.ID, contact_id);
          writer.writeCustom("building_id", CustomType.ID, building_id);
          writer.writeString("segment_name", segment_name.rawValue());
          writer.writeInt("page", page);
          writer.writeInt("per_page", per_page);
        }
      };
    }
  }

  /**
   * Builds the argument placeholder {kind: Variable, variableName: name}. A field argument holding
   * this map names an operation variable instead of a literal; for example, variable("page") ties
   * the page input of agent_listings to the page value in Variables. The builder is sized 2 for
   * its two entries.
   */
  private static Map<String, Object> variable(String name) {
    return new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", name).build();
  }

  public static class Data implements Operation.Data {
    /**
     * experts_program is the only non-optional root field, so Data requires it, while everything
     * from campaign down to agent_listings may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("experts_program", "experts_program", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final Experts_program experts_program;

    public Data(Experts_program experts_program) {
      // A response without experts_program fails here instead of producing a Data with a null
      // root.
      this.experts_program = Utils.checkNotNull(experts_program, "experts_program == null");
    }

    public Experts_program experts_program() {
      return this.experts_program;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null check is needed because the constructor guarantees experts_program is set.
          writer.writeObject($responseFields[0], experts_program.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every experts_program object it reads.
       */
      final Experts_program.Mapper experts_programFieldMapper = new Experts_program.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Experts_program experts_program = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Experts_program>() {
          @Override
          public Experts_program read(ResponseReader reader) {
            return experts_programFieldMapper.map(reader);
          }
        });
        return new Data(experts_program);
      }
    }
  }

  public static class Experts_program {
    /**
     * The campaign field carries its input object as nested maps whose values are variable
     * placeholders, so segment_name, contact_id and building_id are resolved from this query's
     * Variables; the true flag marks campaign as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("campaign", "campaign", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(3)
          .put("segment_name", variable("segment_name"))
          .put("contact_id", variable("contact_id"))
          .put("building_id", variable("building_id"))
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Campaign campaign;

    public Experts_program(String __typename, Campaign campaign) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // campaign is stored without a check because its response field is optional.
      this.campaign = campaign;
    }

    public String __typename() {
      return this.__typename;
    }

    public Campaign campaign() {
      return this.campaign;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null campaign is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[1], campaign != null ? campaign.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Experts_program> {
      final Campaign.Mapper campaignFieldMapper = new Campaign.Mapper();

      @Override
      public Experts_program map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Campaign campaign = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Campaign>() {
          @Override
          public Campaign read(ResponseReader reader) {
            return campaignFieldMapper.map(reader);
          }
        });
        return new Experts_program(__typename, campaign);
      }
    }
  }

  public static class Campaign {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("active_expert", "active_expert", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * active_expert may be null because its response field is optional, so it has to be checked
     * before agent_listings is read through it.
     */
    final Active_expert active_expert;

    public Campaign(String __typename, Active_expert active_expert) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.active_expert = active_expert;
    }

    public String __typename() {
      return this.__typename;
    }

    public Active_expert active_expert() {
      return this.active_expert;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], active_expert != null ? active_expert.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Campaign> {
      final Active_expert.Mapper active_expertFieldMapper = new Active_expert.Mapper();

      @Override
      public Campaign map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Delegates to the Active_expert mapper that this Campaign.Mapper built once.
        final Active_expert active_expert = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Active_expert>() {
          @Override
          public Active_expert read(ResponseReader reader) {
            return active_expertFieldMapper.map(reader);
          }
        });
        return new Campaign(__typename, active_expert);
      }
    }
  }

  public static class Active_expert {
    /**
     * agent_listings takes listing_class, page and per_page through variable placeholders, so
     * asking for another page only needs a new query with a different page value, not new field
     * definitions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agent_listings", "agent_listings", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(3)
          .put("listing_class", variable("listing_class"))
          .put("page", variable("page"))
          .put("per_page", variable("per_page"))
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Agent_listings agent_listings;

    public Active_expert(String __typename, Agent_listings agent_listings) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // agent_listings is optional in the response fields and so is stored unchecked.
      this.agent_listings = agent_listings;
    }

    public String __typename() {
      return this.__typename;
    }

    public Agent_listings agent_listings() {
      return this.agent_listings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null agent_listings is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[1], agent_listings != null ? agent_listings.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Active_expert> {
      final Agent_listings.Mapper agent_listingsFieldMapper = new Agent_listings.Mapper();

      @Override
      public Active_expert map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Agent_listings agent_listings = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Agent_listings>() {
          @Override
          public Agent_listings read(ResponseReader reader) {
            return agent_listingsFieldMapper.map(reader);
          }
        });
        return new Active_expert(__typename, agent_listings);
      }
    }
  }

  public static class Agent_listings {
    /**
     * items, page_info and total_count are all non-optional, so a present agent_listings always
     * has a list, paging info and a count; only the list's contents vary.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("page_info", "page_info", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total_count", "total_count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Item> items;

    final Page_info page_info;

    final int total_count;

    public Agent_listings(String __typename, List<Item> items, Page_info page_info, int total_count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list itself has to be present, but an empty list passes this check.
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
          // Each element writes itself through its own marshaller inside the ListWriter, so the
          // list keeps the order in which the items were read.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter<Item>() {
            @Override
            public void write(List<? extends Item> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // No null check, since the constructor guarantees page_info is set.
          writer.writeObject($responseFields[2], page_info.marshaller());
          writer.writeInt($responseFields[3], total_count);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Agent_listings> {
      /**
       * Both child mappers are created once and shared by every element and page_info this mapper
       * reads.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      final Page_info.Mapper page_infoFieldMapper = new Page_info.Mapper();

      @Override
      public Agent_listings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and handed to the shared Item mapper, so items
        // keep their response order.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final Page_info page_info = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Page_info>() {
          @Override
          public Page_info read(ResponseReader reader) {
            return page_infoFieldMapper.map(reader);
          }
        });
        final int total_count = reader.readInt($responseFields[3]);
        return new Agent_listings(__typename, items, page_info, total_count);
      }
    }
  }

  public static class Item {
    /**
     * map and marshal rely on index order here: index 1 is the ID custom type and index 5 the TIME
     * custom type, and both are cast to CustomTypeField when read or written. The optional entries
     * (bathrooms, bedrooms, closed_at, price, size_sqft and unit) are exactly the ones the
     * constructor leaves unchecked.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bathrooms", "bathrooms", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bedrooms", "bedrooms", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("closed_at", "closed_at", null, true, CustomType.TIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("listing_type", "listing_type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("size_sqft", "size_sqft", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String address;

    /**
     * bathrooms and bedrooms are declared as strings in the response fields, not numbers, and
     * either may be null.
     */
    final String bathrooms;

    final String bedrooms;

    /**
     * Read through the TIME custom type and held as a Date; null when the response leaves
     * closed_at out or sends null.
     */
    final Date closed_at;

    final AgentListingType listing_type;

    /**
     * price and size_sqft are boxed Integers, so an absent value stays null instead of becoming 0.
     */
    final Integer price;

    final Integer size_sqft;

    final String unit;

    public Item(String __typename, String id, String address, String bathrooms, String bedrooms, Date closed_at,
        AgentListingType listing_type, Integer price, Integer size_sqft, String unit) {
      // The required fields are checked here, so a null __typename, id, address or listing_type
      // makes the constructor throw.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.address = Utils.checkNotNull(address, "address == null");
      this.bathrooms = bathrooms;
      this.bedrooms = bedrooms;
      this.closed_at = closed_at;
      this.listing_type = Utils.checkNotNull(listing_type, "listing_type == null");
      this.price = price;
      this.size_sqft = size_sqft;
      this.unit = unit;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String address() {
      return this.address;
    }

    public String bathrooms() {
      return this.bathrooms;
    }

    public String bedrooms() {
      return this.bedrooms;
    }

    public Date closed_at() {
      return this.closed_at;
    }

    public AgentListingType listing_type() {
      return this.listing_type;
    }

    public Integer price() {
      return this.price;
    }

    public Integer size_sqft() {
      return this.size_sqft;
    }

    public String unit() {
      return this.unit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Custom-type fields are written back through the same CustomTypeField cast used for
          // reading.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], address);
          writer.writeString($responseFields[3], bathrooms);
          writer.writeString($responseFields[4], bedrooms);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], closed_at);
          // listing_type is written back as its rawValue string.
          writer.writeString($responseFields[6], listing_type.rawValue());
          writer.writeInt($responseFields[7], price);
          writer.writeInt($responseFields[8], size_sqft);
          writer.writeString($responseFields[9], unit);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String address = reader.readString($responseFields[2]);
        final String bathrooms = reader.readString($responseFields[3]);
        final String bedrooms = reader.readString($responseFields[4]);
        final Date closed_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        // The enum is read in two steps: first the raw string, then safeValueOf. A missing string
        // becomes null, which the constructor then rejects.
        final String listing_typeStr = reader.readString($responseFields[6]);
        final AgentListingType listing_type = listing_typeStr != null ? AgentListingType.safeValueOf(listing_typeStr) : null;
        // readInt yields an Integer here, so a null price or size_sqft stays null.
        final Integer price = reader.readInt($responseFields[7]);
        final Integer size_sqft = reader.readInt($responseFields[8]);
        final String unit = reader.readString($responseFields[9]);
        return new Item(__typename, id, address, bathrooms, bedrooms, closed_at, listing_type, price, size_sqft, unit);
      }
    }
  }

  public static class Page_info {
    /**
     * has_next_page is non-optional and stored as a primitive, so every page reports whether
     * another one follows.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("has_next_page", "has_next_page", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean has_next_page;

    public Page_info(String __typename, boolean has_next_page) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.has_next_page = has_next_page;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean has_next_page() {
      return this.has_next_page;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The flag is written in the same position it is read from, index 1.
          writer.writeBoolean($responseFields[1], has_next_page);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Page_info> {
      @Override
      public Page_info map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean has_next_page = reader.readBoolean($responseFields[1]);
        return new Page_info(__typename, has_next_page);
      }
    }
  }
}
