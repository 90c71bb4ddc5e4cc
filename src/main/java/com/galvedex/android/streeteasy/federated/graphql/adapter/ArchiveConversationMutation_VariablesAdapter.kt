/*
 * Writes the ArchiveConversation mutation's variables and never reads them: fromJson fails with an
 * error as soon as it is called.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.ArchiveConversationMutation
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.ArchiveConversationRequest_InputAdapter

public object ArchiveConversationMutation_VariablesAdapter : Adapter<ArchiveConversationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ArchiveConversationMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArchiveConversationMutation,
  ) {
    // The key must stay "request" to match the $request variable declared in the mutation's
    // document; obj() opens and closes the input object around its fields.
    writer.name("request")
    ArchiveConversationRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
