/*
 * Converts an amenity object to CommunityDetailsAmenityFragment and back. fromJson gathers
 * __typename, label, name and tooltip by key, in any order, and builds the data class. toJson
 * writes them in list order inside an object opened by the caller.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CommunityDetailsAmenityFragmentImpl_ResponseAdapter {
  public object CommunityDetailsAmenityFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.CommunityDetailsAmenityFragment> {
    /**
     * The position in this list is the selectName result, so tooltip, the only nullable field, is
     * 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "label", "name", "tooltip")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.CommunityDetailsAmenityFragment {
      var __typename: String? = null
      var label: String? = null
      var name: String? = null
      var tooltip: String? = null

      // Any index without a branch stops the loop, and repeated keys overwrite earlier ones.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used for the
          // three required fields.
          3 -> tooltip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename, label or name throws NullPointerException via !!, while an absent
      // tooltip stays null. For example, {"__typename":"T","label":"L","name":"N"} builds a
      // fragment whose tooltip is null.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.CommunityDetailsAmenityFragment(
        __typename = __typename!!,
        label = label!!,
        name = name!!,
        tooltip = tooltip
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.CommunityDetailsAmenityFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      // tooltip is always written, as JSON null when it is absent, so an omitted key comes back
      // out as an explicit null.
      writer.name("tooltip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tooltip)
    }
  }
}
