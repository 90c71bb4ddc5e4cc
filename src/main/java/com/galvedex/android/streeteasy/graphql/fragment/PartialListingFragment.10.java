package com.galvedex.android.streeteasy.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.l;
import com.galvedex.android.streeteasy.graphql.type.ListingStatus;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Polymorphic listing fragment: a response object is read as AsRental, AsSale or AsListing
 * depending on its __typename.
 */
public interface PartialListingFragment {
  class AsRental implements PartialListingFragment {
    static final ResponseField[] $responseFields;

    final PartialListingFragment.Address1 address;

    final PartialListingFragment.Area1 area;

    final PartialListingFragment.Building1 building;

    final PartialListingFragment.Home_tour_3d1 home_tour_3d;

    final ListingStatus status;

    final PartialListingFragment.Concessions_lease concessions_lease;

    public static final class Mapper implements j<PartialListingFragment.AsRental> {
      /**
       * The nested mappers are created once per Mapper instance and reused for every object and
       * list item that it maps.
       */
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
      public PartialListingFragment.AsRental map(l reader) {
        // The indices used below must line up with the order of entries in
        // AsRental.$responseFields; inserting or reordering a field shifts every later index.
        ResponseField[] fields = PartialListingFragment.AsRental.$responseFields;
        String typename = reader.h(fields[0]);
        // Custom scalar read through the field's custom-type adapter; the cast relies on index 1
        // being declared as a custom-type field.
        String customString = (String) reader.b((ResponseField.d_2) fields[1]);
        PartialListingFragment.Address1 address = reader.e(fields[2],
            new l.c_2<PartialListingFragment.Address1>() {
              @Override
              public PartialListingFragment.Address1 a(l objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.address1FieldMapper.map(objectReader);
              }
            });
        PartialListingFragment.Area1 area = reader.e(fields[3], new l.c_2<PartialListingFragment.Area1>() {
          @Override
          public PartialListingFragment.Area1 a(l objectReader) {
            return PartialListingFragment.AsRental.Mapper.this.area1FieldMapper.map(objectReader);
          }
        });
        // Read as a primitive int, so it is unboxed; a null from the reader here would throw,
        // unlike the Integer reads at indices 8 and 15.
        int intValue = reader.c(fields[4]);
        double doubleValue = reader.g(fields[5]);
        PartialListingFragment.Building1 building = reader.e(fields[6],
            new l.c_2<PartialListingFragment.Building1>() {
              @Override
              public PartialListingFragment.Building1 a(l objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.building1FieldMapper.map(objectReader);
              }
            });
        // Each list item is an object read with the shared contact1FieldMapper; the same pattern
        // is used for the other lists below.
        List contacts = reader.a(fields[7], new l.b_2<PartialListingFragment.Contact1>() {
          @Override
          public PartialListingFragment.Contact1 a(l.a listItemReader) {
            return listItemReader.c(new l.c_2<PartialListingFragment.Contact1>() {
              @Override
              public PartialListingFragment.Contact1 a(l objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.contact1FieldMapper.map(objectReader);
              }
            });
          }
        });
        // Kept as Integer so an absent value stays null instead of becoming 0.
        Integer optionalInt = reader.c(fields[8]);
        PartialListingFragment.Home_tour_3d1 home_tour_3d = reader.e(fields[9],
            new l.c_2<PartialListingFragment.Home_tour_3d1>() {
              @Override
              public PartialListingFragment.Home_tour_3d1 a(l objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.home_tour_3d1FieldMapper.map(objectReader);
              }
            });
        List interestingChanges = reader.a(fields[10], new l.b_2<PartialListingFragment.Interesting_change1>() {
          @Override
          public PartialListingFragment.Interesting_change1 a(l.a listItemReader) {
            return listItemReader.c(new l.c_2<PartialListingFragment.Interesting_change1>() {
              @Override
              public PartialListingFragment.Interesting_change1 a(l objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.interesting_change1FieldMapper.map(objectReader);
              }
            });
          }
        });
        // Unboxed to boolean; the field at index 11 is expected to be non-null.
        boolean booleanValue = reader.f(fields[11]);
        String text = reader.h(fields[12]);
        int intValue1 = reader.c(fields[13]);
        List openHouses = reader.a(fields[14], new l.b_2<PartialListingFragment.Open_house1>() {
          @Override
          public PartialListingFragment.Open_house1 a(l.a listItemReader) {
            return listItemReader.c(new l.c_2<PartialListingFragment.Open_house1>() {
              @Override
              public PartialListingFragment.Open_house1 a(l objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.open_house1FieldMapper.map(objectReader);
              }
            });
          }
        });
        Integer optionalInt1 = reader.c(fields[15]);
        String statusValue = reader.h(fields[16]);
        // A missing status stays null; any other string goes through ListingStatus.safeValueOf
        // rather than valueOf.
        ListingStatus status = statusValue != null ? ListingStatus.safeValueOf(statusValue) : null;
        // The cast to Date relies on index 17 being a custom-type field whose adapter produces
        // Date.
        Date date = (Date) reader.b((ResponseField.d_2) fields[17]);
        String text1 = reader.h(fields[18]);
        String text2 = reader.h(fields[19]);
        String text3 = reader.h(fields[20]);
        List videoLinks = reader.a(fields[21], new l.b_2<PartialListingFragment.Video_link1>() {
          @Override
          public PartialListingFragment.Video_link1 a(l.a listItemReader) {
            return listItemReader.c(new l.c_2<PartialListingFragment.Video_link1>() {
              @Override
              public PartialListingFragment.Video_link1 a(l objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.video_link1FieldMapper.map(objectReader);
              }
            });
          }
        });
        PartialListingFragment.Concessions_lease concessions_lease = reader.e(fields[22],
            new l.c_2<PartialListingFragment.Concessions_lease>() {
              @Override
              public PartialListingFragment.Concessions_lease a(l objectReader) {
                return PartialListingFragment.AsRental.Mapper.this.concessions_leaseFieldMapper.map(objectReader);
              }
            });
        // The last field, index 23, is unboxed like index 11, so it is expected to be non-null.
        boolean booleanValue1 = reader.f(fields[23]);
        // The argument order must match the AsRental constructor exactly, since several
        // neighbouring parameters share a type (text1 to text3, the ints and the booleans) and a
        // swap would still compile.
        return new PartialListingFragment.AsRental(typename, customString, address, area, intValue, doubleValue, building,
            contacts, optionalInt, home_tour_3d, interestingChanges, booleanValue, text, intValue1, openHouses,
            optionalInt1, status, date, text1, text2, text3, videoLinks, concessions_lease, booleanValue1);
      }
    }
  }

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
   * Chooses the concrete fragment class for one response object; the order of checks decides which
   * type condition wins.
   */
  final class Mapper implements j<PartialListingFragment> {
    /**
     * Both entries share the "__typename" name and differ only in their type condition, so each
     * matches exactly one concrete type: Rental for index 0, Sale for index 1.
     */
    static final ResponseField[] $responseFields = {ResponseField.d("__typename", "__typename",
        Arrays.asList(new ResponseField.c_2[]{ResponseField.c_2.b(new String[]{"Rental"})})),
        ResponseField.d("__typename", "__typename",
        Arrays.asList(new ResponseField.c_2[]{ResponseField.c_2.b(new String[]{"Sale"})}))};

    final AsRental.Mapper asRentalFieldMapper = new AsRental.Mapper();

    final AsSale.Mapper asSaleFieldMapper = new AsSale.Mapper();

    final AsListing.Mapper asListingFieldMapper = new AsListing.Mapper();

    @Override
    public PartialListingFragment map(l reader) {
      // Index 0 must stay the Rental condition and index 1 the Sale condition, because the reads
      // below address them by position.
      ResponseField[] fields = $responseFields;
      // Try the Rental and Sale type conditions first; anything else is read as a plain listing.
      AsRental rental = reader.d(fields[0], new l.c_2<AsRental>() {
        @Override
        public AsRental a(l objectReader) {
          return Mapper.this.asRentalFieldMapper.map(objectReader);
        }
      });
      // A null result means the Rental condition did not match, so the Sale condition is tried
      // next.
      if (rental != null) {
        return rental;
      }
      AsSale sale = reader.d(fields[1], new l.c_2<AsSale>() {
        @Override
        public AsSale a(l objectReader) {
          return Mapper.this.asSaleFieldMapper.map(objectReader);
        }
      });
      if (sale != null) {
        return sale;
      }
      // Fallback for any typename other than Rental or Sale; it reads from the same reader, so it
      // never returns null because of an unmatched condition.
      return asListingFieldMapper.map(reader);
    }
  }
}
