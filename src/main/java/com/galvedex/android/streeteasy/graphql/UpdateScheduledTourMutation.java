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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

/**
 * Apollo operation type for the UpdateScheduledTour mutation. The parsed data and the wrapped data
 * are the same Data type, because wrapData returns its argument unchanged.
 */
public final class UpdateScheduledTourMutation implements k<UpdateScheduledTourMutation.Data, UpdateScheduledTourMutation.Data, UpdateScheduledTourMutation.Variables> {
  /**
   * The server can use this id to look up the operation in place of QUERY_DOCUMENT. If the
   * document text changes, this id has to be regenerated with it, or the two will disagree.
   */
  public static final String OPERATION_ID = "218ff1d179e12f644c73a79cd6b79175b2854468bdf5d1f88cb07ded00c626ab";

  /**
   * The variable names and types in this text must match the keys written by Variables.marshaller
   * and the arguments listed in Data.RESPONSE_FIELDS. Renaming one of them without the others
   * breaks the request.
   */
  public static final String QUERY_DOCUMENT = h_2.a(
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

  public static final m OPERATION_NAME = new m() {
    @Override
    public String name() {
      return "UpdateScheduledTour";
    }
  };

  private final UpdateScheduledTourMutation.Variables variables;

  /**
   * All five arguments are required. Each null check fails at construction, so a null never
   * reaches the request body.
   */
  public UpdateScheduledTourMutation(String tour_request_id, String name, String email, String phone, Date starts_at) {
    q.b(tour_request_id, "tour_request_id == null");
    q.b(name, "name == null");
    q.b(email, "email == null");
    q.b(phone, "phone == null");
    q.b(starts_at, "starts_at == null");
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
  public j<UpdateScheduledTourMutation.Data> responseFieldMapper() {
    return new UpdateScheduledTourMutation.Data.Mapper();
  }

  @Override
  public m name() {
    return OPERATION_NAME;
  }

  /**
   * Reads a complete response from the source and maps it through Data.Mapper.
   */
  public o<UpdateScheduledTourMutation.Data> parse(okio.h_2 source, ScalarTypeAdapters scalarTypeAdapters) {
    return n.b(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio buffer so that the source-based overload can do the parsing.
   */
  public o<UpdateScheduledTourMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) {
    f_2 buffer = new f_2();
    buffer.j1(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.c as the adapters. The ID and TIME custom scalars are then converted
   * only by whatever that default set provides.
   */
  public o<UpdateScheduledTourMutation.Data> parse(okio.h_2 source) {
    return parse(source, ScalarTypeAdapters.c);
  }

  public o<UpdateScheduledTourMutation.Data> parse(ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  /**
   * Sends the full query document and does not use automatic persisted queries.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The setters accept null. Missing values are only caught in build(), which repeats the
   * constructor's null checks.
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
      q.b(tour_request_id, "tour_request_id == null");
      q.b(name, "name == null");
      q.b(email, "email == null");
      q.b(phone, "phone == null");
      q.b(starts_at, "starts_at == null");
      return new UpdateScheduledTourMutation(tour_request_id, name, email, phone, starts_at);
    }
  }

  /**
   * Holds the mutation's input values. The fields and valueMap are filled once, in the
   * constructor, and are never changed afterward.
   */
  public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
    private final String tour_request_id;

    private final String name;

    private final String email;

    private final String phone;

    private final Date starts_at;

    /**
     * A LinkedHashMap keeps the insertion order, so valueMap() lists the variables in the same
     * order as the query signature. The map is transient because it only mirrors the final fields.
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
      // Callers get a read-only view of the map, so they cannot add or drop variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.f_2 writer) {
          // The ID and TIME values are written through the CustomType adapters, and the three
          // plain strings are written as strings. starts_at depends on a TIME adapter to serialize
          // the Date.
          writer.b("tour_request_id", CustomType.ID, Variables.this.tour_request_id);
          writer.writeString("name", Variables.this.name);
          writer.writeString("email", Variables.this.email);
          writer.writeString("phone", Variables.this.phone);
          writer.b("starts_at", CustomType.TIME, Variables.this.starts_at);
        }
      };
    }
  }

  /**
   * Root of the response. update_scheduled_tour is required, so a null value for it makes the
   * constructor throw instead of producing an empty Data.
   */
  public static class Data implements com.apollographql.apollo.api.l.a {
    /**
     * Describes the single mutation field together with its input object. Each entry refers to a
     * variable by name rather than holding a value, so the names must match the keys in
     * Variables.valueMap.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.g("update_scheduled_tour", "update_scheduled_tour", new p(1)
        .b("input", new p(5)
          .b("tour_request_id", new p(2)
            .b("kind", "Variable")
            .b("variableName", "tour_request_id")
          .a())
          .b("name", new p(2)
            .b("kind", "Variable")
            .b("variableName", "name")
          .a())
          .b("email", new p(2)
            .b("kind", "Variable")
            .b("variableName", "email")
          .a())
          .b("phone", new p(2)
            .b("kind", "Variable")
            .b("variableName", "phone")
          .a())
          .b("starts_at", new p(2)
            .b("kind", "Variable")
            .b("variableName", "starts_at")
          .a())
        .a())
      .a(), false, Collections.emptyList())
    };

    final Update_scheduled_tour update_scheduled_tour;

    /**
     * toString and hashCode are cached. This is only valid because every field is final and the
     * objects are never mutated. The fields are volatile so that other threads see a finished
     * result.
     */
    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Data(Update_scheduled_tour update_scheduled_tour) {
      this.update_scheduled_tour = q.b(update_scheduled_tour, "update_scheduled_tour == null");
    }

    public Update_scheduled_tour update_scheduled_tour() {
      return this.update_scheduled_tour;
    }

    @Override
    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.c(RESPONSE_FIELDS[0], Data.this.update_scheduled_tour.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "update_scheduled_tour=" + update_scheduled_tour
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.update_scheduled_tour.equals(that.update_scheduled_tour);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads that race here compute the same value. The only cost is that the work is done
      // twice.
      if (!hashCodeMemoized) {
        // Multiply-then-xor combination. With one field the result is 1000003 ^
        // update_scheduled_tour.hashCode(), for example 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= update_scheduled_tour.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements j<Data> {
      final Update_scheduled_tour.Mapper update_scheduled_tourFieldMapper = new Update_scheduled_tour.Mapper();

      @Override
      public Data map(l reader) {
        // Reads the field as a nested object and hands the object's reader to the child mapper.
        // The same child mapper instance is reused for every call.
        final Update_scheduled_tour update_scheduled_tour = reader.e(RESPONSE_FIELDS[0], new l.c_2<Update_scheduled_tour>() {
          @Override
          public Update_scheduled_tour a(l reader) {
            return update_scheduled_tourFieldMapper.map(reader);
          }
        });
        return new Data(update_scheduled_tour);
      }
    }
  }

  /**
   * Result of the mutation: the tour id, the contact details now stored, and the start time. All
   * four fields are required.
   */
  public static class Update_scheduled_tour {
    /**
     * The order of this array is fixed. The marshaller and the Mapper both refer to fields by
     * index 0 to 3, so inserting or reordering entries has to update both of them.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.g("requester_contact_info", "requester_contact_info", null, false, Collections.emptyList()),
      ResponseField.b("starts_at", "starts_at", null, false, CustomType.TIME, Collections.emptyList())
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
      this.__typename = q.b(__typename, "__typename == null");
      this.id = q.b(id, "id == null");
      this.requester_contact_info = q.b(requester_contact_info, "requester_contact_info == null");
      this.starts_at = q.b(starts_at, "starts_at == null");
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

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e(RESPONSE_FIELDS[0], Update_scheduled_tour.this.__typename);
          // The cast selects the custom-scalar write path, so the ID is written through its
          // adapter.
          writer.b((ResponseField.d_2) RESPONSE_FIELDS[1], Update_scheduled_tour.this.id);
          writer.c(RESPONSE_FIELDS[2], Update_scheduled_tour.this.requester_contact_info.marshaller());
          writer.b((ResponseField.d_2) RESPONSE_FIELDS[3], Update_scheduled_tour.this.starts_at);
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update_scheduled_tour) {
        Update_scheduled_tour that = (Update_scheduled_tour) o;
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
        int h = 1;
        // Each field is folded in the same way, one after another. The order of the fields changes
        // the hash but not equals.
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

    public static final class Mapper implements j<Update_scheduled_tour> {
      final Requester_contact_info.Mapper requester_contact_infoFieldMapper = new Requester_contact_info.Mapper();

      @Override
      public Update_scheduled_tour map(l reader) {
        final String __typename = reader.h(RESPONSE_FIELDS[0]);
        // The cast to String depends on the ID adapter producing a String. A different adapter
        // would throw a ClassCastException here.
        final String id = (String) reader.b((ResponseField.d_2) RESPONSE_FIELDS[1]);
        final Requester_contact_info requester_contact_info = reader.e(RESPONSE_FIELDS[2], new l.c_2<Requester_contact_info>() {
          @Override
          public Requester_contact_info a(l reader) {
            return requester_contact_infoFieldMapper.map(reader);
          }
        });
        // This relies on the TIME adapter returning a java.util.Date. Any other type fails at this
        // cast.
        final Date starts_at = (Date) reader.b((ResponseField.d_2) RESPONSE_FIELDS[3]);
        return new Update_scheduled_tour(__typename, id, requester_contact_info, starts_at);
      }
    }
  }

  /**
   * Contact details as the server reports them after the update. They may differ from the values
   * that were sent, so read them from here.
   */
  public static class Requester_contact_info {
    /**
     * These are indexes 0 to 3, used by both the marshaller and the Mapper. The phone field comes
     * before email here, which is the reverse of the variable order.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("name", "name", null, false, Collections.emptyList()),
      ResponseField.h("phone", "phone", null, false, Collections.emptyList()),
      ResponseField.h("email", "email", null, false, Collections.emptyList())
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
      this.__typename = q.b(__typename, "__typename == null");
      this.name = q.b(name, "name == null");
      this.phone = q.b(phone, "phone == null");
      this.email = q.b(email, "email == null");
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

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e(RESPONSE_FIELDS[0], Requester_contact_info.this.__typename);
          writer.e(RESPONSE_FIELDS[1], Requester_contact_info.this.name);
          writer.e(RESPONSE_FIELDS[2], Requester_contact_info.this.phone);
          writer.e(RESPONSE_FIELDS[3], Requester_contact_info.this.email);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Requester_contact_info) {
        Requester_contact_info that = (Requester_contact_info) o;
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

    public static final class Mapper implements j<Requester_contact_info> {
      @Override
      public Requester_contact_info map(l reader) {
        // Each read is for a required field. A null from the reader makes the constructor throw
        // instead of creating a partial object.
        final String __typename = reader.h(RESPONSE_FIELDS[0]);
        final String name = reader.h(RESPONSE_FIELDS[1]);
        final String phone = reader.h(RESPONSE_FIELDS[2]);
        final String email = reader.h(RESPONSE_FIELDS[3]);
        return new Requester_contact_info(__typename, name, phone, email);
      }
    }
  }
}
