/*
 * Handles ListingStatus as a single JSON string in both directions. fromJson resolves the non-null
 * string token through safeValueOf, and toJson emits the matching rawValue, so a value written
 * here reads back to itself.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus

public object ListingStatus_ResponseAdapter : Adapter<ListingStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingStatus = ListingStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingStatus,
  ) {
    writer.value(value.rawValue)
  }
}
