package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingPriceEvent

import y0.d_2

/**
 * Maps ListingPriceEvent to and from its rawValue string form.
 */
object ListingPriceEvent_ResponseAdapter : b_2<ListingPriceEvent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ListingPriceEvent {
    // A null read throws here, so safeValueOf always receives a non-null value.
    val rawValue = reader.u()!!
    return ListingPriceEvent.safeValueOf(rawValue)
  }

  override fun toJson(writer: d_2, customScalarAdapters: w_2, `value`: ListingPriceEvent) {
    writer.N(value.rawValue)
  }
}
