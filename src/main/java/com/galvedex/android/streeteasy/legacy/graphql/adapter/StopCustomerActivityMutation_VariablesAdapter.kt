/*
 * Writes the listing_id and listing_class variables of StopCustomerActivityMutation as JSON.
 * fromJson always throws IllegalStateException, so reading them back is not supported.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.StopCustomerActivityMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ListingClass_ResponseAdapter

public object StopCustomerActivityMutation_VariablesAdapter : Adapter<StopCustomerActivityMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StopCustomerActivityMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StopCustomerActivityMutation,
  ) {
    // Neither variable is wrapped in nullable(), so both are written as required values.
    // listing_class is written through ListingClass_ResponseAdapter.
    writer.name("listing_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.listing_id)
    writer.name("listing_class")
    ListingClass_ResponseAdapter.toJson(writer, customScalarAdapters, value.listing_class)
  }
}
