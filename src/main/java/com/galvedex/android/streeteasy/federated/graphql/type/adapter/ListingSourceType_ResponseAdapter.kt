/*
 * Maps the ListingSourceType enum to and from its raw GraphQL string: reading passes the next JSON
 * string to safeValueOf, and writing emits rawValue. The !! makes reading throw if the reader
 * yields null, so nullable positions need nullable() wrapped around this adapter.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.ListingSourceType

public object ListingSourceType_ResponseAdapter : Adapter<ListingSourceType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingSourceType = ListingSourceType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingSourceType,
  ) {
    writer.value(value.rawValue)
  }
}
