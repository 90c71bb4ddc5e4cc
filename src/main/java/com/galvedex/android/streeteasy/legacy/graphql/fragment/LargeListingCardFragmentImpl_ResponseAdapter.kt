/*
 * Converts LargeListingCardFragment and each of its nested types between JSON and the data
 * classes, with one Adapter object per type. fromJson walks the current JSON object key by key and
 * matches each name against the type's RESPONSE_NAMES to pick a field adapter. It then builds the
 * data class, forcing required fields with !!. toJson writes the same keys in the same order.
 * Nested objects go through the matching sibling adapter via obj(), list() and nullable(). Date
 * and coordinate fields use custom scalar adapters looked up from the CustomScalarAdapters
 * argument. Both license wrappers rewind the reader to parse the same object a second time as a
 * LicenseFragment.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ListingStatus_ResponseAdapter

/**
 * None of these adapters keeps mutable state between calls; every parse holds its partial values
 * in fromJson's local variables, and the only shared data is each adapter's fixed RESPONSE_NAMES
 * list.
 */
public object LargeListingCardFragmentImpl_ResponseAdapter {
  /**
   * Top-level entry point for the card. Callers normally wrap it with obj(), which opens and
   * closes the JSON object around fromJson and toJson.
   */
  public object LargeListingCardFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * are keyed by that position. For example, "last_price_change_date" is entry 17 and is handled
     * by branch 17. Inserting a name here without renumbering the branches would send values to
     * the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "address", "area", "bathrooms", "bedrooms", "contacts", "days_on_market", "half_baths", "home_tour_3d", "interesting_changes", "is_building_showcase", "is_featured", "is_furnished", "is_sponsored", "large_image_uri", "last_price_change_amount", "last_price_change_date", "license", "listed_price", "opaque", "open_houses", "property", "quick_url", "size_sqft", "source", "status", "status_date", "title_with_unit", "unit_type_label", "video_links")

    /**
     * Expects the reader to be already inside the listing object, since it begins directly with
     * selectName. Keys may arrive in any order because each one is matched by name, not by
     * position in the stream.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment {
      // Every local starts as null whatever the final field's nullability. After the loop, null
      // therefore means either that the key never appeared or that the response held JSON null for
      // a nullable field.
      var __typename: String? = null
      var id: String? = null
      var address: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Address? = null
      var area: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Area? = null
      var bathrooms: Int? = null
      var bedrooms: Double? = null
      var contacts: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Contact>? = null
      var days_on_market: Int? = null
      var half_baths: Int? = null
      var home_tour_3d: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Home_tour_3d? = null
      var interesting_changes: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Interesting_change>? = null
      var is_building_showcase: Boolean? = null
      var is_featured: Boolean? = null
      var is_furnished: Boolean? = null
      var is_sponsored: Boolean? = null
      var large_image_uri: String? = null
      var last_price_change_amount: Double? = null
      var last_price_change_date: java.util.Date? = null
      var license: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.License1? = null
      var listed_price: Int? = null
      var opaque: String? = null
      var open_houses: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Open_house>? = null
      var property: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Property? = null
      var quick_url: String? = null
      var size_sqft: Int? = null
      var source: String? = null
      var status: ListingStatus? = null
      var status_date: java.util.Date? = null
      var title_with_unit: String? = null
      var unit_type_label: String? = null
      var video_links: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Video_link>? = null

      // Runs until selectName yields no index from the list, which happens when the object ends. A
      // key that appears twice is simply overwritten by its later value.
      while (true) {
        // Each branch fully consumes the value of the key just matched, leaving the reader at the
        // next name for the following selectName call.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Address is required, so it uses obj() without nullable(); the nested Address adapter
          // reads the whole sub-object.
          2 -> address = Address.obj().fromJson(reader, customScalarAdapters)
          3 -> area = Area.obj().fromJson(reader, customScalarAdapters)
          4 -> bathrooms = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> bedrooms = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Both the array and each element are required: list() without nullable() reads a JSON
          // array of contact objects. An empty array gives an empty list, not null.
          6 -> contacts = Contact.obj().list().fromJson(reader, customScalarAdapters)
          7 -> days_on_market = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> half_baths = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps obj(), so a JSON null yields a null tour instead of reaching the
          // Home_tour_3d adapter.
          9 -> home_tour_3d = Home_tour_3d.obj().nullable().fromJson(reader, customScalarAdapters)
          // The order of wrappers decides what may be null. Here nullable() sits outside list(),
          // so the whole array may be null, while each element inside must still be an object.
          10 -> interesting_changes = Interesting_change.obj().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> is_building_showcase = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> is_featured = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> is_furnished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> is_sponsored = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> large_image_uri = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> last_price_change_amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The date adapter is fetched from customScalarAdapters for the Time type, so one
          // mapping it to java.util.Date must be registered there. The outer nullable() lets a
          // JSON null through as a null date.
          17 -> last_price_change_date = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the license object, so License1.fromJson can rewind over it and read
          // it a second time for the LicenseFragment.
          18 -> license = License1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          19 -> listed_price = IntAdapter.fromJson(reader, customScalarAdapters)
          20 -> opaque = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> open_houses = Open_house.obj().list().fromJson(reader, customScalarAdapters)
          22 -> property = Property.obj().fromJson(reader, customScalarAdapters)
          23 -> quick_url = StringAdapter.fromJson(reader, customScalarAdapters)
          24 -> size_sqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          25 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
          26 -> status = ListingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Reads through the same registered Time adapter as last_price_change_date, and is also
          // nullable.
          27 -> status_date = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          28 -> title_with_unit = StringAdapter.fromJson(reader, customScalarAdapters)
          29 -> unit_type_label = StringAdapter.fromJson(reader, customScalarAdapters)
          30 -> video_links = Video_link.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds the card. Fields read with !! throw NullPointerException if their key never
      // appeared; for example, a response lacking "quick_url" fails here, not inside the loop.
      // Nullable fields such as opaque and size_sqft pass through as null.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment(
        __typename = __typename!!,
        id = id!!,
        address = address!!,
        area = area!!,
        bathrooms = bathrooms!!,
        bedrooms = bedrooms!!,
        contacts = contacts!!,
        days_on_market = days_on_market,
        half_baths = half_baths,
        home_tour_3d = home_tour_3d,
        interesting_changes = interesting_changes,
        is_building_showcase = is_building_showcase!!,
        is_featured = is_featured!!,
        is_furnished = is_furnished!!,
        is_sponsored = is_sponsored!!,
        large_image_uri = large_image_uri!!,
        last_price_change_amount = last_price_change_amount,
        last_price_change_date = last_price_change_date,
        license = license,
        listed_price = listed_price!!,
        opaque = opaque,
        open_houses = open_houses!!,
        property = property!!,
        quick_url = quick_url!!,
        size_sqft = size_sqft,
        source = source!!,
        status = status!!,
        status_date = status_date,
        title_with_unit = title_with_unit!!,
        unit_type_label = unit_type_label!!,
        video_links = video_links!!
      )
    }

    /**
     * Writes the card's fields as name/value pairs in RESPONSE_NAMES order. It does not open or
     * close the enclosing object, which the obj() wrapper does around this call. Nullable fields
     * are written as JSON null, not omitted, so every key always appears.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("address")
      Address.obj().toJson(writer, customScalarAdapters, value.address)

      writer.name("area")
      Area.obj().toJson(writer, customScalarAdapters, value.area)

      writer.name("bathrooms")
      IntAdapter.toJson(writer, customScalarAdapters, value.bathrooms)

      writer.name("bedrooms")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)

      writer.name("contacts")
      // An empty contacts list still writes the key with an empty array.
      Contact.obj().list().toJson(writer, customScalarAdapters, value.contacts)

      writer.name("days_on_market")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.days_on_market)

      writer.name("half_baths")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.half_baths)

      writer.name("home_tour_3d")
      Home_tour_3d.obj().nullable().toJson(writer, customScalarAdapters, value.home_tour_3d)

      writer.name("interesting_changes")
      // A null list writes JSON null; a non-null list writes an array of change objects, each
      // through Interesting_change.toJson.
      Interesting_change.obj().list().nullable().toJson(writer, customScalarAdapters, value.interesting_changes)

      writer.name("is_building_showcase")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_building_showcase)

      writer.name("is_featured")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_featured)

      writer.name("is_furnished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_furnished)

      writer.name("is_sponsored")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_sponsored)

      writer.name("large_image_uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.large_image_uri)

      writer.name("last_price_change_amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.last_price_change_amount)

      writer.name("last_price_change_date")
      // Serialising needs the same registered Time adapter as reading. Without it, a card built in
      // code could not be written even though it parsed fine elsewhere.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.last_price_change_date)

      writer.name("license")
      // A null license writes JSON null. Otherwise License1.toJson writes __typename and then the
      // LicenseFragment's fields into one object.
      License1.obj(true).nullable().toJson(writer, customScalarAdapters, value.license)

      writer.name("listed_price")
      IntAdapter.toJson(writer, customScalarAdapters, value.listed_price)

      writer.name("opaque")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.opaque)

      writer.name("open_houses")
      Open_house.obj().list().toJson(writer, customScalarAdapters, value.open_houses)

      writer.name("property")
      Property.obj().toJson(writer, customScalarAdapters, value.property)

      writer.name("quick_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.quick_url)

      writer.name("size_sqft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size_sqft)

      writer.name("source")
      StringAdapter.toJson(writer, customScalarAdapters, value.source)

      writer.name("status")
      ListingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("status_date")
      // Mirrors the read side: a null status_date goes out as JSON null through the nullable()
      // wrapper.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.status_date)

      writer.name("title_with_unit")
      StringAdapter.toJson(writer, customScalarAdapters, value.title_with_unit)

      writer.name("unit_type_label")
      StringAdapter.toJson(writer, customScalarAdapters, value.unit_type_label)

      writer.name("video_links")
      // Written last, matching its final position in RESPONSE_NAMES; the output's key order
      // follows these statements, not the data class's declaration order.
      Video_link.obj().list().toJson(writer, customScalarAdapters, value.video_links)
    }
  }

  /**
   * Reads and writes one {__typename, url} object for each element of video_links. Both keys are
   * required, so an element missing url throws at the !! below.
   */
  public object Video_link : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Video_link> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Video_link {
      var __typename: String? = null
      var url: String? = null

      // Same loop shape as the card's: indices 0 and 1 fill the two locals, and the loop ends when
      // the object has no further matching name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Video_link(
        __typename = __typename!!,
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Video_link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Keeps only the property's id and __typename. Entries 0 and 1 of RESPONSE_NAMES map to the two
   * when branches.
   */
  public object Property : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Property {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both values are forced, so an object without an id cannot become a Property.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Property(
        __typename = __typename!!,
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Each open house needs both start and end dates plus the appointment flag; all five fields are
   * forced with !! when the object is built.
   */
  public object Open_house : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Open_house> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "ends_at", "is_by_appointment_only", "starts_at")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Open_house {
      var __typename: String? = null
      var id: String? = null
      var ends_at: java.util.Date? = null
      var is_by_appointment_only: Boolean? = null
      var starts_at: java.util.Date? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the card's own dates, this has no nullable() wrapper, so a JSON null here
          // reaches the registered Time adapter itself.
          2 -> ends_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).fromJson(reader, customScalarAdapters)
          3 -> is_by_appointment_only = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> starts_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing starts_at or ends_at key throws here, which aborts the whole open_houses list
      // and the enclosing card.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Open_house(
        __typename = __typename!!,
        id = id!!,
        ends_at = ends_at!!,
        is_by_appointment_only = is_by_appointment_only!!,
        starts_at = starts_at!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Open_house,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("ends_at")
      // Dates are written back through the same registered Time adapter that read them, so their
      // text form comes from that adapter.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).toJson(writer, customScalarAdapters, value.ends_at)

      writer.name("is_by_appointment_only")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_by_appointment_only)

      writer.name("starts_at")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).toJson(writer, customScalarAdapters, value.starts_at)
    }
  }

  /**
   * Wraps a LicenseFragment parsed from the same JSON object; the only field this adapter reads
   * itself is __typename.
   */
  public object License1 : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.License1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.License1 {
      var __typename: String? = null

      // The first pass captures only __typename and consumes the object up to its end; the
      // remaining keys are left for the second pass after rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the buffered reader to the start of this object, so the LicenseFragment
      // adapter can read the same keys again. This works only because the caller wrapped this
      // adapter with obj(true).
      reader.rewind()
      val licenseFragment = LicenseFragmentImpl_ResponseAdapter.LicenseFragment.fromJson(reader, customScalarAdapters)

      // __typename is forced even though the fragment has also read the same object, so a license
      // object without __typename still fails here.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.License1(
        __typename = __typename!!,
        licenseFragment = licenseFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.License1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename. This keeps the
      // flat shape that fromJson reads back in its two passes.
      LicenseFragmentImpl_ResponseAdapter.LicenseFragment.toJson(writer, customScalarAdapters, value.licenseFragment)
    }
  }

  /**
   * Each change entry holds a type, a value and a date, all required. The JSON key is the plain
   * string "when"; only the Kotlin name needs backticks.
   */
  public object Interesting_change : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Interesting_change> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "value", "when")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Interesting_change {
      var __typename: String? = null
      var type: String? = null
      var value: String? = null
      var `when`: java.util.Date? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper here: every change must carry a date, and a missing "when" key
          // throws at the !! below.
          3 -> `when` = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are forced, so one malformed entry fails the whole interesting_changes
      // list.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Interesting_change(
        __typename = __typename!!,
        type = type!!,
        value = value!!,
        `when` = `when`!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Interesting_change,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("when")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).toJson(writer, customScalarAdapters, value.`when`)
    }
  }

  /**
   * Same shape as Video_link: a required __typename and url, read and written in that order.
   */
  public object Home_tour_3d : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Home_tour_3d> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Home_tour_3d {
      var __typename: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The url is forced; a null tour is handled one level up by nullable(), never here.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Home_tour_3d(
        __typename = __typename!!,
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Home_tour_3d,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Contacts mix required and optional details. Only __typename, id, business_name, email, name
   * and primary_phone are forced with !!; every other field may be absent or null.
   */
  public object Contact : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Contact> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "business_name", "email", "full_business_address", "is_pro", "license", "name", "primary_phone", "photo_uri", "profile", "secondary_phone", "source_group")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Contact {
      var __typename: String? = null
      var id: String? = null
      var business_name: String? = null
      var email: String? = null
      var full_business_address: String? = null
      var is_pro: Boolean? = null
      var license: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.License? = null
      var name: String? = null
      var primary_phone: String? = null
      var photo_uri: String? = null
      var profile: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Profile? = null
      var secondary_phone: String? = null
      var source_group: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Source_group? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> business_name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> full_business_address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // is_pro is a nullable Boolean, so callers must treat null separately from false.
          5 -> is_pro = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // As with the card's license, the contact's license is buffered with obj(true) so
          // License.fromJson can rewind and reparse it.
          6 -> license = License.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> primary_phone = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> photo_uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // profile and source_group are nullable objects; nullable() outside obj() turns a JSON
          // null into null without calling the nested adapter.
          10 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> secondary_phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> source_group = Source_group.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The forced fields throw if absent; photo_uri, secondary_phone and the other optional
      // fields pass through as read.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Contact(
        __typename = __typename!!,
        id = id!!,
        business_name = business_name!!,
        email = email!!,
        full_business_address = full_business_address,
        is_pro = is_pro,
        license = license,
        name = name!!,
        primary_phone = primary_phone!!,
        photo_uri = photo_uri,
        profile = profile,
        secondary_phone = secondary_phone,
        source_group = source_group
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Contact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("business_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.business_name)

      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("full_business_address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full_business_address)

      writer.name("is_pro")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_pro)

      writer.name("license")
      // Writes either JSON null or one object holding __typename and the LicenseFragment's fields,
      // as License.toJson does.
      License.obj(true).nullable().toJson(writer, customScalarAdapters, value.license)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("primary_phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.primary_phone)

      writer.name("photo_uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo_uri)

      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)

      writer.name("secondary_phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondary_phone)

      writer.name("source_group")
      Source_group.obj().nullable().toJson(writer, customScalarAdapters, value.source_group)
    }
  }

  /**
   * The source group's label is required and its logo_url is optional, matching the !! used only
   * on label.
   */
  public object Source_group : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Source_group> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "label", "logo_url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Source_group {
      var __typename: String? = null
      var label: String? = null
      var logo_url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> logo_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing logo_url key and an explicit JSON null both give a null logo_url.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Source_group(
        __typename = __typename!!,
        label = label!!,
        logo_url = logo_url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Source_group,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("logo_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo_url)
    }
  }

  /**
   * A contact's profile must have an id, but its url may be null.
   */
  public object Profile : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Profile {
      var __typename: String? = null
      var id: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Profile(
        __typename = __typename!!,
        id = id!!,
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same two-pass read as License1: __typename first, then rewind and parse the whole object as a
   * LicenseFragment. This one is used for Contact.license.
   */
  public object License : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.License> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.License {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This depends on the obj(true) wrapper in Contact's adapter; the rewind is only possible on
      // the buffered reader it provides.
      reader.rewind()
      val licenseFragment = LicenseFragmentImpl_ResponseAdapter.LicenseFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.License(
        __typename = __typename!!,
        licenseFragment = licenseFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.License,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename inside the same object, so the written JSON parses
      // back through the same two passes.
      LicenseFragmentImpl_ResponseAdapter.LicenseFragment.toJson(writer, customScalarAdapters, value.licenseFragment)
    }
  }

  /**
   * The area is required on every card, and all three of its fields are forced with !! below.
   */
  public object Area : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Area> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Area {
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

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Area(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Area,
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
   * Latitude and longitude are read through a custom adapter for BigDecimal mapped to Kotlin
   * Double, so customScalarAdapters must hold one for that type. nullable() lets either coordinate
   * be null on its own.
   */
  public object Address : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Address> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "city", "latitude", "longitude", "pretty_address", "state", "street", "unit", "zip")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Address {
      var __typename: String? = null
      var city: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var pretty_address: String? = null
      var state: String? = null
      var street: String? = null
      var unit: String? = null
      var zip: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          // For example, a response with a latitude value and "longitude": null gives an Address
          // with a Double latitude and a null longitude.
          2 -> latitude = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> longitude = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> pretty_address = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // city, pretty_address, state, street and zip are forced, while the coordinates and unit
      // stay nullable.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Address(
        __typename = __typename!!,
        city = city!!,
        latitude = latitude,
        longitude = longitude,
        pretty_address = pretty_address!!,
        state = state!!,
        street = street!!,
        unit = unit,
        zip = zip!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("latitude")
      // Coordinates are written back through the same registered BigDecimal adapter, so their JSON
      // form comes from that adapter, not from DoubleAdapter.
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.longitude)

      writer.name("pretty_address")
      StringAdapter.toJson(writer, customScalarAdapters, value.pretty_address)

      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("unit")
      // A null unit is written as JSON null, keeping the key present for fromJson on the next
      // read.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)

      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
