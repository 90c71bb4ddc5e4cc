package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.e_2;
import com.apollographql.apollo.api.internal.g_2;
import com.apollographql.apollo.api.internal.h_2;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.p;
import com.apollographql.apollo.api.o;
import com.galvedex.android.streeteasy.graphql.type.CustomType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

/**
 * Apollo operation fetching the current agent spotlight of one sale, selected by a required sale
 * id; Data is used as both the raw and the wrapped result, so wrapData returns its argument
 * unchanged.
 */
public final class AgentSpotlightQuery implements com.apollographql.apollo.api.n<AgentSpotlightQuery.Data, AgentSpotlightQuery.Data, AgentSpotlightQuery.Variables> {
  /**
   * Sent instead of the document when queries are auto-persisted, so it must change whenever
   * QUERY_DOCUMENT changes or the server will run a different stored query.
   */
  public static final String OPERATION_ID = "72bcb62648a0707c7f90d656ba93a068266c6adea8db3125e2a6e9343da4d907";

  /**
   * The selection set here must match the $responseFields arrays below field for field; adding a
   * field in one place and not the other makes the mappers read or write the wrong shape.
   */
  public static final String QUERY_DOCUMENT = h_2.a(
    "query AgentSpotlight($sale_id: ID!) {\n"
        + "  sale(id: $sale_id) {\n"
        + "    __typename\n"
        + "    current_agent_spotlight {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final com.apollographql.apollo.api.m OPERATION_NAME = new com.apollographql.apollo.api.m() {
    @Override
    public String name() {
      return "AgentSpotlight";
    }
  };

  private final Variables variables;

  public AgentSpotlightQuery(final String sale_id) {
    // Rejects a null id at construction, so every built query carries a sale_id and Variables
    // never holds null.
    com.apollographql.apollo.api.internal.q.b(sale_id, "sale_id == null");
    variables = new Variables(sale_id);
  }

  @Override
  public com.apollographql.apollo.api.m name() {
    return OPERATION_NAME;
  }

  @Override
  public com.apollographql.apollo.api.internal.j<Data> responseFieldMapper() {
    return new Data.Mapper();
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

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Defaults to a plain request that includes the full query text and uses the default scalar
    // adapters, with no persisted-query hash alone.
    return g_2.a(this, false, true,
        ScalarTypeAdapters.c);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true,
        scalarTypeAdapters);
  }

  public o<Data> parse(final okio.h_2 source,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.n.b(source, this, scalarTypeAdapters);
  }

  public o<Data> parse(final okio.h_2 source) {
    return parse(source, ScalarTypeAdapters.c);
  }

  public o<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // Copies the bytes into a buffer so the ByteString overloads share the streaming parse path.
    final f_2 buffer = new f_2();
    buffer.j1(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public o<Data> parse(final ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  public static class Sale {
    /**
     * Order matters: marshaller and Mapper address fields by index, 0 for __typename and 1 for
     * current_agent_spotlight, which is declared nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.g("current_agent_spotlight", "current_agent_spotlight", null, true, Collections.emptyList())
    };

    final String __typename;

    final Current_agent_spotlight current_agent_spotlight;

    /**
     * Cached string and hash are transient so they are rebuilt rather than serialized; fields are
     * final, so caching once is sound.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Sale(String __typename, Current_agent_spotlight current_agent_spotlight) {
      this.__typename = com.apollographql.apollo.api.internal.q.b(__typename, "__typename == null");
      // Left nullable because a sale may have no current spotlight.
      this.current_agent_spotlight = current_agent_spotlight;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Current agent spotlight for a sale
     */
    public Current_agent_spotlight current_agent_spotlight() {
      return this.current_agent_spotlight;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], Sale.this.__typename);
          // A missing spotlight is written as null instead of calling marshaller on it.
          writer.c($responseFields[1], Sale.this.current_agent_spotlight != null ? Sale.this.current_agent_spotlight.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Lazy cache without locking; two threads may both build the string, but they build equal
      // values, so the race is harmless.
      if ($toString == null) {
        $toString = "Sale{"
          + "__typename=" + __typename + ", "
          + "current_agent_spotlight=" + current_agent_spotlight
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
        // __typename is never null here because the constructor checks it, so only the nullable
        // spotlight needs a null guard.
        return this.__typename.equals(that.__typename)
         && (this.current_agent_spotlight == null ? that.current_agent_spotlight == null : this.current_agent_spotlight.equals(that.current_agent_spotlight));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash is computed once and stored; the flag is set after the value so a reader that sees
      // true also sees the hash, since both are volatile.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiply-then-xor with 1000003 per field; for a null spotlight the second step xors in
        // 0.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (current_agent_spotlight == null) ? 0 : current_agent_spotlight.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.j<Sale> {
      /**
       * One nested mapper is reused for every read instead of being created per object.
       */
      final Current_agent_spotlight.Mapper current_agent_spotlightFieldMapper = new Current_agent_spotlight.Mapper();

      @Override
      public Sale map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        // The reader calls back into the nested mapper only when the object is present; a null
        // spotlight yields null without invoking it.
        final Current_agent_spotlight current_agent_spotlight = reader.e($responseFields[1], new l.c_2<Current_agent_spotlight>() {
          @Override
          public Current_agent_spotlight a(l reader) {
            return current_agent_spotlightFieldMapper.map(reader);
          }
        });
        return new Sale(__typename, current_agent_spotlight);
      }
    }
  }

  /**
   * Current agent spotlight for a sale
   */
  public static class Current_agent_spotlight {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Current_agent_spotlight(String __typename, String id) {
      this.__typename = com.apollographql.apollo.api.internal.q.b(__typename, "__typename == null");
      // Both fields are required in the schema, so equals and hashCode can call them without null
      // checks.
      this.id = com.apollographql.apollo.api.internal.q.b(id, "id == null");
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
          writer.e($responseFields[0], Current_agent_spotlight.this.__typename);
          writer.b((ResponseField.d_2) $responseFields[1], Current_agent_spotlight.this.id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Current_agent_spotlight{"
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
      if (o instanceof Current_agent_spotlight) {
        Current_agent_spotlight that = (Current_agent_spotlight) o;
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
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.j<Current_agent_spotlight> {
      @Override
      public Current_agent_spotlight map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        // The custom-scalar read returns Object; the ID adapter is expected to yield a String,
        // otherwise this cast fails.
        final String id = (String) reader.b((ResponseField.d_2) $responseFields[1]);
        return new Current_agent_spotlight(__typename, id);
      }
    }
  }

  /**
   * Data
   */
  public static class Data implements com.apollographql.apollo.api.l.a {
    static final ResponseField[] $responseFields;

    // The sale field takes its id argument from the sale_id variable
    static {
      // Builds the argument map {id: {kind: Variable, variableName: sale_id}}, telling the reader
      // to resolve the sale's id argument from the query variables at run time.
      p _valueMap = new p(1);
      p innerMap0 = new p(2);
      innerMap0.b("kind", "Variable");
      innerMap0.b("variableName", "sale_id");
      _valueMap.b("id", innerMap0.a());
      $responseFields = new ResponseField[] {
        ResponseField.g("sale", "sale", _valueMap.a(), false, Collections.emptyList())
      };
    }

    final Sale sale;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Sale sale) {
      this.sale = com.apollographql.apollo.api.internal.q.b(sale, "sale == null");
    }

    public Sale sale() {
      return this.sale;
    }

    @Override
    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          // sale is guaranteed non-null, so its marshaller is called directly.
          writer.c($responseFields[0], Data.this.sale.marshaller());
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

    public static final class Mapper implements com.apollographql.apollo.api.internal.j<Data> {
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

  public static final class Builder {
    private String sale_id;

    Builder() {
    }

    public Builder sale_id(String sale_id) {
      this.sale_id = sale_id;
      return this;
    }

    public AgentSpotlightQuery build() {
      // The builder defers the null check to build so sale_id can be set in any order; the
      // constructor repeats the same check.
      com.apollographql.apollo.api.internal.q.b(sale_id, "sale_id == null");
      return new AgentSpotlightQuery(sale_id);
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
    /**
     * Insertion-ordered so variables serialize in declaration order; transient because it only
     * mirrors sale_id.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String sale_id;

    Variables(String sale_id) {
      this.sale_id = sale_id;
      this.valueMap.put("sale_id", sale_id);
    }

    public String sale_id() {
      return sale_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returned read-only so callers cannot change the variables sent with the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.f_2 writer) {
          // Written as the ID custom type so the scalar adapters format it the way the server's
          // ID! variable expects.
          writer.b("sale_id", CustomType.ID, sale_id);
        }
      };
    }
  }
}
