/*
 * Writes the variables of CreateConversationMutation as JSON, a single "request" object built by
 * CreateConversationRequest_InputAdapter; reading these variables back is not supported, so
 * fromJson always throws IllegalStateException.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.CreateConversationMutation
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.CreateConversationRequest_InputAdapter

public object CreateConversationMutation_VariablesAdapter : Adapter<CreateConversationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateConversationMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateConversationMutation,
  ) {
    writer.name("request")
    // obj() makes the input adapter write the request's fields inside their own JSON object,
    // placed under the "request" name written just before.
    CreateConversationRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
