package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.type.ProcessOpaqueContactInput

/**
 * Serializes a ProcessOpaqueContactInput as name and value pairs inside an object the caller opens
 * and closes. fromJson always throws. Seven required strings are always written in a fixed order,
 * from my_agent_info through authentication_token. message_body, name, phone and agent_info are
 * written only when Present.
 */
public object ProcessOpaqueContactInput_InputAdapter : Adapter<ProcessOpaqueContactInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProcessOpaqueContactInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProcessOpaqueContactInput,
  ) {
    writer.name("my_agent_info")
    StringAdapter.toJson(writer, customScalarAdapters, value.my_agent_info)
    writer.name("origin_label")
    // origin_label is a plain required String here, not the OriginLabel enum used in
    // MessageDetailsInput. Any string is sent without being resolved against enum values.
    StringAdapter.toJson(writer, customScalarAdapters, value.origin_label)
    writer.name("consumer_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.consumer_id)
    writer.name("owner_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.owner_type)
    writer.name("owner_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.owner_id)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("authentication_token")
    StringAdapter.toJson(writer, customScalarAdapters, value.authentication_token)
    // Each Optional is tested separately, so any subset of these four keys can appear. For
    // example, only name Present yields just a name key after the required ones.
    if (value.message_body is Optional.Present) {
      writer.name("message_body")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.message_body)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.agent_info is Optional.Present) {
      writer.name("agent_info")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.agent_info)
    }
  }
}
