/*
 * Writes a SendMessageRequest as the fields of a GraphQL input object. conversationId is optional:
 * it is written only when it is Optional.Present, with its string or an explicit null. message is
 * always written as a nested object, built by wrapping MessageRequestInput_InputAdapter in obj()
 * so that its single field gets its own braces.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.federated.graphql.type.SendMessageRequest

public object SendMessageRequest_InputAdapter : Adapter<SendMessageRequest> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendMessageRequest {
    // The request is only ever sent, so decoding it throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendMessageRequest,
  ) {
    if (value.conversationId is Optional.Present) {
      writer.name("conversationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.conversationId)
    }
    writer.name("message")
    MessageRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.message)
  }
}
