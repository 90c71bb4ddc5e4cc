/*
 * Writes a CreateConversationRequest into GraphQL variables as a participants array, with each
 * element serialized by ParticipantInput_InputAdapter. Reading is rejected, because this input
 * type only travels to the server.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.type.CreateConversationRequest

public object CreateConversationRequest_InputAdapter : Adapter<CreateConversationRequest> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateConversationRequest {
    // Decoding always throws, so this adapter must never be used where response JSON is parsed.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateConversationRequest,
  ) {
    writer.name("participants")
    // obj() wraps each participant in its own JSON object and list() emits them as an array, so an
    // empty list writes [] and a list of two writes two objects in order.
    ParticipantInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.participants)
  }
}
