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
import com.apollographql.apollo.api.k;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.o;
import com.galvedex.android.streeteasy.graphql.type.ContactAgentErrorTypes;
import com.galvedex.android.streeteasy.graphql.type.ContactAgentInput;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

public final class AskQuestionMutation implements k<AskQuestionMutation.Data, AskQuestionMutation.Data, AskQuestionMutation.Variables> {
  /**
   * Sent as the persisted-query identifier when automatic persisted queries are used. It must
   * match the server's hash of the operation text, so it has to change whenever QUERY_DOCUMENT
   * changes.
   */
  public static final String OPERATION_ID = "ba93f51bf3091deb454bfd86cd76582fac8519c2069d23feb3e0581415275d15";

  /**
   * The operation text asks only for __typename and the errors branch, so a successful response
   * carries nothing but its type name.
   */
  public static final String QUERY_DOCUMENT = h_2.a(
    "mutation AskQuestion($input: ContactAgentInput!) {\n"
        + "  ask_question(input: $input) {\n"
        + "    __typename\n"
        + "    ... on ContactAgentErrors {\n"
        + "      errors {\n"
        + "        __typename\n"
        + "        type\n"
        + "        messages\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final m OPERATION_NAME = new m() {
    @Override
    public String name() {
      return "AskQuestion";
    }
  };

  private final AskQuestionMutation.Variables variables;

  public AskQuestionMutation(ContactAgentInput input) {
      // The input is required; a null value is rejected here before any variables are built.
      com.apollographql.apollo.api.internal.q.b(input, "input == null");
      this.variables = new Variables(input);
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
  public AskQuestionMutation.Data wrapData(AskQuestionMutation.Data data) {
    return data;
  }

  @Override
  public AskQuestionMutation.Variables variables() {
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

  public o<Data> parse(okio.h_2 source, ScalarTypeAdapters scalarTypeAdapters) {
    return n.b(source, this, scalarTypeAdapters);
  }

  /**
   * The bytes are copied into an in-memory buffer so the source-based overload can do the parsing.
   */
  public o<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) {
    f_2 buffer = new f_2();
    buffer.j1(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters, so only built-in scalar mappings apply.
   */
  public o<Data> parse(okio.h_2 source) {
    return parse(source, ScalarTypeAdapters.c);
  }

  public o<Data> parse(ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Without persisted-query hashing but with the full query document, so the server needs no
    // prior knowledge of the operation.
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ContactAgentInput input;

    Builder() {
    }

    public Builder input(ContactAgentInput input) {
      this.input = input;
      return this;
    }

    public AskQuestionMutation build() {
      // The builder allows input to be unset until build; a missing input fails here rather than
      // at request time.
      com.apollographql.apollo.api.internal.q.b(input, "input == null");
      return new AskQuestionMutation(input);
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
    /**
     * The map's insertion order follows the order in which variables are added, and the field is
     * transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ContactAgentInput input;

    Variables(ContactAgentInput input) {
      this.input = input;
      // The key must equal the variable name $input used in QUERY_DOCUMENT.
      this.valueMap.put("input", input);
    }

    public ContactAgentInput input() {
      return input;
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.f_2 writer) {
          // The input object writes its own fields through its marshaller, under the same "input"
          // key.
          writer.c("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variable set cannot be changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The overall Ask a Question Agent Mutation it returns is either a Payload(success) or a Errors(failure)
   *
   * @see Ask_question
   */
  public static class Data implements com.apollographql.apollo.api.l.a {
    /**
     * The argument map makes the field's input argument point at the operation variable named
     * "input", matching $input in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.g("ask_question", "ask_question", new p<String, Object>(1)
        .b("input", new p<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "input")
        .a())
      .a(), false, Collections.<ResponseField.c_2>emptyList())
    };

    final Ask_question ask_question;

    /**
     * The string, hash code and memo flag are cached lazily. They are volatile so a value computed
     * on one thread is seen by others; a race only repeats the same computation.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Ask_question ask_question) {
      this.ask_question = com.apollographql.apollo.api.internal.q.b(ask_question, "ask_question == null");
    }

    /**
     * The result of the ask_question mutation
     */
    public Ask_question ask_question() {
      return this.ask_question;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.c($responseFields[0], ask_question.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Building the string once is enough because every field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "ask_question=" + ask_question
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
        // The field is never null because the constructor rejects null, so equals can be called on
        // it directly.
        return this.ask_question.equals(that.ask_question);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiply-then-XOR with the prime 1000003 for each field in order. A single field gives
        // 1000003 ^ ask_question.hashCode().
        h *= 1000003;
        h ^= ask_question.hashCode();
        $hashCode = h;
        // The flag is set after the value is stored, so a reader that sees the flag also sees the
        // hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Data> {
      final Ask_question.Mapper ask_questionFieldMapper = new Ask_question.Mapper();

      @Override
      public Data map(l reader) {
        // The ask_question object is handed to the nested mapper, which chooses between the errors
        // and payload shapes. A null result is rejected by the Data constructor.
        final Ask_question ask_question = reader.e($responseFields[0], new l.c_2<Ask_question>() {
          @Override
          public Ask_question a(l reader) {
            return ask_questionFieldMapper.map(reader);
          }
        });
        return new Data(ask_question);
      }
    }
  }

  /**
   * The Ask a Agent Mutation invokes one of the following types of Ask_question as a return
   *
   * @see AsContactAgentPayload
   * @see AsContactAgentErrors
   */
  public interface Ask_question {
    String __typename();

    com.apollographql.apollo.api.internal.k marshaller();

    final class Mapper implements j<Ask_question> {
      /**
       * The single field carries a type condition listing only ContactAgentErrors, which is what
       * lets the reader skip the errors mapper for every other __typename.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.d("__typename", "__typename", Arrays.asList(new ResponseField.c_2[] {
            ResponseField.c_2.b(new String[] {"ContactAgentErrors"})
          }))
      };

      final AsContactAgentErrors.Mapper asContactAgentErrorsFieldMapper = new AsContactAgentErrors.Mapper();

      final AsContactAgentPayload.Mapper asContactAgentPayloadFieldMapper = new AsContactAgentPayload.Mapper();

      @Override
      public Ask_question map(l reader) {
        // Only the ContactAgentErrors branch is tried first; a null result means the __typename
        // did not match that condition, so the response is mapped as the payload case.
        AsContactAgentErrors asContactAgentErrors = reader.d($responseFields[0], new l.c_2<AsContactAgentErrors>() {
          @Override
          public AsContactAgentErrors a(l reader) {
            return asContactAgentErrorsFieldMapper.map(reader);
          }
        });
        if (asContactAgentErrors != null) {
          return asContactAgentErrors;
        }
        // Fallback for any __typename other than ContactAgentErrors, including types the client
        // does not know; only __typename is read, so no error details survive.
        return asContactAgentPayloadFieldMapper.map(reader);
      }
    }
  }

  /**
   * The Ask a Question Agent mutation when it returns a Payload(success)
   */
  public static class AsContactAgentPayload implements Ask_question {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList())
    };

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContactAgentPayload(String __typename) {
      this.__typename = com.apollographql.apollo.api.internal.q.b(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsContactAgentPayload{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContactAgentPayload) {
        AsContactAgentPayload that = (AsContactAgentPayload) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<AsContactAgentPayload> {
      @Override
      public AsContactAgentPayload map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        return new AsContactAgentPayload(__typename);
      }
    }
  }

  /**
   * The Ask a Question Agent mutation when it returns a Errors(errors)
   */
  public static class AsContactAgentErrors implements Ask_question {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()),
      ResponseField.f("errors", "errors", null, false, Collections.<ResponseField.c_2>emptyList())
    };

    final String __typename;

    final List<Error> errors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContactAgentErrors(String __typename, List<Error> errors) {
      this.__typename = com.apollographql.apollo.api.internal.q.b(__typename, "__typename == null");
      this.errors = com.apollographql.apollo.api.internal.q.b(errors, "errors == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public List<Error> errors() {
      return this.errors;
    }

    @Override
    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          // The type name is written first, followed by the errors list, mirroring the order of
          // $responseFields.
          writer.e($responseFields[0], __typename);
          writer.h($responseFields[1], errors, new com.apollographql.apollo.api.internal.m.b_2() {
            @Override
            public void a(List list, com.apollographql.apollo.api.internal.m.a listItemWriter) {
              // The cast is unchecked; the list passed in is always this object's errors list.
              for (Error item : (List<Error>) list) {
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
        $toString = "AsContactAgentErrors{"
          + "__typename=" + __typename + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContactAgentErrors) {
        AsContactAgentErrors that = (AsContactAgentErrors) o;
        return this.__typename.equals(that.__typename)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // The fields are folded in declaration order, so reordering these steps changes the hash
        // values.
        h *= 1000003;
        h ^= errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<AsContactAgentErrors> {
      final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public AsContactAgentErrors map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final List<Error> errors = reader.a($responseFields[1], new l.b_2<Error>() {
          @Override
          public Error a(l.a reader) {
            return reader.c(new l.c_2<Error>() {
              @Override
              public AskQuestionMutation.Error a(l reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        // Both values are required by the constructor; an absent errors list fails here, while an
        // empty list is accepted.
        return new AsContactAgentErrors(__typename,errors);
      }
    }
  }

  public static class Error {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()),
      ResponseField.h("type", "type", null, false, Collections.<ResponseField.c_2>emptyList()),
      ResponseField.f("messages", "messages", null, false, Collections.<ResponseField.c_2>emptyList())
    };

    final String __typename;

    final ContactAgentErrorTypes type;

    final List<String> messages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Error(String __typename, ContactAgentErrorTypes type,
        List<String> messages) {
      this.__typename = com.apollographql.apollo.api.internal.q.b(__typename, "__typename == null");
      this.type = com.apollographql.apollo.api.internal.q.b(type, "type == null");
      this.messages = com.apollographql.apollo.api.internal.q.b(messages, "messages == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ContactAgentErrorTypes type() {
      return this.type;
    }

    /**
     * List of error messages
     */
    public List<String> messages() {
      return this.messages;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          // The enum is written through its raw value, the form the server uses, rather than the
          // Java constant name.
          writer.e($responseFields[1], type.rawValue());
          writer.h($responseFields[2], messages, new com.apollographql.apollo.api.internal.m.b_2() {
            @Override
            public void a(List list, com.apollographql.apollo.api.internal.m.a listItemWriter) {
              for (String item : (List<String>) list) {
                // Each message is written as a plain string list item; null items are passed
                // through unchanged.
                listItemWriter.a((String) item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "messages=" + messages
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && this.messages.equals(that.messages);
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
        h ^= type.hashCode();
        h *= 1000003;
        h ^= messages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Error> {
      @Override
      public Error map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String typeStr = reader.h($responseFields[1]);
        // A type string not known to ContactAgentErrorTypes goes through safeValueOf rather than
        // valueOf. A missing type gives null, and the Error constructor then rejects it.
        final ContactAgentErrorTypes type = typeStr != null ? ContactAgentErrorTypes.safeValueOf(typeStr) : null;
        final List<String> messages = reader.a($responseFields[2], new l.b_2<String>() {
          @Override
          public String a(l.a reader) {
            // Reads each list entry as a string; the element reader decides how a null entry is
            // handled.
            return reader.b();
          }
        });
        // Every argument is required by the constructor, so a response with no __typename, type or
        // messages fails here instead of yielding a partial Error.
        return new Error(__typename, type, messages);
      }
    }
  }
}
