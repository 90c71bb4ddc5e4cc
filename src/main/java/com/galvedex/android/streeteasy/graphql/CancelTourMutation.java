package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.e_2;
import com.apollographql.apollo.api.internal.g_2;
import com.apollographql.apollo.api.internal.h_2;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.n;
import com.apollographql.apollo.api.internal.p;
import com.apollographql.apollo.api.internal.q;
import com.apollographql.apollo.api.k;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.o;
import com.galvedex.android.streeteasy.graphql.type.CustomType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

/**
 * Apollo operation that cancels one tour request by id; the response is only the cancelled
 * object's __typename and id.
 */
public final class CancelTourMutation implements k<CancelTourMutation.Data, CancelTourMutation.Data, CancelTourMutation.Variables> {
  public static final String OPERATION_ID = "3d24bc2d73702793f0c122a0c6e19784a3eca293960933543f6632b95128cadf";

  /**
   * The document text must stay in step with OPERATION_ID: the id names this exact query, and a
   * changed query with the old id would send a request whose id and text disagree.
   */
  public static final String QUERY_DOCUMENT = h_2.a(
    "mutation CancelTour($tour_request_id: ID!) {\n"
      + "  cancel_tour(input: {tour_request_id: $tour_request_id}) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}"
  );

  public static final m OPERATION_NAME = new m() {
    @Override
    public String name() {
      return "CancelTour";
    }
  };

  private final Variables variables;

  /**
   * The id is required by the schema (ID!), so null is rejected here instead of producing a
   * request the server would refuse.
   */
  public CancelTourMutation(String tour_request_id) {
    q.b(tour_request_id, "tour_request_id == null");
    variables = new Variables(tour_request_id);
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

  /**
   * Parsing goes through the shared Apollo response reader, which uses responseFieldMapper() to
   * build Data from the JSON.
   */
  public o<Data> parse(okio.h_2 source, ScalarTypeAdapters adapters) {
    return n.b(source, this, adapters);
  }

  /**
   * The ByteString is copied into an okio buffer so both parse overloads share one code path.
   */
  public o<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) {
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

  /**
   * Defaults send the full query text and do not ask for automatic persisted queries.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    return g_2.a(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public ByteString composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String tour_request_id;

    Builder() {
    }

    public Builder tour_request_id(String tour_request_id) {
      this.tour_request_id = tour_request_id;
      return this;
    }

    /**
     * build() repeats the null check so a missing setter call fails here with a named message
     * rather than later.
     */
    public CancelTourMutation build() {
      q.b(tour_request_id, "tour_request_id == null");
      return new CancelTourMutation(tour_request_id);
    }
  }

  /**
   * valueMap keys and marshaller field names must both be "tour_request_id" to match the
   * $tour_request_id variable in the document.
   */
  public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
    private final String tour_request_id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String tour_request_id) {
      this.tour_request_id = tour_request_id;
      this.valueMap.put("tour_request_id", tour_request_id);
    }

    public String tour_request_id() {
      return tour_request_id;
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.f_2 writer) {
          // Written as the custom ID scalar, so a registered ID adapter, if any, is applied.
          writer.b("tour_request_id", CustomType.ID, tour_request_id);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements com.apollographql.apollo.api.l.a {
    static final ResponseField[] $responseFields;

    // Arguments: input: {tour_request_id: $tour_request_id}
    static {
      // Builds the argument tree input: {tour_request_id: <variable ref>}; the
      // "kind"/"variableName" pair marks a value to be filled from the variables at run time, not
      // a literal.
      p inputArguments = new p<>(1);
      p inputObject = new p<>(1);
      p variableReference = new p<>(2);
      variableReference.b("kind", "Variable");
      variableReference.b("variableName", "tour_request_id");
      inputObject.b("tour_request_id", variableReference.a());
      inputArguments.b("input", inputObject.a());
      // cancel_tour is declared non-optional, matching the null check in the Data constructor.
      $responseFields = new ResponseField[] {
        ResponseField.g("cancel_tour", "cancel_tour", inputArguments.a(), false, Collections.<ResponseField.c_2>emptyList())
      };
    }

    final Cancel_tour cancel_tour;

    /**
     * toString and hashCode are cached lazily; this is sound only because every field is final.
     * The volatile fields keep the cache visible across threads, and a race only recomputes the
     * same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Cancel_tour cancel_tour) {
      q.b(cancel_tour, "cancel_tour == null");
      this.cancel_tour = cancel_tour;
    }

    public Cancel_tour cancel_tour() {
      return this.cancel_tour;
    }

    @Override
    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.c($responseFields[0], cancel_tour.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "cancel_tour=" + cancel_tour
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
        return this.cancel_tour.equals(that.cancel_tour);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Hash starts at 1, multiplied by 1000003, then XORed with each field in turn; with one
        // field the result is 1000003 ^ cancel_tour.hashCode().
        h *= 1000003;
        h ^= cancel_tour.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Data> {
      final Cancel_tour.Mapper cancel_tourFieldMapper = new Cancel_tour.Mapper();

      @Override
      public Data map(l reader) {
        final Cancel_tour cancel_tour = reader.e($responseFields[0], new l.c_2<Cancel_tour>() {
          @Override
          public Cancel_tour a(l reader) {
            return cancel_tourFieldMapper.map(reader);
          }
        });
        return new Data(cancel_tour);
      }
    }
  }

  /**
   * Selection set of cancel_tour; __typename and id are both required, so a null in the response
   * fails in the constructor.
   */
  public static class Cancel_tour {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()),
      ResponseField.b("id", "id", null, false, CustomType.ID, Collections.<ResponseField.c_2>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Cancel_tour(String __typename, String id) {
      q.b(__typename, "__typename == null");
      this.__typename = __typename;
      q.b(id, "id == null");
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          // The cast is needed because the id field was built by ResponseField.b as a
          // custom-scalar field.
          writer.b((ResponseField.d_2) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cancel_tour{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cancel_tour) {
        Cancel_tour that = (Cancel_tour) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // Fields are mixed in declaration order, so reordering them changes the hash value.
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Cancel_tour> {
      @Override
      public Cancel_tour map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((ResponseField.d_2) $responseFields[1]);
        return new Cancel_tour(__typename, id);
      }
    }
  }
}
