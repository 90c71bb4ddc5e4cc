/*
 * Converts the JSON response of the community details query to and from nested Kotlin result
 * objects, with one adapter object per result type. Reading starts at Data, which passes each key
 * to a child adapter wrapped in obj(), list() or nullable(), so control descends from Data to
 * Community_details and then to Amenities, Area, the building, listing, school and subway lists,
 * and the amenity lists. Writing walks the same tree and emits keys in a fixed order. Keys may
 * arrive in any order, so each adapter collects them into nullable locals and checks the required
 * ones with !! only when it builds the object. Types that carry a fragment read their __typename,
 * rewind the reader and let the fragment's adapter read the same object again, which is why their
 * lists are built with obj(true).
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.CommunityDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.CommunityDetailsAmenityFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySchoolFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySubwayFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.Time

/**
 * Groups the adapters so they can refer to each other by short name. Each nested object holds only
 * its RESPONSE_NAMES list, so every adapter is a stateless singleton that can be reused across
 * responses.
 */
public object CommunityDetailsQuery_ResponseAdapter {
  /**
   * Handles the two root fields. It reads keys from an object the caller has already opened and
   * writes keys into one the caller has opened; it never begins or ends that object itself.
   */
  public object Data : Adapter<CommunityDetailsQuery.Data> {
    /**
     * The position of each name is what selectName returns, so the when branches below must use
     * the same indices. Adding a key means adding it here and a branch with its index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("community_details", "community_contacts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityDetailsQuery.Data {
      // Locals start as null so a key that never appeared can be told apart once the loop ends.
      var community_details: CommunityDetailsQuery.Community_details? = null
      var community_contacts: List<CommunityDetailsQuery.Community_contact>? = null

      // Each pass consumes one key and its value, in whatever order the keys arrive. Keys not in
      // RESPONSE_NAMES are skipped. Any index outside the list, which selectName returns when the
      // object has no more keys, ends the loop. If a key appears twice, the later value overwrites
      // the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // community_details may be JSON null, and nullable() passes that through as null. obj()
          // opens and closes the nested object around the Community_details adapter.
          0 -> community_details = Community_details.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() reads the JSON array and calls Community_contact once per element; an empty
          // array gives an empty list.
          1 -> community_contacts = Community_contact.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws NullPointerException when community_contacts never appeared, so a response
      // without that key fails the whole parse. community_details is allowed to stay null.
      return CommunityDetailsQuery.Data(
        community_details = community_details,
        community_contacts = community_contacts!!
      )
    }

    /**
     * Writes the same two keys in the same order as RESPONSE_NAMES. A null community_details is
     * written as JSON null through nullable().
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityDetailsQuery.Data,
    ) {

      writer.name("community_details")
      // obj() writes the braces around the keys that Community_details writes, so the nested
      // adapter only emits names and values.
      Community_details.obj().nullable().toJson(writer, customScalarAdapters, value.community_details)

      writer.name("community_contacts")
      Community_contact.obj().list().toJson(writer, customScalarAdapters, value.community_contacts)
    }
  }

  /**
   * Reads one element of the contacts array. Only __typename and id are required; the other four
   * keys are optional strings.
   */
  public object Community_contact : Adapter<CommunityDetailsQuery.Community_contact> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "building_name", "image_uri", "manager_name", "phone")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityDetailsQuery.Community_contact {
      var __typename: String? = null
      var id: String? = null
      var building_name: String? = null
      var image_uri: String? = null
      var manager_name: String? = null
      var phone: String? = null

      // Example: {"__typename":"T","id":"7","phone":"x"} hits indices 0, 1 and 5 and leaves
      // building_name, image_uri and manager_name null, and a contact is built. The same object
      // without "id" fails at id!!.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, while the StringAdapter used for
          // indices 0 and 1 expects a string value.
          2 -> building_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> image_uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> manager_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommunityDetailsQuery.Community_contact(
        __typename = __typename!!,
        id = id!!,
        building_name = building_name,
        image_uri = image_uri,
        manager_name = manager_name,
        phone = phone
      )
    }

    /**
     * Writes all six keys, the optional ones as JSON null when absent, so a round trip always
     * yields every key even if the input omitted some.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityDetailsQuery.Community_contact,
    ) {
      // __typename is written first; on reading, key order does not matter because selectName
      // matches by name.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("building_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.building_name)

      writer.name("image_uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_uri)

      writer.name("manager_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.manager_name)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }

  /**
   * Handles the main community object and its 29 keys. Most values are required and checked with
   * !! after the loop; only description, excluded_date, latitude, longitude and year_built may
   * stay null.
   */
  public object Community_details : Adapter<CommunityDetailsQuery.Community_details> {
    /**
     * Each name's index must equal the number in its branch below. For example, "excluded_date" is
     * index 11 and "year_built" is 28, the last one.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "active_rentals_count", "active_rentals_ppsf", "active_sales_count", "active_sales_ppsf", "amenities", "area", "building_count", "buildings", "description", "excluded_date", "images", "latitude", "longitude", "medium_image_uri", "name", "nearby_subways", "previous_rentals_count", "previous_rentals_ppsf", "previous_sales_count", "previous_sales_ppsf", "rentals", "sales", "schools", "small_image_uri", "units_total", "url", "year_built")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityDetailsQuery.Community_details {
      var __typename: String? = null
      var id: String? = null
      var active_rentals_count: Int? = null
      // active_rentals_ppsf and active_sales_ppsf are read as Double, while the previous_*_ppsf
      // values at indices 19 and 21 are read as Int. Changing one of these types means changing
      // the local variable, the read branch and the write call together.
      var active_rentals_ppsf: Double? = null
      var active_sales_count: Int? = null
      var active_sales_ppsf: Double? = null
      var amenities: CommunityDetailsQuery.Amenities? = null
      var area: CommunityDetailsQuery.Area? = null
      var building_count: Int? = null
      var buildings: List<CommunityDetailsQuery.Building>? = null
      var description: String? = null
      var excluded_date: java.util.Date? = null
      var images: List<CommunityDetailsQuery.Image>? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var medium_image_uri: String? = null
      var name: String? = null
      var nearby_subways: List<CommunityDetailsQuery.Nearby_subway>? = null
      var previous_rentals_count: Int? = null
      var previous_rentals_ppsf: Int? = null
      var previous_sales_count: Int? = null
      var previous_sales_ppsf: Int? = null
      var rentals: List<CommunityDetailsQuery.Rental>? = null
      var sales: List<CommunityDetailsQuery.Sale>? = null
      var schools: List<CommunityDetailsQuery.School>? = null
      var small_image_uri: String? = null
      var units_total: Int? = null
      var url: String? = null
      var year_built: Int? = null

      // Unknown keys are skipped and the loop ends with the object, so extra response keys do no
      // harm. Only missing required ones fail, at the !! checks.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> active_rentals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> active_rentals_ppsf = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> active_sales_count = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> active_sales_ppsf = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Amenities and Area are read with plain obj() and no nullable(), so these keys must
          // hold JSON objects.
          6 -> amenities = Amenities.obj().fromJson(reader, customScalarAdapters)
          7 -> area = Area.obj().fromJson(reader, customScalarAdapters)
          8 -> building_count = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so that Building can rewind and read that element
          // a second time for its fragment. The rewind in Building.fromJson relies on this
          // buffering.
          9 -> buildings = Building.obj(true).list().fromJson(reader, customScalarAdapters)
          10 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Time is a custom scalar: the adapter registered for it in customScalarAdapters turns
          // the JSON value into a java.util.Date, and nullable() lets a JSON null through as a
          // null date.
          11 -> excluded_date = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          // latitude and longitude both go through the adapter registered for the BigDecimal
          // scalar, typed here as Double, and either may be null.
          13 -> latitude = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          14 -> longitude = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          // medium_image_uri, name, small_image_uri and url all use StringAdapter and must be
          // present as strings.
          15 -> medium_image_uri = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Nearby_subway, Rental, Sale and School each rewind and reread their element, so all
          // four lists (indices 17, 22, 23 and 24) are built with obj(true), just like buildings.
          17 -> nearby_subways = Nearby_subway.obj(true).list().fromJson(reader, customScalarAdapters)
          18 -> previous_rentals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          19 -> previous_rentals_ppsf = IntAdapter.fromJson(reader, customScalarAdapters)
          20 -> previous_sales_count = IntAdapter.fromJson(reader, customScalarAdapters)
          21 -> previous_sales_ppsf = IntAdapter.fromJson(reader, customScalarAdapters)
          22 -> rentals = Rental.obj(true).list().fromJson(reader, customScalarAdapters)
          23 -> sales = Sale.obj(true).list().fromJson(reader, customScalarAdapters)
          24 -> schools = School.obj(true).list().fromJson(reader, customScalarAdapters)
          25 -> small_image_uri = StringAdapter.fromJson(reader, customScalarAdapters)
          26 -> units_total = IntAdapter.fromJson(reader, customScalarAdapters)
          27 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // year_built is the only Int here that may be null; every other Int uses IntAdapter and
          // must be present.
          28 -> year_built = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException if its key never appeared, so one missing required key
      // fails the community object and, through Data, the whole response.
      return CommunityDetailsQuery.Community_details(
        __typename = __typename!!,
        id = id!!,
        active_rentals_count = active_rentals_count!!,
        active_rentals_ppsf = active_rentals_ppsf!!,
        active_sales_count = active_sales_count!!,
        active_sales_ppsf = active_sales_ppsf!!,
        amenities = amenities!!,
        area = area!!,
        building_count = building_count!!,
        buildings = buildings!!,
        description = description,
        excluded_date = excluded_date,
        images = images!!,
        latitude = latitude,
        longitude = longitude,
        medium_image_uri = medium_image_uri!!,
        name = name!!,
        nearby_subways = nearby_subways!!,
        previous_rentals_count = previous_rentals_count!!,
        previous_rentals_ppsf = previous_rentals_ppsf!!,
        previous_sales_count = previous_sales_count!!,
        previous_sales_ppsf = previous_sales_ppsf!!,
        rentals = rentals!!,
        sales = sales!!,
        schools = schools!!,
        small_image_uri = small_image_uri!!,
        units_total = units_total!!,
        url = url!!,
        year_built = year_built
      )
    }

    /**
     * Writes all 29 keys in RESPONSE_NAMES order, each through the same adapter used to read it,
     * so fromJson can read back what this method writes.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityDetailsQuery.Community_details,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("active_rentals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.active_rentals_count)

      writer.name("active_rentals_ppsf")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.active_rentals_ppsf)

      writer.name("active_sales_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.active_sales_count)

      writer.name("active_sales_ppsf")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.active_sales_ppsf)

      writer.name("amenities")
      Amenities.obj().toJson(writer, customScalarAdapters, value.amenities)

      writer.name("area")
      Area.obj().toJson(writer, customScalarAdapters, value.area)

      writer.name("building_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.building_count)

      writer.name("buildings")
      // Each list is written as a JSON array with one object per element, and the element adapter
      // fills that object with __typename and the fragment's keys.
      Building.obj(true).list().toJson(writer, customScalarAdapters, value.buildings)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("excluded_date")
      // Writing uses the same registered Time adapter as reading; a null excluded_date becomes
      // JSON null.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.excluded_date)

      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)

      writer.name("latitude")
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.longitude)

      writer.name("medium_image_uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.medium_image_uri)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("nearby_subways")
      Nearby_subway.obj(true).list().toJson(writer, customScalarAdapters, value.nearby_subways)

      writer.name("previous_rentals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.previous_rentals_count)

      writer.name("previous_rentals_ppsf")
      // previous_rentals_ppsf and previous_sales_ppsf are written with IntAdapter, matching how
      // they are read.
      IntAdapter.toJson(writer, customScalarAdapters, value.previous_rentals_ppsf)

      writer.name("previous_sales_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.previous_sales_count)

      writer.name("previous_sales_ppsf")
      IntAdapter.toJson(writer, customScalarAdapters, value.previous_sales_ppsf)

      writer.name("rentals")
      Rental.obj(true).list().toJson(writer, customScalarAdapters, value.rentals)

      writer.name("sales")
      Sale.obj(true).list().toJson(writer, customScalarAdapters, value.sales)

      writer.name("schools")
      School.obj(true).list().toJson(writer, customScalarAdapters, value.schools)

      writer.name("small_image_uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.small_image_uri)

      writer.name("units_total")
      IntAdapter.toJson(writer, customScalarAdapters, value.units_total)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("year_built")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year_built)
    }
  }

  /**
   * Reads one school element in two passes. The first pass takes only __typename; the second
   * rereads the whole element through the nearby school fragment adapter, which picks out its own
   * keys.
   */
  public object School : Adapter<CommunityDetailsQuery.School> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityDetailsQuery.School {
      var __typename: String? = null

      // Every key except __typename is skipped in this pass and left for the fragment adapter
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind puts the reader back at the start of the buffered element. It relies on the schools
      // list being read with obj(true) in Community_details.
      reader.rewind()
      val nearbySchoolFragment = NearbySchoolFragmentImpl_ResponseAdapter.NearbySchoolFragment.fromJson(reader, customScalarAdapters)

      // __typename!! requires that key in the first pass. The fragment result is kept as one value
      // rather than split into separate fields.
      return CommunityDetailsQuery.School(
        __typename = __typename!!,
        nearbySchoolFragment = nearbySchoolFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its keys to the same open object.
     * The output is therefore one flat object, matching the single object that fromJson reads
     * twice.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityDetailsQuery.School,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      NearbySchoolFragmentImpl_ResponseAdapter.NearbySchoolFragment.toJson(writer, customScalarAdapters, value.nearbySchoolFragment)
    }
  }

  /**
   * Sale and Rental below follow the same two-pass read as School, both through the partial
   * listing fragment adapter. A sale element and a rental element therefore differ only in their
   * Kotlin wrapper type.
   */
  public object Sale : Adapter<CommunityDetailsQuery.Sale> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityDetailsQuery.Sale {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind as in School; the sales list in Community_details is built with obj(true) so
      // this can work.
      reader.rewind()
      val partialListingFragment = PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.fromJson(reader, customScalarAdapters)

      return CommunityDetailsQuery.Sale(
        __typename = __typename!!,
        partialListingFragment = partialListingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityDetailsQuery.Sale,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.toJson(writer, customScalarAdapters, value.partialListingFragment)
    }
  }

  public object Rental : Adapter<CommunityDetailsQuery.Rental> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityDetailsQuery.Rental {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rentals list is read with obj(true), which this rewind depends on.
      reader.rewind()
      val partialListingFragment = PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.fromJson(reader, customScalarAdapters)

      return CommunityDetailsQuery.Rental(
        __typename = __typename!!,
        partialListingFragment = partialListingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityDetailsQuery.Rental,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.toJson(writer, customScalarAdapters, value.partialListingFragment)
    }
  }

  /**
   * Reads one nearby subway element: __typename first, then the whole element again through the
   * nearby subway fragment adapter.
   */
  public object Nearby_subway : Adapter<CommunityDetailsQuery.Nearby_subway> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityDetailsQuery.Nearby_subway {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind relies on nearby_subways being read with obj(true) in Community_details.
      reader.rewind()
      val nearbySubwayFragment = NearbySubwayFragmentImpl_ResponseAdapter.NearbySubwayFragment.fromJson(reader, customScalarAdapters)

      return CommunityDetailsQuery.Nearby_subway(
        __typename = __typename!!,
        nearbySubwayFragment = nearbySubwayFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityDetailsQuery.Nearby_subway,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      NearbySubwayFragmentImpl_ResponseAdapter.NearbySubwayFragment.toJson(writer, customScalarAdapters, value.nearbySubwayFragment)
    }
  }

  /**
   * Image has no fragment, so it reads its two keys in one pass, and its list in Community_details
   * uses plain obj() with no buffering. Both keys are required.
   */
  public object Image : Adapter<CommunityDetailsQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityDetailsQuery.Image {
      var __typename: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An image element without "url" fails here at url!!.
      return CommunityDetailsQuery.Image(
        __typename = __typename!!,
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityDetailsQuery.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Each building element is read twice: __typename first, then, after the rewind, the whole
   * element through the partial building fragment adapter.
   */
  public object Building : Adapter<CommunityDetailsQuery.Building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityDetailsQuery.Building {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val partialBuildingFragment = PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.fromJson(reader, customScalarAdapters)

      return CommunityDetailsQuery.Building(
        __typename = __typename!!,
        partialBuildingFragment = partialBuildingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityDetailsQuery.Building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.toJson(writer, customScalarAdapters, value.partialBuildingFragment)
    }
  }

  /**
   * Area is a single nested object with three required strings. Because it never rewinds, plain
   * obj() is enough for it in Community_details.
   */
  public object Area : Adapter<CommunityDetailsQuery.Area> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityDetailsQuery.Area {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or name fails here, and that failure also fails the enclosing community
      // object.
      return CommunityDetailsQuery.Area(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityDetailsQuery.Area,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Holds four required lists whose elements all carry the same amenity fragment; the elements
   * differ only in which Kotlin type wraps them.
   */
  public object Amenities : Adapter<CommunityDetailsQuery.Amenities> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "building_amenities", "coop", "main", "outdoor_space")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityDetailsQuery.Amenities {
      var __typename: String? = null
      var building_amenities: List<CommunityDetailsQuery.Building_amenity>? = null
      var coop: List<CommunityDetailsQuery.Coop>? = null
      var main: List<CommunityDetailsQuery.Main>? = null
      var outdoor_space: List<CommunityDetailsQuery.Outdoor_space>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each amenity list uses obj(true) because its element adapter rewinds to read the
          // amenity fragment.
          1 -> building_amenities = Building_amenity.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> coop = Coop.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> main = Main.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> outdoor_space = Outdoor_space.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing list fails the parse here, while an empty array is accepted and gives an empty
      // list.
      return CommunityDetailsQuery.Amenities(
        __typename = __typename!!,
        building_amenities = building_amenities!!,
        coop = coop!!,
        main = main!!,
        outdoor_space = outdoor_space!!
      )
    }

    /**
     * The lists are written in the same order as RESPONSE_NAMES, each element as one flat object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityDetailsQuery.Amenities,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("building_amenities")
      Building_amenity.obj(true).list().toJson(writer, customScalarAdapters, value.building_amenities)

      writer.name("coop")
      Coop.obj(true).list().toJson(writer, customScalarAdapters, value.coop)

      writer.name("main")
      Main.obj(true).list().toJson(writer, customScalarAdapters, value.main)

      writer.name("outdoor_space")
      Outdoor_space.obj(true).list().toJson(writer, customScalarAdapters, value.outdoor_space)
    }
  }

  /**
   * Reads one outdoor space element: it takes __typename, rewinds, then reads the same element
   * through the community details amenity fragment adapter. Main, Coop and Building_amenity below
   * repeat this exactly.
   */
  public object Outdoor_space : Adapter<CommunityDetailsQuery.Outdoor_space> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityDetailsQuery.Outdoor_space {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind depends on the outdoor_space list being read with obj(true) in Amenities.
      reader.rewind()
      val communityDetailsAmenityFragment = CommunityDetailsAmenityFragmentImpl_ResponseAdapter.CommunityDetailsAmenityFragment.fromJson(reader, customScalarAdapters)

      return CommunityDetailsQuery.Outdoor_space(
        __typename = __typename!!,
        communityDetailsAmenityFragment = communityDetailsAmenityFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityDetailsQuery.Outdoor_space,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CommunityDetailsAmenityFragmentImpl_ResponseAdapter.CommunityDetailsAmenityFragment.toJson(writer, customScalarAdapters, value.communityDetailsAmenityFragment)
    }
  }

  /**
   * Same two-pass read as Outdoor_space, for elements of the main amenity list.
   */
  public object Main : Adapter<CommunityDetailsQuery.Main> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityDetailsQuery.Main {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val communityDetailsAmenityFragment = CommunityDetailsAmenityFragmentImpl_ResponseAdapter.CommunityDetailsAmenityFragment.fromJson(reader, customScalarAdapters)

      return CommunityDetailsQuery.Main(
        __typename = __typename!!,
        communityDetailsAmenityFragment = communityDetailsAmenityFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityDetailsQuery.Main,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CommunityDetailsAmenityFragmentImpl_ResponseAdapter.CommunityDetailsAmenityFragment.toJson(writer, customScalarAdapters, value.communityDetailsAmenityFragment)
    }
  }

  /**
   * Same two-pass read as Outdoor_space, for elements of the coop amenity list.
   */
  public object Coop : Adapter<CommunityDetailsQuery.Coop> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityDetailsQuery.Coop {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val communityDetailsAmenityFragment = CommunityDetailsAmenityFragmentImpl_ResponseAdapter.CommunityDetailsAmenityFragment.fromJson(reader, customScalarAdapters)

      return CommunityDetailsQuery.Coop(
        __typename = __typename!!,
        communityDetailsAmenityFragment = communityDetailsAmenityFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityDetailsQuery.Coop,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CommunityDetailsAmenityFragmentImpl_ResponseAdapter.CommunityDetailsAmenityFragment.toJson(writer, customScalarAdapters, value.communityDetailsAmenityFragment)
    }
  }

  /**
   * Same two-pass read as Outdoor_space, for elements of the building_amenities list.
   */
  public object Building_amenity : Adapter<CommunityDetailsQuery.Building_amenity> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityDetailsQuery.Building_amenity {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val communityDetailsAmenityFragment = CommunityDetailsAmenityFragmentImpl_ResponseAdapter.CommunityDetailsAmenityFragment.fromJson(reader, customScalarAdapters)

      return CommunityDetailsQuery.Building_amenity(
        __typename = __typename!!,
        communityDetailsAmenityFragment = communityDetailsAmenityFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityDetailsQuery.Building_amenity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its keys into the object that already holds __typename, so the
      // output stays flat like the other fragment types.
      CommunityDetailsAmenityFragmentImpl_ResponseAdapter.CommunityDetailsAmenityFragment.toJson(writer, customScalarAdapters, value.communityDetailsAmenityFragment)
    }
  }
}
