/*
 * Reads and writes the response of ContactEcbMutation, whose only top-level field,
 * process_ecb_contact, may be null. Data hands that nested object to Process_ecb_contact through
 * obj(), which consumes its braces, and nullable(), which maps a JSON null to null. Each fromJson
 * walks the fields with selectName, assigns locals by list index and stops at the end of the
 * object. toJson emits the same names in a fixed order.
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

import com.galvedex.android.streeteasy.legacy.graphql.ContactEcbMutation

public object ContactEcbMutation_ResponseAdapter {
  public object Data : Adapter<ContactEcbMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("process_ecb_contact")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactEcbMutation.Data {
      var process_ecb_contact: ContactEcbMutation.Process_ecb_contact? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent process_ecb_contact is allowed and leaves Data.process_ecb_contact
          // null.
          0 -> process_ecb_contact = Process_ecb_contact.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactEcbMutation.Data(
        process_ecb_contact = process_ecb_contact
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactEcbMutation.Data,
    ) {

      writer.name("process_ecb_contact")
      Process_ecb_contact.obj().nullable().toJson(writer, customScalarAdapters, value.process_ecb_contact)
    }
  }

  public object Process_ecb_contact : Adapter<ContactEcbMutation.Process_ecb_contact> {
    /**
     * List order fixes the branch indices below: 0 for __typename and 1 for
     * communication_activity_record_id.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "communication_activity_record_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactEcbMutation.Process_ecb_contact {
      var __typename: String? = null
      var communication_activity_record_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> communication_activity_record_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! makes __typename mandatory. communication_activity_record_id can stay null, so
      // {"__typename":"X"} gives Process_ecb_contact("X", null), and an object without __typename
      // throws NullPointerException.
      return ContactEcbMutation.Process_ecb_contact(
        __typename = __typename!!,
        communication_activity_record_id = communication_activity_record_id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactEcbMutation.Process_ecb_contact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("communication_activity_record_id")
      // NullableStringAdapter writes a JSON null when the id is null, so the field name always
      // appears in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.communication_activity_record_id)
    }
  }
}
