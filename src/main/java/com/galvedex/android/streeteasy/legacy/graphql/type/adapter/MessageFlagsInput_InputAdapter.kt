package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.type.MessageFlagsInput

/**
 * Serializes a MessageFlagsInput into request fields inside an object the caller has already
 * opened. fromJson always throws because the type is only sent. message and subject are required
 * and always written first. name, email, phone, zesty_uuid and device_guid are Optional strings:
 * an Absent one is left out with its key, and Present(null) is written as null.
 */
public object MessageFlagsInput_InputAdapter : Adapter<MessageFlagsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageFlagsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageFlagsInput,
  ) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("subject")
    StringAdapter.toJson(writer, customScalarAdapters, value.subject)
    // name, email and phone are Optional here, unlike in MessageDetailsInput where they are
    // required. A missing value is therefore omitted instead of being sent as a string.
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.zesty_uuid is Optional.Present) {
      writer.name("zesty_uuid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zesty_uuid)
    }
    if (value.device_guid is Optional.Present) {
      writer.name("device_guid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.device_guid)
    }
  }
}
