/*
 * Reads and writes ThumbnailType as its raw GraphQL string. The read side resolves the string with
 * safeValueOf, and the write side emits rawValue. The !! makes reading throw on a null from the
 * reader, so wrap the adapter in nullable() for nullable fields.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.ThumbnailType

public object ThumbnailType_ResponseAdapter : Adapter<ThumbnailType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ThumbnailType = ThumbnailType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ThumbnailType,
  ) {
    writer.value(value.rawValue)
  }
}
