/*
 * Converts building data between JSON and ListingBuildingFragment, with one adapter object per
 * nested type. The top-level fromJson reads keys by position in RESPONSE_NAMES and hands the
 * address, building_area and building_type_info objects to their own adapters through obj().
 * toJson writes the same seventeen keys in list order, with each nested object under its key. The
 * address coordinates use the custom BigDecimal scalar, so their adapter is looked up in the
 * CustomScalarAdapters passed in rather than fixed here. No nested fragment shares the object, so
 * the reader is never rewound.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.BuildingType_ResponseAdapter

public object ListingBuildingFragmentImpl_ResponseAdapter {
  public object ListingBuildingFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment> {
    /**
     * There are seventeen keys at positions 0 to 16, each tied to one when branch in fromJson.
     * Adding a field means appending it here, adding a branch with the same index and adding a
     * matching write in toJson; otherwise values land in the wrong slots.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "active_listings_count", "address", "building_area", "building_type_info", "floor_count", "is_new_development", "large_image_uri", "medium_image_uri", "residential_unit_count", "show_building_premium_page", "small_image_uri", "subtitle", "title", "url", "year_built")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment {
      // Every slot starts null. Only floor_count, residential_unit_count and year_built may stay
      // null; the other fourteen are forced with !! at the end.
      var __typename: String? = null
      var id: String? = null
      var active_listings_count: Int? = null
      var address: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment.Address? = null
      var building_area: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment.Building_area? = null
      var building_type_info: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment.Building_type_info? = null
      var floor_count: Int? = null
      var is_new_development: Boolean? = null
      var large_image_uri: String? = null
      var medium_image_uri: String? = null
      var residential_unit_count: Int? = null
      var show_building_premium_page: Boolean? = null
      var small_image_uri: String? = null
      var subtitle: String? = null
      var title: String? = null
      var url: String? = null
      var year_built: Int? = null

      // Each pass reads one key and its value, and the when index is that key's position in
      // RESPONSE_NAMES. Any other result from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> active_listings_count = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj is used without nullable, so unlike the concession and license cases this nested
          // object is required, and no null check wraps its adapter.
          3 -> address = Address.obj().fromJson(reader, customScalarAdapters)
          // building_area at 4 and building_type_info at 5 each get their own adapter below,
          // wrapped by obj() to consume the braces around the nested object.
          4 -> building_area = Building_area.obj().fromJson(reader, customScalarAdapters)
          5 -> building_type_info = Building_type_info.obj().fromJson(reader, customScalarAdapters)
          // floor_count at 6, residential_unit_count at 10 and year_built at 16 use
          // NullableIntAdapter, so a JSON null becomes a null Int. active_listings_count at 2 uses
          // IntAdapter instead.
          6 -> floor_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> is_new_development = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> large_image_uri = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> medium_image_uri = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> residential_unit_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> show_building_premium_page = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> small_image_uri = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> year_built = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response skips, say, "url" at position 15, url stays null and url!! throws, so a
      // partly filled building is never returned.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment(
        __typename = __typename!!,
        id = id!!,
        active_listings_count = active_listings_count!!,
        address = address!!,
        building_area = building_area!!,
        building_type_info = building_type_info!!,
        floor_count = floor_count,
        is_new_development = is_new_development!!,
        large_image_uri = large_image_uri!!,
        medium_image_uri = medium_image_uri!!,
        residential_unit_count = residential_unit_count,
        show_building_premium_page = show_building_premium_page!!,
        small_image_uri = small_image_uri!!,
        subtitle = subtitle!!,
        title = title!!,
        url = url!!,
        year_built = year_built
      )
    }

    /**
     * Writes every key unconditionally in RESPONSE_NAMES order, with nested objects going through
     * the same obj() wrappers used for reading, so a round trip keeps the same shape.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("active_listings_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.active_listings_count)

      writer.name("address")
      Address.obj().toJson(writer, customScalarAdapters, value.address)

      writer.name("building_area")
      Building_area.obj().toJson(writer, customScalarAdapters, value.building_area)

      writer.name("building_type_info")
      Building_type_info.obj().toJson(writer, customScalarAdapters, value.building_type_info)

      writer.name("floor_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.floor_count)

      writer.name("is_new_development")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_new_development)

      writer.name("large_image_uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.large_image_uri)

      writer.name("medium_image_uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.medium_image_uri)

      writer.name("residential_unit_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.residential_unit_count)

      writer.name("show_building_premium_page")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.show_building_premium_page)

      writer.name("small_image_uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.small_image_uri)

      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("year_built")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year_built)
    }
  }

  public object Building_type_info : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment.Building_type_info> {
    /**
     * building_type at position 1 is decoded by BuildingType_ResponseAdapter into a BuildingType;
     * the other two keys are plain strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "building_type", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment.Building_type_info {
      var __typename: String? = null
      var building_type: BuildingType? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> building_type = BuildingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so a building_type_info without a type or title throws
      // here.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment.Building_type_info(
        __typename = __typename!!,
        building_type = building_type!!,
        title = title!!
      )
    }

    /**
     * Mirrors fromJson's key order, with building_type written back through
     * BuildingType_ResponseAdapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment.Building_type_info,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("building_type")
      BuildingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.building_type)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  public object Building_area : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment.Building_area> {
    /**
     * Three required strings follow the same position-to-branch rule as the outer adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment.Building_area {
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

      // A building_area missing id or name fails at the !! rather than producing a partial area.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment.Building_area(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    /**
     * All three values are non-null, so they are written with StringAdapter and no nullable
     * wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment.Building_area,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Address : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment.Address> {
    /**
     * latitude at 2 and longitude at 3 are the two custom-scalar reads; the other five keys are
     * required strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "city", "latitude", "longitude", "pretty_address", "state", "zip")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment.Address {
      var __typename: String? = null
      var city: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var pretty_address: String? = null
      var state: String? = null
      var zip: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          // The Double adapter for the BigDecimal scalar is fetched from the caller's
          // CustomScalarAdapters on each read, so how the scalar maps to Double is decided by
          // whoever builds that object. nullable lets a JSON null coordinate become null.
          2 -> latitude = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> longitude = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> pretty_address = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only the coordinates may be null; city, pretty_address, state and zip must all be present
      // or the !! throws.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment.Address(
        __typename = __typename!!,
        city = city!!,
        latitude = latitude,
        longitude = longitude,
        pretty_address = pretty_address!!,
        state = state!!,
        zip = zip!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingBuildingFragment.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("latitude")
      // Writes through the same looked-up adapter as fromJson, so coordinates are read and written
      // the same way. A null coordinate passes through the nullable wrapper.
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.longitude)

      writer.name("pretty_address")
      StringAdapter.toJson(writer, customScalarAdapters, value.pretty_address)

      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
