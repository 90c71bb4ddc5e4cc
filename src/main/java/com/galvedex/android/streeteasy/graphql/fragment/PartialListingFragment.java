/*
 * Turns a GraphQL listing fragment into immutable Java value objects and writes those objects back
 * through Apollo's ResponseReader and ResponseWriter. The top-level Mapper picks one shape for
 * each listing. It uses AsRental when the Rental type condition matches, otherwise AsSale when the
 * Sale condition matches, otherwise AsListing. Each shape hands its nested objects and list items
 * to the Mappers of its own family of nested classes: suffix 1 for AsRental, 2 for AsSale and 3
 * for AsListing. In every class the $responseFields array, the Mapper and the marshaller share
 * positions, so all three must change together.
 */
package com.galvedex.android.streeteasy.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.ListingStatus;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import java.util.Arrays;
import com.galvedex.android.streeteasy.graphql.type.SaleType;

public interface PartialListingFragment {
  String FRAGMENT_DEFINITION = "fragment PartialListingFragment on Listing {\n  __typename\n  id\n  address {\n    __typename\n    city\n    latitude\n    longitude\n    pretty_address\n    state\n    street\n    unit\n  }\n  area {\n    __typename\n    id\n    name\n  }\n  bathrooms\n  bedrooms\n  building {\n    __typename\n    is_new_development_paid\n  }\n  contacts {\n    __typename\n    business_name\n    full_business_address\n    license {\n      __typename\n      business_address_1\n      business_address_2\n      business_city\n      business_name\n      business_state\n      business_zip\n      display_type\n    }\n  }\n  half_baths\n  home_tour_3d {\n    __typename\n    url\n  }\n  interesting_changes @include(if: $include_interesting_changes) {\n    __typename\n    type\n    value\n    when\n  }\n  is_furnished\n  large_image_uri(input: {fallback_type: map})\n  listed_price\n  open_houses(include_inactive: false) {\n    __typename\n    id\n    ends_at\n    is_by_appointment_only\n    seconds_to_start\n    starts_at\n    public_streaming_url\n  }\n  size_sqft\n  status\n  status_date\n  title_with_unit\n  unit_type_label\n  url\n  video_links {\n    __typename\n    url\n  }\n  ... on Rental {\n    concessions_lease {\n      __typename\n      free_months\n      lease_term\n    }\n    is_no_fee\n  }\n  ... on Sale {\n    fresh\n    sale_type\n  }\n}";

  /**
   * GraphQL type name of the object. The top-level Mapper's type conditions compare it with Rental
   * and Sale to choose between AsRental, AsSale and AsListing.
   */
  String __typename();

  String id();

  /**
   * Each implementation narrows this return type to its own family: AsRental returns Address1,
   * AsSale returns Address2 and AsListing returns Address3. The same narrowing applies to area,
   * building and home_tour_3d, and to the element types of the list accessors.
   */
  Address address();

  Area area();

  /**
   * Non-nullable in every $responseFields array and held as a primitive int, so an object never
   * has a null value here. A Mapper that meets a null fails while unboxing, before any constructor
   * runs.
   */
  int bathrooms();

  /**
   * Held as a primitive double. equals in each listing shape compares it through
   * Double.doubleToLongBits, so two NaN values count as equal while 0.0 and -0.0 do not.
   */
  double bedrooms();

  Building building();

  /**
   * The wildcard lets AsRental, AsSale and AsListing return List<Contact1>, List<Contact2> and
   * List<Contact3> while still implementing this method. It is never null in the shapes shown,
   * because each constructor rejects a null list.
   */
  List<? extends Contact> contacts();

  /**
   * Boxed because the schema field is nullable; null means the response had no value.
   */
  Integer half_baths();

  Home_tour_3d home_tour_3d();

  List<? extends Interesting_change> interesting_changes();

  boolean is_furnished();

  /**
   * Requested with the argument input { fallback_type: map }. Each shape stores it as a required,
   * non-null string.
   */
  String large_image_uri();

  int listed_price();

  /**
   * Returns a callback that writes this object field by field into a ResponseWriter, at the same
   * positions its Mapper reads them.
   */
  ResponseFieldMarshaller marshaller();

  /**
   * Requested with include_inactive set to false. It is never null in the shapes shown, though it
   * may be empty.
   */
  List<? extends Open_house> open_houses();

  Integer size_sqft();

  /**
   * Each Mapper reads the raw string and converts it with ListingStatus.safeValueOf, and each
   * marshaller writes it back with rawValue().
   */
  ListingStatus status();

  /**
   * TIME custom scalar, nullable, so a listing object may hold no status date.
   */
  Date status_date();

  String title_with_unit();

  String unit_type_label();

  String url();

  List<? extends Video_link> video_links();

  /**
   * Read-only view of a listing address, implemented by Address1, Address2 and Address3 for the
   * three listing shapes. latitude and longitude are boxed Doubles because the schema allows them
   * to be null, and unit is nullable as well.
   */
  interface Address {
    String __typename();

    String city();

    Double latitude();

    Double longitude();

    ResponseFieldMarshaller marshaller();

    String pretty_address();

    String state();

    String street();

    String unit();
  }

  /**
   * One video link of a listing; every implementation's constructor requires its url.
   */
  interface Video_link {
    String __typename();

    ResponseFieldMarshaller marshaller();

    String url();
  }

  /**
   * One entry in a listing's list of changes. when is a TIME custom scalar, and each
   * implementation's constructor requires all four values.
   */
  interface Interesting_change {
    String __typename();

    ResponseFieldMarshaller marshaller();

    String type();

    String value();

    Date when();
  }

  /**
   * One open house of a listing. ends_at and starts_at are required TIME values; seconds_to_start
   * and public_streaming_url may be null.
   */
  interface Open_house {
    String __typename();

    String id();

    Date ends_at();

    /**
     * Primitive, so it has a value whenever the object exists. Every Mapper unboxes it while
     * reading.
     */
    boolean is_by_appointment_only();

    ResponseFieldMarshaller marshaller();

    /**
     * Nullable in the schema and boxed here; null means the response gave no value.
     */
    Integer seconds_to_start();

    Date starts_at();

    String public_streaming_url();
  }

  /**
   * Link to a 3D home tour. The listing's home_tour_3d field itself is nullable, but each
   * implementation's constructor requires the url, so an existing tour object always has one.
   */
  interface Home_tour_3d {
    String __typename();

    ResponseFieldMarshaller marshaller();

    String url();
  }

  /**
   * Named area of a listing. id is an ID custom scalar carried as a String.
   */
  interface Area {
    String __typename();

    String id();

    ResponseFieldMarshaller marshaller();

    String name();
  }

  /**
   * Building-level data of a listing. Its only flag is a required primitive boolean.
   */
  interface Building {
    String __typename();

    boolean is_new_development_paid();

    ResponseFieldMarshaller marshaller();
  }

  /**
   * Listing contact. business_name is required, while full_business_address and the nested license
   * may be null.
   */
  interface Contact {
    String __typename();

    String business_name();

    String full_business_address();

    /**
     * Implementations narrow the return type to License1, License2 or License3, and each may
     * return null.
     */
    License license();

    ResponseFieldMarshaller marshaller();
  }

  /**
   * Open house in the AsListing family. AsListing.Mapper builds each entry through
   * Open_house3.Mapper, and AsListing's marshaller writes each one back through marshaller(). All
   * data fields are final, so an instance does not change after construction.
   */
  class Open_house3 implements Open_house {
    /**
     * Positions 0 to 6 are shared with the marshaller and the Mapper. The fourth argument of each
     * factory call is the nullable flag, true only for seconds_to_start and public_streaming_url,
     * which are exactly the fields the constructor leaves unchecked. id, ends_at and starts_at are
     * built with forCustomType, so they go through the custom scalar adapters for ID and TIME.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("ends_at", "ends_at", null, false, CustomType.TIME, Collections.emptyList()), ResponseField.forBoolean("is_by_appointment_only", "is_by_appointment_only", null, false, Collections.emptyList()), ResponseField.forInt("seconds_to_start", "seconds_to_start", null, true, Collections.emptyList()), ResponseField.forCustomType("starts_at", "starts_at", null, false, CustomType.TIME, Collections.emptyList()), ResponseField.forString("public_streaming_url", "public_streaming_url", null, true, Collections.emptyList())};

    final String __typename;

    final String id;

    final Date ends_at;

    final boolean is_by_appointment_only;

    final Integer seconds_to_start;

    final Date starts_at;

    final String public_streaming_url;

    /**
     * Cached toString text. transient keeps it out of Java serialization, and volatile makes a
     * value written by one thread visible to the others.
     */
    private transient volatile String $toString;

    /**
     * Cached hash value; it is meaningful only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Both fields are volatile, so a thread that reads
     * true here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename, id, ends_at or starts_at. seconds_to_start and
     * public_streaming_url are stored as given, and the primitive is_by_appointment_only needs no
     * check.
     */
    public Open_house3(String __typename, String id, Date ends_at,
        boolean is_by_appointment_only, Integer seconds_to_start,
        Date starts_at, String public_streaming_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.ends_at = Utils.checkNotNull(ends_at, "ends_at == null");
      this.is_by_appointment_only = is_by_appointment_only;
      this.seconds_to_start = seconds_to_start;
      this.starts_at = Utils.checkNotNull(starts_at, "starts_at == null");
      this.public_streaming_url = public_streaming_url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Date ends_at() {
      return this.ends_at;
    }

    public boolean is_by_appointment_only() {
      return this.is_by_appointment_only;
    }

    public Integer seconds_to_start() {
      return this.seconds_to_start;
    }

    public Date starts_at() {
      return this.starts_at;
    }

    public String public_streaming_url() {
      return this.public_streaming_url;
    }

    /**
     * Creates a new anonymous marshaller on each call. It reads this instance's final fields
     * through Open_house3.this, so marshalling the same object twice writes the same values.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Open_house3.this.__typename);
          // writeCustom takes a CustomTypeField. Index 1 was built with forCustomType, so this
          // downcast holds only while the array keeps that factory call at this position.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Open_house3.this.id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], Open_house3.this.ends_at);
          writer.writeBoolean($responseFields[3], Open_house3.this.is_by_appointment_only);
          // seconds_to_start is passed as a boxed Integer, so a null value reaches the writer as
          // null instead of failing on unboxing.
          writer.writeInt($responseFields[4], Open_house3.this.seconds_to_start);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], Open_house3.this.starts_at);
          writer.writeString($responseFields[6], Open_house3.this.public_streaming_url);
        }
      };
    }

    /**
     * Built on the first call and returned from the cache afterwards. If two threads race, both
     * may build the string, but the fields are final, so both builds produce the same text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Open_house3{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "ends_at=" + ends_at + ", "
          + "is_by_appointment_only=" + is_by_appointment_only + ", "
          + "seconds_to_start=" + seconds_to_start + ", "
          + "starts_at=" + starts_at + ", "
          + "public_streaming_url=" + public_streaming_url
          + "}";
      }
      return $toString;
    }

    /**
     * Equal only to another Open_house3 with the same seven values; an Open_house1 or Open_house2
     * holding identical data fails the instanceof test. Required fields call equals directly
     * because the constructor kept them non-null, and the two nullable ones use a null-aware
     * ternary.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Open_house3) {
        Open_house3 that = (Open_house3) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.ends_at.equals(that.ends_at)
         && this.is_by_appointment_only == that.is_by_appointment_only
         && (this.seconds_to_start == null ? that.seconds_to_start == null : this.seconds_to_start.equals(that.seconds_to_start))
         && this.starts_at.equals(that.starts_at)
         && (this.public_streaming_url == null ? that.public_streaming_url == null : this.public_streaming_url.equals(that.public_streaming_url));
      }
      return false;
    }

    /**
     * Folds the fields in the same order as equals, using h = (h * 1000003) ^ fieldHash; int
     * overflow wraps silently. Starting from 1, the first multiply gives 1000003, and a __typename
     * hashing to 97 turns that into 1000003 ^ 97 = 999970 before the next multiply. Null nullable
     * fields contribute 0, which keeps the hash consistent with equals.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.ends_at.hashCode();
        h *= 1000003;
        // Boolean's hash is 1231 for true and 1237 for false, so the primitive flag still changes
        // the result.
        h ^= Boolean.valueOf(this.is_by_appointment_only).hashCode();
        h *= 1000003;
        h ^= (seconds_to_start == null) ? 0 : this.seconds_to_start.hashCode();
        h *= 1000003;
        h ^= this.starts_at.hashCode();
        h *= 1000003;
        h ^= (public_streaming_url == null) ? 0 : this.public_streaming_url.hashCode();
        // The hash is stored before the flag is set. With the two writes reversed, another thread
        // could see the flag as true and read a hash of 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper. It reads the seven fields in array order and passes them to the
     * constructor, so a required field missing from the response fails the constructor's null
     * check.
     */
    public static final class Mapper implements ResponseFieldMapper<Open_house3> {
      @Override
      public Open_house3 map(ResponseReader reader) {
        // readBoolean returns a Boolean that booleanValue() unboxes, so a null
        // is_by_appointment_only throws NullPointerException here, before the constructor runs.
        // The casts after readCustomType rely on the ID adapter yielding a String and the TIME
        // adapter yielding a Date; any other type throws ClassCastException.
        return new Open_house3(reader.readString($responseFields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]), (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]), reader.readBoolean($responseFields[3]).booleanValue(), reader.readInt($responseFields[4]), (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]), reader.readString($responseFields[6]));
      }
    }
  }

  /**
   * Video link in the AsListing family. Video_link3.Mapper builds one for each item of AsListing's
   * video_links list.
   */
  class Video_link3 implements Video_link {
    /**
     * Both entries are non-nullable strings, matching the two constructor checks: __typename at
     * index 0 and url at index 1.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList())};

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null for either value, so every Video_link3 carries both a type name and a url.
     */
    public Video_link3(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    /**
     * Writes __typename and then url at positions 0 and 1, the same order in which the Mapper
     * reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Video_link3.this.__typename);
          writer.writeString($responseFields[1], Video_link3.this.url);
        }
      };
    }

    /**
     * Cached after the first call, like the other classes here. The output has the form
     * Video_link3{__typename=..., url=...}.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video_link3{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Video_link3 objects are equal when both strings match. No null checks are needed,
      // because the constructor rejects nulls.
      if (o instanceof Video_link3) {
        Video_link3 that = (Video_link3) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    /**
     * Two-step fold: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ urlHash. With a __typename
     * hashing to 97, the value before the second multiply is 999970.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two strings and leaves validation to the constructor, so a missing url surfaces as
     * the constructor's "url == null" check.
     */
    public static final class Mapper implements ResponseFieldMapper<Video_link3> {
      @Override
      public Video_link3 map(ResponseReader reader) {
        return new Video_link3(reader.readString($responseFields[0]), reader.readString($responseFields[1]));
      }
    }
  }

  /**
   * Change entry in the AsListing family. All four values are required, so an entry without a
   * timestamp cannot be built.
   */
  class Interesting_change3 implements Interesting_change {
    /**
     * Index 3 is the TIME custom scalar, and indices 0 to 2 are plain strings. All four entries
     * are flagged non-nullable.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forString("value", "value", null, false, Collections.emptyList()), ResponseField.forCustomType("when", "when", null, false, CustomType.TIME, Collections.emptyList())};

    final String __typename;

    final String type;

    final String value;

    final Date when;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The arguments pass through Utils.checkNotNull in declaration order, so the first null among
     * them decides which message is reported.
     */
    public Interesting_change3(String __typename, String type,
        String value, Date when) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.when = Utils.checkNotNull(when, "when == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String type() {
      return this.type;
    }

    public String value() {
      return this.value;
    }

    public Date when() {
      return this.when;
    }

    /**
     * Writes the three strings and then the time through writeCustom, mirroring the order in which
     * the Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Interesting_change3.this.__typename);
          writer.writeString($responseFields[1], Interesting_change3.this.type);
          writer.writeString($responseFields[2], Interesting_change3.this.value);
          // The cast is needed because writeCustom accepts only a CustomTypeField; index 3 was
          // created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], Interesting_change3.this.when);
        }
      };
    }

    /**
     * Cached on the first call. Date's own toString supplies the text for when.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Interesting_change3{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "value=" + value + ", "
          + "when=" + when
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares the four required values directly. Date.equals compares the millisecond instants.
      if (o instanceof Interesting_change3) {
        Interesting_change3 that = (Interesting_change3) o;
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && this.value.equals(that.value)
         && this.when.equals(that.when);
      }
      return false;
    }

    /**
     * The same multiply-and-XOR fold over four fields. Date.hashCode is derived from the
     * millisecond value, so two equal Dates always hash alike.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.value.hashCode();
        h *= 1000003;
        h ^= this.when.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four values in array order. The Date cast depends on the TIME adapter returning a
     * java.util.Date.
     */
    public static final class Mapper implements ResponseFieldMapper<Interesting_change3> {
      @Override
      public Interesting_change3 map(ResponseReader reader) {
        return new Interesting_change3(reader.readString($responseFields[0]), reader.readString($responseFields[1]), reader.readString($responseFields[2]), (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]));
      }
    }
  }

  /**
   * 3D-tour link in the AsListing family. AsListing holds at most one, and may hold null.
   */
  class Home_tour_3d3 implements Home_tour_3d {
    /**
     * Both entries are non-nullable strings: __typename at index 0 and url at index 1.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList())};

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null for either argument.
     */
    public Home_tour_3d3(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    /**
     * Writes the two strings at positions 0 and 1.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Home_tour_3d3.this.__typename);
          writer.writeString($responseFields[1], Home_tour_3d3.this.url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Home_tour_3d3{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another Home_tour_3d3 with the same two strings.
      if (o instanceof Home_tour_3d3) {
        Home_tour_3d3 that = (Home_tour_3d3) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    /**
     * Two-field fold, as in Video_link3: starting at 1, h = (1000003 ^ typenameHash) * 1000003 ^
     * urlHash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper; it reads both strings and leaves null handling to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Home_tour_3d3> {
      @Override
      public Home_tour_3d3 map(ResponseReader reader) {
        return new Home_tour_3d3(reader.readString($responseFields[0]), reader.readString($responseFields[1]));
      }
    }
  }

  /**
   * Licence details of a contact, implemented by License1, License2 and License3. Only __typename
   * and display_type are required, and every address part may be null.
   */
  interface License {
    String __typename();

    String business_address_1();

    String business_address_2();

    String business_city();

    String business_name();

    String business_state();

    String business_zip();

    String display_type();

    ResponseFieldMarshaller marshaller();
  }

  /**
   * Address in the AsListing family. AsListing.Mapper reads it through Address3.Mapper, and
   * AsListing's marshaller writes it back.
   */
  class Address3 implements Address {
    /**
     * latitude and longitude are BIGDECIMAL custom scalars flagged nullable, and unit at index 7
     * is nullable too. The other five entries are non-nullable and match the constructor's five
     * checks. The Mapper casts the custom coordinate values to Double.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("city", "city", null, false, Collections.emptyList()),
      ResponseField.forCustomType("latitude", "latitude", null, true, CustomType.BIGDECIMAL, Collections.emptyList()),
      ResponseField.forCustomType("longitude", "longitude", null, true, CustomType.BIGDECIMAL, Collections.emptyList()),
      ResponseField.forString("pretty_address", "pretty_address", null, false, Collections.emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.emptyList()),
      ResponseField.forString("street", "street", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList())
    };

    final String __typename;

    final String city;

    final Double latitude;

    final Double longitude;

    final String pretty_address;

    final String state;

    final String street;

    final String unit;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks each required argument before assigning it; latitude, longitude and unit may be null.
     * A null city throws before the later fields are assigned, but the constructor never returns,
     * so the half-built object is never seen.
     */
    public Address3(String __typename, String city, Double latitude,
        Double longitude, String pretty_address, String state,
        String street, String unit) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(city, "city == null");
      this.city = city;
      this.latitude = latitude;
      this.longitude = longitude;
      Utils.checkNotNull(pretty_address, "pretty_address == null");
      this.pretty_address = pretty_address;
      Utils.checkNotNull(state, "state == null");
      this.state = state;
      Utils.checkNotNull(street, "street == null");
      this.street = street;
      this.unit = unit;
    }

    public String __typename() {
      return this.__typename;
    }

    public String city() {
      return this.city;
    }

    public Double latitude() {
      return this.latitude;
    }

    public Double longitude() {
      return this.longitude;
    }

    public String pretty_address() {
      return this.pretty_address;
    }

    public String state() {
      return this.state;
    }

    public String street() {
      return this.street;
    }

    public String unit() {
      return this.unit;
    }

    /**
     * Writes all eight positions in order. Nullable values, including null, are passed through as
     * they are.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Address3.this.__typename);
          writer.writeString($responseFields[1], Address3.this.city);
          // The coordinates go through the custom scalar path. The cast matches the forCustomType
          // entries at indices 2 and 3.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], Address3.this.latitude);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], Address3.this.longitude);
          writer.writeString($responseFields[4], Address3.this.pretty_address);
          writer.writeString($responseFields[5], Address3.this.state);
          writer.writeString($responseFields[6], Address3.this.street);
          writer.writeString($responseFields[7], Address3.this.unit);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Address3{"
          + "__typename=" + __typename + ", "
          + "city=" + city + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "pretty_address=" + pretty_address + ", "
          + "state=" + state + ", "
          + "street=" + street + ", "
          + "unit=" + unit
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Required fields are compared directly, while latitude, longitude and unit use the
      // null-aware form. Double.equals treats two NaN values as equal.
      if (o instanceof Address3) {
        Address3 that = (Address3) o;
        return this.__typename.equals(that.__typename)
         && this.city.equals(that.city)
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && this.pretty_address.equals(that.pretty_address)
         && this.state.equals(that.state)
         && this.street.equals(that.street)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit));
      }
      return false;
    }

    /**
     * Eight-step fold. A null latitude, longitude or unit contributes 0 at its step, so that step
     * reduces to a plain multiply.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= pretty_address.hashCode();
        h *= 1000003;
        h ^= state.hashCode();
        h *= 1000003;
        h ^= street.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the eight fields into locals in array order and then builds the object once, so the
     * constructor's checks see every value.
     */
    public static final class Mapper implements ResponseFieldMapper<Address3> {
      @Override
      public Address3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String city = reader.readString($responseFields[1]);
        // This cast holds only if the BIGDECIMAL adapter yields a Double. A null coordinate stays
        // null.
        final Double latitude = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Double longitude = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String pretty_address = reader.readString($responseFields[4]);
        final String state = reader.readString($responseFields[5]);
        final String street = reader.readString($responseFields[6]);
        final String unit = reader.readString($responseFields[7]);
        return new Address3(__typename, city, latitude, longitude, pretty_address, state, street, unit);
      }
    }
  }

  /**
   * Area in the AsListing family; every field is required.
   */
  class Area3 implements Area {
    /**
     * id is the only custom scalar (ID), so the Mapper and the marshaller cast index 1 to
     * CustomTypeField for it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks each of the three values before storing it.
     */
    public Area3(String __typename, String id, String name) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes __typename, then id through the ID adapter, then name.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Area3.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Area3.this.id);
          writer.writeString($responseFields[2], Area3.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Area3{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another Area3 with the same three strings.
      if (o instanceof Area3) {
        Area3 that = (Area3) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Three-step multiply-and-XOR fold. All fields are required, so none needs a null guard.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper. The String cast on id relies on the ID adapter returning a String.
     */
    public static final class Mapper implements ResponseFieldMapper<Area3> {
      @Override
      public Area3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Area3(__typename, id, name);
      }
    }
  }

  /**
   * Building data in the AsListing family.
   */
  class Building3 implements Building {
    /**
     * Two non-nullable entries. The boolean at index 1 maps to the primitive field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_new_development_paid", "is_new_development_paid", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean is_new_development_paid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename can be null, so it is the only argument checked.
     */
    public Building3(String __typename, boolean is_new_development_paid) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.is_new_development_paid = is_new_development_paid;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean is_new_development_paid() {
      return this.is_new_development_paid;
    }

    /**
     * Writes the type name and then the flag with writeBoolean.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Building3.this.__typename);
          writer.writeBoolean($responseFields[1], Building3.this.is_new_development_paid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Building3{"
          + "__typename=" + __typename + ", "
          + "is_new_development_paid=" + is_new_development_paid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal when the type names match and the flags are the same.
      if (o instanceof Building3) {
        Building3 that = (Building3) o;
        return this.__typename.equals(that.__typename)
         && this.is_new_development_paid == that.is_new_development_paid;
      }
      return false;
    }

    /**
     * Example: with a __typename hash t and a true flag, the result is ((1000003 ^ t) * 1000003) ^
     * 1231; a false flag XORs 1237 instead.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_new_development_paid).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper for one building object.
     */
    public static final class Mapper implements ResponseFieldMapper<Building3> {
      @Override
      public Building3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean returns a Boolean that is auto-unboxed into this local, so a null value
        // throws NullPointerException here.
        final boolean is_new_development_paid = reader.readBoolean($responseFields[1]);
        return new Building3(__typename, is_new_development_paid);
      }
    }
  }

  /**
   * Contact in the AsListing family. Its nested licence, when present, is a License3.
   */
  class Contact3 implements Contact {
    /**
     * license is read with forObject and flagged nullable, as is full_business_address; __typename
     * and business_name are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("business_name", "business_name", null, false, Collections.emptyList()),
      ResponseField.forString("full_business_address", "full_business_address", null, true, Collections.emptyList()),
      ResponseField.forObject("license", "license", null, true, Collections.emptyList())
    };

    final String __typename;

    final String business_name;

    final String full_business_address;

    final License3 license;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only the two required strings. full_business_address and license are stored as given.
     */
    public Contact3(String __typename, String business_name,
        String full_business_address, License3 license) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(business_name, "business_name == null");
      this.business_name = business_name;
      this.full_business_address = full_business_address;
      this.license = license;
    }

    public String __typename() {
      return this.__typename;
    }

    public String business_name() {
      return this.business_name;
    }

    public String full_business_address() {
      return this.full_business_address;
    }

    /**
     * Covariant override that returns License3 where the Contact interface declares License, so
     * code holding a Contact3 gets the concrete type without a cast.
     */
    public License3 license() {
      return this.license;
    }

    /**
     * Writes the three strings, then the licence as a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Contact3.this.__typename);
          writer.writeString($responseFields[1], Contact3.this.business_name);
          writer.writeString($responseFields[2], Contact3.this.full_business_address);
          // A null licence is written with a null marshaller, so marshaller() is never called on
          // null.
          writer.writeObject($responseFields[3], Contact3.this.license != null ? Contact3.this.license.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Contact3{"
          + "__typename=" + __typename + ", "
          + "business_name=" + business_name + ", "
          + "full_business_address=" + full_business_address + ", "
          + "license=" + license
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // When both sides have a licence, the comparison delegates to License3.equals; two absent
      // licences count as equal.
      if (o instanceof Contact3) {
        Contact3 that = (Contact3) o;
        return this.__typename.equals(that.__typename)
         && this.business_name.equals(that.business_name)
         && ((this.full_business_address == null) ? (that.full_business_address == null) : this.full_business_address.equals(that.full_business_address))
         && ((this.license == null) ? (that.license == null) : this.license.equals(that.license));
      }
      return false;
    }

    /**
     * The licence step reuses License3's own cached hash, so hashing a contact after the first
     * time does not walk the licence fields again.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= business_name.hashCode();
        h *= 1000003;
        h ^= (full_business_address == null) ? 0 : full_business_address.hashCode();
        h *= 1000003;
        h ^= (license == null) ? 0 : license.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one License3.Mapper, created with this Mapper and reused for every contact it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Contact3> {
      final License3.Mapper license3FieldMapper = new License3.Mapper();

      @Override
      public Contact3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String business_name = reader.readString($responseFields[1]);
        final String full_business_address = reader.readString($responseFields[2]);
        // readObject passes a reader for the nested license object to this callback, which
        // delegates to license3FieldMapper. The constructor accepts a null result.
        final License3 license = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<License3>() {
          @Override
          public License3 read(ResponseReader reader) {
            return license3FieldMapper.map(reader);
          }
        });
        return new Contact3(__typename, business_name, full_business_address, license);
      }
    }
  }

  /**
   * Licence in the AsListing family, reached only through Contact3.
   */
  class License3 implements License {
    /**
     * Only __typename at index 0 and display_type at index 7 are non-nullable. The six business_*
     * entries between them are nullable, matching the constructor's two checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("business_address_1", "business_address_1", null, true, Collections.emptyList()),
      ResponseField.forString("business_address_2", "business_address_2", null, true, Collections.emptyList()),
      ResponseField.forString("business_city", "business_city", null, true, Collections.emptyList()),
      ResponseField.forString("business_name", "business_name", null, true, Collections.emptyList()),
      ResponseField.forString("business_state", "business_state", null, true, Collections.emptyList()),
      ResponseField.forString("business_zip", "business_zip", null, true, Collections.emptyList()),
      ResponseField.forString("display_type", "display_type", null, false, Collections.emptyList())
    };

    final String __typename;

    final String business_address_1;

    final String business_address_2;

    final String business_city;

    final String business_name;

    final String business_state;

    final String business_zip;

    final String display_type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename first and display_type last; the six address parts in between may be null.
     */
    public License3(String __typename, String business_address_1,
        String business_address_2, String business_city, String business_name,
        String business_state, String business_zip, String display_type) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.business_address_1 = business_address_1;
      this.business_address_2 = business_address_2;
      this.business_city = business_city;
      this.business_name = business_name;
      this.business_state = business_state;
      this.business_zip = business_zip;
      Utils.checkNotNull(display_type, "display_type == null");
      this.display_type = display_type;
    }

    public String __typename() {
      return this.__typename;
    }

    public String business_address_1() {
      return this.business_address_1;
    }

    public String business_address_2() {
      return this.business_address_2;
    }

    public String business_city() {
      return this.business_city;
    }

    public String business_name() {
      return this.business_name;
    }

    public String business_state() {
      return this.business_state;
    }

    public String business_zip() {
      return this.business_zip;
    }

    public String display_type() {
      return this.display_type;
    }

    /**
     * Writes all eight strings in array order, nulls included.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], License3.this.__typename);
          writer.writeString($responseFields[1], License3.this.business_address_1);
          writer.writeString($responseFields[2], License3.this.business_address_2);
          writer.writeString($responseFields[3], License3.this.business_city);
          writer.writeString($responseFields[4], License3.this.business_name);
          writer.writeString($responseFields[5], License3.this.business_state);
          writer.writeString($responseFields[6], License3.this.business_zip);
          writer.writeString($responseFields[7], License3.this.display_type);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "License3{"
          + "__typename=" + __typename + ", "
          + "business_address_1=" + business_address_1 + ", "
          + "business_address_2=" + business_address_2 + ", "
          + "business_city=" + business_city + ", "
          + "business_name=" + business_name + ", "
          + "business_state=" + business_state + ", "
          + "business_zip=" + business_zip + ", "
          + "display_type=" + display_type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Six null-aware comparisons cover the nullable parts; __typename and display_type are
      // compared directly.
      if (o instanceof License3) {
        License3 that = (License3) o;
        return this.__typename.equals(that.__typename)
         && ((this.business_address_1 == null) ? (that.business_address_1 == null) : this.business_address_1.equals(that.business_address_1))
         && ((this.business_address_2 == null) ? (that.business_address_2 == null) : this.business_address_2.equals(that.business_address_2))
         && ((this.business_city == null) ? (that.business_city == null) : this.business_city.equals(that.business_city))
         && ((this.business_name == null) ? (that.business_name == null) : this.business_name.equals(that.business_name))
         && ((this.business_state == null) ? (that.business_state == null) : this.business_state.equals(that.business_state))
         && ((this.business_zip == null) ? (that.business_zip == null) : this.business_zip.equals(that.business_zip))
         && this.display_type.equals(that.display_type);
      }
      return false;
    }

    /**
     * Eight-step fold. Each absent address part contributes 0, so its step reduces to a plain
     * multiply.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (business_address_1 == null) ? 0 : business_address_1.hashCode();
        h *= 1000003;
        h ^= (business_address_2 == null) ? 0 : business_address_2.hashCode();
        h *= 1000003;
        h ^= (business_city == null) ? 0 : business_city.hashCode();
        h *= 1000003;
        h ^= (business_name == null) ? 0 : business_name.hashCode();
        h *= 1000003;
        h ^= (business_state == null) ? 0 : business_state.hashCode();
        h *= 1000003;
        h ^= (business_zip == null) ? 0 : business_zip.hashCode();
        h *= 1000003;
        h ^= display_type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the eight strings in order and builds one License3.
     */
    public static final class Mapper implements ResponseFieldMapper<License3> {
      @Override
      public License3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String business_address_1 = reader.readString($responseFields[1]);
        final String business_address_2 = reader.readString($responseFields[2]);
        final String business_city = reader.readString($responseFields[3]);
        final String business_name = reader.readString($responseFields[4]);
        final String business_state = reader.readString($responseFields[5]);
        final String business_zip = reader.readString($responseFields[6]);
        final String display_type = reader.readString($responseFields[7]);
        return new License3(__typename, business_address_1, business_address_2, business_city,
            business_name, business_state, business_zip, display_type);
      }
    }
  }

    /**
     * Plain-listing shape that the top-level Mapper builds when neither the Rental nor the Sale
     * type condition matches. It carries the 22 common fields and none of the type-specific ones,
     * and all its nested objects come from the suffix-3 family.
     */
    class AsListing implements PartialListingFragment {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forObject("address", "address", null, false, Collections.emptyList()),
                ResponseField.forObject("area", "area", null, false, Collections.emptyList()),
                ResponseField.forInt("bathrooms", "bathrooms", null, false, Collections.emptyList()),
                ResponseField.forDouble("bedrooms", "bedrooms", null, false, Collections.emptyList()),
                ResponseField.forObject("building", "building", null, false, Collections.emptyList()),
                ResponseField.forList("contacts", "contacts", null, false, Collections.emptyList()),
                ResponseField.forInt("half_baths", "half_baths", null, true, Collections.emptyList()),
                ResponseField.forObject("home_tour_3d", "home_tour_3d", null, true, Collections.emptyList()),
                ResponseField.forList("interesting_changes", "interesting_changes", null, true, Arrays.asList(
                        new ResponseField.Condition[]{ResponseField.Condition.booleanCondition("include_interesting_changes", false)})),
                ResponseField.forBoolean("is_furnished", "is_furnished", null, false, Collections.emptyList()),
                ResponseField.forString("large_image_uri", "large_image_uri", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
                                .put("fallback_type", "map")
                                .build())
                        .build(), false, Collections.emptyList()),
                ResponseField.forInt("listed_price", "listed_price", null, false, Collections.emptyList()),
                ResponseField.forList("open_houses", "open_houses", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("include_inactive", Boolean.FALSE)
                        .build(), false, Collections.emptyList()),
                ResponseField.forInt("size_sqft", "size_sqft", null, true, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forCustomType("status_date", "status_date", null, true, CustomType.TIME, Collections.emptyList()),
                ResponseField.forString("title_with_unit", "title_with_unit", null, false, Collections.emptyList()),
                ResponseField.forString("unit_type_label", "unit_type_label", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList()),
                ResponseField.forList("video_links", "video_links", null, false, Collections.emptyList())
        };

        /**
         * Type name the response carried. For this shape it matched neither the Rental nor the
         * Sale condition.
         */
        final String __typename;

        final String id;

        /**
         * Non-null Address3, so the marshaller calls its marshaller() without a null guard.
         */
        final Address3 address;

        final Area3 area;

        /**
         * Primitive, filled from an unboxed readInt in the Mapper.
         */
        final int bathrooms;

        final double bedrooms;

        final Building3 building;

        /**
         * Never null after construction; the list may be empty.
         */
        final List<Contact3> contacts;

        final Integer half_baths;

        /**
         * May be null, which is why the marshaller guards it before calling marshaller().
         */
        final Home_tour_3d3 home_tour_3d;

        /**
         * Null when the response had no value for it, as the constructor allows.
         */
        final List<Interesting_change3> interesting_changes;

        final boolean is_furnished;

        /**
         * Image URI requested with the fallback_type map argument; required.
         */
        final String large_image_uri;

        final int listed_price;

        /**
         * Open houses requested with include_inactive false; never null after construction.
         */
        final List<Open_house3> open_houses;

        final Integer size_sqft;

        /**
         * Converted from the raw string by the Mapper; non-null after construction.
         */
        final ListingStatus status;

        final Date status_date;

        final String title_with_unit;

        final String unit_type_label;

        final String url;

        final List<Video_link3> video_links;

        /**
         * Cached toString text; transient and volatile for the same reasons as in the nested
         * classes.
         */
        private transient volatile String $toString;

        /**
         * Cached hash value, valid only once $hashCodeMemoized is true.
         */
        private transient volatile int $hashCode;

        /**
         * Written after $hashCode, so a thread that sees true also sees the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        public AsListing(String __typename, String id, Address3 address,
                         Area3 area, int bathrooms, double bedrooms, Building3 building,
                         List<Contact3> contacts, Integer half_baths, Home_tour_3d3 home_tour_3d,
                         List<Interesting_change3> interesting_changes, boolean is_furnished,
                         String large_image_uri, int listed_price, List<Open_house3> open_houses,
                         Integer size_sqft, ListingStatus status, Date status_date,
                         String title_with_unit, String unit_type_label, String url,
                         List<Video_link3> video_links) {
            // Every non-nullable schema field is checked with Utils.checkNotNull, which rejects null and reports
            // the given message. Primitives and the fields marked nullable in $responseFields
            // (half_baths, home_tour_3d, interesting_changes, size_sqft, status_date) are stored
            // unchecked and may be null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.address = Utils.checkNotNull(address, "address == null");
            this.area = Utils.checkNotNull(area, "area == null");
            this.bathrooms = bathrooms;
            this.bedrooms = bedrooms;
            this.building = Utils.checkNotNull(building, "building == null");
            this.contacts = Utils.checkNotNull(contacts, "contacts == null");
            this.half_baths = half_baths;
            this.home_tour_3d = home_tour_3d;
            this.interesting_changes = interesting_changes;
            this.is_furnished = is_furnished;
            this.large_image_uri = Utils.checkNotNull(large_image_uri, "large_image_uri == null");
            this.listed_price = listed_price;
            this.open_houses = Utils.checkNotNull(open_houses, "open_houses == null");
            this.size_sqft = size_sqft;
            this.status = Utils.checkNotNull(status, "status == null");
            this.status_date = status_date;
            this.title_with_unit = Utils.checkNotNull(title_with_unit, "title_with_unit == null");
            this.unit_type_label = Utils.checkNotNull(unit_type_label, "unit_type_label == null");
            this.url = Utils.checkNotNull(url, "url == null");
            this.video_links = Utils.checkNotNull(video_links, "video_links == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        /**
         * Covariant return type: Address3 instead of the interface's Address.
         */
        public Address3 address() {
            return this.address;
        }

        public Area3 area() {
            return this.area;
        }

        public int bathrooms() {
            return this.bathrooms;
        }

        public double bedrooms() {
            return this.bedrooms;
        }

        public Building3 building() {
            return this.building;
        }

        /**
         * Returns the stored list itself.
         */
        public List<Contact3> contacts() {
            return this.contacts;
        }

        public Integer half_baths() {
            return this.half_baths;
        }

        /**
         * May return null, as the constructor allows.
         */
        public Home_tour_3d3 home_tour_3d() {
            return this.home_tour_3d;
        }

        /**
         * May return null, as the constructor allows.
         */
        public List<Interesting_change3> interesting_changes() {
            return this.interesting_changes;
        }

        public boolean is_furnished() {
            return this.is_furnished;
        }

        public String large_image_uri() {
            return this.large_image_uri;
        }

        public int listed_price() {
            return this.listed_price;
        }

        public List<Open_house3> open_houses() {
            return this.open_houses;
        }

        public Integer size_sqft() {
            return this.size_sqft;
        }

        public ListingStatus status() {
            return this.status;
        }

        public Date status_date() {
            return this.status_date;
        }

        public String title_with_unit() {
            return this.title_with_unit;
        }

        public String unit_type_label() {
            return this.unit_type_label;
        }

        public String url() {
            return this.url;
        }

        public List<Video_link3> video_links() {
            return this.video_links;
        }

        /**
         * Writes the 22 fields in array order. address, area and building are marshalled without a
         * null check because the constructor rejected nulls, while home_tour_3d is guarded.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], AsListing.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], AsListing.this.id);
                    writer.writeObject($responseFields[2], AsListing.this.address.marshaller());
                    writer.writeObject($responseFields[3], AsListing.this.area.marshaller());
                    writer.writeInt($responseFields[4], AsListing.this.bathrooms);
                    writer.writeDouble($responseFields[5], AsListing.this.bedrooms);
                    writer.writeObject($responseFields[6], AsListing.this.building.marshaller());
                    // The ListWriter receives the list untyped, casts it back to List<Contact3>
                    // and writes each element as a nested object through that element's own
                    // marshaller.
                    writer.writeList($responseFields[7], AsListing.this.contacts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Contact3 contact : (List<Contact3>) list) {
                                listItemWriter.writeObject(contact.marshaller());
                            }
                        }
                    });
                    // half_baths is nullable and passed boxed, so a null reaches the writer
                    // instead of failing on unboxing.
                    writer.writeInt($responseFields[8], AsListing.this.half_baths);
                    writer.writeObject($responseFields[9], AsListing.this.home_tour_3d != null ? AsListing.this.home_tour_3d.marshaller() : null);
                    // interesting_changes may be null here, as the constructor allows. Each
                    // element is written through its own marshaller.
                    writer.writeList($responseFields[10], AsListing.this.interesting_changes, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Interesting_change3 interesting_change : (List<Interesting_change3>) list) {
                                listItemWriter.writeObject(interesting_change.marshaller());
                            }
                        }
                    });
                    writer.writeBoolean($responseFields[11], AsListing.this.is_furnished);
                    writer.writeString($responseFields[12], AsListing.this.large_image_uri);
                    writer.writeInt($responseFields[13], AsListing.this.listed_price);
                    // Writes each open house as a nested object through Open_house3's marshaller.
                    writer.writeList($responseFields[14], AsListing.this.open_houses, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Open_house3 open_house : (List<Open_house3>) list) {
                                listItemWriter.writeObject(open_house.marshaller());
                            }
                        }
                    });
                    writer.writeInt($responseFields[15], AsListing.this.size_sqft);
                    // The enum is written as its raw string, mirroring the Mapper's read through
                    // safeValueOf.
                    writer.writeString($responseFields[16], AsListing.this.status.rawValue());
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[17], AsListing.this.status_date);
                    writer.writeString($responseFields[18], AsListing.this.title_with_unit);
                    writer.writeString($responseFields[19], AsListing.this.unit_type_label);
                    writer.writeString($responseFields[20], AsListing.this.url);
                    // Writes each video link as a nested object through Video_link3's marshaller.
                    writer.writeList($responseFields[21], AsListing.this.video_links, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Video_link3 video_link : (List<Video_link3>) list) {
                                listItemWriter.writeObject(video_link.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Built once. Nested objects and lists add their own toString output, which for the nested
         * classes here is cached as well.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsListing{__typename=" + this.__typename + ", "
                        + "id=" + this.id + ", "
                        + "address=" + this.address + ", "
                        + "area=" + this.area + ", "
                        + "bathrooms=" + this.bathrooms + ", "
                        + "bedrooms=" + this.bedrooms + ", "
                        + "building=" + this.building + ", "
                        + "contacts=" + this.contacts + ", "
                        + "half_baths=" + this.half_baths + ", "
                        + "home_tour_3d=" + this.home_tour_3d + ", "
                        + "interesting_changes=" + this.interesting_changes + ", "
                        + "is_furnished=" + this.is_furnished + ", "
                        + "large_image_uri=" + this.large_image_uri + ", "
                        + "listed_price=" + this.listed_price + ", "
                        + "open_houses=" + this.open_houses + ", "
                        + "size_sqft=" + this.size_sqft + ", "
                        + "status=" + this.status + ", "
                        + "status_date=" + this.status_date + ", "
                        + "title_with_unit=" + this.title_with_unit + ", "
                        + "unit_type_label=" + this.unit_type_label + ", "
                        + "url=" + this.url + ", "
                        + "video_links=" + this.video_links + "}";
            }
            return this.$toString;
        }

        /**
         * Compares all 22 values. bedrooms is compared through Double.doubleToLongBits, so equals
         * agrees with the hash of Double.valueOf(bedrooms).
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsListing) {
                AsListing that = (AsListing) o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.address.equals(that.address) && this.area.equals(that.area) && this.bathrooms == that.bathrooms && Double.doubleToLongBits(this.bedrooms) == Double.doubleToLongBits(that.bedrooms) && this.building.equals(that.building) && this.contacts.equals(that.contacts) && (this.half_baths == null ? that.half_baths == null : this.half_baths.equals(that.half_baths)) && (this.home_tour_3d == null ? that.home_tour_3d == null : this.home_tour_3d.equals(that.home_tour_3d)) && (this.interesting_changes == null ? that.interesting_changes == null : this.interesting_changes.equals(that.interesting_changes)) && this.is_furnished == that.is_furnished && this.large_image_uri.equals(that.large_image_uri) && this.listed_price == that.listed_price && this.open_houses.equals(that.open_houses) && (this.size_sqft == null ? that.size_sqft == null : this.size_sqft.equals(that.size_sqft)) && this.status.equals(that.status) && (this.status_date == null ? that.status_date == null : this.status_date.equals(that.status_date)) && this.title_with_unit.equals(that.title_with_unit) && this.unit_type_label.equals(that.unit_type_label) && this.url.equals(that.url) && this.video_links.equals(that.video_links);
            }
            return false;
        }

        /**
         * The same multiply-and-XOR fold over 22 fields. Primitives contribute directly: bathrooms
         * and listed_price as their int values, bedrooms through Double's hash, and is_furnished
         * as 1231 or 1237.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.address.hashCode();
                h *= 1000003;
                h ^= this.area.hashCode();
                h *= 1000003;
                // An int serves as its own hash, so bathrooms is XORed in unchanged: 2 bathrooms
                // XOR the running value with 2.
                h ^= this.bathrooms;
                h *= 1000003;
                // Double's hash XORs the high and low 32-bit halves of the bit pattern. For
                // example, 1.0 bedrooms contributes 1072693248.
                h ^= Double.valueOf(this.bedrooms).hashCode();
                h *= 1000003;
                h ^= this.building.hashCode();
                h *= 1000003;
                h ^= this.contacts.hashCode();
                h *= 1000003;
                h ^= (this.half_baths == null) ? 0 : this.half_baths.hashCode();
                h *= 1000003;
                h ^= (this.home_tour_3d == null) ? 0 : this.home_tour_3d.hashCode();
                h *= 1000003;
                h ^= (this.interesting_changes == null) ? 0 : this.interesting_changes.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.is_furnished).hashCode();
                h *= 1000003;
                h ^= this.large_image_uri.hashCode();
                h *= 1000003;
                h ^= this.listed_price;
                h *= 1000003;
                h ^= this.open_houses.hashCode();
                h *= 1000003;
                h ^= (this.size_sqft == null) ? 0 : this.size_sqft.hashCode();
                h *= 1000003;
                h ^= this.status.hashCode();
                h *= 1000003;
                h ^= (this.status_date == null) ? 0 : this.status_date.hashCode();
                h *= 1000003;
                h ^= this.title_with_unit.hashCode();
                h *= 1000003;
                h ^= this.unit_type_label.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= this.video_links.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Builds an AsListing from a reader. It holds one Mapper per nested type, created with
         * this Mapper and reused for every listing it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<AsListing> {
            final Address3.Mapper address3FieldMapper = new Address3.Mapper();

            final Area3.Mapper area3FieldMapper = new Area3.Mapper();

            final Building3.Mapper building3FieldMapper = new Building3.Mapper();

            final Contact3.Mapper contact3FieldMapper = new Contact3.Mapper();

            final Home_tour_3d3.Mapper home_tour_3d3FieldMapper = new Home_tour_3d3.Mapper();

            final Interesting_change3.Mapper interesting_change3FieldMapper = new Interesting_change3.Mapper();

            final Open_house3.Mapper open_house3FieldMapper = new Open_house3.Mapper();

            final Video_link3.Mapper video_link3FieldMapper = new Video_link3.Mapper();

            @Override
            public AsListing map(ResponseReader reader) {
                // Fields are read strictly in $responseFields order into locals, then passed to
                // the constructor in one call, so its null checks see every value.
                final String __typename = reader.readString($responseFields[0]);
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                // readObject hands the nested address reader to address3FieldMapper. address is
                // required, so a null result is rejected later by the constructor.
                final Address3 address = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Address3>() {
                    @Override
                    public Address3 read(ResponseReader reader) {
                        return address3FieldMapper.map(reader);
                    }
                });
                // The area is mapped the same way, through area3FieldMapper.
                final Area3 area = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Area3>() {
                    @Override
                    public Area3 read(ResponseReader reader) {
                        return area3FieldMapper.map(reader);
                    }
                });
                // reader.readInt yields an Integer that is unboxed into an int here, so a null bathrooms
                // value fails with a NullPointerException at this point rather than in the
                // constructor.
                final int bathrooms = reader.readInt($responseFields[4]);
                // readDouble's result is unboxed into the primitive, so a null bedrooms fails here
                // just as bathrooms does.
                final double bedrooms = reader.readDouble($responseFields[5]);
                // The building is mapped through building3FieldMapper; it is required.
                final Building3 building = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Building3>() {
                    @Override
                    public Building3 read(ResponseReader reader) {
                        return building3FieldMapper.map(reader);
                    }
                });
                // Each list item is read through readObject with a reader for that element and
                // handed to contact3FieldMapper. The result is a List<Contact3> in response order.
                final List<Contact3> contacts = reader.readList($responseFields[7], new ResponseReader.ListReader<Contact3>() {
                    @Override
                    public Contact3 read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Contact3>() {
                            @Override
                            public Contact3 read(ResponseReader reader) {
                                return contact3FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Stays boxed, so a null half_baths is accepted.
                final Integer half_baths = reader.readInt($responseFields[8]);
                // The tour object is mapped only when present; a null result is stored as is.
                final Home_tour_3d3 home_tour_3d = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Home_tour_3d3>() {
                    @Override
                    public Home_tour_3d3 read(ResponseReader reader) {
                        return home_tour_3d3FieldMapper.map(reader);
                    }
                });
                // Each entry goes through interesting_change3FieldMapper, and a missing list stays
                // null.
                final List<Interesting_change3> interesting_changes = reader.readList($responseFields[10], new ResponseReader.ListReader<Interesting_change3>() {
                    @Override
                    public Interesting_change3 read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Interesting_change3>() {
                            @Override
                            public Interesting_change3 read(ResponseReader reader) {
                                return interesting_change3FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Unboxed into a primitive boolean, so a null is_furnished fails here.
                final boolean is_furnished = reader.readBoolean($responseFields[11]);
                final String large_image_uri = reader.readString($responseFields[12]);
                // Unboxed into a primitive int, so a null listed_price fails here.
                final int listed_price = reader.readInt($responseFields[13]);
                // Each open house goes through open_house3FieldMapper.
                final List<Open_house3> open_houses = reader.readList($responseFields[14], new ResponseReader.ListReader<Open_house3>() {
                    @Override
                    public Open_house3 read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Open_house3>() {
                            @Override
                            public Open_house3 read(ResponseReader reader) {
                                return open_house3FieldMapper.map(reader);
                            }
                        });
                    }
                });
                final Integer size_sqft = reader.readInt($responseFields[15]);
                // The raw status string is read first, so that a null is passed through instead of
                // being handed to safeValueOf.
                final String statusStr = reader.readString($responseFields[16]);
                // A null string yields a null status, which the constructor then rejects with
                // "status == null".
                final ListingStatus status = statusStr != null ? ListingStatus.safeValueOf(statusStr) : null;
                // Read through the TIME adapter and cast to Date; may be null.
                final Date status_date = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[17]);
                final String title_with_unit = reader.readString($responseFields[18]);
                final String unit_type_label = reader.readString($responseFields[19]);
                final String url = reader.readString($responseFields[20]);
                // Each video link goes through video_link3FieldMapper.
                final List<Video_link3> video_links = reader.readList($responseFields[21], new ResponseReader.ListReader<Video_link3>() {
                    @Override
                    public Video_link3 read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Video_link3>() {
                            @Override
                            public Video_link3 read(ResponseReader reader) {
                                return video_link3FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Passes the 22 values in the constructor's parameter order, which matches the
                // $responseFields order.
                return new AsListing(__typename, id, address, area, bathrooms, bedrooms, building, contacts, half_baths, home_tour_3d, interesting_changes, is_furnished, large_image_uri, listed_price, open_houses, size_sqft, status, status_date, title_with_unit, unit_type_label, url, video_links);
            }
        }
    }

  /**
   * Video link in the AsSale family. AsSale.Mapper builds one for each list item through
   * Video_link2.Mapper.
   */
  class Video_link2 implements Video_link {
    /**
     * Two non-nullable string entries: __typename at index 0 and url at index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())};

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Video_link2(String __typename, String url) {
      // Both fields are required; Utils.checkNotNull rejects a null with the given message, so a response missing
      // either value fails here rather than producing a half-filled object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    /**
     * The anonymous marshaller reads __typename and url through the enclosing instance, so it
     * writes the values this object was built with.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    /**
     * Produces the same output format as the other video link classes, built with a StringBuilder
     * and cached after the first call.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Video_link2{");
        sb.append("__typename=");
        sb.append(__typename);
        sb.append(", ");
        sb.append("url=");
        sb.append(url);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another Video_link2; a Video_link1 or Video_link3 with the same values is
      // not equal.
      if (o instanceof Video_link2) {
        Video_link2 that = (Video_link2) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    /**
     * Two-step fold. With a __typename hashing to 97, the value before the second multiply is
     * 999970.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper; it reads the two strings and lets the constructor reject nulls.
     */
    public static final class Mapper implements ResponseFieldMapper<Video_link2> {
      @Override
      public Video_link2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Video_link2(__typename, url);
      }
    }
  }

  /**
   * Open house in the AsSale family.
   */
  class Open_house2 implements Open_house {
    /**
     * The same seven entries as in Open_house1 and Open_house3, nullable only at indices 4 and 6.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("ends_at", "ends_at", null, false, CustomType.TIME, Collections.emptyList()),
      ResponseField.forBoolean("is_by_appointment_only", "is_by_appointment_only", null, false, Collections.emptyList()),
      ResponseField.forInt("seconds_to_start", "seconds_to_start", null, true, Collections.emptyList()),
      ResponseField.forCustomType("starts_at", "starts_at", null, false, CustomType.TIME, Collections.emptyList()),
      ResponseField.forString("public_streaming_url", "public_streaming_url", null, true, Collections.emptyList())};

    final String __typename;

    final String id;

    final Date ends_at;

    final boolean is_by_appointment_only;

    final Integer seconds_to_start;

    final Date starts_at;

    final String public_streaming_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only seconds_to_start and public_streaming_url may be null, matching the two entries flagged
     * true in $responseFields; every other object argument is checked with Utils.checkNotNull.
     */
    public Open_house2(String __typename, String id, Date ends_at, boolean is_by_appointment_only,
        Integer seconds_to_start, Date starts_at, String public_streaming_url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.ends_at = Utils.checkNotNull(ends_at, "ends_at == null");
      this.is_by_appointment_only = is_by_appointment_only;
      this.seconds_to_start = seconds_to_start;
      this.starts_at = Utils.checkNotNull(starts_at, "starts_at == null");
      this.public_streaming_url = public_streaming_url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Date ends_at() {
      return this.ends_at;
    }

    public boolean is_by_appointment_only() {
      return this.is_by_appointment_only;
    }

    public Integer seconds_to_start() {
      return this.seconds_to_start;
    }

    public Date starts_at() {
      return this.starts_at;
    }

    public String public_streaming_url() {
      return this.public_streaming_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Entries built with ResponseField.forCustomType carry a CustomType, so they are cast to
          // ResponseField.CustomTypeField for the writer to convert id and the TIME-typed dates.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], ends_at);
          writer.writeBoolean($responseFields[3], is_by_appointment_only);
          writer.writeInt($responseFields[4], seconds_to_start);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], starts_at);
          writer.writeString($responseFields[6], public_streaming_url);
        }
      };
    }

    /**
     * StringBuilder version of the cached description; the result is stored, so later calls skip
     * the build.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Open_house2{");
        sb.append("__typename=");
        sb.append(__typename);
        sb.append(", ");
        sb.append("id=");
        sb.append(id);
        sb.append(", ");
        sb.append("ends_at=");
        sb.append(ends_at);
        sb.append(", ");
        sb.append("is_by_appointment_only=");
        sb.append(is_by_appointment_only);
        sb.append(", ");
        sb.append("seconds_to_start=");
        sb.append(seconds_to_start);
        sb.append(", ");
        sb.append("starts_at=");
        sb.append(starts_at);
        sb.append(", ");
        sb.append("public_streaming_url=");
        sb.append(public_streaming_url);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares the seven fields; seconds_to_start and public_streaming_url use the null-aware
      // form.
      if (o instanceof Open_house2) {
        Open_house2 that = (Open_house2) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.ends_at.equals(that.ends_at)
         && this.is_by_appointment_only == that.is_by_appointment_only
         && (this.seconds_to_start == null ? that.seconds_to_start == null : this.seconds_to_start.equals(that.seconds_to_start))
         && this.starts_at.equals(that.starts_at)
         && (this.public_streaming_url == null ? that.public_streaming_url == null : this.public_streaming_url.equals(that.public_streaming_url));
      }
      return false;
    }

    /**
     * Seven-step fold. At the primitive step, a true is_by_appointment_only XORs 1231 and a false
     * one XORs 1237.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= ends_at.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_by_appointment_only).hashCode();
        h *= 1000003;
        h ^= (seconds_to_start == null) ? 0 : seconds_to_start.hashCode();
        h *= 1000003;
        h ^= starts_at.hashCode();
        h *= 1000003;
        h ^= (public_streaming_url == null) ? 0 : public_streaming_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the seven values in array order, then builds one Open_house2.
     */
    public static final class Mapper implements ResponseFieldMapper<Open_house2> {
      @Override
      public Open_house2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType's generic result type is inferred from the assignment target, so no cast
        // is written. An adapter returning the wrong type still fails at runtime with
        // ClassCastException.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Date ends_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // The Boolean from readBoolean is auto-unboxed here, so a null fails before the
        // constructor runs.
        final boolean is_by_appointment_only = reader.readBoolean($responseFields[3]);
        // Kept boxed, so null is allowed.
        final Integer seconds_to_start = reader.readInt($responseFields[4]);
        final Date starts_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String public_streaming_url = reader.readString($responseFields[6]);
        return new Open_house2(__typename, id, ends_at, is_by_appointment_only, seconds_to_start, starts_at, public_streaming_url);
      }
    }
  }

  /**
   * Change entry in the AsSale family; all four values are required.
   */
  class Interesting_change2 implements Interesting_change {
    /**
     * Index 3 is the only custom-typed entry (TIME); marshaller() and Mapper.map() cast it to
     * ResponseField.CustomTypeField and read it as a Date.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList()),
      ResponseField.forCustomType("when", "when", null, false, CustomType.TIME, Collections.emptyList())};

    final String __typename;

    final String type;

    final String value;

    final Date when;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each of the four arguments must be non-null.
     */
    public Interesting_change2(String __typename, String type, String value, Date when) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.when = Utils.checkNotNull(when, "when == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String type() {
      return this.type;
    }

    public String value() {
      return this.value;
    }

    public Date when() {
      return this.when;
    }

    /**
     * Writes the type name, type and value, then the time through the TIME adapter.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], type);
          writer.writeString($responseFields[2], value);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], when);
        }
      };
    }

    /**
     * Cached description built with a StringBuilder.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Interesting_change2{");
        sb.append("__typename=");
        sb.append(__typename);
        sb.append(", ");
        sb.append("type=");
        sb.append(type);
        sb.append(", ");
        sb.append("value=");
        sb.append(value);
        sb.append(", ");
        sb.append("when=");
        sb.append(when);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares all four required fields directly.
      if (o instanceof Interesting_change2) {
        Interesting_change2 that = (Interesting_change2) o;
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && this.value.equals(that.value)
         && this.when.equals(that.when);
      }
      return false;
    }

    /**
     * Four-step fold with no null guards, since every field is required.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= when.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper; it reads the four values in order.
     */
    public static final class Mapper implements ResponseFieldMapper<Interesting_change2> {
      @Override
      public Interesting_change2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        // The generic readCustomType result is assigned to Date without a cast, which depends on
        // the TIME adapter producing a Date.
        final Date when = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Interesting_change2(__typename, type, value, when);
      }
    }
  }

  /**
   * 3D-tour link in the AsSale family.
   */
  class Home_tour_3d2 implements Home_tour_3d {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())};

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required.
     */
    public Home_tour_3d2(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    /**
     * Writes __typename, then url.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Home_tour_3d2{");
        sb.append("__typename=");
        sb.append(__typename);
        sb.append(", ");
        sb.append("url=");
        sb.append(url);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another Home_tour_3d2 whose two strings both match.
      if (o instanceof Home_tour_3d2) {
        Home_tour_3d2 that = (Home_tour_3d2) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    /**
     * Two-step fold over the two required strings.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper that reads two strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Home_tour_3d2> {
      @Override
      public Home_tour_3d2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Home_tour_3d2(__typename, url);
      }
    }
  }

  /**
   * Licence in the AsSale family, referenced from Contact2.
   */
  class License2 implements License {
    /**
     * Non-nullable only at indices 0 and 7; the six business_* entries may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("business_address_1", "business_address_1", null, true, Collections.emptyList()),
      ResponseField.forString("business_address_2", "business_address_2", null, true, Collections.emptyList()),
      ResponseField.forString("business_city", "business_city", null, true, Collections.emptyList()),
      ResponseField.forString("business_name", "business_name", null, true, Collections.emptyList()),
      ResponseField.forString("business_state", "business_state", null, true, Collections.emptyList()),
      ResponseField.forString("business_zip", "business_zip", null, true, Collections.emptyList()),
      ResponseField.forString("display_type", "display_type", null, false, Collections.emptyList())};

    final String __typename;

    final String business_address_1;

    final String business_address_2;

    final String business_city;

    final String business_name;

    final String business_state;

    final String business_zip;

    final String display_type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename and display_type, and stores the six nullable parts unchecked.
     */
    public License2(String __typename, String business_address_1, String business_address_2,
        String business_city, String business_name, String business_state, String business_zip,
        String display_type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.business_address_1 = business_address_1;
      this.business_address_2 = business_address_2;
      this.business_city = business_city;
      this.business_name = business_name;
      this.business_state = business_state;
      this.business_zip = business_zip;
      this.display_type = Utils.checkNotNull(display_type, "display_type == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String business_address_1() {
      return this.business_address_1;
    }

    public String business_address_2() {
      return this.business_address_2;
    }

    public String business_city() {
      return this.business_city;
    }

    public String business_name() {
      return this.business_name;
    }

    public String business_state() {
      return this.business_state;
    }

    public String business_zip() {
      return this.business_zip;
    }

    public String display_type() {
      return this.display_type;
    }

    /**
     * Writes the eight strings in array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], business_address_1);
          writer.writeString($responseFields[2], business_address_2);
          writer.writeString($responseFields[3], business_city);
          writer.writeString($responseFields[4], business_name);
          writer.writeString($responseFields[5], business_state);
          writer.writeString($responseFields[6], business_zip);
          writer.writeString($responseFields[7], display_type);
        }
      };
    }

    /**
     * StringBuilder description, built once and cached.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("License2{");
        sb.append("__typename=");
        sb.append(__typename);
        sb.append(", ");
        sb.append("business_address_1=");
        sb.append(business_address_1);
        sb.append(", ");
        sb.append("business_address_2=");
        sb.append(business_address_2);
        sb.append(", ");
        sb.append("business_city=");
        sb.append(business_city);
        sb.append(", ");
        sb.append("business_name=");
        sb.append(business_name);
        sb.append(", ");
        sb.append("business_state=");
        sb.append(business_state);
        sb.append(", ");
        sb.append("business_zip=");
        sb.append(business_zip);
        sb.append(", ");
        sb.append("display_type=");
        sb.append(display_type);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Six null-aware comparisons for the nullable parts and two direct ones for the required
      // fields.
      if (o instanceof License2) {
        License2 that = (License2) o;
        return this.__typename.equals(that.__typename)
         && (this.business_address_1 == null ? that.business_address_1 == null : this.business_address_1.equals(that.business_address_1))
         && (this.business_address_2 == null ? that.business_address_2 == null : this.business_address_2.equals(that.business_address_2))
         && (this.business_city == null ? that.business_city == null : this.business_city.equals(that.business_city))
         && (this.business_name == null ? that.business_name == null : this.business_name.equals(that.business_name))
         && (this.business_state == null ? that.business_state == null : this.business_state.equals(that.business_state))
         && (this.business_zip == null ? that.business_zip == null : this.business_zip.equals(that.business_zip))
         && this.display_type.equals(that.display_type);
      }
      return false;
    }

    /**
     * Eight-step fold; absent parts contribute 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (business_address_1 == null) ? 0 : business_address_1.hashCode();
        h *= 1000003;
        h ^= (business_address_2 == null) ? 0 : business_address_2.hashCode();
        h *= 1000003;
        h ^= (business_city == null) ? 0 : business_city.hashCode();
        h *= 1000003;
        h ^= (business_name == null) ? 0 : business_name.hashCode();
        h *= 1000003;
        h ^= (business_state == null) ? 0 : business_state.hashCode();
        h *= 1000003;
        h ^= (business_zip == null) ? 0 : business_zip.hashCode();
        h *= 1000003;
        h ^= display_type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the eight strings and builds a License2.
     */
    public static final class Mapper implements ResponseFieldMapper<License2> {
      @Override
      public License2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String business_address_1 = reader.readString($responseFields[1]);
        final String business_address_2 = reader.readString($responseFields[2]);
        final String business_city = reader.readString($responseFields[3]);
        final String business_name = reader.readString($responseFields[4]);
        final String business_state = reader.readString($responseFields[5]);
        final String business_zip = reader.readString($responseFields[6]);
        final String display_type = reader.readString($responseFields[7]);
        return new License2(__typename, business_address_1, business_address_2, business_city, business_name, business_state, business_zip, display_type);
      }
    }
  }

    /**
     * Area in the AsSale family.
     */
    class Area2 implements Area {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList())
        };

        final String __typename;

        final String id;

        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The parameter is named typename, but the message still names the schema field
         * __typename, so failures read the same as in the other area classes.
         */
        public Area2(String typename, String id, String name) {
            Utils.checkNotNull(typename, "__typename == null");
            this.__typename = typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            Utils.checkNotNull(name, "name == null");
            this.name = name;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        /**
         * Copies the static array reference into a local before writing, and uses the same three
         * positions as the Mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    ResponseField[] responseFields = Area2.$responseFields;
                    writer.writeString(responseFields[0], Area2.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], Area2.this.id);
                    writer.writeString(responseFields[2], Area2.this.name);
                }
            };
        }

        /**
         * Cached description, built as a single concatenation on the first call.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Area2{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + "}";
            }

            return this.$toString;
        }

        /**
         * Equal when all three strings match; the else branches spell out each of the three
         * outcomes.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Area2) {
                Area2 other = (Area2) o;
                return this.__typename.equals(other.__typename) && this.id.equals(other.id) && this.name.equals(other.name);
            } else {
                return false;
            }
        }

        /**
         * Three-step fold into a local named hash, which is then stored and flagged.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.id.hashCode();
                hash *= 1000003;
                hash ^= this.name.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads three values. The id cast relies on the ID adapter returning a String.
         */
        public static final class Mapper implements ResponseFieldMapper<Area2> {
            public Area2 map(ResponseReader responseReader) {
                ResponseField[] responseFields = Area2.$responseFields;
                String typename = responseReader.readString(responseFields[0]);
                String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
                String name = responseReader.readString(responseFields[2]);
                return new Area2(typename, id, name);
            }
        }
    }

    /**
     * Address in the AsSale family.
     */
    class Address2 implements Address {
        /**
         * The same layout as the other address arrays: custom BIGDECIMAL coordinates at indices 2
         * and 3, and a nullable unit at index 7.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("city", "city", null, false, Collections.emptyList()),
                ResponseField.forCustomType("latitude", "latitude", null, true, CustomType.BIGDECIMAL, Collections.emptyList()),
                ResponseField.forCustomType("longitude", "longitude", null, true, CustomType.BIGDECIMAL, Collections.emptyList()),
                ResponseField.forString("pretty_address", "pretty_address", null, false, Collections.emptyList()),
                ResponseField.forString("state", "state", null, false, Collections.emptyList()),
                ResponseField.forString("street", "street", null, false, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList())
        };

        final String __typename;

        final String city;

        final Double latitude;

        final Double longitude;

        final String pretty_address;

        final String state;

        final String street;

        final String unit;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks the five required strings; the two coordinates and unit may be null. The
         * parameter names differ from the field names, but the messages keep the schema names.
         */
        public Address2(String typename, String city, Double latitude, Double longitude, String prettyAddress, String state, String street, String unit) {
            Utils.checkNotNull(typename, "__typename == null");
            this.__typename = typename;
            Utils.checkNotNull(city, "city == null");
            this.city = city;
            this.latitude = latitude;
            this.longitude = longitude;
            Utils.checkNotNull(prettyAddress, "pretty_address == null");
            this.pretty_address = prettyAddress;
            Utils.checkNotNull(state, "state == null");
            this.state = state;
            Utils.checkNotNull(street, "street == null");
            this.street = street;
            this.unit = unit;
        }

        public String __typename() {
            return this.__typename;
        }

        public String city() {
            return this.city;
        }

        public Double latitude() {
            return this.latitude;
        }

        public Double longitude() {
            return this.longitude;
        }

        public String pretty_address() {
            return this.pretty_address;
        }

        public String state() {
            return this.state;
        }

        public String street() {
            return this.street;
        }

        public String unit() {
            return this.unit;
        }

        /**
         * Writes the eight positions through a local copy of the array reference.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    ResponseField[] responseFields = Address2.$responseFields;
                    writer.writeString(responseFields[0], Address2.this.__typename);
                    writer.writeString(responseFields[1], Address2.this.city);
                    // Both coordinates go through the custom scalar adapter, and nulls are passed
                    // through as they are.
                    writer.writeCustom((ResponseField.CustomTypeField) responseFields[2], Address2.this.latitude);
                    writer.writeCustom((ResponseField.CustomTypeField) responseFields[3], Address2.this.longitude);
                    writer.writeString(responseFields[4], Address2.this.pretty_address);
                    writer.writeString(responseFields[5], Address2.this.state);
                    writer.writeString(responseFields[6], Address2.this.street);
                    writer.writeString(responseFields[7], Address2.this.unit);
                }
            };
        }

        /**
         * Cached description built as a single string.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Address2{__typename=" + this.__typename + ", city=" + this.city + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", pretty_address=" + this.pretty_address + ", state=" + this.state + ", street=" + this.street + ", unit=" + this.unit + "}";
            }

            return this.$toString;
        }

        /**
         * Null-aware comparisons for latitude, longitude and unit; direct comparisons for the
         * rest.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Address2) {
                Address2 other = (Address2) o;
                return this.__typename.equals(other.__typename) && this.city.equals(other.city) && (this.latitude == null ? other.latitude == null : this.latitude.equals(other.latitude)) && (this.longitude == null ? other.longitude == null : this.longitude.equals(other.longitude)) && this.pretty_address.equals(other.pretty_address) && this.state.equals(other.state) && this.street.equals(other.street) && (this.unit == null ? other.unit == null : this.unit.equals(other.unit));
            } else {
                return false;
            }
        }

        /**
         * Eight-step fold; null coordinates and a null unit contribute 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.city.hashCode();
                hash *= 1000003;
                hash ^= (this.latitude == null ? 0 : this.latitude.hashCode());
                hash *= 1000003;
                hash ^= (this.longitude == null ? 0 : this.longitude.hashCode());
                hash *= 1000003;
                hash ^= this.pretty_address.hashCode();
                hash *= 1000003;
                hash ^= this.state.hashCode();
                hash *= 1000003;
                hash ^= this.street.hashCode();
                hash *= 1000003;
                hash ^= (this.unit == null ? 0 : this.unit.hashCode());
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads the eight values in order and builds the address once.
         */
        public static final class Mapper implements ResponseFieldMapper<Address2> {
            public Address2 map(ResponseReader responseReader) {
                ResponseField[] responseFields = Address2.$responseFields;
                String typename = responseReader.readString(responseFields[0]);
                String city = responseReader.readString(responseFields[1]);
                // Cast to Double, which holds only if the BIGDECIMAL adapter produces a Double.
                Double latitude = (Double) responseReader.readCustomType((ResponseField.CustomTypeField) responseFields[2]);
                Double longitude = (Double) responseReader.readCustomType((ResponseField.CustomTypeField) responseFields[3]);
                String prettyAddress = responseReader.readString(responseFields[4]);
                String state = responseReader.readString(responseFields[5]);
                String street = responseReader.readString(responseFields[6]);
                String unit = responseReader.readString(responseFields[7]);
                return new Address2(typename, city, latitude, longitude, prettyAddress, state, street, unit);
            }
        }
    }

    /**
     * Building data in the AsSale family.
     */
    class Building2 implements Building {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("is_new_development_paid", "is_new_development_paid", null, false, Collections.emptyList())
        };

        final String __typename;

        final boolean is_new_development_paid;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only the type name needs a null check, since the flag is primitive.
         */
        public Building2(String typename, boolean isNewDevelopmentPaid) {
            Utils.checkNotNull(typename, "__typename == null");
            this.__typename = typename;
            this.is_new_development_paid = isNewDevelopmentPaid;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean is_new_development_paid() {
            return this.is_new_development_paid;
        }

        /**
         * Writes the type name, then the flag.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    ResponseField[] responseFields = Building2.$responseFields;
                    writer.writeString(responseFields[0], Building2.this.__typename);
                    writer.writeBoolean(responseFields[1], Building2.this.is_new_development_paid);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Building2{__typename=" + this.__typename + ", is_new_development_paid=" + this.is_new_development_paid + "}";
            }

            return this.$toString;
        }

        /**
         * Equal when the type names match and the flags agree.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Building2) {
                Building2 other = (Building2) o;
                return this.__typename.equals(other.__typename) && this.is_new_development_paid == other.is_new_development_paid;
            } else {
                return false;
            }
        }

        /**
         * Two-step fold that ends with Boolean's hash, 1231 or 1237.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= Boolean.valueOf(this.is_new_development_paid).hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads the two values and builds a Building2.
         */
        public static final class Mapper implements ResponseFieldMapper<Building2> {
            public Building2 map(ResponseReader responseReader) {
                ResponseField[] responseFields = Building2.$responseFields;
                String typename = responseReader.readString(responseFields[0]);
                // Auto-unboxes the Boolean from readBoolean, so a null throws here.
                boolean isNewDevelopmentPaid = responseReader.readBoolean(responseFields[1]);
                return new Building2(typename, isNewDevelopmentPaid);
            }
        }
    }

    /**
     * Contact in the AsSale family; its licence is a License2.
     */
    class Contact2 implements Contact {
        /**
         * license at index 3 is a nullable nested object and full_business_address is nullable;
         * the first two entries are required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("business_name", "business_name", null, false, Collections.emptyList()),
                ResponseField.forString("full_business_address", "full_business_address", null, true, Collections.emptyList()),
                ResponseField.forObject("license", "license", null, true, Collections.emptyList())
        };

        final String __typename;

        final String business_name;

        final String full_business_address;

        final License2 license;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks only the type name and the business name.
         */
        public Contact2(String typename, String businessName, String fullBusinessAddress, License2 license) {
            Utils.checkNotNull(typename, "__typename == null");
            this.__typename = typename;
            Utils.checkNotNull(businessName, "business_name == null");
            this.business_name = businessName;
            this.full_business_address = fullBusinessAddress;
            this.license = license;
        }

        public String __typename() {
            return this.__typename;
        }

        public String business_name() {
            return this.business_name;
        }

        public String full_business_address() {
            return this.full_business_address;
        }

        /**
         * Covariant return type: returns License2, possibly null.
         */
        public License2 license() {
            return this.license;
        }

        /**
         * Writes the three strings, then the nested licence.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    ResponseField[] responseFields = Contact2.$responseFields;
                    writer.writeString(responseFields[0], Contact2.this.__typename);
                    writer.writeString(responseFields[1], Contact2.this.business_name);
                    writer.writeString(responseFields[2], Contact2.this.full_business_address);
                    // A missing licence is written as a null marshaller, so marshaller() is never
                    // called on null.
                    writer.writeObject(responseFields[3], Contact2.this.license != null ? Contact2.this.license.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Contact2{__typename=" + this.__typename + ", business_name=" + this.business_name + ", full_business_address=" + this.full_business_address + ", license=" + this.license + "}";
            }

            return this.$toString;
        }

        /**
         * When both contacts have a licence, the comparison delegates to License2.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Contact2) {
                Contact2 other = (Contact2) o;
                return this.__typename.equals(other.__typename) && this.business_name.equals(other.business_name) && (this.full_business_address == null ? other.full_business_address == null : this.full_business_address.equals(other.full_business_address)) && (this.license == null ? other.license == null : this.license.equals(other.license));
            } else {
                return false;
            }
        }

        /**
         * The licence step uses License2's cached hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.business_name.hashCode();
                hash *= 1000003;
                hash ^= (this.full_business_address == null ? 0 : this.full_business_address.hashCode());
                hash *= 1000003;
                hash ^= (this.license == null ? 0 : this.license.hashCode());
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one License2.Mapper, reused across contacts.
         */
        public static final class Mapper implements ResponseFieldMapper<Contact2> {
            final License2.Mapper license2FieldMapper = new License2.Mapper();

            public Contact2 map(ResponseReader responseReader) {
                ResponseField[] responseFields = Contact2.$responseFields;
                String typename = responseReader.readString(responseFields[0]);
                String businessName = responseReader.readString(responseFields[1]);
                String fullBusinessAddress = responseReader.readString(responseFields[2]);
                License2 license = responseReader.readObject(responseFields[3], new ResponseReader.ObjectReader<License2>() {
                    public License2 read(ResponseReader licenseReader) {
                        // Mapper.this reaches the enclosing Contact2.Mapper's field from inside
                        // the anonymous reader.
                        return Mapper.this.license2FieldMapper.map(licenseReader);
                    }
                });
                return new Contact2(typename, businessName, fullBusinessAddress, license);
            }
        }
    }

    /**
     * Sale shape, chosen when the Sale type condition matches after the Rental one did not. It
     * adds fresh and sale_type to the 22 common fields, and all its nested objects come from the
     * suffix-2 family.
     */
    class AsSale implements PartialListingFragment {
        /**
         * Declared final but assigned in the static block below, so the argument maps can be built
         * with separate builders before the array is created.
         */
        static final ResponseField[] $responseFields;

        static {
            // Arguments for large_image_uri: input { fallback_type: "map" }
            UnmodifiableMapBuilder largeImageArguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder fallbackArguments = new UnmodifiableMapBuilder<>(1);
            fallbackArguments.put("fallback_type", "map");
            largeImageArguments.put("input", fallbackArguments.build());
            // include_inactive false, matching open_houses(include_inactive: false) in the
            // fragment text.
            UnmodifiableMapBuilder openHousesArguments = new UnmodifiableMapBuilder<>(1);
            openHousesArguments.put("include_inactive", Boolean.FALSE);
            // 24 entries: the 22 shared positions, then fresh at index 22 and sale_type at index
            // 23, both non-nullable.
            $responseFields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forObject("address", "address", null, false, Collections.emptyList()),
                ResponseField.forObject("area", "area", null, false, Collections.emptyList()),
                ResponseField.forInt("bathrooms", "bathrooms", null, false, Collections.emptyList()),
                ResponseField.forDouble("bedrooms", "bedrooms", null, false, Collections.emptyList()),
                ResponseField.forObject("building", "building", null, false, Collections.emptyList()),
                ResponseField.forList("contacts", "contacts", null, false, Collections.emptyList()),
                ResponseField.forInt("half_baths", "half_baths", null, true, Collections.emptyList()),
                ResponseField.forObject("home_tour_3d", "home_tour_3d", null, true, Collections.emptyList()),
                ResponseField.forList("interesting_changes", "interesting_changes", null, true, Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.booleanCondition("include_interesting_changes", false)})),
                ResponseField.forBoolean("is_furnished", "is_furnished", null, false, Collections.emptyList()),
                ResponseField.forString("large_image_uri", "large_image_uri", largeImageArguments.build(), false, Collections.emptyList()),
                ResponseField.forInt("listed_price", "listed_price", null, false, Collections.emptyList()),
                ResponseField.forList("open_houses", "open_houses", openHousesArguments.build(), false, Collections.emptyList()),
                ResponseField.forInt("size_sqft", "size_sqft", null, true, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forCustomType("status_date", "status_date", null, true, CustomType.TIME, Collections.emptyList()),
                ResponseField.forString("title_with_unit", "title_with_unit", null, false, Collections.emptyList()),
                ResponseField.forString("unit_type_label", "unit_type_label", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList()),
                ResponseField.forList("video_links", "video_links", null, false, Collections.emptyList()),
                ResponseField.forBoolean("fresh", "fresh", null, false, Collections.emptyList()),
                ResponseField.forString("sale_type", "sale_type", null, false, Collections.emptyList())
            };
        }

        /**
         * Type name; for this shape it matched the Sale condition.
         */
        final String __typename;
        final String id;
        final Address2 address;
        final Area2 area;
        final int bathrooms;
        final double bedrooms;
        final Building2 building;
        final List<Contact2> contacts;
        final Integer half_baths;
        final Home_tour_3d2 home_tour_3d;
        final List<Interesting_change2> interesting_changes;
        final boolean is_furnished;
        final String large_image_uri;
        final int listed_price;
        final List<Open_house2> open_houses;
        final Integer size_sqft;
        final ListingStatus status;
        final Date status_date;
        final String title_with_unit;
        final String unit_type_label;
        final String url;
        final List<Video_link2> video_links;
        /**
         * Primitive flag from the Sale-only selection; required.
         */
        final boolean fresh;
        /**
         * Enum converted from the raw string by the Mapper; non-null after construction.
         */
        final SaleType sale_type;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The same checks as AsListing plus one for sale_type; fresh is primitive. The nullable
         * arguments are half_baths, home_tour_3d, interesting_changes, size_sqft and status_date.
         */
        public AsSale(String __typename, String id, Address2 address,
        Area2 area, int bathrooms, double bedrooms, Building2 building,
        List<Contact2> contacts, Integer half_baths, Home_tour_3d2 home_tour_3d,
        List<Interesting_change2> interesting_changes, boolean is_furnished,
        String large_image_uri, int listed_price, List<Open_house2> open_houses,
        Integer size_sqft, ListingStatus status, Date status_date,
        String title_with_unit, String unit_type_label, String url,
        List<Video_link2> video_links, boolean fresh, SaleType sale_type) {
          this.__typename = Utils.checkNotNull(__typename, "__typename == null");
          this.id = Utils.checkNotNull(id, "id == null");
          this.address = Utils.checkNotNull(address, "address == null");
          this.area = Utils.checkNotNull(area, "area == null");
          this.bathrooms = bathrooms;
          this.bedrooms = bedrooms;
          this.building = Utils.checkNotNull(building, "building == null");
          this.contacts = Utils.checkNotNull(contacts, "contacts == null");
          this.half_baths = half_baths;
          this.home_tour_3d = home_tour_3d;
          this.interesting_changes = interesting_changes;
          this.is_furnished = is_furnished;
          this.large_image_uri = Utils.checkNotNull(large_image_uri, "large_image_uri == null");
          this.listed_price = listed_price;
          this.open_houses = Utils.checkNotNull(open_houses, "open_houses == null");
          this.size_sqft = size_sqft;
          this.status = Utils.checkNotNull(status, "status == null");
          this.status_date = status_date;
          this.title_with_unit = Utils.checkNotNull(title_with_unit, "title_with_unit == null");
          this.unit_type_label = Utils.checkNotNull(unit_type_label, "unit_type_label == null");
          this.url = Utils.checkNotNull(url, "url == null");
          this.video_links = Utils.checkNotNull(video_links, "video_links == null");
          this.fresh = fresh;
          this.sale_type = Utils.checkNotNull(sale_type, "sale_type == null");
        }

        @Override
        public String __typename() {
          return this.__typename;
        }

        @Override
        public String id() {
          return this.id;
        }

        /**
         * Covariant return type Address2, non-null.
         */
        @Override
        public Address2 address() {
          return this.address;
        }

        @Override
        public Area2 area() {
          return this.area;
        }

        @Override
        public int bathrooms() {
          return this.bathrooms;
        }

        @Override
        public double bedrooms() {
          return this.bedrooms;
        }

        @Override
        public Building2 building() {
          return this.building;
        }

        @Override
        public List<Contact2> contacts() {
          return this.contacts;
        }

        @Override
        public Integer half_baths() {
          return this.half_baths;
        }

        @Override
        public Home_tour_3d2 home_tour_3d() {
          return this.home_tour_3d;
        }

        @Override
        public List<Interesting_change2> interesting_changes() {
          return this.interesting_changes;
        }

        @Override
        public boolean is_furnished() {
          return this.is_furnished;
        }

        @Override
        public String large_image_uri() {
          return this.large_image_uri;
        }

        @Override
        public int listed_price() {
          return this.listed_price;
        }

        @Override
        public List<Open_house2> open_houses() {
          return this.open_houses;
        }

        @Override
        public Integer size_sqft() {
          return this.size_sqft;
        }

        @Override
        public ListingStatus status() {
          return this.status;
        }

        @Override
        public Date status_date() {
          return this.status_date;
        }

        @Override
        public String title_with_unit() {
          return this.title_with_unit;
        }

        @Override
        public String unit_type_label() {
          return this.unit_type_label;
        }

        @Override
        public String url() {
          return this.url;
        }

        @Override
        public List<Video_link2> video_links() {
          return this.video_links;
        }

        /**
         * Sale-only accessor that is not part of the interface, so callers reach it only through
         * an AsSale reference.
         */
        public boolean fresh() {
          return this.fresh;
        }

        /**
         * Never null, because the constructor rejects a null sale type.
         */
        public SaleType sale_type() {
          return this.sale_type;
        }

        /**
         * Writes the 24 fields in array order. The common part matches AsListing's marshaller, and
         * the last two positions hold fresh and sale_type.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
          return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              writer.writeString($responseFields[0], AsSale.this.__typename);
              writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], AsSale.this.id);
              writer.writeObject($responseFields[2], AsSale.this.address.marshaller());
              writer.writeObject($responseFields[3], AsSale.this.area.marshaller());
              writer.writeInt($responseFields[4], AsSale.this.bathrooms);
              writer.writeDouble($responseFields[5], AsSale.this.bedrooms);
              writer.writeObject($responseFields[6], AsSale.this.building.marshaller());
              // Each contact is written as a nested object through its own marshaller.
              writer.writeList($responseFields[7], AsSale.this.contacts, new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (Contact2 $item : (List<Contact2>) items) {
                    listItemWriter.writeObject($item.marshaller());
                  }
                }
              });
              writer.writeInt($responseFields[8], AsSale.this.half_baths);
              // home_tour_3d is the only nullable nested object here, so it alone is guarded.
              writer.writeObject($responseFields[9], AsSale.this.home_tour_3d != null ? AsSale.this.home_tour_3d.marshaller() : null);
              writer.writeList($responseFields[10], AsSale.this.interesting_changes, new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (Interesting_change2 $item : (List<Interesting_change2>) items) {
                    listItemWriter.writeObject($item.marshaller());
                  }
                }
              });
              writer.writeBoolean($responseFields[11], AsSale.this.is_furnished);
              writer.writeString($responseFields[12], AsSale.this.large_image_uri);
              writer.writeInt($responseFields[13], AsSale.this.listed_price);
              writer.writeList($responseFields[14], AsSale.this.open_houses, new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (Open_house2 $item : (List<Open_house2>) items) {
                    listItemWriter.writeObject($item.marshaller());
                  }
                }
              });
              writer.writeInt($responseFields[15], AsSale.this.size_sqft);
              writer.writeString($responseFields[16], AsSale.this.status.rawValue());
              writer.writeCustom((ResponseField.CustomTypeField) $responseFields[17], AsSale.this.status_date);
              writer.writeString($responseFields[18], AsSale.this.title_with_unit);
              writer.writeString($responseFields[19], AsSale.this.unit_type_label);
              writer.writeString($responseFields[20], AsSale.this.url);
              writer.writeList($responseFields[21], AsSale.this.video_links, new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (Video_link2 $item : (List<Video_link2>) items) {
                    listItemWriter.writeObject($item.marshaller());
                  }
                }
              });
              writer.writeBoolean($responseFields[22], AsSale.this.fresh);
              // sale_type is written as its raw string, mirroring the Mapper's
              // SaleType.safeValueOf.
              writer.writeString($responseFields[23], AsSale.this.sale_type.rawValue());
            }
          };
        }

        /**
         * Cached description covering all 24 fields.
         */
        @Override
        public String toString() {
          if ($toString == null) {
            $toString = "AsSale{"
              + "__typename=" + __typename + ", "
              + "id=" + id + ", "
              + "address=" + address + ", "
              + "area=" + area + ", "
              + "bathrooms=" + bathrooms + ", "
              + "bedrooms=" + bedrooms + ", "
              + "building=" + building + ", "
              + "contacts=" + contacts + ", "
              + "half_baths=" + half_baths + ", "
              + "home_tour_3d=" + home_tour_3d + ", "
              + "interesting_changes=" + interesting_changes + ", "
              + "is_furnished=" + is_furnished + ", "
              + "large_image_uri=" + large_image_uri + ", "
              + "listed_price=" + listed_price + ", "
              + "open_houses=" + open_houses + ", "
              + "size_sqft=" + size_sqft + ", "
              + "status=" + status + ", "
              + "status_date=" + status_date + ", "
              + "title_with_unit=" + title_with_unit + ", "
              + "unit_type_label=" + unit_type_label + ", "
              + "url=" + url + ", "
              + "video_links=" + video_links + ", "
              + "fresh=" + fresh + ", "
              + "sale_type=" + sale_type
              + "}";
          }
          return $toString;
        }

        @Override
        public boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          // Compares the 24 fields: bedrooms by bit pattern, the nullable fields with the
          // null-aware form.
          if (o instanceof AsSale) {
            AsSale that = (AsSale) o;
            return this.__typename.equals(that.__typename)
             && this.id.equals(that.id)
             && this.address.equals(that.address)
             && this.area.equals(that.area)
             && this.bathrooms == that.bathrooms
             && Double.doubleToLongBits(this.bedrooms) == Double.doubleToLongBits(that.bedrooms)
             && this.building.equals(that.building)
             && this.contacts.equals(that.contacts)
             && (this.half_baths == null ? that.half_baths == null : this.half_baths.equals(that.half_baths))
             && (this.home_tour_3d == null ? that.home_tour_3d == null : this.home_tour_3d.equals(that.home_tour_3d))
             && (this.interesting_changes == null ? that.interesting_changes == null : this.interesting_changes.equals(that.interesting_changes))
             && this.is_furnished == that.is_furnished
             && this.large_image_uri.equals(that.large_image_uri)
             && this.listed_price == that.listed_price
             && this.open_houses.equals(that.open_houses)
             && (this.size_sqft == null ? that.size_sqft == null : this.size_sqft.equals(that.size_sqft))
             && this.status.equals(that.status)
             && (this.status_date == null ? that.status_date == null : this.status_date.equals(that.status_date))
             && this.title_with_unit.equals(that.title_with_unit)
             && this.unit_type_label.equals(that.unit_type_label)
             && this.url.equals(that.url)
             && this.video_links.equals(that.video_links)
             && this.fresh == that.fresh
             && this.sale_type.equals(that.sale_type);
          }
          return false;
        }

        /**
         * 24-step fold. The last two steps fold in fresh (1231 or 1237) and the hash of sale_type.
         */
        @Override
        public int hashCode() {
          if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= address.hashCode();
            h *= 1000003;
            h ^= area.hashCode();
            h *= 1000003;
            h ^= bathrooms;
            h *= 1000003;
            h ^= Double.valueOf(bedrooms).hashCode();
            h *= 1000003;
            h ^= building.hashCode();
            h *= 1000003;
            h ^= contacts.hashCode();
            h *= 1000003;
            h ^= (half_baths == null) ? 0 : half_baths.hashCode();
            h *= 1000003;
            h ^= (home_tour_3d == null) ? 0 : home_tour_3d.hashCode();
            h *= 1000003;
            h ^= (interesting_changes == null) ? 0 : interesting_changes.hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(is_furnished).hashCode();
            h *= 1000003;
            h ^= large_image_uri.hashCode();
            h *= 1000003;
            h ^= listed_price;
            h *= 1000003;
            h ^= open_houses.hashCode();
            h *= 1000003;
            h ^= (size_sqft == null) ? 0 : size_sqft.hashCode();
            h *= 1000003;
            h ^= status.hashCode();
            h *= 1000003;
            h ^= (status_date == null) ? 0 : status_date.hashCode();
            h *= 1000003;
            h ^= title_with_unit.hashCode();
            h *= 1000003;
            h ^= unit_type_label.hashCode();
            h *= 1000003;
            h ^= url.hashCode();
            h *= 1000003;
            h ^= video_links.hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(fresh).hashCode();
            h *= 1000003;
            h ^= sale_type.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
          }
          return $hashCode;
        }

        /**
         * Builds an AsSale from a reader. The eight nested mappers are created with it and reused.
         */
        public static final class Mapper implements ResponseFieldMapper<AsSale> {
          final Address2.Mapper address2FieldMapper = new Address2.Mapper();

          final Area2.Mapper area2FieldMapper = new Area2.Mapper();

          final Building2.Mapper building2FieldMapper = new Building2.Mapper();

          final Contact2.Mapper contact2FieldMapper = new Contact2.Mapper();

          final Home_tour_3d2.Mapper home_tour_3d2FieldMapper = new Home_tour_3d2.Mapper();

          final Interesting_change2.Mapper interesting_change2FieldMapper = new Interesting_change2.Mapper();

          final Open_house2.Mapper open_house2FieldMapper = new Open_house2.Mapper();

          final Video_link2.Mapper video_link2FieldMapper = new Video_link2.Mapper();

          @Override
          public AsSale map(ResponseReader reader) {
            // Reads strictly in $responseFields order, then passes everything to the constructor
            // at once.
            final String __typename = reader.readString($responseFields[0]);
            final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
            final Address2 address = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Address2>() {
              @Override
              public Address2 read(ResponseReader reader) {
                return address2FieldMapper.map(reader);
              }
            });
            final Area2 area = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Area2>() {
              @Override
              public Area2 read(ResponseReader reader) {
                return area2FieldMapper.map(reader);
              }
            });
            // Primitive reads, so a null bathrooms or bedrooms fails while unboxing rather than in
            // the constructor.
            final int bathrooms = reader.readInt($responseFields[4]);
            final double bedrooms = reader.readDouble($responseFields[5]);
            final Building2 building = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Building2>() {
              @Override
              public Building2 read(ResponseReader reader) {
                return building2FieldMapper.map(reader);
              }
            });
            final List<Contact2> contacts = reader.readList($responseFields[7], new ResponseReader.ListReader<Contact2>() {
              @Override
              public Contact2 read(ResponseReader.ListItemReader reader) {
                return reader.readObject(new ResponseReader.ObjectReader<Contact2>() {
                  @Override
                  public Contact2 read(ResponseReader reader) {
                    return contact2FieldMapper.map(reader);
                  }
                });
              }
            });
            final Integer half_baths = reader.readInt($responseFields[8]);
            final Home_tour_3d2 home_tour_3d = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Home_tour_3d2>() {
              @Override
              public Home_tour_3d2 read(ResponseReader reader) {
                return home_tour_3d2FieldMapper.map(reader);
              }
            });
            final List<Interesting_change2> interesting_changes = reader.readList($responseFields[10], new ResponseReader.ListReader<Interesting_change2>() {
              @Override
              public Interesting_change2 read(ResponseReader.ListItemReader reader) {
                return reader.readObject(new ResponseReader.ObjectReader<Interesting_change2>() {
                  @Override
                  public Interesting_change2 read(ResponseReader reader) {
                    return interesting_change2FieldMapper.map(reader);
                  }
                });
              }
            });
            final boolean is_furnished = reader.readBoolean($responseFields[11]);
            final String large_image_uri = reader.readString($responseFields[12]);
            final int listed_price = reader.readInt($responseFields[13]);
            final List<Open_house2> open_houses = reader.readList($responseFields[14], new ResponseReader.ListReader<Open_house2>() {
              @Override
              public Open_house2 read(ResponseReader.ListItemReader reader) {
                return reader.readObject(new ResponseReader.ObjectReader<Open_house2>() {
                  @Override
                  public Open_house2 read(ResponseReader reader) {
                    return open_house2FieldMapper.map(reader);
                  }
                });
              }
            });
            final Integer size_sqft = reader.readInt($responseFields[15]);
            // Declared first and assigned once the raw string has been checked for null.
            final ListingStatus status;
            String statusStr = reader.readString($responseFields[16]);
            // A null string leaves status null, which the constructor rejects.
            status = statusStr != null ? ListingStatus.safeValueOf(statusStr) : null;
            final Date status_date = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[17]);
            final String title_with_unit = reader.readString($responseFields[18]);
            final String unit_type_label = reader.readString($responseFields[19]);
            final String url = reader.readString($responseFields[20]);
            final List<Video_link2> video_links = reader.readList($responseFields[21], new ResponseReader.ListReader<Video_link2>() {
              @Override
              public Video_link2 read(ResponseReader.ListItemReader reader) {
                return reader.readObject(new ResponseReader.ObjectReader<Video_link2>() {
                  @Override
                  public Video_link2 read(ResponseReader reader) {
                    return video_link2FieldMapper.map(reader);
                  }
                });
              }
            });
            // Unboxed to a primitive, so a null fresh fails here.
            final boolean fresh = reader.readBoolean($responseFields[22]);
            final SaleType sale_type;
            String sale_typeStr = reader.readString($responseFields[23]);
            // Follows the same pattern as status: a null string gives a null sale_type, which the
            // constructor then rejects.
            sale_type = sale_typeStr != null ? SaleType.safeValueOf(sale_typeStr) : null;
            // The argument order equals both the constructor's parameter order and the array
            // order.
            return new AsSale(__typename, id, address, area, bathrooms, bedrooms, building, contacts, half_baths, home_tour_3d, interesting_changes, is_furnished, large_image_uri, listed_price, open_houses, size_sqft, status, status_date, title_with_unit, unit_type_label, url, video_links, fresh, sale_type);
          }
        }
      }

  /**
   * Lease concessions of a rental, used only by AsRental. It implements no interface, so it is
   * exposed only through AsRental's own concessions_lease() accessor.
   */
  class Concessions_lease {
    /**
     * Two nullable doubles after the required type name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("free_months", "free_months", null, true, Collections.emptyList()),
      ResponseField.forDouble("lease_term", "lease_term", null, true, Collections.emptyList())
    };

    final String __typename;

    final Double free_months;

    final Double lease_term;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Only the type name is checked; both Doubles may be null.
     */
    public Concessions_lease(String __typename, Double free_months, Double lease_term) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.free_months = free_months;
      this.lease_term = lease_term;
    }

    public String __typename() {
      return this.__typename;
    }

    public Double free_months() {
      return this.free_months;
    }

    public Double lease_term() {
      return this.lease_term;
    }

    /**
     * Writes the type name and both Doubles; null values are passed through as they are.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Concessions_lease.this.__typename);
          writer.writeDouble($responseFields[1], Concessions_lease.this.free_months);
          writer.writeDouble($responseFields[2], Concessions_lease.this.lease_term);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Concessions_lease{" + "__typename=" + this.__typename + ", "
            + "free_months=" + this.free_months + ", "
            + "lease_term=" + this.lease_term
            + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Null-aware comparisons for both Doubles. Double.equals compares bit patterns, so 0.0 and
      // -0.0 differ.
      if (o instanceof Concessions_lease) {
        Concessions_lease that = (Concessions_lease) o;
        return this.__typename.equals(that.__typename)
         && ((this.free_months == null) ? (that.free_months == null) : this.free_months.equals(that.free_months))
         && ((this.lease_term == null) ? (that.lease_term == null) : this.lease_term.equals(that.lease_term))
        ;
      }
      return false;
    }

    /**
     * Three-step fold; each absent Double contributes 0.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.free_months == null) ? 0 : this.free_months.hashCode();
        h *= 1000003;
        h ^= (this.lease_term == null) ? 0 : this.lease_term.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three values. readDouble returns a Double that stays boxed here, so nulls survive.
     */
    public static final class Mapper implements ResponseFieldMapper<Concessions_lease> {
      public Concessions_lease map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double free_months = reader.readDouble($responseFields[1]);
        final Double lease_term = reader.readDouble($responseFields[2]);
        return new Concessions_lease(__typename, free_months, lease_term);
      }
    }
  }

  /**
   * Video link in the AsRental family.
   */
  class Video_link1 implements Video_link {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String __typename;

    final String url;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Rejects a null type name or url.
     */
    public Video_link1(String __typename, String url) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.url = (String) Utils.checkNotNull(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    /**
     * Writes the two strings in array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Video_link1.this.__typename);
          writer.writeString($responseFields[1], Video_link1.this.url);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Video_link1{" + "__typename=" + this.__typename + ", "
            + "url=" + this.url
            + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another Video_link1.
      if (o instanceof Video_link1) {
        Video_link1 that = (Video_link1) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    /**
     * Two-step fold, as in Video_link2 and Video_link3.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper that reads two strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Video_link1> {
      public Video_link1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Video_link1(__typename, url);
      }
    }
  }

  /**
   * Open house in the AsRental family.
   */
  class Open_house1 implements Open_house {
    /**
     * Nullable only at index 4 (seconds_to_start) and index 6 (public_streaming_url); indices 1, 2
     * and 5 are custom scalars.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("ends_at", "ends_at", null, false, CustomType.TIME, Collections.emptyList()),
      ResponseField.forBoolean("is_by_appointment_only", "is_by_appointment_only", null, false, Collections.emptyList()),
      ResponseField.forInt("seconds_to_start", "seconds_to_start", null, true, Collections.emptyList()),
      ResponseField.forCustomType("starts_at", "starts_at", null, false, CustomType.TIME, Collections.emptyList()),
      ResponseField.forString("public_streaming_url", "public_streaming_url", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final Date ends_at;

    final boolean is_by_appointment_only;

    final Integer seconds_to_start;

    final Date starts_at;

    final String public_streaming_url;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Rejects nulls for __typename, id, ends_at and starts_at.
     */
    public Open_house1(String __typename, String id, Date ends_at, boolean is_by_appointment_only,
        Integer seconds_to_start, Date starts_at, String public_streaming_url) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.id = (String) Utils.checkNotNull(id, "id == null");
      this.ends_at = (Date) Utils.checkNotNull(ends_at, "ends_at == null");
      this.is_by_appointment_only = is_by_appointment_only;
      this.seconds_to_start = seconds_to_start;
      this.starts_at = (Date) Utils.checkNotNull(starts_at, "starts_at == null");
      this.public_streaming_url = public_streaming_url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Date ends_at() {
      return this.ends_at;
    }

    public boolean is_by_appointment_only() {
      return this.is_by_appointment_only;
    }

    public Integer seconds_to_start() {
      return this.seconds_to_start;
    }

    public Date starts_at() {
      return this.starts_at;
    }

    public String public_streaming_url() {
      return this.public_streaming_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Open_house1.this.__typename);
          // The custom-typed fields are cast to ResponseField.CustomTypeField for both writing and reading.
          // Those entries must keep being built with a CustomType, or these casts fail at runtime.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Open_house1.this.id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], Open_house1.this.ends_at);
          writer.writeBoolean($responseFields[3], Open_house1.this.is_by_appointment_only);
          writer.writeInt($responseFields[4], Open_house1.this.seconds_to_start);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], Open_house1.this.starts_at);
          writer.writeString($responseFields[6], Open_house1.this.public_streaming_url);
        }
      };
    }

    /**
     * Cached description of all seven fields.
     */
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Open_house1{" + "__typename=" + this.__typename + ", "
            + "id=" + this.id + ", "
            + "ends_at=" + this.ends_at + ", "
            + "is_by_appointment_only=" + this.is_by_appointment_only + ", "
            + "seconds_to_start=" + this.seconds_to_start + ", "
            + "starts_at=" + this.starts_at + ", "
            + "public_streaming_url=" + this.public_streaming_url
            + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Seven-field comparison, with null-aware checks at the two nullable fields.
      if (o instanceof Open_house1) {
        Open_house1 that = (Open_house1) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.ends_at.equals(that.ends_at)
         && this.is_by_appointment_only == that.is_by_appointment_only
         && ((this.seconds_to_start == null) ? (that.seconds_to_start == null) : this.seconds_to_start.equals(that.seconds_to_start))
         && this.starts_at.equals(that.starts_at)
         && ((this.public_streaming_url == null) ? (that.public_streaming_url == null) : this.public_streaming_url.equals(that.public_streaming_url))
        ;
      }
      return false;
    }

    /**
     * Seven-step fold; a null seconds_to_start or public_streaming_url contributes 0.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.ends_at.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.is_by_appointment_only).hashCode();
        h *= 1000003;
        h ^= (this.seconds_to_start == null) ? 0 : this.seconds_to_start.hashCode();
        h *= 1000003;
        h ^= this.starts_at.hashCode();
        h *= 1000003;
        h ^= (this.public_streaming_url == null) ? 0 : this.public_streaming_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the seven values in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<Open_house1> {
      public Open_house1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Date ends_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // The Boolean is auto-unboxed, so a null value throws here.
        final boolean is_by_appointment_only = reader.readBoolean($responseFields[3]);
        final Integer seconds_to_start = reader.readInt($responseFields[4]);
        final Date starts_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String public_streaming_url = reader.readString($responseFields[6]);
        return new Open_house1(__typename, id, ends_at, is_by_appointment_only, seconds_to_start, starts_at, public_streaming_url);
      }
    }
  }

  /**
   * Change entry in the AsRental family.
   */
  class Interesting_change1 implements Interesting_change {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList()),
      ResponseField.forCustomType("when", "when", null, false, CustomType.TIME, Collections.emptyList())
    };

    final String __typename;

    final String type;

    final String value;

    final Date when;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * All four values must be non-null.
     */
    public Interesting_change1(String __typename, String type, String value, Date when) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.type = (String) Utils.checkNotNull(type, "type == null");
      this.value = (String) Utils.checkNotNull(value, "value == null");
      this.when = (Date) Utils.checkNotNull(when, "when == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String type() {
      return this.type;
    }

    public String value() {
      return this.value;
    }

    public Date when() {
      return this.when;
    }

    /**
     * Writes the three strings, then the TIME value through writeCustom.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Interesting_change1.this.__typename);
          writer.writeString($responseFields[1], Interesting_change1.this.type);
          writer.writeString($responseFields[2], Interesting_change1.this.value);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], Interesting_change1.this.when);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Interesting_change1{" + "__typename=" + this.__typename + ", "
            + "type=" + this.type + ", "
            + "value=" + this.value + ", "
            + "when=" + this.when
            + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares the four required fields directly.
      if (o instanceof Interesting_change1) {
        Interesting_change1 that = (Interesting_change1) o;
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && this.value.equals(that.value)
         && this.when.equals(that.when);
      }
      return false;
    }

    /**
     * Four-step fold without null guards.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.value.hashCode();
        h *= 1000003;
        h ^= this.when.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four values. The Date cast depends on the TIME adapter.
     */
    public static final class Mapper implements ResponseFieldMapper<Interesting_change1> {
      public Interesting_change1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        final Date when = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Interesting_change1(__typename, type, value, when);
      }
    }
  }

  /**
   * 3D-tour link in the AsRental family.
   */
  class Home_tour_3d1 implements Home_tour_3d {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String __typename;

    final String url;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Both strings are required.
     */
    public Home_tour_3d1(String __typename, String url) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.url = (String) Utils.checkNotNull(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    /**
     * Writes __typename and url.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Home_tour_3d1.this.__typename);
          writer.writeString($responseFields[1], Home_tour_3d1.this.url);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Home_tour_3d1{" + "__typename=" + this.__typename + ", "
            + "url=" + this.url
            + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another Home_tour_3d1.
      if (o instanceof Home_tour_3d1) {
        Home_tour_3d1 that = (Home_tour_3d1) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    /**
     * Two-step fold.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Home_tour_3d1> {
      public Home_tour_3d1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Home_tour_3d1(__typename, url);
      }
    }
  }

  /**
   * License information of a listing contact
   */
  class License1 implements License {
    /**
     * Order matters here. The marshaller and the Mapper look these entries up by position (0 to 7)
     * and pair each one with a fixed field. Reordering, inserting or removing an entry without
     * updating both of them would write or read the wrong field. Entries whose fourth argument is
     * false match the fields the constructor checks with Utils.checkNotNull.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("business_address_1", "business_address_1", null, true, Collections.emptyList()),
      ResponseField.forString("business_address_2", "business_address_2", null, true, Collections.emptyList()),
      ResponseField.forString("business_city", "business_city", null, true, Collections.emptyList()),
      ResponseField.forString("business_name", "business_name", null, true, Collections.emptyList()),
      ResponseField.forString("business_state", "business_state", null, true, Collections.emptyList()),
      ResponseField.forString("business_zip", "business_zip", null, true, Collections.emptyList()),
      ResponseField.forString("display_type", "display_type", null, false, Collections.emptyList())
    };

    final String __typename;

    final String business_address_1;

    final String business_address_2;

    final String business_city;

    final String business_name;

    final String business_state;

    final String business_zip;

    final String display_type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename first and display_type last; the business_* arguments may be null.
     */
    public License1(String __typename, String business_address_1,
        String business_address_2, String business_city,
        String business_name, String business_state,
        String business_zip, String display_type) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.business_address_1 = business_address_1;
      this.business_address_2 = business_address_2;
      this.business_city = business_city;
      this.business_name = business_name;
      this.business_state = business_state;
      this.business_zip = business_zip;
      Utils.checkNotNull(display_type, "display_type == null");
      this.display_type = display_type;
    }

    public String __typename() {
      return this.__typename;
    }

    public String business_address_1() {
      return this.business_address_1;
    }

    public String business_address_2() {
      return this.business_address_2;
    }

    public String business_city() {
      return this.business_city;
    }

    public String business_name() {
      return this.business_name;
    }

    public String business_state() {
      return this.business_state;
    }

    public String business_zip() {
      return this.business_zip;
    }

    public String display_type() {
      return this.display_type;
    }

    /**
     * Writes through a local copy of the array reference, at the positions the Mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ResponseField[] fields = License1.$responseFields;
          writer.writeString(fields[0], License1.this.__typename);
          writer.writeString(fields[1], License1.this.business_address_1);
          writer.writeString(fields[2], License1.this.business_address_2);
          writer.writeString(fields[3], License1.this.business_city);
          writer.writeString(fields[4], License1.this.business_name);
          writer.writeString(fields[5], License1.this.business_state);
          writer.writeString(fields[6], License1.this.business_zip);
          writer.writeString(fields[7], License1.this.display_type);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "License1{"
          + "__typename=" + __typename + ", "
          + "business_address_1=" + business_address_1 + ", "
          + "business_address_2=" + business_address_2 + ", "
          + "business_city=" + business_city + ", "
          + "business_name=" + business_name + ", "
          + "business_state=" + business_state + ", "
          + "business_zip=" + business_zip + ", "
          + "display_type=" + display_type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Null-aware comparisons for the six business_* fields.
      if (o instanceof License1) {
        License1 that = (License1) o;
        return this.__typename.equals(that.__typename)
         && ((this.business_address_1 == null) ? (that.business_address_1 == null) : this.business_address_1.equals(that.business_address_1))
         && ((this.business_address_2 == null) ? (that.business_address_2 == null) : this.business_address_2.equals(that.business_address_2))
         && ((this.business_city == null) ? (that.business_city == null) : this.business_city.equals(that.business_city))
         && ((this.business_name == null) ? (that.business_name == null) : this.business_name.equals(that.business_name))
         && ((this.business_state == null) ? (that.business_state == null) : this.business_state.equals(that.business_state))
         && ((this.business_zip == null) ? (that.business_zip == null) : this.business_zip.equals(that.business_zip))
         && this.display_type.equals(that.display_type);
      }
      return false;
    }

    /**
     * Eight-step fold; absent parts contribute 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (business_address_1 == null) ? 0 : business_address_1.hashCode();
        h *= 1000003;
        h ^= (business_address_2 == null) ? 0 : business_address_2.hashCode();
        h *= 1000003;
        h ^= (business_city == null) ? 0 : business_city.hashCode();
        h *= 1000003;
        h ^= (business_name == null) ? 0 : business_name.hashCode();
        h *= 1000003;
        h ^= (business_state == null) ? 0 : business_state.hashCode();
        h *= 1000003;
        h ^= (business_zip == null) ? 0 : business_zip.hashCode();
        h *= 1000003;
        h ^= display_type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the eight strings in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<License1> {
      @Override
      public License1 map(ResponseReader reader) {
        final String __typename =  reader.readString(License1.$responseFields[0]);
        final String business_address_1 =  reader.readString(License1.$responseFields[1]);
        final String business_address_2 =  reader.readString(License1.$responseFields[2]);
        final String business_city =  reader.readString(License1.$responseFields[3]);
        final String business_name =  reader.readString(License1.$responseFields[4]);
        final String business_state =  reader.readString(License1.$responseFields[5]);
        final String business_zip =  reader.readString(License1.$responseFields[6]);
        final String display_type =  reader.readString(License1.$responseFields[7]);
        return new License1(__typename, business_address_1, business_address_2, business_city, business_name, business_state, business_zip, display_type);
      }
    }
  }

  /**
   * Information about the listing contact
   */
  class Contact1 implements Contact {
    /**
     * Required at indices 0 and 1; a nullable address at index 2 and a nullable nested licence at
     * index 3.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("business_name", "business_name", null, false, Collections.emptyList()),
      ResponseField.forString("full_business_address", "full_business_address", null, true, Collections.emptyList()),
      ResponseField.forObject("license", "license", null, true, Collections.emptyList())
    };

    final String __typename;

    final String business_name;

    final String full_business_address;

    final License1 license;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only the two required strings.
     */
    public Contact1(String __typename, String business_name,
        String full_business_address, License1 license) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(business_name, "business_name == null");
      this.business_name = business_name;
      this.full_business_address = full_business_address;
      this.license = license;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * (Business) name of the listing contact
     */
    public String business_name() {
      return this.business_name;
    }

    /**
     * Full business address of the listing contact
     */
    public String full_business_address() {
      return this.full_business_address;
    }

    /**
     * License information when applicable
     */
    public License1 license() {
      return this.license;
    }

    /**
     * Writes the strings, then the licence object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ResponseField[] fields = Contact1.$responseFields;
          writer.writeString(fields[0], Contact1.this.__typename);
          writer.writeString(fields[1], Contact1.this.business_name);
          writer.writeString(fields[2], Contact1.this.full_business_address);
          // Copied into a local, so the null test and the marshaller() call use the same
          // reference.
          License1 license = Contact1.this.license;
          writer.writeObject(fields[3], license != null ? license.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Contact1{"
          + "__typename=" + __typename + ", "
          + "business_name=" + business_name + ", "
          + "full_business_address=" + full_business_address + ", "
          + "license=" + license
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // When both contacts have a licence, the comparison delegates to License1.equals.
      if (o instanceof Contact1) {
        Contact1 that = (Contact1) o;
        return this.__typename.equals(that.__typename)
         && this.business_name.equals(that.business_name)
         && ((this.full_business_address == null) ? (that.full_business_address == null) : this.full_business_address.equals(that.full_business_address))
         && ((this.license == null) ? (that.license == null) : this.license.equals(that.license));
      }
      return false;
    }

    /**
     * Four-step fold; the licence step reuses License1's cached hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= business_name.hashCode();
        h *= 1000003;
        h ^= (full_business_address == null) ? 0 : full_business_address.hashCode();
        h *= 1000003;
        h ^= (license == null) ? 0 : license.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one License1.Mapper, reused for every contact this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Contact1> {
      final License1.Mapper license1FieldMapper = new License1.Mapper();

      @Override
      public Contact1 map(ResponseReader reader) {
        final String __typename =  reader.readString(Contact1.$responseFields[0]);
        final String business_name =  reader.readString(Contact1.$responseFields[1]);
        final String full_business_address =  reader.readString(Contact1.$responseFields[2]);
        // The nested reader is passed to license1FieldMapper; the constructor allows a null
        // licence.
        final License1 license =  reader.readObject(Contact1.$responseFields[3], new ResponseReader.ObjectReader<License1>() {
          @Override
          public License1 read(ResponseReader reader) {
            return license1FieldMapper.map(reader);
          }
        });
        return new Contact1(__typename, business_name, full_business_address, license);
      }
    }
  }

  /**
   * Building-level information of the listing
   */
  class Building1 implements Building {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_new_development_paid", "is_new_development_paid", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean is_new_development_paid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, since the flag is primitive.
     */
    public Building1(String __typename, boolean is_new_development_paid) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.is_new_development_paid = is_new_development_paid;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Whether the building listing is a paid development
     */
    public boolean is_new_development_paid() {
      return this.is_new_development_paid;
    }

    /**
     * Writes the type name, then the flag.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ResponseField[] fields = Building1.$responseFields;
          writer.writeString(fields[0], Building1.this.__typename);
          writer.writeBoolean(fields[1], Building1.this.is_new_development_paid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Building1{"
          + "__typename=" + __typename + ", "
          + "is_new_development_paid=" + is_new_development_paid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal when both the type name and the flag match.
      if (o instanceof Building1) {
        Building1 that = (Building1) o;
        return this.__typename.equals(that.__typename)
         && this.is_new_development_paid == that.is_new_development_paid;
      }
      return false;
    }

    /**
     * Ends by XORing 1231 for a true flag or 1237 for a false one.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_new_development_paid).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two values.
     */
    public static final class Mapper implements ResponseFieldMapper<Building1> {
      @Override
      public Building1 map(ResponseReader reader) {
        final String __typename =  reader.readString(Building1.$responseFields[0]);
        // The Boolean is auto-unboxed, so a null flag throws here.
        final boolean is_new_development_paid =  reader.readBoolean(Building1.$responseFields[1]);
        return new Building1(__typename, is_new_development_paid);
      }
    }
  }

  /**
   * Geographical area of the listing's location
   */
  class Area1 implements Area {
    /**
     * The id entry carries CustomType.ID. That is why the marshaller and the Mapper cast index 1
     * to ResponseField.CustomTypeField and read or write it as a custom scalar rather than a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks all three values before storing them.
     */
    public Area1(String __typename, String id, String name) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * String id for this type of area
     */
    public String id() {
      return this.id;
    }

    /**
     * Writes __typename, then id through the ID adapter, then name.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ResponseField[] fields = Area1.$responseFields;
          writer.writeString(fields[0], Area1.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], Area1.this.id);
          writer.writeString(fields[2], Area1.this.name);
        }
      };
    }

    /**
     * Human-readable name of the area
     */
    public String name() {
      return this.name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Area1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal when all three strings match.
      if (o instanceof Area1) {
        Area1 that = (Area1) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Three-step fold without null guards.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three values. The id cast relies on the ID adapter returning a String.
     */
    public static final class Mapper implements ResponseFieldMapper<Area1> {
      @Override
      public Area1 map(ResponseReader reader) {
        final String __typename =  reader.readString(Area1.$responseFields[0]);
        final String id =  (String) reader.readCustomType((ResponseField.CustomTypeField) Area1.$responseFields[1]);
        final String name =  reader.readString(Area1.$responseFields[2]);
        return new Area1(__typename, id, name);
      }
    }
  }

  /**
   * Information about the building and unit of the listing
   */
  class Address1 implements Address {
    /**
     * The coordinates at indices 2 and 3 are BIGDECIMAL custom scalars and nullable, like unit at
     * index 7; the other five entries are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("city", "city", null, false, Collections.emptyList()),
      ResponseField.forCustomType("latitude", "latitude", null, true, CustomType.BIGDECIMAL, Collections.emptyList()),
      ResponseField.forCustomType("longitude", "longitude", null, true, CustomType.BIGDECIMAL, Collections.emptyList()),
      ResponseField.forString("pretty_address", "pretty_address", null, false, Collections.emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.emptyList()),
      ResponseField.forString("street", "street", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList())
    };

    final String __typename;

    final String city;

    final Double latitude;

    final Double longitude;

    final String pretty_address;

    final String state;

    final String street;

    final String unit;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Five checks for the required strings; the coordinates and unit are stored as given.
     */
    public Address1(String __typename, String city, Double latitude,
        Double longitude, String pretty_address, String state,
        String street, String unit) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(city, "city == null");
      this.city = city;
      this.latitude = latitude;
      this.longitude = longitude;
      Utils.checkNotNull(pretty_address, "pretty_address == null");
      this.pretty_address = pretty_address;
      Utils.checkNotNull(state, "state == null");
      this.state = state;
      Utils.checkNotNull(street, "street == null");
      this.street = street;
      this.unit = unit;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * City of the listing
     */
    public String city() {
      return this.city;
    }

    /**
     * Latitude of the listing
     */
    public Double latitude() {
      return this.latitude;
    }

    /**
     * Longitude of the listing
     */
    public Double longitude() {
      return this.longitude;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ResponseField[] fields = Address1.$responseFields;
          writer.writeString(fields[0], Address1.this.__typename);
          writer.writeString(fields[1], Address1.this.city);
          // Coordinates are written through the custom scalar path using the CustomTypeField cast, matching
          // how the Mapper reads them.
          writer.writeCustom((ResponseField.CustomTypeField) fields[2], Address1.this.latitude);
          writer.writeCustom((ResponseField.CustomTypeField) fields[3], Address1.this.longitude);
          writer.writeString(fields[4], Address1.this.pretty_address);
          writer.writeString(fields[5], Address1.this.state);
          writer.writeString(fields[6], Address1.this.street);
          writer.writeString(fields[7], Address1.this.unit);
        }
      };
    }

    /**
     * The formatted address of the unit
     */
    public String pretty_address() {
      return this.pretty_address;
    }

    /**
     * State of the listing
     */
    public String state() {
      return this.state;
    }

    /**
     * Street of the listing
     */
    public String street() {
      return this.street;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Address1{"
          + "__typename=" + __typename + ", "
          + "city=" + city + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "pretty_address=" + pretty_address + ", "
          + "state=" + state + ", "
          + "street=" + street + ", "
          + "unit=" + unit
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Null-aware comparisons for the coordinates and unit.
      if (o instanceof Address1) {
        Address1 that = (Address1) o;
        return this.__typename.equals(that.__typename)
         && this.city.equals(that.city)
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && this.pretty_address.equals(that.pretty_address)
         && this.state.equals(that.state)
         && this.street.equals(that.street)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit));
      }
      return false;
    }

    /**
     * Eight-step fold; null coordinates and a null unit contribute 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= pretty_address.hashCode();
        h *= 1000003;
        h ^= state.hashCode();
        h *= 1000003;
        h ^= street.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * May return null, as the array and the constructor allow.
     */
    public String unit() {
      return this.unit;
    }

    /**
     * Reads the eight values and builds one Address1.
     */
    public static final class Mapper implements ResponseFieldMapper<Address1> {
      @Override
      public Address1 map(ResponseReader reader) {
        final String __typename =  reader.readString(Address1.$responseFields[0]);
        final String city =  reader.readString(Address1.$responseFields[1]);
        // Cast to Double, which holds only if the BIGDECIMAL adapter produces a Double.
        final Double latitude =  (Double) reader.readCustomType((ResponseField.CustomTypeField) Address1.$responseFields[2]);
        final Double longitude =  (Double) reader.readCustomType((ResponseField.CustomTypeField) Address1.$responseFields[3]);
        final String pretty_address =  reader.readString(Address1.$responseFields[4]);
        final String state =  reader.readString(Address1.$responseFields[5]);
        final String street =  reader.readString(Address1.$responseFields[6]);
        final String unit =  reader.readString(Address1.$responseFields[7]);
        return new Address1(__typename, city, latitude, longitude, pretty_address, state, street, unit);
      }
    }
  }
  /**
   * Rental shape, the first one the top-level Mapper tries. It adds the nullable concessions_lease
   * object and the required is_no_fee flag to the 22 common fields, and its nested objects come
   * from the suffix-1 family.
   */
  class AsRental implements PartialListingFragment {
    /**
     * 24 entries: the 22 shared positions, then concessions_lease at index 22 (a nullable object)
     * and is_no_fee at index 23 (a required boolean). The type arguments on emptyList and asList
     * are written out, but the entries are otherwise built as in the other two shapes.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("address", "address", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("area", "area", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("bathrooms", "bathrooms", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("bedrooms", "bedrooms", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("building", "building", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("contacts", "contacts", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("half_baths", "half_baths", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("home_tour_3d", "home_tour_3d", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("interesting_changes", "interesting_changes", null, true, Arrays.<ResponseField.Condition>asList(new ResponseField.Condition[] {ResponseField.Condition.booleanCondition("include_interesting_changes", false)})), ResponseField.forBoolean("is_furnished", "is_furnished", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("large_image_uri", "large_image_uri", new UnmodifiableMapBuilder(1).put("input", new UnmodifiableMapBuilder(1)
        .put("fallback_type", "map").build()).build(), false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("listed_price", "listed_price", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("open_houses", "open_houses", new UnmodifiableMapBuilder(1).put("include_inactive", Boolean.FALSE).build(), false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("size_sqft", "size_sqft", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("status_date", "status_date", null, true, CustomType.TIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title_with_unit", "title_with_unit", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("unit_type_label", "unit_type_label", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("video_links", "video_links", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("concessions_lease", "concessions_lease", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("is_no_fee", "is_no_fee", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    final Address1 address;

    final Area1 area;

    final int bathrooms;

    final double bedrooms;

    final Building1 building;

    final List<Contact1> contacts;

    final Integer half_baths;

    final Home_tour_3d1 home_tour_3d;

    final List<Interesting_change1> interesting_changes;

    final boolean is_furnished;

    final String large_image_uri;

    final int listed_price;

    final List<Open_house1> open_houses;

    final Integer size_sqft;

    final ListingStatus status;

    final Date status_date;

    final String title_with_unit;

    final String unit_type_label;

    final String url;

    final List<Video_link1> video_links;

    /**
     * Nullable, so the marshaller guards it before writing.
     */
    final Concessions_lease concessions_lease;

    /**
     * Rental-only primitive flag; required.
     */
    final boolean is_no_fee;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Parameters marked NonNull are passed through Utils.checkNotNull with a message naming the field. Nullable
     * ones (half_baths, home_tour_3d, interesting_changes, size_sqft, status_date,
     * concessions_lease) are stored as given. Primitive fields cannot be null.
     */
    public AsRental(@androidx.annotation.NonNull
        final String __typename, @androidx.annotation.NonNull
        final String id, @androidx.annotation.NonNull
        final Address1 address, @androidx.annotation.NonNull
        final Area1 area, final int bathrooms, final double bedrooms,
        @androidx.annotation.NonNull
        final Building1 building, @androidx.annotation.NonNull
        final List<Contact1> contacts, final @androidx.annotation.Nullable
        Integer half_baths, final @androidx.annotation.Nullable
        Home_tour_3d1 home_tour_3d,
        final @androidx.annotation.Nullable
        List<Interesting_change1> interesting_changes, final boolean is_furnished,
        @androidx.annotation.NonNull
        final String large_image_uri, final int listed_price,
        @androidx.annotation.NonNull
        final List<Open_house1> open_houses, final @androidx.annotation.Nullable
        Integer size_sqft, @androidx.annotation.NonNull
        final ListingStatus status, final @androidx.annotation.Nullable
        Date status_date, @androidx.annotation.NonNull
        final String title_with_unit, @androidx.annotation.NonNull
        final String unit_type_label, @androidx.annotation.NonNull
        final String url, @androidx.annotation.NonNull
        final List<Video_link1> video_links, final @androidx.annotation.Nullable
        Concessions_lease concessions_lease,
        final boolean is_no_fee) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.address = Utils.checkNotNull(address, "address == null");
      this.area = Utils.checkNotNull(area, "area == null");
      this.bathrooms = bathrooms;
      this.bedrooms = bedrooms;
      this.building = Utils.checkNotNull(building, "building == null");
      this.contacts = Utils.checkNotNull(contacts, "contacts == null");
      this.half_baths = half_baths;
      this.home_tour_3d = home_tour_3d;
      this.interesting_changes = interesting_changes;
      this.is_furnished = is_furnished;
      this.large_image_uri = Utils.checkNotNull(large_image_uri, "large_image_uri == null");
      this.listed_price = listed_price;
      this.open_houses = Utils.checkNotNull(open_houses, "open_houses == null");
      this.size_sqft = size_sqft;
      this.status = Utils.checkNotNull(status, "status == null");
      this.status_date = status_date;
      this.title_with_unit = Utils.checkNotNull(title_with_unit, "title_with_unit == null");
      this.unit_type_label = Utils.checkNotNull(unit_type_label, "unit_type_label == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.video_links = Utils.checkNotNull(video_links, "video_links == null");
      this.concessions_lease = concessions_lease;
      this.is_no_fee = is_no_fee;
    }

    /**
     * These androidx annotations tell callers which accessors may return null; the constructor's
     * checks are what keep the non-null ones non-null.
     */
    @androidx.annotation.NonNull
    @Override
    public String __typename() {
      return this.__typename;
    }

    @androidx.annotation.NonNull
    @Override
    public String id() {
      return this.id;
    }

    @androidx.annotation.NonNull
    @Override
    public Address1 address() {
      return this.address;
    }

    @androidx.annotation.NonNull
    @Override
    public Area1 area() {
      return this.area;
    }

    @Override
    public int bathrooms() {
      return this.bathrooms;
    }

    @Override
    public double bedrooms() {
      return this.bedrooms;
    }

    @androidx.annotation.NonNull
    @Override
    public Building1 building() {
      return this.building;
    }

    @androidx.annotation.NonNull
    @Override
    public List<Contact1> contacts() {
      return this.contacts;
    }

    @androidx.annotation.Nullable
    @Override
    public Integer half_baths() {
      return this.half_baths;
    }

    @androidx.annotation.Nullable
    @Override
    public Home_tour_3d1 home_tour_3d() {
      return this.home_tour_3d;
    }

    @androidx.annotation.Nullable
    @Override
    public List<Interesting_change1> interesting_changes() {
      return this.interesting_changes;
    }

    @Override
    public boolean is_furnished() {
      return this.is_furnished;
    }

    @androidx.annotation.NonNull
    @Override
    public String large_image_uri() {
      return this.large_image_uri;
    }

    @Override
    public int listed_price() {
      return this.listed_price;
    }

    @androidx.annotation.NonNull
    @Override
    public List<Open_house1> open_houses() {
      return this.open_houses;
    }

    @androidx.annotation.Nullable
    @Override
    public Integer size_sqft() {
      return this.size_sqft;
    }

    @androidx.annotation.NonNull
    @Override
    public ListingStatus status() {
      return this.status;
    }

    @androidx.annotation.Nullable
    @Override
    public Date status_date() {
      return this.status_date;
    }

    @androidx.annotation.NonNull
    @Override
    public String title_with_unit() {
      return this.title_with_unit;
    }

    @androidx.annotation.NonNull
    @Override
    public String unit_type_label() {
      return this.unit_type_label;
    }

    @androidx.annotation.NonNull
    @Override
    public String url() {
      return this.url;
    }

    @androidx.annotation.NonNull
    @Override
    public List<Video_link1> video_links() {
      return this.video_links;
    }

    /**
     * Rental-only accessor that is not in the interface; it may return null.
     */
    @androidx.annotation.Nullable
    public Concessions_lease concessions_lease() {
      return this.concessions_lease;
    }

    /**
     * Rental-only accessor, reachable only through an AsRental reference.
     */
    public boolean is_no_fee() {
      return this.is_no_fee;
    }

    /**
     * Writes the 24 fields in array order; the last two positions carry concessions_lease and
     * is_no_fee.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString($responseFields[0], AsRental.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], AsRental.this.id);
          writer.writeObject($responseFields[2], AsRental.this.address.marshaller());
          writer.writeObject($responseFields[3], AsRental.this.area.marshaller());
          writer.writeInt($responseFields[4], AsRental.this.bathrooms);
          writer.writeDouble($responseFields[5], AsRental.this.bedrooms);
          writer.writeObject($responseFields[6], AsRental.this.building.marshaller());
          // Each contact is written as a nested object through its marshaller.
          writer.writeList($responseFields[7], AsRental.this.contacts, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
              for (final Contact1 $item : (List<Contact1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[8], AsRental.this.half_baths);
          writer.writeObject($responseFields[9], AsRental.this.home_tour_3d != null ? AsRental.this.home_tour_3d.marshaller() : null);
          writer.writeList($responseFields[10], AsRental.this.interesting_changes, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
              for (final Interesting_change1 $item : (List<Interesting_change1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeBoolean($responseFields[11], AsRental.this.is_furnished);
          writer.writeString($responseFields[12], AsRental.this.large_image_uri);
          writer.writeInt($responseFields[13], AsRental.this.listed_price);
          writer.writeList($responseFields[14], AsRental.this.open_houses, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
              for (final Open_house1 $item : (List<Open_house1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[15], AsRental.this.size_sqft);
          writer.writeString($responseFields[16], AsRental.this.status.rawValue());
          // The TIME custom type at index 17 needs the CustomTypeField cast. status_date may be null here.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[17], AsRental.this.status_date);
          writer.writeString($responseFields[18], AsRental.this.title_with_unit);
          writer.writeString($responseFields[19], AsRental.this.unit_type_label);
          writer.writeString($responseFields[20], AsRental.this.url);
          writer.writeList($responseFields[21], AsRental.this.video_links, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
              for (final Video_link1 $item : (List<Video_link1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // A missing concessions_lease is written as a null marshaller instead of being
          // dereferenced.
          writer.writeObject($responseFields[22], AsRental.this.concessions_lease != null ? AsRental.this.concessions_lease.marshaller() : null);
          writer.writeBoolean($responseFields[23], AsRental.this.is_no_fee);
        }
      };
    }

    /**
     * Cached description of all 24 fields.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsRental{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "address=" + address + ", "
          + "area=" + area + ", "
          + "bathrooms=" + bathrooms + ", "
          + "bedrooms=" + bedrooms + ", "
          + "building=" + building + ", "
          + "contacts=" + contacts + ", "
          + "half_baths=" + half_baths + ", "
          + "home_tour_3d=" + home_tour_3d + ", "
          + "interesting_changes=" + interesting_changes + ", "
          + "is_furnished=" + is_furnished + ", "
          + "large_image_uri=" + large_image_uri + ", "
          + "listed_price=" + listed_price + ", "
          + "open_houses=" + open_houses + ", "
          + "size_sqft=" + size_sqft + ", "
          + "status=" + status + ", "
          + "status_date=" + status_date + ", "
          + "title_with_unit=" + title_with_unit + ", "
          + "unit_type_label=" + unit_type_label + ", "
          + "url=" + url + ", "
          + "video_links=" + video_links + ", "
          + "concessions_lease=" + concessions_lease + ", "
          + "is_no_fee=" + is_no_fee
          + "}";
      }
      return $toString;
    }

    /**
     * Null checks are needed only for the nullable fields. Non-null fields call equals directly,
     * because the constructor passed them through Utils.checkNotNull.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsRental) {
        AsRental that = (AsRental) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.address.equals(that.address)
         && this.area.equals(that.area)
         && this.bathrooms == that.bathrooms
         && Double.doubleToLongBits(this.bedrooms) == Double.doubleToLongBits(that.bedrooms)
         && this.building.equals(that.building)
         && this.contacts.equals(that.contacts)
         && ((this.half_baths == null) ? (that.half_baths == null) : this.half_baths.equals(that.half_baths))
         && ((this.home_tour_3d == null) ? (that.home_tour_3d == null) : this.home_tour_3d.equals(that.home_tour_3d))
         && ((this.interesting_changes == null) ? (that.interesting_changes == null) : this.interesting_changes.equals(that.interesting_changes))
         && this.is_furnished == that.is_furnished
         && this.large_image_uri.equals(that.large_image_uri)
         && this.listed_price == that.listed_price
         && this.open_houses.equals(that.open_houses)
         && ((this.size_sqft == null) ? (that.size_sqft == null) : this.size_sqft.equals(that.size_sqft))
         && this.status.equals(that.status)
         && ((this.status_date == null) ? (that.status_date == null) : this.status_date.equals(that.status_date))
         && this.title_with_unit.equals(that.title_with_unit)
         && this.unit_type_label.equals(that.unit_type_label)
         && this.url.equals(that.url)
         && this.video_links.equals(that.video_links)
         && ((this.concessions_lease == null) ? (that.concessions_lease == null) : this.concessions_lease.equals(that.concessions_lease))
         && this.is_no_fee == that.is_no_fee;
      }
      return false;
    }

    /**
     * 24-step fold; concessions_lease contributes 0 when absent, and is_no_fee contributes 1231 or
     * 1237.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        h ^= area.hashCode();
        h *= 1000003;
        h ^= bathrooms;
        h *= 1000003;
        h ^= Double.valueOf(bedrooms).hashCode();
        h *= 1000003;
        h ^= building.hashCode();
        h *= 1000003;
        h ^= contacts.hashCode();
        h *= 1000003;
        h ^= (half_baths == null) ? 0 : half_baths.hashCode();
        h *= 1000003;
        h ^= (home_tour_3d == null) ? 0 : home_tour_3d.hashCode();
        h *= 1000003;
        h ^= (interesting_changes == null) ? 0 : interesting_changes.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_furnished).hashCode();
        h *= 1000003;
        h ^= large_image_uri.hashCode();
        h *= 1000003;
        h ^= listed_price;
        h *= 1000003;
        h ^= open_houses.hashCode();
        h *= 1000003;
        h ^= (size_sqft == null) ? 0 : size_sqft.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (status_date == null) ? 0 : status_date.hashCode();
        h *= 1000003;
        h ^= title_with_unit.hashCode();
        h *= 1000003;
        h ^= unit_type_label.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= video_links.hashCode();
        h *= 1000003;
        h ^= (concessions_lease == null) ? 0 : concessions_lease.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_no_fee).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds an AsRental. Nine nested mappers, one per nested type including Concessions_lease,
     * are created with it and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<PartialListingFragment.AsRental> {
      final PartialListingFragment.Address1.Mapper address1FieldMapper = new PartialListingFragment.Address1.Mapper();

      final PartialListingFragment.Area1.Mapper area1FieldMapper = new PartialListingFragment.Area1.Mapper();

      final PartialListingFragment.Building1.Mapper building1FieldMapper = new PartialListingFragment.Building1.Mapper();

      final PartialListingFragment.Contact1.Mapper contact1FieldMapper = new PartialListingFragment.Contact1.Mapper();

      final PartialListingFragment.Home_tour_3d1.Mapper home_tour_3d1FieldMapper = new PartialListingFragment.Home_tour_3d1.Mapper();

      final PartialListingFragment.Interesting_change1.Mapper interesting_change1FieldMapper = new PartialListingFragment.Interesting_change1.Mapper();

      final PartialListingFragment.Open_house1.Mapper open_house1FieldMapper = new PartialListingFragment.Open_house1.Mapper();

      final PartialListingFragment.Video_link1.Mapper video_link1FieldMapper = new PartialListingFragment.Video_link1.Mapper();

      final PartialListingFragment.Concessions_lease.Mapper concessions_leaseFieldMapper = new PartialListingFragment.Concessions_lease.Mapper();

      @Override
      public PartialListingFragment.AsRental map(ResponseReader reader) {
        // Local copy of the static array; every read below indexes into it by position.
        ResponseField[] fields = PartialListingFragment.AsRental.$responseFields;
        String typename = reader.readString(fields[0]);
        // The id at index 1 goes through the ID adapter and is cast to String.
        String customString = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        PartialListingFragment.Address1 address = reader.readObject(fields[2],
            new ResponseReader.ObjectReader<PartialListingFragment.Address1>() {
              @Override
              public PartialListingFragment.Address1 read(ResponseReader objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.address1FieldMapper.map(objectReader);
              }
            });
        PartialListingFragment.Area1 area = reader.readObject(fields[3], new ResponseReader.ObjectReader<PartialListingFragment.Area1>() {
          @Override
          public PartialListingFragment.Area1 read(ResponseReader objectReader) {
            return PartialListingFragment.AsRental.Mapper.this.area1FieldMapper.map(objectReader);
          }
        });
        // Primitive read, so a null bathrooms fails while unboxing.
        int intValue = reader.readInt(fields[4]);
        double doubleValue = reader.readDouble(fields[5]);
        PartialListingFragment.Building1 building = reader.readObject(fields[6],
            new ResponseReader.ObjectReader<PartialListingFragment.Building1>() {
              @Override
              public PartialListingFragment.Building1 read(ResponseReader objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.building1FieldMapper.map(objectReader);
              }
            });
        // Declared as a raw List, so passing it to the constructor's List<Contact1> parameter
        // compiles as an unchecked conversion. The elements are Contact1 objects built by
        // contact1FieldMapper.
        List contacts = reader.readList(fields[7], new ResponseReader.ListReader<PartialListingFragment.Contact1>() {
          @Override
          public PartialListingFragment.Contact1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PartialListingFragment.Contact1>() {
              @Override
              public PartialListingFragment.Contact1 read(ResponseReader objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.contact1FieldMapper.map(objectReader);
              }
            });
          }
        });
        // half_baths, kept boxed so it may be null.
        Integer optionalInt = reader.readInt(fields[8]);
        PartialListingFragment.Home_tour_3d1 home_tour_3d = reader.readObject(fields[9],
            new ResponseReader.ObjectReader<PartialListingFragment.Home_tour_3d1>() {
              @Override
              public PartialListingFragment.Home_tour_3d1 read(ResponseReader objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.home_tour_3d1FieldMapper.map(objectReader);
              }
            });
        List interestingChanges = reader.readList(fields[10], new ResponseReader.ListReader<PartialListingFragment.Interesting_change1>() {
          @Override
          public PartialListingFragment.Interesting_change1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PartialListingFragment.Interesting_change1>() {
              @Override
              public PartialListingFragment.Interesting_change1 read(ResponseReader objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.interesting_change1FieldMapper.map(objectReader);
              }
            });
          }
        });
        // Unboxed, so a null is_furnished fails here.
        boolean booleanValue = reader.readBoolean(fields[11]);
        String text = reader.readString(fields[12]);
        // listed_price, unboxed, so a null fails here.
        int intValue1 = reader.readInt(fields[13]);
        List openHouses = reader.readList(fields[14], new ResponseReader.ListReader<PartialListingFragment.Open_house1>() {
          @Override
          public PartialListingFragment.Open_house1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PartialListingFragment.Open_house1>() {
              @Override
              public PartialListingFragment.Open_house1 read(ResponseReader objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.open_house1FieldMapper.map(objectReader);
              }
            });
          }
        });
        // size_sqft, kept boxed so it may be null.
        Integer optionalInt1 = reader.readInt(fields[15]);
        String statusValue = reader.readString(fields[16]);
        // A null raw string gives a null status, which the constructor rejects.
        ListingStatus status = statusValue != null ? ListingStatus.safeValueOf(statusValue) : null;
        // status_date, read through the TIME adapter; it may be null.
        Date date = (Date) reader.readCustomType((ResponseField.CustomTypeField) fields[17]);
        String text1 = reader.readString(fields[18]);
        String text2 = reader.readString(fields[19]);
        String text3 = reader.readString(fields[20]);
        List videoLinks = reader.readList(fields[21], new ResponseReader.ListReader<PartialListingFragment.Video_link1>() {
          @Override
          public PartialListingFragment.Video_link1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PartialListingFragment.Video_link1>() {
              @Override
              public PartialListingFragment.Video_link1 read(ResponseReader objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.video_link1FieldMapper.map(objectReader);
              }
            });
          }
        });
        // Rental-only nested object, read through concessions_leaseFieldMapper; it may be null.
        PartialListingFragment.Concessions_lease concessions_lease = reader.readObject(fields[22],
            new ResponseReader.ObjectReader<PartialListingFragment.Concessions_lease>() {
              @Override
              public PartialListingFragment.Concessions_lease read(ResponseReader objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.concessions_leaseFieldMapper.map(objectReader);
              }
            });
        // is_no_fee, unboxed, so a null fails here.
        boolean booleanValue1 = reader.readBoolean(fields[23]);
        // The arguments follow the constructor order, which matches the array order. The generic
        // local names map back to fields by position, for example intValue1 is listed_price and
        // text3 is url.
        return new PartialListingFragment.AsRental(typename, customString, address, area, intValue, doubleValue, building,
            contacts, optionalInt, home_tour_3d, interestingChanges, booleanValue, text, intValue1, openHouses,
            optionalInt1, status, date, text1, text2, text3, videoLinks, concessions_lease, booleanValue1);
      }
    }
  }

  /**
   * Top-level entry point. A class declared in an interface is implicitly public and static, so it
   * can be created without an enclosing instance.
   */
  final class Mapper implements ResponseFieldMapper<PartialListingFragment> {
    /**
     * Two fragment entries on __typename: index 0 carries the type condition Rental and index 1
     * carries Sale. The plain listing needs no entry because it is the fallback.
     */
    static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename",
        Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Rental"})})),
        ResponseField.forFragment("__typename", "__typename",
        Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Sale"})}))};

    /**
     * One mapper per shape, created with this Mapper and reused across calls.
     */
    final AsRental.Mapper asRentalFieldMapper = new AsRental.Mapper();

    final AsSale.Mapper asSaleFieldMapper = new AsSale.Mapper();

    final AsListing.Mapper asListingFieldMapper = new AsListing.Mapper();

    @Override
    public PartialListingFragment map(ResponseReader reader) {
      ResponseField[] fields = $responseFields;
      // Try the Rental and Sale type conditions first; anything else is read as a plain listing.
      AsRental rental = reader.readFragment(fields[0], new ResponseReader.ObjectReader<AsRental>() {
        @Override
        public AsRental read(ResponseReader objectReader) {
          return Mapper.this.asRentalFieldMapper.map(objectReader);
        }
      });
      // A non-null result means the object's type matched Rental, so the Sale condition is never
      // checked.
      if (rental != null) {
        return rental;
      }
      AsSale sale = reader.readFragment(fields[1], new ResponseReader.ObjectReader<AsSale>() {
        @Override
        public AsSale read(ResponseReader objectReader) {
          return Mapper.this.asSaleFieldMapper.map(objectReader);
        }
      });
      // Reached only when the Rental read gave null; a Sale match ends the search here.
      if (sale != null) {
        return sale;
      }
      // Neither condition matched, so the same reader is mapped as a plain listing with only the
      // common fields.
      return asListingFieldMapper.map(reader);
    }
  }
}
