package com.galvedex.android.streeteasy.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.m;
import com.apollographql.apollo.api.internal.q;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import java.util.Collections;

/**
 * Every nested type is immutable once constructed, since all data fields are final. Each carries
 * its own field table, a marshaller, and a Mapper that reads from that same table.
 */
public interface PartialListingFragment {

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

  interface Contact {
    String __typename();

    String business_name();

    String full_business_address();

    License license();

    k marshaller();
  }

  interface Building {
    String __typename();

    boolean is_new_development_paid();

    k marshaller();
  }

  interface Area {
    String __typename();

    String id();

    k marshaller();

    String name();
  }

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

  /**
   * License information of a listing contact
   */
  class License1 implements License {
    /**
     * Order matters here. The marshaller and the Mapper look these entries up by position (0 to 7)
     * and pair each one with a fixed field. Reordering, inserting or removing an entry without
     * updating both of them would write or read the wrong field. Entries whose fourth argument is
     * false match the fields the constructor checks with q.b.
     */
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

    public License1(String __typename, String business_address_1,
        String business_address_2, String business_city,
        String business_name, String business_state,
        String business_zip, String display_type) {
      // __typename and display_type are the only fields checked here, matching the entries marked
      // false in $responseFields. The six business_* fields may stay null.
      q.b(__typename, "__typename == null");
      this.__typename = __typename;
      this.business_address_1 = business_address_1;
      this.business_address_2 = business_address_2;
      this.business_city = business_city;
      this.business_name = business_name;
      this.business_state = business_state;
      this.business_zip = business_zip;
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
        @Override
        public void a(m writer) {
          ResponseField[] fields = License1.$responseFields;
          writer.e(fields[0], License1.this.__typename);
          writer.e(fields[1], License1.this.business_address_1);
          writer.e(fields[2], License1.this.business_address_2);
          writer.e(fields[3], License1.this.business_city);
          writer.e(fields[4], License1.this.business_name);
          writer.e(fields[5], License1.this.business_state);
          writer.e(fields[6], License1.this.business_zip);
          writer.e(fields[7], License1.this.display_type);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and cached, which is sound only because every field is final. A
      // concurrent first call may build it twice, but both results are identical.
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
      if (o instanceof License1) {
        License1 that = (License1) o;
        // __typename and display_type are dereferenced directly because the constructor rejects
        // null for them. The optional fields count as equal when both are null.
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
      // The hash is computed once and cached. This works because every field it reads is final.
      // Two threads may both compute it at the same time, but they produce the same value, so the
      // race only repeats the work. The memoized flag is set after the value is stored. A reader
      // that sees the flag as true therefore also sees the finished hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // The value starts at 1. Each field multiplies it by 1000003 and then XORs in that field's
        // hash, with int overflow wrapping silently. The first step gives 1 * 1000003 = 1000003,
        // which is XORed with the hash of __typename. A null optional field contributes 0, so it
        // still shifts later fields through the multiply.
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
     * Each field is read in the same index order used by $responseFields. The result goes through
     * the constructor, so its null checks apply to the data that was read.
     */
    public static final class Mapper implements j<License1> {
      @Override
      public License1 map(l reader) {
        final String __typename =  reader.h(License1.$responseFields[0]);
        final String business_address_1 =  reader.h(License1.$responseFields[1]);
        final String business_address_2 =  reader.h(License1.$responseFields[2]);
        final String business_city =  reader.h(License1.$responseFields[3]);
        final String business_name =  reader.h(License1.$responseFields[4]);
        final String business_state =  reader.h(License1.$responseFields[5]);
        final String business_zip =  reader.h(License1.$responseFields[6]);
        final String display_type =  reader.h(License1.$responseFields[7]);
        return new License1(__typename, business_address_1, business_address_2, business_city, business_name, business_state, business_zip, display_type);
      }
    }
  }

  /**
   * Information about the listing contact
   */
  class Contact1 implements Contact {
    /**
     * Index 3 is a nested object entry, built with g rather than h. The Mapper reads it through a
     * nested reader, and the marshaller writes it through License1's own marshaller, so both must
     * stay at index 3.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("business_name", "business_name", null, false, Collections.emptyList()),
      ResponseField.h("full_business_address", "full_business_address", null, true, Collections.emptyList()),
      ResponseField.g("license", "license", null, true, Collections.emptyList())
    };

    final String __typename;

    final String business_name;

    final String full_business_address;

    final License1 license;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Contact1(String __typename, String business_name,
        String full_business_address, License1 license) {
      // Only __typename and business_name are checked. full_business_address and license may be
      // null.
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

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          ResponseField[] fields = Contact1.$responseFields;
          writer.e(fields[0], Contact1.this.__typename);
          writer.e(fields[1], Contact1.this.business_name);
          writer.e(fields[2], Contact1.this.full_business_address);
          // A null license is passed on as null rather than as a marshaller. This keeps an absent
          // license absent instead of failing on license.marshaller().
          License1 license = Contact1.this.license;
          writer.c(fields[3], license != null ? license.marshaller() : null);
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
      if (o instanceof Contact1) {
        Contact1 that = (Contact1) o;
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
        // The nested hash comes from License1's own cached hashCode. It is computed at most once
        // per License1 instance.
        h ^= (license == null) ? 0 : license.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Contact1> {
      /**
       * A single License1.Mapper is created with this Mapper and reused for every nested license
       * it reads.
       */
      final License1.Mapper license1FieldMapper = new License1.Mapper();

      @Override
      public Contact1 map(l reader) {
        final String __typename =  reader.h(Contact1.$responseFields[0]);
        final String business_name =  reader.h(Contact1.$responseFields[1]);
        final String full_business_address =  reader.h(Contact1.$responseFields[2]);
        // The license is mapped by the nested callback only through the reader, and it is then
        // passed to the constructor, which accepts null.
        final License1 license =  reader.e(Contact1.$responseFields[3], new l.c_2<License1>() {
          @Override
          public License1 a(l reader) {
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
    /**
     * Index 1 uses a boolean entry (a). Its fourth argument is false, and the field is a primitive
     * that cannot hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("is_new_development_paid", "is_new_development_paid", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean is_new_development_paid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Building1(String __typename, boolean is_new_development_paid) {
      q.b(__typename, "__typename == null");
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

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          ResponseField[] fields = Building1.$responseFields;
          writer.e(fields[0], Building1.this.__typename);
          writer.d(fields[1], Building1.this.is_new_development_paid);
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
      if (o instanceof Building1) {
        Building1 that = (Building1) o;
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
        // Boolean.valueOf(...).hashCode() gives 1231 for true and 1237 for false, so the flag
        // always changes the hash.
        h ^= Boolean.valueOf(is_new_development_paid).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Building1> {
      @Override
      public Building1 map(l reader) {
        final String __typename =  reader.h(Building1.$responseFields[0]);
        // The result is assigned to a primitive boolean. If the reader ever produced a null
        // Boolean here, unboxing would throw a NullPointerException.
        final boolean is_new_development_paid =  reader.f(Building1.$responseFields[1]);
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
     * to ResponseField.d_2 and read or write it as a custom scalar rather than a plain string.
     */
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

    /**
     * All three fields are required, so equals and hashCode can dereference them without null
     * checks.
     */
    public Area1(String __typename, String id, String name) {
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

    /**
     * String id for this type of area
     */
    public String id() {
      return this.id;
    }

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          ResponseField[] fields = Area1.$responseFields;
          writer.e(fields[0], Area1.this.__typename);
          writer.b((ResponseField.d_2) fields[1], Area1.this.id);
          writer.e(fields[2], Area1.this.name);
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
      if (o instanceof Area1) {
        Area1 that = (Area1) o;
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

    public static final class Mapper implements j<Area1> {
      @Override
      public Area1 map(l reader) {
        final String __typename =  reader.h(Area1.$responseFields[0]);
        // The custom scalar comes back untyped and is cast to String. A different runtime type
        // would fail here with a ClassCastException.
        final String id =  (String) reader.b((ResponseField.d_2) Area1.$responseFields[1]);
        final String name =  reader.h(Area1.$responseFields[2]);
        return new Area1(__typename, id, name);
      }
    }
  }

  /**
   * Information about the building and unit of the listing
   */
  class Address1 implements Address {
    /**
     * latitude and longitude are BIGDECIMAL custom scalars and are nullable. unit is the only
     * nullable plain string. The rest are required and checked in the constructor.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * city, pretty_address, state and street are checked for null. latitude, longitude and unit
     * are stored as given, even if they are null.
     */
    public Address1(String __typename, String city, Double latitude,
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

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          ResponseField[] fields = Address1.$responseFields;
          writer.e(fields[0], Address1.this.__typename);
          writer.e(fields[1], Address1.this.city);
          // Coordinates are written through the custom scalar path using the d_2 cast, matching
          // how the Mapper reads them.
          writer.b((ResponseField.d_2) fields[2], Address1.this.latitude);
          writer.b((ResponseField.d_2) fields[3], Address1.this.longitude);
          writer.e(fields[4], Address1.this.pretty_address);
          writer.e(fields[5], Address1.this.state);
          writer.e(fields[6], Address1.this.street);
          writer.e(fields[7], Address1.this.unit);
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

    public String unit() {
      return this.unit;
    }

    public static final class Mapper implements j<Address1> {
      @Override
      public Address1 map(l reader) {
        final String __typename =  reader.h(Address1.$responseFields[0]);
        final String city =  reader.h(Address1.$responseFields[1]);
        // The custom scalar value is cast to Double, so it must come back as a Double and not as a
        // BigDecimal. Otherwise the cast fails with a ClassCastException.
        final Double latitude =  (Double) reader.b((ResponseField.d_2) Address1.$responseFields[2]);
        final Double longitude =  (Double) reader.b((ResponseField.d_2) Address1.$responseFields[3]);
        final String pretty_address =  reader.h(Address1.$responseFields[4]);
        final String state =  reader.h(Address1.$responseFields[5]);
        final String street =  reader.h(Address1.$responseFields[6]);
        final String unit =  reader.h(Address1.$responseFields[7]);
        return new Address1(__typename, city, latitude, longitude, pretty_address, state, street, unit);
      }
    }
  }
}
