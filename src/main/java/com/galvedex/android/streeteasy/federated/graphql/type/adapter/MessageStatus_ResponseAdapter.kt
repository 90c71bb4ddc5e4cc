/*
 * Reads and writes MessageStatus as its raw GraphQL string. fromJson resolves the string with
 * safeValueOf, and toJson writes rawValue back. The !! makes fromJson throw if the reader returns
 * null, so callers needing null support wrap this adapter with nullable().
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.MessageStatus

public object MessageStatus_ResponseAdapter : Adapter<MessageStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageStatus = MessageStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageStatus,
  ) {
    writer.value(value.rawValue)
  }
}
