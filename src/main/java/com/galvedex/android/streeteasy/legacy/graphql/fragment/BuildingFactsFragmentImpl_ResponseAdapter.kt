package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.BuildingType_ResponseAdapter
import j5.a0_2
import j5.a_2
import j5.b_2
import j5.f_2
import n5.d_2

object BuildingFactsFragmentImpl_ResponseAdapter {
  // Fragment: BuildingFactsFragment
  object BuildingFactsFragment : a_2<com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment> {
    /**
     * Order matters: selectName returns the index into this list, and the when branches below are
     * keyed by those positions.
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: a0_2):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment {
      var __typename: String? = null
      var address: com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment.Address? =
          null
      var building_classification: String? = null
      var building_type: BuildingType? = null
      var is_pre_war: Boolean? = null
      var floor_count: Int? = null
      var residential_unit_count: Int? = null
      var year_built: Int? = null
      // Fields may arrive in any order; the loop ends when selectName returns an index outside
      // this list's range.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          // Address is wrapped by b_2.d rather than called directly, so the nested object is read
          // through that wrapper.
          1 -> address = b_2.d(Address).fromJson(reader, customScalarAdapters)
          // b_2.i is used for the nullable string field, while b_2.a reads the required
          // __typename.
          2 -> building_classification = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> building_type = BuildingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> is_pre_war = b_2.l.fromJson(reader, customScalarAdapters)
          // floor_count, residential_unit_count and year_built all share b_2.k, so a JSON null
          // leaves the property null.
          5 -> floor_count = b_2.k.fromJson(reader, customScalarAdapters)
          6 -> residential_unit_count = b_2.k.fromJson(reader, customScalarAdapters)
          7 -> year_built = b_2.k.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that never appeared is passed to f_2.a with its name, so the failure
      // reports the missing key.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment(
        __typename = __typename ?: f_2.a(reader, "__typename"),
        address = address ?: f_2.a(reader, "address"),
        building_classification = building_classification,
        building_type = building_type ?: f_2.a(reader, "building_type"),
        is_pre_war = is_pre_war,
        floor_count = floor_count,
        residential_unit_count = residential_unit_count,
        year_built = year_built
      )
    }

    /**
     * Every field is written, including null optionals, in the same order as RESPONSE_NAMES, so
     * fromJson reads the output back unchanged.
     */
    override fun toJson(
      writer: d_2,
      customScalarAdapters: a0_2,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment,
    ) {
      writer.L0("__typename")
      b_2.a.toJson(writer, customScalarAdapters, `value`.__typename)
      writer.L0("address")
      b_2.d(Address).toJson(writer, customScalarAdapters, `value`.address)
      writer.L0("building_classification")
      b_2.i.toJson(writer, customScalarAdapters, `value`.building_classification)
      writer.L0("building_type")
      BuildingType_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.building_type)
      writer.L0("is_pre_war")
      b_2.l.toJson(writer, customScalarAdapters, `value`.is_pre_war)
      writer.L0("floor_count")
      b_2.k.toJson(writer, customScalarAdapters, `value`.floor_count)
      writer.L0("residential_unit_count")
      b_2.k.toJson(writer, customScalarAdapters, `value`.residential_unit_count)
      writer.L0("year_built")
      b_2.k.toJson(writer, customScalarAdapters, `value`.year_built)
    }
  }

  // Nested object: BuildingFactsFragment.Address
  object Address : a_2<com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment.Address> {
    /**
     * Indices 0 to 4 here match the when branches below; reordering one without the other would
     * fill the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "city", "pretty_address", "state", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: a0_2):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment.Address {
      var __typename: String? = null
      var city: String? = null
      var pretty_address: String? = null
      var state: String? = null
      var zip: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> city = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> pretty_address = b_2.a.fromJson(reader, customScalarAdapters)
          3 -> state = b_2.a.fromJson(reader, customScalarAdapters)
          4 -> zip = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five address fields are required, so a response missing zip, for example, fails here
      // rather than yielding a partial address.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment.Address(
        __typename = __typename ?: f_2.a(reader, "__typename"),
        city = city ?: f_2.a(reader, "city"),
        pretty_address = pretty_address ?: f_2.a(reader, "pretty_address"),
        state = state ?: f_2.a(reader, "state"),
        zip = zip ?: f_2.a(reader, "zip")
      )
    }

    override
        fun toJson(writer: d_2, customScalarAdapters: a0_2,
        `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment.Address) {
      writer.L0("__typename")
      b_2.a.toJson(writer, customScalarAdapters, `value`.__typename)
      writer.L0("city")
      b_2.a.toJson(writer, customScalarAdapters, `value`.city)
      writer.L0("pretty_address")
      b_2.a.toJson(writer, customScalarAdapters, `value`.pretty_address)
      writer.L0("state")
      b_2.a.toJson(writer, customScalarAdapters, `value`.state)
      writer.L0("zip")
      b_2.a.toJson(writer, customScalarAdapters, `value`.zip)
    }
  }
}
