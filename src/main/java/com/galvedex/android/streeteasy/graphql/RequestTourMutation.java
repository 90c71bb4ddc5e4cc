/*
 * Defines the RequestTour GraphQL mutation, which sends one ContactAgentInput and reads back a
 * request_tour result that is either a list of contact-agent errors or a bare payload. A caller
 * builds the operation through the constructor or Builder, which wraps the input in Variables
 * whose marshaller writes it under the key "input". composeRequestBody hands the whole operation
 * to OperationRequestBodyComposer, and parse hands it to SimpleOperationResponseParser, which
 * drives Data.Mapper, then Request_tour.Mapper, then AsContactAgentErrors.Mapper with
 * Error.Mapper, or AsContactAgentPayload.Mapper. Each value class keeps a static $responseFields
 * array, and its mapper and marshaller index it by position, so their field order must match.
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
import okio.BufferedSource;
import java.io.IOException;

/**
 * Contact agent about tour request
 */
public final class RequestTourMutation implements Mutation<RequestTourMutation.Data, RequestTourMutation.Data, RequestTourMutation.Variables> {
  /**
   * Returned unchanged by operationId(), so every instance reports the same id alongside
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "9d54fa9c72ebd73bb26dd76d714883b49841232a921d66382db012d3739ad027";

  /**
   * Minified once at class load. It selects __typename on request_tour and, only for the
   * ContactAgentErrors type, errors with their type and messages, which is the shape the mappers
   * below read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RequestTour($input: ContactAgentInput!) {\n"
      + "  request_tour(input: $input) {\n"
      + "    __typename\n"
      + "    ... on ContactAgentErrors {\n"
      + "      errors {\n"
      + "        __typename\n"
      + "        type\n"
      + "        messages\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * One shared anonymous instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "RequestTour";
    }
  };

  private final RequestTourMutation.Variables variables;

  /**
   * Checking here makes a missing input fail at construction, before Variables stores it and its
   * marshaller later dereferences it.
   */
  public RequestTourMutation(ContactAgentInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RequestTourMutation.Variables(input);
  }

  public String operationId() {
    return OPERATION_ID;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the raw and the wrapped type, so no conversion takes place.
   */
  public RequestTourMutation.Data wrapData(RequestTourMutation.Data data) {
    return data;
  }

  /**
   * A fresh mapper per call. It holds only nested mappers and no state from earlier responses.
   */
  public ResponseFieldMapper<RequestTourMutation.Data> responseFieldMapper() {
    return new RequestTourMutation.Data.Mapper();
  }

  public RequestTourMutation.Variables variables() {
    return variables;
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public Response<RequestTourMutation.Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so both input forms go
   * through the same parser.
   */
  public Response<RequestTourMutation.Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, adapters);
  }

  /**
   * This overload and the ByteString one below fall back to ScalarTypeAdapters.DEFAULT when the
   * caller gives no adapters.
   */
  public Response<RequestTourMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<RequestTourMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // autoPersistQueries is false and withQueryDocument is true, so the default body carries the
    // full QUERY_DOCUMENT.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters adapters) {
    // Lets the caller set both flags, for example to send the body without the query document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public static RequestTourMutation.Builder builder() {
    return new RequestTourMutation.Builder();
  }

  /**
   * Holds the single operation variable in two forms: a typed field for callers and a name-keyed
   * map for generic code.
   */
  public static final class Variables extends Operation.Variables {
    private final ContactAgentInput input;

    /**
     * Insertion-ordered and keyed by the GraphQL variable name, which must match $input in
     * QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ContactAgentInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ContactAgentInput input() {
      return input;
    }

    public Map<String, Object> valueMap() {
      // Returns a read-only view. Callers cannot add or remove entries, but the view shares the
      // backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to ContactAgentInput's own marshaller, so the nested input fields are
          // written under the "input" key.
          writer.writeObject("input", RequestTourMutation.Variables.this.input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response: holds the one request_tour field, which Request_tour.Mapper has resolved
   * to an errors or payload variant.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields;

    static {
      // Builds {"input": {"kind": "Variable", "variableName": "input"}}, which marks the
      // request_tour argument as a reference to the $input variable rather than a literal value.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder inputVariable = new UnmodifiableMapBuilder<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", inputVariable.build());
      // The false flag marks request_tour as non-optional. Index 0 of this array is what both
      // marshaller() and Mapper use.
      $responseFields = new ResponseField[] {ResponseField.forObject("request_tour", "request_tour", arguments.build(), false, Collections.emptyList())};
    }

    final Request_tour request_tour;

    /**
     * Caches toString, hashCode and whether the hash is computed. They are volatile so a value one
     * thread computes is seen by others, and a race only recomputes the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Request_tour request_tour) {
      // Rejects a null request_tour, so a response without this field fails here when Mapper
      // builds the object.
      Utils.checkNotNull(request_tour, "request_tour == null");
      this.request_tour = request_tour;
    }

    public Request_tour request_tour() {
      return request_tour;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Writes request_tour through the variant's own marshaller, so errors and payload each
          // emit their own fields.
          writer.writeObject($responseFields[0], request_tour.marshaller());
        }
      };
    }

    public String toString() {
      // Builds the string on first use only; request_tour's own toString supplies the nested text.
      if ($toString == null) {
        $toString = "Data{"
          + "request_tour=" + request_tour
          + "}";
      }
      return $toString;
    }

    /**
     * Compares only request_tour, so two Data objects with equal variants are equal whatever their
     * cached state.
     */
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof RequestTourMutation.Data) {
        RequestTourMutation.Data that = (RequestTourMutation.Data) Response;
        return this.request_tour.equals(that.request_tour);
      }
      return false;
    }

    public int hashCode() {
      // With one field, h = 1 * 1000003 ^ request_tour.hashCode(); for example, a nested hash of 0
      // gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= request_tour.hashCode();
        // The hash is stored before the flag is set, so a thread that sees $hashCodeMemoized true
        // also reads the finished value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RequestTourMutation.Data> {
      final RequestTourMutation.Request_tour.Mapper request_tourFieldMapper = new RequestTourMutation.Request_tour.Mapper();

      public RequestTourMutation.Data map(ResponseReader reader) {
        // Reads the object at index 0 and passes its reader to Request_tour.Mapper, which picks
        // the concrete variant.
        final Request_tour request_tour = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Request_tour>() {
          public RequestTourMutation.Request_tour read(ResponseReader reader) {
            return request_tourFieldMapper.map(reader);
          }
        });
        return new RequestTourMutation.Data(request_tour);
      }
    }
  }

  /**
   * Variant returned when the server reports the request_tour result as ContactAgentErrors. It
   * carries the typename and a non-null list of Error objects.
   */
  public static class AsContactAgentErrors implements Request_tour {
    static final ResponseField[] $responseFields =
         {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("errors", "errors", null, false, Collections.emptyList())};

    final String __typename;

    final List<RequestTourMutation.Error> errors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContactAgentErrors(String __typename, List<RequestTourMutation.Error> errors) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(errors, "errors == null");
      this.errors = errors;
    }

    public String __typename() {
      return __typename;
    }

    public List<RequestTourMutation.Error> errors() {
      return errors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list item is cast to Error and written through its own marshaller, so the list
          // must hold only Error objects.
          writer.writeList($responseFields[1], errors, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
              for (Object item : items) {
                itemWriter.writeObject(((RequestTourMutation.Error) item).marshaller());
              }
            }
          });
        }
      };
    }

    public String toString() {
      // Built on first call and reused. The errors list appears through its own toString, so it
      // prints each Error.
      if ($toString == null) {
        $toString = "AsContactAgentErrors{"
          + "__typename=" + __typename + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }

    /**
     * Both the typename and the full errors list must be equal. List equality compares the Error
     * objects in order.
     */
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof RequestTourMutation.AsContactAgentErrors) {
        RequestTourMutation.AsContactAgentErrors that = (RequestTourMutation.AsContactAgentErrors) Response;
        return this.__typename.equals(that.__typename)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    public int hashCode() {
      // With two fields, h = ((1000003 ^ a) * 1000003) ^ b, and int overflow wraps. For example, a
      // = b = 0 gives 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RequestTourMutation.AsContactAgentErrors> {
      final RequestTourMutation.Error.Mapper errorFieldMapper = new RequestTourMutation.Error.Mapper();

      public RequestTourMutation.AsContactAgentErrors map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as a nested object and handed to the one shared Error.Mapper,
        // which builds one Error per element.
        final List<RequestTourMutation.Error> errors = reader.readList($responseFields[1], new ResponseReader.ListReader<RequestTourMutation.Error>() {
          public RequestTourMutation.Error read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Error>() {
              public RequestTourMutation.Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new RequestTourMutation.AsContactAgentErrors(__typename, errors);
      }
    }
  }

  /**
   * One reported problem: a typename, an enum type and the server's message strings, all required
   * by the constructor.
   */
  public static class Error {
    static final ResponseField[] $responseFields =
         {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forList("messages", "messages", null, false, Collections.emptyList())};

    final String __typename;

    final ContactAgentErrorTypes type;

    final List<String> messages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every field is checked for null, so a partial error object from the server is rejected when
     * the mapper builds it.
     */
    public Error(String __typename, ContactAgentErrorTypes type, List<String> messages) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(type, "type == null");
      this.type = type;
      Utils.checkNotNull(messages, "messages == null");
      this.messages = messages;
    }

    public String __typename() {
      return __typename;
    }

    public ContactAgentErrorTypes type() {
      return type;
    }

    public List<String> messages() {
      return messages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum's rawValue, the same string form the mapper turns back into a
          // ContactAgentErrorTypes value with safeValueOf.
          writer.writeString($responseFields[1], type.rawValue());
          writer.writeList($responseFields[2], messages, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
              for (Object item : items) {
                itemWriter.writeString((String) item);
              }
            }
          });
        }
      };
    }

    public String toString() {
      // Like the other value classes, this caches its text on first call. The enum and the list
      // supply their own toString.
      if ($toString == null) {
        $toString = "Error{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "messages=" + messages
          + "}";
      }
      return $toString;
    }

    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof RequestTourMutation.Error) {
        RequestTourMutation.Error that = (RequestTourMutation.Error) Response;
        // All three fields must be equal, including the order of messages.
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && this.messages.equals(that.messages);
      }
      return false;
    }

    public int hashCode() {
      // Same multiply-then-xor mix as above, applied over three fields: __typename, then type,
      // then messages.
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

    public static final class Mapper implements ResponseFieldMapper<RequestTourMutation.Error> {
      public RequestTourMutation.Error map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ContactAgentErrorTypes type;
        {
          String $type = reader.readString($responseFields[1]);
          // A missing type stays null rather than going to safeValueOf, and the constructor's null
          // check then rejects it.
          type = $type != null ? ContactAgentErrorTypes.safeValueOf($type) : null;
        }
        // Reads each element of messages as a plain string.
        final List<String> messages = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        return new RequestTourMutation.Error(__typename, type, messages);
      }
    }
  }

  /**
   * Variant for any request_tour type other than ContactAgentErrors. It keeps only the typename.
   */
  public static class AsContactAgentPayload implements Request_tour {
    static final ResponseField[] $responseFields =
         {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContactAgentPayload(String __typename) {
      Utils.checkNotNull(__typename, "__typename == null");
      // The typename is the only state this variant has, so equality, hashing and marshalling all
      // depend on it alone.
      this.__typename = __typename;
    }

    public String __typename() {
      return __typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        // Cached on first call, as in the other variant.
        $toString = "AsContactAgentPayload{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof RequestTourMutation.AsContactAgentPayload) {
        RequestTourMutation.AsContactAgentPayload that = (RequestTourMutation.AsContactAgentPayload) Response;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    public int hashCode() {
      // With one field, the hash is 1000003 ^ __typename.hashCode(), computed once and reused.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RequestTourMutation.AsContactAgentPayload> {
      public RequestTourMutation.AsContactAgentPayload map(ResponseReader reader) {
        // Reads only __typename, because the query selects nothing else for types other than
        // ContactAgentErrors.
        final String __typename = reader.readString($responseFields[0]);
        return new RequestTourMutation.AsContactAgentPayload(__typename);
      }
    }
  }

  /**
   * Common type for the two variants, so Data can hold either. Callers tell them apart with
   * instanceof, since both expose only __typename and marshaller here.
   */
  public interface Request_tour {
    String __typename();

    ResponseFieldMarshaller marshaller();

    final static class Mapper implements ResponseFieldMapper<Request_tour> {
      /**
       * A fragment field with a type condition on ContactAgentErrors. readFragment runs its reader
       * only when the response's __typename matches, and otherwise returns null.
       */
      static final ResponseField[] $responseFields =
           {ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContactAgentErrors"})))};

      /**
       * Both variant mappers are created once per Request_tour.Mapper and reused for every
       * response it maps.
       */
      final AsContactAgentErrors.Mapper asContactAgentErrorsFieldMapper = new AsContactAgentErrors.Mapper();

      final AsContactAgentPayload.Mapper asContactAgentPayloadFieldMapper = new AsContactAgentPayload.Mapper();

      public Request_tour map(ResponseReader reader) {
        final AsContactAgentErrors asContactAgentErrors = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContactAgentErrors>() {
          public AsContactAgentErrors read(ResponseReader reader) {
            return asContactAgentErrorsFieldMapper.map(reader);
          }
        });
        // A non-null result means the type matched ContactAgentErrors and its errors were read, so
        // the payload mapper is skipped.
        if (asContactAgentErrors != null) {
          return asContactAgentErrors;
        }
        // Any type other than ContactAgentErrors is read as the plain payload
        return asContactAgentPayloadFieldMapper.map(reader);
      }
    }
  }

  /**
   * Collects the input step by step; build() passes it to the same constructor used directly.
   */
  public static final class Builder {
    private ContactAgentInput input;

    Builder() {
    }

    /**
     * Stores the input without checking it, so a null here only fails when build() is called.
     */
    public RequestTourMutation.Builder input(ContactAgentInput input) {
      this.input = input;
      return this;
    }

    public RequestTourMutation build() {
      // Checks again before construction, so the error message names input even when the setter
      // was never called.
      Utils.checkNotNull(input, "input == null");
      return new RequestTourMutation(input);
    }
  }
}
