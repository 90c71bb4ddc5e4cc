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
import java.util.List;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

public final class ClaimDealMutation implements k<ClaimDealMutation.Data, ClaimDealMutation.Data, ClaimDealMutation.Variables> {
  /**
   * This id goes in request bodies that send the operation id instead of the query text. It must
   * stay paired with QUERY_DOCUMENT as written.
   */
  public static final String OPERATION_ID = "1c16795facc08f7cb42ef087cc7005cb6ca1a91d8dac986801cb5da2870d12cf";

  /**
   * The selection set here must match the field arrays and mappers below: claim_closing, then
   * closing, then buyers_agents with name and user_id.
   */
  public static final String QUERY_DOCUMENT = h_2.a(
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

  public static final m OPERATION_NAME = new m() {
    public String name() {
      return "ClaimDealMutation";
    }
  };

  private final ClaimDealMutation.Variables variables;

  /**
   * closing_id is passed to q.b with the message "closing_id == null" before any Variables object
   * is built.
   */
  public ClaimDealMutation(String closing_id) {
    q.b(closing_id, "closing_id == null");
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
  public m name() {
    return OPERATION_NAME;
  }

  @Override
  public j<ClaimDealMutation.Data> responseFieldMapper() {
    return new ClaimDealMutation.Data.Mapper();
  }

  /**
   * The shorter overloads pass withQueryDocument = false and withOperationId = true. The body then
   * carries OPERATION_ID but not QUERY_DOCUMENT.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument,
      boolean withOperationId, ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, withQueryDocument, withOperationId, scalarTypeAdapters);
  }

  /**
   * This is the same as the ScalarTypeAdapters overload, but uses ScalarTypeAdapters.c.
   */
  public ByteString composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  public o<Data> parse(okio.h_2 source,
      ScalarTypeAdapters scalarTypeAdapters) {
    return n.b(source, this, scalarTypeAdapters);
  }

  public o<Data> parse(okio.h_2 source) {
    return parse(source, ScalarTypeAdapters.c);
  }

  public o<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The bytes are copied into a new buffer so they can be parsed through the source-based
    // overload.
    f_2 buffer = new f_2();
    buffer.j1(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public o<Data> parse(ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String closing_id;

    Builder() {
    }

    public Builder closing_id(String closing_id) {
      this.closing_id = closing_id;
      return this;
    }

    /**
     * The builder leaves closing_id unset until build. It is passed to q.b here, and the
     * constructor passes it again.
     */
    public ClaimDealMutation build() {
      q.b(closing_id, "closing_id == null");
      return new ClaimDealMutation(closing_id);
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
    private final String closing_id;

    /**
     * The map is filled once in the constructor with the single key "closing_id". It is handed out
     * only as an unmodifiable view, so callers cannot add or change entries.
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
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.f_2 writer) {
          // The variable is written under the same name that QUERY_DOCUMENT declares as
          // $closing_id, typed as CustomType.ID.
          writer.b("closing_id", CustomType.ID, closing_id);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements com.apollographql.apollo.api.l.a {
    /**
     * The argument map sends closing_id as a reference to the operation variable (kind
     * "Variable"), not as a literal, so its value comes from Variables at request time.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.g("claim_closing", "claim_closing", new p(1)
        .b("input", new p(1)
          .b("closing_id", new p(2)
            .b("kind", "Variable")
            .b("variableName", "closing_id")
          .a()
          )
        .a()
        )
      .a(), false, Collections.emptyList())
    };

    final Claim_closing claim_closing;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * claim_closing is declared non-optional, so it is passed to q.b with a "claim_closing ==
     * null" message.
     */
    public Data(Claim_closing claim_closing) {
      this.claim_closing = q.b(claim_closing, "claim_closing == null");
    }

    public Claim_closing claim_closing() {
      return this.claim_closing;
    }

    @Override
    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.c($responseFields[0], claim_closing.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and cached, because every field it reads is final.
      if ($toString == null) {
        $toString = "Data{"
          + "claim_closing=" + claim_closing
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
        // claim_closing is never null here, since the constructor passes it to q.b. No null guard
        // is used.
        return this.claim_closing.equals(that.claim_closing);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is cached after the first call. All inputs are final fields, so a thread that
      // recomputes it before seeing the flag gets the same value. For example, h starts at 1 and
      // is multiplied by 1000003, giving 1000003, before the child hash is XORed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= claim_closing.hashCode();
        // The hash is stored before the flag is set, so a reader that sees the flag as true finds
        // the value already written.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Data> {
      final Claim_closing.Mapper claim_closingFieldMapper = new Claim_closing.Mapper();

      @Override
      public ClaimDealMutation.Data map(l reader) {
        final Claim_closing claim_closing = reader.e($responseFields[0], new l.c_2<Claim_closing>() {
          @Override
          public Claim_closing a(l reader) {
            return claim_closingFieldMapper.map(reader);
          }
        });
        return new Data(claim_closing);
      }
    }
  }

  /**
   * This holds the claim_closing payload: its type name and the closing that was claimed.
   */
  public static class Claim_closing {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.g("closing", "closing", null, false, Collections.emptyList())
    };

    final String __typename;

    final Closing closing;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are non-optional in $responseFields and are passed to q.b.
     */
    public Claim_closing(String __typename, Closing closing) {
      this.__typename = q.b(__typename, "__typename == null");
      this.closing = q.b(closing, "closing == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Closing closing() {
      return this.closing;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          writer.c($responseFields[1], closing.marshaller());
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Claim_closing) {
        // Two objects are equal only when both the type name and the nested closing match. This
        // follows the same fields that hashCode mixes.
        Claim_closing that = (Claim_closing) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= closing.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Claim_closing> {
      final Closing.Mapper closingFieldMapper = new Closing.Mapper();

      @Override
      public ClaimDealMutation.Claim_closing map(l reader) {
        // Fields are read by their index in $responseFields. The marshaller writes with the same
        // indexes, so reordering the array changes both reading and writing.
        final String __typename = reader.h($responseFields[0]);
        final Closing closing = reader.e($responseFields[1], new l.c_2<Closing>() {
          @Override
          public Closing a(l reader) {
            return closingFieldMapper.map(reader);
          }
        });
        return new Claim_closing(__typename, closing);
      }
    }
  }

  /**
   * This is the claimed closing. Only its type name and buyers' agents are selected.
   */
  public static class Closing {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.f("buyers_agents", "buyers_agents", null, true, Collections.emptyList())
    };

    final String __typename;

    final List<Buyers_agent> buyers_agents;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Closing(String __typename, List<Buyers_agent> buyers_agents) {
      this.__typename = q.b(__typename, "__typename == null");
      // There is no null check here, unlike __typename, because buyers_agents is declared optional
      // in $responseFields.
      this.buyers_agents = buyers_agents;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Buyers_agent> buyers_agents() {
      return this.buyers_agents;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          // The list marshaller writes each agent with that agent's own marshaller, keeping the
          // order the list holds.
          writer.h($responseFields[1], buyers_agents, new com.apollographql.apollo.api.internal.m.b_2() {
            @Override
            public void a(List items, com.apollographql.apollo.api.internal.m.a listItemWriter) {
              for (Buyers_agent item : (List<Buyers_agent>) items) {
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
        $toString = "Closing{"
          + "__typename=" + __typename + ", "
          + "buyers_agents=" + buyers_agents
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Closing) {
        Closing that = (Closing) o;
        // The list comparison uses List.equals, so agent order matters for equality.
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
        // buyers_agents is the one nullable field in this response. A null list hashes as 0, and
        // equals treats two null lists as equal, so a null never reaches a method call.
        h ^= (buyers_agents == null) ? 0 : buyers_agents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Closing> {
      final Buyers_agent.Mapper buyers_agentFieldMapper = new Buyers_agent.Mapper();

      @Override
      public ClaimDealMutation.Closing map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        // Each list element is read as a nested object and mapped by the one shared Buyers_agent
        // mapper.
        final List<Buyers_agent> buyers_agents = reader.a($responseFields[1], new l.b_2<Buyers_agent>() {
          @Override
          public Buyers_agent a(l.a reader) {
            return reader.c(new l.c_2<Buyers_agent>() {
              @Override
              public Buyers_agent a(l reader) {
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
   * passes each one to q.b.
   */
  public static class Buyers_agent {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("name", "name", null, false, Collections.emptyList()),
      ResponseField.b("user_id", "user_id", null, false, CustomType.ID, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final String user_id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The argument order is __typename, name, user_id, the same order the mapper reads them in.
     */
    public Buyers_agent(String __typename, String name, String user_id) {
      this.__typename = q.b(__typename, "__typename == null");
      this.name = q.b(name, "name == null");
      this.user_id = q.b(user_id, "user_id == null");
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

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          writer.e($responseFields[1], name);
          writer.b((ResponseField.d_2) $responseFields[2], user_id);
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Buyers_agent) {
        Buyers_agent that = (Buyers_agent) o;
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

    public static final class Mapper implements j<Buyers_agent> {
      @Override
      public ClaimDealMutation.Buyers_agent map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String name = reader.h($responseFields[1]);
        // user_id is declared with CustomType.ID, so it goes through the custom-scalar path and is
        // cast back to String. The marshaller writes it with the same cast.
        final String user_id = (String) reader.b((ResponseField.d_2) $responseFields[2]);
        return new Buyers_agent(__typename, name, user_id);
      }
    }
  }
}
