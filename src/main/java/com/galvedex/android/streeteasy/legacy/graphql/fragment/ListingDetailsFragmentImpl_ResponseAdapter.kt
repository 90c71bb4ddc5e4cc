/*
 * Converts between JSON and ListingDetailsFragment in both directions, with one adapter object per
 * class it builds. fromJson on the top adapter walks the object's keys, hands each nested object
 * to the Area, Building, License or Property adapter, and builds the result once the object ends;
 * toJson writes the same keys in the same order. Building and License are read through buffered
 * obj(true) readers because their adapters read one JSON object twice: first for __typename, then
 * again after rewind for the wrapped fragment. Dates go through whatever adapter
 * customScalarAdapters holds for the Time scalar.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ListingStatus_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.UnitType_ResponseAdapter

/**
 * Keeps no state between calls; every method works only on the reader or writer it is given, so
 * the same objects serve every parse and write.
 */
public object ListingDetailsFragmentImpl_ResponseAdapter {
  /**
   * fromJson and toJson never open or close the JSON object themselves; the caller must, as the
   * obj() wrappers do for the nested adapters below.
   */
  public object ListingDetailsFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment> {
    /**
     * Order matters: selectName returns a position in this list and the when branches are keyed by
     * it, e.g. "closed_at" is index 4 and lands in closed_at. Inserting or moving a name means
     * renumbering every branch after it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "area", "building", "closed_at", "created_at", "days_on_market", "excluded_from_search_results", "has_video_chat_tour", "is_featured", "is_furnished", "is_sponsored", "is_viewed", "last_contacted_at", "last_price_change_amount", "license", "opaque", "property", "quick_url", "source", "source_group_id", "sourceuri", "status", "status_date", "title_with_unit", "unit_type")

    /**
     * Keys may arrive in any order; a key that appears twice keeps its last value, because each
     * branch only assigns.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment {
      // Every field starts as a nullable local so that absence can be detected after the loop:
      // required ones are unwrapped with !!, optional ones pass through as null.
      var __typename: String? = null
      var id: String? = null
      var area: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.Area? = null
      var building: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.Building? = null
      var closed_at: java.util.Date? = null
      var created_at: java.util.Date? = null
      var days_on_market: Int? = null
      var excluded_from_search_results: Boolean? = null
      var has_video_chat_tour: Boolean? = null
      var is_featured: Boolean? = null
      var is_furnished: Boolean? = null
      var is_sponsored: Boolean? = null
      var is_viewed: Boolean? = null
      var last_contacted_at: java.util.Date? = null
      var last_price_change_amount: Double? = null
      var license: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.License? = null
      var opaque: String? = null
      var property: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.Property? = null
      var quick_url: String? = null
      var source: String? = null
      var source_group_id: String? = null
      var sourceuri: String? = null
      var status: ListingStatus? = null
      var status_date: java.util.Date? = null
      var title_with_unit: String? = null
      var unit_type: UnitType? = null

      // Loops until the reader reports the end of the object with -1, which falls into else; names
      // not in RESPONSE_NAMES are skipped by the reader and never reach a branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> area = Area.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the building object so the Building adapter can rewind over it; a
          // plain obj() would give it nothing to go back to.
          3 -> building = Building.obj(true).fromJson(reader, customScalarAdapters)
          // Decoded by the adapter registered for Time in customScalarAdapters; nullable() turns a
          // JSON null into null before that adapter is called.
          4 -> closed_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          // Same Time adapter without nullable(), so created_at is read as required, and the !!
          // below fails if the key never appeared.
          5 -> created_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).fromJson(reader, customScalarAdapters)
          // Nullable* adapters accept a JSON null, so days_on_market ends up null whether the key
          // is absent or explicitly null.
          6 -> days_on_market = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> excluded_from_search_results = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> has_video_chat_tour = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> is_featured = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> is_furnished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> is_sponsored = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> is_viewed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> last_contacted_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          14 -> last_price_change_amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // license is the only nested object that may be null; a JSON null yields null without
          // entering the License adapter, otherwise it is buffered like building.
          15 -> license = License.obj(true).nullable().fromJson(reader, customScalarAdapters)
          16 -> opaque = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> property = Property.obj().fromJson(reader, customScalarAdapters)
          18 -> quick_url = StringAdapter.fromJson(reader, customScalarAdapters)
          19 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
          20 -> source_group_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> sourceuri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Status and unit type are enums decoded by their own type adapters rather than kept as
          // raw strings.
          22 -> status = ListingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          23 -> status_date = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          24 -> title_with_unit = StringAdapter.fromJson(reader, customScalarAdapters)
          25 -> unit_type = UnitType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds the result only after the whole object is consumed. Each !! throws
      // NullPointerException for a required key that never appeared, e.g. JSON without "quick_url"
      // fails here rather than inside the loop, while optional fields such as days_on_market
      // simply stay null.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment(
        __typename = __typename!!,
        id = id!!,
        area = area!!,
        building = building!!,
        closed_at = closed_at,
        created_at = created_at!!,
        days_on_market = days_on_market,
        excluded_from_search_results = excluded_from_search_results,
        has_video_chat_tour = has_video_chat_tour!!,
        is_featured = is_featured!!,
        is_furnished = is_furnished!!,
        is_sponsored = is_sponsored!!,
        is_viewed = is_viewed!!,
        last_contacted_at = last_contacted_at,
        last_price_change_amount = last_price_change_amount,
        license = license,
        opaque = opaque,
        property = property!!,
        quick_url = quick_url!!,
        source = source!!,
        source_group_id = source_group_id,
        sourceuri = sourceuri,
        status = status!!,
        status_date = status_date,
        title_with_unit = title_with_unit!!,
        unit_type = unit_type!!
      )
    }

    /**
     * Writes every field, nulls included, in RESPONSE_NAMES order with the same adapter used to
     * read it, so the output can be fed back to fromJson; each name() call is followed by exactly
     * one value.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("area")
      Area.obj().toJson(writer, customScalarAdapters, value.area)

      writer.name("building")
      Building.obj(true).toJson(writer, customScalarAdapters, value.building)

      writer.name("closed_at")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.closed_at)

      writer.name("created_at")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).toJson(writer, customScalarAdapters, value.created_at)

      writer.name("days_on_market")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.days_on_market)

      writer.name("excluded_from_search_results")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.excluded_from_search_results)

      writer.name("has_video_chat_tour")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.has_video_chat_tour)

      writer.name("is_featured")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_featured)

      writer.name("is_furnished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_furnished)

      writer.name("is_sponsored")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_sponsored)

      writer.name("is_viewed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_viewed)

      writer.name("last_contacted_at")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.last_contacted_at)

      writer.name("last_price_change_amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.last_price_change_amount)

      writer.name("license")
      // Writes JSON null for a null license; otherwise the License adapter writes __typename
      // followed by the license fragment's fields inside one object.
      License.obj(true).nullable().toJson(writer, customScalarAdapters, value.license)

      writer.name("opaque")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.opaque)

      writer.name("property")
      Property.obj().toJson(writer, customScalarAdapters, value.property)

      writer.name("quick_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.quick_url)

      writer.name("source")
      StringAdapter.toJson(writer, customScalarAdapters, value.source)

      writer.name("source_group_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source_group_id)

      writer.name("sourceuri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceuri)

      writer.name("status")
      ListingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("status_date")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.status_date)

      writer.name("title_with_unit")
      StringAdapter.toJson(writer, customScalarAdapters, value.title_with_unit)

      writer.name("unit_type")
      UnitType_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit_type)
    }
  }

  /**
   * Reads a two-key object; e.g. {"__typename":"Property","id":"42"} becomes Property("Property",
   * "42"), and a missing key fails at the !! in the constructor call.
   */
  public object Property : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.Property {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.Property(
        __typename = __typename!!,
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * License reads only __typename itself; every other key in the object belongs to the wrapped
   * LicenseFragment.
   */
  public object License : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.License> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.License {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the same object so the fragment adapter sees every key, including
      // those the loop already passed; this works only because the parent read license through
      // obj(true).
      reader.rewind()
      val licenseFragment = LicenseFragmentImpl_ResponseAdapter.LicenseFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.License(
        __typename = __typename!!,
        licenseFragment = licenseFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to the same open object,
     * giving the flat shape that fromJson reads back.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.License,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LicenseFragmentImpl_ResponseAdapter.LicenseFragment.toJson(writer, customScalarAdapters, value.licenseFragment)
    }
  }

  /**
   * Mirrors License: __typename is read here and the rest of the building object goes to
   * ListingBuildingFragment after a rewind.
   */
  public object Building : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.Building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.Building {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Relies on Building.obj(true) in the parent adapter; without that buffering there is no
      // start of the object to return to.
      reader.rewind()
      val listingBuildingFragment = ListingBuildingFragmentImpl_ResponseAdapter.ListingBuildingFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.Building(
        __typename = __typename!!,
        listingBuildingFragment = listingBuildingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.Building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the building fragment's fields after __typename in the same object, the write-side
      // counterpart of the rewind-based read.
      ListingBuildingFragmentImpl_ResponseAdapter.ListingBuildingFragment.toJson(writer, customScalarAdapters, value.listingBuildingFragment)
    }
  }

  /**
   * A plain object of three required strings; e.g. {"__typename":"Area","id":"1","name":"X"}
   * becomes Area("Area", "1", "X"), and dropping any key throws at its !!.
   */
  public object Area : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.Area> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.Area {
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

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.Area(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment.Area,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
