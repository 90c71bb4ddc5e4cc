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

    interface Area {
        String __typename();

        String id();

        String name();

        k marshaller();
    }

    class Area2 implements Area {
        /**
         * The order of this array is the wire contract: marshaller and Mapper read and write by
         * index (0 typename, 1 id, 2 name), so reordering or inserting an entry without updating
         * both shifts every value into the wrong field.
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
         * Every field is required: a null for any of them fails fast here rather than surfacing
         * later in equals or hashCode, which dereference the fields without null checks.
         */
        public Area2(String typename, String id, String name) {
            q.b(typename, "__typename == null");
            this.__typename = typename;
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
                    ResponseField[] responseFields = Area2.$responseFields;
                    writer.e(responseFields[0], Area2.this.__typename);
                    // The id field is a custom scalar (CustomType.ID), so it goes through the
                    // custom-type writer with the field cast to its custom-type form; the plain
                    // string writer would skip the scalar adapter.
                    writer.b((ResponseField.d_2) responseFields[1], Area2.this.id);
                    writer.e(responseFields[2], Area2.this.name);
                }
            };
        }

        public String toString() {
            // Cached after first call; the fields are final, so the string can never go stale.
            // Concurrent first calls may each build it once.
            if (this.$toString == null) {
                this.$toString = "Area2{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + "}";
            }

            return this.$toString;
        }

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

        public int hashCode() {
            // The memo is computed lazily without a lock; two threads may both compute it, but
            // since the fields are final they produce the same value, so the race is harmless.
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                // Each step multiplies the running hash by 1000003 and XORs in the next field, so
                // field order matters; int overflow simply wraps, which is fine for a hash.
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

        public static final class Mapper implements j<Area2> {
            public Area2 map(l responseReader) {
                ResponseField[] responseFields = Area2.$responseFields;
                String typename = responseReader.h(responseFields[0]);
                // Read through the custom-type path to match how id is declared; the adapter's
                // result is cast to String.
                String id = (String) responseReader.b((ResponseField.d_2) responseFields[1]);
                String name = responseReader.h(responseFields[2]);
                return new Area2(typename, id, name);
            }
        }
    }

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

    class Address2 implements Address {
        /**
         * Indices 0 to 7 are used positionally by marshaller and Mapper; latitude, longitude and
         * unit are marked optional (true), and those are exactly the fields the constructor lets
         * through as null.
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
         * Only latitude, longitude and unit may be null; equals and hashCode null-check exactly
         * those three and dereference the rest directly, so making another field nullable means
         * changing all three methods.
         */
        public Address2(String typename, String city, Double latitude, Double longitude, String prettyAddress, String state, String street, String unit) {
            q.b(typename, "__typename == null");
            this.__typename = typename;
            q.b(city, "city == null");
            this.city = city;
            this.latitude = latitude;
            this.longitude = longitude;
            q.b(prettyAddress, "pretty_address == null");
            this.pretty_address = prettyAddress;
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
            return new k() {
                public void a(m writer) {
                    ResponseField[] responseFields = Address2.$responseFields;
                    writer.e(responseFields[0], Address2.this.__typename);
                    writer.e(responseFields[1], Address2.this.city);
                    writer.b((ResponseField.d_2) responseFields[2], Address2.this.latitude);
                    writer.b((ResponseField.d_2) responseFields[3], Address2.this.longitude);
                    writer.e(responseFields[4], Address2.this.pretty_address);
                    writer.e(responseFields[5], Address2.this.state);
                    writer.e(responseFields[6], Address2.this.street);
                    writer.e(responseFields[7], Address2.this.unit);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Address2{__typename=" + this.__typename + ", city=" + this.city + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", pretty_address=" + this.pretty_address + ", state=" + this.state + ", street=" + this.street + ", unit=" + this.unit + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Address2) {
                Address2 other = (Address2) o;
                // Latitude and longitude compare with Double.equals, so NaN equals NaN and 0.0
                // does not equal -0.0, unlike primitive comparison.
                return this.__typename.equals(other.__typename) && this.city.equals(other.city) && (this.latitude == null ? other.latitude == null : this.latitude.equals(other.latitude)) && (this.longitude == null ? other.longitude == null : this.longitude.equals(other.longitude)) && this.pretty_address.equals(other.pretty_address) && this.state.equals(other.state) && this.street.equals(other.street) && (this.unit == null ? other.unit == null : this.unit.equals(other.unit));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.city.hashCode();
                hash *= 1000003;
                // A null optional field contributes 0 before the next multiply, so a null and a
                // value whose hash is 0 hash alike; equals still tells them apart.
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

        public static final class Mapper implements j<Address2> {
            public Address2 map(l responseReader) {
                ResponseField[] responseFields = Address2.$responseFields;
                String typename = responseReader.h(responseFields[0]);
                String city = responseReader.h(responseFields[1]);
                // The latitude and longitude fields are declared as BIGDECIMAL custom scalars but
                // read back as Double; the cast relies on the registered adapter producing a
                // Double, otherwise a ClassCastException is thrown here.
                Double latitude = (Double) responseReader.b((ResponseField.d_2) responseFields[2]);
                Double longitude = (Double) responseReader.b((ResponseField.d_2) responseFields[3]);
                String prettyAddress = responseReader.h(responseFields[4]);
                String state = responseReader.h(responseFields[5]);
                String street = responseReader.h(responseFields[6]);
                String unit = responseReader.h(responseFields[7]);
                return new Address2(typename, city, latitude, longitude, prettyAddress, state, street, unit);
            }
        }
    }

    interface Building {
        String __typename();

        boolean is_new_development_paid();

        k marshaller();
    }

    class Building2 implements Building {
        static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.a("is_new_development_paid", "is_new_development_paid", null, false, Collections.emptyList())
        };

        final String __typename;

        final boolean is_new_development_paid;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The flag is a primitive, so a missing or null value in the response cannot be
         * represented; the field is declared non-optional to match.
         */
        public Building2(String typename, boolean isNewDevelopmentPaid) {
            q.b(typename, "__typename == null");
            this.__typename = typename;
            this.is_new_development_paid = isNewDevelopmentPaid;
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
                    ResponseField[] responseFields = Building2.$responseFields;
                    writer.e(responseFields[0], Building2.this.__typename);
                    writer.d(responseFields[1], Building2.this.is_new_development_paid);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Building2{__typename=" + this.__typename + ", is_new_development_paid=" + this.is_new_development_paid + "}";
            }

            return this.$toString;
        }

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

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                // Boxing gives Boolean's fixed hash codes (1231 for true, 1237 for false), so true
                // and false hash to different values.
                hash ^= Boolean.valueOf(this.is_new_development_paid).hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements j<Building2> {
            public Building2 map(l responseReader) {
                ResponseField[] responseFields = Building2.$responseFields;
                String typename = responseReader.h(responseFields[0]);
                boolean isNewDevelopmentPaid = responseReader.f(responseFields[1]);
                return new Building2(typename, isNewDevelopmentPaid);
            }
        }
    }

    interface Contact {
        String __typename();

        String business_name();

        String full_business_address();

        License license();

        k marshaller();
    }

    class Contact2 implements Contact {
        static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("business_name", "business_name", null, false, Collections.emptyList()),
                ResponseField.h("full_business_address", "full_business_address", null, true, Collections.emptyList()),
                ResponseField.g("license", "license", null, true, Collections.emptyList())
        };

        final String __typename;

        final String business_name;

        final String full_business_address;

        final License2 license;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Business address and license are optional and may be null; typename and business name
         * are required.
         */
        public Contact2(String typename, String businessName, String fullBusinessAddress, License2 license) {
            q.b(typename, "__typename == null");
            this.__typename = typename;
            q.b(businessName, "business_name == null");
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

        public License2 license() {
            return this.license;
        }

        public k marshaller() {
            return new k() {
                public void a(m writer) {
                    ResponseField[] responseFields = Contact2.$responseFields;
                    writer.e(responseFields[0], Contact2.this.__typename);
                    writer.e(responseFields[1], Contact2.this.business_name);
                    writer.e(responseFields[2], Contact2.this.full_business_address);
                    // A null license is written as a null object field instead of calling
                    // marshaller on it; the license field is declared optional, so null is a valid
                    // value.
                    writer.c(responseFields[3], Contact2.this.license != null ? Contact2.this.license.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Contact2{__typename=" + this.__typename + ", business_name=" + this.business_name + ", full_business_address=" + this.full_business_address + ", license=" + this.license + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Contact2) {
                Contact2 other = (Contact2) o;
                // Equality is deep: license is compared with License2.equals, so two contacts are
                // equal only if their nested license objects are equal as well.
                return this.__typename.equals(other.__typename) && this.business_name.equals(other.business_name) && (this.full_business_address == null ? other.full_business_address == null : this.full_business_address.equals(other.full_business_address)) && (this.license == null ? other.license == null : this.license.equals(other.license));
            } else {
                return false;
            }
        }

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

        public static final class Mapper implements j<Contact2> {
            /**
             * One nested mapper is created per Contact2 mapper and reused for every contact it
             * maps.
             */
            final License2.Mapper license2FieldMapper = new License2.Mapper();

            public Contact2 map(l responseReader) {
                ResponseField[] responseFields = Contact2.$responseFields;
                String typename = responseReader.h(responseFields[0]);
                String businessName = responseReader.h(responseFields[1]);
                String fullBusinessAddress = responseReader.h(responseFields[2]);
                // The reader calls this callback only when the license object is present; the
                // license field is declared optional, so an absent license is left as null in the
                // result.
                License2 license = responseReader.e(responseFields[3], new l.c_2<License2>() {
                    public License2 a(l licenseReader) {
                        return Mapper.this.license2FieldMapper.map(licenseReader);
                    }
                });
                return new Contact2(typename, businessName, fullBusinessAddress, license);
            }
        }
    }
}
