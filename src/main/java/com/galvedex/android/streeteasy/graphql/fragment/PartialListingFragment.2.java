package com.galvedex.android.streeteasy.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.m;
import com.apollographql.apollo.api.internal.q;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import java.util.Collections;

public interface PartialListingFragment {

  interface Address {
    String __typename();

    String city();

    Double latitude();

    Double longitude();

    String pretty_address();

    String state();

    String street();

    String unit();

    k marshaller();
  }

  interface Area {
    String __typename();

    String id();

    String name();

    k marshaller();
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

  class Address3 implements Address {
    /**
     * Index order in this array is a contract: the marshaller and the Mapper address fields by
     * position, so any insert, removal or reorder here has to be mirrored in both, or values land
     * under the wrong field names.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("city", "city", null, false, Collections.emptyList()),
      ResponseField.b("latitude", "latitude", null, true, CustomType.BIGDECIMAL, Collections.emptyList()),
      ResponseField.b("longitude", "longitude", null, true, CustomType.BIGDECIMAL, Collections.emptyList()),
      ResponseField.h("pretty_address", "pretty_address", null, false, Collections.emptyList()),
      ResponseField.h("state", "state", null, false, Collections.emptyList()),
      ResponseField.h("street", "street", null, false, Collections.emptyList()),
      ResponseField.h("unit", "unit", null, true, Collections.emptyList())
    };

    final String __typename;

    final String city;

    final Double latitude;

    final Double longitude;

    final String pretty_address;

    final String state;

    final String street;

    final String unit;

    /**
     * The cached string, hash and flag are transient, so they are not serialized and are rebuilt
     * on first use.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is used so that a computed hash of exactly 0 is still cached; testing the
     * hash field against 0 would recompute it on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * The non-null checks below cover the fields declared with nullable=false in $responseFields.
     * latitude, longitude and unit are declared nullable, so they are stored as given.
     */
    public Address3(String __typename, String city, Double latitude,
        Double longitude, String pretty_address, String state,
        String street, String unit) {
      q.b(__typename, "__typename == null");
      this.__typename = __typename;
      q.b(city, "city == null");
      this.city = city;
      this.latitude = latitude;
      this.longitude = longitude;
      q.b(pretty_address, "pretty_address == null");
      this.pretty_address = pretty_address;
      q.b(state, "state == null");
      this.state = state;
      q.b(street, "street == null");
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

    public k marshaller() {
      // A new anonymous writer is returned on each call. It reads this object's final fields, so
      // every writer built from one instance writes the same values.
      return new k() {
        public void a(m writer) {
          writer.e($responseFields[0], Address3.this.__typename);
          writer.e($responseFields[1], Address3.this.city);
          // Latitude and longitude are declared with CustomType.BIGDECIMAL, so they go through the
          // custom-scalar write with the cast field, not the plain string write.
          writer.b((ResponseField.d_2) $responseFields[2], Address3.this.latitude);
          writer.b((ResponseField.d_2) $responseFields[3], Address3.this.longitude);
          writer.e($responseFields[4], Address3.this.pretty_address);
          writer.e($responseFields[5], Address3.this.state);
          writer.e($responseFields[6], Address3.this.street);
          writer.e($responseFields[7], Address3.this.unit);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null and both build the string. That only duplicates work,
      // because every field is final and both results are equal.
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
      if (o instanceof Address3) {
        Address3 that = (Address3) o;
        // Both objects hold non-null values in the required fields, so those compare directly.
        // Nullable fields count as equal when both are null, which matches hashCode treating null
        // as 0.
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

    @Override
    public int hashCode() {
      // A race here is harmless: the fields are final, so any thread that recomputes gets the same
      // value. $hashCode is written before the flag, so a thread that sees the flag set also sees
      // the value.
      if (!$hashCodeMemoized) {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, in field order. For example,
        // the first step gives 1 * 1000003 = 1000003, which is then XORed with the __typename
        // hash. Int overflow wraps silently and is expected.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        h *= 1000003;
        // A null optional field adds 0. Equal objects still hash alike because equals also treats
        // two nulls as a match.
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

    public static final class Mapper implements j<Address3> {
      @Override
      public Address3 map(l reader) {
        // The read order follows $responseFields by index. The values go straight to the
        // constructor, so a null in a required field is rejected there rather than here.
        final String __typename = reader.h($responseFields[0]);
        final String city = reader.h($responseFields[1]);
        // The value read for a BIGDECIMAL custom field is cast to Double. Changing the field type
        // means changing this cast as well.
        final Double latitude = (Double) reader.b((ResponseField.d_2) $responseFields[2]);
        final Double longitude = (Double) reader.b((ResponseField.d_2) $responseFields[3]);
        final String pretty_address = reader.h($responseFields[4]);
        final String state = reader.h($responseFields[5]);
        final String street = reader.h($responseFields[6]);
        final String unit = reader.h($responseFields[7]);
        return new Address3(__typename, city, latitude, longitude, pretty_address, state, street, unit);
      }
    }
  }

  /**
   * Every field of Area3 is required, so equals and hashCode need no null branches.
   */
  class Area3 implements Area {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.h("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Area3(String __typename, String id, String name) {
      q.b(__typename, "__typename == null");
      this.__typename = __typename;
      q.b(id, "id == null");
      this.id = id;
      q.b(name, "name == null");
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

    public k marshaller() {
      return new k() {
        public void a(m writer) {
          writer.e($responseFields[0], Area3.this.__typename);
          // id is declared with CustomType.ID, so it goes through the custom-scalar write even
          // though it is held as a String.
          writer.b((ResponseField.d_2) $responseFields[1], Area3.this.id);
          writer.e($responseFields[2], Area3.this.name);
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
      if (o instanceof Area3) {
        Area3 that = (Area3) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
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
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Area3> {
      @Override
      public Area3 map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        // id comes back from the custom-scalar read and is cast to String to match the ID custom
        // type.
        final String id = (String) reader.b((ResponseField.d_2) $responseFields[1]);
        final String name = reader.h($responseFields[2]);
        return new Area3(__typename, id, name);
      }
    }
  }

  /**
   * is_new_development_paid is a primitive boolean, so it has no null state. The field is declared
   * non-nullable in $responseFields.
   */
  class Building3 implements Building {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("is_new_development_paid", "is_new_development_paid", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean is_new_development_paid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Building3(String __typename, boolean is_new_development_paid) {
      q.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.is_new_development_paid = is_new_development_paid;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean is_new_development_paid() {
      return this.is_new_development_paid;
    }

    public k marshaller() {
      return new k() {
        public void a(m writer) {
          writer.e($responseFields[0], Building3.this.__typename);
          // The boolean field uses its own writer call, separate from the string write used for
          // __typename.
          writer.d($responseFields[1], Building3.this.is_new_development_paid);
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
      if (o instanceof Building3) {
        Building3 that = (Building3) o;
        // A primitive boolean is compared with ==, so no null check is needed.
        return this.__typename.equals(that.__typename)
         && this.is_new_development_paid == that.is_new_development_paid;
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
        // Boxing makes the boolean use Boolean.hashCode, which is 1231 for true and 1237 for
        // false.
        h ^= Boolean.valueOf(is_new_development_paid).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Building3> {
      @Override
      public Building3 map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        // Reading into a primitive boolean relies on the field being non-nullable, as declared in
        // $responseFields.
        final boolean is_new_development_paid = reader.f($responseFields[1]);
        return new Building3(__typename, is_new_development_paid);
      }
    }
  }

  class Contact3 implements Contact {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("business_name", "business_name", null, false, Collections.emptyList()),
      ResponseField.h("full_business_address", "full_business_address", null, true, Collections.emptyList()),
      ResponseField.g("license", "license", null, true, Collections.emptyList())
    };

    final String __typename;

    final String business_name;

    final String full_business_address;

    /**
     * license is a nested object and may be null, matching nullable=true on the object field at
     * index 3.
     */
    final License3 license;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Contact3(String __typename, String business_name,
        String full_business_address, License3 license) {
      q.b(__typename, "__typename == null");
      this.__typename = __typename;
      q.b(business_name, "business_name == null");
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

    public License3 license() {
      return this.license;
    }

    public k marshaller() {
      return new k() {
        public void a(m writer) {
          writer.e($responseFields[0], Contact3.this.__typename);
          writer.e($responseFields[1], Contact3.this.business_name);
          writer.e($responseFields[2], Contact3.this.full_business_address);
          // The nested license is written through its own marshaller. When license is null, null
          // is passed, so the field is written as absent instead of failing on the dereference.
          writer.c($responseFields[3], Contact3.this.license != null ? Contact3.this.license.marshaller() : null);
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
      if (o instanceof Contact3) {
        Contact3 that = (Contact3) o;
        // License3.equals decides license equality, so two contacts match only if their nested
        // licenses match field by field, or both are null.
        return this.__typename.equals(that.__typename)
         && this.business_name.equals(that.business_name)
         && ((this.full_business_address == null) ? (that.full_business_address == null) : this.full_business_address.equals(that.full_business_address))
         && ((this.license == null) ? (that.license == null) : this.license.equals(that.license));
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
        h ^= business_name.hashCode();
        h *= 1000003;
        h ^= (full_business_address == null) ? 0 : full_business_address.hashCode();
        h *= 1000003;
        // The nested license hash is folded in. That hash is memoized inside License3, so
        // rehashing a contact does not walk the license's fields again.
        h ^= (license == null) ? 0 : license.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Contact3> {
      /**
       * One License3 mapper is created per Contact3 mapper and reused for every nested license it
       * reads.
       */
      final License3.Mapper license3FieldMapper = new License3.Mapper();

      @Override
      public Contact3 map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String business_name = reader.h($responseFields[1]);
        final String full_business_address = reader.h($responseFields[2]);
        // The nested reader runs only when the response holds an object for license. When the
        // field is null, license stays null and goes to the constructor as is.
        final License3 license = reader.e($responseFields[3], new l.c_2<License3>() {
          @Override
          public License3 a(l reader) {
            return license3FieldMapper.map(reader);
          }
        });
        return new Contact3(__typename, business_name, full_business_address, license);
      }
    }
  }

  /**
   * Only __typename and display_type are required here. Every business_* field may be null, and
   * equals and hashCode handle each one that way.
   */
  class License3 implements License {
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("business_address_1", "business_address_1", null, true, Collections.emptyList()),
      ResponseField.h("business_address_2", "business_address_2", null, true, Collections.emptyList()),
      ResponseField.h("business_city", "business_city", null, true, Collections.emptyList()),
      ResponseField.h("business_name", "business_name", null, true, Collections.emptyList()),
      ResponseField.h("business_state", "business_state", null, true, Collections.emptyList()),
      ResponseField.h("business_zip", "business_zip", null, true, Collections.emptyList()),
      ResponseField.h("display_type", "display_type", null, false, Collections.emptyList())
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
     * Constructor argument order must match the Mapper call below. Every parameter except
     * display_type is a String in sequence, so a swapped argument still compiles.
     */
    public License3(String __typename, String business_address_1,
        String business_address_2, String business_city, String business_name,
        String business_state, String business_zip, String display_type) {
      q.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.business_address_1 = business_address_1;
      this.business_address_2 = business_address_2;
      this.business_city = business_city;
      this.business_name = business_name;
      this.business_state = business_state;
      this.business_zip = business_zip;
      // display_type is checked last, after the nullable fields are assigned, matching its
      // position as index 7 in $responseFields.
      q.b(display_type, "display_type == null");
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

    public k marshaller() {
      return new k() {
        public void a(m writer) {
          writer.e($responseFields[0], License3.this.__typename);
          writer.e($responseFields[1], License3.this.business_address_1);
          writer.e($responseFields[2], License3.this.business_address_2);
          writer.e($responseFields[3], License3.this.business_city);
          writer.e($responseFields[4], License3.this.business_name);
          writer.e($responseFields[5], License3.this.business_state);
          writer.e($responseFields[6], License3.this.business_zip);
          writer.e($responseFields[7], License3.this.display_type);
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

    public static final class Mapper implements j<License3> {
      @Override
      public License3 map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String business_address_1 = reader.h($responseFields[1]);
        final String business_address_2 = reader.h($responseFields[2]);
        final String business_city = reader.h($responseFields[3]);
        final String business_name = reader.h($responseFields[4]);
        final String business_state = reader.h($responseFields[5]);
        final String business_zip = reader.h($responseFields[6]);
        // display_type is read as a plain string like the optional fields. Its required status is
        // enforced only by the constructor check.
        final String display_type = reader.h($responseFields[7]);
        return new License3(__typename, business_address_1, business_address_2, business_city,
            business_name, business_state, business_zip, display_type);
      }
    }
  }
}
