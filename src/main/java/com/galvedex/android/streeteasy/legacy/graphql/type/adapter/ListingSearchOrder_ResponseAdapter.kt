/*
 * Serializes ListingSearchOrder as its raw GraphQL string and parses it back. fromJson requires a
 * non-null string token and hands it to safeValueOf, and toJson writes rawValue with no object or
 * array around it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingSearchOrder

public object ListingSearchOrder_ResponseAdapter : Adapter<ListingSearchOrder> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingSearchOrder = ListingSearchOrder.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingSearchOrder,
  ) {
    writer.value(value.rawValue)
  }
}
