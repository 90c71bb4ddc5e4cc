/*
 * Converts between JSON and ListingFragment, with one adapter object per class, each reading keys
 * by their position in its RESPONSE_NAMES and writing them back in that order. The top adapter
 * hands nested objects and arrays to the sibling adapters through obj(), list() and nullable()
 * wrappers, so each sibling only handles the fields inside one object. Nearby_school and
 * Nearby_subway read __typename, rewind the buffered reader that obj(true) in Building supplies,
 * and let the wrapped fragment adapter read the same object again. Every fromJson gathers values
 * into nullable locals and builds its result at the end, unwrapping required ones with !!.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingPriceEvent
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ListingPriceEvent_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ListingStatus_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.UnitType_ResponseAdapter

/**
 * Keeps no state; each call works only on the reader or writer passed in, so these objects are
 * reused for every element and every response.
 */
public object ListingFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the fields of one already-opened JSON object; opening and closing it is left
   * to the caller, as with the obj() wrappers used for nested objects below.
   */
  public object ListingFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment> {
    /**
     * Branch numbers in fromJson are positions in this list, e.g. "open_houses" is index 7 and
     * "unit_type" index 14, so reordering or inserting names requires renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "building", "has_video_chat_tour", "interesting_changes", "is_building_showcase", "opaque", "open_houses", "price_histories", "property", "related_listings", "source", "status", "status_date", "unit_type")

    /**
     * Accepts keys in any order; a repeated key keeps its last value because every branch just
     * assigns.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment {
      // Locals start null so that a missing key can be detected after the loop; required ones are
      // checked with !! only when the result is built.
      var __typename: String? = null
      var id: String? = null
      var building: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Building? = null
      var has_video_chat_tour: Boolean? = null
      var interesting_changes: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Interesting_change>? = null
      var is_building_showcase: Boolean? = null
      var opaque: String? = null
      var open_houses: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Open_house>? = null
      var price_histories: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Price_history>? = null
      var property: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Property? = null
      var related_listings: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Related_listing>? = null
      var source: String? = null
      var status: ListingStatus? = null
      var status_date: java.util.Date? = null
      var unit_type: UnitType? = null

      // The reader returns -1 at the end of the object, which falls to else and stops the loop;
      // keys not in RESPONSE_NAMES are skipped by the reader.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Building is read with plain obj(); the buffering needed for rewinding is applied one
          // level down, per school and subway element.
          2 -> building = Building.obj().fromJson(reader, customScalarAdapters)
          3 -> has_video_chat_tour = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Three layers: nullable() accepts a JSON null for the whole array, list() walks the
          // array, and obj() opens each element for Interesting_change. Only the array may be
          // null; its elements have no nullable() wrapper.
          4 -> interesting_changes = Interesting_change.obj().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> is_building_showcase = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> opaque = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() here, so open_houses must be an array; an empty [] gives an empty list,
          // which differs from a missing key that fails at the !! below.
          7 -> open_houses = Open_house.obj().list().fromJson(reader, customScalarAdapters)
          // Each element goes through Price_history, which requires six of its eight keys, so one
          // incomplete entry makes the whole read fail.
          8 -> price_histories = Price_history.obj().list().fromJson(reader, customScalarAdapters)
          9 -> property = Property.obj().fromJson(reader, customScalarAdapters)
          10 -> related_listings = Related_listing.obj().list().fromJson(reader, customScalarAdapters)
          11 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> status = ListingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // A missing key and a JSON null both leave status_date null, and it passes to the result
          // unchecked.
          13 -> status_date = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          14 -> unit_type = UnitType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are unwrapped here; e.g. a response lacking "related_listings" throws
      // NullPointerException at that !! even after every other key was read. interesting_changes,
      // opaque and status_date pass through as they are.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment(
        __typename = __typename!!,
        id = id!!,
        building = building!!,
        has_video_chat_tour = has_video_chat_tour!!,
        interesting_changes = interesting_changes,
        is_building_showcase = is_building_showcase!!,
        opaque = opaque,
        open_houses = open_houses!!,
        price_histories = price_histories!!,
        property = property!!,
        related_listings = related_listings!!,
        source = source!!,
        status = status!!,
        status_date = status_date,
        unit_type = unit_type!!
      )
    }

    /**
     * Writes each field through the same wrapper stack used to read it, so fromJson can parse the
     * output; null optionals are written as explicit JSON null rather than left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("building")
      Building.obj().toJson(writer, customScalarAdapters, value.building)

      writer.name("has_video_chat_tour")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.has_video_chat_tour)

      writer.name("interesting_changes")
      // A null list is written as JSON null, not as an empty array, so the two cases stay apart
      // after a round trip.
      Interesting_change.obj().list().nullable().toJson(writer, customScalarAdapters, value.interesting_changes)

      writer.name("is_building_showcase")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_building_showcase)

      writer.name("opaque")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.opaque)

      writer.name("open_houses")
      Open_house.obj().list().toJson(writer, customScalarAdapters, value.open_houses)

      writer.name("price_histories")
      Price_history.obj().list().toJson(writer, customScalarAdapters, value.price_histories)

      writer.name("property")
      Property.obj().toJson(writer, customScalarAdapters, value.property)

      writer.name("related_listings")
      Related_listing.obj().list().toJson(writer, customScalarAdapters, value.related_listings)

      writer.name("source")
      StringAdapter.toJson(writer, customScalarAdapters, value.source)

      writer.name("status")
      ListingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("status_date")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.status_date)

      writer.name("unit_type")
      UnitType_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit_type)
    }
  }

  /**
   * Element adapter for related_listings; it nests its own images array, so reading recurses into
   * Image once per picture.
   */
  public object Related_listing : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Related_listing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "images", "listed_at", "listed_price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Related_listing {
      var __typename: String? = null
      var id: String? = null
      var images: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Image>? = null
      var listed_at: java.util.Date? = null
      var listed_price: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // images is required but may be empty; every element must be an object carrying all
          // three Image keys.
          2 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          // The Time adapter without nullable(), so listed_at is required and a missing key fails
          // at its !! below.
          3 -> listed_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).fromJson(reader, customScalarAdapters)
          4 -> listed_price = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails at the first missing required key in argument order; e.g. an element without
      // "listed_price" throws only after images and listed_at were parsed, and the error leaves
      // the whole related_listings list.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Related_listing(
        __typename = __typename!!,
        id = id!!,
        images = images!!,
        listed_at = listed_at!!,
        listed_price = listed_price!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Related_listing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)

      writer.name("listed_at")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).toJson(writer, customScalarAdapters, value.listed_at)

      writer.name("listed_price")
      IntAdapter.toJson(writer, customScalarAdapters, value.listed_price)
    }
  }

  /**
   * Two required URL strings besides __typename; in this file it is reached through
   * Related_listing's images list.
   */
  public object Image : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "small_url", "large_url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Image {
      var __typename: String? = null
      var small_url: String? = null
      var large_url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> small_url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> large_url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"Image","small_url":"a","large_url":"b"} builds Image("Image", "a",
      // "b"), while dropping "large_url" throws at its !!.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Image(
        __typename = __typename!!,
        small_url = small_url!!,
        large_url = large_url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("small_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.small_url)

      writer.name("large_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.large_url)
    }
  }

  /**
   * Same shape as the Property adapter for ListingDetailsFragment but builds this fragment's own
   * Property class, so the two results are different types.
   */
  public object Property : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Property {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Property(
        __typename = __typename!!,
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Element adapter for price_histories; six keys are required and source_group_label and url may
   * be absent or null.
   */
  public object Price_history : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Price_history> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "date", "description", "event", "listing_id", "price", "source_group_label", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Price_history {
      var __typename: String? = null
      var date: java.util.Date? = null
      var description: String? = null
      var event: ListingPriceEvent? = null
      var listing_id: String? = null
      var price: Int? = null
      var source_group_label: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> date = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // event is an enum decoded by ListingPriceEvent_ResponseAdapter rather than kept as a
          // raw string.
          3 -> event = ListingPriceEvent_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> listing_id = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> price = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> source_group_label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A history entry missing date or price is not dropped: the !! throws, the exception leaves
      // the list adapter, and the whole ListingFragment read fails.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Price_history(
        __typename = __typename!!,
        date = date!!,
        description = description!!,
        event = event!!,
        listing_id = listing_id!!,
        price = price!!,
        source_group_label = source_group_label,
        url = url
      )
    }

    /**
     * Writes source_group_label and url as explicit nulls when absent, so every entry carries all
     * eight keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Price_history,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("date")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).toJson(writer, customScalarAdapters, value.date)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("event")
      ListingPriceEvent_ResponseAdapter.toJson(writer, customScalarAdapters, value.event)

      writer.name("listing_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.listing_id)

      writer.name("price")
      IntAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("source_group_label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source_group_label)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Element adapter for open_houses; every field is required, including both Time values and
   * registrations_count.
   */
  public object Open_house : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Open_house> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "ends_at", "is_by_appointment_only", "registrations_count", "starts_at", "user_registered")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Open_house {
      var __typename: String? = null
      var id: String? = null
      var ends_at: java.util.Date? = null
      var is_by_appointment_only: Boolean? = null
      var registrations_count: Int? = null
      var starts_at: java.util.Date? = null
      var user_registered: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // ends_at comes before starts_at in RESPONSE_NAMES, but matching is by name, so the JSON
          // may give them in either order.
          2 -> ends_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).fromJson(reader, customScalarAdapters)
          3 -> is_by_appointment_only = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> registrations_count = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> starts_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).fromJson(reader, customScalarAdapters)
          6 -> user_registered = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing "user_registered" or any other key throws here even when the rest of the open
      // house was read.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Open_house(
        __typename = __typename!!,
        id = id!!,
        ends_at = ends_at!!,
        is_by_appointment_only = is_by_appointment_only!!,
        registrations_count = registrations_count!!,
        starts_at = starts_at!!,
        user_registered = user_registered!!
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order, so ends_at is emitted before starts_at.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Open_house,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("ends_at")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).toJson(writer, customScalarAdapters, value.ends_at)

      writer.name("is_by_appointment_only")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_by_appointment_only)

      writer.name("registrations_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.registrations_count)

      writer.name("starts_at")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).toJson(writer, customScalarAdapters, value.starts_at)

      writer.name("user_registered")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.user_registered)
    }
  }

  /**
   * Element adapter for interesting_changes; all four keys are required inside each element even
   * though the list itself may be null.
   */
  public object Interesting_change : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Interesting_change> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "value", "when")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Interesting_change {
      var __typename: String? = null
      var type: String? = null
      var value: String? = null
      // Backticks let the keyword serve as a local name; the matching JSON key is "when" at index
      // 3.
      var `when`: java.util.Date? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> `when` = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each element is fully required; e.g. {"__typename":"T","type":"a","value":"b"} with no
      // "when" throws at that !!, and the whole interesting_changes list fails with it.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Interesting_change(
        __typename = __typename!!,
        type = type!!,
        value = value!!,
        `when` = `when`!!
      )
    }

    /**
     * The parameter is named value, so value.value below reads the change's own value field.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Interesting_change,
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
   * Reads the two nearby arrays; each element gets its own buffered reader through obj(true) so
   * its adapter can rewind.
   */
  public object Building : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "nearby_schools", "nearby_subways")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Building {
      var __typename: String? = null
      var nearby_schools: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Nearby_school>? = null
      var nearby_subways: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Nearby_subway>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() applies obj(true) per element, so each school object is buffered on its own and
          // a rewind never leaves that element.
          1 -> nearby_schools = Nearby_school.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> nearby_subways = Nearby_subway.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both lists are required; an empty array yields an empty list, while a missing key throws
      // here.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Building(
        __typename = __typename!!,
        nearby_schools = nearby_schools!!,
        nearby_subways = nearby_subways!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("nearby_schools")
      // Each element is written as one object holding __typename followed by the wrapped
      // fragment's fields.
      Nearby_school.obj(true).list().toJson(writer, customScalarAdapters, value.nearby_schools)

      writer.name("nearby_subways")
      Nearby_subway.obj(true).list().toJson(writer, customScalarAdapters, value.nearby_subways)
    }
  }

  /**
   * Reads only __typename itself; the rest of the element belongs to NearbySubwayFragment, read
   * from the same object.
   */
  public object Nearby_subway : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Nearby_subway> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Nearby_subway {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of this element so the fragment adapter sees all its keys, __typename
      // included; this relies on the obj(true) buffering set up in Building.
      reader.rewind()
      // The fragment reads its own keys from the same element; its result is stored beside
      // __typename rather than merged into it.
      val nearbySubwayFragment = NearbySubwayFragmentImpl_ResponseAdapter.NearbySubwayFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Nearby_subway(
        __typename = __typename!!,
        nearbySubwayFragment = nearbySubwayFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same open object, so the element
     * JSON stays flat, matching what fromJson reads.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Nearby_subway,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      NearbySubwayFragmentImpl_ResponseAdapter.NearbySubwayFragment.toJson(writer, customScalarAdapters, value.nearbySubwayFragment)
    }
  }

  /**
   * Same pattern as Nearby_subway, wrapping NearbySchoolFragment instead.
   */
  public object Nearby_school : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Nearby_school> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Nearby_school {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Depends on the per-element obj(true) in Building for nearby_schools; without buffering the
      // reader could not go back to the element's start.
      reader.rewind()
      val nearbySchoolFragment = NearbySchoolFragmentImpl_ResponseAdapter.NearbySchoolFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Nearby_school(
        __typename = __typename!!,
        nearbySchoolFragment = nearbySchoolFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment.Nearby_school,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No nested object is opened, so the school fragment's fields share the element object with
      // __typename.
      NearbySchoolFragmentImpl_ResponseAdapter.NearbySchoolFragment.toJson(writer, customScalarAdapters, value.nearbySchoolFragment)
    }
  }
}
