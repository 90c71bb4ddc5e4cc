/*
 * Serializes UnblockConversationMutation's variables as one "request" field and refuses to parse
 * them. UnblockConversationRequest_InputAdapter writes the object body, obj() wraps it in braces,
 * and the caller supplies the surrounding variables object.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.UnblockConversationMutation
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.UnblockConversationRequest_InputAdapter

public object UnblockConversationMutation_VariablesAdapter : Adapter<UnblockConversationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnblockConversationMutation {
    // Variables only flow outward, so reading them throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnblockConversationMutation,
  ) {
    writer.name("request")
    UnblockConversationRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
