/*
 * Defines an Apollo GraphQL query that fetches the highlighted rental listings, each expanded
 * through PartialListingFragment, with one optional boolean variable that controls whether
 * interesting_changes is requested through @include. A caller builds an instance with Builder or
 * the constructor, which wraps the variable in Variables; the Apollo runtime then takes the
 * document, id and variables from the query to compose a request, and takes responseFieldMapper()
 * to turn a response into Data. Parsing descends Data.Mapper, Highlighted_rental_listing.Mapper,
 * Fragments.Mapper and PartialListingFragment.Mapper, and the marshallers walk the same tree to
 * write objects back. The value classes cache toString and hashCode in transient volatile fields,
 * which works because every field they read is final.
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

public final class HighlightedRentalsQuery implements Query<HighlightedRentalsQuery.Data, HighlightedRentalsQuery.Data, HighlightedRentalsQuery.Variables> {
  public static final String OPERATION_ID = "18adb5c32a649ab4885e2e9afcd5a363abdb2abe963aaf9e5e014e31012b5b4c";

  /**
   * The document is minified once, at class load, so every request carries the same compact text.
   * The fragment definition has to travel with the query because the query spreads it. The
   * variable defaults to false, so when it is left absent the server skips interesting_changes for
   * every listing.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query HighlightedRentalsQuery($include_interesting_changes: Boolean = false) {\n"
          + "  highlighted_rental_listings {\n"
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
   * The returned name matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "HighlightedRentalsQuery";
    }
  };

  private final Variables variables;

  /**
   * The Input wrapper itself must not be null, or checkNotNull throws with the given message. It
   * may still be absent or hold a null value, and Variables decides from that what gets sent.
   */
  public HighlightedRentalsQuery(Input<Boolean> include_interesting_changes) {
    Utils.checkNotNull(include_interesting_changes, "include_interesting_changes == null");
    variables = new Variables(include_interesting_changes);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * SimpleOperationResponseParser reads the response and builds Data with this query's
   * responseFieldMapper(), so every other parse overload ends up here.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer, which is a BufferedSource, so this overload can
    // reuse the source-based path.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Falls back to the library's default scalar adapters when the caller supplies none.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags follow the parameter order of the three-argument overload below:
    // autoPersistQueries is false and withQueryDocument is true, so the body carries the full
    // document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so a builder used without a setter omits the variable and the document's
     * default of false applies.
     */
    private Input<Boolean> include_interesting_changes = Input.absent();

    Builder() {
    }

    public Builder include_interesting_changes(Boolean include_interesting_changes) {
      // fromNullable marks the Input as defined even for null, so passing null sends an explicit
      // null instead of omitting the variable.
      this.include_interesting_changes = Input.fromNullable(include_interesting_changes);
      return this;
    }

    public Builder include_interesting_changesInput(Input<Boolean> include_interesting_changes) {
      // Accepts a ready-made Input, for example Input.absent() to go back to omitting the
      // variable; only a null wrapper is rejected.
      this.include_interesting_changes = Utils.checkNotNull(include_interesting_changes, "include_interesting_changes == null");
      return this;
    }

    public HighlightedRentalsQuery build() {
      return new HighlightedRentalsQuery(include_interesting_changes);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Boolean> include_interesting_changes;

    /**
     * A LinkedHashMap keeps insertion order, and the map is filled only in the constructor. It is
     * transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Boolean> include_interesting_changes) {
      this.include_interesting_changes = include_interesting_changes;
      // An absent Input leaves the key out of the map entirely rather than mapping it to null, so
      // the variable does not appear in valueMap().
      if (include_interesting_changes.defined) {
        valueMap.put("include_interesting_changes", include_interesting_changes.value);
      }
    }

    public Input<Boolean> include_interesting_changes() {
      return include_interesting_changes;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined check as the constructor, so the marshalled variables always
          // match the keys in valueMap().
          if (include_interesting_changes.defined) {
            writer.writeBoolean("include_interesting_changes", include_interesting_changes.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * There is one entry, a non-optional list with no conditions. The mapper and the marshaller
     * both address it by index 0, so adding fields means keeping the indices aligned.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("highlighted_rental_listings", "highlighted_rental_listings", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Highlighted_rental_listing> highlighted_rental_listings;

    /**
     * The three cache fields are transient and volatile. Two threads may race and compute the same
     * value twice, which is harmless because the inputs are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Highlighted_rental_listing> highlighted_rental_listings) {
      this.highlighted_rental_listings = Utils.checkNotNull(highlighted_rental_listings, "highlighted_rental_listings == null");
    }

    public List<Highlighted_rental_listing> highlighted_rental_listings() {
      return this.highlighted_rental_listings;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list element is written as a nested object through its own marshaller. The
          // unchecked cast is needed because ListWriter receives a raw List.
          writer.writeList($responseFields[0], highlighted_rental_listings, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Highlighted_rental_listing item : (List<Highlighted_rental_listing>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "highlighted_rental_listings=" + highlighted_rental_listings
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
        // Equality rests only on the list, which compares element by element through
        // Highlighted_rental_listing.equals.
        return this.highlighted_rental_listings.equals(that.highlighted_rental_listings);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag, so a thread that sees the flag set also
      // sees the finished hash.
      if (!$hashCodeMemoized) {
        // For one field the result is (1 * 1000003) ^ listHash. For an empty list, whose hash is
        // 1, that gives 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= highlighted_rental_listings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The child mapper is created once for each Data.Mapper and reused for every element of the
       * list.
       */
      final Highlighted_rental_listing.Mapper highlighted_rental_listingFieldMapper = new Highlighted_rental_listing.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList yields one ListItemReader per element. Each element is read as a nested object
        // and handed to the child mapper, and the resulting list becomes the non-null field that
        // Data requires.
        final List<Highlighted_rental_listing> highlighted_rental_listings = reader.readList($responseFields[0], new ResponseReader.ListReader<Highlighted_rental_listing>() {
          @Override
          public Highlighted_rental_listing read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Highlighted_rental_listing>() {
              @Override
              public Highlighted_rental_listing read(ResponseReader reader) {
                return highlighted_rental_listingFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(highlighted_rental_listings);
      }
    }
  }

  public static class Highlighted_rental_listing {
    /**
     * Index 0 supplies the __typename field that both the mapper and the marshaller use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Holds the fragment view of the same JSON object that __typename comes from, rather than a
     * nested child object.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Highlighted_rental_listing(String __typename, Fragments fragments) {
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
          // __typename is written first and the fragment's fields follow into the same writer,
          // which keeps them flat on one object. This mirrors the read order in the Mapper.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Highlighted_rental_listing{"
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
      if (Response instanceof Highlighted_rental_listing) {
        Highlighted_rental_listing that = (Highlighted_rental_listing) Response;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two rounds give ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, so swapping
        // the two fields changes the result.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Highlighted_rental_listing> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Highlighted_rental_listing map(ResponseReader reader) {
        // __typename is read before the fragment because readFragment matches its type condition
        // against this value.
        String __typename = reader.readString($responseFields[0]);
        // The fragment mapper reads from the same reader, so the fragment's fields come from the
        // listing object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Highlighted_rental_listing(__typename, fragments);
      }
    }

    public static class Fragments {
      final PartialListingFragment partialListingFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Unlike the enclosing class there is no null check here. The fragment is null when the
       * listing's __typename meets neither type condition in the Mapper.
       */
      public Fragments(PartialListingFragment partialListingFragment) {
        this.partialListingFragment = partialListingFragment;
      }

      public PartialListingFragment partialListingFragment() {
        return this.partialListingFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // When the fragment is null nothing is written, so such a listing serializes with only
            // its __typename.
            if (partialListingFragment != null) {
              writer.writeFragment(partialListingFragment.marshaller());
            }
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
          // A null-aware comparison: two Fragments that both lack the fragment are equal, while a
          // null and a non-null fragment are not.
          return ((this.partialListingFragment == null) ? (that.partialListingFragment == null) : this.partialListingFragment.equals(that.partialListingFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A missing fragment contributes 0, so h becomes 1000003 ^ 0 = 1000003.
          h ^= (partialListingFragment == null) ? 0 : partialListingFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps the listing object into its fragment views, one per spread in the query.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        // The fragment is only read for Rental and Sale types
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Rental", "Sale"})))
        };

        /**
         * The fragment mapper is created once and reused for each listing this Mapper reads.
         */
        final PartialListingFragment.Mapper partialListingFragmentFieldMapper = new PartialListingFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment checks the type condition against the listing's __typename before calling
          // the ObjectReader. When it does not match, the callback is skipped and null comes back.
          final PartialListingFragment partialListingFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PartialListingFragment>() {
            @Override
            public PartialListingFragment read(ResponseReader reader) {
              return partialListingFragmentFieldMapper.map(reader);
            }
          });

          // The result may wrap a null fragment, so callers of partialListingFragment() must
          // handle null.
          return new Fragments(partialListingFragment);
        }
      }
    }
  }
}
