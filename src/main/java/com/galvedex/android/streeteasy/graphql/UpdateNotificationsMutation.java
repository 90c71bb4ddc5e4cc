/*
 * Sends one GraphQL mutation that takes an AgentNotificationPreference as its only variable and
 * reads back the updated preference's __typename, status and type. The constructor or Builder
 * rejects a null input and wraps it in Variables, which gives it out as a name-to-value map and
 * also writes it under the key "input" when the request is marshalled.
 * OperationRequestBodyComposer builds request bodies from this object.
 * SimpleOperationResponseParser parses responses through Data.Mapper, which hands the nested
 * object to Update_agent_notification_preference.Mapper. Data and the nested class are immutable
 * values that cache their toString and hashCode after first use.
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
import com.galvedex.android.streeteasy.graphql.type.AgentNotificationPreference;
import com.galvedex.android.streeteasy.graphql.type.NotificationPreferenceStatus;
import com.galvedex.android.streeteasy.graphql.type.NotificationType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.Buffer;

import org.jetbrains.annotations.NotNull;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.BufferedSource;
import java.io.IOException;

public final class UpdateNotificationsMutation implements Mutation<UpdateNotificationsMutation.Data, UpdateNotificationsMutation.Data, UpdateNotificationsMutation.Variables> {
  public static final String OPERATION_ID = "8898a0d5c47f4028e9f5d4bf38bd6a573cc9ce23f90d38880331235b629d5def";

  /**
   * The query text is minified once, when the class loads. The fields selected here match the
   * ResponseField entries that Data and Update_agent_notification_preference read and write.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateNotifications($input: AgentNotificationPreference!) {\n"
        + "  update_agent_notification_preference(input: $input) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    type\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateNotifications";
    }
  };

  private final Variables variables;

  /**
   * A null input is rejected here, before any Variables object exists, so every instance carries a
   * non-null variable.
   */
  public UpdateNotificationsMutation(@NotNull AgentNotificationPreference input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  public String operationId() {
    return OPERATION_ID;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public Variables variables() {
    return variables;
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Sets autoPersistQueries to false and withQueryDocument to true, so the full query text is
   * sent, and uses the default scalar adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Only this overload lets the caller choose both flags; the two above always pass false and
   * true.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that ByteString input takes the same BufferedSource
    // path. The one-argument ByteString overload also ends up here, with the default adapters.
    Buffer source = new Buffer();
    source.write(byteString);
    return parse(source, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The setter does not check for null and can be called again, with the last value kept; build()
   * throws if input is still null.
   */
  public static final class Builder {
    private AgentNotificationPreference input;

    Builder() {
    }

    public Builder input(@NotNull AgentNotificationPreference input) {
      this.input = input;
      return this;
    }

    public UpdateNotificationsMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateNotificationsMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, and transient keeps the map out of Java
     * serialization. valueMap() returns an unmodifiable view, so callers cannot change the
     * variables through it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final AgentNotificationPreference input;

    Variables(@NotNull AgentNotificationPreference input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull
    AgentNotificationPreference input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input object under "input", the same name as $input in QUERY_DOCUMENT, and
          // lets the input's own marshaller write its fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields;

    // The field's "input" argument is bound to the operation variable of the same name
    static {
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder<String, Object> inputArgument = new UnmodifiableMapBuilder<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      arguments.put("input", inputArgument.build());
      // The field is marked non-optional (false) and has no conditions. Both the marshaller and
      // the Mapper refer to it as index 0.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("update_agent_notification_preference", "update_agent_notification_preference", arguments.build(), false, Collections.emptyList())
      };
    }

    final Update_agent_notification_preference update_agent_notification_preference;

    /**
     * All three caches are volatile. If two threads race, both compute the same value, so the
     * result does not change.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Update_agent_notification_preference update_agent_notification_preference) {
      this.update_agent_notification_preference = Utils.checkNotNull(update_agent_notification_preference, "update_agent_notification_preference == null");
    }

    public @NotNull
    Update_agent_notification_preference update_agent_notification_preference() {
      return update_agent_notification_preference;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(@NotNull ResponseWriter writer) {
          // Writes the nested object back through its own marshaller, so a Data built by the
          // Mapper can be serialized again in the same shape.
          writer.writeObject($responseFields[0], update_agent_notification_preference.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_agent_notification_preference=" + update_agent_notification_preference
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
        return this.update_agent_notification_preference.equals(that.update_agent_notification_preference);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The seed is 1000003 and it is XORed with the nested hash; for example, if the nested
        // hashCode were 0, the result would stay 1000003.
        int h = 1000003;
        h ^= update_agent_notification_preference.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested Mapper is created per Data.Mapper and reused for every map call; it keeps
       * no state between calls.
       */
      final Update_agent_notification_preference.Mapper update_agent_notification_preferenceFieldMapper = new Update_agent_notification_preference.Mapper();

      public Data map(@NotNull ResponseReader reader) {
        // The ObjectReader receives a reader positioned inside the nested object. If the result is
        // null, the Data constructor's check throws instead of building an incomplete Data.
        final Update_agent_notification_preference update_agent_notification_preference = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_agent_notification_preference>() {
          @Override public Update_agent_notification_preference read(@NotNull ResponseReader objectReader) {
            return update_agent_notification_preferenceFieldMapper.map(objectReader);
          }
        });
        return new Data(update_agent_notification_preference);
      }
    }
  }

  public static class Update_agent_notification_preference {
    /**
     * The array index is the contract between the marshaller and the Mapper: 0 is __typename, 1 is
     * status and 2 is type. status and type travel as strings and are turned into enums on read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.emptyList())
    };

    final String __typename;

    final NotificationPreferenceStatus status;

    final NotificationType type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are required, so an object built here always has every field set.
     */
    public Update_agent_notification_preference(@NotNull String __typename, @NotNull NotificationPreferenceStatus status,
        @NotNull NotificationType type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.type = Utils.checkNotNull(type, "type == null");
    }

    public @NotNull
    String __typename() {
      return this.__typename;
    }

    public @NotNull
    NotificationPreferenceStatus status() {
      return this.status;
    }

    public @NotNull
    NotificationType type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Enums are written as their rawValue strings, which is the form the Mapper turns back
          // into enums with safeValueOf.
          writer.writeString($responseFields[1], status.rawValue());
          writer.writeString($responseFields[2], type.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Update_agent_notification_preference{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Update_agent_notification_preference) {
        Update_agent_notification_preference that = (Update_agent_notification_preference) Response;
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is mixed in by XOR and then multiplied by 1000003, so the result depends on
        // field order. The int arithmetic wraps on overflow: 1000003 * 1000003 already becomes
        // -721379959.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_agent_notification_preference> {
      @Override
      public Update_agent_notification_preference map(ResponseReader reader) {
        // Each value is read by its index in $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final String statusStr = reader.readString($responseFields[1]);
        // A null string stays null and is not passed to safeValueOf. Because the constructor
        // rejects null, a missing __typename, status or type makes map throw rather than return a
        // partial object.
        final NotificationPreferenceStatus status = statusStr != null ? NotificationPreferenceStatus.safeValueOf(statusStr) : null;
        final String typeStr = reader.readString($responseFields[2]);
        final NotificationType type = typeStr != null ? NotificationType.safeValueOf(typeStr) : null;
        return new Update_agent_notification_preference(__typename, status, type);
      }
    }
  }
}
