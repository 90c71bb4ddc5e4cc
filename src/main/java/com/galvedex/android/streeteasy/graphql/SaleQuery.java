/*
 * Describes the SaleQuery GraphQL query for the Apollo client: it fetches one sale by a required
 * id and exposes the result as a Sale whose listing fields live in ListingFragment. The
 * constructor or the Builder rejects a null id; composeRequestBody passes this object to
 * OperationRequestBodyComposer, which takes the query text, operation id and Variables marshaller.
 * When a response arrives, parse hands it to SimpleOperationResponseParser, which uses Data.Mapper
 * to read sale. Sale.Mapper reads __typename and delegates to Fragments.Mapper, which fills
 * ListingFragment when the object's type is Rental or Sale.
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
import com.galvedex.android.streeteasy.graphql.fragment.ListingFragment;
import com.galvedex.android.streeteasy.graphql.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.Buffer;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.BufferedSource;
import java.io.IOException;

public final class SaleQuery implements Query<SaleQuery.Data, SaleQuery.Data, SaleQuery.Variables> {
  /**
   * Returned by operationId() and used as the persisted-query hash when a body is composed with
   * autoPersistQueries set to true.
   */
  public static final String OPERATION_ID = "27f6a8188e818908186047beab6cdc7d55a045ebfafc4f221bf34ecdd4f14336";

  /**
   * The ListingFragment definition follows the query because the query spreads it. Its Rental and
   * Sale branches apply only to objects of those types, so for a sale only the closing branch can
   * match.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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

  /**
   * Returned by name(); matches the operation name declared at the head of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SaleQuery";
    }
  };

  private final SaleQuery.Variables variables;

  /**
   * A null id fails here, so a query built through this constructor or through Builder.build()
   * always carries an id.
   */
  public SaleQuery(String id) {
    Utils.checkNotNull(id, "id == null");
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

  /**
   * Returns a new mapper tree on each call, starting from Data.Mapper at the root of the data
   * object.
   */
  @Override
  public ResponseFieldMapper<SaleQuery.Data> responseFieldMapper() {
    return new SaleQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Sends the full query text (withQueryDocument true) and no persisted-query hash, with the
   * default scalar adapters; the id variable goes through the ID adapter from those defaults.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Reads the whole response JSON from source; an IOException from reading the source propagates
   * to the caller.
   */
  public Response<SaleQuery.Data> parse(BufferedSource source) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, ScalarTypeAdapters.DEFAULT);
  }

  public Response<SaleQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a Buffer and reuses the BufferedSource overload, so both input forms share
   * one parsing path.
   */
  public Response<SaleQuery.Data> parse(ByteString byteString) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer);
  }

  public Response<SaleQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public static SaleQuery.Builder builder() {
    return new SaleQuery.Builder();
  }

  /**
   * Stores the id in valueMap, for map-based readers, and in the field that the marshaller writes.
   * Both come from the constructor argument, so they agree.
   */
  @SuppressWarnings("unused")
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order; transient leaves the map out of Java serialization.
     */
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
      // Unmodifiable view: callers can read the variables but not change them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a custom scalar of type ID, so the adapter for CustomType.ID decides its
          // JSON form, unlike the plain string write used for String variables.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  /**
   * Collects the id through a fluent setter; the last call wins, and the null check runs only in
   * build().
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public SaleQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new SaleQuery(id);
    }
  }

  /**
   * Root of the response: the required sale object, whose ResponseField records the id argument.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields;

    static {
      // The "id" argument is bound to the operation variable of the same name.
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(1);
      // {kind: Variable, variableName: id} is Apollo's form for a variable reference; a literal
      // argument would be placed in the arguments map directly instead.
      UnmodifiableMapBuilder<String, Object> variableReference = new UnmodifiableMapBuilder<>(2);
      variableReference.put("kind", "Variable");
      variableReference.put("variableName", "id");
      arguments.put("id", variableReference.build());
      // The fourth argument, false, makes sale non-optional, which matches the checkNotNull in the
      // Data constructor.
      $responseFields = new ResponseField[] {
          ResponseField.forObject("sale", "sale", arguments.build(), false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    final Sale sale;

    /**
     * Lazily filled caches for toString and hashCode; because the fields are final, a concurrent
     * recompute yields the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Sale sale) {
      Utils.checkNotNull(sale, "sale == null");
      this.sale = sale;
    }

    public Sale sale() {
      return this.sale;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], sale.marshaller());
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
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Data) {
        Data that = (Data) Response;
        // Structural equality that delegates to Sale.equals, which in turn compares __typename and
        // fragments.
        return this.sale.equals(that.sale);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the hash is 1000003 ^ sale.hashCode(); it is computed once and reused
      // afterwards.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= sale.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Sale.Mapper saleFieldMapper = new Sale.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader passed to the callback reads only within the sale object.
        final Sale sale = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Sale>() {
          @Override
          public Sale read(ResponseReader reader) {
            return saleFieldMapper.map(reader);
          }
        });
        return new Data(sale);
      }
    }
  }

  /**
   * The listing returned by sale: its type name plus Fragments, which holds the ListingFragment
   * fields read from the same JSON object.
   */
  public static class Sale {
    /**
     * Only index 0 is read by Mapper and written by the marshaller.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Not a response field of its own: Fragments reads from the same object as Sale, so it adds no
     * nesting level.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Sale(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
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
          // The fragment writes its fields into the same writer, flat beside __typename, which is
          // how Mapper reads them back from one reader.
          fragments.marshaller().marshal(writer);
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
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Sale) {
        Sale that = (Sale) Response;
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

    public static final class Mapper implements ResponseFieldMapper<Sale> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Sale map(ResponseReader reader) {
        // The same reader goes to Fragments.Mapper without a readObject call, because fragment
        // fields sit at the same level as __typename.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Sale(__typename, fragments);
      }
    }

    /**
     * Holds the ListingFragment view of the object. Unlike the other value classes, it accepts
     * null, because readFragment yields null when the object's __typename matches neither Rental
     * nor Sale.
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

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Skipped when null, so a non-matching object marshals as __typename alone.
            if (listingFragment != null) {
              writer.writeFragment(listingFragment.marshaller());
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
      public boolean equals(Object Response) {
        if (Response == this) {
          return true;
        }
        if (Response instanceof Fragments) {
          Fragments that = (Fragments) Response;
          // Null-aware comparison: two Fragments objects that both hold a null listingFragment are
          // equal.
          return (this.listingFragment == null) ? (that.listingFragment == null) : this.listingFragment.equals(that.listingFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null fragment contributes 0, so the hash becomes 1000003 ^ 0 = 1000003.
          h ^= (listingFragment == null) ? 0 : listingFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Keyed on __typename, with a type condition listing Rental and Sale; the reader checks
         * the object's __typename against these before calling ListingFragment.Mapper.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {
              "Rental",
            "Sale"
            })}
          ))
        };

        final ListingFragment.Mapper listingFragmentFieldMapper = new ListingFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // ListingFragment.Mapper receives a reader on the same object, so it sees the sale's own
          // fields such as id and source.
          final ListingFragment listingFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ListingFragment>() {
            @Override
            public ListingFragment read(ResponseReader reader) {
              return listingFragmentFieldMapper.map(reader);
            }
          });
          // listingFragment may be null at this point, and the Fragments constructor accepts that.
          return new Fragments(listingFragment);
        }
      }
    }
  }
}
