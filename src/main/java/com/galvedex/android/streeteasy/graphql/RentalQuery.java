/*
 * Describes a GraphQL query that fetches one rental by ID and reads its listing fields through
 * ListingFragment. RentalQuery wraps the ID in Variables, which writes it as the custom ID scalar
 * when the request body is composed. parse hands the JSON to the library parser, which runs
 * Data.Mapper, then Rental.Mapper, then Fragments.Mapper. Fragments.Mapper reads ListingFragment
 * only under a Rental or Sale type condition, so Fragments may carry a null fragment. Data, Rental
 * and Fragments are value objects that cache their toString and hashCode.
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

public final class RentalQuery implements Query<RentalQuery.Data, RentalQuery.Data, RentalQuery.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class computes it or checks it against
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "6992b87d265f32d9390def9fbdb60e02d4b78080fb6e27e6bbeb2ef13a6fa60e";

  /**
   * The fragment definition is appended to the same document. Its ... on Rental and ... on Sale
   * parts select fields that exist only on those types, and these are the same two types in the
   * condition that Fragments.Mapper applies.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query RentalQuery($id: ID!) {\n"
        + "  rental(id: $id) {\n"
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RentalQuery";
    }
  };

  private final Variables variables;

  /**
   * A null id throws here, so Variables never holds null.
   */
  public RentalQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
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
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call; the parser uses it to turn the top-level response object into
    // Data.
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends up here. The adapters passed in are the ones the parser uses for
   * custom scalars, and the overloads without adapters supply ScalarTypeAdapters.DEFAULT.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    // Copying into a Buffer lets a ByteString take the same BufferedSource path as a stream.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, adapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
   * the body carries the full QUERY_DOCUMENT text.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only reachable through builder(). The setter accepts null; build() is where a missing id is
   * rejected.
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public RentalQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new RentalQuery(id);
    }
  }

  /**
   * Holds the single id argument both as a field for marshaller() and in an ordered map for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot change the id the request will send.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a custom scalar rather than a plain string, so the ScalarTypeAdapters
          // passed to composeRequestBody decide how the ID is encoded.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The rental field takes one argument, id, bound to the variable of the same name. The false
     * marks the field as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("rental", "rental", new UnmodifiableMapBuilder(1)
        .put("id", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), false, Collections.emptyList())
    };

    final Rental rental;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null rental, for example one absent from the response, throws here, so Data always holds a
     * rental.
     */
    public Data(Rental rental) {
      this.rental = Utils.checkNotNull(rental, "rental == null");
    }

    public Rental rental() {
      return this.rental;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(Data.$responseFields[0], rental.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "rental=" + rental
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
        return this.rental.equals(that.rental);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the result is 1000003 ^ rental.hashCode(); it is computed once and then
      // served from the cache.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= rental.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Rental.Mapper rentalFieldMapper = new Rental.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject supplies a reader scoped to the rental object, and the callback delegates to
        // the shared Rental.Mapper.
        final Rental rental = reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<Rental>() {
          @Override
          public Rental read(ResponseReader reader) {
            return rentalFieldMapper.map(reader);
          }
        });
        return new Data(rental);
      }
    }
  }

  /**
   * Holds the type name the server reports for the rental object and the fragment data read from
   * that same object.
   */
  public static class Rental {
    /**
     * Rental.Mapper and marshaller() both use index 0 for __typename; the fragment's own field
     * entry sits in Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Rental(String __typename, Fragments fragments) {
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
          writer.writeString(Rental.$responseFields[0], __typename);
          // Fragments writes the fragment's fields into the current object rather than nesting
          // them, which mirrors how Mapper reads them from the same reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rental{"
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
      if (Response instanceof Rental) {
        Rental that = (Rental) Response;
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

    /**
     * Wraps the fragment spread. listingFragment stays null when the type condition does not
     * match, so equals, hashCode and marshaller() all handle null.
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
            // Read into a local once, so the null check and the write use the same value.
            final ListingFragment $listingFragment = listingFragment;
            if ($listingFragment != null) {
              writer.writeFragment($listingFragment.marshaller());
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
          // Null-safe comparison: two Fragments without a listing fragment are equal, and a null
          // and a non-null fragment are not.
          return (this.listingFragment == null) ? (that.listingFragment == null) : this.listingFragment.equals(that.listingFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null fragment contributes 0, so its hash is 1000003 ^ 0 = 1000003.
          h ^= (listingFragment == null) ? 0 : listingFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final ListingFragment.Mapper listingFragmentFieldMapper = new ListingFragment.Mapper();

        /**
         * The fragment entry is keyed on __typename and carries a type condition, so the fragment
         * is read only when the object's type name is Rental or Sale.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Rental", "Sale"})}))
        };

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads from the reader passed in, not a nested object, so ListingFragment.Mapper sees
          // the rental object's own fields.
          final ListingFragment listingFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ListingFragment>() {
            @Override
            public ListingFragment read(ResponseReader reader) {
              return listingFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(listingFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Rental> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Rental map(ResponseReader reader) {
        // __typename is read first, then the same reader goes to Fragments.Mapper, so both draw
        // their values from one JSON object.
        final String __typename = reader.readString(Rental.$responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Rental(__typename, fragments);
      }
    }
  }
}
