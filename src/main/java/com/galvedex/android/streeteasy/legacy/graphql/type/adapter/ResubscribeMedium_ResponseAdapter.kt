/*
 * Handles ResubscribeMedium as a plain JSON string in both directions. fromJson reads a non-null
 * string and resolves it through safeValueOf, and toJson emits rawValue, so the two directions
 * share the same spelling.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.ResubscribeMedium

public object ResubscribeMedium_ResponseAdapter : Adapter<ResubscribeMedium> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResubscribeMedium = ResubscribeMedium.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResubscribeMedium,
  ) {
    writer.value(value.rawValue)
  }
}
