/*
 * Serializes the variables of UnarchiveConversationMutation into JSON and rejects any attempt to
 * read them back. toJson writes a single "request" field.
 * UnarchiveConversationRequest_InputAdapter supplies its object body, and the caller provides the
 * enclosing variables object.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.UnarchiveConversationMutation
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.UnarchiveConversationRequest_InputAdapter

public object UnarchiveConversationMutation_VariablesAdapter : Adapter<UnarchiveConversationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnarchiveConversationMutation {
    // Variables are only ever written, so parsing them throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnarchiveConversationMutation,
  ) {
    writer.name("request")
    // obj() adds the beginObject and endObject calls around the input adapter's fields.
    UnarchiveConversationRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
