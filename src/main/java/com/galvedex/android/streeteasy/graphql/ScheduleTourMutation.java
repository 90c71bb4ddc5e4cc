/*
 * Builds and parses the GraphQL mutation that books a tour for a rental using the Apollo client
 * runtime. Callers supply five required values, either to the constructor or through Builder, and
 * they are stored in Variables; Variables serves them as a name-keyed map and writes them into the
 * request body that OperationRequestBodyComposer assembles. A response is parsed by
 * SimpleOperationResponseParser through Data.Mapper, which hands nested objects to
 * Schedule_tour.Mapper and then Requester_contact_info.Mapper. Each reads fields by position from
 * its own $responseFields array. The response classes are immutable, and their marshallers write
 * the fields back in that same order.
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

/**
 * Data is both the parsed type and the wrapped type, so wrapData has nothing to convert.
 */
public final class ScheduleTourMutation implements Mutation<ScheduleTourMutation.Data, ScheduleTourMutation.Data, ScheduleTourMutation.Variables> {
  public static final String OPERATION_ID = "08affb7289d5aa8bd946ab9e1116b8d1deb6b44801e32ced7cac421b936d23d7";
  
  /**
   * Minified once, when the class loads. The five variable names declared here must match the keys
   * used by Variables.valueMap and Variables.marshaller. The selection set must match the
   * $responseFields arrays that the mappers read by index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ScheduleTour($name: String!, $email: String!, $phone: String!, $starts_at: Time!, $rental_id: ID!) {\n"
      + "  schedule_tour(input: {name: $name, email: $email, phone: $phone, starts_at: $starts_at, rental_id: $rental_id}) {\n"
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
   * Returns the same name that the query text declares after the mutation keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ScheduleTour";
    }
  };
  
  /**
   * Set once in the constructor and never reassigned, so every call to variables() returns the
   * same instance.
   */
  private final Variables variables;
  
  /**
   * Each argument is checked before Variables is built, so no Variables instance made here holds a
   * null. A null argument fails at Utils.checkNotNull, with a message naming the field.
   */
  public ScheduleTourMutation(String name, String email, String phone,
      Date starts_at, String rental_id) {
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(phone, "phone == null");
    Utils.checkNotNull(starts_at, "starts_at == null");
    Utils.checkNotNull(rental_id, "rental_id == null");
    variables = new Variables(name, email, phone, starts_at, rental_id);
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
  public ScheduleTourMutation.Data wrapData(ScheduleTourMutation.Data data) {
    return data;
  }
  
  @Override
  public ScheduleTourMutation.Variables variables() {
    return variables;
  }
  
  /**
   * Returns a fresh Data.Mapper on each call; that mapper builds the nested mappers it needs as
   * its own fields.
   */
  @Override
  public ResponseFieldMapper<ScheduleTourMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  /**
   * Uses fixed settings: automatic persisted queries off, the full query document included, and
   * the default scalar adapters for the Time and ID custom types.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  /**
   * Same fixed settings as the no-argument overload, but with caller-supplied adapters so custom
   * scalars can be encoded differently.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The fully general form: both flags and the adapters come from the caller.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  /**
   * SimpleOperationResponseParser reads the JSON from the source and builds Data through this
   * operation's responseFieldMapper. Any I/O failure surfaces as IOException.
   */
  public Response<ScheduleTourMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  public Response<ScheduleTourMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  /**
   * Falls back to the default scalar adapters, like the BufferedSource overload with no adapters.
   */
  public Response<ScheduleTourMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  public Response<ScheduleTourMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so both byte-string
    // overloads share the stream-parsing path.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Setters accept anything, including null. Validation happens only in build(), so setters may be
   * called in any order and more than once, and the last value wins.
   */
  public static final class Builder {
    private String name;
    
    private String email;
    
    private String phone;
    
    private Date starts_at;
    
    private String rental_id;
    
    Builder() {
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
    
    public Builder rental_id(String rental_id) {
      this.rental_id = rental_id;
      return this;
    }
    
    /**
     * A setter that was never called leaves its field null, and the matching check fails here,
     * naming that field. The constructor then repeats the same checks.
     */
    public ScheduleTourMutation build() {
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(phone, "phone == null");
      Utils.checkNotNull(starts_at, "starts_at == null");
      Utils.checkNotNull(rental_id, "rental_id == null");
      return new ScheduleTourMutation(name, email, phone, starts_at, rental_id);
    }
  }
  
  /**
   * Immutable holder for the requester's contact details returned by the mutation. All four
   * strings are required to be non-null.
   */
  public static class Requester_contact_info {
    /**
     * Position matters: the marshaller writes and the Mapper reads entries 0 through 3 by index.
     * Reordering this array without updating both would put values under the wrong field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("name", "name", null, false, Collections.emptyList()), 
      ResponseField.forString("phone", "phone", null, false, Collections.emptyList()), 
      ResponseField.forString("email", "email", null, false, Collections.emptyList())
    };
    
    final String __typename;
    
    final String name;
    
    final String phone;
    
    final String email;
    
    /**
     * Built lazily on the first toString call. Two threads racing may both build it, but the
     * fields are final, so both produce the same string. The field is transient, so it is not
     * serialized.
     */
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    /**
     * Kept separate from $hashCode because a computed hash can legitimately be 0, so 0 cannot be
     * used to mean "not yet computed."
     */
    private transient volatile boolean $hashCodeMemoized;
    
    public Requester_contact_info(String __typename, String name,
        String phone, String email) {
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
          // Writes the fields in the same index order that Mapper reads them.
          writer.writeString($responseFields[0], Requester_contact_info.this.__typename);
          writer.writeString($responseFields[1], Requester_contact_info.this.name);
          writer.writeString($responseFields[2], Requester_contact_info.this.phone);
          writer.writeString($responseFields[3], Requester_contact_info.this.email);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Requester_contact_info{"
          + "__typename=" + this.__typename + ", "
          + "name=" + this.name + ", "
          + "phone=" + this.phone + ", "
          + "email=" + this.email
          + "}";
      }
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object Response) {
      // Same instance short-circuits to true. A null argument fails the instanceof test and
      // returns false. Otherwise the objects are equal only if all four strings are equal.
      if (Response == this) {
        return true;
      }
      if (Response instanceof Requester_contact_info) {
        Requester_contact_info that = (Requester_contact_info) Response;
        return (this.__typename.equals(that.__typename))
         && (this.name.equals(that.name))
         && (this.phone.equals(that.phone))
         && (this.email.equals(that.email));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. For
      // one field with hash 0 this gives 1 × 1000003 ^ 0 = 1000003. Overflow wraps silently, as
      // int arithmetic does.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.phone.hashCode();
        h *= 1000003;
        h ^= this.email.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Requester_contact_info> {
      @Override
      public Requester_contact_info map(ResponseReader reader) {
        // Fields are read in array order; the constructor then rejects any null the reader
        // returns.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String phone = reader.readString($responseFields[2]);
        final String email = reader.readString($responseFields[3]);
        return new Requester_contact_info(__typename, name, phone, email);
      }
    }
  }
  
  /**
   * The scheduled-tour result. It holds an ID, a start time and a nested contact-info object, and
   * all of them are required.
   */
  public static class Schedule_tour {
    /**
     * id and starts_at are custom scalars (ID and TIME) and are converted by the scalar adapters.
     * requester_contact_info is an object read by its own mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), 
      ResponseField.forObject("requester_contact_info", "requester_contact_info", null, false, Collections.emptyList()), 
      ResponseField.forCustomType("starts_at", "starts_at", null, false, CustomType.TIME, Collections.emptyList())
    };
    
    final String __typename;
    
    final String id;
    
    final Requester_contact_info requester_contact_info;
    
    final Date starts_at;
    
    /**
     * Same lazy, race-tolerant caching as in Requester_contact_info.
     */
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Schedule_tour(String __typename, String id,
        Requester_contact_info requester_contact_info, Date starts_at) {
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
          writer.writeString($responseFields[0], Schedule_tour.this.__typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType produced for this entry.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Schedule_tour.this.id);
          // The nested object is written by its own marshaller rather than field by field here.
          writer.writeObject($responseFields[2], Schedule_tour.this.requester_contact_info.marshaller());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], Schedule_tour.this.starts_at);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Schedule_tour{"
          + "__typename=" + this.__typename + ", "
          + "id=" + this.id + ", "
          + "requester_contact_info=" + this.requester_contact_info + ", "
          + "starts_at=" + this.starts_at
          + "}";
      }
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Schedule_tour) {
        Schedule_tour that = (Schedule_tour) Response;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.requester_contact_info.equals(that.requester_contact_info))
         && (this.starts_at.equals(that.starts_at));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        // Relies on the nested object's memoized hash, so the child's value is computed at most
        // once per child.
        h ^= this.requester_contact_info.hashCode();
        h *= 1000003;
        h ^= this.starts_at.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Schedule_tour> {
      /**
       * Created once per Schedule_tour.Mapper and reused for every nested contact-info read.
       */
      final Requester_contact_info.Mapper requester_contact_infoFieldMapper = new Requester_contact_info.Mapper();
      
      @Override
      public Schedule_tour map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, so these casts work only if the ID adapter yields a
        // String and the TIME adapter a Date. Any other type throws ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readObject hands the callback a reader scoped to the nested object, and the callback
        // delegates to the shared child mapper.
        final Requester_contact_info requester_contact_info = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Requester_contact_info>() {
          @Override
          public Requester_contact_info read(ResponseReader reader) {
            return Mapper.this.requester_contact_infoFieldMapper.map(reader);
          }
        });
        // starts_at goes through the same TIME adapter that Variables.marshaller uses when sending
        // the value.
        final Date starts_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Schedule_tour(__typename, id, requester_contact_info, starts_at);
      }
    }
  }
  
  public static class Data implements Operation.Data {
    /**
     * The argument map for schedule_tour has a single input entry. Its five sub-entries each point
     * to a variable by name (kind Variable), mirroring the input literal in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("schedule_tour", "schedule_tour", new UnmodifiableMapBuilder(1)
        	.put("input", new UnmodifiableMapBuilder(5)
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
        	.put("rental_id", new UnmodifiableMapBuilder(2)
        	.put("kind", "Variable")
        	.put("variableName", "rental_id")
          .build())
        .build())
      .build(), false, Collections.emptyList())
    };
    
    final Schedule_tour schedule_tour;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Data(Schedule_tour schedule_tour) {
      // The mutation's result object is required; a response whose schedule_tour is null fails
      // here.
      this.schedule_tour = Utils.checkNotNull(schedule_tour, "schedule_tour == null");
    }
    
    public Schedule_tour schedule_tour() {
      return this.schedule_tour;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Only the top-level field is written here; everything below it comes from
          // Schedule_tour's marshaller.
          writer.writeObject($responseFields[0], Data.this.schedule_tour.marshaller());
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "schedule_tour=" + this.schedule_tour
          + "}";
      }
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Data) {
        Data that = (Data) Response;
        return (this.schedule_tour.equals(that.schedule_tour));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a single field, the result is 1000003 XOR the child hash.
        h ^= this.schedule_tour.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created with the mapper and reused, so each parse builds a single chain of three mappers.
       */
      final Schedule_tour.Mapper schedule_tourFieldMapper = new Schedule_tour.Mapper();
      
      @Override
      public Data map(ResponseReader reader) {
        final Schedule_tour schedule_tour = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Schedule_tour>() {
          @Override
          public Schedule_tour read(ResponseReader reader) {
            return Mapper.this.schedule_tourFieldMapper.map(reader);
          }
        });
        return new Data(schedule_tour);
      }
    }
  }
  
  /**
   * Holds the five input values for the request. Its constructor is package-private, so instances
   * come from ScheduleTourMutation, which checks them for null first.
   */
  public static final class Variables extends Operation.Variables {
    private final String name;
    
    private final String email;
    
    private final String phone;
    
    private final Date starts_at;
    
    private final String rental_id;
    
    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists keys in the same order as the
     * query's variable declarations: name, email, phone, starts_at, rental_id.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();
    
    Variables(String name, String email, String phone,
        Date starts_at, String rental_id) {
      this.name = name;
      this.email = email;
      this.phone = phone;
      this.starts_at = starts_at;
      this.rental_id = rental_id;
      // These keys must match the variable names in QUERY_DOCUMENT and the variableName entries in
      // Data.$responseFields.
      this.valueMap.put("name", name);
      this.valueMap.put("email", email);
      this.valueMap.put("phone", phone);
      this.valueMap.put("starts_at", starts_at);
      this.valueMap.put("rental_id", rental_id);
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
    
    public String rental_id() {
      return rental_id;
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Wrapped so callers cannot change the values that will be sent.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Plain strings are written directly. starts_at and rental_id go through the TIME and ID
          // adapters, matching their Time! and ID! declarations in the query.
          writer.writeString("name", name);
          writer.writeString("email", email);
          writer.writeString("phone", phone);
           writer.writeCustom("starts_at", CustomType.TIME, starts_at);
           writer.writeCustom("rental_id", CustomType.ID, rental_id);
        }
      };
    }
  }
}
