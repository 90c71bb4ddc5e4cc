/*
 * Converts StorageSpaceType to and from its raw GraphQL string. Decoding passes
 * reader.nextString() to safeValueOf, and encoding writes rawValue. The !! throws if the reader
 * returns null, so nullable positions need nullable() around this adapter.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.StorageSpaceType

public object StorageSpaceType_ResponseAdapter : Adapter<StorageSpaceType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StorageSpaceType = StorageSpaceType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StorageSpaceType,
  ) {
    writer.value(value.rawValue)
  }
}
