/*
 * Reads and writes MessageOwnerType as one JSON string value. Decoding hands the non-null string
 * token to safeValueOf, and encoding writes rawValue with no enclosing object or array.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageOwnerType

public object MessageOwnerType_ResponseAdapter : Adapter<MessageOwnerType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageOwnerType = MessageOwnerType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageOwnerType,
  ) {
    writer.value(value.rawValue)
  }
}
