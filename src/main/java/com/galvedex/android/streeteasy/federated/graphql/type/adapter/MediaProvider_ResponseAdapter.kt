/*
 * Converts MediaProvider between its enum form and its raw GraphQL string. Decoding sends
 * reader.nextString() through safeValueOf, and encoding writes rawValue. Because of the !!,
 * decoding throws if the reader returns null; a nullable field must wrap this adapter in
 * nullable().
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.MediaProvider

public object MediaProvider_ResponseAdapter : Adapter<MediaProvider> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MediaProvider = MediaProvider.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaProvider,
  ) {
    writer.value(value.rawValue)
  }
}
