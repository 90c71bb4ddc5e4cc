/*
 * Turns the JSON response of the process_opaque_contact mutation into ContactOpaqueMutation.Data
 * and writes it back out. Data reads the root object and hands the nested object to
 * Process_opaque_contact, which pulls out __typename and an optional activity record id. Both
 * readers use the same loop: selectName matches each key against RESPONSE_NAMES by position.
 * toJson mirrors fromJson key by key and leaves opening the object to its caller.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ContactOpaqueMutation

public object ContactOpaqueMutation_ResponseAdapter {
  public object Data : Adapter<ContactOpaqueMutation.Data> {
    /**
     * Order matters: selectName returns the position in this list, and the when branches below are
     * keyed by those positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("process_opaque_contact")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactOpaqueMutation.Data {
      var process_opaque_contact: ContactOpaqueMutation.Process_opaque_contact? = null

      // Loops until selectName reports -1, meaning no further listed key remains in the current
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested read in beginObject and endObject, and nullable() maps a JSON
          // null to null, so a null mutation result yields a Data with a null member.
          0 -> process_opaque_contact = Process_opaque_contact.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactOpaqueMutation.Data(
        process_opaque_contact = process_opaque_contact
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactOpaqueMutation.Data,
    ) {

      writer.name("process_opaque_contact")
      Process_opaque_contact.obj().nullable().toJson(writer, customScalarAdapters, value.process_opaque_contact)
    }
  }

  public object Process_opaque_contact : Adapter<ContactOpaqueMutation.Process_opaque_contact> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "communication_activity_record_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactOpaqueMutation.Process_opaque_contact {
      var __typename: String? = null
      var communication_activity_record_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> communication_activity_record_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required: if the key never appeared, !! throws instead of building a partial
      // object; the record id stays null when absent or null.
      return ContactOpaqueMutation.Process_opaque_contact(
        __typename = __typename!!,
        communication_activity_record_id = communication_activity_record_id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactOpaqueMutation.Process_opaque_contact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("communication_activity_record_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.communication_activity_record_id)
    }
  }
}
