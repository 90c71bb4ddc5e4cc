/*
 * Converts OpenHouseInfoFragment to and from JSON. It handles fields the same way as
 * OpenHouseDigestFragment's adapter, but with a required id as its second field. fromJson takes
 * fields in any order and toJson writes them in RESPONSE_NAMES order, and neither opens or closes
 * the enclosing object. Both times depend on an adapter registered for the DateTime scalar in
 * customScalarAdapters.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.type.DateTime

public object OpenHouseInfoFragmentImpl_ResponseAdapter {
  public object OpenHouseInfoFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.OpenHouseInfoFragment> {
    /**
     * Indexes run from 0 for __typename through 4 for appointmentOnly and match the when branches
     * below. Because id sits at 1, the time branches are 2 and 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startTime", "endTime", "appointmentOnly")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.OpenHouseInfoFragment {
      var __typename: String? = null
      var id: String? = null
      var startTime: java.util.Date? = null
      var endTime: java.util.Date? = null
      var appointmentOnly: Boolean? = null

      // Ends when selectName returns an index outside 0..4. A duplicated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startTime = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endTime = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> appointmentOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required, so one absent key, such as id, throws at its !! even if the other
      // four were read.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.OpenHouseInfoFragment(
        __typename = __typename!!,
        id = id!!,
        startTime = startTime!!,
        endTime = endTime!!,
        appointmentOnly = appointmentOnly!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.OpenHouseInfoFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("startTime")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).toJson(writer, customScalarAdapters, value.startTime)

      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).toJson(writer, customScalarAdapters, value.endTime)

      // appointmentOnly is written through BooleanAdapter as a plain JSON boolean, never as null.
      writer.name("appointmentOnly")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.appointmentOnly)
    }
  }
}
