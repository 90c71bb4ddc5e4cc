/*
 * Defines the AskQuestion GraphQL mutation for the Apollo client: it carries one ContactAgentInput
 * variable, supplies the minified query document, operation id and name, and composes request
 * bodies and parses responses. Callers build it through the constructor or Builder, both of which
 * wrap the input in Variables, whose marshaller writes the input when a request body is composed.
 * Parsing runs Data.Mapper, which reads the ask_question object and passes it to
 * Ask_question.Mapper; that mapper returns AsContactAgentErrors when the typename matches
 * ContactAgentErrors and AsContactAgentPayload otherwise, with each error item mapped by
 * Error.Mapper. Every response class computes its toString and hashCode once and reuses the cached
 * result.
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
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.galvedex.android.streeteasy.graphql.type.ContactAgentErrorTypes;
import com.galvedex.android.streeteasy.graphql.type.ContactAgentInput;

import java.util.Arrays;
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
import com.apollographql.apollo.api.internal.Utils;
import okio.BufferedSource;
import java.io.IOException;

public final class AskQuestionMutation implements Mutation<AskQuestionMutation.Data, AskQuestionMutation.Data, AskQuestionMutation.Variables> {
  /**
   * Returned unchanged by operationId(); the composeRequestBody overloads hand this operation to
   * OperationRequestBodyComposer, which can read it from there.
   */
  public static final String OPERATION_ID = "ba93f51bf3091deb454bfd86cd76582fac8519c2069d23feb3e0581415275d15";

  /**
   * Minified once at class load. The __typename selections feed the typename reads in the mappers,
   * and the inline fragment on ContactAgentErrors is the same type that Ask_question.Mapper tests
   * for.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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

  /**
   * Holds the same name that the mutation document declares.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AskQuestion";
    }
  };

  private final AskQuestionMutation.Variables variables;

  public AskQuestionMutation(ContactAgentInput input) {
      // Rejecting null here means Variables, and so every request body built from this operation,
      // always holds a non-null input.
      Utils.checkNotNull(input, "input == null");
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
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper per call; it builds its child mappers as fields, so one parse reuses them for
    // nested objects.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser drives responseFieldMapper() on this operation, so the result shape comes from
    // Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // okio's Buffer is a BufferedSource, so copying the bytes into it lets this overload reuse the
    // source-based parse.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters, so only built-in scalar handling applies.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
    // full query document rather than relying on a persisted id alone.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging object; input may be set any number of times and the last value wins when
   * build() runs.
   */
  public static final class Builder {
    private ContactAgentInput input;

    Builder() {
    }

    public Builder input(ContactAgentInput input) {
      this.input = input;
      return this;
    }

    public AskQuestionMutation build() {
      // Fails at build time with "input == null" when input() was never called or was given null.
      Utils.checkNotNull(input, "input == null");
      return new AskQuestionMutation(input);
    }
  }

  /**
   * Holds the operation's single variable both as a typed field and as a name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order; transient keeps the map out of Java serialization.
     * valueMap() exposes it only through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ContactAgentInput input;

    Variables(ContactAgentInput input) {
      this.input = input;
      // The key must match the $input variable in the document and the variableName in Data's
      // field arguments, or the argument cannot be resolved.
      this.valueMap.put("input", input);
    }

    public ContactAgentInput input() {
      return input;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Called when a request body is composed; it writes the input object under "input" by
      // delegating to ContactAgentInput's own marshaller.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The overall Ask a Question Agent Mutation it returns is either a Payload(success) or a Errors(failure)
   *
   * @see Ask_question
   */
  public static class Data implements Operation.Data {
    /**
     * One non-optional object field. Its argument map records that the input argument comes from
     * the operation variable named input rather than a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("ask_question", "ask_question", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final Ask_question ask_question;

    /**
     * Lazily built cache for toString; volatile makes a written value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not be told apart from "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Ask_question ask_question) {
      // A null ask_question is rejected, so a response without that object fails when Data.Mapper
      // builds the result.
      this.ask_question = Utils.checkNotNull(ask_question, "ask_question == null");
    }

    /**
     * The result of the ask_question mutation
     */
    public Ask_question ask_question() {
      return this.ask_question;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the object through the concrete variant's marshaller, so the written shape
          // depends on whether it is a payload or an errors value.
          writer.writeObject($responseFields[0], ask_question.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused; two threads calling first at the same time may each build
      // an equal string.
      if ($toString == null) {
        $toString = "Data{"
          + "ask_question=" + ask_question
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
        return this.ask_question.equals(that.ask_question);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: h becomes 1 * 1000003 = 1000003; if ask_question's hash were 5, XOR
        // gives 1000006, which is stored and returned on later calls.
        int h = 1;
        h *= 1000003;
        h ^= ask_question.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Ask_question.Mapper ask_questionFieldMapper = new Ask_question.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader resolves the field from $responseFields[0] and hands its nested reader to the
        // shared child mapper.
        final Ask_question ask_question = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Ask_question>() {
          @Override
          public Ask_question read(ResponseReader reader) {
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

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Ask_question> {
      /**
       * A fragment field gated by a type condition; readFragment yields null when the object's
       * __typename is not ContactAgentErrors.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {"ContactAgentErrors"})
          }))
      };

      final AsContactAgentErrors.Mapper asContactAgentErrorsFieldMapper = new AsContactAgentErrors.Mapper();

      final AsContactAgentPayload.Mapper asContactAgentPayloadFieldMapper = new AsContactAgentPayload.Mapper();

      @Override
      public Ask_question map(ResponseReader reader) {
        // The errors variant is tried first because it is the only one with a type condition to
        // test.
        AsContactAgentErrors asContactAgentErrors = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContactAgentErrors>() {
          @Override
          public AsContactAgentErrors read(ResponseReader reader) {
            return asContactAgentErrorsFieldMapper.map(reader);
          }
        });
        if (asContactAgentErrors != null) {
          return asContactAgentErrors;
        }
        // Any other typename, including one this code does not know, falls through to the payload
        // variant, which keeps only __typename.
        return asContactAgentPayloadFieldMapper.map(reader);
      }
    }
  }

  /**
   * The Ask a Question Agent mutation when it returns a Payload(success)
   */
  public static class AsContactAgentPayload implements Ask_question {
    /**
     * The payload variant selects nothing but its typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContactAgentPayload(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof AsContactAgentPayload) {
        AsContactAgentPayload that = (AsContactAgentPayload) Response;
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

    public static final class Mapper implements ResponseFieldMapper<AsContactAgentPayload> {
      @Override
      public AsContactAgentPayload map(ResponseReader reader) {
        // Reads the typename; a missing one fails the constructor's not-null check.
        final String __typename = reader.readString($responseFields[0]);
        return new AsContactAgentPayload(__typename);
      }
    }
  }

  /**
   * The Ask a Question Agent mutation when it returns a Errors(errors)
   */
  public static class AsContactAgentErrors implements Ask_question {
    /**
     * Order matters: the marshaller and mapper index this array, 0 for __typename and 1 for
     * errors.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Error> errors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContactAgentErrors(String __typename, List<Error> errors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public List<Error> errors() {
      return this.errors;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The writer passes back a raw List, hence the unchecked cast; each Error writes itself
          // through its own marshaller.
          writer.writeList($responseFields[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Error item : (List<Error>) list) {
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
        $toString = "AsContactAgentErrors{"
          + "__typename=" + __typename + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof AsContactAgentErrors) {
        AsContactAgentErrors that = (AsContactAgentErrors) Response;
        return this.__typename.equals(that.__typename)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example with typename hash t and list hash e: ((1000003 ^ t) * 1000003) ^ e,
        // where int multiplication wraps on overflow.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsContactAgentErrors> {
      final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public AsContactAgentErrors map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and mapped by the shared Error.Mapper, so element
        // order follows the response.
        final List<Error> errors = reader.readList($responseFields[1], new ResponseReader.ListReader<Error>() {
          @Override
          public Error read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Error>() {
              @Override
              public AskQuestionMutation.Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        // A missing errors list fails the constructor's not-null check, as does a missing
        // typename.
        return new AsContactAgentErrors(__typename,errors);
      }
    }
  }

  public static class Error {
    /**
     * Indexed positionally by the marshaller and mapper: 0 for __typename, 1 for type, 2 for
     * messages.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("messages", "messages", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ContactAgentErrorTypes type;

    final List<String> messages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Error(String __typename, ContactAgentErrorTypes type,
        List<String> messages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.messages = Utils.checkNotNull(messages, "messages == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum is written as the string from rawValue(), mirroring how the mapper reads a
          // string and converts it back.
          writer.writeString($responseFields[1], type.rawValue());
          writer.writeList($responseFields[2], messages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // Unchecked cast of the raw list handed back by the writer; each message is written
              // as a plain string item.
              for (String item : (List<String>) list) {
                listItemWriter.writeString((String) item);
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
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Error) {
        Error that = (Error) Response;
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
        // Same multiply-then-XOR scheme as the other classes, folded over three fields in
        // declaration order, so swapping the order would change every hash.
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

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String typeStr = reader.readString($responseFields[1]);
        // When the response has no type string, type stays null and the Error constructor then
        // fails its "type == null" check.
        final ContactAgentErrorTypes type = typeStr != null ? ContactAgentErrorTypes.safeValueOf(typeStr) : null;
        // Each list item is read as a plain string, keeping response order.
        final List<String> messages = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        return new Error(__typename, type, messages);
      }
    }
  }
}
