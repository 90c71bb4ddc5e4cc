/*
 * Writes a ProcessEcbContactInput into an open JSON object for a GraphQL request, and never
 * decodes one. contact_box_id and message_from are required and always written. message_body,
 * phone and name appear only when their Optional is Present, and null when it is Present(null).
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.type.ProcessEcbContactInput

public object ProcessEcbContactInput_InputAdapter : Adapter<ProcessEcbContactInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProcessEcbContactInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProcessEcbContactInput,
  ) {
    writer.name("contact_box_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.contact_box_id)
    writer.name("message_from")
    StringAdapter.toJson(writer, customScalarAdapters, value.message_from)
    // Absent and Present(null) differ on the wire: the first drops the message_body key, while the
    // second sends "message_body": null.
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
