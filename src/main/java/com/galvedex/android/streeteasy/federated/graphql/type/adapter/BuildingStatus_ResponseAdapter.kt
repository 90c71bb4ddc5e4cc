/*
 * Converts BuildingStatus between its JSON string form and the enum, decoding through safeValueOf
 * and encoding through rawValue.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingStatus

public object BuildingStatus_ResponseAdapter : Adapter<BuildingStatus> {
  /**
   * A null string fails through the !!, and an unrecognized string becomes UNKNOWN__ instead of
   * throwing.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingStatus = BuildingStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingStatus,
  ) {
    writer.value(value.rawValue)
  }
}
