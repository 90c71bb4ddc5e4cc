/*
 * Writes a KoiosStartNextAvailablePageflowRequest into GraphQL variables: context is written only
 * when Present, and userId is always written after it. Reading is rejected, because this input
 * type only travels to the server.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.federated.graphql.type.KoiosStartNextAvailablePageflowRequest

public object KoiosStartNextAvailablePageflowRequest_InputAdapter : Adapter<KoiosStartNextAvailablePageflowRequest> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KoiosStartNextAvailablePageflowRequest {
    // Decoding always throws, so this adapter must never be used where response JSON is parsed.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KoiosStartNextAvailablePageflowRequest,
  ) {
    // Absent leaves out the context key; Present(null) writes context as null. The two cases are
    // sent differently.
    if (value.context is Optional.Present) {
      writer.name("context")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.context)
    }
    // userId is required and is written unconditionally as a non-null string.
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
