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

/**
 * Each nested class here is an immutable value object. Its fields are final, and equals, hashCode
 * and toString depend only on those fields. The interfaces let callers depend on the shape of each
 * nested object rather than on one concrete class.
 */
public interface PartialListingFragment {

  class Concessions_lease {
    /**
     * Field order here is a contract. The marshaller writes and the Mapper reads by index (0 for
     * __typename, then 1 and 2), so reordering, inserting or removing an entry means updating
     * every index in both places. Only __typename is declared with false in the nullability slot,
     * which matches the constructor checking only __typename for null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.c("free_months", "free_months", null, true, Collections.emptyList()),
      ResponseField.c("lease_term", "lease_term", null, true, Collections.emptyList())
    };

    final String __typename;

    final Double free_months;

    final Double lease_term;

    /**
     * These caches are transient, so they are not part of any serialized form and are rebuilt on
     * demand. They are volatile, so a value written by one thread is visible to others. Two
     * threads racing may each compute the same result, which is harmless because the fields are
     * final.
     */
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public Concessions_lease(String __typename, Double free_months, Double lease_term) {
      // Only __typename is passed through the null check with a message. free_months and
      // lease_term are optional and may stay null, and equals, hashCode and toString all handle
      // that.
      this.__typename = (String) q.b(__typename, "__typename == null");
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

    public k marshaller() {
      return new k() {
        public void a(m writer) {
          writer.e($responseFields[0], Concessions_lease.this.__typename);
          // The two Double fields go through the same writer method as each other. A null here is
          // written as the absent value rather than being skipped.
          writer.g($responseFields[1], Concessions_lease.this.free_months);
          writer.g($responseFields[2], Concessions_lease.this.lease_term);
        }
      };
    }

    public String toString() {
      // The string is built once and cached. A null field prints as "null", for example
      // "Concessions_lease{__typename=X, free_months=null, lease_term=12.0}".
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
      if (o instanceof Concessions_lease) {
        Concessions_lease that = (Concessions_lease) o;
        // __typename is never null after construction, so it is compared directly. The optional
        // fields treat two nulls as equal. Double.equals counts NaN as equal to NaN and 0.0 as
        // different from -0.0, unlike ==.
        return this.__typename.equals(that.__typename)
         && ((this.free_months == null) ? (that.free_months == null) : this.free_months.equals(that.free_months))
         && ((this.lease_term == null) ? (that.lease_term == null) : this.lease_term.equals(that.lease_term))
        ;
      }
      return false;
    }

    public int hashCode() {
      // The hash follows the multiply-then-XOR pattern, starting at 1. A null field contributes 0.
      // For one field with hash 5, h = 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006. Overflow
      // wraps silently as int arithmetic, which is fine for hashing.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.free_months == null) ? 0 : this.free_months.hashCode();
        h *= 1000003;
        h ^= (this.lease_term == null) ? 0 : this.lease_term.hashCode();
        // $hashCode must be written before $hashCodeMemoized. A thread that sees the flag as true
        // through the volatile read is then guaranteed to see the stored hash. Swapping these two
        // lines could let a reader return 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Concessions_lease> {
      /**
       * Reads must use the same indices as $responseFields. __typename goes through the
       * constructor's null check, so a response missing it fails here rather than later.
       */
      public Concessions_lease map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final Double free_months = reader.g($responseFields[1]);
        final Double lease_term = reader.g($responseFields[2]);
        return new Concessions_lease(__typename, free_months, lease_term);
      }
    }
  }

  interface Video_link {

    String __typename();

    String url();

    k marshaller();
  }

  interface Open_house {

    String __typename();

    String id();

    Date ends_at();

    boolean is_by_appointment_only();

    Integer seconds_to_start();

    Date starts_at();

    String public_streaming_url();

    k marshaller();
  }

  interface Interesting_change {

    String __typename();

    String type();

    String value();

    Date when();

    k marshaller();
  }

  interface Home_tour_3d {

    String __typename();

    String url();

    k marshaller();
  }

  /**
   * Both fields are required, so neither equals nor hashCode needs a null branch.
   */
  class Video_link1 implements Video_link {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("url", "url", null, false, Collections.emptyList())
    };

    final String __typename;

    final String url;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public Video_link1(String __typename, String url) {
      this.__typename = (String) q.b(__typename, "__typename == null");
      this.url = (String) q.b(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public k marshaller() {
      return new k() {
        public void a(m writer) {
          writer.e($responseFields[0], Video_link1.this.__typename);
          writer.e($responseFields[1], Video_link1.this.url);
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
      if (o instanceof Video_link1) {
        Video_link1 that = (Video_link1) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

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

    public static final class Mapper implements j<Video_link1> {
      public Video_link1 map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String url = reader.h($responseFields[1]);
        return new Video_link1(__typename, url);
      }
    }
  }

  /**
   * starts_at and ends_at are read as TIME custom values and stored as Date. Date is mutable and
   * the getters return the stored instance. Callers must not modify it, or the cached hashCode and
   * toString would no longer match the object's state.
   */
  class Open_house1 implements Open_house {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.b("ends_at", "ends_at", null, false, CustomType.TIME, Collections.emptyList()),
      ResponseField.a("is_by_appointment_only", "is_by_appointment_only", null, false, Collections.emptyList()),
      ResponseField.e("seconds_to_start", "seconds_to_start", null, true, Collections.emptyList()),
      ResponseField.b("starts_at", "starts_at", null, false, CustomType.TIME, Collections.emptyList()),
      ResponseField.h("public_streaming_url", "public_streaming_url", null, true, Collections.emptyList())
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
     * Four arguments pass the null check: __typename, id, ends_at and starts_at. seconds_to_start
     * and public_streaming_url may be null. The boolean cannot be null.
     */
    public Open_house1(String __typename, String id, Date ends_at, boolean is_by_appointment_only,
        Integer seconds_to_start, Date starts_at, String public_streaming_url) {
      this.__typename = (String) q.b(__typename, "__typename == null");
      this.id = (String) q.b(id, "id == null");
      this.ends_at = (Date) q.b(ends_at, "ends_at == null");
      this.is_by_appointment_only = is_by_appointment_only;
      this.seconds_to_start = seconds_to_start;
      this.starts_at = (Date) q.b(starts_at, "starts_at == null");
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
        public void a(m writer) {
          writer.e($responseFields[0], Open_house1.this.__typename);
          // The custom-typed fields are cast to ResponseField.d_2 for both writing and reading.
          // Those entries must keep being built with a CustomType, or these casts fail at runtime.
          writer.b((ResponseField.d_2) $responseFields[1], Open_house1.this.id);
          writer.b((ResponseField.d_2) $responseFields[2], Open_house1.this.ends_at);
          writer.d($responseFields[3], Open_house1.this.is_by_appointment_only);
          writer.a($responseFields[4], Open_house1.this.seconds_to_start);
          writer.b((ResponseField.d_2) $responseFields[5], Open_house1.this.starts_at);
          writer.e($responseFields[6], Open_house1.this.public_streaming_url);
        }
      };
    }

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
        // Boolean.valueOf(...).hashCode() gives 1231 for true and 1237 for false. This keeps the
        // hash consistent with a boxed Boolean field.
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

    public static final class Mapper implements j<Open_house1> {
      public Open_house1 map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        // The read result is cast to String for the ID type and to Date for TIME. The casts rely
        // on the value produced for that custom type matching these classes.
        final String id = (String) reader.b((ResponseField.d_2) $responseFields[1]);
        final Date ends_at = (Date) reader.b((ResponseField.d_2) $responseFields[2]);
        // This boolean field is non-null in the schema and is unboxed here into a primitive.
        final boolean is_by_appointment_only = reader.f($responseFields[3]);
        final Integer seconds_to_start = reader.c($responseFields[4]);
        final Date starts_at = (Date) reader.b((ResponseField.d_2) $responseFields[5]);
        final String public_streaming_url = reader.h($responseFields[6]);
        return new Open_house1(__typename, id, ends_at, is_by_appointment_only, seconds_to_start, starts_at, public_streaming_url);
      }
    }
  }

  /**
   * All four fields are required. The constructor checks each one, so a partial response fails
   * when this object is built.
   */
  class Interesting_change1 implements Interesting_change {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("type", "type", null, false, Collections.emptyList()),
      ResponseField.h("value", "value", null, false, Collections.emptyList()),
      ResponseField.b("when", "when", null, false, CustomType.TIME, Collections.emptyList())
    };

    final String __typename;

    final String type;

    final String value;

    final Date when;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Each checked argument gets its own message naming the missing field, which tells you which
     * part of the response was absent.
     */
    public Interesting_change1(String __typename, String type, String value, Date when) {
      this.__typename = (String) q.b(__typename, "__typename == null");
      this.type = (String) q.b(type, "type == null");
      this.value = (String) q.b(value, "value == null");
      this.when = (Date) q.b(when, "when == null");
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
        public void a(m writer) {
          writer.e($responseFields[0], Interesting_change1.this.__typename);
          writer.e($responseFields[1], Interesting_change1.this.type);
          writer.e($responseFields[2], Interesting_change1.this.value);
          writer.b((ResponseField.d_2) $responseFields[3], Interesting_change1.this.when);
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
      if (o instanceof Interesting_change1) {
        Interesting_change1 that = (Interesting_change1) o;
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && this.value.equals(that.value)
         && this.when.equals(that.when);
      }
      return false;
    }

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

    public static final class Mapper implements j<Interesting_change1> {
      public Interesting_change1 map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String type = reader.h($responseFields[1]);
        final String value = reader.h($responseFields[2]);
        final Date when = (Date) reader.b((ResponseField.d_2) $responseFields[3]);
        return new Interesting_change1(__typename, type, value, when);
      }
    }
  }

  /**
   * This has the same shape as Video_link1 but is a separate class. Because equals uses instanceof
   * on its own type, a Home_tour_3d1 never equals a Video_link1, even with identical __typename
   * and url.
   */
  class Home_tour_3d1 implements Home_tour_3d {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("url", "url", null, false, Collections.emptyList())
    };

    final String __typename;

    final String url;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public Home_tour_3d1(String __typename, String url) {
      this.__typename = (String) q.b(__typename, "__typename == null");
      this.url = (String) q.b(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public k marshaller() {
      return new k() {
        public void a(m writer) {
          writer.e($responseFields[0], Home_tour_3d1.this.__typename);
          writer.e($responseFields[1], Home_tour_3d1.this.url);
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
      if (o instanceof Home_tour_3d1) {
        Home_tour_3d1 that = (Home_tour_3d1) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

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

    public static final class Mapper implements j<Home_tour_3d1> {
      public Home_tour_3d1 map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String url = reader.h($responseFields[1]);
        return new Home_tour_3d1(__typename, url);
      }
    }
  }
}
