package com.galvedex.android.streeteasy.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.m;
import com.apollographql.apollo.api.internal.p;
import com.apollographql.apollo.api.internal.q;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.ListingStatus;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Fragment type for partial listing data. AsListing is the concrete shape used when the response
 * object is a listing.
 */
public interface PartialListingFragment {

    /**
     * Immutable value object for one listing, with lazily cached toString and hashCode.
     * Nullability of each field follows the flags in $responseFields.
     */
    class AsListing implements PartialListingFragment {
        /**
         * Field order is shared by index with marshaller() and Mapper.map(). Both address entries
         * as $responseFields[n], so inserting, removing or reordering an entry here silently
         * shifts every later field unless both of those are updated too.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.g("address", "address", null, false, Collections.emptyList()),
                ResponseField.g("area", "area", null, false, Collections.emptyList()),
                ResponseField.e("bathrooms", "bathrooms", null, false, Collections.emptyList()),
                ResponseField.c("bedrooms", "bedrooms", null, false, Collections.emptyList()),
                ResponseField.g("building", "building", null, false, Collections.emptyList()),
                ResponseField.f("contacts", "contacts", null, false, Collections.emptyList()),
                ResponseField.e("half_baths", "half_baths", null, true, Collections.emptyList()),
                ResponseField.g("home_tour_3d", "home_tour_3d", null, true, Collections.emptyList()),
                ResponseField.f("interesting_changes", "interesting_changes", null, true, Arrays.asList(
                        new ResponseField.c_2[]{ResponseField.c_2.a("include_interesting_changes", false)})),
                ResponseField.a("is_furnished", "is_furnished", null, false, Collections.emptyList()),
                ResponseField.h("large_image_uri", "large_image_uri", new p<String, Object>(1)
                        .b("input", new p<String, Object>(1)
                                .b("fallback_type", "map")
                                .a())
                        .a(), false, Collections.emptyList()),
                ResponseField.e("listed_price", "listed_price", null, false, Collections.emptyList()),
                ResponseField.f("open_houses", "open_houses", new p<String, Object>(1)
                        .b("include_inactive", Boolean.FALSE)
                        .a(), false, Collections.emptyList()),
                ResponseField.e("size_sqft", "size_sqft", null, true, Collections.emptyList()),
                ResponseField.h("status", "status", null, false, Collections.emptyList()),
                ResponseField.b("status_date", "status_date", null, true, CustomType.TIME, Collections.emptyList()),
                ResponseField.h("title_with_unit", "title_with_unit", null, false, Collections.emptyList()),
                ResponseField.h("unit_type_label", "unit_type_label", null, false, Collections.emptyList()),
                ResponseField.h("url", "url", null, false, Collections.emptyList()),
                ResponseField.f("video_links", "video_links", null, false, Collections.emptyList())
        };

        final String __typename;

        final String id;

        final Address3 address;

        final Area3 area;

        final int bathrooms;

        final double bedrooms;

        final Building3 building;

        final List<Contact3> contacts;

        final Integer half_baths;

        final Home_tour_3d3 home_tour_3d;

        final List<Interesting_change3> interesting_changes;

        final boolean is_furnished;

        final String large_image_uri;

        final int listed_price;

        final List<Open_house3> open_houses;

        final Integer size_sqft;

        final ListingStatus status;

        final Date status_date;

        final String title_with_unit;

        final String unit_type_label;

        final String url;

        final List<Video_link3> video_links;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AsListing(String __typename, String id, Address3 address,
                         Area3 area, int bathrooms, double bedrooms, Building3 building,
                         List<Contact3> contacts, Integer half_baths, Home_tour_3d3 home_tour_3d,
                         List<Interesting_change3> interesting_changes, boolean is_furnished,
                         String large_image_uri, int listed_price, List<Open_house3> open_houses,
                         Integer size_sqft, ListingStatus status, Date status_date,
                         String title_with_unit, String unit_type_label, String url,
                         List<Video_link3> video_links) {
            // Every non-nullable schema field is checked with q.b, which rejects null and reports
            // the given message. Primitives and the fields marked nullable in $responseFields
            // (half_baths, home_tour_3d, interesting_changes, size_sqft, status_date) are stored
            // unchecked and may be null.
            this.__typename = q.b(__typename, "__typename == null");
            this.id = q.b(id, "id == null");
            this.address = q.b(address, "address == null");
            this.area = q.b(area, "area == null");
            this.bathrooms = bathrooms;
            this.bedrooms = bedrooms;
            this.building = q.b(building, "building == null");
            this.contacts = q.b(contacts, "contacts == null");
            this.half_baths = half_baths;
            this.home_tour_3d = home_tour_3d;
            this.interesting_changes = interesting_changes;
            this.is_furnished = is_furnished;
            this.large_image_uri = q.b(large_image_uri, "large_image_uri == null");
            this.listed_price = listed_price;
            this.open_houses = q.b(open_houses, "open_houses == null");
            this.size_sqft = size_sqft;
            this.status = q.b(status, "status == null");
            this.status_date = status_date;
            this.title_with_unit = q.b(title_with_unit, "title_with_unit == null");
            this.unit_type_label = q.b(unit_type_label, "unit_type_label == null");
            this.url = q.b(url, "url == null");
            this.video_links = q.b(video_links, "video_links == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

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

        public List<Contact3> contacts() {
            return this.contacts;
        }

        public Integer half_baths() {
            return this.half_baths;
        }

        public Home_tour_3d3 home_tour_3d() {
            return this.home_tour_3d;
        }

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
         * Writes the fields back in the same index order used by $responseFields and Mapper.map().
         * Nested objects delegate to their own marshallers.
         */
        public k marshaller() {
            return new k() {
                @Override
                public void a(m writer) {
                    writer.e($responseFields[0], AsListing.this.__typename);
                    // Custom scalars (ID here, TIME at index 17) go through the typed write with a
                    // cast to the custom-type field kind, so the registered adapter converts them.
                    writer.b((ResponseField.d_2) $responseFields[1], AsListing.this.id);
                    writer.c($responseFields[2], AsListing.this.address.marshaller());
                    writer.c($responseFields[3], AsListing.this.area.marshaller());
                    writer.a($responseFields[4], AsListing.this.bathrooms);
                    writer.g($responseFields[5], AsListing.this.bedrooms);
                    writer.c($responseFields[6], AsListing.this.building.marshaller());
                    writer.h($responseFields[7], AsListing.this.contacts, new m.b_2() {
                        @Override
                        public void a(List list, m.a listItemWriter) {
                            for (Contact3 contact : (List<Contact3>) list) {
                                listItemWriter.c(contact.marshaller());
                            }
                        }
                    });
                    writer.a($responseFields[8], AsListing.this.half_baths);
                    // home_tour_3d is optional. A null is written as a null object instead of
                    // dereferencing it.
                    writer.c($responseFields[9], AsListing.this.home_tour_3d != null ? AsListing.this.home_tour_3d.marshaller() : null);
                    // interesting_changes may be null. The list writer is handed the null list
                    // as-is, and the item callback only iterates when a list is present.
                    writer.h($responseFields[10], AsListing.this.interesting_changes, new m.b_2() {
                        @Override
                        public void a(List list, m.a listItemWriter) {
                            for (Interesting_change3 interesting_change : (List<Interesting_change3>) list) {
                                listItemWriter.c(interesting_change.marshaller());
                            }
                        }
                    });
                    writer.d($responseFields[11], AsListing.this.is_furnished);
                    writer.e($responseFields[12], AsListing.this.large_image_uri);
                    writer.a($responseFields[13], AsListing.this.listed_price);
                    writer.h($responseFields[14], AsListing.this.open_houses, new m.b_2() {
                        @Override
                        public void a(List list, m.a listItemWriter) {
                            for (Open_house3 open_house : (List<Open_house3>) list) {
                                listItemWriter.c(open_house.marshaller());
                            }
                        }
                    });
                    writer.a($responseFields[15], AsListing.this.size_sqft);
                    // Writes the enum's raw schema value rather than its Java name, so a round
                    // trip through Mapper.map() maps it back with safeValueOf.
                    writer.e($responseFields[16], AsListing.this.status.rawValue());
                    writer.b((ResponseField.d_2) $responseFields[17], AsListing.this.status_date);
                    writer.e($responseFields[18], AsListing.this.title_with_unit);
                    writer.e($responseFields[19], AsListing.this.unit_type_label);
                    writer.e($responseFields[20], AsListing.this.url);
                    writer.h($responseFields[21], AsListing.this.video_links, new m.b_2() {
                        @Override
                        public void a(List list, m.a listItemWriter) {
                            for (Video_link3 video_link : (List<Video_link3>) list) {
                                listItemWriter.c(video_link.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            // The string is built once and cached. All fields are final, so the cached text cannot
            // go stale, although it reflects the toString of the nested objects at first call.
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

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsListing) {
                AsListing that = (AsListing) o;
                // Doubles are compared by bit pattern, so NaN equals NaN, while 0.0 and -0.0
                // differ. This is consistent with Double.hashCode used in hashCode(). The nullable
                // fields compare null as equal to null, and the rest rely on the constructor
                // checks.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.address.equals(that.address) && this.area.equals(that.area) && this.bathrooms == that.bathrooms && Double.doubleToLongBits(this.bedrooms) == Double.doubleToLongBits(that.bedrooms) && this.building.equals(that.building) && this.contacts.equals(that.contacts) && (this.half_baths == null ? that.half_baths == null : this.half_baths.equals(that.half_baths)) && (this.home_tour_3d == null ? that.home_tour_3d == null : this.home_tour_3d.equals(that.home_tour_3d)) && (this.interesting_changes == null ? that.interesting_changes == null : this.interesting_changes.equals(that.interesting_changes)) && this.is_furnished == that.is_furnished && this.large_image_uri.equals(that.large_image_uri) && this.listed_price == that.listed_price && this.open_houses.equals(that.open_houses) && (this.size_sqft == null ? that.size_sqft == null : this.size_sqft.equals(that.size_sqft)) && this.status.equals(that.status) && (this.status_date == null ? that.status_date == null : this.status_date.equals(that.status_date)) && this.title_with_unit.equals(that.title_with_unit) && this.unit_type_label.equals(that.unit_type_label) && this.url.equals(that.url) && this.video_links.equals(that.video_links);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Multiply-then-xor per field, in field order. The first step gives 1 * 1000003 =
                // 1000003, which is then xored with the __typename hash. Int overflow wraps
                // silently, which is harmless for a hash.
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.address.hashCode();
                h *= 1000003;
                h ^= this.area.hashCode();
                h *= 1000003;
                h ^= this.bathrooms;
                h *= 1000003;
                h ^= Double.valueOf(this.bedrooms).hashCode();
                h *= 1000003;
                h ^= this.building.hashCode();
                h *= 1000003;
                h ^= this.contacts.hashCode();
                h *= 1000003;
                // A null optional field contributes 0, mirroring the null-equals-null branches in
                // equals().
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
                // The hash is stored before the flag is set. Both fields are volatile, so a thread
                // that sees the flag true also sees the finished hash. Concurrent first calls just
                // compute the same value twice, because every input field is final.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads an AsListing from a response reader, field by field in $responseFields order, then
         * passes the values to the constructor, which enforces the non-null rules.
         */
        public static final class Mapper implements j<AsListing> {
            /**
             * The nested mappers are created once per Mapper and reused for every object and list
             * item it reads.
             */
            final Address3.Mapper address3FieldMapper = new Address3.Mapper();

            final Area3.Mapper area3FieldMapper = new Area3.Mapper();

            final Building3.Mapper building3FieldMapper = new Building3.Mapper();

            final Contact3.Mapper contact3FieldMapper = new Contact3.Mapper();

            final Home_tour_3d3.Mapper home_tour_3d3FieldMapper = new Home_tour_3d3.Mapper();

            final Interesting_change3.Mapper interesting_change3FieldMapper = new Interesting_change3.Mapper();

            final Open_house3.Mapper open_house3FieldMapper = new Open_house3.Mapper();

            final Video_link3.Mapper video_link3FieldMapper = new Video_link3.Mapper();

            @Override
            public AsListing map(l reader) {
                final String __typename = reader.h($responseFields[0]);
                // The cast relies on the ID custom type being adapted to String. A different
                // adapter mapping would fail here with a ClassCastException.
                final String id = (String) reader.b((ResponseField.d_2) $responseFields[1]);
                final Address3 address = reader.e($responseFields[2], new l.c_2<Address3>() {
                    @Override
                    public Address3 a(l reader) {
                        return address3FieldMapper.map(reader);
                    }
                });
                final Area3 area = reader.e($responseFields[3], new l.c_2<Area3>() {
                    @Override
                    public Area3 a(l reader) {
                        return area3FieldMapper.map(reader);
                    }
                });
                // reader.c yields an Integer that is unboxed into an int here, so a null bathrooms
                // value fails with a NullPointerException at this point rather than in the
                // constructor.
                final int bathrooms = reader.c($responseFields[4]);
                final double bedrooms = reader.g($responseFields[5]);
                final Building3 building = reader.e($responseFields[6], new l.c_2<Building3>() {
                    @Override
                    public Building3 a(l reader) {
                        return building3FieldMapper.map(reader);
                    }
                });
                // Each list item is read as a nested object through contact3FieldMapper. The same
                // pattern is used for interesting_changes, open_houses and video_links.
                final List<Contact3> contacts = reader.a($responseFields[7], new l.b_2<Contact3>() {
                    @Override
                    public Contact3 a(l.a reader) {
                        return reader.c(new l.c_2<Contact3>() {
                            @Override
                            public Contact3 a(l reader) {
                                return contact3FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Kept boxed so a missing half_baths stays null. This matches the nullable flag in
                // $responseFields[8].
                final Integer half_baths = reader.c($responseFields[8]);
                final Home_tour_3d3 home_tour_3d = reader.e($responseFields[9], new l.c_2<Home_tour_3d3>() {
                    @Override
                    public Home_tour_3d3 a(l reader) {
                        return home_tour_3d3FieldMapper.map(reader);
                    }
                });
                final List<Interesting_change3> interesting_changes = reader.a($responseFields[10], new l.b_2<Interesting_change3>() {
                    @Override
                    public Interesting_change3 a(l.a reader) {
                        return reader.c(new l.c_2<Interesting_change3>() {
                            @Override
                            public Interesting_change3 a(l reader) {
                                return interesting_change3FieldMapper.map(reader);
                            }
                        });
                    }
                });
                final boolean is_furnished = reader.f($responseFields[11]);
                final String large_image_uri = reader.h($responseFields[12]);
                // Same unboxing as bathrooms. A null listed_price fails here, because the field is
                // declared non-null and stored as a primitive.
                final int listed_price = reader.c($responseFields[13]);
                final List<Open_house3> open_houses = reader.a($responseFields[14], new l.b_2<Open_house3>() {
                    @Override
                    public Open_house3 a(l.a reader) {
                        return reader.c(new l.c_2<Open_house3>() {
                            @Override
                            public Open_house3 a(l reader) {
                                return open_house3FieldMapper.map(reader);
                            }
                        });
                    }
                });
                final Integer size_sqft = reader.c($responseFields[15]);
                final String statusStr = reader.h($responseFields[16]);
                // Mapping the raw string through safeValueOf keeps an unrecognised status string
                // from reaching the constructor as-is. A missing status still gives null here, and
                // the constructor then rejects it, so a response without status fails mapping
                // instead of producing a listing.
                final ListingStatus status = statusStr != null ? ListingStatus.safeValueOf(statusStr) : null;
                // The cast relies on the TIME custom type being adapted to java.util.Date.
                final Date status_date = (Date) reader.b((ResponseField.d_2) $responseFields[17]);
                final String title_with_unit = reader.h($responseFields[18]);
                final String unit_type_label = reader.h($responseFields[19]);
                final String url = reader.h($responseFields[20]);
                final List<Video_link3> video_links = reader.a($responseFields[21], new l.b_2<Video_link3>() {
                    @Override
                    public Video_link3 a(l.a reader) {
                        return reader.c(new l.c_2<Video_link3>() {
                            @Override
                            public Video_link3 a(l reader) {
                                return video_link3FieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new AsListing(__typename, id, address, area, bathrooms, bedrooms, building, contacts, half_baths, home_tour_3d, interesting_changes, is_furnished, large_image_uri, listed_price, open_houses, size_sqft, status, status_date, title_with_unit, unit_type_label, url, video_links);
            }
        }
    }
}
