/*
 * Writes an UnarchiveConversationRequest as the inner fields of a GraphQL input object: a single
 * required conversationId string. The enclosing braces come from an obj() wrapper, not from this
 * adapter.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.type.UnarchiveConversationRequest

public object UnarchiveConversationRequest_InputAdapter : Adapter<UnarchiveConversationRequest> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnarchiveConversationRequest {
    // The request is never read back from a response, so decoding fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnarchiveConversationRequest,
  ) {
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
  }
}
