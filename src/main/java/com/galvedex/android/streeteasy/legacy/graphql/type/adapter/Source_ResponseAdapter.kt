/*
 * Serialises Source as a GraphQL enum string for the source field of UserProfileInput. toJson
 * writes rawValue, and fromJson hands the next non-null JSON string to Source.safeValueOf.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.Source

public object Source_ResponseAdapter : Adapter<Source> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Source = Source.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Source,
  ) {
    writer.value(value.rawValue)
  }
}
