/*
 * Writes a MessageDetailsInput's fields into an already-open JSON object for a request. fromJson
 * always throws because the type is never decoded. email, phone, name, message and subject are
 * required strings and are always written, in that order. The three tour date and time pairs,
 * origin_label and experts_api_uuid are Optional. Each is written only when Present, so an Absent
 * one is left out entirely, while Present(null) becomes an explicit JSON null. origin_label is the
 * only enum here and is written as its raw string.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.type.MessageDetailsInput

public object MessageDetailsInput_InputAdapter : Adapter<MessageDetailsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageDetailsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageDetailsInput,
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("subject")
    StringAdapter.toJson(writer, customScalarAdapters, value.subject)
    // Each tour date and time is checked on its own, so a date can be sent without its time. This
    // adapter never pairs or validates them, and passes the strings through as given.
    if (value.tour_date_1 is Optional.Present) {
      writer.name("tour_date_1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tour_date_1)
    }
    if (value.tour_time_1 is Optional.Present) {
      writer.name("tour_time_1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tour_time_1)
    }
    if (value.tour_date_2 is Optional.Present) {
      writer.name("tour_date_2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tour_date_2)
    }
    if (value.tour_time_2 is Optional.Present) {
      writer.name("tour_time_2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tour_time_2)
    }
    if (value.tour_date_3 is Optional.Present) {
      writer.name("tour_date_3")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tour_date_3)
    }
    if (value.tour_time_3 is Optional.Present) {
      writer.name("tour_time_3")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tour_time_3)
    }
    if (value.origin_label is Optional.Present) {
      writer.name("origin_label")
      // nullable() before present() allows Present(null) to be written as JSON null instead of
      // being handed to OriginLabel_ResponseAdapter.
      OriginLabel_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.origin_label)
    }
    if (value.experts_api_uuid is Optional.Present) {
      writer.name("experts_api_uuid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.experts_api_uuid)
    }
  }
}
