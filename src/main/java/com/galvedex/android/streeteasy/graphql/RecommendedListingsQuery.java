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

public final class RecommendedListingsQuery
    implements n<RecommendedListingsQuery.Data, RecommendedListingsQuery.Data, RecommendedListingsQuery.Variables> {
  /**
   * Hash identifying this exact query text for persisted-query requests; it must change whenever
   * QUERY_DOCUMENT changes.
   */
  public static final String OPERATION_ID = "464a68b237012e4a357dc98525abba1d8039b83cdb134d0d7e1ca3bc4333b8b4";

  /**
   * The text is passed through h_2.a before use; any edit here must keep OPERATION_ID and the
   * field tables in the nested classes in step.
   */
  public static final String QUERY_DOCUMENT = h_2.a("query RecommendedListingsQuery($is_rentals: Boolean!, $include_interesting_changes: Boolean = false) {\n"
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

  public static final m OPERATION_NAME = new m() {
    @Override
    public String name() {
      return "RecommendedListingsQuery";
    }
  };

  private final Variables variables;

  public RecommendedListingsQuery(boolean is_rentals, i<Boolean> include_interesting_changes) {
    // The optional wrapper itself must be non-null; an absent value is expressed with i.a(), not
    // null.
    q.b(include_interesting_changes, "include_interesting_changes == null");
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
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public j<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public m name() {
    return OPERATION_NAME;
  }

  public o<Data> parse(okio.h_2 source, ScalarTypeAdapters adapters) {
    return com.apollographql.apollo.api.internal.n.b(source, this, adapters);
  }

  public o<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) {
    // Copies the bytes into an in-memory buffer so the source-based parse can be reused.
    f_2 buffer = new f_2();
    buffer.j1(byteString);
    return parse(buffer, adapters);
  }

  public o<Data> parse(okio.h_2 source) {
    return parse(source, ScalarTypeAdapters.c);
  }

  public o<Data> parse(ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // Sends the full query document and does not use persisted-query mode.
    return g_2.a(this, false, true, adapters);
  }

  public ByteString composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private boolean is_rentals;

    /**
     * Defaults to the absent wrapper so an unset builder omits the variable and the server default
     * of false applies.
     */
    private i<Boolean> include_interesting_changes = i.a();

    Builder() {
    }

    public Builder is_rentals(boolean is_rentals) {
      this.is_rentals = is_rentals;
      return this;
    }

    public Builder include_interesting_changes(Boolean include_interesting_changes) {
      // Wraps the given value as present; passing null here is still sent as an explicit value,
      // unlike leaving the setter uncalled.
      this.include_interesting_changes = i.b(include_interesting_changes);
      return this;
    }

    public Builder include_interesting_changesInput(i<Boolean> include_interesting_changes) {
      this.include_interesting_changes = q.b(include_interesting_changes, "include_interesting_changes == null");
      return this;
    }

    public RecommendedListingsQuery build() {
      return new RecommendedListingsQuery(is_rentals, include_interesting_changes);
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
    private final boolean is_rentals;

    private final i<Boolean> include_interesting_changes;

    /**
     * Transient and rebuilt in the constructor, so it always mirrors the two final fields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(boolean is_rentals, i<Boolean> include_interesting_changes) {
      this.is_rentals = is_rentals;
      this.include_interesting_changes = include_interesting_changes;
      this.valueMap.put("is_rentals", is_rentals);
      // The optional flag goes into the map only when it was explicitly set; leaving it out lets
      // the server apply the query default of false rather than receiving an explicit value.
      if (include_interesting_changes.b) {
        this.valueMap.put("include_interesting_changes", include_interesting_changes.a);
      }
    }

    public boolean is_rentals() {
      return is_rentals;
    }

    public i<Boolean> include_interesting_changes() {
      return include_interesting_changes;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view so callers cannot alter the variables sent with the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.f_2 writer) {
          writer.f("is_rentals", is_rentals);
          // Mirrors the constructor: an unset optional is omitted from the serialized variables,
          // never written as null, so the request body and valueMap stay consistent.
          if (include_interesting_changes.b) {
            writer.f("include_interesting_changes", include_interesting_changes.a);
          }
        }
      };
    }
  }

  public static class Data implements com.apollographql.apollo.api.l.a {
    static final ResponseField[] $responseFields = {
      ResponseField.g("recommended_listings", "recommended_listings", null, true, Collections.<ResponseField.c_2>emptyList())
    };

    final Recommended_listings recommended_listings;

    public Data(Recommended_listings recommended_listings) {
      this.recommended_listings = recommended_listings;
    }

    public Recommended_listings recommended_listings() {
      return this.recommended_listings;
    }

    @Override
    public k marshaller() {
      return new k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          // A null child is written as null rather than calling its marshaller.
          writer.c($responseFields[0], recommended_listings != null ? recommended_listings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached; safe only because all fields are final and immutable after
      // construction.
      if ($toString == null) {
        $toString = "Data{"
          + "recommended_listings=" + recommended_listings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.recommended_listings == null) ? (that.recommended_listings == null) : this.recommended_listings.equals(that.recommended_listings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The memo flag is written after the hash, so a racing reader at worst recomputes the same
      // value.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiply-then-xor per field with the prime 1000003; a null field contributes 0.
        h *= 1000003;
        h ^= (recommended_listings == null) ? 0 : recommended_listings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements j<Data> {
      final Recommended_listings.Mapper recommended_listingsFieldMapper = new Recommended_listings.Mapper();

      @Override
      public Data map(l reader) {
        final Recommended_listings recommended_listings = reader.e($responseFields[0], new l.c_2<Recommended_listings>() {
          @Override
          public Recommended_listings a(l reader) {
            return recommended_listingsFieldMapper.map(reader);
          }
        });

        return new Data(recommended_listings);
      }
    }
  }

  public static class Recommended_listings {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()),
      ResponseField.f("rentals", "rentals", null, true, Arrays.<ResponseField.c_2>asList(ResponseField.c_2.a("is_rentals", false))),
      ResponseField.f("sales", "sales", null, true, Arrays.<ResponseField.c_2>asList(ResponseField.c_2.a("is_rentals", true)))
    };

    final String __typename;

    final List<Rental> rentals;

    final List<Sale> sales;

    public Recommended_listings(String __typename, List<Rental> rentals, List<Sale> sales) {
      this.__typename = q.b(__typename, "__typename == null");
      // Rentals and sales may be null because exactly one of them is dropped by the directives;
      // callers must check the one matching is_rentals.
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

    public k marshaller() {
      return new k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          // Null lists are passed to the writer as is; the item callback only runs for a present
          // list.
          writer.h($responseFields[1], rentals, new com.apollographql.apollo.api.internal.m.b_2() {
            @Override
            public void a(List items, com.apollographql.apollo.api.internal.m.a itemWriter) {
              for (Rental $item : (List<Rental>) items) {
                itemWriter.c($item.marshaller());
              }
            }
          });
          writer.h($responseFields[2], sales, new com.apollographql.apollo.api.internal.m.b_2() {
            @Override
            public void a(List items, com.apollographql.apollo.api.internal.m.a itemWriter) {
              for (Sale $item : (List<Sale>) items) {
                itemWriter.c($item.marshaller());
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Recommended_listings) {
        Recommended_listings that = (Recommended_listings) o;
        // __typename is never null here, enforced in the constructor, so it is compared directly
        // while the lists use null-safe checks.
        return this.__typename.equals(that.__typename)
         && ((this.rentals == null) ? (that.rentals == null) : this.rentals.equals(that.rentals))
         && ((this.sales == null) ? (that.sales == null) : this.sales.equals(that.sales));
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

    public static final class Mapper implements j<Recommended_listings> {
      final Rental.Mapper rentalFieldMapper = new Rental.Mapper();

      final Sale.Mapper saleFieldMapper = new Sale.Mapper();

      @Override
      public Recommended_listings map(l reader) {
        // Fields are read in the same order as $responseFields, matching the writer order in the
        // marshaller.
        final String __typename = reader.h($responseFields[0]);
        final List<Rental> rentals = reader.a($responseFields[1], new l.b_2<Rental>() {
          @Override
          public Rental a(l.a reader) {
            return reader.c(new l.c_2<Rental>() {
              @Override
              public Rental a(l reader) {
                return rentalFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Sale> sales = reader.a($responseFields[2], new l.b_2<Sale>() {
          @Override
          public Sale a(l.a reader) {
            return reader.c(new l.c_2<Sale>() {
              @Override
              public Sale a(l reader) {
                return saleFieldMapper.map(reader);
              }
            });
          }
        });

        return new Recommended_listings(__typename, rentals, sales);
      }
    }
  }

  public static class Rental {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()),
      ResponseField.g("listing", "listing", null, false, Collections.<ResponseField.c_2>emptyList()),
      ResponseField.h("model", "model", null, false, Collections.<ResponseField.c_2>emptyList())
    };

    final String __typename;

    final Listing listing;

    final String model;

    public Rental(String __typename, Listing listing, String model) {
      this.__typename = q.b(__typename, "__typename == null");
      // Listing and model are non-null in the schema; a response missing either fails here instead
      // of producing a partial Rental.
      this.listing = q.b(listing, "listing == null");
      this.model = q.b(model, "model == null");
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

    public k marshaller() {
      return new k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          writer.c($responseFields[1], listing.marshaller());
          writer.e($responseFields[2], model);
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rental) {
        Rental that = (Rental) o;
        return this.__typename.equals(that.__typename)
         && this.listing.equals(that.listing)
         && this.model.equals(that.model);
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
        h ^= model.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements j<Rental> {
      final Listing.Mapper listingFieldMapper = new Listing.Mapper();

      @Override
      public Rental map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final Listing listing = reader.e($responseFields[1], new l.c_2<Listing>() {
          @Override
          public Listing a(l reader) {
            return listingFieldMapper.map(reader);
          }
        });
        final String model = reader.h($responseFields[2]);

        return new Rental(__typename, listing, model);
      }
    }
  }

  public static class Listing {
    /**
     * Both entries are __typename; only the first is read here, and the fragment mapper reads the
     * rest of the object from the same reader.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    public Listing(String __typename, Fragments fragments) {
      this.__typename = q.b(__typename, "__typename == null");
      this.fragments = q.b(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public k marshaller() {
      return new k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          // The fragment writes its fields into the same writer, flattening them into the listing
          // object as they appear in the response.
          fragments.marshaller().a(writer);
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Listing) {
        Listing that = (Listing) o;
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements j<Listing> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Listing map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        // The fragment mapper receives the same reader rather than a nested one, because the
        // fragment's fields sit inline on the listing object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);

        return new Listing(__typename, fragments);
      }
    }

    public static class Fragments {
      final PartialListingFragment partialListingFragment;

      public Fragments(PartialListingFragment partialListingFragment) {
        this.partialListingFragment = q.b(partialListingFragment, "partialListingFragment == null");
      }

      public PartialListingFragment partialListingFragment() {
        return this.partialListingFragment;
      }

      public k marshaller() {
        return new k() {
          @Override
          public void a(com.apollographql.apollo.api.internal.m writer) {
            // Writes the fragment inline without a field name, matching how it is read back from
            // the enclosing object.
            writer.f(partialListingFragment.marshaller());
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
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public static final class Mapper implements j<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.d("__typename", "__typename", Collections.<ResponseField.c_2>emptyList())
        };

        final PartialListingFragment.Mapper partialListingFragmentFieldMapper = new PartialListingFragment.Mapper();

        @Override
        public Fragments map(l reader) {
          final PartialListingFragment partialListingFragment = reader.d($responseFields[0], new l.c_2<PartialListingFragment>() {
            @Override
            public PartialListingFragment a(l reader) {
              return partialListingFragmentFieldMapper.map(reader);
            }
          });

          // A null fragment fails in the Fragments constructor, so a listing whose type the
          // fragment does not match cannot be built.
          return new Fragments(partialListingFragment);
        }
      }
    }
  }

  public static class Sale {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()),
      ResponseField.g("listing", "listing", null, false, Collections.<ResponseField.c_2>emptyList()),
      ResponseField.h("model", "model", null, false, Collections.<ResponseField.c_2>emptyList())
    };

    final String __typename;

    final Listing1 listing;

    final String model;

    public Sale(String __typename, Listing1 listing, String model) {
      this.__typename = q.b(__typename, "__typename == null");
      this.listing = q.b(listing, "listing == null");
      this.model = q.b(model, "model == null");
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

    public k marshaller() {
      return new k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          writer.c($responseFields[1], listing.marshaller());
          writer.e($responseFields[2], model);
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sale) {
        Sale that = (Sale) o;
        return this.__typename.equals(that.__typename)
         && this.listing.equals(that.listing)
         && this.model.equals(that.model);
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
        h ^= model.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements j<Sale> {
      final Listing1.Mapper listing1FieldMapper = new Listing1.Mapper();

      @Override
      public Sale map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final Listing1 listing = reader.e($responseFields[1], new l.c_2<Listing1>() {
          @Override
          public Listing1 a(l reader) {
            return listing1FieldMapper.map(reader);
          }
        });
        final String model = reader.h($responseFields[2]);

        return new Sale(__typename, listing, model);
      }
    }
  }

  /**
   * Same shape as Listing but a separate type for sale entries, so the two lists keep distinct
   * element types.
   */
  public static class Listing1 {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    public Listing1(String __typename, Fragments fragments) {
      this.__typename = q.b(__typename, "__typename == null");
      this.fragments = q.b(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public k marshaller() {
      return new k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          fragments.marshaller().a(writer);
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Listing1) {
        Listing1 that = (Listing1) o;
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements j<Listing1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Listing1 map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        // As in Listing, the fragment is read from the listing's own reader, not a child object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);

        return new Listing1(__typename, fragments);
      }
    }

    public static class Fragments {
      final PartialListingFragment partialListingFragment;

      public Fragments(PartialListingFragment partialListingFragment) {
        this.partialListingFragment = q.b(partialListingFragment, "partialListingFragment == null");
      }

      public PartialListingFragment partialListingFragment() {
        return this.partialListingFragment;
      }

      public k marshaller() {
        return new k() {
          @Override
          public void a(com.apollographql.apollo.api.internal.m writer) {
            writer.f(partialListingFragment.marshaller());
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
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public static final class Mapper implements j<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.d("__typename", "__typename", Collections.<ResponseField.c_2>emptyList())
        };

        final PartialListingFragment.Mapper partialListingFragmentFieldMapper = new PartialListingFragment.Mapper();

        @Override
        public Fragments map(l reader) {
          final PartialListingFragment partialListingFragment = reader.d($responseFields[0], new l.c_2<PartialListingFragment>() {
            @Override
            public PartialListingFragment a(l reader) {
              return partialListingFragmentFieldMapper.map(reader);
            }
          });

          return new Fragments(partialListingFragment);
        }
      }
    }
  }
}
