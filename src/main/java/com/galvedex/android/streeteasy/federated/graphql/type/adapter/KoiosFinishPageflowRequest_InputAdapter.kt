/*
 * Writes a KoiosFinishPageflowRequest into GraphQL variables in the order device, pageflowId,
 * replyToken, skipping each optional field that is Absent. Reading is rejected, because this input
 * type only travels to the server.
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

import com.galvedex.android.streeteasy.federated.graphql.type.KoiosFinishPageflowRequest

public object KoiosFinishPageflowRequest_InputAdapter : Adapter<KoiosFinishPageflowRequest> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KoiosFinishPageflowRequest {
    // Decoding always throws, so this adapter must never be used where response JSON is parsed.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KoiosFinishPageflowRequest,
  ) {
    // For example, with device Absent and replyToken Present("t"), the output holds only
    // pageflowId and replyToken; with device Present(null), it also holds device set to null.
    if (value.device is Optional.Present) {
      writer.name("device")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.device)
    }
    // pageflowId is non-optional, so it is written on every call, whatever state the optional
    // fields are in.
    writer.name("pageflowId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageflowId)
    // The same Present check as for device keeps an Absent token out of the output.
    if (value.replyToken is Optional.Present) {
      writer.name("replyToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.replyToken)
    }
  }
}
