/*
 * Converts BuildingFactsFragment and its nested Address between JSON and Kotlin objects through
 * Apollo's Adapter interface. fromJson accepts keys in any order, mapping each by its position in
 * RESPONSE_NAMES. It passes the nested address to the Address adapter wrapped by obj(), and
 * building_type to BuildingType_ResponseAdapter. toJson writes every key back in the fixed list
 * order. Neither adapter begins or ends its own surrounding JSON object: obj() does that for
 * address, and the caller does it for the outer fragment.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.BuildingType_ResponseAdapter

/**
 * Inside the outer adapter, the simple name Address resolves to the sibling adapter object below,
 * not to the data class, which is always named in full.
 */
object BuildingFactsFragmentImpl_ResponseAdapter {
  // Fragment: BuildingFactsFragment
  object BuildingFactsFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment> {
    /**
     * The index of each name is what selectName returns and what the when branches in fromJson
     * match on, so inserting or reordering a name here without renumbering those branches sends
     * values to the wrong property and adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "address",
      "building_classification",
      "building_type",
      "is_pre_war",
      "floor_count",
      "residential_unit_count",
      "year_built"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment {
      // Each local starts null so the loop can fill them in any order; optional fields never seen
      // stay null, while required ones are checked after the loop.
      var __typename: String? = null
      var address: com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment.Address? =
          null
      var building_classification: String? = null
      var building_type: BuildingType? = null
      var is_pre_war: Boolean? = null
      var floor_count: Int? = null
      var residential_unit_count: Int? = null
      var year_built: Int? = null
      while(true) {
        // Example: for {"__typename":"Building","year_built":1920}, selectName yields 0, then 7,
        // then a value matching no branch, so the loop breaks with address and building_type still
        // null and address!! below throws.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Address is wrapped by FloatAdapter rather than called directly, so the nested object is read
          // through that wrapper.
          1 -> address = Address.obj().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter is used for the nullable string field, while StringAdapter reads the required
          // __typename.
          2 -> building_classification = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read with a non-nullable adapter, unlike the optional fields around it, because
          // building_type is required in the data class and checked with !! after the loop.
          3 -> building_type = BuildingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Kept as Boolean? so a missing or null is_pre_war stays distinct from false.
          4 -> is_pre_war = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // floor_count, residential_unit_count and year_built all share NullableIntAdapter, so a JSON null
          // leaves the property null.
          5 -> floor_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> residential_unit_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> year_built = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that never appeared fails at its !! check.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment(
        __typename = __typename!!,
        address = address!!,
        building_classification = building_classification,
        building_type = building_type!!,
        is_pre_war = is_pre_war,
        floor_count = floor_count,
        residential_unit_count = residential_unit_count,
        year_built = year_built
      )
    }

    /**
     * Each key name is written unconditionally, so a null optional property still produces its
     * key, followed by whatever the nullable adapter writes for null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      writer.name("address")
      // obj() wraps the Address adapter so the address fields are written inside their own nested
      // JSON object rather than flattened into the building object.
      Address.obj().toJson(writer, customScalarAdapters, `value`.address)
      writer.name("building_classification")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.building_classification)
      writer.name("building_type")
      BuildingType_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.building_type)
      writer.name("is_pre_war")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.is_pre_war)
      writer.name("floor_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.floor_count)
      writer.name("residential_unit_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.residential_unit_count)
      writer.name("year_built")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.year_built)
    }
  }

  // Nested object: BuildingFactsFragment.Address
  object Address : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment.Address> {
    /**
     * Same index contract as the outer list: positions 0 to 4 must keep matching the when branches
     * in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "city", "pretty_address", "state", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment.Address {
      var __typename: String? = null
      var city: String? = null
      var pretty_address: String? = null
      var state: String? = null
      var zip: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pretty_address = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required, so a missing key fails here; for example, input without zip
      // ends the loop with zip still null, and zip!! throws.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment.Address(
        __typename = __typename!!,
        city = city!!,
        pretty_address = pretty_address!!,
        state = state!!,
        zip = zip!!
      )
    }

    /**
     * Writes the same five keys in RESPONSE_NAMES order and, like fromJson, emits no object
     * braces, leaving them to the obj() wrapper used by the outer adapter.
     */
    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.city)
      writer.name("pretty_address")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.pretty_address)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.state)
      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.zip)
    }
  }
}
