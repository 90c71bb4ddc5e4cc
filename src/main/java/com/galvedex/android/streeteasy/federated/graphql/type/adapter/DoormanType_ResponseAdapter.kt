/*
 * Converts DoormanType between its JSON string form and the enum, decoding through safeValueOf and
 * encoding through rawValue.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.DoormanType

public object DoormanType_ResponseAdapter : Adapter<DoormanType> {
  /**
   * A null string fails through the !!, and an unrecognized string becomes UNKNOWN__ instead of
   * throwing.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DoormanType = DoormanType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DoormanType,
  ) {
    writer.value(value.rawValue)
  }
}
