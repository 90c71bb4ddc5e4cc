/*
 * Reads and writes AgentListingType as a plain JSON string: fromJson resolves the text with
 * safeValueOf, and toJson writes rawValue back out.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.AgentListingType

public object AgentListingType_ResponseAdapter : Adapter<AgentListingType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AgentListingType = AgentListingType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgentListingType,
  ) {
    // Only the bare string is written here, with no key; whoever calls this has already written
    // the field name.
    writer.value(value.rawValue)
  }
}
