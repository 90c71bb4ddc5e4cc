/*
 * Describes one GraphQL query that takes a sale id and fetches the sale's type name plus the type
 * name and id of its current agent spotlight, then turns the JSON reply into immutable value
 * objects. A caller builds the query with the constructor or the Builder, both of which reject a
 * null sale id and store it in Variables; composeRequestBody hands the whole query object to
 * OperationRequestBodyComposer, which reads the document, operation id and variables from it. The
 * parse methods run a reply through SimpleOperationResponseParser using Data.Mapper, which calls
 * Sale.Mapper, which calls Current_agent_spotlight.Mapper, following the nesting of the reply.
 * Each value class keeps a table of ResponseField descriptors that its mapper and marshaller index
 * by position, and caches its string form and hash code after first use.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.Response;
import com.galvedex.android.streeteasy.graphql.type.CustomType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.Buffer;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import okio.BufferedSource;
import java.io.IOException;

public final class AgentSpotlightQuery implements Query<AgentSpotlightQuery.Data, AgentSpotlightQuery.Data, AgentSpotlightQuery.Variables> {
  public static final String OPERATION_ID = "72bcb62648a0707c7f90d656ba93a068266c6adea8db3125e2a6e9343da4d907";

  /**
   * Minified once at class load. The selected fields must stay in step with the $responseFields
   * tables below, because the mappers read the reply through those descriptors rather than through
   * this text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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

  /**
   * The name returned here must agree with the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AgentSpotlight";
    }
  };

  private final Variables variables;

  /**
   * The null check runs before Variables is built, so a query object never exists without a sale
   * id.
   */
  public AgentSpotlightQuery(final String sale_id) {
    Utils.checkNotNull(sale_id, "sale_id == null");
    variables = new Variables(sale_id);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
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

  /**
   * Both the raw and wrapped data types are Data, so no conversion is needed and the same object
   * is returned.
   */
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
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Uses autoPersistQueries false and withQueryDocument true with default scalar adapters, so the
   * full query text goes into the body.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true,
        ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true,
        scalarTypeAdapters);
  }

  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer so they can be read as a BufferedSource, then delegates
   * to the source-based overload.
   */
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    final Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  public static class Sale {
    /**
     * Index 0 is a required __typename; index 1 is the spotlight, marked nullable by the true
     * flag. The marshaller and mapper both address these by index, so reordering the array means
     * changing both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("current_agent_spotlight", "current_agent_spotlight", null, true, Collections.emptyList())
    };

    final String __typename;

    final Current_agent_spotlight current_agent_spotlight;

    /**
     * Lazy caches for toString and hashCode. All data fields are final, so a cached value never
     * goes stale; two threads may both compute it, but they store the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Sale(String __typename, Current_agent_spotlight current_agent_spotlight) {
      // __typename is required while the spotlight may be null, matching the nullable flag in the
      // descriptor above.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Sale.this.__typename);
          // A missing spotlight is written as a null object instead of calling its marshaller,
          // which would fail on null.
          writer.writeObject($responseFields[1], Sale.this.current_agent_spotlight != null ? Sale.this.current_agent_spotlight.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sale{"
          + "__typename=" + __typename + ", "
          + "current_agent_spotlight=" + current_agent_spotlight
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
        // The spotlight comparison treats two nulls as equal and a null against a non-null as
        // unequal.
        return this.__typename.equals(that.__typename)
         && (this.current_agent_spotlight == null ? that.current_agent_spotlight == null : this.current_agent_spotlight.equals(that.current_agent_spotlight));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and, per field, multiplies by 1000003 then XORs in the field's hash, with a
      // null spotlight giving 0. For example, if both field hashes were 0 the result would be
      // 1000003 * 1000003 after int overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (current_agent_spotlight == null) ? 0 : current_agent_spotlight.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Sale> {
      /**
       * One child mapper is created per Sale.Mapper and reused for each spotlight it reads.
       */
      final Current_agent_spotlight.Mapper current_agent_spotlightFieldMapper = new Current_agent_spotlight.Mapper();

      @Override
      public Sale map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback hands the nested object's reader to the child mapper, so the spotlight's
        // own fields are read through its own descriptor table.
        final Current_agent_spotlight current_agent_spotlight = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Current_agent_spotlight>() {
          @Override
          public Current_agent_spotlight read(ResponseReader reader) {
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
    /**
     * Both fields are required; id is read and written through the ID custom scalar rather than as
     * a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Current_agent_spotlight(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A reply lacking either value is rejected here when the mapper builds the object.
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Current_agent_spotlight.this.__typename);
          // The cast is valid because forCustomType built this entry as a CustomTypeField, which
          // writeCustom requires.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Current_agent_spotlight.this.id);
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
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Current_agent_spotlight) {
        Current_agent_spotlight that = (Current_agent_spotlight) Response;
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

    public static final class Mapper implements ResponseFieldMapper<Current_agent_spotlight> {
      @Override
      public Current_agent_spotlight map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType yields an Object; the ID scalar is held as a String in this class, hence
        // the cast.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Current_agent_spotlight(__typename, id);
      }
    }
  }

  /**
   * Data
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields;

    // The sale field takes its id argument from the sale_id variable
    static {
      // The outer map holds the one argument, id; the inner map marks its value as a variable
      // reference named sale_id, which must equal the key Variables puts in its value map. The
      // constructor numbers are the expected entry counts.
      UnmodifiableMapBuilder _valueMap = new UnmodifiableMapBuilder(1);
      UnmodifiableMapBuilder innerMap0 = new UnmodifiableMapBuilder(2);
      innerMap0.put("kind", "Variable");
      innerMap0.put("variableName", "sale_id");
      _valueMap.put("id", innerMap0.build());
      // sale is declared non-null by the false flag, unlike the nested spotlight.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("sale", "sale", _valueMap.build(), false, Collections.emptyList())
      };
    }

    final Sale sale;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Sale sale) {
      // A reply whose sale is null fails here rather than yielding Data with a null field.
      this.sale = Utils.checkNotNull(sale, "sale == null");
    }

    public Sale sale() {
      return this.sale;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null check is needed because the constructor guarantees sale is set.
          writer.writeObject($responseFields[0], Data.this.sale.marshaller());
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
        return this.sale.equals(that.sale);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a single field the hash is 1000003 XOR the sale's hash; a sale hash of 0 gives
        // 1000003.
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
        // The callback passes the nested reader to the reused Sale.Mapper, which in turn reads the
        // spotlight.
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

  public static final class Builder {
    /**
     * May be set any number of times, with the last value kept; the null check is deferred to
     * build.
     */
    private String sale_id;

    Builder() {
    }

    public Builder sale_id(String sale_id) {
      this.sale_id = sale_id;
      return this;
    }

    public AgentSpotlightQuery build() {
      // Fails when sale_id was never set or was set to null, before any query is created.
      Utils.checkNotNull(sale_id, "sale_id == null");
      return new AgentSpotlightQuery(sale_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient and insertion-ordered; it holds the single sale_id entry that the query document
     * refers to by name.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String sale_id;

    Variables(String sale_id) {
      this.sale_id = sale_id;
      // The key must match the variable name in QUERY_DOCUMENT and in the argument map built for
      // the sale field.
      this.valueMap.put("sale_id", sale_id);
    }

    public String sale_id() {
      return sale_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables behind the query's
      // back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom type so the value goes through the ID scalar adapter,
          // matching the ID! type declared for the variable.
          writer.writeCustom("sale_id", CustomType.ID, sale_id);
        }
      };
    }
  }
}
