/*
 * Reads and writes the Data result of TrackBuildingExpertMutation, whose only field is a nullable
 * Boolean under track_building_expert.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.TrackBuildingExpertMutation

public object TrackBuildingExpertMutation_ResponseAdapter {
  public object Data : Adapter<TrackBuildingExpertMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("track_building_expert")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackBuildingExpertMutation.Data {
      var track_building_expert: Boolean? = null

      // The loop ends once selectName stops matching. A response without track_building_expert
      // parses to a null field rather than failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> track_building_expert = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TrackBuildingExpertMutation.Data(
        track_building_expert = track_building_expert
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrackBuildingExpertMutation.Data,
    ) {

      // The key is always written, and a null result is written as a JSON null.
      writer.name("track_building_expert")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.track_building_expert)
    }
  }
}
