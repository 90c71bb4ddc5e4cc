/*
 * Converts ConnectionRole to and from JSON strings through safeValueOf on read and rawValue on
 * write.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.ConnectionRole

/**
 * ContactAgentInput_InputAdapter reuses this object, wrapped as nullable, to write its optional
 * role field.
 */
public object ConnectionRole_ResponseAdapter : Adapter<ConnectionRole> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConnectionRole = ConnectionRole.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConnectionRole,
  ) {
    writer.value(value.rawValue)
  }
}
