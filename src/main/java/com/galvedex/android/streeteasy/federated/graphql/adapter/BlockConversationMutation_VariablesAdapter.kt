/*
 * Serializes BlockConversationMutation variables as a single request key; decoding variables is
 * not supported and ends in an error.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.BlockConversationMutation
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.BlockConversationRequest_InputAdapter

public object BlockConversationMutation_VariablesAdapter : Adapter<BlockConversationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BlockConversationMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlockConversationMutation,
  ) {
    // The name matches the $request variable in the document, and
    // BlockConversationRequest_InputAdapter.obj() writes the request's fields inside their own
    // object.
    writer.name("request")
    BlockConversationRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
