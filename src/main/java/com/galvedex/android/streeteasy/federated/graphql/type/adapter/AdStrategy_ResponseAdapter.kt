/*
 * Converts AdStrategy between its JSON string form and the enum: decoding goes through
 * safeValueOf, and encoding writes rawValue.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.AdStrategy

public object AdStrategy_ResponseAdapter : Adapter<AdStrategy> {
  /**
   * The !! turns a null string into a NullPointerException. An unlisted string becomes UNKNOWN__,
   * which is later written back as "UNKNOWN__" and not as the original text.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdStrategy = AdStrategy.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdStrategy,
  ) {
    writer.value(value.rawValue)
  }
}
