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
import com.galvedex.android.streeteasy.graphql.type.AgentNotificationPreference;
import com.galvedex.android.streeteasy.graphql.type.NotificationPreferenceStatus;
import com.galvedex.android.streeteasy.graphql.type.NotificationType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

import org.jetbrains.annotations.NotNull;

public final class UpdateNotificationsMutation implements k<UpdateNotificationsMutation.Data, UpdateNotificationsMutation.Data, UpdateNotificationsMutation.Variables> {
  /**
   * Identifies this exact query document for persisted-query requests; it must change whenever
   * QUERY_DOCUMENT changes.
   */
  public static final String OPERATION_ID = "8898a0d5c47f4028e9f5d4bf38bd6a573cc9ce23f90d38880331235b629d5def";

  public static final String QUERY_DOCUMENT = h_2.a(
    "mutation UpdateNotifications($input: AgentNotificationPreference!) {\n"
        + "  update_agent_notification_preference(input: $input) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    type\n"
        + "  }\n"
        + "}"
  );

  public static final m OPERATION_NAME = new m() {
    @Override
    public String name() {
      return "UpdateNotifications";
    }
  };

  private final Variables variables;

  public UpdateNotificationsMutation(@NotNull AgentNotificationPreference input) {
    // Rejects a null input at construction so Variables always holds a value to marshal.
    q.b(input, "input == null");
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

  public m name() {
    return OPERATION_NAME;
  }

  public j<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public ByteString composeRequestBody() {
    // Defaults send the full query document without persisted-query hashing, using the default
    // scalar adapters.
    return g_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public o<Data> parse(@NotNull okio.h_2 source) {
    return n.b(source, this, ScalarTypeAdapters.c);
  }

  public o<Data> parse(@NotNull ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  public o<Data> parse(@NotNull okio.h_2 source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return n.b(source, this, scalarTypeAdapters);
  }

  public o<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The bytes are copied into an in-memory buffer so the source-based parse path can be reused.
    f_2 source = new f_2();
    source.j1(byteString);
    return parse(source, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AgentNotificationPreference input;

    Builder() {
    }

    public Builder input(@NotNull AgentNotificationPreference input) {
      this.input = input;
      return this;
    }

    public UpdateNotificationsMutation build() {
      // The builder allows a null input until build, where it is rejected with the same message as
      // the constructor.
      q.b(input, "input == null");
      return new UpdateNotificationsMutation(input);
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
    /**
     * Insertion order is kept and the map is transient, so it is excluded from serialization;
     * callers only ever see an unmodifiable view of it.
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
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void a(@NotNull com.apollographql.apollo.api.internal.f_2 writer) {
          writer.c("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements com.apollographql.apollo.api.l.a {
    static final ResponseField[] $responseFields;

    // The field's "input" argument is bound to the operation variable of the same name
    static {
      p<String, Object> arguments = new p<>(1);
      p<String, Object> inputArgument = new p<>(2);
      inputArgument.b("kind", "Variable");
      inputArgument.b("variableName", "input");
      arguments.b("input", inputArgument.a());
      $responseFields = new ResponseField[] {
        ResponseField.g("update_agent_notification_preference", "update_agent_notification_preference", arguments.a(), false, Collections.emptyList())
      };
    }

    final Update_agent_notification_preference update_agent_notification_preference;

    /**
     * The cached string, hash and memo flag are transient and volatile so they are never
     * serialized and a value computed on one thread is seen by others; recomputing on a race gives
     * the same result because the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Update_agent_notification_preference update_agent_notification_preference) {
      this.update_agent_notification_preference = q.b(update_agent_notification_preference, "update_agent_notification_preference == null");
    }

    public @NotNull
    Update_agent_notification_preference update_agent_notification_preference() {
      return update_agent_notification_preference;
    }

    @Override
    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override public void a(@NotNull com.apollographql.apollo.api.internal.m writer) {
          // Writes the nested object under the field declared in the static block, so the key in
          // the output matches the one the mapper reads.
          writer.c($responseFields[0], update_agent_notification_preference.marshaller());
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.update_agent_notification_preference.equals(that.update_agent_notification_preference);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag, not a zero hash, marks the cache as filled, since a real hash may be zero. The
      // flag is set only after the hash is stored.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= update_agent_notification_preference.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Data> {
      final Update_agent_notification_preference.Mapper update_agent_notification_preferenceFieldMapper = new Update_agent_notification_preference.Mapper();

      public Data map(@NotNull l reader) {
        // The field is declared non-null, and Data's constructor rejects a null result, so a
        // missing object fails mapping instead of producing empty data.
        final Update_agent_notification_preference update_agent_notification_preference = reader.e($responseFields[0], new l.c_2<Update_agent_notification_preference>() {
          @Override public Update_agent_notification_preference a(@NotNull l objectReader) {
            return update_agent_notification_preferenceFieldMapper.map(objectReader);
          }
        });
        return new Data(update_agent_notification_preference);
      }
    }
  }

  public static class Update_agent_notification_preference {
    /**
     * Order matters: the marshaller and mapper address these by index 0, 1 and 2.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList()),
      ResponseField.h("type", "type", null, false, Collections.emptyList())
    };

    final String __typename;

    final NotificationPreferenceStatus status;

    final NotificationType type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Update_agent_notification_preference(@NotNull String __typename, @NotNull NotificationPreferenceStatus status,
        @NotNull NotificationType type) {
      this.__typename = q.b(__typename, "__typename == null");
      this.status = q.b(status, "status == null");
      this.type = q.b(type, "type == null");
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

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          // Enums are written as their raw server strings, not Java names, so a parsed then
          // re-marshalled object round-trips to the same JSON values.
          writer.e($responseFields[0], __typename);
          writer.e($responseFields[1], status.rawValue());
          writer.e($responseFields[2], type.rawValue());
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update_agent_notification_preference) {
        Update_agent_notification_preference that = (Update_agent_notification_preference) o;
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is mixed in by XOR and then multiplied by 1000003 before the next, so
        // reordering fields changes the hash; keep this order in step with equals.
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

    public static final class Mapper implements j<Update_agent_notification_preference> {
      @Override
      public Update_agent_notification_preference map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String statusStr = reader.h($responseFields[1]);
        // A null status string yields a null enum here, which the constructor then rejects; an
        // unknown string is left to safeValueOf rather than failing in valueOf.
        final NotificationPreferenceStatus status = statusStr != null ? NotificationPreferenceStatus.safeValueOf(statusStr) : null;
        final String typeStr = reader.h($responseFields[2]);
        // Same null handling as status: a missing type reaches the constructor as null and fails
        // its non-null check there.
        final NotificationType type = typeStr != null ? NotificationType.safeValueOf(typeStr) : null;
        return new Update_agent_notification_preference(__typename, status, type);
      }
    }
  }
}
