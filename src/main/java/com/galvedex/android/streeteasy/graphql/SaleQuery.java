package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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
import com.galvedex.android.streeteasy.graphql.fragment.ListingFragment;
import com.galvedex.android.streeteasy.graphql.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

/**
 * Apollo query that fetches one sale listing by id. The listing fields come from ListingFragment,
 * whose text is appended to QUERY_DOCUMENT and must stay in step with the fragment's own mapper.
 */
public final class SaleQuery implements n<SaleQuery.Data, SaleQuery.Data, SaleQuery.Variables> {
  /**
   * Hash that stands for the whole document, including the fragment text, so any change to either
   * needs a new id.
   */
  public static final String OPERATION_ID = "27f6a8188e818908186047beab6cdc7d55a045ebfafc4f221bf34ecdd4f14336";

  public static final String QUERY_DOCUMENT = h_2.a(
      "query SaleQuery($id: ID!) {\n"
          + "  sale(id: $id) {\n"
          + "    __typename\n"
          + "    ...ListingFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment ListingFragment on Listing {\n"
          + "  __typename\n"
          + "  id\n"
          + "  has_in_person_tour\n"
          + "  has_video_chat_tour\n"
          + "  source\n"
          + "  ... on Rental {\n"
          + "    is_renteasy\n"
          + "    tour_scheduling {\n"
          + "      __typename\n"
          + "      scheduled_tour {\n"
          + "        __typename\n"
          + "        id\n"
          + "        requester_contact_info {\n"
          + "          __typename\n"
          + "          email\n"
          + "          name\n"
          + "          phone\n"
          + "        }\n"
          + "        starts_at\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "  ... on Sale {\n"
          + "    closing {\n"
          + "      __typename\n"
          + "      id\n"
          + "      buyers_agents {\n"
          + "        __typename\n"
          + "        name\n"
          + "        phone\n"
          + "        photo_uri\n"
          + "        user_id\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final m OPERATION_NAME = new m() {
    @Override
    public String name() {
      return "SaleQuery";
    }
  };

  private final SaleQuery.Variables variables;

  public SaleQuery(String id) {
    // $id is declared ID!, so null is refused here.
    q.b(id, "id == null");
    variables = new SaleQuery.Variables(id);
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
  public SaleQuery.Data wrapData(SaleQuery.Data data) {
    return data;
  }

  @Override
  public SaleQuery.Variables variables() {
    return variables;
  }

  @Override
  public j<SaleQuery.Data> responseFieldMapper() {
    return new SaleQuery.Data.Mapper();
  }

  @Override
  public m name() {
    return OPERATION_NAME;
  }

  public ByteString composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public o<SaleQuery.Data> parse(okio.h_2 source) {
    return com.apollographql.apollo.api.internal.n.b(source, this, ScalarTypeAdapters.c);
  }

  public o<SaleQuery.Data> parse(okio.h_2 source,
      ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.n.b(source, this, scalarTypeAdapters);
  }

  public o<SaleQuery.Data> parse(ByteString byteString) {
    f_2 buffer = new f_2();
    buffer.j1(byteString);
    return parse(buffer);
  }

  public o<SaleQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) {
    f_2 buffer = new f_2();
    buffer.j1(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public static SaleQuery.Builder builder() {
    return new SaleQuery.Builder();
  }

  @SuppressWarnings("unused")
  public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.f_2 writer) {
          // Goes through the CustomType.ID adapter to match the ID! declaration, unlike a plain
          // string write.
          writer.b("id", CustomType.ID, id);
        }
      };
    }
  }

  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public SaleQuery build() {
      q.b(id, "id == null");
      return new SaleQuery(id);
    }
  }

  public static class Data implements com.apollographql.apollo.api.l.a {
    static final ResponseField[] $responseFields;

    static {
      // The "id" argument is bound to the operation variable of the same name.
      p<String, Object> arguments = new p<>(1);
      p<String, Object> variableReference = new p<>(2);
      variableReference.b("kind", "Variable");
      variableReference.b("variableName", "id");
      arguments.b("id", variableReference.a());
      $responseFields = new ResponseField[] {
          ResponseField.g("sale", "sale", arguments.a(), false, Collections.<ResponseField.c_2>emptyList())
      };
    }

    final Sale sale;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Sale sale) {
      q.b(sale, "sale == null");
      this.sale = sale;
    }

    public Sale sale() {
      return this.sale;
    }

    @Override
    public k marshaller() {
      return new k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.c($responseFields[0], sale.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "sale=" + sale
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
        return this.sale.equals(that.sale);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= sale.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Data> {
      final Sale.Mapper saleFieldMapper = new Sale.Mapper();

      @Override
      public Data map(l reader) {
        final Sale sale = reader.e($responseFields[0], new l.c_2<Sale>() {
          @Override
          public Sale a(l reader) {
            return saleFieldMapper.map(reader);
          }
        });
        return new Data(sale);
      }
    }
  }

  public static class Sale {
    /**
     * Both entries are __typename. Index 0 is read by the mapper, while the second copy is never
     * read by index in this class.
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

    public Sale(String __typename, Fragments fragments) {
      q.b(__typename, "__typename == null");
      this.__typename = __typename;
      q.b(fragments, "fragments == null");
      this.fragments = fragments;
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
          // Fragment fields are written flat into the same object as __typename, not nested under
          // a field, matching how the fragment spread appears in the response.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sale{"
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
      if (o instanceof Sale) {
        Sale that = (Sale) o;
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

    public static final class Mapper implements j<Sale> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Sale map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        // The fragment is mapped from the same reader as the parent, because spread fields share
        // the parent object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Sale(__typename, fragments);
      }
    }

    /**
     * Holds the spread fragment. It may be null when the returned type matches neither condition
     * in the Mapper, so every method here checks for null.
     */
    public static class Fragments {
      final ListingFragment listingFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ListingFragment listingFragment) {
        this.listingFragment = listingFragment;
      }

      public ListingFragment listingFragment() {
        return this.listingFragment;
      }

      public k marshaller() {
        return new k() {
          @Override
          public void a(com.apollographql.apollo.api.internal.m writer) {
            // A null fragment is skipped, so the output then holds only __typename.
            if (listingFragment != null) {
              writer.f(listingFragment.marshaller());
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "listingFragment=" + listingFragment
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
          // Two Fragments with null listingFragment count as equal, and a null fragment hashes as
          // 0.
          return (this.listingFragment == null) ? (that.listingFragment == null) : this.listingFragment.equals(that.listingFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (listingFragment == null) ? 0 : listingFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements j<Fragments> {
        /**
         * ListingFragment is read only when __typename is "Rental" or "Sale". Any other typename
         * leaves the fragment null.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.d("__typename", "__typename", Arrays.asList(
            new ResponseField.c_2[] {
            ResponseField.c_2.b(new String[] {
              "Rental",
            "Sale"
            })}
          ))
        };

        final ListingFragment.Mapper listingFragmentFieldMapper = new ListingFragment.Mapper();

        @Override
        public Fragments map(l reader) {
          final ListingFragment listingFragment = reader.d($responseFields[0], new l.c_2<ListingFragment>() {
            @Override
            public ListingFragment a(l reader) {
              return listingFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(listingFragment);
        }
      }
    }
  }
}
