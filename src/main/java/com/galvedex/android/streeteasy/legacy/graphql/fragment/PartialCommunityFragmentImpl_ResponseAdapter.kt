/*
 * Converts PartialCommunityFragment to and from JSON through Apollo's Adapter interface. fromJson
 * walks the keys of the current object and stores each one in a nullable local according to its
 * index in RESPONSE_NAMES. It then builds the data class and fails on any required key that never
 * appeared. The nested community_area goes through the Community_area adapter wrapped by obj(),
 * which opens and closes that inner object. toJson writes the same keys in list order, so fromJson
 * can read its output back.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object PartialCommunityFragmentImpl_ResponseAdapter {
  public object PartialCommunityFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment> {
    /**
     * Each name's index is the number its when branch in fromJson matches, so adding, removing or
     * reordering a name means renumbering those branches; e.g. "community_area" sits at index 4
     * and is handled by branch 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "active_rentals_count", "active_sales_count", "community_area", "building_count", "medium_image_uri", "name", "previous_rentals_count", "previous_sales_count", "small_image_uri", "units_total", "community_url", "year_built")

    /**
     * Never calls beginObject or endObject itself, so the reader must already be inside the
     * object. Keys may arrive in any order because each one is matched by name.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment {
      // Every local starts null, so after the loop a null means the key was absent, or, for name
      // and year_built, that the JSON held null.
      var __typename: String? = null
      var id: String? = null
      var active_rentals_count: Int? = null
      var active_sales_count: Int? = null
      var community_area: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment.Community_area? = null
      var building_count: Int? = null
      var medium_image_uri: String? = null
      var name: String? = null
      var previous_rentals_count: Int? = null
      var previous_sales_count: Int? = null
      var small_image_uri: String? = null
      var units_total: Int? = null
      var community_url: String? = null
      var year_built: Int? = null

      while (true) {
        // selectName yields the next key's position in RESPONSE_NAMES; any other result reaches
        // else and ends the loop once no listed keys remain.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> active_rentals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> active_sales_count = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() makes the reader enter the area's own JSON object before its three fields are
          // read, and leave it afterwards.
          4 -> community_area = Community_area.obj().fromJson(reader, customScalarAdapters)
          5 -> building_count = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> medium_image_uri = StringAdapter.fromJson(reader, customScalarAdapters)
          // name and year_built use the nullable adapters, so a JSON null is kept as Kotlin null
          // instead of failing; e.g. "name": null gives name == null in the result.
          7 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> previous_rentals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> previous_sales_count = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> small_image_uri = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> units_total = IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> community_url = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> year_built = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException when its key never appeared; e.g. a response without
      // "units_total" fails here even if every other key is present.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment(
        __typename = __typename!!,
        id = id!!,
        active_rentals_count = active_rentals_count!!,
        active_sales_count = active_sales_count!!,
        community_area = community_area!!,
        building_count = building_count!!,
        medium_image_uri = medium_image_uri!!,
        name = name,
        previous_rentals_count = previous_rentals_count!!,
        previous_sales_count = previous_sales_count!!,
        small_image_uri = small_image_uri!!,
        units_total = units_total!!,
        community_url = community_url!!,
        year_built = year_built
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order without opening or closing an object, matching the
     * braces-free reading in fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("active_rentals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.active_rentals_count)

      writer.name("active_sales_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.active_sales_count)

      writer.name("community_area")
      Community_area.obj().toJson(writer, customScalarAdapters, value.community_area)

      writer.name("building_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.building_count)

      writer.name("medium_image_uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.medium_image_uri)

      // The nullable adapter writes JSON null for a null name, so the key is still emitted.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("previous_rentals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.previous_rentals_count)

      writer.name("previous_sales_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.previous_sales_count)

      writer.name("small_image_uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.small_image_uri)

      writer.name("units_total")
      IntAdapter.toJson(writer, customScalarAdapters, value.units_total)

      writer.name("community_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.community_url)

      writer.name("year_built")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year_built)
    }
  }

  /**
   * Unlike the outer name, the area's name is required and read with StringAdapter, so an area
   * without a name fails the whole parse.
   */
  public object Community_area : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment.Community_area> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment.Community_area {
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

      // All three fields are required, so a missing __typename, id or name throws at its !!.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment.Community_area(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes only the three fields; the obj() wrapper used by the outer adapter supplies the
     * surrounding braces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment.Community_area,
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
