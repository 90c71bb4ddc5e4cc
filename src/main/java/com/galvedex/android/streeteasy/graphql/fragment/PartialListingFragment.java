package com.galvedex.android.streeteasy.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.m;
import com.apollographql.apollo.api.internal.q;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.ListingStatus;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public interface PartialListingFragment {
  /**
   * Selection set this interface's types model; the ResponseField arrays below must list the same
   * field names, in this order, or reads and writes fall out of step with the document. The
   * interesting_changes block is sent only when the operation supplies
   * $include_interesting_changes as true, and open_houses asks for active entries only.
   */
  String FRAGMENT_DEFINITION = "fragment PartialListingFragment on Listing {\n  __typename\n  id\n  address {\n    __typename\n    city\n    latitude\n    longitude\n    pretty_address\n    state\n    street\n    unit\n  }\n  area {\n    __typename\n    id\n    name\n  }\n  bathrooms\n  bedrooms\n  building {\n    __typename\n    is_new_development_paid\n  }\n  contacts {\n    __typename\n    business_name\n    full_business_address\n    license {\n      __typename\n      business_address_1\n      business_address_2\n      business_city\n      business_name\n      business_state\n      business_zip\n      display_type\n    }\n  }\n  half_baths\n  home_tour_3d {\n    __typename\n    url\n  }\n  interesting_changes @include(if: $include_interesting_changes) {\n    __typename\n    type\n    value\n    when\n  }\n  is_furnished\n  large_image_uri(input: {fallback_type: map})\n  listed_price\n  open_houses(include_inactive: false) {\n    __typename\n    id\n    ends_at\n    is_by_appointment_only\n    seconds_to_start\n    starts_at\n    public_streaming_url\n  }\n  size_sqft\n  status\n  status_date\n  title_with_unit\n  unit_type_label\n  url\n  video_links {\n    __typename\n    url\n  }\n  ... on Rental {\n    concessions_lease {\n      __typename\n      free_months\n      lease_term\n    }\n    is_no_fee\n  }\n  ... on Sale {\n    fresh\n    sale_type\n  }\n}";

  String __typename();

  String id();

  Address address();

  Area area();

  int bathrooms();

  double bedrooms();

  Building building();

  List<? extends Contact> contacts();

  Integer half_baths();

  Home_tour_3d home_tour_3d();

  List<? extends Interesting_change> interesting_changes();

  boolean is_furnished();

  String large_image_uri();

  int listed_price();

  k marshaller();

  List<? extends Open_house> open_houses();

  Integer size_sqft();

  ListingStatus status();

  Date status_date();

  String title_with_unit();

  String unit_type_label();

  String url();

  List<? extends Video_link> video_links();

  interface Address {
    String __typename();

    String city();

    Double latitude();

    Double longitude();

    k marshaller();

    String pretty_address();

    String state();

    String street();

    String unit();
  }

  interface Video_link {
    String __typename();

    k marshaller();

    String url();
  }

  interface Interesting_change {
    String __typename();

    k marshaller();

    String type();

    String value();

    Date when();
  }

  interface Open_house {
    String __typename();

    String id();

    Date ends_at();

    boolean is_by_appointment_only();

    k marshaller();

    Integer seconds_to_start();

    Date starts_at();

    String public_streaming_url();
  }

  interface Home_tour_3d {
    String __typename();

    k marshaller();

    String url();
  }

  interface Area {
    String __typename();

    String id();

    k marshaller();

    String name();
  }

  interface Building {
    String __typename();

    boolean is_new_development_paid();

    k marshaller();
  }

  interface Contact {
    String __typename();

    String business_name();

    String full_business_address();

    License license();

    k marshaller();
  }

  class Open_house3 implements Open_house {
    /**
     * Entries are addressed by index in the marshaller and Mapper, so reordering this array means
     * updating every $responseFields[n] use. The boolean argument marks a field as nullable: only
     * seconds_to_start and public_streaming_url may be missing.
     */
    static final ResponseField[] $responseFields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.b("ends_at", "ends_at", null, false, CustomType.TIME, Collections.emptyList()), ResponseField.a("is_by_appointment_only", "is_by_appointment_only", null, false, Collections.emptyList()), ResponseField.e("seconds_to_start", "seconds_to_start", null, true, Collections.emptyList()), ResponseField.b("starts_at", "starts_at", null, false, CustomType.TIME, Collections.emptyList()), ResponseField.h("public_streaming_url", "public_streaming_url", null, true, Collections.emptyList())};

    final String __typename;

    final String id;

    final Date ends_at;

    final boolean is_by_appointment_only;

    final Integer seconds_to_start;

    final Date starts_at;

    final String public_streaming_url;

    /**
     * toString and hashCode are cached because every field is final. Two threads may each compute
     * the value once; both produce the same result, so the race only costs repeated work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Open_house3(String __typename, String id, Date ends_at,
        boolean is_by_appointment_only, Integer seconds_to_start,
        Date starts_at, String public_streaming_url) {
      // Non-nullable fields are checked here so a malformed response fails at construction rather
      // than later in equals, hashCode or the UI; nullable fields are stored as given.
      this.__typename = q.b(__typename, "__typename == null");
      this.id = q.b(id, "id == null");
      this.ends_at = q.b(ends_at, "ends_at == null");
      this.is_by_appointment_only = is_by_appointment_only;
      this.seconds_to_start = seconds_to_start;
      this.starts_at = q.b(starts_at, "starts_at == null");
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

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          // Writes follow the order of $responseFields; ID and TIME fields go through the
          // custom-scalar overload so their adapters turn them back into scalar values.
          writer.e($responseFields[0], Open_house3.this.__typename);
          writer.b((ResponseField.d_2) $responseFields[1], Open_house3.this.id);
          writer.b((ResponseField.d_2) $responseFields[2], Open_house3.this.ends_at);
          writer.d($responseFields[3], Open_house3.this.is_by_appointment_only);
          writer.a($responseFields[4], Open_house3.this.seconds_to_start);
          writer.b((ResponseField.d_2) $responseFields[5], Open_house3.this.starts_at);
          writer.e($responseFields[6], Open_house3.this.public_streaming_url);
        }
      };
    }

    @Override
    public String toString() {
      // A null check rather than a flag works here because the built string is never null.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Open_house3) {
        Open_house3 that = (Open_house3) o;
        // Required fields are compared directly since the constructor has already rejected null;
        // the two nullable fields need the explicit null branches.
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

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a valid hash result and cannot mark the value as
      // not yet computed.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiply-then-xor with 1000003 folds each field in turn, so field order affects the
        // result; int overflow simply wraps. A null nullable field contributes 0, as an empty
        // string would for its own hash too.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.ends_at.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.is_by_appointment_only).hashCode();
        h *= 1000003;
        h ^= (seconds_to_start == null) ? 0 : this.seconds_to_start.hashCode();
        h *= 1000003;
        h ^= this.starts_at.hashCode();
        h *= 1000003;
        h ^= (public_streaming_url == null) ? 0 : this.public_streaming_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Open_house3> {
      @Override
      public Open_house3 map(l reader) {
        // Arguments follow the order of $responseFields. booleanValue() unboxes
        // is_by_appointment_only, so a missing value throws a NullPointerException here, before
        // the constructor's own checks run; the custom-scalar reads are cast to the Java type
        // their adapter returns.
        return new Open_house3(reader.h($responseFields[0]), (String) reader.b((ResponseField.d_2) $responseFields[1]), (Date) reader.b((ResponseField.d_2) $responseFields[2]), reader.f($responseFields[3]).booleanValue(), reader.c($responseFields[4]), (Date) reader.b((ResponseField.d_2) $responseFields[5]), reader.h($responseFields[6]));
      }
    }
  }

  class Video_link3 implements Video_link {
    /**
     * Both fields are non-nullable, so a video link without a url cannot be built.
     */
    static final ResponseField[] $responseFields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("url", "url", null, false, Collections.emptyList())};

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Video_link3(String __typename, String url) {
      // Rejecting null keeps equals and hashCode free of null branches.
      this.__typename = q.b(__typename, "__typename == null");
      this.url = q.b(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          writer.e($responseFields[0], Video_link3.this.__typename);
          writer.e($responseFields[1], Video_link3.this.url);
        }
      };
    }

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
      if (o instanceof Video_link3) {
        Video_link3 that = (Video_link3) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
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
        h ^= this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Video_link3> {
      @Override
      public Video_link3 map(l reader) {
        // A null url read from the response fails in the constructor with "url == null".
        return new Video_link3(reader.h($responseFields[0]), reader.h($responseFields[1]));
      }
    }
  }

  class Interesting_change3 implements Interesting_change {
    /**
     * All four fields are required; when is a TIME custom scalar and is read and written through
     * its adapter.
     */
    static final ResponseField[] $responseFields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("type", "type", null, false, Collections.emptyList()), ResponseField.h("value", "value", null, false, Collections.emptyList()), ResponseField.b("when", "when", null, false, CustomType.TIME, Collections.emptyList())};

    final String __typename;

    final String type;

    final String value;

    final Date when;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Interesting_change3(String __typename, String type,
        String value, Date when) {
      // Null checks make a missing type, value or when fail at construction rather than on first
      // use.
      this.__typename = q.b(__typename, "__typename == null");
      this.type = q.b(type, "type == null");
      this.value = q.b(value, "value == null");
      this.when = q.b(when, "when == null");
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

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          writer.e($responseFields[0], Interesting_change3.this.__typename);
          writer.e($responseFields[1], Interesting_change3.this.type);
          writer.e($responseFields[2], Interesting_change3.this.value);
          // The cast selects the custom-scalar overload so the Date is converted back by the TIME
          // adapter.
          writer.b((ResponseField.d_2) $responseFields[3], Interesting_change3.this.when);
        }
      };
    }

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
      if (o instanceof Interesting_change3) {
        Interesting_change3 that = (Interesting_change3) o;
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && this.value.equals(that.value)
         && this.when.equals(that.when);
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

    public static final class Mapper implements j<Interesting_change3> {
      @Override
      public Interesting_change3 map(l reader) {
        // Reads match the order of $responseFields; the Date cast relies on the TIME adapter
        // returning a java.util.Date.
        return new Interesting_change3(reader.h($responseFields[0]), reader.h($responseFields[1]), reader.h($responseFields[2]), (Date) reader.b((ResponseField.d_2) $responseFields[3]));
      }
    }
  }

  class Home_tour_3d3 implements Home_tour_3d {
    /**
     * Same layout as Video_link3: both fields are required, and indices 0 and 1 are used
     * positionally by the marshaller and Mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("url", "url", null, false, Collections.emptyList())};

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Home_tour_3d3(String __typename, String url) {
      // A 3D tour without a url is rejected here instead of producing a link with no target.
      this.__typename = q.b(__typename, "__typename == null");
      this.url = q.b(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          writer.e($responseFields[0], Home_tour_3d3.this.__typename);
          writer.e($responseFields[1], Home_tour_3d3.this.url);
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
      if (o instanceof Home_tour_3d3) {
        Home_tour_3d3 that = (Home_tour_3d3) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call, as with the other types in this interface; the flag
      // distinguishes a computed hash of 0 from one not yet computed.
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

    public static final class Mapper implements j<Home_tour_3d3> {
      @Override
      public Home_tour_3d3 map(l reader) {
        return new Home_tour_3d3(reader.h($responseFields[0]), reader.h($responseFields[1]));
      }
    }
  }
}
