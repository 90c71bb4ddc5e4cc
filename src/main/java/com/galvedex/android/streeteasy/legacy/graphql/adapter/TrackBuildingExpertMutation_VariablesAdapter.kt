/*
 * Writes the four variables of TrackBuildingExpertMutation as JSON in a fixed order. fromJson
 * always throws IllegalStateException, so reading them back is not supported.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.TrackBuildingExpertMutation

public object TrackBuildingExpertMutation_VariablesAdapter : Adapter<TrackBuildingExpertMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackBuildingExpertMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackBuildingExpertMutation,
  ) {
    // event_name and expert_id are required strings. building_id and sale_id go through
    // NullableIntAdapter, so a null id is written as a JSON null and its key is still present.
    writer.name("event_name")
    StringAdapter.toJson(writer, customScalarAdapters, value.event_name)
    writer.name("expert_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.expert_id)
    writer.name("building_id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.building_id)
    writer.name("sale_id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.sale_id)
  }
}
