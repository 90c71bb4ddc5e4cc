/*
 * Writes a KoiosStartPageflowRequest into GraphQL variables: context, fieldValues and id each
 * appear only when Present, followed by the required name. Reading is rejected, because this input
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

import com.galvedex.android.streeteasy.federated.graphql.type.KoiosStartPageflowRequest

public object KoiosStartPageflowRequest_InputAdapter : Adapter<KoiosStartPageflowRequest> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KoiosStartPageflowRequest {
    // Decoding always throws, so this adapter must never be used where response JSON is parsed.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KoiosStartPageflowRequest,
  ) {
    // Each optional field is checked on its own. With all three Absent, the output holds only
    // name; with id Present("x"), it holds id and then name.
    if (value.context is Optional.Present) {
      writer.name("context")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.context)
    }
    // fieldValues is written as a nullable string through the same present() wrapper as the other
    // optional fields.
    if (value.fieldValues is Optional.Present) {
      writer.name("fieldValues")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fieldValues)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    // name is non-optional and is written last on every call.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
