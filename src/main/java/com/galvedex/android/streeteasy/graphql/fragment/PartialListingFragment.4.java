package com.galvedex.android.streeteasy.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.m;
import com.apollographql.apollo.api.internal.q;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import java.util.Collections;
import java.util.Date;

public interface PartialListingFragment {
  interface Video_link {
    String __typename();

    k marshaller();

    String url();
  }

  interface Open_house {
    String __typename();

    Date ends_at();

    String id();

    boolean is_by_appointment_only();

    k marshaller();

    String public_streaming_url();

    Integer seconds_to_start();

    Date starts_at();
  }

  interface Interesting_change {
    String __typename();

    k marshaller();

    String type();

    String value();

    Date when();
  }

  interface Home_tour_3d {
    String __typename();

    k marshaller();

    String url();
  }

  interface License {
    String __typename();

    String business_address_1();

    String business_address_2();

    String business_city();

    String business_name();

    String business_state();

    String business_zip();

    String display_type();

    k marshaller();
  }

  class Video_link2 implements Video_link {
    /**
     * Position in this array is the contract shared by marshaller() and Mapper.map(): index 0 is
     * always __typename and index 1 is url, so reordering entries here without changing both users
     * swaps the values written and read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("url", "url", null, false, Collections.emptyList())};

    final String __typename;

    final String url;

    /**
     * Cached text from toString(); the fields are final, so once built it never goes stale. A race
     * between threads can at worst build the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Video_link2(String __typename, String url) {
      // Both fields are required; q.b rejects a null with the given message, so a response missing
      // either value fails here rather than producing a half-filled object.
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
          writer.e($responseFields[0], __typename);
          writer.e($responseFields[1], url);
        }
      };
    }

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
      if (o instanceof Video_link2) {
        Video_link2 that = (Video_link2) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The separate flag is needed because 0 is a legal hash result; testing $hashCode == 0
      // instead would recompute forever for an object whose hash happens to be 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing, so field order
        // matters: swapping __typename and url changes the result. The int arithmetic wraps on
        // overflow, which is expected here.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        // $hashCode is written before the flag is set, so a thread that sees $hashCodeMemoized as
        // true also sees the finished value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Video_link2> {
      @Override
      public Video_link2 map(l reader) {
        // Each read uses the same $responseFields index that marshaller() writes with, so one
        // object survives a write and a later read unchanged.
        final String __typename = reader.h($responseFields[0]);
        final String url = reader.h($responseFields[1]);
        return new Video_link2(__typename, url);
      }
    }
  }

  class Open_house2 implements Open_house {
    /**
     * The indexes are fixed: 0 __typename, 1 id, 2 ends_at, 3 is_by_appointment_only, 4
     * seconds_to_start, 5 starts_at, 6 public_streaming_url. The constructor argument order is
     * different, so Mapper.map() and marshaller() must keep using these indexes rather than
     * constructor order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.b("ends_at", "ends_at", null, false, CustomType.TIME, Collections.emptyList()),
      ResponseField.a("is_by_appointment_only", "is_by_appointment_only", null, false, Collections.emptyList()),
      ResponseField.e("seconds_to_start", "seconds_to_start", null, true, Collections.emptyList()),
      ResponseField.b("starts_at", "starts_at", null, false, CustomType.TIME, Collections.emptyList()),
      ResponseField.h("public_streaming_url", "public_streaming_url", null, true, Collections.emptyList())};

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
     * true in $responseFields; every other object argument is checked with q.b.
     */
    public Open_house2(String __typename, String id, Date ends_at, boolean is_by_appointment_only,
        Integer seconds_to_start, Date starts_at, String public_streaming_url) {
      this.__typename = q.b(__typename, "__typename == null");
      this.id = q.b(id, "id == null");
      this.ends_at = q.b(ends_at, "ends_at == null");
      // A primitive boolean cannot be null, so this field needs no check, and the response field
      // for it is declared non-nullable.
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
          writer.e($responseFields[0], __typename);
          // Entries built with ResponseField.b carry a CustomType, so they are cast to
          // ResponseField.d_2 for the writer to convert id and the TIME-typed dates.
          writer.b((ResponseField.d_2) $responseFields[1], id);
          writer.b((ResponseField.d_2) $responseFields[2], ends_at);
          writer.d($responseFields[3], is_by_appointment_only);
          // seconds_to_start may be null here, because its field is declared nullable.
          writer.a($responseFields[4], seconds_to_start);
          writer.b((ResponseField.d_2) $responseFields[5], starts_at);
          writer.e($responseFields[6], public_streaming_url);
        }
      };
    }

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
      if (o instanceof Open_house2) {
        Open_house2 that = (Open_house2) o;
        // The nullable fields use a null-aware comparison; the required ones are dereferenced
        // directly, which holds because the constructor never lets them be null.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= ends_at.hashCode();
        h *= 1000003;
        // Boolean.valueOf(...).hashCode() gives the boxed Boolean's fixed hash, so true and false
        // each add one constant value.
        h ^= Boolean.valueOf(is_by_appointment_only).hashCode();
        h *= 1000003;
        // A null nullable field adds 0, matching equals(), where two nulls count as equal.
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

    public static final class Mapper implements j<Open_house2> {
      @Override
      public Open_house2 map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((ResponseField.d_2) $responseFields[1]);
        final Date ends_at = reader.b((ResponseField.d_2) $responseFields[2]);
        final boolean is_by_appointment_only = reader.f($responseFields[3]);
        // This read yields an Integer that may be null; it must not be unboxed to int, or a
        // response without seconds_to_start would throw.
        final Integer seconds_to_start = reader.c($responseFields[4]);
        final Date starts_at = reader.b((ResponseField.d_2) $responseFields[5]);
        final String public_streaming_url = reader.h($responseFields[6]);
        return new Open_house2(__typename, id, ends_at, is_by_appointment_only, seconds_to_start, starts_at, public_streaming_url);
      }
    }
  }

  class Interesting_change2 implements Interesting_change {
    /**
     * Index 3 is the only custom-typed entry (TIME); marshaller() and Mapper.map() cast it to
     * ResponseField.d_2 and read it as a Date.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("type", "type", null, false, Collections.emptyList()),
      ResponseField.h("value", "value", null, false, Collections.emptyList()),
      ResponseField.b("when", "when", null, false, CustomType.TIME, Collections.emptyList())};

    final String __typename;

    final String type;

    final String value;

    final Date when;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All four fields are required, so equals() and hashCode() can use them without null checks.
     */
    public Interesting_change2(String __typename, String type, String value, Date when) {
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
          writer.e($responseFields[0], __typename);
          writer.e($responseFields[1], type);
          writer.e($responseFields[2], value);
          writer.b((ResponseField.d_2) $responseFields[3], when);
        }
      };
    }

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
      if (o instanceof Interesting_change2) {
        Interesting_change2 that = (Interesting_change2) o;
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

    public static final class Mapper implements j<Interesting_change2> {
      @Override
      public Interesting_change2 map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String type = reader.h($responseFields[1]);
        final String value = reader.h($responseFields[2]);
        final Date when = reader.b((ResponseField.d_2) $responseFields[3]);
        return new Interesting_change2(__typename, type, value, when);
      }
    }
  }

  class Home_tour_3d2 implements Home_tour_3d {
    /**
     * Same two-field layout as Video_link2, but a separate class: instances of the two never
     * compare equal, even with the same __typename and url, because equals() checks the concrete
     * class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("url", "url", null, false, Collections.emptyList())};

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Home_tour_3d2(String __typename, String url) {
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
          writer.e($responseFields[0], __typename);
          writer.e($responseFields[1], url);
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
      if (o instanceof Home_tour_3d2) {
        Home_tour_3d2 that = (Home_tour_3d2) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Home_tour_3d2> {
      @Override
      public Home_tour_3d2 map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String url = reader.h($responseFields[1]);
        return new Home_tour_3d2(__typename, url);
      }
    }
  }

  class License2 implements License {
    /**
     * Only __typename and display_type are required; the six business_* entries are nullable, and
     * the constructor checks only those two.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("business_address_1", "business_address_1", null, true, Collections.emptyList()),
      ResponseField.h("business_address_2", "business_address_2", null, true, Collections.emptyList()),
      ResponseField.h("business_city", "business_city", null, true, Collections.emptyList()),
      ResponseField.h("business_name", "business_name", null, true, Collections.emptyList()),
      ResponseField.h("business_state", "business_state", null, true, Collections.emptyList()),
      ResponseField.h("business_zip", "business_zip", null, true, Collections.emptyList()),
      ResponseField.h("display_type", "display_type", null, false, Collections.emptyList())};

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
     * Address fields are stored as given, null included; callers that read them must handle null.
     */
    public License2(String __typename, String business_address_1, String business_address_2,
        String business_city, String business_name, String business_state, String business_zip,
        String display_type) {
      this.__typename = q.b(__typename, "__typename == null");
      this.business_address_1 = business_address_1;
      this.business_address_2 = business_address_2;
      this.business_city = business_city;
      this.business_name = business_name;
      this.business_state = business_state;
      this.business_zip = business_zip;
      this.display_type = q.b(display_type, "display_type == null");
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

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          writer.e($responseFields[0], __typename);
          writer.e($responseFields[1], business_address_1);
          writer.e($responseFields[2], business_address_2);
          writer.e($responseFields[3], business_city);
          writer.e($responseFields[4], business_name);
          writer.e($responseFields[5], business_state);
          writer.e($responseFields[6], business_zip);
          writer.e($responseFields[7], display_type);
        }
      };
    }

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
      if (o instanceof License2) {
        License2 that = (License2) o;
        // The null-aware comparison is used for exactly the six nullable fields; if a field's
        // nullability in $responseFields changes, this line and hashCode() must change with it.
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

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null nullable field adds 0 to the hash, so a License2 with every address field null
        // still gets a well-defined hash.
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

    public static final class Mapper implements j<License2> {
      @Override
      public License2 map(l reader) {
        // The reads follow the $responseFields indexes 0 to 7, which here match the constructor
        // argument order.
        final String __typename = reader.h($responseFields[0]);
        final String business_address_1 = reader.h($responseFields[1]);
        final String business_address_2 = reader.h($responseFields[2]);
        final String business_city = reader.h($responseFields[3]);
        final String business_name = reader.h($responseFields[4]);
        final String business_state = reader.h($responseFields[5]);
        final String business_zip = reader.h($responseFields[6]);
        final String display_type = reader.h($responseFields[7]);
        return new License2(__typename, business_address_1, business_address_2, business_city, business_name, business_state, business_zip, display_type);
      }
    }
  }
}
