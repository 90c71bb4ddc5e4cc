/*
 * Builds the GraphQL request for recommended listings and decodes its response into a tree of
 * immutable value objects, with rentals or sales selected by the is_rentals variable. A caller
 * creates the query through the constructor or Builder, which packs both variables into Variables;
 * composeRequestBody combines the query text, name and variables into a request body, and parse
 * hands a response source to SimpleOperationResponseParser together with this query. Decoding runs
 * from the top down: Data.Mapper reads recommended_listings, its Mapper reads the rentals and
 * sales lists, each element's Mapper reads its listing, and the listing's Fragments.Mapper passes
 * that same object to PartialListingFragment.Mapper. The marshaller methods walk the same tree in
 * the other direction, using the same $responseFields tables as the mappers, and every value class
 * caches toString and hashCode after its first call.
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

/**
 * Data is both the raw and the wrapped type parameter, which is why wrapData can hand back its
 * argument unchanged.
 */
public final class RecommendedListingsQuery
    implements Query<RecommendedListingsQuery.Data, RecommendedListingsQuery.Data, RecommendedListingsQuery.Variables> {
  public static final String OPERATION_ID = "464a68b237012e4a357dc98525abba1d8039b83cdb134d0d7e1ca3bc4333b8b4";

  /**
   * The text is passed through QueryDocumentMinifier.minify before use; any edit here must keep OPERATION_ID and the
   * field tables in the nested classes in step.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query RecommendedListingsQuery($is_rentals: Boolean!, $include_interesting_changes: Boolean = false) {\n"
      + "  recommended_listings {\n"
      + "    __typename\n"
      + "    rentals @include(if: $is_rentals) {\n"
      + "      __typename\n"
      + "      listing {\n"
      + "        __typename\n"
      + "        ...PartialListingFragment\n"
      + "      }\n"
      + "      model\n"
      + "    }\n"
      + "    sales @skip(if: $is_rentals) {\n"
      + "      __typename\n"
      + "      listing {\n"
      + "        __typename\n"
      + "        ...PartialListingFragment\n"
      + "      }\n"
      + "      model\n"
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
      + "}");

  /**
   * A single shared anonymous instance whose name matches the operation name declared in
   * QUERY_DOCUMENT; name() returns this same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RecommendedListingsQuery";
    }
  };

  /**
   * Set once by the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final Variables variables;

  /**
   * is_rentals is a primitive and is always sent. include_interesting_changes can be left absent,
   * and then the variable is omitted, so under GraphQL rules the document's default of false
   * applies.
   */
  public RecommendedListingsQuery(boolean is_rentals, Input<Boolean> include_interesting_changes) {
    // The optional wrapper itself must be non-null; an absent value is expressed with Input.absent(), not
    // null.
    Utils.checkNotNull(include_interesting_changes, "include_interesting_changes == null");
    variables = new Variables(is_rentals, include_interesting_changes);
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
    // Data already is the wrapped type, so no conversion is needed.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; that mapper creates its child mappers once and reuses
    // them for the whole tree.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Passes this query along with the adapters, so the parser works from this operation's own
   * mapper rather than from a generic one.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so both input forms go
   * through the same parse path.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, adapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same default adapters, reached through the ByteString overload and its Buffer copy.
   */
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Requests a body that carries the full query text and does not use automatic persisted queries;
   * the three-argument overload lets a caller change both choices.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  /**
   * Same body as the overload above, but with the default scalar adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  /**
   * A new Builder starts with is_rentals false and include_interesting_changes absent, so calling
   * build() with no setters gives a sales request that omits the optional variable.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Primitive field, so an unset builder sends false instead of leaving the variable out.
     */
    private boolean is_rentals;

    private Input<Boolean> include_interesting_changes = Input.absent();

    Builder() {
    }

    public Builder is_rentals(boolean is_rentals) {
      this.is_rentals = is_rentals;
      return this;
    }

    /**
     * Wraps a plain Boolean with Input.fromNullable, so null is accepted here. The Input overload
     * below instead rejects a null wrapper.
     */
    public Builder include_interesting_changes(Boolean include_interesting_changes) {
      this.include_interesting_changes = Input.fromNullable(include_interesting_changes);
      return this;
    }

    public Builder include_interesting_changesInput(Input<Boolean> include_interesting_changes) {
      // Utils.checkNotNull returns its argument, which lets the check and the assignment share one
      // statement.
      this.include_interesting_changes = Utils.checkNotNull(include_interesting_changes, "include_interesting_changes == null");
      return this;
    }

    /**
     * Later setter calls overwrite earlier ones, and each build() creates a new query from the
     * values held at that moment.
     */
    public RecommendedListingsQuery build() {
      return new RecommendedListingsQuery(is_rentals, include_interesting_changes);
    }
  }

  /**
   * Keeps the variables in two forms: the fields that marshaller() writes, and the map that
   * valueMap() returns. Both forms leave out include_interesting_changes when it is not defined,
   * so they stay in agreement.
   */
  public static final class Variables extends Operation.Variables {
    private final boolean is_rentals;

    private final Input<Boolean> include_interesting_changes;

    /**
     * LinkedHashMap keeps insertion order, so is_rentals always comes before
     * include_interesting_changes. Being transient, the map is not part of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(boolean is_rentals, Input<Boolean> include_interesting_changes) {
      this.is_rentals = is_rentals;
      this.include_interesting_changes = include_interesting_changes;
      this.valueMap.put("is_rentals", is_rentals);
      // Only a defined Input is recorded. For example, new Variables(true, Input.absent()) gives
      // the one-entry map {is_rentals=true}.
      if (include_interesting_changes.defined) {
        this.valueMap.put("include_interesting_changes", include_interesting_changes.value);
      }
    }

    public boolean is_rentals() {
      return is_rentals;
    }

    public Input<Boolean> include_interesting_changes() {
      return include_interesting_changes;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables behind the
      // marshaller's back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes in the same order and under the same rule as the constructor's map, so the
          // serialized variables match valueMap().
          writer.writeBoolean("is_rentals", is_rentals);
          // Skipping an undefined Input here is what lets the server fall back to the document
          // default instead of receiving a value.
          if (include_interesting_changes.defined) {
            writer.writeBoolean("include_interesting_changes", include_interesting_changes.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response tree, holding a single optional recommended_listings object.
   */
  public static class Data implements Operation.Data {
    /**
     * One nullable object field with no conditions. The Mapper and the marshaller both read index
     * 0, so reading and writing agree on its name and nullability.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("recommended_listings", "recommended_listings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the field is declared optional and the constructor does no check.
     */
    final Recommended_listings recommended_listings;

    public Data(Recommended_listings recommended_listings) {
      this.recommended_listings = recommended_listings;
    }

    public Recommended_listings recommended_listings() {
      return this.recommended_listings;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The null guard is needed because recommended_listings is optional; a missing object is
          // written as null instead of calling marshaller() on null.
          writer.writeObject($responseFields[0], recommended_listings != null ? recommended_listings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and cached in a volatile field, so later calls skip
      // the concatenation.
      if ($toString == null) {
        $toString = "Data{"
          + "recommended_listings=" + recommended_listings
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
        // Two Data objects with null recommended_listings count as equal, which matches hashCode
        // giving 0 for the null field.
        return ((this.recommended_listings == null) ? (that.recommended_listings == null) : this.recommended_listings.equals(that.recommended_listings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with recommended_listings null, h = 1 * 1000003 = 1000003, and XOR with 0
      // leaves it at 1000003. So every such Data hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (recommended_listings == null) ? 0 : recommended_listings.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, and both are volatile, so a thread that sees the
        // flag set also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once with this mapper and reused on every map call.
       */
      final Recommended_listings.Mapper recommended_listingsFieldMapper = new Recommended_listings.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the recommended_listings object, so the child
        // mapper reads its fields relative to that object and not the root.
        final Recommended_listings recommended_listings = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Recommended_listings>() {
          @Override
          public Recommended_listings read(ResponseReader reader) {
            return recommended_listingsFieldMapper.map(reader);
          }
        });

        return new Data(recommended_listings);
      }
    }
  }

  /**
   * Holds the two alternative result lists. Which list is populated depends on the is_rentals
   * variable sent with the query.
   */
  public static class Recommended_listings {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("rentals", "rentals", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("is_rentals", false))),
      ResponseField.forList("sales", "sales", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("is_rentals", true)))
    };

    final String __typename;

    final List<Rental> rentals;

    final List<Sale> sales;

    /**
     * Only __typename is required. rentals and sales stay unchecked because the query directives
     * request just one of them per call.
     */
    public Recommended_listings(String __typename, List<Rental> rentals, List<Sale> sales) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.rentals = rentals;
      this.sales = sales;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Rental> rentals() {
      return this.rentals;
    }

    public List<Sale> sales() {
      return this.sales;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list element is written as a nested object through its own marshaller, keeping
          // the element order of the list.
          writer.writeList($responseFields[1], rentals, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
              // The ListWriter callback gets a raw List, so it is cast back to Rental. Only Rental
              // instances are expected, since the field is typed List<Rental>.
              for (Rental $item : (List<Rental>) items) {
                itemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], sales, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
              for (Sale $item : (List<Sale>) items) {
                itemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Recommended_listings{"
          + "__typename=" + __typename + ", "
          + "rentals=" + rentals + ", "
          + "sales=" + sales
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Recommended_listings) {
        Recommended_listings that = (Recommended_listings) Response;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // two lists use the null-tolerant form.
        return this.__typename.equals(that.__typename)
         && ((this.rentals == null) ? (that.rentals == null) : this.rentals.equals(that.rentals))
         && ((this.sales == null) ? (that.sales == null) : this.sales.equals(that.sales));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as h = (h * 1000003) ^ fieldHash, giving h = ((((1 * 1000003) ^ t) *
      // 1000003) ^ r) * 1000003 ^ s. A null list adds 0, and the int arithmetic wraps on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (rentals == null) ? 0 : rentals.hashCode();
        h *= 1000003;
        h ^= (sales == null) ? 0 : sales.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Recommended_listings> {
      /**
       * Both child mappers live as long as this mapper and serve every element of their list.
       */
      final Rental.Mapper rentalFieldMapper = new Rental.Mapper();

      final Sale.Mapper saleFieldMapper = new Sale.Mapper();

      @Override
      public Recommended_listings map(ResponseReader reader) {
        // Fields are read in $responseFields order, by index: __typename, then rentals, then
        // sales.
        final String __typename = reader.readString($responseFields[0]);
        // The outer ListReader is called once per array element, and each element is read as an
        // object through the shared rental mapper.
        final List<Rental> rentals = reader.readList($responseFields[1], new ResponseReader.ListReader<Rental>() {
          @Override
          public Rental read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Rental>() {
              @Override
              public Rental read(ResponseReader reader) {
                return rentalFieldMapper.map(reader);
              }
            });
          }
        });
        // Same element-by-element pattern as rentals, but through the sale mapper.
        final List<Sale> sales = reader.readList($responseFields[2], new ResponseReader.ListReader<Sale>() {
          @Override
          public Sale read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Sale>() {
              @Override
              public Sale read(ResponseReader reader) {
                return saleFieldMapper.map(reader);
              }
            });
          }
        });

        return new Recommended_listings(__typename, rentals, sales);
      }
    }
  }

  /**
   * One recommended rental entry: a listing plus a model string. The field table marks all three
   * fields as required.
   */
  public static class Rental {
    /**
     * Every entry has optional set to false, which matches the checkNotNull calls in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("listing", "listing", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("model", "model", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Listing listing;

    final String model;

    /**
     * A response missing any of the three fields fails here, because the mapper passes through
     * whatever the reader returned.
     */
    public Rental(String __typename, Listing listing, String model) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.listing = Utils.checkNotNull(listing, "listing == null");
      this.model = Utils.checkNotNull(model, "model == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Listing listing() {
      return this.listing;
    }

    public String model() {
      return this.model;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // listing is guaranteed non-null, so this marshaller calls listing.marshaller()
          // directly; Data writes its optional field with a null guard instead.
          writer.writeObject($responseFields[1], listing.marshaller());
          writer.writeString($responseFields[2], model);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rental{"
          + "__typename=" + __typename + ", "
          + "listing=" + listing + ", "
          + "model=" + model
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Rental) {
        Rental that = (Rental) Response;
        // All three fields are non-null, so plain equals calls are enough, with no null branches.
        return this.__typename.equals(that.__typename)
         && this.listing.equals(that.listing)
         && this.model.equals(that.model);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other classes, over three non-null fields, so no zero substitution is
      // needed.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= listing.hashCode();
        h *= 1000003;
        h ^= model.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Rental> {
      /**
       * Held for the mapper's lifetime and reused for each rental element.
       */
      final Listing.Mapper listingFieldMapper = new Listing.Mapper();

      @Override
      public Rental map(ResponseReader reader) {
        // listing is read as a nested object between the two string fields, following the index
        // order of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final Listing listing = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Listing>() {
          @Override
          public Listing read(ResponseReader reader) {
            return listingFieldMapper.map(reader);
          }
        });
        final String model = reader.readString($responseFields[2]);

        return new Rental(__typename, listing, model);
      }
    }
  }

  /**
   * Listing object under a rental entry: its __typename plus the PartialListingFragment fields,
   * which sit directly on the same response object and not under a nested key.
   */
  public static class Listing {
    /**
     * The mapper and marshaller both use only index 0 of this table.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    /**
     * Both parts are required; a listing without its fragment data cannot be built.
     */
    public Listing(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go into the same writer, so they are flattened next to
          // __typename as they appear in the response.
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
        // Equality depends on the fragment contents as well as the type name, through
        // Fragments.equals.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field fold: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash.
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Listing> {
      /**
       * One fragments mapper per listing mapper, shared by every listing that this mapper reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Listing map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed straight through with no readObject call, because the
        // fragment's fields belong to the listing object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);

        return new Listing(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment spread that this listing selects. The constructor requires it to
     * be non-null.
     */
    public static class Fragments {
      final PartialListingFragment partialListingFragment;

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
            // writeFragment lets the fragment's own marshaller write its fields into the current
            // object, not into a new nested one.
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
          // Delegates to PartialListingFragment.equals, so two wrappers are equal exactly when
          // their fragments are.
          return this.partialListingFragment.equals(that.partialListingFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field, the hash is (1 * 1000003) ^ partialListingFragment.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= partialListingFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is registered as a field keyed on __typename with an empty condition list,
         * so this table puts no condition on reading it.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PartialListingFragment.Mapper partialListingFragmentFieldMapper = new PartialListingFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gives PartialListingFragment.Mapper a reader over the enclosing listing
          // object; a null result would be rejected by the Fragments constructor.
          final PartialListingFragment partialListingFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PartialListingFragment>() {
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
   * One recommended sale entry, with the same shape as Rental but holding a Listing1. Sale and
   * Listing1 are separate classes that can change on their own.
   */
  public static class Sale {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("listing", "listing", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("model", "model", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Listing1 listing;

    final String model;

    /**
     * Like Rental, it rejects a null __typename, listing or model, so an incomplete sale entry in
     * the response fails to map.
     */
    public Sale(String __typename, Listing1 listing, String model) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.listing = Utils.checkNotNull(listing, "listing == null");
      this.model = Utils.checkNotNull(model, "model == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Listing1 listing() {
      return this.listing;
    }

    public String model() {
      return this.model;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // listing is non-null after construction, so its marshaller is called without a guard.
          writer.writeObject($responseFields[1], listing.marshaller());
          writer.writeString($responseFields[2], model);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sale{"
          + "__typename=" + __typename + ", "
          + "listing=" + listing + ", "
          + "model=" + model
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Sale) {
        Sale that = (Sale) Response;
        // Plain equals on all three fields, which the constructor guarantees are non-null.
        return this.__typename.equals(that.__typename)
         && this.listing.equals(that.listing)
         && this.model.equals(that.model);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same three-field fold as Rental: h = ((((1 * 1000003) ^ t) * 1000003) ^ l) * 1000003 ^ m.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= listing.hashCode();
        h *= 1000003;
        h ^= model.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Sale> {
      /**
       * Created once and reused for each sale element read by this mapper.
       */
      final Listing1.Mapper listing1FieldMapper = new Listing1.Mapper();

      @Override
      public Sale map(ResponseReader reader) {
        // Read order follows $responseFields: __typename, then the nested listing object, then
        // model.
        final String __typename = reader.readString($responseFields[0]);
        final Listing1 listing = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Listing1>() {
          @Override
          public Listing1 read(ResponseReader reader) {
            return listing1FieldMapper.map(reader);
          }
        });
        final String model = reader.readString($responseFields[2]);

        return new Sale(__typename, listing, model);
      }
    }
  }

  /**
   * Listing object under a sale entry. Its structure matches Listing, but it is a separate type,
   * so a Listing and a Listing1 never compare equal.
   */
  public static class Listing1 {
    /**
     * As in Listing, only index 0 is read and written.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    /**
     * Requires both parts, so a sale listing always carries its fragment data.
     */
    public Listing1(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the fragment's fields into the current writer, flattened beside __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Listing1{"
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
      if (Response instanceof Listing1) {
        Listing1 that = (Listing1) Response;
        // Compares type name and fragment contents, the same way Listing does for rentals.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-field fold as Listing, applied to this class's own fields.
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Listing1> {
      /**
       * This refers to Listing1.Fragments.Mapper, a different class from the one nested in Listing
       * despite the shared simple name.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Listing1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the listing's own reader through, so PartialListingFragment reads its fields from
        // the sale listing object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);

        return new Listing1(__typename, fragments);
      }
    }

    /**
     * Same structure as Listing.Fragments but a distinct nested class; code that handles both must
     * name them as Listing.Fragments and Listing1.Fragments.
     */
    public static class Fragments {
      final PartialListingFragment partialListingFragment;

      public Fragments(PartialListingFragment partialListingFragment) {
        // A missing fragment fails construction, which makes the sale listing mapping fail too.
        this.partialListingFragment = Utils.checkNotNull(partialListingFragment, "partialListingFragment == null");
      }

      public PartialListingFragment partialListingFragment() {
        return this.partialListingFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates writing to the fragment, which adds its fields to the listing object being
            // written.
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
          // Equality depends only on the wrapped fragment.
          return this.partialListingFragment.equals(that.partialListingFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field fold: (1 * 1000003) ^ partialListingFragment.hashCode(), cached after the
        // first call.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= partialListingFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment field is keyed on __typename with no conditions, the same as the table in
         * Listing.Fragments.Mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PartialListingFragment.Mapper partialListingFragmentFieldMapper = new PartialListingFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The reader passed to the callback covers the sale listing object itself, so the
          // fragment mapper reads fields that sit beside __typename.
          final PartialListingFragment partialListingFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PartialListingFragment>() {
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
}
