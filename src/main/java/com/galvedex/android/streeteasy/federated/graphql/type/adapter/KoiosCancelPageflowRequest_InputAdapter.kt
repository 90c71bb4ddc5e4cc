/*
 * Writes a KoiosCancelPageflowRequest into GraphQL variables: pageflowId is always written, and
 * replyToken is written only when it is Present. Reading is rejected, because this input type only
 * travels to the server.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.federated.graphql.type.KoiosCancelPageflowRequest

public object KoiosCancelPageflowRequest_InputAdapter : Adapter<KoiosCancelPageflowRequest> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KoiosCancelPageflowRequest {
    // Decoding always throws, so this adapter must never be used where response JSON is parsed.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KoiosCancelPageflowRequest,
  ) {
    writer.name("pageflowId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageflowId)
    // An Absent replyToken is left out entirely, while Present(null) writes an explicit null, so
    // the server can tell the two states apart.
    if (value.replyToken is Optional.Present) {
      writer.name("replyToken")
      // present() unwraps the Present value before the nullable string adapter writes it, and that
      // adapter accepts null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.replyToken)
    }
  }
}
