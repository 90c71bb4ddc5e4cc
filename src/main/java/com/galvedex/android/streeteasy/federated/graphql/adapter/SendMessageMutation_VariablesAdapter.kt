/*
 * Serializes the variables of SendMessageMutation into JSON for a request; it only writes, and any
 * attempt to read variables back through fromJson fails at once with an IllegalStateException.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.SendMessageMutation
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.SendMessageRequest_InputAdapter

public object SendMessageMutation_VariablesAdapter : Adapter<SendMessageMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendMessageMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendMessageMutation,
  ) {
    // No beginObject is called here, so the writer must already be inside an open object; obj()
    // then wraps the request input so its fields go into a nested object of their own.
    writer.name("request")
    SendMessageRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
