/*
 * Maps BuildingType to its JSON string form: incoming text goes through safeValueOf, and outgoing
 * values write rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType

public object BuildingType_ResponseAdapter : Adapter<BuildingType> {
  /**
   * The !! makes a null string from the reader throw instead of passing null on.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingType = BuildingType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingType,
  ) {
    writer.value(value.rawValue)
  }
}
