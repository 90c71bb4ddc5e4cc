package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.type.ProcessRegularContactInput

/**
 * Writes a ProcessRegularContactInput into an open JSON object for a request. fromJson always
 * throws because the type is only sent. item_id, contact_ids, email and origin_label are required
 * and always written. message_type and item_type are enums written as raw strings. cc_email,
 * cc_myself, message_body, phone and name are plain Optionals. Every Optional is emitted only when
 * Present, so Absent drops the key while Present(null) sends null.
 */
public object ProcessRegularContactInput_InputAdapter : Adapter<ProcessRegularContactInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProcessRegularContactInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProcessRegularContactInput,
  ) {
    writer.name("item_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.item_id)
    writer.name("contact_ids")
    // contact_ids is a non-null list of non-null strings. list() writes it as a JSON array, so two
    // ids become ["a","b"] and an empty list becomes [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.contact_ids)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("origin_label")
    StringAdapter.toJson(writer, customScalarAdapters, value.origin_label)
    if (value.message_type is Optional.Present) {
      writer.name("message_type")
      // nullable().present() unwraps the Optional and writes Present(null) as null before
      // ContactMessageType_ResponseAdapter would see it. item_type below uses the same chain.
      ContactMessageType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.message_type)
    }
    if (value.item_type is Optional.Present) {
      writer.name("item_type")
      ContactItemType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.item_type)
    }
    if (value.cc_email is Optional.Present) {
      writer.name("cc_email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cc_email)
    }
    // cc_myself is a nullable Boolean, so Present(true) writes true, Present(false) writes false,
    // and Present(null) writes null.
    if (value.cc_myself is Optional.Present) {
      writer.name("cc_myself")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.cc_myself)
    }
    if (value.message_body is Optional.Present) {
      writer.name("message_body")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.message_body)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
