/*
 * Builds the Apollo GraphQL mutation that claims a closing by its id, and maps the reply into a
 * tree of immutable objects: Data, then Claim_closing, then Closing, then a list of Buyers_agent.
 * A caller makes an instance from the constructor or the Builder, and that also creates the
 * Variables holding closing_id. composeRequestBody turns the operation into a request body, and
 * parse runs the reply through SimpleOperationResponseParser, which uses Data.Mapper. Each nested
 * Mapper reads its fields in $responseFields order and hands nested objects to the next Mapper
 * down. Each marshaller writes the same fields back out in that order, and each model class caches
 * its toString and hashCode.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.galvedex.android.streeteasy.graphql.type.CustomType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;
import okio.Buffer;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.BufferedSource;
import java.io.IOException;

public final class ClaimDealMutation implements Mutation<ClaimDealMutation.Data, ClaimDealMutation.Data, ClaimDealMutation.Variables> {
  /**
   * Fixed identifier returned by operationId. The default composeRequestBody overloads pass
   * withOperationId true and withQueryDocument false, so by default this id is sent in place of
   * the query text.
   */
  public static final String OPERATION_ID = "1c16795facc08f7cb42ef087cc7005cb6ca1a91d8dac986801cb5da2870d12cf";

  /**
   * Minified once, when the class loads. The selection set must stay in step with the
   * $responseFields arrays below, because the mappers read fields by those names. Adding a field
   * here means adding it to the matching nested class as well.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ClaimDealMutation($closing_id: ID!) {\n"
        + "  claim_closing(input: {closing_id: $closing_id}) {\n"
        + "    __typename\n"
        + "    closing {\n"
        + "      __typename\n"
        + "      buyers_agents {\n"
        + "        __typename\n"
        + "        name\n"
        + "        user_id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "ClaimDealMutation";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * instance carries the same closing_id.
   */
  private final ClaimDealMutation.Variables variables;

  /**
   * closing_id is passed to Utils.checkNotNull with the message "closing_id == null" before any Variables object
   * is built.
   */
  public ClaimDealMutation(String closing_id) {
    Utils.checkNotNull(closing_id, "closing_id == null");
    variables = new ClaimDealMutation.Variables(closing_id);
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
  public ClaimDealMutation.Data wrapData(ClaimDealMutation.Data data) {
    return data;
  }

  @Override
  public ClaimDealMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<ClaimDealMutation.Data> responseFieldMapper() {
    // A fresh Data.Mapper is returned on each call. Building one also builds the Claim_closing,
    // Closing and Buyers_agent mappers it holds in fields.
    return new ClaimDealMutation.Data.Mapper();
  }

  /**
   * Passes withQueryDocument false and withOperationId true, so the body carries OPERATION_ID and
   * the variables but not QUERY_DOCUMENT.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument,
      boolean withOperationId, ScalarTypeAdapters scalarTypeAdapters) {
    // The caller picks both flags. Passing withQueryDocument true sends the full query text.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withOperationId, scalarTypeAdapters);
  }

  /**
   * This is the same as the ScalarTypeAdapters overload, but uses ScalarTypeAdapters.DEFAULT.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser is given this operation, which supplies the field mapper and the variables used
    // to read the reply.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into an okio Buffer, which is itself a BufferedSource, so the
    // BufferedSource overload does the parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gives a second way to build the operation. closing_id stays null until its setter is called,
   * and a later call replaces the earlier value.
   */
  public static final class Builder {
    private String closing_id;

    Builder() {
    }

    /**
     * Accepts null without complaint. A missing id is rejected only when build is called.
     */
    public Builder closing_id(String closing_id) {
      this.closing_id = closing_id;
      return this;
    }

    /**
     * The builder leaves closing_id unset until build. It is passed to Utils.checkNotNull here, and the
     * constructor passes it again.
     */
    public ClaimDealMutation build() {
      Utils.checkNotNull(closing_id, "closing_id == null");
      return new ClaimDealMutation(closing_id);
    }
  }

  /**
   * Holds the id twice: as a field read by the marshaller, and in valueMap for the map view. Both
   * are set only in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final String closing_id;

    /**
     * A LinkedHashMap keeps entries in insertion order, and it only ever holds the single
     * closing_id key. Being transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(String closing_id) {
      this.closing_id = closing_id;
      this.valueMap.put("closing_id", closing_id);
    }

    public String closing_id() {
      return closing_id;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as CustomType.ID, so the value goes through the ID adapter in the
          // ScalarTypeAdapters given to composeRequestBody, not through the plain string path.
          writer.writeCustom("closing_id", CustomType.ID, closing_id);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Each call wraps the same backing map in a fresh read-only view, so callers cannot add or
      // change variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares one non-optional object field, claim_closing. Its argument map nests input, then
     * closing_id, then kind Variable with variableName closing_id, so the argument is resolved
     * from the variable named closing_id rather than from a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("claim_closing", "claim_closing", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(1)
          .put("closing_id", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "closing_id")
          .build()
          )
        .build()
        )
      .build(), false, Collections.emptyList())
    };

    final Claim_closing claim_closing;

    /**
     * Cached toString text. Being volatile, a value written by one thread is seen by others. A
     * race only means the same string is built twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can legitimately be 0, so $hashCode alone
     * cannot tell whether it has been computed yet.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * claim_closing is declared non-optional, so it is passed to Utils.checkNotNull with a "claim_closing ==
     * null" message.
     */
    public Data(Claim_closing claim_closing) {
      this.claim_closing = Utils.checkNotNull(claim_closing, "claim_closing == null");
    }

    public Claim_closing claim_closing() {
      return this.claim_closing;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the single field and delegates the nested object's contents to Claim_closing's
          // own marshaller.
          writer.writeObject($responseFields[0], claim_closing.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "claim_closing=" + claim_closing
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
        // claim_closing is never null here, since the constructor passes it to Utils.checkNotNull. No null guard
        // is used.
        return this.claim_closing.equals(that.claim_closing);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Not synchronized, so two threads may both compute the hash. Both reach the same value, so
      // the race is harmless.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starting from h = 1, the multiply gives 1000003. XOR with the child hash follows, so a
        // child hash of 0 leaves h at 1000003.
        h *= 1000003;
        h ^= claim_closing.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every object that mapper reads.
       */
      final Claim_closing.Mapper claim_closingFieldMapper = new Claim_closing.Mapper();

      @Override
      public ClaimDealMutation.Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the nested claim_closing object. If the result
        // comes back null, the Data constructor's checkNotNull rejects it.
        final Claim_closing claim_closing = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Claim_closing>() {
          @Override
          public Claim_closing read(ResponseReader reader) {
            return claim_closingFieldMapper.map(reader);
          }
        });
        return new Data(claim_closing);
      }
    }
  }

  public static class Claim_closing {
    /**
     * Index 0 is __typename and index 1 is closing, and both are non-optional. The marshaller and
     * the mapper below reach them by these indexes, so their order must not change.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("closing", "closing", null, false, Collections.emptyList())
    };

    final String __typename;

    final Closing closing;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are non-optional in $responseFields and are passed to Utils.checkNotNull.
     */
    public Claim_closing(String __typename, Closing closing) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.closing = Utils.checkNotNull(closing, "closing == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Closing closing() {
      return this.closing;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The closing field is written through Closing's marshaller, which in turn writes the
          // buyers_agents list.
          writer.writeObject($responseFields[1], closing.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Claim_closing{"
          + "__typename=" + __typename + ", "
          + "closing=" + closing
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Claim_closing) {
        Claim_closing that = (Claim_closing) Response;
        // Neither field needs a null guard, since the constructor rejects nulls for both.
        return this.__typename.equals(that.__typename)
          && this.closing.equals(that.closing);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The pattern chains across fields. With the __typename hash a and the closing hash b, the
        // result is ((1000003 ^ a) * 1000003) ^ b, and the int overflow simply wraps.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= closing.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Claim_closing> {
      final Closing.Mapper closingFieldMapper = new Closing.Mapper();

      @Override
      public ClaimDealMutation.Claim_closing map(ResponseReader reader) {
        // Fields are read in the same order as $responseFields. The typename names the concrete
        // GraphQL type of the object.
        final String __typename = reader.readString($responseFields[0]);
        final Closing closing = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Closing>() {
          @Override
          public Closing read(ResponseReader reader) {
            return closingFieldMapper.map(reader);
          }
        });
        return new Claim_closing(__typename, closing);
      }
    }
  }

  public static class Closing {
    /**
     * buyers_agents is flagged optional, unlike every other field in this file, so a null list is
     * a valid value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("buyers_agents", "buyers_agents", null, true, Collections.emptyList())
    };

    final String __typename;

    final List<Buyers_agent> buyers_agents;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Closing(String __typename, List<Buyers_agent> buyers_agents) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // No checkNotNull is applied here, which matches the optional flag. The list is stored as
      // passed and is not copied.
      this.buyers_agents = buyers_agents;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Buyers_agent> buyers_agents() {
      return this.buyers_agents;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is written through its own marshaller as a nested object. The cast is
          // unchecked because ListWriter receives a raw List.
          writer.writeList($responseFields[1], buyers_agents, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Buyers_agent item : (List<Buyers_agent>) items) {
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
        $toString = "Closing{"
          + "__typename=" + __typename + ", "
          + "buyers_agents=" + buyers_agents
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Closing) {
        Closing that = (Closing) Response;
        // A null-safe comparison is used because only this list may be null: two null lists are
        // equal, and a null list never equals a non-null one.
        return this.__typename.equals(that.__typename)
          && (this.buyers_agents == null ? that.buyers_agents == null : this.buyers_agents.equals(that.buyers_agents));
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
        // A null list contributes 0 to the XOR, so it leaves the multiplied value unchanged.
        h ^= (buyers_agents == null) ? 0 : buyers_agents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Closing> {
      final Buyers_agent.Mapper buyers_agentFieldMapper = new Buyers_agent.Mapper();

      @Override
      public ClaimDealMutation.Closing map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader callback runs once per element. Each element is read as an object and
        // turned into a Buyers_agent by the shared buyers_agentFieldMapper.
        final List<Buyers_agent> buyers_agents = reader.readList($responseFields[1], new ResponseReader.ListReader<Buyers_agent>() {
          @Override
          public Buyers_agent read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Buyers_agent>() {
              @Override
              public Buyers_agent read(ResponseReader reader) {
                return buyers_agentFieldMapper.map(reader);
              }
            });
          }
        });
        return new Closing(__typename, buyers_agents);
      }
    }
  }

  /**
   * This is one buyer's agent. All three fields are declared non-optional, and the constructor
   * passes each one to Utils.checkNotNull.
   */
  public static class Buyers_agent {
    /**
     * user_id is declared through forCustomType with CustomType.ID. That is why index 2 can be
     * cast to ResponseField.CustomTypeField in both the marshaller and the mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forCustomType("user_id", "user_id", null, false, CustomType.ID, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final String user_id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Buyers_agent(String __typename, String name, String user_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String user_id() {
      return this.user_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // The cast is valid only while index 2 stays the forCustomType entry. Reordering
          // $responseFields would break it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], user_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Buyers_agent{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "user_id=" + user_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Buyers_agent) {
        Buyers_agent that = (Buyers_agent) Response;
        // All three fields take part in equality with no null guards, because the constructor
        // rejects null for each of them.
        return this.__typename.equals(that.__typename)
          && this.name.equals(that.name)
          && this.user_id.equals(that.user_id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Three rounds of multiply-then-XOR. Swapping two fields' values generally changes the
        // hash, because each earlier field is multiplied once more than the later ones.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= user_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Buyers_agent> {
      @Override
      public ClaimDealMutation.Buyers_agent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // readCustomType returns an Object decoded through the ID adapter. The cast assumes that
        // adapter yields a String.
        final String user_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // A missing name or user_id stops construction here through checkNotNull, rather than
        // producing a partly filled agent.
        return new Buyers_agent(__typename, name, user_id);
      }
    }
  }
}
