package com.galvedex.android.streeteasy.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.m;
import com.apollographql.apollo.api.internal.p;
import com.apollographql.apollo.api.internal.q;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.ListingStatus;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public interface PartialListingFragment {
  class AsRental implements PartialListingFragment {
    /**
     * The order of this array is a contract with marshaller(), which reads fields by position 0 to
     * 23. Inserting, removing or reordering an entry shifts every later index, so both places must
     * change together.
     */
    static final ResponseField[] $responseFields = {ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.b("id", "id", null, false, CustomType.ID, Collections.<ResponseField.c_2>emptyList()), ResponseField.g("address", "address", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.g("area", "area", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.e("bathrooms", "bathrooms", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.c("bedrooms", "bedrooms", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.g("building", "building", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.f("contacts", "contacts", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.e("half_baths", "half_baths", null, true, Collections.<ResponseField.c_2>emptyList()), ResponseField.g("home_tour_3d", "home_tour_3d", null, true, Collections.<ResponseField.c_2>emptyList()), ResponseField.f("interesting_changes", "interesting_changes", null, true, Arrays.<ResponseField.c_2>asList(new ResponseField.c_2[] {ResponseField.c_2.a("include_interesting_changes", false)})), ResponseField.a("is_furnished", "is_furnished", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.h("large_image_uri", "large_image_uri", new p(1).b("input", new p(1)
        .b("fallback_type", "map").a()).a(), false, Collections.<ResponseField.c_2>emptyList()), ResponseField.e("listed_price", "listed_price", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.f("open_houses", "open_houses", new p(1).b("include_inactive", Boolean.FALSE).a(), false, Collections.<ResponseField.c_2>emptyList()), ResponseField.e("size_sqft", "size_sqft", null, true, Collections.<ResponseField.c_2>emptyList()), ResponseField.h("status", "status", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.b("status_date", "status_date", null, true, CustomType.TIME, Collections.<ResponseField.c_2>emptyList()), ResponseField.h("title_with_unit", "title_with_unit", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.h("unit_type_label", "unit_type_label", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.h("url", "url", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.f("video_links", "video_links", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.g("concessions_lease", "concessions_lease", null, true, Collections.<ResponseField.c_2>emptyList()), ResponseField.a("is_no_fee", "is_no_fee", null, false, Collections.<ResponseField.c_2>emptyList())};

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

    final Concessions_lease concessions_lease;

    final boolean is_no_fee;

    /**
     * This caches toString(). It is volatile and lazily filled, so two threads may both build the
     * string. Both produce the same text because every field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * This separate flag lets a computed hash of 0 stay cached. Using $hashCode == 0 as "not yet
     * computed" would recompute such hashes on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Parameters marked NonNull are passed through q.b with a message naming the field. Nullable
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
      // The messages name each field, so a failure points at the missing value.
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
      this.concessions_lease = concessions_lease;
      this.is_no_fee = is_no_fee;
    }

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

    @androidx.annotation.Nullable
    public Concessions_lease concessions_lease() {
      return this.concessions_lease;
    }

    public boolean is_no_fee() {
      return this.is_no_fee;
    }

    /**
     * This writes each field at the index it holds in $responseFields. Nested objects are written
     * through their own marshaller, and lists are written item by item through a list writer.
     */
    @Override
    public k marshaller() {
      return new k() {
        @Override
        public void a(final m writer) {
          writer.e($responseFields[0], AsRental.this.__typename);
          writer.b((ResponseField.d_2) $responseFields[1], AsRental.this.id);
          writer.c($responseFields[2], AsRental.this.address.marshaller());
          writer.c($responseFields[3], AsRental.this.area.marshaller());
          writer.a($responseFields[4], AsRental.this.bathrooms);
          writer.g($responseFields[5], AsRental.this.bedrooms);
          writer.c($responseFields[6], AsRental.this.building.marshaller());
          // Lists are written in their stored order, one nested marshaller per element.
          writer.h($responseFields[7], AsRental.this.contacts, new m.b_2() {
            @Override
            public void a(final List items, final m.a listItemWriter) {
              for (final Contact1 $item : (List<Contact1>) items) {
                listItemWriter.c($item.marshaller());
              }
            }
          });
          writer.a($responseFields[8], AsRental.this.half_baths);
          // home_tour_3d may be null. It is checked before marshaller() is called, and a null is
          // written in that case.
          writer.c($responseFields[9], AsRental.this.home_tour_3d != null ? AsRental.this.home_tour_3d.marshaller() : null);
          writer.h($responseFields[10], AsRental.this.interesting_changes, new m.b_2() {
            @Override
            public void a(final List items, final m.a listItemWriter) {
              for (final Interesting_change1 $item : (List<Interesting_change1>) items) {
                listItemWriter.c($item.marshaller());
              }
            }
          });
          writer.d($responseFields[11], AsRental.this.is_furnished);
          writer.e($responseFields[12], AsRental.this.large_image_uri);
          writer.a($responseFields[13], AsRental.this.listed_price);
          writer.h($responseFields[14], AsRental.this.open_houses, new m.b_2() {
            @Override
            public void a(final List items, final m.a listItemWriter) {
              for (final Open_house1 $item : (List<Open_house1>) items) {
                listItemWriter.c($item.marshaller());
              }
            }
          });
          writer.a($responseFields[15], AsRental.this.size_sqft);
          // The enum is written by its rawValue(), not by name(), so the written text matches the
          // string the field holds.
          writer.e($responseFields[16], AsRental.this.status.rawValue());
          // The TIME custom type at index 17 needs the d_2 cast. status_date may be null here.
          writer.b((ResponseField.d_2) $responseFields[17], AsRental.this.status_date);
          writer.e($responseFields[18], AsRental.this.title_with_unit);
          writer.e($responseFields[19], AsRental.this.unit_type_label);
          writer.e($responseFields[20], AsRental.this.url);
          writer.h($responseFields[21], AsRental.this.video_links, new m.b_2() {
            @Override
            public void a(final List items, final m.a listItemWriter) {
              for (final Video_link1 $item : (List<Video_link1>) items) {
                listItemWriter.c($item.marshaller());
              }
            }
          });
          // concessions_lease is nullable, so it gets the same null guard as home_tour_3d.
          writer.c($responseFields[22], AsRental.this.concessions_lease != null ? AsRental.this.concessions_lease.marshaller() : null);
          writer.d($responseFields[23], AsRental.this.is_no_fee);
        }
      };
    }

    /**
     * Every field is final, so the text built on the first call stays correct for the life of the
     * object.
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
     * because the constructor passed them through q.b.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsRental) {
        AsRental that = (AsRental) o;
        // bedrooms is compared by bit pattern. Two NaN values count as equal, while 0.0 and -0.0
        // do not. This matches Double.hashCode, which hashCode() uses. Lists compare element by
        // element, so the same items in a different order are not equal.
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
     * Any field added to equals() must also be mixed in here, or equal objects could hash
     * differently.
     */
    @Override
    public int hashCode() {
      // $hashCode is assigned before the volatile flag is set. A thread that sees the flag as true
      // therefore also sees the finished value.
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field, so field order affects
        // the result. The first two steps give 1 * 1000003 = 1000003, then 1000003 ^
        // __typename.hashCode(). Multiplication overflow wraps silently, as int arithmetic does.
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
        // Double.valueOf(bedrooms).hashCode() is based on the same bits as doubleToLongBits in
        // equals(), which keeps NaN and -0.0 consistent between the two methods.
        h ^= Double.valueOf(bedrooms).hashCode();
        h *= 1000003;
        h ^= building.hashCode();
        h *= 1000003;
        h ^= contacts.hashCode();
        h *= 1000003;
        // A null nullable field contributes 0. A null and a value whose hash is 0 therefore hash
        // the same, which is allowed because equals() still tells them apart.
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
  }
}
