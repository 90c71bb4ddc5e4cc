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
import com.galvedex.android.streeteasy.graphql.type.SaleType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public interface PartialListingFragment {

    /**
     * One concrete variant of the listing fragment, holding a sale's fields as read from a GraphQL
     * response; instances are immutable apart from the memoized toString and hashCode caches.
     */
    class AsSale implements PartialListingFragment {
        /**
         * Field descriptors in a fixed order; the marshaller and the Mapper both index into this
         * array by position, so inserting, removing or reordering an entry shifts every index
         * after it and must be mirrored in both places.
         */
        static final ResponseField[] $responseFields;

        static {
            // Arguments for large_image_uri: input { fallback_type: "map" }
            p largeImageArguments = new p<>(1);
            // The argument map is built as a nested object so that large_image_uri is requested
            // with input { fallback_type: "map" }; the outer map wraps this inner one under the
            // key "input".
            p fallbackArguments = new p<>(1);
            fallbackArguments.b("fallback_type", "map");
            largeImageArguments.b("input", fallbackArguments.a());
            // open_houses is requested with include_inactive set to false, so the server is asked
            // for active open houses only.
            p openHousesArguments = new p<>(1);
            openHousesArguments.b("include_inactive", Boolean.FALSE);
            $responseFields = new ResponseField[] {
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
                ResponseField.f("interesting_changes", "interesting_changes", null, true, Arrays.asList(new ResponseField.c_2[]{ResponseField.c_2.a("include_interesting_changes", false)})),
                ResponseField.a("is_furnished", "is_furnished", null, false, Collections.emptyList()),
                ResponseField.h("large_image_uri", "large_image_uri", largeImageArguments.a(), false, Collections.emptyList()),
                ResponseField.e("listed_price", "listed_price", null, false, Collections.emptyList()),
                ResponseField.f("open_houses", "open_houses", openHousesArguments.a(), false, Collections.emptyList()),
                ResponseField.e("size_sqft", "size_sqft", null, true, Collections.emptyList()),
                ResponseField.h("status", "status", null, false, Collections.emptyList()),
                ResponseField.b("status_date", "status_date", null, true, CustomType.TIME, Collections.emptyList()),
                ResponseField.h("title_with_unit", "title_with_unit", null, false, Collections.emptyList()),
                ResponseField.h("unit_type_label", "unit_type_label", null, false, Collections.emptyList()),
                ResponseField.h("url", "url", null, false, Collections.emptyList()),
                ResponseField.f("video_links", "video_links", null, false, Collections.emptyList()),
                ResponseField.a("fresh", "fresh", null, false, Collections.emptyList()),
                ResponseField.h("sale_type", "sale_type", null, false, Collections.emptyList())
            };
        }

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
        final boolean fresh;
        final SaleType sale_type;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsSale(String __typename, String id, Address2 address,
        Area2 area, int bathrooms, double bedrooms, Building2 building,
        List<Contact2> contacts, Integer half_baths, Home_tour_3d2 home_tour_3d,
        List<Interesting_change2> interesting_changes, boolean is_furnished,
        String large_image_uri, int listed_price, List<Open_house2> open_houses,
        Integer size_sqft, ListingStatus status, Date status_date,
        String title_with_unit, String unit_type_label, String url,
        List<Video_link2> video_links, boolean fresh, SaleType sale_type) {
          // Fields declared non-nullable in $responseFields are checked here and the constructor
          // throws with the given message if one is null; nullable ones (half_baths, home_tour_3d,
          // interesting_changes, size_sqft, status_date) are stored as passed.
          this.__typename = q.b(__typename, "__typename == null");
          this.id = q.b(id, "id == null");
          this.address = q.b(address, "address == null");
          this.area = q.b(area, "area == null");
          // Primitive fields cannot be null, so they need no check; a missing value has to be
          // handled while reading, before this constructor is reached.
          this.bathrooms = bathrooms;
          this.bedrooms = bedrooms;
          this.building = q.b(building, "building == null");
          this.contacts = q.b(contacts, "contacts == null");
          this.half_baths = half_baths;
          this.home_tour_3d = home_tour_3d;
          // interesting_changes is left unchecked because its descriptor is nullable and its
          // inclusion depends on the include_interesting_changes condition, so it may be absent
          // from a response.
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
          this.fresh = fresh;
          this.sale_type = q.b(sale_type, "sale_type == null");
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

        public boolean fresh() {
          return this.fresh;
        }

        public SaleType sale_type() {
          return this.sale_type;
        }

        @Override
        public k marshaller() {
          // Writes every field back in $responseFields order; each index used here must match the
          // descriptor at that position, or values land under the wrong response name.
          return new k() {
            @Override
            public void a(m writer) {
              writer.e($responseFields[0], AsSale.this.__typename);
              // Custom scalar fields are written through the typed-descriptor overload so the
              // registered adapter for the CustomType converts the value.
              writer.b((ResponseField.d_2) $responseFields[1], AsSale.this.id);
              writer.c($responseFields[2], AsSale.this.address.marshaller());
              writer.c($responseFields[3], AsSale.this.area.marshaller());
              writer.a($responseFields[4], AsSale.this.bathrooms);
              writer.g($responseFields[5], AsSale.this.bedrooms);
              writer.c($responseFields[6], AsSale.this.building.marshaller());
              writer.h($responseFields[7], AsSale.this.contacts, new m.b_2() {
                @Override
                public void a(List items, m.a listItemWriter) {
                  for (Contact2 $item : (List<Contact2>) items) {
                    listItemWriter.c($item.marshaller());
                  }
                }
              });
              writer.a($responseFields[8], AsSale.this.half_baths);
              // home_tour_3d is nullable, so a null object writes a null marshaller instead of
              // dereferencing it; address, area and building are guaranteed non-null by the
              // constructor.
              writer.c($responseFields[9], AsSale.this.home_tour_3d != null ? AsSale.this.home_tour_3d.marshaller() : null);
              // interesting_changes may be null; the list writer is handed the reference as is and
              // the per-item callback only runs over a non-null list.
              writer.h($responseFields[10], AsSale.this.interesting_changes, new m.b_2() {
                @Override
                public void a(List items, m.a listItemWriter) {
                  for (Interesting_change2 $item : (List<Interesting_change2>) items) {
                    listItemWriter.c($item.marshaller());
                  }
                }
              });
              writer.d($responseFields[11], AsSale.this.is_furnished);
              writer.e($responseFields[12], AsSale.this.large_image_uri);
              writer.a($responseFields[13], AsSale.this.listed_price);
              writer.h($responseFields[14], AsSale.this.open_houses, new m.b_2() {
                @Override
                public void a(List items, m.a listItemWriter) {
                  for (Open_house2 $item : (List<Open_house2>) items) {
                    listItemWriter.c($item.marshaller());
                  }
                }
              });
              writer.a($responseFields[15], AsSale.this.size_sqft);
              // Enums are written by their raw server value, not by Java name; status and
              // sale_type are non-null by constructor check, so rawValue() cannot hit a null here.
              writer.e($responseFields[16], AsSale.this.status.rawValue());
              writer.b((ResponseField.d_2) $responseFields[17], AsSale.this.status_date);
              writer.e($responseFields[18], AsSale.this.title_with_unit);
              writer.e($responseFields[19], AsSale.this.unit_type_label);
              writer.e($responseFields[20], AsSale.this.url);
              writer.h($responseFields[21], AsSale.this.video_links, new m.b_2() {
                @Override
                public void a(List items, m.a listItemWriter) {
                  for (Video_link2 $item : (List<Video_link2>) items) {
                    listItemWriter.c($item.marshaller());
                  }
                }
              });
              writer.d($responseFields[22], AsSale.this.fresh);
              writer.e($responseFields[23], AsSale.this.sale_type.rawValue());
            }
          };
        }

        @Override
        public String toString() {
          // The string is built once and cached; two threads may both build it at the same time,
          // which is harmless because the result is identical and the field is volatile.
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
          if (o instanceof AsSale) {
            AsSale that = (AsSale) o;
            // Non-nullable fields are compared with equals directly since the constructor rules
            // out null; nullable fields use a null-aware comparison so two absent values count as
            // equal.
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

        @Override
        public int hashCode() {
          // The hash is computed once and memoized; $hashCode is written before the flag so a
          // thread that sees the flag set also sees the stored hash.
          if (!$hashCodeMemoized) {
            int h = 1;
            // Each field is mixed in by multiplying by 1000003 and then XOR-ing the field's hash,
            // with null hashing to 0; the field order here must match equals so equal objects hash
            // alike. For example, starting from h = 1, after the first step h = 1000003 ^
            // __typename.hashCode().
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= address.hashCode();
            h *= 1000003;
            h ^= area.hashCode();
            h *= 1000003;
            // Integer fields are XOR-ed in directly, since an int is its own hash.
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
            // Booleans go through Boolean.hashCode, which yields 1231 for true and 1237 for false.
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
         * Reads an AsSale from a response in $responseFields order; nested mappers are created
         * once per Mapper instance and reused for every object and list item.
         */
        public static final class Mapper implements j<AsSale> {
          final Address2.Mapper address2FieldMapper = new Address2.Mapper();

          final Area2.Mapper area2FieldMapper = new Area2.Mapper();

          final Building2.Mapper building2FieldMapper = new Building2.Mapper();

          final Contact2.Mapper contact2FieldMapper = new Contact2.Mapper();

          final Home_tour_3d2.Mapper home_tour_3d2FieldMapper = new Home_tour_3d2.Mapper();

          final Interesting_change2.Mapper interesting_change2FieldMapper = new Interesting_change2.Mapper();

          final Open_house2.Mapper open_house2FieldMapper = new Open_house2.Mapper();

          final Video_link2.Mapper video_link2FieldMapper = new Video_link2.Mapper();

          @Override
          public AsSale map(l reader) {
            final String __typename = reader.h($responseFields[0]);
            // Custom scalars come back already converted by the registered adapter, so the result
            // is cast to the Java type tied to that CustomType (ID to String here, TIME to Date
            // further down).
            final String id = (String) reader.b((ResponseField.d_2) $responseFields[1]);
            final Address2 address = reader.e($responseFields[2], new l.c_2<Address2>() {
              @Override
              public Address2 a(l reader) {
                return address2FieldMapper.map(reader);
              }
            });
            final Area2 area = reader.e($responseFields[3], new l.c_2<Area2>() {
              @Override
              public Area2 a(l reader) {
                return area2FieldMapper.map(reader);
              }
            });
            // The reader returns a boxed Integer that is unboxed into a primitive here; if the
            // server omitted this non-nullable field, the unboxing throws a NullPointerException.
            final int bathrooms = reader.c($responseFields[4]);
            final double bedrooms = reader.g($responseFields[5]);
            final Building2 building = reader.e($responseFields[6], new l.c_2<Building2>() {
              @Override
              public Building2 a(l reader) {
                return building2FieldMapper.map(reader);
              }
            });
            final List<Contact2> contacts = reader.a($responseFields[7], new l.b_2<Contact2>() {
              @Override
              public Contact2 a(l.a reader) {
                return reader.c(new l.c_2<Contact2>() {
                  @Override
                  public Contact2 a(l reader) {
                    return contact2FieldMapper.map(reader);
                  }
                });
              }
            });
            // half_baths and size_sqft stay boxed because their descriptors are nullable, so a
            // missing value is kept as null.
            final Integer half_baths = reader.c($responseFields[8]);
            final Home_tour_3d2 home_tour_3d = reader.e($responseFields[9], new l.c_2<Home_tour_3d2>() {
              @Override
              public Home_tour_3d2 a(l reader) {
                return home_tour_3d2FieldMapper.map(reader);
              }
            });
            final List<Interesting_change2> interesting_changes = reader.a($responseFields[10], new l.b_2<Interesting_change2>() {
              @Override
              public Interesting_change2 a(l.a reader) {
                return reader.c(new l.c_2<Interesting_change2>() {
                  @Override
                  public Interesting_change2 a(l reader) {
                    return interesting_change2FieldMapper.map(reader);
                  }
                });
              }
            });
            // A boolean is unboxed the same way, so an absent non-nullable flag fails here as
            // well.
            final boolean is_furnished = reader.f($responseFields[11]);
            final String large_image_uri = reader.h($responseFields[12]);
            final int listed_price = reader.c($responseFields[13]);
            final List<Open_house2> open_houses = reader.a($responseFields[14], new l.b_2<Open_house2>() {
              @Override
              public Open_house2 a(l.a reader) {
                return reader.c(new l.c_2<Open_house2>() {
                  @Override
                  public Open_house2 a(l reader) {
                    return open_house2FieldMapper.map(reader);
                  }
                });
              }
            });
            final Integer size_sqft = reader.c($responseFields[15]);
            final ListingStatus status;
            String statusStr = reader.h($responseFields[16]);
            // An unknown status string is passed to safeValueOf rather than valueOf, so a server
            // value this client does not know does not throw; a null string yields null, which the
            // constructor then rejects because status is non-nullable.
            status = statusStr != null ? ListingStatus.safeValueOf(statusStr) : null;
            final Date status_date = (Date) reader.b((ResponseField.d_2) $responseFields[17]);
            final String title_with_unit = reader.h($responseFields[18]);
            final String unit_type_label = reader.h($responseFields[19]);
            final String url = reader.h($responseFields[20]);
            final List<Video_link2> video_links = reader.a($responseFields[21], new l.b_2<Video_link2>() {
              @Override
              public Video_link2 a(l.a reader) {
                return reader.c(new l.c_2<Video_link2>() {
                  @Override
                  public Video_link2 a(l reader) {
                    return video_link2FieldMapper.map(reader);
                  }
                });
              }
            });
            final boolean fresh = reader.f($responseFields[22]);
            final SaleType sale_type;
            String sale_typeStr = reader.h($responseFields[23]);
            // Same as status: an unknown sale type is handled by safeValueOf, while a missing one
            // becomes null and fails the constructor's non-null check.
            sale_type = sale_typeStr != null ? SaleType.safeValueOf(sale_typeStr) : null;
            // Argument order must follow the constructor signature exactly, since several
            // neighbouring parameters share a type and a swap would still compile.
            return new AsSale(__typename, id, address, area, bathrooms, bedrooms, building, contacts, half_baths, home_tour_3d, interesting_changes, is_furnished, large_image_uri, listed_price, open_houses, size_sqft, status, status_date, title_with_unit, unit_type_label, url, video_links, fresh, sale_type);
          }
        }
      }
}
