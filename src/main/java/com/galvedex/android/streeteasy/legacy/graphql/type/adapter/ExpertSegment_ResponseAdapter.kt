/*
 * Maps ExpertSegment to and from its raw JSON string through safeValueOf and rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment

/**
 * ContactAgentInput_InputAdapter reuses this object, wrapped as nullable, to write its optional
 * segment_name field.
 */
public object ExpertSegment_ResponseAdapter : Adapter<ExpertSegment> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExpertSegment = ExpertSegment.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpertSegment,
  ) {
    writer.value(value.rawValue)
  }
}
