/*
 * Models one GraphQL listing fragment and converts it between Apollo response data and Java
 * objects. The interface's Mapper first tries to read the response as a Rental through a
 * conditional fragment. When that yields null, it reads the same data as a plain listing, so
 * callers get either AsRental, which carries is_no_fee, or AsListing. Each concrete class has a
 * static $responseFields table, a Mapper that reads fields by index from that table, a constructor
 * that rejects nulls for required fields, and a marshaller() that writes the same fields back in
 * the same order. Nested objects come in two parallel sets: the classes ending in 1 are built by
 * AsRental's mapper and the classes ending in 2 by AsListing's. Every model class keeps its data
 * in final fields and caches its toString and hashCode after first use.
 */
package com.galvedex.android.streeteasy.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.ListingStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Shared read-only view of both concrete results, so callers can read the common listing fields
 * without knowing which class the Mapper produced. is_no_fee is not declared here, so reading it
 * needs a check and cast to AsRental. Accessors return the nested interfaces (Address, Area,
 * Contact and so on), which lets each implementation return its own nested classes through
 * covariant return types.
 */
public interface RecommendedListingFragment  {
    /**
     * GraphQL text of the fragment. Every selected field here has a matching entry in the
     * $responseFields tables of AsRental and AsListing, and the arguments on large_image_uri and
     * open_houses are repeated there as argument maps. The trailing "... on Rental" block is why
     * only AsRental reads and writes is_no_fee. Adding or removing a field means changing this
     * text, both tables, both constructors, both mappers and both marshallers together, keeping
     * the index order in step.
     */
    String FRAGMENT_DEFINITION = "fragment RecommendedListingFragment on Listing {\n"
            + "  __typename\n"
            + "  id\n"
            + "  address {\n"
            + "    __typename\n"
            + "    city\n"
            + "    street\n"
            + "    unit\n"
            + "  }\n"
            + "  area {\n"
            + "    __typename\n"
            + "    id\n"
            + "    name\n"
            + "  }\n"
            + "  bathrooms\n"
            + "  bedrooms\n"
            + "  contacts {\n"
            + "    __typename\n"
            + "    business_name\n"
            + "    full_business_address\n"
            + "    license {\n"
            + "      __typename\n"
            + "      business_address_1\n"
            + "      business_address_2\n"
            + "      business_city\n"
            + "      business_name\n"
            + "      business_state\n"
            + "      business_zip\n"
            + "      display_type\n"
            + "    }\n"
            + "  }\n"
            + "  half_baths\n"
            + "  home_tour_3d {\n"
            + "    __typename\n"
            + "    url\n"
            + "  }\n"
            + "  interesting_changes {\n"
            + "    __typename\n"
            + "    type\n"
            + "    value\n"
            + "    when\n"
            + "  }\n"
            + "  is_featured\n"
            + "  large_image_uri(input: {fallback_type: map})\n"
            + "  listed_price\n"
            + "  open_houses(include_inactive: false) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    ends_at\n"
            + "    is_by_appointment_only\n"
            + "    starts_at\n"
            + "  }\n"
            + "  size_sqft\n"
            + "  status\n"
            + "  title_with_unit\n"
            + "  unit_type_label\n"
            + "  url\n"
            + "  video_links {\n"
            + "    __typename\n"
            + "    url\n"
            + "  }\n"
            + "  ... on Rental {\n"
            + "    is_no_fee\n"
            + "  }\n"
            + "}";

    /**
     * Server type name of the object. The concrete constructors reject null here even though their
     * backing fields carry no annotation.
     */
    @NotNull
    String __typename();

    /**
     * Required nested address; AsRental returns an Address1 and AsListing an Address2 through this
     * one method.
     */
    @NotNull
    Address address();

    /**
     * Required nested area, returned as Area1 or Area2 depending on which concrete class was
     * built.
     */
    @NotNull
    Area area();

    /**
     * Primitive int, so a value is always present once the object exists; the mappers read it with
     * readInt.
     */
    int bathrooms();

    /**
     * Bedrooms are a double, read with readDouble, while bathrooms are an int; equality and
     * hashing in the concrete classes treat this double specially.
     */
    double bedrooms();

    /**
     * The wildcard lets AsRental return List<Contact1> and AsListing return List<Contact2> while
     * both satisfy this signature. The list itself is never null in either implementation.
     */
    @NotNull
    List<? extends Contact> contacts();

    /**
     * Boxed so that a missing half-bath count can be represented as null; the matching response
     * field is declared optional.
     */
    @Nullable
    Integer half_baths();

    /**
     * Optional nested object; null when the response has no 3D tour, and the marshallers write a
     * null object in that case.
     */
    @Nullable
    Home_tour_3d home_tour_3d();

    /**
     * Declared as a String although the mappers read it as the GraphQL ID custom type.
     */
    @NotNull
    String id();

    /**
     * The only list in this fragment that may itself be null; contacts, open_houses and
     * video_links are always non-null.
     */
    @Nullable
    List<? extends Interesting_change> interesting_changes();

    boolean is_featured();

    /**
     * Requested with the argument input {fallback_type: map}, as in FRAGMENT_DEFINITION, and
     * required to be non-null.
     */
    @NotNull
    String large_image_uri();

    /**
     * Primitive int price, read with readInt.
     */
    int listed_price();

    /**
     * Requested with include_inactive set to false, so the list the server sends is already
     * filtered by that argument.
     */
    @NotNull
    List<? extends Open_house> open_houses();

    @Nullable
    Integer size_sqft();

    /**
     * Enum form of the status; the mappers convert the raw string with ListingStatus.safeValueOf
     * and the marshallers write back rawValue().
     */
    @NotNull
    ListingStatus status();

    @NotNull
    String title_with_unit();

    @NotNull
    String unit_type_label();

    @NotNull
    String url();

    @NotNull
    List<? extends Video_link> video_links();

    /**
     * Each call yields a marshaller that writes this object's fields to a ResponseWriter in the
     * same order the Mapper reads them.
     */
    @NotNull
    ResponseFieldMarshaller marshaller();

    /**
     * Entry point for turning a response object into either an AsRental or an AsListing. It holds
     * one mapper for each outcome and chooses between them per call.
     */
    final class Mapper implements ResponseFieldMapper<RecommendedListingFragment> {
        /**
         * One pseudo-field on __typename whose type condition lists only "Rental". readFragment
         * uses it to decide whether the Rental-specific reading applies to the current object.
         */
        final static ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"Rental"})))
        };

        /**
         * Created once per Mapper and reused for every call to map(); it keeps no per-call state
         * of its own.
         */
        final AsRental.Mapper asRentalFieldMapper = new AsRental.Mapper();

        /**
         * Fallback mapper used for any object that does not satisfy the Rental condition.
         */
        final AsListing.Mapper asListingFieldMapper = new AsListing.Mapper();

        /**
         * Returns AsRental when the conditional fragment read yields an object, and otherwise an
         * AsListing read from the same reader. Errors thrown by either sub-mapper, such as a null
         * required field, propagate to the caller.
         */
        @Override
        public RecommendedListingFragment map(ResponseReader reader) {
            // The ObjectReader only delegates to the Rental mapper; it is invoked when the reader
            // applies the fragment, and a null result is taken to mean the object is not a Rental.
            AsRental asRental = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsRental>() {
                @Override
                public AsRental read(ResponseReader reader) {
                    return asRentalFieldMapper.map(reader);
                }
            });
            // Non-null means the type condition matched, so the full 21-field AsRental is returned
            // and the plain listing path is skipped.
            if(asRental != null) {
                return asRental;
            }
            // The same reader is read again from its own fields, giving the 20-field AsListing
            // without is_no_fee.
            return asListingFieldMapper.map(reader);
        }
    }

    /**
     * Video entry with a required url and the usual __typename and marshaller.
     */
    interface Video_link {
        @NotNull
        String __typename();

        @NotNull
        ResponseFieldMarshaller marshaller();

        @NotNull
        String url();
    }

    /**
     * Open house slot with required start and end times and an appointment flag.
     */
    interface Open_house {
        @NotNull
        String __typename();

        /**
         * A Date produced from the TIME custom type by readCustomType in the mappers.
         */
        @NotNull
        Date ends_at();

        @NotNull
        String id();

        /**
         * Primitive boolean, so it is always present on a built object.
         */
        boolean is_by_appointment_only();

        @NotNull
        ResponseFieldMarshaller marshaller();

        @NotNull
        Date starts_at();
    }

    /**
     * A change record with required type and value strings and a required time of change.
     */
    interface Interesting_change {
        @NotNull
        String __typename();

        @NotNull
        ResponseFieldMarshaller marshaller();

        @NotNull
        String type();

        @NotNull
        String value();

        /**
         * Required Date produced from the TIME custom type; equals in the implementations compares
         * it with Date.equals.
         */
        @NotNull
        Date when();
    }

    /**
     * 3D tour holder whose only payload is a required url.
     */
    interface Home_tour_3d {
        @NotNull
        String __typename();

        @NotNull
        ResponseFieldMarshaller marshaller();

        @NotNull
        String url();
    }

    /**
     * License details in which every business_* field may be null; only __typename and
     * display_type are required.
     */
    interface License {
        @NotNull
        String __typename();

        @Nullable
        String business_address_1();

        @Nullable
        String business_address_2();

        @Nullable
        String business_city();

        @Nullable
        String business_name();

        @Nullable
        String business_state();

        @Nullable
        String business_zip();

        /**
         * The one required data field of a license; constructors reject null for it.
         */
        @NotNull
        String display_type();

        @NotNull
        ResponseFieldMarshaller marshaller();
    }

    /**
     * Contact with a required business_name and an optional address string and license.
     */
    interface Contact {
        @NotNull
        String __typename();

        @NotNull
        String business_name();

        @Nullable
        String full_business_address();

        /**
         * Optional nested license; marshallers write a null object when it is absent.
         */
        @Nullable
        License license();

        @NotNull
        ResponseFieldMarshaller marshaller();
    }

    /**
     * Area with a required id, read as the ID custom type, and a required name.
     */
    interface Area {
        @NotNull
        String __typename();

        @NotNull
        String id();

        @NotNull
        ResponseFieldMarshaller marshaller();

        @NotNull
        String name();
    }

    /**
     * Street address in which city and street are required and unit may be null.
     */
    interface Address {
        @NotNull
        String __typename();

        @NotNull
        String city();

        @NotNull
        ResponseFieldMarshaller marshaller();

        @NotNull
        String street();

        /**
         * Nullable because not every address has a unit; its response field is declared optional.
         */
        @Nullable
        String unit();
    }

    /**
     * Result type for objects that satisfy the Rental condition. It carries the 20 shared fields
     * plus is_no_fee and uses the classes ending in 1 for its nested objects.
     */
    class AsRental implements RecommendedListingFragment {
        /**
         * Filled once in the static block below. map() and marshal() address entries only by index
         * (0 is __typename up to 20 is is_no_fee), so the order here must match both of them.
         */
        final static ResponseField[] $responseFields;

        static {
            // Twenty-one slots: the 20 fields shared with AsListing at the same indices, plus
            // is_no_fee at index 20.
            ResponseField[] fields = new ResponseField[21];
            // In each factory call the fourth argument is the optional flag: false means the field
            // is required, true (as at indices 7, 8, 9 and 14) allows null.
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // Built with forCustomType and CustomType.ID, which is why the mapper and marshaller
            // cast this entry to ResponseField.CustomTypeField.
            fields[1] = ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList());
            // Object fields carry no subfield list here; the nested classes' own $responseFields
            // describe what is inside.
            fields[2] = ResponseField.forObject("address", "address", null, false, Collections.emptyList());
            fields[3] = ResponseField.forObject("area", "area", null, false, Collections.emptyList());
            fields[4] = ResponseField.forInt("bathrooms", "bathrooms", null, false, Collections.emptyList());
            fields[5] = ResponseField.forDouble("bedrooms", "bedrooms", null, false, Collections.emptyList());
            // Required list field; each element is read and written as an object by the list
            // reader and writer in map() and marshal().
            fields[6] = ResponseField.forList("contacts", "contacts", null, false, Collections.emptyList());
            // Optional int, matched by the Integer (boxed) type of the half_baths field.
            fields[7] = ResponseField.forInt("half_baths", "half_baths", null, true, Collections.emptyList());
            fields[8] = ResponseField.forObject("home_tour_3d", "home_tour_3d", null, true, Collections.emptyList());
            // Optional list: the whole interesting_changes value may be null, not just its
            // elements.
            fields[9] = ResponseField.forList("interesting_changes", "interesting_changes", null, true, Collections.emptyList());
            fields[10] = ResponseField.forBoolean("is_featured", "is_featured", null, false, Collections.emptyList());
            // Outer argument map, with room for its single entry "input".
            UnmodifiableMapBuilder<String, Object> largeImageArgs = new UnmodifiableMapBuilder<String, Object>(1);
            // Inner map holding fallback_type; it is built before the outer map so that it can
            // become the value of "input".
            UnmodifiableMapBuilder<String, Object> inputArgs = new UnmodifiableMapBuilder<String, Object>(1);
            inputArgs.put("fallback_type", "map");
            // Nests the built inner map, giving {input: {fallback_type: "map"}}, which mirrors
            // large_image_uri(input: {fallback_type: map}) in FRAGMENT_DEFINITION.
            largeImageArgs.put("input", inputArgs.build());
            // The argument map is attached to the field so that it records the same arguments the
            // query text uses.
            fields[11] = ResponseField.forString("large_image_uri", "large_image_uri", largeImageArgs.build(), false, Collections.emptyList());
            fields[12] = ResponseField.forInt("listed_price", "listed_price", null, false, Collections.emptyList());
            // Single-entry argument map for open_houses.
            UnmodifiableMapBuilder<String, Object> openHousesArgs = new UnmodifiableMapBuilder<String, Object>(1);
            // Boolean.FALSE mirrors include_inactive: false in FRAGMENT_DEFINITION.
            openHousesArgs.put("include_inactive", Boolean.FALSE);
            fields[13] = ResponseField.forList("open_houses", "open_houses", openHousesArgs.build(), false, Collections.emptyList());
            fields[14] = ResponseField.forInt("size_sqft", "size_sqft", null, true, Collections.emptyList());
            // Status is declared as a plain string field; conversion to the ListingStatus enum
            // happens in map(), and the reverse in marshal().
            fields[15] = ResponseField.forString("status", "status", null, false, Collections.emptyList());
            fields[16] = ResponseField.forString("title_with_unit", "title_with_unit", null, false, Collections.emptyList());
            fields[17] = ResponseField.forString("unit_type_label", "unit_type_label", null, false, Collections.emptyList());
            fields[18] = ResponseField.forString("url", "url", null, false, Collections.emptyList());
            fields[19] = ResponseField.forList("video_links", "video_links", null, false, Collections.emptyList());
            // Present only in this table, matching the "... on Rental" block of the fragment; it
            // is read and written as a required boolean.
            fields[20] = ResponseField.forBoolean("is_no_fee", "is_no_fee", null, false, Collections.emptyList());
            // The array is assigned to the static field only after all 21 entries are set.
            $responseFields = fields;
        }

        /**
         * Not annotated but always non-null, because the constructor checks it.
         */
        final String __typename;

        final String id;

        /**
         * Narrower than the interface's Address so AsRental callers get Address1 without a cast.
         */
        final @NotNull Address1 address;

        final @NotNull Area1 area;

        final int bathrooms;

        final double bedrooms;

        /**
         * Stored by reference as passed in; the constructor assigns it without copying.
         */
        final @NotNull List<Contact1> contacts;

        final @Nullable Integer half_baths;

        final @Nullable Home_tour_3d1 home_tour_3d;

        /**
         * May be null as a whole, following the optional flag at index 9.
         */
        final @Nullable List<Interesting_change1> interesting_changes;

        final boolean is_featured;

        final @NotNull String large_image_uri;

        final int listed_price;

        final @NotNull List<Open_house1> open_houses;

        final @Nullable Integer size_sqft;

        final @NotNull ListingStatus status;

        final @NotNull String title_with_unit;

        final @NotNull String unit_type_label;

        final @NotNull String url;

        final @NotNull List<Video_link1> video_links;

        final boolean is_no_fee;

        /**
         * Cached toString text; null until the first toString call builds it.
         */
        private volatile String $toString;

        /**
         * Cached hash value; meaningful only once $hashCodeMemoized is true.
         */
        private volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash result and cannot mark "not yet
         * computed".
         */
        private volatile boolean $hashCodeMemoized;

        public AsRental(@NotNull String __typename, @NotNull String id, @NotNull Address1 address, @NotNull Area1 area, int bathrooms, double bedrooms, @NotNull List<Contact1> contacts, @Nullable Integer half_baths, @Nullable Home_tour_3d1 home_tour_3d, @Nullable List<Interesting_change1> interesting_changes, boolean is_featured, @NotNull String large_image_uri, int listed_price, @NotNull List<Open_house1> open_houses, @Nullable Integer size_sqft, @NotNull ListingStatus status, @NotNull String title_with_unit, @NotNull String unit_type_label, @NotNull String url, @NotNull List<Video_link1> video_links, boolean is_no_fee) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.address = Utils.checkNotNull(address, "address == null");
            this.area = Utils.checkNotNull(area, "area == null");
            // Primitives cannot be null, so no check is needed for bathrooms or bedrooms.
            this.bathrooms = bathrooms;
            this.bedrooms = bedrooms;
            this.contacts = Utils.checkNotNull(contacts, "contacts == null");
            // Nullable fields (half_baths, home_tour_3d, interesting_changes, size_sqft) are not
            // checked, so null is kept as it is.
            this.half_baths = half_baths;
            this.home_tour_3d = home_tour_3d;
            this.interesting_changes = interesting_changes;
            this.is_featured = is_featured;
            this.large_image_uri = Utils.checkNotNull(large_image_uri, "large_image_uri == null");
            this.listed_price = listed_price;
            this.open_houses = Utils.checkNotNull(open_houses, "open_houses == null");
            this.size_sqft = size_sqft;
            this.status = Utils.checkNotNull(status, "status == null");
            this.title_with_unit = Utils.checkNotNull(title_with_unit, "title_with_unit == null");
            this.unit_type_label = Utils.checkNotNull(unit_type_label, "unit_type_label == null");
            this.url = Utils.checkNotNull(url, "url == null");
            this.video_links = Utils.checkNotNull(video_links, "video_links == null");
            this.is_no_fee = is_no_fee;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String id() {
            return this.id;
        }

        /**
         * Covariant override returning the concrete Address1 instead of the interface type.
         */
        public @NotNull Address1 address() {
            return this.address;
        }

        public @NotNull Area1 area() {
            return this.area;
        }

        public int bathrooms() {
            return this.bathrooms;
        }

        public double bedrooms() {
            return this.bedrooms;
        }

        /**
         * Returns the stored list itself, so callers see the same list object the mapper built.
         */
        public @NotNull List<Contact1> contacts() {
            return this.contacts;
        }

        public @Nullable Integer half_baths() {
            return this.half_baths;
        }

        public @Nullable Home_tour_3d1 home_tour_3d() {
            return this.home_tour_3d;
        }

        /**
         * May return null; callers must check before iterating.
         */
        public @Nullable List<Interesting_change1> interesting_changes() {
            return this.interesting_changes;
        }

        public boolean is_featured() {
            return this.is_featured;
        }

        public @NotNull String large_image_uri() {
            return this.large_image_uri;
        }

        public int listed_price() {
            return this.listed_price;
        }

        public @NotNull List<Open_house1> open_houses() {
            return this.open_houses;
        }

        public @Nullable Integer size_sqft() {
            return this.size_sqft;
        }

        public @NotNull ListingStatus status() {
            return this.status;
        }

        public @NotNull String title_with_unit() {
            return this.title_with_unit;
        }

        public @NotNull String unit_type_label() {
            return this.unit_type_label;
        }

        public @NotNull String url() {
            return this.url;
        }

        public @NotNull List<Video_link1> video_links() {
            return this.video_links;
        }

        /**
         * Only on AsRental; code holding the interface type must cast before calling this.
         */
        public boolean is_no_fee() {
            return this.is_no_fee;
        }

        /**
         * Each call returns a new anonymous marshaller that reads this object's final fields when
         * marshal runs. It writes all 21 fields in table order, choosing the writer method that
         * matches each field's kind.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The cast is valid because index 1 was built with forCustomType; writeCustom
                    // lets the ID custom type handle the String value.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    // Nested objects are written by handing the writer the child's own marshaller,
                    // so the address writes its own four fields.
                    writer.writeObject($responseFields[2], address.marshaller());
                    writer.writeObject($responseFields[3], area.marshaller());
                    writer.writeInt($responseFields[4], bathrooms);
                    writer.writeDouble($responseFields[5], bedrooms);
                    // writeList passes the stored list back as a raw List, so the loop casts it to
                    // the element type before asking each contact for its marshaller.
                    writer.writeList($responseFields[6], contacts, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Contact1 item : (List<Contact1>)items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // half_baths is an Integer and may be null here, matching the optional flag on
                    // its field.
                    writer.writeInt($responseFields[7], half_baths);
                    // The null check avoids calling marshaller() on an absent tour; a null
                    // marshaller is written instead.
                    writer.writeObject($responseFields[8], home_tour_3d != null ? home_tour_3d.marshaller() : null);
                    // interesting_changes can be null; in that case the null list is handed to
                    // writeList as it is.
                    writer.writeList($responseFields[9], interesting_changes, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Interesting_change1 item : (List<Interesting_change1>)items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeBoolean($responseFields[10], is_featured);
                    writer.writeString($responseFields[11], large_image_uri);
                    writer.writeInt($responseFields[12], listed_price);
                    writer.writeList($responseFields[13], open_houses, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Open_house1 item : (List<Open_house1>)items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeInt($responseFields[14], size_sqft);
                    // Writes the enum's rawValue() string, the reverse of
                    // ListingStatus.safeValueOf in map().
                    writer.writeString($responseFields[15], status.rawValue());
                    writer.writeString($responseFields[16], title_with_unit);
                    writer.writeString($responseFields[17], unit_type_label);
                    writer.writeString($responseFields[18], url);
                    writer.writeList($responseFields[19], video_links, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Video_link1 item : (List<Video_link1>)items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // Written last, at index 20, matching its position in the table and in map().
                    writer.writeBoolean($responseFields[20], is_no_fee);
                }
            };
        }

        /**
         * Builds the text on first call and returns the cached string afterwards. Nested objects
         * and lists contribute their own toString output. Two threads may both build it, but since
         * every field is final the strings are equal.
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
                        + "contacts=" + contacts + ", "
                        + "half_baths=" + half_baths + ", "
                        + "home_tour_3d=" + home_tour_3d + ", "
                        + "interesting_changes=" + interesting_changes + ", "
                        + "is_featured=" + is_featured + ", "
                        + "large_image_uri=" + large_image_uri + ", "
                        + "listed_price=" + listed_price + ", "
                        + "open_houses=" + open_houses + ", "
                        + "size_sqft=" + size_sqft + ", "
                        + "status=" + status + ", "
                        + "title_with_unit=" + title_with_unit + ", "
                        + "unit_type_label=" + unit_type_label + ", "
                        + "url=" + url + ", "
                        + "video_links=" + video_links + ", "
                        + "is_no_fee=" + is_no_fee
                        + "}";
            }
            return $toString;
        }

        /**
         * Equality is field by field and only against another AsRental; an AsListing with
         * identical data is never equal, because of the instanceof check.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsRental) {
                AsRental that = (AsRental) o;
                // bedrooms is compared through Double.doubleToLongBits, so NaN equals NaN and 0.0
                // differs from -0.0, consistent with Double.hashCode used in hashCode(). Each
                // nullable field counts two nulls as equal, and a null against a non-null as
                // unequal.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.address.equals(that.address)
                        && this.area.equals(that.area)
                        && this.bathrooms == that.bathrooms
                        && Double.doubleToLongBits(this.bedrooms) == Double.doubleToLongBits(that.bedrooms)
                        && this.contacts.equals(that.contacts)
                        && (this.half_baths == null ? that.half_baths == null : this.half_baths.equals(that.half_baths))
                        && (this.home_tour_3d == null ? that.home_tour_3d == null : this.home_tour_3d.equals(that.home_tour_3d))
                        && (this.interesting_changes == null ? that.interesting_changes == null : this.interesting_changes.equals(that.interesting_changes))
                        && this.is_featured == that.is_featured
                        && this.large_image_uri.equals(that.large_image_uri)
                        && this.listed_price == that.listed_price
                        && this.open_houses.equals(that.open_houses)
                        && (this.size_sqft == null ? that.size_sqft == null : this.size_sqft.equals(that.size_sqft))
                        && this.status.equals(that.status)
                        && this.title_with_unit.equals(that.title_with_unit)
                        && this.unit_type_label.equals(that.unit_type_label)
                        && this.url.equals(that.url)
                        && this.video_links.equals(that.video_links)
                        && this.is_no_fee == that.is_no_fee;
            }
            return false;
        }

        /**
         * Lazily computes a multiply-and-XOR hash over all 21 fields in declaration order, then
         * caches it.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Start at 1 and, before each field, multiply by 1000003 and XOR in the field's
                // hash. For example, the first step gives 1000003, and a __typename hash of 5
                // would turn it into 1000003 ^ 5 = 1000006. Overflow simply wraps around in int
                // arithmetic.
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
                // An int field is its own hash, so bathrooms is XORed in directly.
                h ^= bathrooms;
                h *= 1000003;
                // Double.hashCode folds the bits of doubleToLongBits, matching how equals compares
                // bedrooms.
                h ^= Double.valueOf(bedrooms).hashCode();
                h *= 1000003;
                h ^= contacts.hashCode();
                h *= 1000003;
                // A null optional field contributes 0, so two objects that are both missing
                // half_baths hash alike, as equals requires.
                h ^= (half_baths == null) ? 0 : half_baths.hashCode();
                h *= 1000003;
                h ^= (home_tour_3d == null) ? 0 : home_tour_3d.hashCode();
                h *= 1000003;
                h ^= (interesting_changes == null) ? 0 : interesting_changes.hashCode();
                h *= 1000003;
                // Boolean.hashCode yields 1231 for true and 1237 for false.
                h ^= Boolean.valueOf(is_featured).hashCode();
                h *= 1000003;
                h ^= large_image_uri.hashCode();
                h *= 1000003;
                // listed_price, an int, is folded in directly like bathrooms.
                h ^= listed_price;
                h *= 1000003;
                h ^= open_houses.hashCode();
                h *= 1000003;
                h ^= (size_sqft == null) ? 0 : size_sqft.hashCode();
                h *= 1000003;
                // The enum's identity hash; it is stable for the life of the process but not
                // across runs.
                h ^= status.hashCode();
                h *= 1000003;
                h ^= title_with_unit.hashCode();
                h *= 1000003;
                h ^= unit_type_label.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                h *= 1000003;
                h ^= video_links.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(is_no_fee).hashCode();
                // The value is stored before the flag is set. Because both are volatile, a thread
                // that sees $hashCodeMemoized as true also sees the finished $hashCode.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads one Rental object. It keeps one mapper for each nested type and reuses them for
         * every element of every list.
         */
        public static final class Mapper implements ResponseFieldMapper<AsRental> {
            final Address1.Mapper address1FieldMapper = new Address1.Mapper();

            final Area1.Mapper area1FieldMapper = new Area1.Mapper();

            final Contact1.Mapper contact1FieldMapper = new Contact1.Mapper();

            final Home_tour_3d1.Mapper home_tour_3d1FieldMapper = new Home_tour_3d1.Mapper();

            final Interesting_change1.Mapper interesting_change1FieldMapper = new Interesting_change1.Mapper();

            final Open_house1.Mapper open_house1FieldMapper = new Open_house1.Mapper();

            final Video_link1.Mapper video_link1FieldMapper = new Video_link1.Mapper();

            /**
             * Reads the fields in table order into locals, then passes them all to the
             * constructor, which enforces the required-field checks.
             */
            @Override
            public AsRental map(ResponseReader reader) {
                // Entries are looked up by index, so these reads depend on the order of the static
                // table.
                final String __typename = reader.readString($responseFields[0]);
                // The cast matches the forCustomType entry; the ID value is returned as a String.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                // The ObjectReader is a callback: the reader gives it a nested reader positioned
                // on the address object, and Address1.Mapper builds from that.
                final Address1 address = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Address1>() {
                    @Override
                    public Address1 read(ResponseReader reader) {
                        return address1FieldMapper.map(reader);
                    }
                });
                // Area is read through the same callback pattern as address, with Area1.Mapper
                // building the object.
                final Area1 area = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Area1>() {
                    @Override
                    public Area1 read(ResponseReader reader) {
                        return area1FieldMapper.map(reader);
                    }
                });
                // readInt returns an Integer, which is unboxed into the int local here.
                final int bathrooms = reader.readInt($responseFields[4]);
                final double bedrooms = reader.readDouble($responseFields[5]);
                // Each list element is read by a ListReader that itself calls readObject, so every
                // contact passes through Contact1.Mapper with its own nested reader.
                final List<Contact1> contacts = reader.readList($responseFields[6], new ResponseReader.ListReader<Contact1>() {
                    @Override
                    public Contact1 read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Contact1>() {
                            @Override
                            public Contact1 read(ResponseReader reader) {
                                return contact1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Kept as Integer, so a null from the optional field reaches the constructor
                // unchanged.
                final Integer half_baths = reader.readInt($responseFields[7]);
                // Optional object; the resulting Home_tour_3d1 local may be null, which the
                // constructor accepts.
                final Home_tour_3d1 home_tour_3d = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Home_tour_3d1>() {
                    @Override
                    public Home_tour_3d1 read(ResponseReader reader) {
                        return home_tour_3d1FieldMapper.map(reader);
                    }
                });
                // The list may come back null as a whole, which the constructor accepts for this
                // field.
                final List<Interesting_change1> interesting_changes = reader.readList($responseFields[9], new ResponseReader.ListReader<Interesting_change1>() {
                    @Override
                    public Interesting_change1 read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Interesting_change1>() {
                            @Override
                            public Interesting_change1 read(ResponseReader reader) {
                                return interesting_change1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                final boolean is_featured = reader.readBoolean($responseFields[10]);
                final String large_image_uri = reader.readString($responseFields[11]);
                final int listed_price = reader.readInt($responseFields[12]);
                // Each open house is read through Open_house1.Mapper; the include_inactive
                // argument from the table belongs to this field.
                final List<Open_house1> open_houses = reader.readList($responseFields[13], new ResponseReader.ListReader<Open_house1>() {
                    @Override
                    public Open_house1 read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Open_house1>() {
                            @Override
                            public Open_house1 read(ResponseReader reader) {
                                return open_house1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                final Integer size_sqft = reader.readInt($responseFields[14]);
                // Declared without an initializer so it can be set from the conditional on the
                // next line but one.
                final ListingStatus status;
                String value = reader.readString($responseFields[15]);
                // A null raw string stays null instead of being passed to safeValueOf. The
                // constructor then rejects that null, so a response without status fails to build
                // an AsRental.
                status = value != null ? ListingStatus.safeValueOf(value) : null;
                final String title_with_unit = reader.readString($responseFields[16]);
                final String unit_type_label = reader.readString($responseFields[17]);
                final String url = reader.readString($responseFields[18]);
                // Video links are read like the other object lists, each one through
                // Video_link1.Mapper.
                final List<Video_link1> video_links = reader.readList($responseFields[19], new ResponseReader.ListReader<Video_link1>() {
                    @Override
                    public Video_link1 read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Video_link1>() {
                            @Override
                            public Video_link1 read(ResponseReader reader) {
                                return video_link1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Read last, at index 20; the plain listing path never reads this entry.
                final boolean is_no_fee = reader.readBoolean($responseFields[20]);
                // Arguments follow the constructor's parameter order, which differs from nothing
                // in the table except that it must list all 21 values in the same sequence.
                return new AsRental(__typename, id, address, area, bathrooms, bedrooms, contacts, half_baths, home_tour_3d, interesting_changes, is_featured, large_image_uri, listed_price, open_houses, size_sqft, status, title_with_unit, unit_type_label, url, video_links, is_no_fee);
            }
        }
    }

    /**
     * Fallback result for objects that do not satisfy the Rental condition. It is the same as
     * AsRental without is_no_fee, and it uses the classes ending in 2 for nested objects.
     */
    class AsListing implements RecommendedListingFragment {
        /**
         * Built once in the static block below and addressed only by index in map() and marshal().
         */
        final static ResponseField[] $responseFields;

        static {
            // Twenty slots, with indices 0 to 19 matching AsRental's table exactly; there is no
            // is_no_fee entry.
            ResponseField[] fields = new ResponseField[20];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // ID custom type entry; the mapper and marshaller cast it to
            // ResponseField.CustomTypeField.
            fields[1] = ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList());
            fields[2] = ResponseField.forObject("address", "address", null, false, Collections.emptyList());
            fields[3] = ResponseField.forObject("area", "area", null, false, Collections.emptyList());
            fields[4] = ResponseField.forInt("bathrooms", "bathrooms", null, false, Collections.emptyList());
            fields[5] = ResponseField.forDouble("bedrooms", "bedrooms", null, false, Collections.emptyList());
            fields[6] = ResponseField.forList("contacts", "contacts", null, false, Collections.emptyList());
            // Optional int; together with indices 8, 9 and 14 these are the only fields allowed to
            // be null.
            fields[7] = ResponseField.forInt("half_baths", "half_baths", null, true, Collections.emptyList());
            fields[8] = ResponseField.forObject("home_tour_3d", "home_tour_3d", null, true, Collections.emptyList());
            fields[9] = ResponseField.forList("interesting_changes", "interesting_changes", null, true, Collections.emptyList());
            fields[10] = ResponseField.forBoolean("is_featured", "is_featured", null, false, Collections.emptyList());
            // Outer argument map for large_image_uri; it receives the inner map under "input".
            UnmodifiableMapBuilder<String, Object> largeImageArgs = new UnmodifiableMapBuilder<String, Object>(1);
            UnmodifiableMapBuilder<String, Object> inputArgs = new UnmodifiableMapBuilder<String, Object>(1);
            // Same fallback_type entry as in AsRental, so both result types describe the field
            // with identical arguments.
            inputArgs.put("fallback_type", "map");
            largeImageArgs.put("input", inputArgs.build());
            // Attaches {input: {fallback_type: "map"}} to the field, mirroring the fragment text.
            fields[11] = ResponseField.forString("large_image_uri", "large_image_uri", largeImageArgs.build(), false, Collections.emptyList());
            fields[12] = ResponseField.forInt("listed_price", "listed_price", null, false, Collections.emptyList());
            UnmodifiableMapBuilder<String, Object> openHousesArgs = new UnmodifiableMapBuilder<String, Object>(1);
            // Mirrors include_inactive: false in FRAGMENT_DEFINITION.
            openHousesArgs.put("include_inactive", Boolean.FALSE);
            fields[13] = ResponseField.forList("open_houses", "open_houses", openHousesArgs.build(), false, Collections.emptyList());
            fields[14] = ResponseField.forInt("size_sqft", "size_sqft", null, true, Collections.emptyList());
            // Raw status string; map() converts it to ListingStatus.
            fields[15] = ResponseField.forString("status", "status", null, false, Collections.emptyList());
            fields[16] = ResponseField.forString("title_with_unit", "title_with_unit", null, false, Collections.emptyList());
            fields[17] = ResponseField.forString("unit_type_label", "unit_type_label", null, false, Collections.emptyList());
            fields[18] = ResponseField.forString("url", "url", null, false, Collections.emptyList());
            fields[19] = ResponseField.forList("video_links", "video_links", null, false, Collections.emptyList());
            // Assigned only after the array is fully populated.
            $responseFields = fields;
        }

        /**
         * Not annotated but checked non-null by the constructor.
         */
        final String __typename;

        final String id;

        /**
         * Narrower than the interface's Address, so AsListing callers get Address2 directly.
         */
        final @NotNull Address2 address;

        final @NotNull Area2 area;

        final int bathrooms;

        final double bedrooms;

        /**
         * Stored by reference; the constructor does not copy the list.
         */
        final @NotNull List<Contact2> contacts;

        final @Nullable Integer half_baths;

        final @Nullable Home_tour_3d2 home_tour_3d;

        /**
         * May be null, per the optional flag at index 9.
         */
        final @Nullable List<Interesting_change2> interesting_changes;

        final boolean is_featured;

        final @NotNull String large_image_uri;

        final int listed_price;

        final @NotNull List<Open_house2> open_houses;

        final @Nullable Integer size_sqft;

        final @NotNull ListingStatus status;

        final @NotNull String title_with_unit;

        final @NotNull String unit_type_label;

        final @NotNull String url;

        final @NotNull List<Video_link2> video_links;

        /**
         * Cached toString; null until first use.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * A separate flag is needed because 0 can be a legitimate hash value.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * Same checks as AsRental's constructor minus is_no_fee: required references throw through
         * Utils.checkNotNull, and nullable and primitive fields are stored as passed.
         */
        public AsListing(@NotNull String __typename, @NotNull String id, @NotNull Address2 address, @NotNull Area2 area, int bathrooms, double bedrooms, @NotNull List<Contact2> contacts, @Nullable Integer half_baths, @Nullable Home_tour_3d2 home_tour_3d, @Nullable List<Interesting_change2> interesting_changes, boolean is_featured, @NotNull String large_image_uri, int listed_price, @NotNull List<Open_house2> open_houses, @Nullable Integer size_sqft, @NotNull ListingStatus status, @NotNull String title_with_unit, @NotNull String unit_type_label, @NotNull String url, @NotNull List<Video_link2> video_links) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.address = Utils.checkNotNull(address, "address == null");
            this.area = Utils.checkNotNull(area, "area == null");
            this.bathrooms = bathrooms;
            this.bedrooms = bedrooms;
            this.contacts = Utils.checkNotNull(contacts, "contacts == null");
            // No check, so a missing half_baths stays null.
            this.half_baths = half_baths;
            this.home_tour_3d = home_tour_3d;
            this.interesting_changes = interesting_changes;
            this.is_featured = is_featured;
            this.large_image_uri = Utils.checkNotNull(large_image_uri, "large_image_uri == null");
            this.listed_price = listed_price;
            this.open_houses = Utils.checkNotNull(open_houses, "open_houses == null");
            this.size_sqft = size_sqft;
            this.status = Utils.checkNotNull(status, "status == null");
            this.title_with_unit = Utils.checkNotNull(title_with_unit, "title_with_unit == null");
            this.unit_type_label = Utils.checkNotNull(unit_type_label, "unit_type_label == null");
            this.url = Utils.checkNotNull(url, "url == null");
            this.video_links = Utils.checkNotNull(video_links, "video_links == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String id() {
            return this.id;
        }

        /**
         * Covariant return of the concrete Address2.
         */
        public @NotNull Address2 address() {
            return this.address;
        }

        public @NotNull Area2 area() {
            return this.area;
        }

        public int bathrooms() {
            return this.bathrooms;
        }

        public double bedrooms() {
            return this.bedrooms;
        }

        public @NotNull List<Contact2> contacts() {
            return this.contacts;
        }

        public @Nullable Integer half_baths() {
            return this.half_baths;
        }

        public @Nullable Home_tour_3d2 home_tour_3d() {
            return this.home_tour_3d;
        }

        /**
         * May return null; callers must check before iterating.
         */
        public @Nullable List<Interesting_change2> interesting_changes() {
            return this.interesting_changes;
        }

        public boolean is_featured() {
            return this.is_featured;
        }

        public @NotNull String large_image_uri() {
            return this.large_image_uri;
        }

        public int listed_price() {
            return this.listed_price;
        }

        public @NotNull List<Open_house2> open_houses() {
            return this.open_houses;
        }

        public @Nullable Integer size_sqft() {
            return this.size_sqft;
        }

        public @NotNull ListingStatus status() {
            return this.status;
        }

        public @NotNull String title_with_unit() {
            return this.title_with_unit;
        }

        public @NotNull String unit_type_label() {
            return this.unit_type_label;
        }

        public @NotNull String url() {
            return this.url;
        }

        public @NotNull List<Video_link2> video_links() {
            return this.video_links;
        }

        /**
         * Each call returns a new marshaller that writes the 20 fields in table order; it ends
         * after video_links, with nothing written for is_no_fee.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The cast is valid because index 1 was created by forCustomType with
                    // CustomType.ID.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeObject($responseFields[2], address.marshaller());
                    writer.writeObject($responseFields[3], area.marshaller());
                    writer.writeInt($responseFields[4], bathrooms);
                    writer.writeDouble($responseFields[5], bedrooms);
                    // The raw List handed back by writeList is cast to List<Contact2> before each
                    // element's marshaller is written.
                    writer.writeList($responseFields[6], contacts, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Contact2 item : (List<Contact2>)items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeInt($responseFields[7], half_baths);
                    // The guard avoids calling marshaller() on a null tour and writes a null
                    // object instead.
                    writer.writeObject($responseFields[8], home_tour_3d != null ? home_tour_3d.marshaller() : null);
                    // interesting_changes may be null here and is passed to writeList unchanged.
                    writer.writeList($responseFields[9], interesting_changes, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Interesting_change2 item : (List<Interesting_change2>)items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeBoolean($responseFields[10], is_featured);
                    writer.writeString($responseFields[11], large_image_uri);
                    writer.writeInt($responseFields[12], listed_price);
                    writer.writeList($responseFields[13], open_houses, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Open_house2 item : (List<Open_house2>)items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeInt($responseFields[14], size_sqft);
                    // rawValue() reverses the safeValueOf conversion done in map().
                    writer.writeString($responseFields[15], status.rawValue());
                    writer.writeString($responseFields[16], title_with_unit);
                    writer.writeString($responseFields[17], unit_type_label);
                    writer.writeString($responseFields[18], url);
                    writer.writeList($responseFields[19], video_links, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Video_link2 item : (List<Video_link2>)items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Builds the text once and reuses it. Concurrent first calls may each build it, with equal
         * results because the fields are final.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsListing{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "address=" + address + ", "
                        + "area=" + area + ", "
                        + "bathrooms=" + bathrooms + ", "
                        + "bedrooms=" + bedrooms + ", "
                        + "contacts=" + contacts + ", "
                        + "half_baths=" + half_baths + ", "
                        + "home_tour_3d=" + home_tour_3d + ", "
                        + "interesting_changes=" + interesting_changes + ", "
                        + "is_featured=" + is_featured + ", "
                        + "large_image_uri=" + large_image_uri + ", "
                        + "listed_price=" + listed_price + ", "
                        + "open_houses=" + open_houses + ", "
                        + "size_sqft=" + size_sqft + ", "
                        + "status=" + status + ", "
                        + "title_with_unit=" + title_with_unit + ", "
                        + "unit_type_label=" + unit_type_label + ", "
                        + "url=" + url + ", "
                        + "video_links=" + video_links
                        + "}";
            }
            return $toString;
        }

        /**
         * Only another AsListing can be equal; an AsRental never is, even if every shared field
         * matches.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsListing) {
                AsListing that = (AsListing) o;
                // bedrooms is compared by its bit pattern, so NaN equals NaN and 0.0 is not equal
                // to -0.0. Nullable fields treat null against null as equal.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.address.equals(that.address)
                        && this.area.equals(that.area)
                        && this.bathrooms == that.bathrooms
                        && Double.doubleToLongBits(this.bedrooms) == Double.doubleToLongBits(that.bedrooms)
                        && this.contacts.equals(that.contacts)
                        && (this.half_baths == null ? that.half_baths == null : this.half_baths.equals(that.half_baths))
                        && (this.home_tour_3d == null ? that.home_tour_3d == null : this.home_tour_3d.equals(that.home_tour_3d))
                        && (this.interesting_changes == null ? that.interesting_changes == null : this.interesting_changes.equals(that.interesting_changes))
                        && this.is_featured == that.is_featured
                        && this.large_image_uri.equals(that.large_image_uri)
                        && this.listed_price == that.listed_price
                        && this.open_houses.equals(that.open_houses)
                        && (this.size_sqft == null ? that.size_sqft == null : this.size_sqft.equals(that.size_sqft))
                        && this.status.equals(that.status)
                        && this.title_with_unit.equals(that.title_with_unit)
                        && this.unit_type_label.equals(that.unit_type_label)
                        && this.url.equals(that.url)
                        && this.video_links.equals(that.video_links);
            }
            return false;
        }

        /**
         * Same multiply-by-1000003-then-XOR scheme as AsRental, over 20 fields. The result is
         * cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // For example, after the first multiply h is 1000003; XORing a __typename hash of
                // 5 gives 1000006, and the next multiply is applied to that.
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
                // Hashes through Double so the result agrees with the doubleToLongBits comparison
                // in equals.
                h ^= Double.valueOf(bedrooms).hashCode();
                h *= 1000003;
                h ^= contacts.hashCode();
                h *= 1000003;
                // A null optional field contributes 0, keeping the hash equal for objects that
                // equals treats as equal.
                h ^= (half_baths == null) ? 0 : half_baths.hashCode();
                h *= 1000003;
                h ^= (home_tour_3d == null) ? 0 : home_tour_3d.hashCode();
                h *= 1000003;
                h ^= (interesting_changes == null) ? 0 : interesting_changes.hashCode();
                h *= 1000003;
                // Contributes 1231 for true or 1237 for false.
                h ^= Boolean.valueOf(is_featured).hashCode();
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
                h ^= title_with_unit.hashCode();
                h *= 1000003;
                h ^= unit_type_label.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                h *= 1000003;
                h ^= video_links.hashCode();
                // Stored before the flag, so a reader that sees the volatile flag set also sees
                // this value.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads one non-Rental listing. Its nested mappers are created once per instance and
         * reused across elements.
         */
        public static final class Mapper implements ResponseFieldMapper<AsListing> {
            final Address2.Mapper address2FieldMapper = new Address2.Mapper();

            final Area2.Mapper area2FieldMapper = new Area2.Mapper();

            final Contact2.Mapper contact2FieldMapper = new Contact2.Mapper();

            final Home_tour_3d2.Mapper home_tour_3d2FieldMapper = new Home_tour_3d2.Mapper();

            final Interesting_change2.Mapper interesting_change2FieldMapper = new Interesting_change2.Mapper();

            final Open_house2.Mapper open_house2FieldMapper = new Open_house2.Mapper();

            final Video_link2.Mapper video_link2FieldMapper = new Video_link2.Mapper();

            /**
             * Reads fields 0 to 19 in table order and passes them to the constructor, which throws
             * if a required value is null.
             */
            @Override
            public AsListing map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The ID custom type is read through the cast entry and kept as a String.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                // The nested reader passed to this callback is positioned on the address object,
                // and Address2.Mapper builds from it.
                final Address2 address = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Address2>() {
                    @Override
                    public Address2 read(ResponseReader reader) {
                        return address2FieldMapper.map(reader);
                    }
                });
                final Area2 area = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Area2>() {
                    @Override
                    public Area2 read(ResponseReader reader) {
                        return area2FieldMapper.map(reader);
                    }
                });
                // The Integer from readInt is unboxed into the int local.
                final int bathrooms = reader.readInt($responseFields[4]);
                final double bedrooms = reader.readDouble($responseFields[5]);
                // Each element goes through readObject and Contact2.Mapper, so every contact's
                // license is read as a License2.
                final List<Contact2> contacts = reader.readList($responseFields[6], new ResponseReader.ListReader<Contact2>() {
                    @Override
                    public Contact2 read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Contact2>() {
                            @Override
                            public Contact2 read(ResponseReader reader) {
                                return contact2FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Stays boxed so a null optional value reaches the constructor.
                final Integer half_baths = reader.readInt($responseFields[7]);
                final Home_tour_3d2 home_tour_3d = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Home_tour_3d2>() {
                    @Override
                    public Home_tour_3d2 read(ResponseReader reader) {
                        return home_tour_3d2FieldMapper.map(reader);
                    }
                });
                // The list may be null as a whole; elements are built by
                // Interesting_change2.Mapper.
                final List<Interesting_change2> interesting_changes = reader.readList($responseFields[9], new ResponseReader.ListReader<Interesting_change2>() {
                    @Override
                    public Interesting_change2 read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Interesting_change2>() {
                            @Override
                            public Interesting_change2 read(ResponseReader reader) {
                                return interesting_change2FieldMapper.map(reader);
                            }
                        });
                    }
                });
                final boolean is_featured = reader.readBoolean($responseFields[10]);
                final String large_image_uri = reader.readString($responseFields[11]);
                final int listed_price = reader.readInt($responseFields[12]);
                // Elements are built by Open_house2.Mapper.
                final List<Open_house2> open_houses = reader.readList($responseFields[13], new ResponseReader.ListReader<Open_house2>() {
                    @Override
                    public Open_house2 read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Open_house2>() {
                            @Override
                            public Open_house2 read(ResponseReader reader) {
                                return open_house2FieldMapper.map(reader);
                            }
                        });
                    }
                });
                final Integer size_sqft = reader.readInt($responseFields[14]);
                final ListingStatus status;
                String value = reader.readString($responseFields[15]);
                // A null raw string is not passed to safeValueOf; the resulting null status makes
                // the constructor throw.
                status = value != null ? ListingStatus.safeValueOf(value) : null;
                final String title_with_unit = reader.readString($responseFields[16]);
                final String unit_type_label = reader.readString($responseFields[17]);
                final String url = reader.readString($responseFields[18]);
                // The last field read; unlike AsRental's mapper, nothing follows for is_no_fee.
                final List<Video_link2> video_links = reader.readList($responseFields[19], new ResponseReader.ListReader<Video_link2>() {
                    @Override
                    public Video_link2 read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Video_link2>() {
                            @Override
                            public Video_link2 read(ResponseReader reader) {
                                return video_link2FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Passes all 20 values in constructor order.
                return new AsListing(__typename, id, address, area, bathrooms, bedrooms, contacts, half_baths, home_tour_3d, interesting_changes, is_featured, large_image_uri, listed_price, open_houses, size_sqft, status, title_with_unit, unit_type_label, url, video_links);
            }
        }
    }

    /**
     * Address object built by AsRental's mapper. Its table, mapper and marshaller all use the
     * order __typename, city, street, unit.
     */
    class Address1 implements Address {
        /**
         * Only unit is marked optional (the true flag); the other three must be present.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("city", "city", null, false, Collections.emptyList()), ResponseField.forString("street", "street", null, false, Collections.emptyList()), ResponseField.forString("unit", "unit", null, true, Collections.emptyList())};

        /**
         * Not annotated but checked non-null in the constructor.
         */
        final String __typename;

        final String city;

        final String street;

        final @Nullable String unit;

        /**
         * Cached toString, null until first use.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Flag separate from $hashCode because a computed hash may be 0.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * city and street go through checkNotNull and throw when null; unit is stored as is.
         */
        public Address1(@NotNull String __typename, @NotNull String city, @NotNull String street, @Nullable String unit) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.city = Utils.checkNotNull(city, "city == null");
            this.street = Utils.checkNotNull(street, "street == null");
            this.unit = unit;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String city() {
            return this.city;
        }

        public @NotNull String street() {
            return this.street;
        }

        public @Nullable String unit() {
            return this.unit;
        }

        /**
         * Writes the four strings in table order; a null unit is written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], city);
                    writer.writeString($responseFields[2], street);
                    writer.writeString($responseFields[3], unit);
                }
            };
        }

        /**
         * Produces text such as Address1{__typename=T, city=C, street=S, unit=null} once, then
         * returns the cached copy.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Address1{"
                        + "__typename=" + __typename + ", "
                        + "city=" + city + ", "
                        + "street=" + street + ", "
                        + "unit=" + unit
                        + "}";
            }
            return $toString;
        }

        /**
         * Only another Address1 can be equal; an Address2 with the same strings is not, because of
         * the instanceof check.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Address1) {
                Address1 that = (Address1) o;
                // unit is compared null-safely; the other fields are known non-null from the
                // constructor.
                return this.__typename.equals(that.__typename)
                        && this.city.equals(that.city)
                        && this.street.equals(that.street)
                        && (this.unit == null ? that.unit == null : this.unit.equals(that.unit));
            }
            return false;
        }

        /**
         * Hash over the four fields in declaration order, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // After __typename, for instance, h is 1000003 XOR that string's hash; each
                // further field multiplies by 1000003 before XORing.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= city.hashCode();
                h *= 1000003;
                h ^= street.hashCode();
                h *= 1000003;
                // An absent unit contributes 0.
                h ^= (unit == null) ? 0 : unit.hashCode();
                // Stored before the volatile flag is set, so any thread that sees the flag also
                // sees the value.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless reader that builds an Address1 from one nested object.
         */
        public static final class Mapper implements ResponseFieldMapper<Address1> {
            @Override
            public Address1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String city = reader.readString($responseFields[1]);
                final String street = reader.readString($responseFields[2]);
                final String unit = reader.readString($responseFields[3]);
                // A null city or street read from the response makes this constructor throw.
                return new Address1(__typename, city, street, unit);
            }
        }
    }

    /**
     * Area object built by AsRental's mapper; id is carried as the ID custom type.
     */
    class Area1 implements Area {
        /**
         * All three fields are required, with id declared through forCustomType.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList())};

        /**
         * Checked non-null in the constructor though not annotated.
         */
        final String __typename;

        final String id;

        final @NotNull String name;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate memo flag because 0 is a valid hash.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * All three arguments are required and checked.
         */
        public Area1(@NotNull String __typename, @NotNull String id, @NotNull String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String id() {
            return this.id;
        }

        public @NotNull String name() {
            return this.name;
        }

        /**
         * Writes id with writeCustom, matching how the mapper reads it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The cast is valid because index 1 is the forCustomType entry.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                }
            };
        }

        /**
         * Built once, in the form Area1{__typename=..., id=..., name=...}.
         */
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

        /**
         * Only another Area1 can be equal; all three fields must match.
         */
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

        /**
         * Three-field multiply-and-XOR hash, cached after the first call.
         */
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
                // Written before the flag so a reader that sees the flag sees the hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless reader producing Area1.
         */
        public static final class Mapper implements ResponseFieldMapper<Area1> {
            @Override
            public Area1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The ID custom type is read through the cast entry and assigned as a String.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                return new Area1(__typename, id, name);
            }
        }
    }

    /**
     * 3D tour object built by AsRental's mapper; only url is carried besides __typename.
     */
    class Home_tour_3d1 implements Home_tour_3d {
        /**
         * Both fields are required.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList())};

        /**
         * Checked non-null in the constructor.
         */
        final String __typename;

        final @NotNull String url;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate flag because 0 is a valid hash.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * A null url is rejected here, so a tour object always has a url.
         */
        public Home_tour_3d1(@NotNull String __typename, @NotNull String url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String url() {
            return this.url;
        }

        /**
         * Writes __typename then url, in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], url);
                }
            };
        }

        /**
         * Caches text of the form Home_tour_3d1{__typename=..., url=...}.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Home_tour_3d1{"
                        + "__typename=" + __typename + ", "
                        + "url=" + url
                        + "}";
            }
            return $toString;
        }

        /**
         * Only another Home_tour_3d1 can be equal; both strings must match.
         */
        @Override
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

        /**
         * For two fields this reduces to ((1000003 ^ typenameHash) * 1000003) ^ urlHash, wrapped
         * to int.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                // Hash stored before the volatile flag.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless reader producing Home_tour_3d1.
         */
        public static final class Mapper implements ResponseFieldMapper<Home_tour_3d1> {
            @Override
            public Home_tour_3d1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String url = reader.readString($responseFields[1]);
                // Throws if either string read from the response is null.
                return new Home_tour_3d1(__typename, url);
            }
        }
    }

    /**
     * Change record built by AsRental's mapper, with a TIME custom type for when.
     */
    class Interesting_change1 implements Interesting_change {
        /**
         * All four fields are required; index 3 uses CustomType.TIME.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forString("value", "value", null, false, Collections.emptyList()), ResponseField.forCustomType("when", "when", null, false, CustomType.TIME, Collections.emptyList())};

        /**
         * Checked non-null in the constructor.
         */
        final String __typename;

        final @NotNull String type;

        final @NotNull String value;

        /**
         * The Date object is stored by reference from the mapper, not copied.
         */
        final @NotNull Date when;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate memo flag because 0 is a valid hash.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * Every argument is required; any null throws with a message naming the field.
         */
        public Interesting_change1(@NotNull String __typename, @NotNull String type, @NotNull String value, @NotNull Date when) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.value = Utils.checkNotNull(value, "value == null");
            this.when = Utils.checkNotNull(when, "when == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String type() {
            return this.type;
        }

        public @NotNull String value() {
            return this.value;
        }

        public @NotNull Date when() {
            return this.when;
        }

        /**
         * Writes when through writeCustom so the TIME custom type governs its output form.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], type);
                    writer.writeString($responseFields[2], value);
                    // The cast matches the forCustomType entry at index 3.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], when);
                }
            };
        }

        /**
         * Text is built once; the Date part uses Date.toString.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Interesting_change1{"
                        + "__typename=" + __typename + ", "
                        + "type=" + type + ", "
                        + "value=" + value + ", "
                        + "when=" + when
                        + "}";
            }
            return $toString;
        }

        /**
         * Only another Interesting_change1 can be equal; when is compared with Date.equals.
         */
        @Override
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

        /**
         * Four-field hash in declaration order, cached after the first call.
         */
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
                // Date.hashCode is based on the stored time value, consistent with Date.equals.
                h ^= when.hashCode();
                // Stored before the flag so concurrent readers see a complete value.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless reader producing Interesting_change1.
         */
        public static final class Mapper implements ResponseFieldMapper<Interesting_change1> {
            @Override
            public Interesting_change1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String type = reader.readString($responseFields[1]);
                final String value = reader.readString($responseFields[2]);
                // readCustomType with the TIME entry yields the value assigned here as a Date.
                final Date when = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                // A null in any field read from the response makes construction throw.
                return new Interesting_change1(__typename, type, value, when);
            }
        }
    }

    /**
     * Open house built by AsRental's mapper: an ID, two TIME values and a flag.
     */
    class Open_house1 implements Open_house {
        /**
         * Three of the five entries are custom types (ID, TIME, TIME); all five are required.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("ends_at", "ends_at", null, false, CustomType.TIME, Collections.emptyList()), ResponseField.forBoolean("is_by_appointment_only", "is_by_appointment_only", null, false, Collections.emptyList()), ResponseField.forCustomType("starts_at", "starts_at", null, false, CustomType.TIME, Collections.emptyList())};

        /**
         * Checked non-null in the constructor.
         */
        final String __typename;

        final String id;

        final @NotNull Date ends_at;

        final boolean is_by_appointment_only;

        /**
         * Stored by reference as read; the constructor does not copy it.
         */
        final @NotNull Date starts_at;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate memo flag because 0 is a valid hash.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * The two Dates and id are required; the boolean needs no check.
         */
        public Open_house1(@NotNull String __typename, @NotNull String id, @NotNull Date ends_at, boolean is_by_appointment_only, @NotNull Date starts_at) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.ends_at = Utils.checkNotNull(ends_at, "ends_at == null");
            this.is_by_appointment_only = is_by_appointment_only;
            this.starts_at = Utils.checkNotNull(starts_at, "starts_at == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String id() {
            return this.id;
        }

        public @NotNull Date ends_at() {
            return this.ends_at;
        }

        public boolean is_by_appointment_only() {
            return this.is_by_appointment_only;
        }

        public @NotNull Date starts_at() {
            return this.starts_at;
        }

        /**
         * Writes three custom-typed values with writeCustom and the flag with writeBoolean, in
         * table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Each writeCustom call casts its entry, valid because indices 1, 2 and 4 came
                    // from forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], ends_at);
                    writer.writeBoolean($responseFields[3], is_by_appointment_only);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], starts_at);
                }
            };
        }

        /**
         * Cached text built on first use.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Open_house1{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "ends_at=" + ends_at + ", "
                        + "is_by_appointment_only=" + is_by_appointment_only + ", "
                        + "starts_at=" + starts_at
                        + "}";
            }
            return $toString;
        }

        /**
         * Only another Open_house1 can be equal; both Dates are compared with Date.equals.
         */
        @Override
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
                        && this.starts_at.equals(that.starts_at);
            }
            return false;
        }

        /**
         * Five-field hash, cached after the first call.
         */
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
                // Contributes 1231 for true or 1237 for false.
                h ^= Boolean.valueOf(is_by_appointment_only).hashCode();
                h *= 1000003;
                h ^= starts_at.hashCode();
                // Value written before the volatile flag.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless reader producing Open_house1.
         */
        public static final class Mapper implements ResponseFieldMapper<Open_house1> {
            @Override
            public Open_house1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final Date ends_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                // A Boolean from readBoolean is unboxed into the primitive local.
                final boolean is_by_appointment_only = reader.readBoolean($responseFields[3]);
                final Date starts_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                // Any null among the required references makes construction throw.
                return new Open_house1(__typename, id, ends_at, is_by_appointment_only, starts_at);
            }
        }
    }

    /**
     * Video entry built by AsRental's mapper.
     */
    class Video_link1 implements Video_link {
        /**
         * Both entries are required strings.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList())};

        /**
         * Checked non-null in the constructor.
         */
        final String __typename;

        final @NotNull String url;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate flag because 0 is a valid hash.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null url, so every video entry has one.
         */
        public Video_link1(@NotNull String __typename, @NotNull String url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String url() {
            return this.url;
        }

        /**
         * Writes __typename then url.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], url);
                }
            };
        }

        /**
         * Caches text of the form Video_link1{__typename=..., url=...}.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Video_link1{"
                        + "__typename=" + __typename + ", "
                        + "url=" + url
                        + "}";
            }
            return $toString;
        }

        /**
         * Only another Video_link1 can be equal; a Video_link2 with the same url is not.
         */
        @Override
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

        /**
         * Two-field hash: ((1000003 ^ typenameHash) * 1000003) ^ urlHash, wrapped to int.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                // Stored before the flag is set.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless reader producing Video_link1.
         */
        public static final class Mapper implements ResponseFieldMapper<Video_link1> {
            @Override
            public Video_link1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String url = reader.readString($responseFields[1]);
                // A null url read from the response makes this throw.
                return new Video_link1(__typename, url);
            }
        }
    }

    /**
     * Address built by AsListing's mapper; same shape and field order as Address1, but a distinct
     * type.
     */
    class Address2 implements Address {
        /**
         * Only unit is optional; the table order is __typename, city, street, unit.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("city", "city", null, false, Collections.emptyList()), ResponseField.forString("street", "street", null, false, Collections.emptyList()), ResponseField.forString("unit", "unit", null, true, Collections.emptyList())};

        /**
         * Checked non-null in the constructor.
         */
        final String __typename;

        final @NotNull String city;

        final @NotNull String street;

        final @Nullable String unit;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate memo flag because 0 is a valid hash.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * city and street must be non-null; unit may be null.
         */
        public Address2(@NotNull String __typename, @NotNull String city, @NotNull String street, @Nullable String unit) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.city = Utils.checkNotNull(city, "city == null");
            this.street = Utils.checkNotNull(street, "street == null");
            this.unit = unit;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String city() {
            return this.city;
        }

        public @NotNull String street() {
            return this.street;
        }

        public @Nullable String unit() {
            return this.unit;
        }

        /**
         * Writes the four strings in table order, with unit possibly null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], city);
                    writer.writeString($responseFields[2], street);
                    writer.writeString($responseFields[3], unit);
                }
            };
        }

        /**
         * Built once; the prefix "Address2" distinguishes it from Address1 output.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Address2{"
                        + "__typename=" + __typename + ", "
                        + "city=" + city + ", "
                        + "street=" + street + ", "
                        + "unit=" + unit
                        + "}";
            }
            return $toString;
        }

        /**
         * Only another Address2 can be equal; Address1 instances never are.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Address2) {
                Address2 that = (Address2) o;
                // unit is compared null-safely; the other fields are known non-null.
                return this.__typename.equals(that.__typename)
                        && this.city.equals(that.city)
                        && this.street.equals(that.street)
                        && (this.unit == null ? that.unit == null : this.unit.equals(that.unit));
            }
            return false;
        }

        /**
         * Four-field multiply-and-XOR hash, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= city.hashCode();
                h *= 1000003;
                h ^= street.hashCode();
                h *= 1000003;
                // A null unit contributes 0.
                h ^= (unit == null) ? 0 : unit.hashCode();
                // Hash stored before the volatile flag.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless reader producing Address2.
         */
        public static final class Mapper implements ResponseFieldMapper<Address2> {
            @Override
            public Address2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String city = reader.readString($responseFields[1]);
                final String street = reader.readString($responseFields[2]);
                final String unit = reader.readString($responseFields[3]);
                // Throws if city or street came back null.
                return new Address2(__typename, city, street, unit);
            }
        }
    }

    /**
     * Area built by AsListing's mapper.
     */
    class Area2 implements Area {
        /**
         * Three required fields, with id as the ID custom type.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList())};

        /**
         * Checked non-null in the constructor.
         */
        final String __typename;

        final String id;

        final @NotNull String name;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate flag because 0 is a valid hash.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * All three arguments are required and checked.
         */
        public Area2(@NotNull String __typename, @NotNull String id, @NotNull String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String id() {
            return this.id;
        }

        public @NotNull String name() {
            return this.name;
        }

        /**
         * The ID is written with writeCustom, matching readCustomType in the mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                }
            };
        }

        /**
         * Cached text built on first use.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Area2{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        /**
         * Only another Area2 can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Area2) {
                Area2 that = (Area2) o;
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.name.equals(that.name);
            }
            return false;
        }

        /**
         * Three-field hash, cached after the first call.
         */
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
                // Stored before the flag.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless reader producing Area2.
         */
        public static final class Mapper implements ResponseFieldMapper<Area2> {
            @Override
            public Area2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The cast matches the forCustomType entry at index 1.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                return new Area2(__typename, id, name);
            }
        }
    }

    /**
     * 3D tour built by AsListing's mapper.
     */
    class Home_tour_3d2 implements Home_tour_3d {
        /**
         * Both entries are required.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList())};

        /**
         * Checked non-null in the constructor.
         */
        final String __typename;

        final @NotNull String url;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate flag because 0 is a valid hash.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * A null url throws here.
         */
        public Home_tour_3d2(@NotNull String __typename, @NotNull String url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String url() {
            return this.url;
        }

        /**
         * Writes the two strings in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], url);
                }
            };
        }

        /**
         * Caches its text after the first call.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Home_tour_3d2{"
                        + "__typename=" + __typename + ", "
                        + "url=" + url
                        + "}";
            }
            return $toString;
        }

        /**
         * Only another Home_tour_3d2 can be equal.
         */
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

        /**
         * Two-field hash, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                // Written before the volatile flag.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless reader producing Home_tour_3d2.
         */
        public static final class Mapper implements ResponseFieldMapper<Home_tour_3d2> {
            @Override
            public Home_tour_3d2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String url = reader.readString($responseFields[1]);
                // Throws if either string is null.
                return new Home_tour_3d2(__typename, url);
            }
        }
    }

    /**
     * Change record built by AsListing's mapper.
     */
    class Interesting_change2 implements Interesting_change {
        /**
         * Four required entries; when uses CustomType.TIME.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forString("value", "value", null, false, Collections.emptyList()), ResponseField.forCustomType("when", "when", null, false, CustomType.TIME, Collections.emptyList())};

        /**
         * Checked non-null in the constructor.
         */
        final String __typename;

        final @NotNull String type;

        final @NotNull String value;

        /**
         * Stored by reference as read.
         */
        final @NotNull Date when;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate flag because 0 is a valid hash.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * All four arguments are required.
         */
        public Interesting_change2(@NotNull String __typename, @NotNull String type, @NotNull String value, @NotNull Date when) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.value = Utils.checkNotNull(value, "value == null");
            this.when = Utils.checkNotNull(when, "when == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String type() {
            return this.type;
        }

        public @NotNull String value() {
            return this.value;
        }

        public @NotNull Date when() {
            return this.when;
        }

        /**
         * when is written through writeCustom and the other three through writeString.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], type);
                    writer.writeString($responseFields[2], value);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], when);
                }
            };
        }

        /**
         * Built once, using Date.toString for when.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Interesting_change2{"
                        + "__typename=" + __typename + ", "
                        + "type=" + type + ", "
                        + "value=" + value + ", "
                        + "when=" + when
                        + "}";
            }
            return $toString;
        }

        /**
         * Only another Interesting_change2 can be equal.
         */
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

        /**
         * Four-field hash, cached after the first call.
         */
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
                // Written before the volatile flag.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless reader producing Interesting_change2.
         */
        public static final class Mapper implements ResponseFieldMapper<Interesting_change2> {
            @Override
            public Interesting_change2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String type = reader.readString($responseFields[1]);
                final String value = reader.readString($responseFields[2]);
                // The TIME custom value is assigned as a Date.
                final Date when = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                return new Interesting_change2(__typename, type, value, when);
            }
        }
    }

    /**
     * Open house built by AsListing's mapper.
     */
    class Open_house2 implements Open_house {
        /**
         * Five required entries; indices 1, 2 and 4 are custom types.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("ends_at", "ends_at", null, false, CustomType.TIME, Collections.emptyList()), ResponseField.forBoolean("is_by_appointment_only", "is_by_appointment_only", null, false, Collections.emptyList()), ResponseField.forCustomType("starts_at", "starts_at", null, false, CustomType.TIME, Collections.emptyList())};

        /**
         * Checked non-null in the constructor.
         */
        final String __typename;

        final String id;

        final @NotNull Date ends_at;

        final boolean is_by_appointment_only;

        final @NotNull Date starts_at;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate flag because 0 is a valid hash.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * id and both Dates are required; the flag is primitive.
         */
        public Open_house2(@NotNull String __typename, @NotNull String id, @NotNull Date ends_at, boolean is_by_appointment_only, @NotNull Date starts_at) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.ends_at = Utils.checkNotNull(ends_at, "ends_at == null");
            this.is_by_appointment_only = is_by_appointment_only;
            this.starts_at = Utils.checkNotNull(starts_at, "starts_at == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String id() {
            return this.id;
        }

        public @NotNull Date ends_at() {
            return this.ends_at;
        }

        public boolean is_by_appointment_only() {
            return this.is_by_appointment_only;
        }

        public @NotNull Date starts_at() {
            return this.starts_at;
        }

        /**
         * Writes the fields in table order, casting each custom-typed entry.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], ends_at);
                    writer.writeBoolean($responseFields[3], is_by_appointment_only);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], starts_at);
                }
            };
        }

        /**
         * Cached text built on first use.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Open_house2{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "ends_at=" + ends_at + ", "
                        + "is_by_appointment_only=" + is_by_appointment_only + ", "
                        + "starts_at=" + starts_at
                        + "}";
            }
            return $toString;
        }

        /**
         * Only another Open_house2 can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Open_house2) {
                Open_house2 that = (Open_house2) o;
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.ends_at.equals(that.ends_at)
                        && this.is_by_appointment_only == that.is_by_appointment_only
                        && this.starts_at.equals(that.starts_at);
            }
            return false;
        }

        /**
         * Five-field hash, cached after the first call.
         */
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
                // Contributes 1231 for true or 1237 for false.
                h ^= Boolean.valueOf(is_by_appointment_only).hashCode();
                h *= 1000003;
                h ^= starts_at.hashCode();
                // Stored before the flag.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless reader producing Open_house2.
         */
        public static final class Mapper implements ResponseFieldMapper<Open_house2> {
            @Override
            public Open_house2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final Date ends_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                // The Boolean read is unboxed into the primitive local.
                final boolean is_by_appointment_only = reader.readBoolean($responseFields[3]);
                final Date starts_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                // Throws if any required reference is null.
                return new Open_house2(__typename, id, ends_at, is_by_appointment_only, starts_at);
            }
        }
    }

    /**
     * Video entry built by AsListing's mapper.
     */
    class Video_link2 implements Video_link {
        /**
         * Both entries are required strings.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList())};

        /**
         * Checked non-null in the constructor.
         */
        final String __typename;

        final @NotNull String url;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate flag because 0 is a valid hash.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null url.
         */
        public Video_link2(@NotNull String __typename, @NotNull String url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String url() {
            return this.url;
        }

        /**
         * Writes __typename then url.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], url);
                }
            };
        }

        /**
         * Caches its text after the first call.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Video_link2{"
                        + "__typename=" + __typename + ", "
                        + "url=" + url
                        + "}";
            }
            return $toString;
        }

        /**
         * Only another Video_link2 can be equal.
         */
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

        /**
         * Two-field hash, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                // Stored before the volatile flag.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless reader producing Video_link2.
         */
        public static final class Mapper implements ResponseFieldMapper<Video_link2> {
            @Override
            public Video_link2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String url = reader.readString($responseFields[1]);
                // Throws if either string is null.
                return new Video_link2(__typename, url);
            }
        }
    }

    /**
     * Contact built by AsRental's mapper; its optional license is a License1.
     */
    class Contact1 implements Contact {
        /**
         * business_name is required; full_business_address and license are optional (true flag).
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("business_name", "business_name", null, false, Collections.emptyList()), ResponseField.forString("full_business_address", "full_business_address", null, true, Collections.emptyList()), ResponseField.forObject("license", "license", null, true, Collections.emptyList())};

        /**
         * Checked non-null in the constructor.
         */
        final String __typename;

        final @NotNull String business_name;

        final @Nullable String full_business_address;

        /**
         * Null when the contact has no license.
         */
        final @Nullable License1 license;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate flag because 0 is a valid hash.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and business_name are checked; the address string and license may be
         * null.
         */
        public Contact1(@NotNull String __typename, @NotNull String business_name, @Nullable String full_business_address, @Nullable License1 license) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.business_name = Utils.checkNotNull(business_name, "business_name == null");
            this.full_business_address = full_business_address;
            this.license = license;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String business_name() {
            return this.business_name;
        }

        public @Nullable String full_business_address() {
            return this.full_business_address;
        }

        public @Nullable License1 license() {
            return this.license;
        }

        /**
         * Writes the two required strings, the nullable address and then the license object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], business_name);
                    writer.writeString($responseFields[2], full_business_address);
                    // Avoids calling marshaller() on an absent license by writing a null object.
                    writer.writeObject($responseFields[3], license != null ? license.marshaller() : null);
                }
            };
        }

        /**
         * Built once; a null license or address shows as "null" in the text.
         */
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

        /**
         * Only another Contact1 can be equal; license equality goes through License1.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Contact1) {
                Contact1 that = (Contact1) o;
                // Both nullable fields are compared null-safely, so two contacts without a license
                // can still be equal.
                return this.__typename.equals(that.__typename)
                        && this.business_name.equals(that.business_name)
                        && (this.full_business_address == null ? that.full_business_address == null : this.full_business_address.equals(that.full_business_address))
                        && (this.license == null ? that.license == null : this.license.equals(that.license));
            }
            return false;
        }

        /**
         * Four-field hash including the license's own cached hash, computed once.
         */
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
                // A missing license contributes 0.
                h ^= (license == null) ? 0 : license.hashCode();
                // Stored before the volatile flag.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads one contact; its License1 mapper is created once and reused for every contact in
         * the list.
         */
        public static final class Mapper implements ResponseFieldMapper<Contact1> {
            /**
             * Holds no per-call state, so sharing it across all contacts read by this mapper is
             * fine.
             */
            final License1.Mapper license1FieldMapper = new License1.Mapper();

            @Override
            public Contact1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String business_name = reader.readString($responseFields[1]);
                final String full_business_address = reader.readString($responseFields[2]);
                // Optional object; the callback builds a License1 only when a license object is
                // present, otherwise the local is null.
                final License1 license = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<License1>() {
                    @Override
                    public License1 read(ResponseReader reader) {
                        return license1FieldMapper.map(reader);
                    }
                });
                // Throws only if __typename or business_name is null.
                return new Contact1(__typename, business_name, full_business_address, license);
            }
        }
    }

    /**
     * Contact built by AsListing's mapper; its optional license is a License2.
     */
    class Contact2 implements Contact {
        /**
         * Same optional flags as Contact1: only full_business_address and license may be null.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("business_name", "business_name", null, false, Collections.emptyList()), ResponseField.forString("full_business_address", "full_business_address", null, true, Collections.emptyList()), ResponseField.forObject("license", "license", null, true, Collections.emptyList())};

        /**
         * Checked non-null in the constructor.
         */
        final String __typename;

        final @NotNull String business_name;

        final @Nullable String full_business_address;

        /**
         * Null when the contact has no license.
         */
        final @Nullable License2 license;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate flag because 0 is a valid hash.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * Checks __typename and business_name; the other two arguments may be null.
         */
        public Contact2(@NotNull String __typename, @NotNull String business_name, @Nullable String full_business_address, @Nullable License2 license) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.business_name = Utils.checkNotNull(business_name, "business_name == null");
            this.full_business_address = full_business_address;
            this.license = license;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String business_name() {
            return this.business_name;
        }

        public @Nullable String full_business_address() {
            return this.full_business_address;
        }

        public @Nullable License2 license() {
            return this.license;
        }

        /**
         * Writes the fields in table order, with a null-guarded license.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], business_name);
                    writer.writeString($responseFields[2], full_business_address);
                    // Writes a null object when there is no license rather than calling
                    // marshaller() on null.
                    writer.writeObject($responseFields[3], license != null ? license.marshaller() : null);
                }
            };
        }

        /**
         * Cached text built on first use.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Contact2{"
                        + "__typename=" + __typename + ", "
                        + "business_name=" + business_name + ", "
                        + "full_business_address=" + full_business_address + ", "
                        + "license=" + license
                        + "}";
            }
            return $toString;
        }

        /**
         * Only another Contact2 can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Contact2) {
                Contact2 that = (Contact2) o;
                // Nullable fields treat two nulls as equal.
                return this.__typename.equals(that.__typename)
                        && this.business_name.equals(that.business_name)
                        && (this.full_business_address == null ? that.full_business_address == null : this.full_business_address.equals(that.full_business_address))
                        && (this.license == null ? that.license == null : this.license.equals(that.license));
            }
            return false;
        }

        /**
         * Four-field hash, cached after the first call.
         */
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
                // A null license contributes 0.
                h ^= (license == null) ? 0 : license.hashCode();
                // Stored before the flag.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads one contact, reusing a single License2 mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Contact2> {
            final License2.Mapper license2FieldMapper = new License2.Mapper();

            @Override
            public Contact2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String business_name = reader.readString($responseFields[1]);
                final String full_business_address = reader.readString($responseFields[2]);
                // May yield null when the response has no license.
                final License2 license = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<License2>() {
                    @Override
                    public License2 read(ResponseReader reader) {
                        return license2FieldMapper.map(reader);
                    }
                });
                // Throws only if a required string is null.
                return new Contact2(__typename, business_name, full_business_address, license);
            }
        }
    }

    /**
     * License built under Contact1; six optional business fields and a required display_type.
     */
    class License1 implements License {
        /**
         * Entries 1 to 6 are optional (true flag); 0 and 7 are required.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("business_address_1", "business_address_1", null, true, Collections.emptyList()), ResponseField.forString("business_address_2", "business_address_2", null, true, Collections.emptyList()), ResponseField.forString("business_city", "business_city", null, true, Collections.emptyList()), ResponseField.forString("business_name", "business_name", null, true, Collections.emptyList()), ResponseField.forString("business_state", "business_state", null, true, Collections.emptyList()), ResponseField.forString("business_zip", "business_zip", null, true, Collections.emptyList()), ResponseField.forString("display_type", "display_type", null, false, Collections.emptyList())};

        /**
         * Checked non-null in the constructor.
         */
        final String __typename;

        final @Nullable String business_address_1;

        final @Nullable String business_address_2;

        final @Nullable String business_city;

        final @Nullable String business_name;

        final @Nullable String business_state;

        final @Nullable String business_zip;

        /**
         * The only required data field; it is checked in the constructor.
         */
        final @NotNull String display_type;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate flag because 0 is a valid hash.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * Checks only __typename and display_type; the six business fields are stored even when
         * null.
         */
        public License1(@NotNull String __typename, @Nullable String business_address_1, @Nullable String business_address_2, @Nullable String business_city, @Nullable String business_name, @Nullable String business_state, @Nullable String business_zip, @NotNull String display_type) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.business_address_1 = business_address_1;
            this.business_address_2 = business_address_2;
            this.business_city = business_city;
            this.business_name = business_name;
            this.business_state = business_state;
            this.business_zip = business_zip;
            this.display_type = Utils.checkNotNull(display_type, "display_type == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable String business_address_1() {
            return this.business_address_1;
        }

        public @Nullable String business_address_2() {
            return this.business_address_2;
        }

        public @Nullable String business_city() {
            return this.business_city;
        }

        public @Nullable String business_name() {
            return this.business_name;
        }

        public @Nullable String business_state() {
            return this.business_state;
        }

        public @Nullable String business_zip() {
            return this.business_zip;
        }

        public @NotNull String display_type() {
            return this.display_type;
        }

        /**
         * Writes all eight strings in table order; nulls are passed through for absent business
         * fields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], business_address_1);
                    writer.writeString($responseFields[2], business_address_2);
                    writer.writeString($responseFields[3], business_city);
                    writer.writeString($responseFields[4], business_name);
                    writer.writeString($responseFields[5], business_state);
                    writer.writeString($responseFields[6], business_zip);
                    writer.writeString($responseFields[7], display_type);
                }
            };
        }

        /**
         * Built once; absent fields appear as "null".
         */
        @Override
        public String toString() {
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

        /**
         * Only another License1 can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof License1) {
                License1 that = (License1) o;
                // Each optional field is compared null-safely, so two licenses missing the same
                // fields can be equal.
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

        /**
         * Eight-field hash, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // Each absent optional field contributes 0.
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
                // Stored before the volatile flag.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless reader producing License1.
         */
        public static final class Mapper implements ResponseFieldMapper<License1> {
            @Override
            public License1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String business_address_1 = reader.readString($responseFields[1]);
                final String business_address_2 = reader.readString($responseFields[2]);
                final String business_city = reader.readString($responseFields[3]);
                final String business_name = reader.readString($responseFields[4]);
                final String business_state = reader.readString($responseFields[5]);
                final String business_zip = reader.readString($responseFields[6]);
                final String display_type = reader.readString($responseFields[7]);
                // Throws only if __typename or display_type is null.
                return new License1(__typename, business_address_1, business_address_2, business_city, business_name, business_state, business_zip, display_type);
            }
        }
    }

    /**
     * License built under Contact2; same shape as License1 but a distinct type.
     */
    class License2 implements License {
        /**
         * Entries 1 to 6 are optional; __typename and display_type are required.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("business_address_1", "business_address_1", null, true, Collections.emptyList()), ResponseField.forString("business_address_2", "business_address_2", null, true, Collections.emptyList()), ResponseField.forString("business_city", "business_city", null, true, Collections.emptyList()), ResponseField.forString("business_name", "business_name", null, true, Collections.emptyList()), ResponseField.forString("business_state", "business_state", null, true, Collections.emptyList()), ResponseField.forString("business_zip", "business_zip", null, true, Collections.emptyList()), ResponseField.forString("display_type", "display_type", null, false, Collections.emptyList())};

        /**
         * Checked non-null in the constructor.
         */
        final String __typename;

        final @Nullable String business_address_1;

        final @Nullable String business_address_2;

        final @Nullable String business_city;

        final @Nullable String business_name;

        final @Nullable String business_state;

        final @Nullable String business_zip;

        /**
         * Required and checked in the constructor.
         */
        final @NotNull String display_type;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate flag because 0 is a valid hash.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and display_type are checked.
         */
        public License2(@NotNull String __typename, @Nullable String business_address_1, @Nullable String business_address_2, @Nullable String business_city, @Nullable String business_name, @Nullable String business_state, @Nullable String business_zip, @NotNull String display_type) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.business_address_1 = business_address_1;
            this.business_address_2 = business_address_2;
            this.business_city = business_city;
            this.business_name = business_name;
            this.business_state = business_state;
            this.business_zip = business_zip;
            this.display_type = Utils.checkNotNull(display_type, "display_type == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable String business_address_1() {
            return this.business_address_1;
        }

        public @Nullable String business_address_2() {
            return this.business_address_2;
        }

        public @Nullable String business_city() {
            return this.business_city;
        }

        public @Nullable String business_name() {
            return this.business_name;
        }

        public @Nullable String business_state() {
            return this.business_state;
        }

        public @Nullable String business_zip() {
            return this.business_zip;
        }

        public @NotNull String display_type() {
            return this.display_type;
        }

        /**
         * Writes the eight strings in table order, nulls included.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], business_address_1);
                    writer.writeString($responseFields[2], business_address_2);
                    writer.writeString($responseFields[3], business_city);
                    writer.writeString($responseFields[4], business_name);
                    writer.writeString($responseFields[5], business_state);
                    writer.writeString($responseFields[6], business_zip);
                    writer.writeString($responseFields[7], display_type);
                }
            };
        }

        /**
         * Cached text built on first use.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "License2{"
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

        /**
         * Only another License2 can be equal; a License1 with the same data is not.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof License2) {
                License2 that = (License2) o;
                // Optional fields compare null-safely.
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

        /**
         * Eight-field hash, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // A null optional field contributes 0.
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
                // Stored before the flag.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless reader producing License2.
         */
        public static final class Mapper implements ResponseFieldMapper<License2> {
            @Override
            public License2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String business_address_1 = reader.readString($responseFields[1]);
                final String business_address_2 = reader.readString($responseFields[2]);
                final String business_city = reader.readString($responseFields[3]);
                final String business_name = reader.readString($responseFields[4]);
                final String business_state = reader.readString($responseFields[5]);
                final String business_zip = reader.readString($responseFields[6]);
                final String display_type = reader.readString($responseFields[7]);
                // Throws only if __typename or display_type is null.
                return new License2(__typename, business_address_1, business_address_2, business_city, business_name, business_state, business_zip, display_type);
            }
        }
    }
}
