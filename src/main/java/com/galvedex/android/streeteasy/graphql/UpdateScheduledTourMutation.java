/*
 * Sends a GraphQL mutation with a tour request id, a contact name, email and phone, and a start
 * time, then reads back the tour the server returns. Callers build it through the constructor or
 * the Builder. The five inputs are held in Variables, which exposes them as an ordered map and
 * writes them into the request through its marshaller, sending the id and the time through custom
 * scalar adapters. composeRequestBody pairs those variables with QUERY_DOCUMENT or OPERATION_ID.
 * parse hands the reply to Data.Mapper, which works down through Update_scheduled_tour.Mapper and
 * Requester_contact_info.Mapper to build a tree of immutable objects. Each response class can
 * write itself back out through its marshaller, and each caches its toString and hashCode.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.Buffer;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.BufferedSource;
import java.io.IOException;

public final class UpdateScheduledTourMutation implements Mutation<UpdateScheduledTourMutation.Data, UpdateScheduledTourMutation.Data, UpdateScheduledTourMutation.Variables> {
  /**
   * operationId() returns this fixed identifier, and the body composer uses it when automatic
   * persisted queries are requested.
   */
  public static final String OPERATION_ID = "218ff1d179e12f644c73a79cd6b79175b2854468bdf5d1f88cb07ded00c626ab";

  /**
   * The document is minified once, when the class loads. Its variable names must match the keys
   * that Variables writes and the "variableName" entries in Data.RESPONSE_FIELDS, or the server
   * cannot bind the values to the input object.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation UpdateScheduledTour($tour_request_id: ID!, $name: String!, $email: String!, $phone: String!, $starts_at: Time!) {\n"
          + "  update_scheduled_tour(input: {tour_request_id: $tour_request_id, name: $name, email: $email, phone: $phone, starts_at: $starts_at}) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    requester_contact_info {\n"
          + "      __typename\n"
          + "      name\n"
          + "      phone\n"
          + "      email\n"
          + "    }\n"
          + "    starts_at\n"
          + "  }\n"
          + "}");

  /**
   * One shared instance serves every mutation object, and name() always returns the same label.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateScheduledTour";
    }
  };

  private final UpdateScheduledTourMutation.Variables variables;

  /**
   * All five arguments are required. Each one is passed through Utils.checkNotNull with a message
   * naming it before Variables is built, and Variables stores them exactly as given.
   */
  public UpdateScheduledTourMutation(String tour_request_id, String name, String email, String phone, Date starts_at) {
    Utils.checkNotNull(tour_request_id, "tour_request_id == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(phone, "phone == null");
    Utils.checkNotNull(starts_at, "starts_at == null");
    variables = new UpdateScheduledTourMutation.Variables(tour_request_id, name, email, phone, starts_at);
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
  public UpdateScheduledTourMutation.Variables variables() {
    return variables;
  }

  @Override
  public UpdateScheduledTourMutation.Data wrapData(UpdateScheduledTourMutation.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<UpdateScheduledTourMutation.Data> responseFieldMapper() {
    return new UpdateScheduledTourMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public Response<UpdateScheduledTourMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON reply and builds Data with the mapper from responseFieldMapper().
    // The adapters given here decide how the ID and TIME fields become a String and a Date.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<UpdateScheduledTourMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so this overload can reuse
    // the stream path above.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT as the adapters. The ID and TIME custom scalars are then converted
   * only by whatever that default set provides.
   */
  public Response<UpdateScheduledTourMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<UpdateScheduledTourMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags passed are autoPersistQueries=false and withQueryDocument=true, so the body
    // carries the full QUERY_DOCUMENT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Behaves like the overload above but uses ScalarTypeAdapters.DEFAULT, so how the custom
    // scalars are converted depends on that default set.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every field starts as null, and the setters store whatever they are given, including null.
   * Nothing is checked until build(), so a partly filled builder can be kept, and each build()
   * call creates a new mutation.
   */
  public static final class Builder {
    private String tour_request_id;

    private String name;

    private String email;

    private String phone;

    private Date starts_at;

    Builder() {
    }

    public Builder tour_request_id(String tour_request_id) {
      this.tour_request_id = tour_request_id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder starts_at(Date starts_at) {
      this.starts_at = starts_at;
      return this;
    }

    public UpdateScheduledTourMutation build() {
      // These checks use the same messages as the constructor, which runs them a second time.
      Utils.checkNotNull(tour_request_id, "tour_request_id == null");
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(phone, "phone == null");
      Utils.checkNotNull(starts_at, "starts_at == null");
      return new UpdateScheduledTourMutation(tour_request_id, name, email, phone, starts_at);
    }
  }

  /**
   * The constructor is package-private, so outside code gets instances only through the mutation's
   * own constructor or its Builder.
   */
  public static final class Variables extends Operation.Variables {
    private final String tour_request_id;

    private final String name;

    private final String email;

    private final String phone;

    private final Date starts_at;

    /**
     * A LinkedHashMap keeps the insertion order from the constructor, so valueMap() iterates
     * tour_request_id, name, email, phone, starts_at. Because the field is transient, Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String tour_request_id, String name, String email, String phone, Date starts_at) {
      this.tour_request_id = tour_request_id;
      this.name = name;
      this.email = email;
      this.phone = phone;
      this.starts_at = starts_at;
      this.valueMap.put("tour_request_id", tour_request_id);
      this.valueMap.put("name", name);
      this.valueMap.put("email", email);
      this.valueMap.put("phone", phone);
      this.valueMap.put("starts_at", starts_at);
    }

    public String tour_request_id() {
      return tour_request_id;
    }

    public String name() {
      return name;
    }

    public String email() {
      return email;
    }

    public String phone() {
      return phone;
    }

    public Date starts_at() {
      return starts_at;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the backing map, and the constructor is the only code that
      // writes to that map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // The marshaller writes values in the order of the document's variable list. tour_request_id
      // and starts_at go through writeCustom with CustomType.ID and CustomType.TIME, so the
      // adapters registered for those types produce their JSON form. The other three are written
      // as plain strings. valueMap, by contrast, holds the raw Date.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("tour_request_id", CustomType.ID, Variables.this.tour_request_id);
          writer.writeString("name", Variables.this.name);
          writer.writeString("email", Variables.this.email);
          writer.writeString("phone", Variables.this.phone);
          writer.writeCustom("starts_at", CustomType.TIME, Variables.this.starts_at);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * This is the only root field. Its arguments map mirrors the input object in the document:
     * each entry is marked as a reference by "kind" Variable, and "variableName" names the
     * valueMap key that supplies it. The false argument marks the field as non-null, and the empty
     * list means it has no conditions.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("update_scheduled_tour", "update_scheduled_tour", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(5)
          .put("tour_request_id", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "tour_request_id")
          .build())
          .put("name", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "name")
          .build())
          .put("email", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "email")
          .build())
          .put("phone", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "phone")
          .build())
          .put("starts_at", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "starts_at")
          .build())
        .build())
      .build(), false, Collections.emptyList())
    };

    final Update_scheduled_tour update_scheduled_tour;

    /**
     * The three transient caches are filled on first use. They are volatile so that a value one
     * thread writes is visible to others. If two threads race, both compute the same value,
     * because every field it depends on is final.
     */
    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    /**
     * A separate flag is kept because a computed hash can be 0. Without it, a zero hash would be
     * recalculated on every call.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(Update_scheduled_tour update_scheduled_tour) {
      this.update_scheduled_tour = Utils.checkNotNull(update_scheduled_tour, "update_scheduled_tour == null");
    }

    public Update_scheduled_tour update_scheduled_tour() {
      return this.update_scheduled_tour;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object by handing the writer that object's own marshaller, which
          // writes its four fields in turn.
          writer.writeObject(RESPONSE_FIELDS[0], Data.this.update_scheduled_tour.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once, and later calls return the cached copy.
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "update_scheduled_tour=" + update_scheduled_tour
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object Response) {
      // Same reference returns true at once. After that, equality depends only on the nested
      // object, and instanceof is false for null.
      if (Response == this) {
        return true;
      }
      if (Response instanceof Data) {
        Data that = (Data) Response;
        return this.update_scheduled_tour.equals(that.update_scheduled_tour);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // The hash starts at 1, is multiplied by 1000003, and is then XORed with the field's hash.
        // For example, a nested hash of 5 gives 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= update_scheduled_tour.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created with this Mapper and reused on every map() call.
       */
      final Update_scheduled_tour.Mapper update_scheduled_tourFieldMapper = new Update_scheduled_tour.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader with a reader positioned on the nested object, and the
        // anonymous class simply forwards to the cached mapper.
        final Update_scheduled_tour update_scheduled_tour = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Update_scheduled_tour>() {
          @Override
          public Update_scheduled_tour read(ResponseReader reader) {
            return update_scheduled_tourFieldMapper.map(reader);
          }
        });
        // The nested result goes to the Data constructor, which checks it with Utils.checkNotNull.
        return new Data(update_scheduled_tour);
      }
    }
  }

  public static class Update_scheduled_tour {
    /**
     * The array order fixes the indexes that the marshaller and the Mapper use: 0 is __typename, 1
     * is id, 2 is requester_contact_info and 3 is starts_at. Entries 1 and 3 are built with
     * forCustomType, which is why the code below can cast them to CustomTypeField.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("requester_contact_info", "requester_contact_info", null, false, Collections.emptyList()),
      ResponseField.forCustomType("starts_at", "starts_at", null, false, CustomType.TIME, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final Requester_contact_info requester_contact_info;

    final Date starts_at;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Update_scheduled_tour(String __typename, String id,
        Requester_contact_info requester_contact_info, Date starts_at) {
      // All four values are required, and each is checked with a message naming it.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.requester_contact_info = Utils.checkNotNull(requester_contact_info, "requester_contact_info == null");
      this.starts_at = Utils.checkNotNull(starts_at, "starts_at == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Requester_contact_info requester_contact_info() {
      return this.requester_contact_info;
    }

    public Date starts_at() {
      return this.starts_at;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], Update_scheduled_tour.this.__typename);
          // writeCustom needs a CustomTypeField, so entries 1 and 3 are cast here. The cast holds
          // only while those entries stay custom-type fields.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], Update_scheduled_tour.this.id);
          writer.writeObject(RESPONSE_FIELDS[2], Update_scheduled_tour.this.requester_contact_info.marshaller());
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[3], Update_scheduled_tour.this.starts_at);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Update_scheduled_tour{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "requester_contact_info=" + requester_contact_info + ", "
          + "starts_at=" + starts_at
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Update_scheduled_tour) {
        Update_scheduled_tour that = (Update_scheduled_tour) Response;
        // Fields are compared in declared order, and && stops at the first mismatch. starts_at
        // uses Date.equals, which compares millisecond timestamps.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.requester_contact_info.equals(that.requester_contact_info)
         && this.starts_at.equals(that.starts_at);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // This uses the same mixing as Data.hashCode, applied to four fields in declared order.
        // Because each step multiplies the running value first, swapping two fields' values
        // generally changes the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= requester_contact_info.hashCode();
        h *= 1000003;
        h ^= starts_at.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_scheduled_tour> {
      /**
       * This Mapper holds one cached contact mapper, reused for each tour it reads.
       */
      final Requester_contact_info.Mapper requester_contact_infoFieldMapper = new Requester_contact_info.Mapper();

      @Override
      public Update_scheduled_tour map(ResponseReader reader) {
        // Fields are read in the same index order as RESPONSE_FIELDS, and the constructor checks
        // each value afterward.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // The ID adapter must return a String and the TIME adapter must return a Date. Any other
        // type fails at these casts with a ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final Requester_contact_info requester_contact_info = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<Requester_contact_info>() {
          @Override
          public Requester_contact_info read(ResponseReader reader) {
            return requester_contact_infoFieldMapper.map(reader);
          }
        });
        final Date starts_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[3]);
        return new Update_scheduled_tour(__typename, id, requester_contact_info, starts_at);
      }
    }
  }

  public static class Requester_contact_info {
    /**
     * The four fields are non-null strings with no arguments and no custom scalars, so they are
     * read and written with the plain string methods.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("phone", "phone", null, false, Collections.emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final String phone;

    final String email;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Requester_contact_info(String __typename, String name,
        String phone, String email) {
      // Every contact field is required, just like the fields of the enclosing tour.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.phone = Utils.checkNotNull(phone, "phone == null");
      this.email = Utils.checkNotNull(email, "email == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String phone() {
      return this.phone;
    }

    public String email() {
      return this.email;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in RESPONSE_FIELDS order, the same order the Mapper reads them.
          writer.writeString(RESPONSE_FIELDS[0], Requester_contact_info.this.__typename);
          writer.writeString(RESPONSE_FIELDS[1], Requester_contact_info.this.name);
          writer.writeString(RESPONSE_FIELDS[2], Requester_contact_info.this.phone);
          writer.writeString(RESPONSE_FIELDS[3], Requester_contact_info.this.email);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        // The string is built once from the four final fields and cached for later calls.
        toStringValue = "Requester_contact_info{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "phone=" + phone + ", "
          + "email=" + email
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Requester_contact_info) {
        Requester_contact_info that = (Requester_contact_info) Response;
        // Two contacts are equal only when all four strings match by String.equals.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.phone.equals(that.phone)
         && this.email.equals(that.email);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // The hash follows the same multiply-then-XOR chain across __typename, name, phone and
        // email. With all four hashes at 0, the result is 1000003 raised to the fourth power,
        // wrapped to an int.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= phone.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    /**
     * This Mapper holds no nested state and reads four plain strings straight from the reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Requester_contact_info> {
      @Override
      public Requester_contact_info map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String name = reader.readString(RESPONSE_FIELDS[1]);
        final String phone = reader.readString(RESPONSE_FIELDS[2]);
        final String email = reader.readString(RESPONSE_FIELDS[3]);
        return new Requester_contact_info(__typename, name, phone, email);
      }
    }
  }
}
