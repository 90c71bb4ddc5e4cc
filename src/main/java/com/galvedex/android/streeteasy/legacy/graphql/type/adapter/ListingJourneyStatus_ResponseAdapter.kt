/*
 * Reads and writes ListingJourneyStatus as a bare JSON string. Decoding passes the string token to
 * safeValueOf, and encoding emits the value's rawValue. A null token makes fromJson throw because
 * of the !!.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus

public object ListingJourneyStatus_ResponseAdapter : Adapter<ListingJourneyStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingJourneyStatus = ListingJourneyStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingJourneyStatus,
  ) {
    writer.value(value.rawValue)
  }
}
