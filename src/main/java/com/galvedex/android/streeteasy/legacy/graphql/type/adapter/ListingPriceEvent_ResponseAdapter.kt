/*
 * Reads and writes the ListingPriceEvent enum as a plain JSON string: the incoming string is
 * resolved by safeValueOf, and the outgoing value is the enum's rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingPriceEvent


object ListingPriceEvent_ResponseAdapter : Adapter<ListingPriceEvent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingPriceEvent {
    // A null token stops at the !! with a NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return ListingPriceEvent.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingPriceEvent) {
    writer.value(value.rawValue)
  }
}
