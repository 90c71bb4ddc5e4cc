/*
 * Describes one GraphQL query that fetches the active expert of a campaign chosen by contact id,
 * building id and expert segment, and turns the JSON reply into immutable Java objects. A caller
 * creates the query through the constructor or Builder, which fill one Variables object; the
 * client then takes the document, variables and request body from it, sends the request, and hands
 * the reply to parse or responseFieldMapper. Parsing descends from Data to Experts_program,
 * Campaign and Active_expert, then to Contact, Rental_deals and Sale_deals; each Mapper reads the
 * fields listed in its class's static $responseFields array and hands nested objects to a child
 * Mapper. Every value class can write itself back through marshaller() using that same array, and
 * caches its toString and hashCode after the first call.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.Buffer;

import org.jetbrains.annotations.NotNull;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.BufferedSource;
import java.io.IOException;

/**
 * Binds the three type parameters of Query to Data, Data and Variables, so the parsed data needs
 * no wrapping step; an instance is immutable once constructed and holds only its Variables.
 */
public final class BuildingExpertDetailsQuery implements Query<BuildingExpertDetailsQuery.Data, BuildingExpertDetailsQuery.Data, BuildingExpertDetailsQuery.Variables> {
  /**
   * Returned by operationId(); composeRequestBody receives autoPersistQueries and
   * withQueryDocument flags that decide whether the request carries this identifier, the document
   * text, or both.
   */
  public static final String OPERATION_ID = "8d6d051c534aaee11d59ef586da0d7a6da8d63cdfb40fa73c2c9fc5513562716";

  /**
   * Minified once, at class initialisation, so every request reuses the same text. All three
   * variables are declared non-null (ID!, ExpertSegment!), matching the null checks in the
   * constructor and Builder. rental_deals and sale_deals request the same agent_listings field
   * twice with different literal arguments, so the aliases are what keep the two results apart in
   * the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query BuildingExpertDetails($contact_id: ID!, $building_id: ID!, $segment_name: ExpertSegment!) {\n"
        + "  experts_program {\n"
        + "    __typename\n"
        + "    campaign(input: {segment_name: $segment_name, contact_id: $contact_id, building_id: $building_id}) {\n"
        + "      __typename\n"
        + "      active_expert {\n"
        + "        __typename\n"
        + "        contact {\n"
        + "          __typename\n"
        + "          business_name\n"
        + "          is_pro\n"
        + "          name\n"
        + "          photo_uri\n"
        + "        }\n"
        + "        rental_deals: agent_listings(input: {listing_class: rental}) {\n"
        + "          __typename\n"
        + "          total_count\n"
        + "        }\n"
        + "        rentals_in_area_count\n"
        + "        sale_deals: agent_listings(input: {listing_class: sale}) {\n"
        + "          __typename\n"
        + "          total_count\n"
        + "        }\n"
        + "        sales_in_area_count\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance; name() returns the operation name written in
   * QUERY_DOCUMENT, and the two must stay equal if either changes.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BuildingExpertDetails";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(), so every request made from
   * this query sends the same three values.
   */
  private final Variables variables;

  /**
   * Rejects a null argument here, before Variables is built, because the Variables constructor
   * itself does no null checks.
   */
  public BuildingExpertDetailsQuery(@NotNull String contact_id, @NotNull String building_id,
      @NotNull ExpertSegment segment_name) {
    Utils.checkNotNull(contact_id, "contact_id == null");
    Utils.checkNotNull(building_id, "building_id == null");
    Utils.checkNotNull(segment_name, "segment_name == null");
    variables = new BuildingExpertDetailsQuery.Variables(contact_id, building_id, segment_name);
  }

  /**
   * Alternative to the constructor when the three values are gathered at different times;
   * Builder.build() applies the same null checks.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping: the Query contract allows a wrapper type for parsed data, but here the
   * wrapper type and Data are the same class.
   */
  @Override
  public BuildingExpertDetailsQuery.Data wrapData(BuildingExpertDetailsQuery.Data data) {
    return data;
  }

  @Override
  public BuildingExpertDetailsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; that mapper creates the whole chain of child mappers
   * through its field initialisers, so nothing is shared between parses.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new BuildingExpertDetailsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates wholly to OperationRequestBodyComposer, which serialises the variables using the
   * given scalar adapters together with whatever the two flags select.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries,
        withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Convenience form with persisted queries off and the document included; only the scalar
   * adapters are caller-supplied.
   */
  public ByteString composeRequestBody(
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the previous overload but with ScalarTypeAdapters.DEFAULT, which suits the ID
   * variables written by Variables.marshaller() through CustomType.ID.
   */
  public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Reads a whole reply from the stream; SimpleOperationResponseParser uses this query's
   * responseFieldMapper for the data part, so the result tree is built by the Mapper classes
   * below.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Default-adapter form of the stream parser.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
      return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public Response<Data> parse(
      @NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // The parser reads from a BufferedSource, so the ByteString is copied into a fresh okio
      // Buffer, which implements that interface, and parsing then takes the stream path.
      Buffer buffer = new Buffer();
      buffer.write(byteString);
      return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Default-adapter form of the ByteString parser; it goes through the Buffer-copy overload above.
   */
  @NotNull
  public Response<Data> parse(
      @NotNull ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the result tree, holding the single required experts_program object; equality and
   * hashing depend only on that child.
   */
  public static class Data implements Operation.Data {
    /**
     * The false argument marks experts_program as non-optional, which agrees with the
     * constructor's null check; the mapper and marshaller read this array by index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("experts_program", "experts_program", null, false, Collections.emptyList())
    };

    final Experts_program experts_program;

    /**
     * Caches toString; volatile so a string built by one thread is visible to others, and
     * transient so the cache is never serialised with the object.
     */
    private volatile transient String $toString;

    /**
     * Holds the cached hash; it counts only once $hashCodeMemoized is true, because 0 could be a
     * real hash value.
     */
    private volatile transient int $hashCode;

    /**
     * Set only after $hashCode is written; since both fields are volatile, a thread that sees true
     * also sees the finished hash.
     */
    private volatile transient boolean $hashCodeMemoized;

    public Data(@NotNull Experts_program experts_program) {
      // Fails fast on null, so equals and hashCode can call experts_program directly without null
      // guards.
      this.experts_program = Utils.checkNotNull(experts_program, "experts_program == null");
    }

    public Experts_program experts_program() {
      return this.experts_program;
    }

    /**
     * Writes the object back under the key from $responseFields[0], delegating the nested content
     * to Experts_program's own marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], experts_program.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null and build the string; they produce equal text, so the race
      // only costs extra work.
      if ($toString == null) {
        $toString = "Data{"
          + "experts_program=" + experts_program
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Data) {
        Data that = (Data) Response;
        return this.experts_program.equals(that.experts_program);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed lazily at most once per thread race; the fields are final, so the cached value
      // can never go stale.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts from 1 and multiplies by 1000003 before each XOR; a child hash of 0 therefore
        // gives 1 × 1000003 ^ 0 = 1000003. Int overflow in later classes' longer chains wraps
        // silently and is harmless.
        h *= 1000003;
        h ^= experts_program.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper as a field so a single Data.Mapper can be reused across parses
     * without rebuilding the chain.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Experts_program.Mapper experts_programFieldMapper = new Experts_program.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader is the callback readObject uses to turn the nested JSON
        // object into an Experts_program through the child mapper.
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

  /**
   * Middle level holding the type name and an optional campaign; campaign may be null, and equals,
   * hashCode and marshaller all guard for that.
   */
  public static class Experts_program {
    /**
     * Filled in the static block below, because the campaign field needs a nested argument map
     * that an array initialiser cannot build.
     */
    static final ResponseField[] $responseFields;

    static {
      // campaign(input: {segment_name: $segment_name, contact_id: $contact_id, building_id: $building_id})
      ResponseField[] fields = new ResponseField[2];
      fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      // The arguments map has one key, input, whose value is a three-entry map; the sizes passed
      // to each builder match the number of puts that follow.
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<String, Object>(1);
      UnmodifiableMapBuilder<String, Object> input = new UnmodifiableMapBuilder<String, Object>(3);
      // A map with kind set to Variable and a variableName marks the argument as a reference to
      // the operation variable of that name rather than a literal, so it takes its value from
      // Variables.valueMap() and must use the same key as that map.
      UnmodifiableMapBuilder<String, Object> segmentNameVariable = new UnmodifiableMapBuilder<String, Object>(2);
      segmentNameVariable.put("kind", "Variable");
      segmentNameVariable.put("variableName", "segment_name");
      input.put("segment_name", segmentNameVariable.build());
      UnmodifiableMapBuilder<String, Object> contactIdVariable = new UnmodifiableMapBuilder<String, Object>(2);
      contactIdVariable.put("kind", "Variable");
      contactIdVariable.put("variableName", "contact_id");
      input.put("contact_id", contactIdVariable.build());
      UnmodifiableMapBuilder<String, Object> buildingIdVariable = new UnmodifiableMapBuilder<String, Object>(2);
      buildingIdVariable.put("kind", "Variable");
      buildingIdVariable.put("variableName", "building_id");
      input.put("building_id", buildingIdVariable.build());
      arguments.put("input", input.build());
      // The true argument marks campaign optional, matching the constructor, which accepts null
      // for it.
      fields[1] = ResponseField.forObject("campaign", "campaign", arguments.build(), true, Collections.emptyList());
      $responseFields = fields;
    }

    final String __typename;

    final Campaign campaign;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; campaign is nullable here.
     */
    public Experts_program(@NotNull String __typename, Campaign campaign) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          // A null campaign is passed to writeObject as a null marshaller, so the key is still
          // written, with no object under it.
          writer.writeObject($responseFields[1], campaign != null ? campaign.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Experts_program{"
          + "__typename=" + __typename + ", "
          + "campaign=" + campaign
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Experts_program) {
        Experts_program that = (Experts_program) Response;
        return this.__typename.equals(that.__typename)
         && (this.campaign == null ? that.campaign == null : this.campaign.equals(that.campaign));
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
        // A null campaign adds 0 at this step, so it still changes the result through the
        // multiplication before it.
        h ^= (campaign == null) ? 0 : campaign.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses one Campaign.Mapper for every campaign this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Experts_program> {
      final Campaign.Mapper campaignFieldMapper = new Campaign.Mapper();

      @Override
      public Experts_program map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the campaign object at $responseFields[1], the entry whose arguments reference the
        // three variables, and delegates its content to the child mapper.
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

  /**
   * Wraps an optional active_expert: a campaign can exist with no expert, and callers must test
   * active_expert() for null.
   */
  public static class Campaign {
    /**
     * Index 0 is the required type name and index 1 the optional expert; the mapper and marshaller
     * both address them by these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("active_expert", "active_expert", null, true, Collections.emptyList())
    };

    final String __typename;

    final Active_expert active_expert;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Same contract as the other levels: __typename must be non-null, the child may be null.
     */
    public Campaign(@NotNull String __typename, Active_expert active_expert) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.active_expert = active_expert;
    }

    public String __typename() {
      return this.__typename;
    }

    public Active_expert active_expert() {
      return this.active_expert;
    }

    /**
     * The null check on active_expert mirrors the optional flag in $responseFields[1].
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], active_expert != null ? active_expert.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Campaign{"
          + "__typename=" + __typename + ", "
          + "active_expert=" + active_expert
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Campaign) {
        Campaign that = (Campaign) Response;
        return this.__typename.equals(that.__typename)
         && (this.active_expert == null ? that.active_expert == null : this.active_expert.equals(that.active_expert));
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
        h ^= (active_expert == null) ? 0 : active_expert.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Campaign> {
      final Active_expert.Mapper active_expertFieldMapper = new Active_expert.Mapper();

      @Override
      public Campaign map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Nested reads go through the child mapper, which is created once with this Mapper.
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

  /**
   * Holds the expert's contact, two listing totals fetched through aliases, and two area counts;
   * contact and both counts are required, the two deal objects optional.
   */
  public static class Active_expert {
    static final ResponseField[] $responseFields;

    static {
      // rental_deals and sale_deals are both aliases of agent_listings, filtered by listing_class
      ResponseField[] fields = new ResponseField[6];
      fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      fields[1] = ResponseField.forObject("contact", "contact", null, false, Collections.emptyList());
      UnmodifiableMapBuilder<String, Object> rentalArguments = new UnmodifiableMapBuilder<String, Object>(1);
      UnmodifiableMapBuilder<String, Object> rentalInput = new UnmodifiableMapBuilder<String, Object>(1);
      rentalInput.put("listing_class", "rental");
      rentalArguments.put("input", rentalInput.build());
      // The first name is the alias used as the response key, the second the schema field actually
      // queried; the argument is a plain literal map, unlike the variable-reference maps in
      // Experts_program.
      fields[2] = ResponseField.forObject("rental_deals", "agent_listings", rentalArguments.build(), true, Collections.emptyList());
      fields[3] = ResponseField.forInt("rentals_in_area_count", "rentals_in_area_count", null, false, Collections.emptyList());
      UnmodifiableMapBuilder<String, Object> saleArguments = new UnmodifiableMapBuilder<String, Object>(1);
      UnmodifiableMapBuilder<String, Object> saleInput = new UnmodifiableMapBuilder<String, Object>(1);
      saleInput.put("listing_class", "sale");
      saleArguments.put("input", saleInput.build());
      // Same underlying field as fields[2] but with listing_class sale; because the response names
      // differ, the two results never overwrite each other in the reply.
      fields[4] = ResponseField.forObject("sale_deals", "agent_listings", saleArguments.build(), true, Collections.emptyList());
      fields[5] = ResponseField.forInt("sales_in_area_count", "sales_in_area_count", null, false, Collections.emptyList());
      $responseFields = fields;
    }

    final String __typename;

    final Contact contact;

    final Rental_deals rental_deals;

    /**
     * Stored as a primitive int because the field is declared non-optional, so no null case is
     * modelled.
     */
    final int rentals_in_area_count;

    final Sale_deals sale_deals;

    final int sales_in_area_count;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Only __typename and contact are checked; the deal objects may be null and the counts are
     * primitives.
     */
    public Active_expert(@NotNull String __typename, @NotNull Contact contact,
        Rental_deals rental_deals, int rentals_in_area_count, Sale_deals sale_deals,
        int sales_in_area_count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.contact = Utils.checkNotNull(contact, "contact == null");
      this.rental_deals = rental_deals;
      this.rentals_in_area_count = rentals_in_area_count;
      this.sale_deals = sale_deals;
      this.sales_in_area_count = sales_in_area_count;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * this expert's contact
     */
    public Contact contact() {
      return this.contact;
    }

    public Rental_deals rental_deals() {
      return this.rental_deals;
    }

    public int rentals_in_area_count() {
      return this.rentals_in_area_count;
    }

    public Sale_deals sale_deals() {
      return this.sale_deals;
    }

    public int sales_in_area_count() {
      return this.sales_in_area_count;
    }

    /**
     * Writes the six fields in $responseFields order; contact has no null guard because the
     * constructor forbids null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], contact.marshaller());
          writer.writeObject($responseFields[2], rental_deals != null ? rental_deals.marshaller() : null);
          writer.writeInt($responseFields[3], rentals_in_area_count);
          writer.writeObject($responseFields[4], sale_deals != null ? sale_deals.marshaller() : null);
          writer.writeInt($responseFields[5], sales_in_area_count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Active_expert{"
          + "__typename=" + __typename + ", "
          + "contact=" + contact + ", "
          + "rental_deals=" + rental_deals + ", "
          + "rentals_in_area_count=" + rentals_in_area_count + ", "
          + "sale_deals=" + sale_deals + ", "
          + "sales_in_area_count=" + sales_in_area_count
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all six fields; only the two deal objects need null-safe handling, and the ints are
     * compared with ==.
     */
    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Active_expert) {
        Active_expert that = (Active_expert) Response;
        return this.__typename.equals(that.__typename)
         && this.contact.equals(that.contact)
         && (this.rental_deals == null ? that.rental_deals == null : this.rental_deals.equals(that.rental_deals))
         && this.rentals_in_area_count == that.rentals_in_area_count
         && (this.sale_deals == null ? that.sale_deals == null : this.sale_deals.equals(that.sale_deals))
         && this.sales_in_area_count == that.sales_in_area_count;
      }
      return false;
    }

    /**
     * Six steps of multiply-then-XOR; each int count is XORed in directly as its own hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= contact.hashCode();
        h *= 1000003;
        h ^= (rental_deals == null) ? 0 : rental_deals.hashCode();
        h *= 1000003;
        h ^= rentals_in_area_count;
        h *= 1000003;
        h ^= (sale_deals == null) ? 0 : sale_deals.hashCode();
        h *= 1000003;
        h ^= sales_in_area_count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper per nested object type, created once and reused for every expert read.
     */
    public static final class Mapper implements ResponseFieldMapper<Active_expert> {
      final Contact.Mapper contactFieldMapper = new Contact.Mapper();

      final Rental_deals.Mapper rental_dealsFieldMapper = new Rental_deals.Mapper();

      final Sale_deals.Mapper sale_dealsFieldMapper = new Sale_deals.Mapper();

      @Override
      public Active_expert map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Contact contact = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Contact>() {
          @Override
          public Contact read(ResponseReader reader) {
            return contactFieldMapper.map(reader);
          }
        });
        final Rental_deals rental_deals = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Rental_deals>() {
          @Override
          public Rental_deals read(ResponseReader reader) {
            return rental_dealsFieldMapper.map(reader);
          }
        });
        // The counts are read between the deal objects to follow the index order of
        // $responseFields, the same order the marshaller writes.
        final int rentals_in_area_count = reader.readInt($responseFields[3]);
        final Sale_deals sale_deals = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Sale_deals>() {
          @Override
          public Sale_deals read(ResponseReader reader) {
            return sale_dealsFieldMapper.map(reader);
          }
        });
        final int sales_in_area_count = reader.readInt($responseFields[5]);
        return new Active_expert(__typename, contact, rental_deals, rentals_in_area_count, sale_deals, sales_in_area_count);
      }
    }
  }

  /**
   * Contact details of the expert: __typename, business_name and name are required, is_pro and
   * photo_uri optional.
   */
  public static class Contact {
    /**
     * The optional flags (true for is_pro and photo_uri) must agree with the constructor's null
     * checks and the null-safe branches in equals and hashCode.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("business_name", "business_name", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_pro", "is_pro", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("photo_uri", "photo_uri", null, true, Collections.emptyList())
    };

    final String __typename;

    final String business_name;

    /**
     * Boxed Boolean so a missing value stays null rather than becoming false; callers must not
     * unbox it unchecked.
     */
    final Boolean is_pro;

    final String name;

    final String photo_uri;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Throws on a null __typename, business_name or name, so a reply missing any of them fails
     * while being mapped rather than later.
     */
    public Contact(@NotNull String __typename, @NotNull String business_name, Boolean is_pro,
        @NotNull String name, String photo_uri) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.business_name = Utils.checkNotNull(business_name, "business_name == null");
      this.is_pro = is_pro;
      this.name = Utils.checkNotNull(name, "name == null");
      this.photo_uri = photo_uri;
    }

    public String __typename() {
      return this.__typename;
    }

    public String business_name() {
      return this.business_name;
    }

    public Boolean is_pro() {
      return this.is_pro;
    }

    public String name() {
      return this.name;
    }

    public String photo_uri() {
      return this.photo_uri;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], business_name);
          // Passes the Boolean through as-is, so a null is written as null rather than as false.
          writer.writeBoolean($responseFields[2], is_pro);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], photo_uri);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Contact{"
          + "__typename=" + __typename + ", "
          + "business_name=" + business_name + ", "
          + "is_pro=" + is_pro + ", "
          + "name=" + name + ", "
          + "photo_uri=" + photo_uri
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Contact) {
        Contact that = (Contact) Response;
        // String fields use equals, and the two optional ones compare null-safely, so two contacts
        // both without a photo_uri count as equal on that field.
        return this.__typename.equals(that.__typename)
         && this.business_name.equals(that.business_name)
         && (this.is_pro == null ? that.is_pro == null : this.is_pro.equals(that.is_pro))
         && this.name.equals(that.name)
         && (this.photo_uri == null ? that.photo_uri == null : this.photo_uri.equals(that.photo_uri));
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
        h ^= business_name.hashCode();
        h *= 1000003;
        h ^= (is_pro == null) ? 0 : is_pro.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (photo_uri == null) ? 0 : photo_uri.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads only scalars, so it needs no child mappers; the constructor then validates the
     * required strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Contact> {
      @Override
      public Contact map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String business_name = reader.readString($responseFields[1]);
        final Boolean is_pro = reader.readBoolean($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String photo_uri = reader.readString($responseFields[4]);
        return new Contact(__typename, business_name, is_pro, name, photo_uri);
      }
    }
  }

  /**
   * Result of the rental_deals alias; total_count is required and kept as an int.
   */
  public static class Rental_deals {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total_count", "total_count", null, false, Collections.emptyList())
    };

    final String __typename;

    final int total_count;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public Rental_deals(@NotNull String __typename, int total_count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total_count = total_count;
    }

    public String __typename() {
      return this.__typename;
    }

    public int total_count() {
      return this.total_count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total_count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rental_deals{"
          + "__typename=" + __typename + ", "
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
      if (Response instanceof Rental_deals) {
        Rental_deals that = (Rental_deals) Response;
        return this.__typename.equals(that.__typename)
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
        // The raw count is XORed in, so for equal type names the hashes differ whenever the counts
        // differ.
        h ^= total_count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Rental_deals> {
      @Override
      public Rental_deals map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int total_count = reader.readInt($responseFields[1]);
        return new Rental_deals(__typename, total_count);
      }
    }
  }

  /**
   * Result of the sale_deals alias; structurally the same as Rental_deals but kept as a separate
   * type, so the two cannot be mixed up.
   */
  public static class Sale_deals {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total_count", "total_count", null, false, Collections.emptyList())
    };

    final String __typename;

    final int total_count;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public Sale_deals(@NotNull String __typename, int total_count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total_count = total_count;
    }

    public String __typename() {
      return this.__typename;
    }

    public int total_count() {
      return this.total_count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total_count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sale_deals{"
          + "__typename=" + __typename + ", "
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
      if (Response instanceof Sale_deals) {
        Sale_deals that = (Sale_deals) Response;
        return this.__typename.equals(that.__typename)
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
        h ^= total_count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Sale_deals> {
      @Override
      public Sale_deals map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int total_count = reader.readInt($responseFields[1]);
        return new Sale_deals(__typename, total_count);
      }
    }
  }

  /**
   * Holds the three variable values and exposes them in two forms: a name-to-value map and a
   * marshaller that writes them into the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String contact_id;

    private final String building_id;

    private final ExpertSegment segment_name;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists contact_id, building_id,
     * segment_name in the order the constructor puts them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and unchecked; callers reach it only through the query constructor, which
     * has already rejected nulls.
     */
    Variables(@NotNull String contact_id, @NotNull String building_id,
        @NotNull ExpertSegment segment_name) {
      this.contact_id = contact_id;
      this.building_id = building_id;
      this.segment_name = segment_name;
      // Keys must match the variableName values used in Experts_program's argument maps, since
      // those references look values up by name.
      valueMap.put("contact_id", contact_id);
      valueMap.put("building_id", building_id);
      valueMap.put("segment_name", segment_name);
    }

    public String contact_id() {
      return contact_id;
    }

    public String building_id() {
      return building_id;
    }

    public ExpertSegment segment_name() {
      return segment_name;
    }

    /**
     * Returns a read-only view rather than a copy, so callers cannot change the variables this
     * query sends.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes each value with its GraphQL type: the two ids as the ID custom scalar, the segment as
     * its string form.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // writeCustom routes the value through the scalar adapters passed to composeRequestBody
          // for CustomType.ID.
          writer.writeCustom("contact_id", CustomType.ID, contact_id);
          writer.writeCustom("building_id", CustomType.ID, building_id);
          // The enum is sent as rawValue(), while valueMap holds the enum object itself;
          // segment_name is non-null here, which the query constructor guarantees.
          writer.writeString("segment_name", segment_name.rawValue());
        }
      };
    }
  }

  /**
   * Mutable collector for the three values; fields start null and are checked only in build().
   */
  public static final class Builder {
    private @NotNull String contact_id;

    private @NotNull String building_id;

    private @NotNull ExpertSegment segment_name;

    Builder() {
    }

    public Builder contact_id(@NotNull String contact_id) {
      this.contact_id = contact_id;
      return this;
    }

    public Builder building_id(@NotNull String building_id) {
      this.building_id = building_id;
      return this;
    }

    public Builder segment_name(@NotNull ExpertSegment segment_name) {
      this.segment_name = segment_name;
      return this;
    }

    /**
     * Throws on any unset or null value, then hands the values to the query constructor, which
     * checks them once more.
     */
    public BuildingExpertDetailsQuery build() {
      Utils.checkNotNull(contact_id, "contact_id == null");
      Utils.checkNotNull(building_id, "building_id == null");
      Utils.checkNotNull(segment_name, "segment_name == null");
      return new BuildingExpertDetailsQuery(contact_id, building_id, segment_name);
    }
  }
}
