/*
 * Maps a GraphQL listing fragment between response data and immutable Java value objects, using
 * the Apollo response reader and writer APIs. The top-level Mapper tries the Rental type condition
 * first, then Sale, and otherwise builds the base listing. Every result therefore carries id, the
 * two tour flags and source, while a rental adds tour scheduling and a sale adds a closing. Each
 * value class pairs a static $responseFields array with a nested Mapper that reads fields by index
 * and a marshaller() that writes them back by the same indices, recursing into nested objects and
 * lists. Values null-check their required fields at construction and cache their toString and
 * hashCode after the first call.
 */
package com.galvedex.android.streeteasy.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.galvedex.android.streeteasy.graphql.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Common view of a listing as returned by the top-level Mapper; callers can test for AsRental or
 * AsSale to reach type-specific fields, while AsListing carries only the shared ones.
 */
public interface ListingFragment {
  /**
   * Query text of the fragment, implicitly public static final as an interface field. Its
   * selections mirror the $responseFields arrays below, so a field added here also needs a
   * descriptor, a constructor argument and matching read and write steps in the class for that
   * type.
   */
  static String FRAGMENT_DEFINITION = "fragment ListingFragment on Listing {\n" +
      "  __typename\n" +
      "  id\n" +
      "  has_in_person_tour\n" +
      "  has_video_chat_tour\n" +
      "  source\n" +
      "  ... on Rental {\n" +
      "    is_renteasy\n" +
      "    tour_scheduling {\n" +
      "      __typename\n" +
      "      scheduled_tour {\n" +
      "        __typename\n" +
      "        id\n" +
      "        requester_contact_info {\n" +
      "          __typename\n" +
      "          email\n" +
      "          name\n" +
      "          phone\n" +
      "        }\n" +
      "        starts_at\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "  ... on Sale {\n" +
      "    closing {\n" +
      "      __typename\n" +
      "      id\n" +
      "      buyers_agents {\n" +
      "        __typename\n" +
      "        name\n" +
      "        phone\n" +
      "        photo_uri\n" +
      "        user_id\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}";

  /**
   * Shared accessors implemented by AsRental, AsSale and AsListing; type-specific data such as
   * is_renteasy or closing is reachable only after a cast to the concrete class.
   */
  String __typename();

  String id();

  boolean has_in_person_tour();

  boolean has_video_chat_tour();

  String source();

  /**
   * Returns a writer callback rather than writing directly; the callback reads the instance's
   * final fields only when the caller invokes marshal on it.
   */
  ResponseFieldMarshaller marshaller();

  /**
   * Closing data nested under a sale listing; id is required, while the buyers_agents list may be
   * null, matching the optional flag on its response field.
   */
  class Closing {
    /**
     * Field descriptors in read and write order. The fourth argument marks a field optional. The
     * Mapper and the marshaller address entries by index, so reordering this array shifts every
     * index that uses it.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forList("buyers_agents", "buyers_agents", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final List<Buyers_agent> buyers_agents;

    /**
     * $toString, $hashCode and $hashCodeMemoized are lazy caches; transient keeps them out of Java
     * serialization, and volatile makes a value written by one thread visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or id through Utils.checkNotNull, which fails with the given
     * message; buyers_agents is stored as passed, null included.
     */
    public Closing(String __typename, String id, List<Buyers_agent> buyers_agents) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.buyers_agents = buyers_agents;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public List<Buyers_agent> buyers_agents() {
      return this.buyers_agents;
    }

    /**
     * The list writer walks buyers_agents and hands each agent's own marshaller to the item
     * writer, so every agent is serialized with its own field table rather than this one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Closing.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Closing.this.id);
          writer.writeList($responseFields[2], Closing.this.buyers_agents, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List from the writer callback is cast back to the agent type; a null
              // element would throw a NullPointerException when item.marshaller() is called.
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
      // Built once on the first call and reused afterwards; nested values print through their own
      // toString, and a null list prints as the text null.
      if ($toString == null) {
        $toString = "Closing{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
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
        // Required fields compare directly because the constructor rejected null for them;
        // buyers_agents uses a null-aware check, so two closings that both lack agents are equal.
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id)
            && (this.buyers_agents == null ? that.buyers_agents == null : this.buyers_agents.equals(that.buyers_agents));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then for each field multiplies by 1000003 and xors in that field's hash. With
      // one field hashing to 5, the value goes 1 to 1000003 to 1000003 ^ 5 = 1000006. A null list
      // xors in 0. The flag is set after the hash is stored, so a thread that sees true also sees
      // the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (buyers_agents == null) ? 0 : buyers_agents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a Closing by reading fields in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<Closing> {
      /**
       * Created once per Closing.Mapper and reused for every list item and every call to map.
       */
      final Buyers_agent.Mapper buyers_agentFieldMapper = new Buyers_agent.Mapper();

      @Override
      public Closing map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID scalar is read as a custom type and cast to String; a value of any other class
        // throws ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Each list element is read as an object and passed to the shared agent mapper; whatever
        // list the reader returns, null included, goes straight into the constructor.
        final List<Buyers_agent> buyers_agents = reader.readList($responseFields[2], new ResponseReader.ListReader<Buyers_agent>() {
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
        return new Closing(__typename, id, buyers_agents);
      }
    }
  }

  /**
   * Scheduled tour under a rental's tour scheduling; all four fields are required, so a null read
   * from the response makes the constructor throw.
   */
  class Scheduled_tour {
    /**
     * starts_at uses the TIME custom type and requester_contact_info is a required nested object;
     * indices 0 to 3 are shared by the Mapper and the marshaller.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument passes through checkNotNull, so a partial tour cannot be built.
     */
    public Scheduled_tour(String __typename, String id, Requester_contact_info requester_contact_info, Date starts_at) {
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
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Scheduled_tour.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Scheduled_tour.this.id);
          // Calls the contact info's marshaller without a null check, relying on the constructor
          // having rejected null for that field.
          writer.writeObject($responseFields[2], Scheduled_tour.this.requester_contact_info.marshaller());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], Scheduled_tour.this.starts_at);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Scheduled_tour{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "requester_contact_info=" + requester_contact_info + ", "
            + "starts_at=" + starts_at
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Scheduled_tour) {
        Scheduled_tour that = (Scheduled_tour) o;
        // No null-aware comparisons are needed here because every field is non-null by
        // construction.
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id)
            && this.requester_contact_info.equals(that.requester_contact_info)
            && this.starts_at.equals(that.starts_at);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-xor scheme as Closing.hashCode over four fields with no null branches;
      // Date.hashCode depends only on the time value, so equal instants hash alike.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= requester_contact_info.hashCode();
        h *= 1000003;
        h ^= starts_at.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the nested contact object through one reused mapper, then the TIME scalar.
     */
    public static final class Mapper implements ResponseFieldMapper<Scheduled_tour> {
      final Requester_contact_info.Mapper requester_contact_infoFieldMapper = new Requester_contact_info.Mapper();

      @Override
      public Scheduled_tour map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Requester_contact_info requester_contact_info = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Requester_contact_info>() {
          @Override
          public Requester_contact_info read(ResponseReader reader) {
            return requester_contact_infoFieldMapper.map(reader);
          }
        });
        // The cast requires the custom-type reader to yield a java.util.Date; any other class
        // throws ClassCastException.
        final Date starts_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Scheduled_tour(__typename, id, requester_contact_info, starts_at);
      }
    }
  }

  /**
   * Contact details attached to a scheduled tour; email, name and phone are all required strings.
   */
  class Requester_contact_info {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("email", "email", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forString("phone", "phone", null, false, Collections.emptyList())
    };

    final String __typename;

    final String email;

    final String name;

    final String phone;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null in any of the four arguments makes construction fail with the message naming that
     * field.
     */
    public Requester_contact_info(String __typename, String email, String name, String phone) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.phone = Utils.checkNotNull(phone, "phone == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String email() {
      return this.email;
    }

    public String name() {
      return this.name;
    }

    public String phone() {
      return this.phone;
    }

    /**
     * Writes the four strings in descriptor order; this type has no nested objects to recurse
     * into.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Requester_contact_info.this.__typename);
          writer.writeString($responseFields[1], Requester_contact_info.this.email);
          writer.writeString($responseFields[2], Requester_contact_info.this.name);
          writer.writeString($responseFields[3], Requester_contact_info.this.phone);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Requester_contact_info{"
            + "__typename=" + __typename + ", "
            + "email=" + email + ", "
            + "name=" + name + ", "
            + "phone=" + phone
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Requester_contact_info) {
        Requester_contact_info that = (Requester_contact_info) o;
        return this.__typename.equals(that.__typename)
            && this.email.equals(that.email)
            && this.name.equals(that.name)
            && this.phone.equals(that.phone);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // After the first step h is 1000003 xor the __typename hash; each later field multiplies
      // again before its xor, so the same strings in different fields give a different result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= phone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Plain string reads; a null for any required field surfaces as the constructor's null-check
     * failure, not here.
     */
    public static final class Mapper implements ResponseFieldMapper<Requester_contact_info> {
      @Override
      public Requester_contact_info map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String email = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String phone = reader.readString($responseFields[3]);
        return new Requester_contact_info(__typename, email, name, phone);
      }
    }
  }

  /**
   * One buyer's agent inside a closing; photo_uri is the only optional field, and the other four
   * are required.
   */
  class Buyers_agent {
    /**
     * Index 3, photo_uri, is flagged optional, and index 4 reads user_id through the ID custom
     * type.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forString("phone", "phone", null, false, Collections.emptyList()),
        ResponseField.forString("photo_uri", "photo_uri", null, true, Collections.emptyList()),
        ResponseField.forCustomType("user_id", "user_id", null, false, CustomType.ID, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final String phone;

    final String photo_uri;

    final String user_id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * photo_uri is stored without a check, so it may be null; the other four must be non-null.
     */
    public Buyers_agent(String __typename, String name, String phone, String photo_uri, String user_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.phone = Utils.checkNotNull(phone, "phone == null");
      this.photo_uri = photo_uri;
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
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

    public String photo_uri() {
      return this.photo_uri;
    }

    public String user_id() {
      return this.user_id;
    }

    /**
     * writeString receives photo_uri as it is, including null, and user_id goes through the
     * custom-type writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Buyers_agent.this.__typename);
          writer.writeString($responseFields[1], Buyers_agent.this.name);
          writer.writeString($responseFields[2], Buyers_agent.this.phone);
          writer.writeString($responseFields[3], Buyers_agent.this.photo_uri);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], Buyers_agent.this.user_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Buyers_agent{"
            + "__typename=" + __typename + ", "
            + "name=" + name + ", "
            + "phone=" + phone + ", "
            + "photo_uri=" + photo_uri + ", "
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
        // Only photo_uri needs a null-aware comparison; the others call equals directly.
        return this.__typename.equals(that.__typename)
            && this.name.equals(that.name)
            && this.phone.equals(that.phone)
            && (this.photo_uri == null ? that.photo_uri == null : this.photo_uri.equals(that.photo_uri))
            && this.user_id.equals(that.user_id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five multiply-and-xor steps in field order; a null photo_uri xors in 0 at its slot.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= phone.hashCode();
        h *= 1000003;
        h ^= (photo_uri == null) ? 0 : photo_uri.hashCode();
        h *= 1000003;
        h ^= user_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five fields in index order and casts the ID scalar of user_id to String.
     */
    public static final class Mapper implements ResponseFieldMapper<Buyers_agent> {
      @Override
      public Buyers_agent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String phone = reader.readString($responseFields[2]);
        final String photo_uri = reader.readString($responseFields[3]);
        final String user_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        return new Buyers_agent(__typename, name, phone, photo_uri, user_id);
      }
    }
  }

  /**
   * Wrapper around an optional scheduled tour on a rental; scheduled_tour may be null, and only
   * __typename is required.
   */
  class Tour_scheduling {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("scheduled_tour", "scheduled_tour", null, true, Collections.emptyList())
    };

    final String __typename;

    final Scheduled_tour scheduled_tour;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a null scheduled_tour is kept as null.
     */
    public Tour_scheduling(String __typename, Scheduled_tour scheduled_tour) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.scheduled_tour = scheduled_tour;
    }

    public String __typename() {
      return this.__typename;
    }

    public Scheduled_tour scheduled_tour() {
      return this.scheduled_tour;
    }

    /**
     * For a null scheduled_tour the writer receives null in place of a marshaller rather than a
     * call on a null reference.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Tour_scheduling.this.__typename);
          writer.writeObject($responseFields[1], Tour_scheduling.this.scheduled_tour != null ? Tour_scheduling.this.scheduled_tour.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tour_scheduling{"
            + "__typename=" + __typename + ", "
            + "scheduled_tour=" + scheduled_tour
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tour_scheduling) {
        Tour_scheduling that = (Tour_scheduling) o;
        // scheduled_tour compares null-aware, recursing into Scheduled_tour.equals and its contact
        // info when both are present.
        return this.__typename.equals(that.__typename)
            && (this.scheduled_tour == null ? that.scheduled_tour == null : this.scheduled_tour.equals(that.scheduled_tour));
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
        // A missing scheduled tour xors in 0 in its place.
        h ^= (scheduled_tour == null) ? 0 : scheduled_tour.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Chains to the Scheduled_tour mapper, which in turn chains to the contact mapper, so one read
     * of tour_scheduling builds the whole nested tree.
     */
    public static final class Mapper implements ResponseFieldMapper<Tour_scheduling> {
      final Scheduled_tour.Mapper scheduled_tourFieldMapper = new Scheduled_tour.Mapper();

      @Override
      public Tour_scheduling map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Scheduled_tour scheduled_tour = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Scheduled_tour>() {
          @Override
          public Scheduled_tour read(ResponseReader reader) {
            return scheduled_tourFieldMapper.map(reader);
          }
        });
        return new Tour_scheduling(__typename, scheduled_tour);
      }
    }
  }

  /**
   * Listing whose __typename matched the Rental condition; adds is_renteasy and an optional
   * tour_scheduling to the shared fields.
   */
  class AsRental implements ListingFragment {
    /**
     * Indices 0 to 4 mirror the shared listing fields in AsSale and AsListing; indices 5 and 6 are
     * rental-only.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forBoolean("has_in_person_tour", "has_in_person_tour", null, false, Collections.emptyList()),
        ResponseField.forBoolean("has_video_chat_tour", "has_video_chat_tour", null, false, Collections.emptyList()),
        ResponseField.forString("source", "source", null, false, Collections.emptyList()),
        ResponseField.forBoolean("is_renteasy", "is_renteasy", null, false, Collections.emptyList()),
        ResponseField.forObject("tour_scheduling", "tour_scheduling", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final boolean has_in_person_tour;

    final boolean has_video_chat_tour;

    final String source;

    final boolean is_renteasy;

    final Tour_scheduling tour_scheduling;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, id and source must be non-null; the booleans cannot be null, and tour_scheduling
     * may be.
     */
    public AsRental(String __typename, String id, boolean has_in_person_tour, boolean has_video_chat_tour, String source, boolean is_renteasy, Tour_scheduling tour_scheduling) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.has_in_person_tour = has_in_person_tour;
      this.has_video_chat_tour = has_video_chat_tour;
      this.source = Utils.checkNotNull(source, "source == null");
      this.is_renteasy = is_renteasy;
      this.tour_scheduling = tour_scheduling;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public String id() {
      return this.id;
    }

    @Override
    public boolean has_in_person_tour() {
      return this.has_in_person_tour;
    }

    @Override
    public boolean has_video_chat_tour() {
      return this.has_video_chat_tour;
    }

    @Override
    public String source() {
      return this.source;
    }

    public boolean is_renteasy() {
      return this.is_renteasy;
    }

    public Tour_scheduling tour_scheduling() {
      return this.tour_scheduling;
    }

    /**
     * Writes all seven fields in index order, handing tour_scheduling's marshaller to the writer
     * only when that field is present.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsRental.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], AsRental.this.id);
          writer.writeBoolean($responseFields[2], AsRental.this.has_in_person_tour);
          writer.writeBoolean($responseFields[3], AsRental.this.has_video_chat_tour);
          writer.writeString($responseFields[4], AsRental.this.source);
          writer.writeBoolean($responseFields[5], AsRental.this.is_renteasy);
          writer.writeObject($responseFields[6], AsRental.this.tour_scheduling != null ? AsRental.this.tour_scheduling.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsRental{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "has_in_person_tour=" + has_in_person_tour + ", "
            + "has_video_chat_tour=" + has_video_chat_tour + ", "
            + "source=" + source + ", "
            + "is_renteasy=" + is_renteasy + ", "
            + "tour_scheduling=" + tour_scheduling
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsRental) {
        AsRental that = (AsRental) o;
        // Primitive booleans compare with ==; tour_scheduling compares null-aware and recurses
        // into the nested scheduling data.
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id)
            && this.has_in_person_tour == that.has_in_person_tour
            && this.has_video_chat_tour == that.has_video_chat_tour
            && this.source.equals(that.source)
            && this.is_renteasy == that.is_renteasy
            && (this.tour_scheduling == null ? that.tour_scheduling == null : this.tour_scheduling.equals(that.tour_scheduling));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Boolean fields hash through Boolean.valueOf, giving 1231 for true and 1237 for false; a
      // rental with has_in_person_tour true xors 1231 into the running value at that step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(has_in_person_tour).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(has_video_chat_tour).hashCode();
        h *= 1000003;
        h ^= source.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_renteasy).hashCode();
        h *= 1000003;
        h ^= (tour_scheduling == null) ? 0 : tour_scheduling.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five shared fields and is_renteasy directly, then delegates tour_scheduling to a
     * nested mapper that is reused across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<AsRental> {
      final Tour_scheduling.Mapper tour_schedulingFieldMapper = new Tour_scheduling.Mapper();

      @Override
      public AsRental map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final boolean has_in_person_tour = reader.readBoolean($responseFields[2]);
        final boolean has_video_chat_tour = reader.readBoolean($responseFields[3]);
        final String source = reader.readString($responseFields[4]);
        final boolean is_renteasy = reader.readBoolean($responseFields[5]);
        final Tour_scheduling tour_scheduling = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Tour_scheduling>() {
          @Override
          public Tour_scheduling read(ResponseReader reader) {
            return tour_schedulingFieldMapper.map(reader);
          }
        });
        return new AsRental(__typename, id, has_in_person_tour, has_video_chat_tour, source, is_renteasy, tour_scheduling);
      }
    }
  }

  /**
   * Listing whose __typename matched the Sale condition; adds an optional closing to the shared
   * fields.
   */
  class AsSale implements ListingFragment {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forBoolean("has_in_person_tour", "has_in_person_tour", null, false, Collections.emptyList()),
        ResponseField.forBoolean("has_video_chat_tour", "has_video_chat_tour", null, false, Collections.emptyList()),
        ResponseField.forString("source", "source", null, false, Collections.emptyList()),
        ResponseField.forObject("closing", "closing", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final boolean has_in_person_tour;

    final boolean has_video_chat_tour;

    final String source;

    final Closing closing;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Same null rules as AsRental for the shared fields; closing is stored as passed, null
     * included.
     */
    public AsSale(String __typename, String id, boolean has_in_person_tour, boolean has_video_chat_tour, String source, Closing closing) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.has_in_person_tour = has_in_person_tour;
      this.has_video_chat_tour = has_video_chat_tour;
      this.source = Utils.checkNotNull(source, "source == null");
      this.closing = closing;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public String id() {
      return this.id;
    }

    @Override
    public boolean has_in_person_tour() {
      return this.has_in_person_tour;
    }

    @Override
    public boolean has_video_chat_tour() {
      return this.has_video_chat_tour;
    }

    @Override
    public String source() {
      return this.source;
    }

    public Closing closing() {
      return this.closing;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsSale.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], AsSale.this.id);
          writer.writeBoolean($responseFields[2], AsSale.this.has_in_person_tour);
          writer.writeBoolean($responseFields[3], AsSale.this.has_video_chat_tour);
          writer.writeString($responseFields[4], AsSale.this.source);
          // A null closing hands null to writeObject in place of a marshaller.
          writer.writeObject($responseFields[5], AsSale.this.closing != null ? AsSale.this.closing.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsSale{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "has_in_person_tour=" + has_in_person_tour + ", "
            + "has_video_chat_tour=" + has_video_chat_tour + ", "
            + "source=" + source + ", "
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
      if (o instanceof AsSale) {
        AsSale that = (AsSale) o;
        // Shared fields compare first; closing compares null-aware, recursing into Closing.equals
        // and its agent list.
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id)
            && this.has_in_person_tour == that.has_in_person_tour
            && this.has_video_chat_tour == that.has_video_chat_tour
            && this.source.equals(that.source)
            && (this.closing == null ? that.closing == null : this.closing.equals(that.closing));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(has_in_person_tour).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(has_video_chat_tour).hashCode();
        h *= 1000003;
        h ^= source.hashCode();
        h *= 1000003;
        // A missing closing xors in 0; a present one contributes its own memoized hash.
        h ^= (closing == null) ? 0 : closing.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the shared fields, then the closing through a reused Closing mapper that itself reuses
     * one agent mapper for the list.
     */
    public static final class Mapper implements ResponseFieldMapper<AsSale> {
      final Closing.Mapper closingFieldMapper = new Closing.Mapper();

      @Override
      public AsSale map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final boolean has_in_person_tour = reader.readBoolean($responseFields[2]);
        final boolean has_video_chat_tour = reader.readBoolean($responseFields[3]);
        final String source = reader.readString($responseFields[4]);
        final Closing closing = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Closing>() {
          @Override
          public Closing read(ResponseReader reader) {
            return closingFieldMapper.map(reader);
          }
        });
        return new AsSale(__typename, id, has_in_person_tour, has_video_chat_tour, source, closing);
      }
    }
  }

  /**
   * Fallback holding only the shared fields, built when neither the Rental nor the Sale condition
   * produced a value.
   */
  class AsListing implements ListingFragment {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forBoolean("has_in_person_tour", "has_in_person_tour", null, false, Collections.emptyList()),
        ResponseField.forBoolean("has_video_chat_tour", "has_video_chat_tour", null, false, Collections.emptyList()),
        ResponseField.forString("source", "source", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final boolean has_in_person_tour;

    final boolean has_video_chat_tour;

    final String source;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No optional fields here, so three references are null-checked and the two booleans are taken
     * as given.
     */
    public AsListing(String __typename, String id, boolean has_in_person_tour, boolean has_video_chat_tour, String source) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.has_in_person_tour = has_in_person_tour;
      this.has_video_chat_tour = has_video_chat_tour;
      this.source = Utils.checkNotNull(source, "source == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public String id() {
      return this.id;
    }

    @Override
    public boolean has_in_person_tour() {
      return this.has_in_person_tour;
    }

    @Override
    public boolean has_video_chat_tour() {
      return this.has_video_chat_tour;
    }

    @Override
    public String source() {
      return this.source;
    }

    /**
     * Writes the five shared fields with the same indices the Mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsListing.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], AsListing.this.id);
          writer.writeBoolean($responseFields[2], AsListing.this.has_in_person_tour);
          writer.writeBoolean($responseFields[3], AsListing.this.has_video_chat_tour);
          writer.writeString($responseFields[4], AsListing.this.source);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsListing{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "has_in_person_tour=" + has_in_person_tour + ", "
            + "has_video_chat_tour=" + has_video_chat_tour + ", "
            + "source=" + source
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsListing) {
        AsListing that = (AsListing) o;
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id)
            && this.has_in_person_tour == that.has_in_person_tour
            && this.has_video_chat_tour == that.has_video_chat_tour
            && this.source.equals(that.source);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With both tour flags false, 1237 is xored in twice, but each xor follows its own multiply,
      // so the two values do not cancel.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(has_in_person_tour).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(has_video_chat_tour).hashCode();
        h *= 1000003;
        h ^= source.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads only the five shared fields; the top-level Mapper calls it with no type condition, so
     * any __typename left unmatched ends up here.
     */
    public static final class Mapper implements ResponseFieldMapper<AsListing> {
      @Override
      public AsListing map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final boolean has_in_person_tour = reader.readBoolean($responseFields[2]);
        final boolean has_video_chat_tour = reader.readBoolean($responseFields[3]);
        final String source = reader.readString($responseFields[4]);
        return new AsListing(__typename, id, has_in_person_tour, has_video_chat_tour, source);
      }
    }
  }

  // Picks the concrete type by __typename, falling back to the plain listing.
  final class Mapper implements ResponseFieldMapper<ListingFragment> {
    /**
     * Two fragment descriptors keyed by __typename, one guarded by the Rental type condition and
     * one by Sale; map checks them in that order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Rental"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Sale"})))
    };

    /**
     * Sub-mappers are created once per top-level Mapper and reused across calls; their own nested
     * mappers are reused the same way.
     */
    final AsRental.Mapper asRentalFieldMapper = new AsRental.Mapper();

    final AsSale.Mapper asSaleFieldMapper = new AsSale.Mapper();

    final AsListing.Mapper asListingFieldMapper = new AsListing.Mapper();

    @Override
    public ListingFragment map(ResponseReader reader) {
      ListingFragment value;

      // readFragment applies the Rental condition; the code treats a null result as no match and
      // moves on to the next check.
      value = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsRental>() {
        @Override
        public AsRental read(ResponseReader reader) {
          return asRentalFieldMapper.map(reader);
        }
      });
      if (value != null) {
        return value;
      }

      // Tried only after the Rental check returned null.
      value = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsSale>() {
        @Override
        public AsSale read(ResponseReader reader) {
          return asSaleFieldMapper.map(reader);
        }
      });
      if (value != null) {
        return value;
      }

      // Reached when both fragment reads returned null, so the base listing is built from the
      // shared fields of the same reader.
      value = asListingFieldMapper.map(reader);
      return value;
    }
  }
}
