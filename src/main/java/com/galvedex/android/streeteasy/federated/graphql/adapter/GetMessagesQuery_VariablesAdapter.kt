/*
 * Serializes the variables of a GetMessagesQuery as JSON. toJson writes one "request" entry whose
 * value is a nested object built by the request input adapter, while fromJson always throws
 * because variables are only written, never read back.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.GetMessagesQuery
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.MessagesFromConversationRequest_InputAdapter

public object GetMessagesQuery_VariablesAdapter : Adapter<GetMessagesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMessagesQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMessagesQuery,
  ) {
    // Only a name and its value are written here, so the caller must already have opened the
    // enclosing JSON object.
    writer.name("request")
    // obj() wraps the input adapter so that it opens and closes its own nested object.
    MessagesFromConversationRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
