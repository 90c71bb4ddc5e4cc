/*
 * Serializes the two MarkItemAsViewedMutation arguments into the variables JSON, writing id first
 * and then type; deserialization is refused.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.MarkItemAsViewedMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.PropertyType_ResponseAdapter

public object MarkItemAsViewedMutation_VariablesAdapter : Adapter<MarkItemAsViewedMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MarkItemAsViewedMutation {
    // Throws IllegalStateException, so callers may only use toJson here.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkItemAsViewedMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    // type is encoded by the toJson of PropertyType_ResponseAdapter, the same adapter the response
    // side uses for that type. Any change to that adapter's encoding also changes the variables
    // that are sent.
    PropertyType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
