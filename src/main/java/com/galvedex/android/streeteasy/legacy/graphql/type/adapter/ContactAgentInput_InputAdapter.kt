/*
 * Writes a ContactAgentInput into request variables. Only message_details is required, and it is
 * always written as a nested object; the other six fields appear only when their Optional is
 * Present. Enum-valued fields reuse the enum response adapters, which write each value's raw
 * string, wrapped so that Present(null) becomes an explicit JSON null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentInput

public object ContactAgentInput_InputAdapter : Adapter<ContactAgentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactAgentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactAgentInput,
  ) {
    // Absent leaves out owner_id, Present(null) sends "owner_id": null, and Present("abc") sends
    // the string.
    if (value.owner_id is Optional.Present) {
      writer.name("owner_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.owner_id)
    }
    if (value.owner_type is Optional.Present) {
      writer.name("owner_type")
      // The chain reads from the outside in: present() unwraps the Optional, nullable() lets null
      // through, and the enum adapter writes rawValue otherwise.
      MessageOwnerClass_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.owner_type)
    }
    if (value.contact_id is Optional.Present) {
      writer.name("contact_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contact_id)
    }
    if (value.consumer_id is Optional.Present) {
      writer.name("consumer_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.consumer_id)
    }
    writer.name("message_details")
    // obj() wraps MessageDetailsInput_InputAdapter so that its fields are enclosed in their own
    // JSON object under this key.
    MessageDetailsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.message_details)
    if (value.segment_name is Optional.Present) {
      writer.name("segment_name")
      ExpertSegment_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.segment_name)
    }
    if (value.role is Optional.Present) {
      writer.name("role")
      ConnectionRole_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.role)
    }
  }
}
