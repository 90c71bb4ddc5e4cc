/*
 * Converts KoiosFieldType between its JSON string form and the enum, decoding through safeValueOf
 * and encoding through rawValue.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosFieldType

public object KoiosFieldType_ResponseAdapter : Adapter<KoiosFieldType> {
  /**
   * A null string fails through the !!, and an unrecognized field type becomes UNKNOWN__ instead
   * of throwing.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KoiosFieldType = KoiosFieldType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KoiosFieldType,
  ) {
    writer.value(value.rawValue)
  }
}
