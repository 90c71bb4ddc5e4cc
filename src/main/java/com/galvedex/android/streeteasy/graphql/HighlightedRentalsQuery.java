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

public final class HighlightedRentalsQuery implements n<HighlightedRentalsQuery.Data, HighlightedRentalsQuery.Data, HighlightedRentalsQuery.Variables> {
  /**
   * Sent as the persisted-query identifier when the request body is composed with automatic
   * persisting, letting the server match the operation without the full document.
   */
  public static final String OPERATION_ID = "18adb5c32a649ab4885e2e9afcd5a363abdb2abe963aaf9e5e014e31012b5b4c";

  public static final String QUERY_DOCUMENT = h_2.a(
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

  public static final m OPERATION_NAME = new m() {
    @Override
    public String name() {
      return "HighlightedRentalsQuery";
    }
  };

  private final Variables variables;

  /**
   * The wrapper must be non-null; whether it is present decides if the variable is sent at all.
   */
  public HighlightedRentalsQuery(i<Boolean> include_interesting_changes) {
    q.b(include_interesting_changes, "include_interesting_changes == null");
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
    // Data is already the public result type, so no conversion is needed.
    return data;
  }

  @Override
  public j<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public m name() {
    return OPERATION_NAME;
  }

  public o<Data> parse(okio.h_2 source, ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.n.b(source, this, scalarTypeAdapters);
  }

  public o<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) {
    // Copies the bytes into a buffer so the source-based parse can read them as a stream.
    f_2 buffer = new f_2();
    buffer.j1(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public o<Data> parse(okio.h_2 source) {
    // Uses the default scalar adapters; custom scalars need the overload that takes adapters.
    return parse(source, ScalarTypeAdapters.c);
  }

  public o<Data> parse(ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisting and including the query document, so the full text of
    // QUERY_DOCUMENT is sent.
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so a query built without calling either setter omits the variable and the
     * server default of false applies.
     */
    private i<Boolean> include_interesting_changes = i.a();

    Builder() {
    }

    public Builder include_interesting_changes(Boolean include_interesting_changes) {
      // Wraps the given Boolean as a present value; passing null here is still recorded as
      // present, unlike leaving the builder untouched.
      this.include_interesting_changes = i.b(include_interesting_changes);
      return this;
    }

    public Builder include_interesting_changesInput(i<Boolean> include_interesting_changes) {
      // Rejects a null wrapper itself; to omit the variable pass an absent wrapper, not null.
      this.include_interesting_changes = q.b(include_interesting_changes, "include_interesting_changes == null");
      return this;
    }

    public HighlightedRentalsQuery build() {
      return new HighlightedRentalsQuery(include_interesting_changes);
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
    private final i<Boolean> include_interesting_changes;

    /**
     * Transient and built once in the constructor from the immutable field, so it never changes
     * after construction.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(i<Boolean> include_interesting_changes) {
      this.include_interesting_changes = include_interesting_changes;
      // Only a present value goes into valueMap; an absent one leaves the key out entirely so the
      // server applies the document's default of false, which differs from sending an explicit
      // value.
      if (include_interesting_changes.b) {
        valueMap.put("include_interesting_changes", include_interesting_changes.a);
      }
    }

    public i<Boolean> include_interesting_changes() {
      return include_interesting_changes;
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.f_2 writer) {
          // Mirrors the constructor rule: an absent value writes no entry, so the marshalled
          // variables and valueMap always agree on which keys exist.
          if (include_interesting_changes.b) {
            writer.f("include_interesting_changes", include_interesting_changes.a);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; writes through it fail instead of altering the variables
      // sent with the request.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements com.apollographql.apollo.api.l.a {
    /**
     * The list field is declared non-null, so a response missing highlighted_rental_listings fails
     * when Data is built.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.f("highlighted_rental_listings", "highlighted_rental_listings", null, false, Collections.<ResponseField.c_2>emptyList())
    };

    final List<Highlighted_rental_listing> highlighted_rental_listings;

    /**
     * The caches are safe to fill lazily because every field is final; a race at worst computes
     * the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Highlighted_rental_listing> highlighted_rental_listings) {
      // The list must be non-null; an empty list is accepted and means no highlighted rentals.
      this.highlighted_rental_listings = q.b(highlighted_rental_listings, "highlighted_rental_listings == null");
    }

    public List<Highlighted_rental_listing> highlighted_rental_listings() {
      return this.highlighted_rental_listings;
    }

    @Override
    public k marshaller() {
      return new k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.h($responseFields[0], highlighted_rental_listings, new com.apollographql.apollo.api.internal.m.b_2() {
            @Override
            public void a(List items, com.apollographql.apollo.api.internal.m.a listItemWriter) {
              // Each listing writes itself through its own marshaller, keeping element order as
              // received.
              for (Highlighted_rental_listing item : (List<Highlighted_rental_listing>) items) {
                listItemWriter.c(item.marshaller());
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.highlighted_rental_listings.equals(that.highlighted_rental_listings);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is separate from the cached value because a real hash can be 0, which would
      // otherwise look like "not yet computed".
      if (!$hashCodeMemoized) {
        // Starts at 1 and multiplies by 1000003 before each xor, so field order matters; with one
        // field the result is 1000003 xor the list's hash.
        int h = 1;
        h *= 1000003;
        h ^= highlighted_rental_listings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Data> {
      final Highlighted_rental_listing.Mapper highlighted_rental_listingFieldMapper = new Highlighted_rental_listing.Mapper();

      @Override
      public Data map(l reader) {
        // Each list element is read as a nested object and handed to the shared listing mapper, so
        // the mapper is reused across all elements.
        final List<Highlighted_rental_listing> highlighted_rental_listings = reader.a($responseFields[0], new l.b_2<Highlighted_rental_listing>() {
          @Override
          public Highlighted_rental_listing a(l.a reader) {
            return reader.c(new l.c_2<Highlighted_rental_listing>() {
              @Override
              public Highlighted_rental_listing a(l reader) {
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
     * Both entries name __typename: index 0 is what the listing's marshaller writes and its mapper
     * reads, while the fragment's own fields are read from the same object by Fragments.Mapper.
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

    public Highlighted_rental_listing(String __typename, Fragments fragments) {
      // __typename is required; a listing without it is rejected here instead of producing a
      // partly built object.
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
          // The fragment writes its fields into the same object as __typename, matching how they
          // were read.
          fragments.marshaller().a(writer);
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Highlighted_rental_listing) {
        Highlighted_rental_listing that = (Highlighted_rental_listing) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Order matters: __typename is folded in before fragments, so swapping the lines changes
        // every hash.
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

    public static final class Mapper implements j<Highlighted_rental_listing> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Highlighted_rental_listing map(l reader) {
        String __typename = reader.h($responseFields[0]);
        // The fragment is mapped from the same reader as the listing, since the fragment spreads
        // its fields onto the listing object instead of nesting them.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Highlighted_rental_listing(__typename, fragments);
      }
    }

    public static class Fragments {
      final PartialListingFragment partialListingFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PartialListingFragment partialListingFragment) {
        // No null check, unlike the other constructors: a null fragment is a valid state for
        // non-Rental/Sale listings.
        this.partialListingFragment = partialListingFragment;
      }

      public PartialListingFragment partialListingFragment() {
        return this.partialListingFragment;
      }

      public k marshaller() {
        return new k() {
          @Override
          public void a(com.apollographql.apollo.api.internal.m writer) {
            // A null fragment is skipped rather than written, so a listing of a type outside
            // Rental and Sale serializes with only its __typename.
            if (partialListingFragment != null) {
              writer.f(partialListingFragment.marshaller());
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
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Null-aware comparison is needed because the fragment is legitimately absent for
          // non-Rental/Sale listings; two Fragments with null fragments are equal.
          return ((this.partialListingFragment == null) ? (that.partialListingFragment == null) : this.partialListingFragment.equals(that.partialListingFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null fragment hashes as 0, matching equals, so two empty Fragments always share a
          // hash code.
          h ^= (partialListingFragment == null) ? 0 : partialListingFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements j<Fragments> {
        // The fragment is only read for Rental and Sale types
        static final ResponseField[] $responseFields = {
          ResponseField.d("__typename", "__typename", Arrays.asList(ResponseField.c_2.b(new String[]{"Rental", "Sale"})))
        };

        final PartialListingFragment.Mapper partialListingFragmentFieldMapper = new PartialListingFragment.Mapper();

        @Override
        public Fragments map(l reader) {
          // Reads the PartialListingFragment fields only when __typename is Rental or Sale; for
          // any other type the reader yields null here, so Fragments can hold a null fragment and
          // every consumer must allow for that.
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
