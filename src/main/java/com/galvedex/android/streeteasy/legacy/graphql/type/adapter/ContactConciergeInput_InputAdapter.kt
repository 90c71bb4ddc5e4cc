/*
 * Writes a ContactConciergeInput as GraphQL input JSON. Each optional string is emitted only when
 * its Optional is Present, while message_details is always written by delegating to
 * MessageDetailsInput_InputAdapter. Only name/value pairs are written here, so the caller must
 * already have opened the enclosing object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.type.ContactConciergeInput

public object ContactConciergeInput_InputAdapter : Adapter<ContactConciergeInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactConciergeInput {
    // The type is input-only, so reading it is unsupported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactConciergeInput,
  ) {
    // Absent leaves the key out entirely, but Present(null) still writes the key with a JSON null,
    // so the output keeps the two cases apart.
    if (value.sale_id is Optional.Present) {
      writer.name("sale_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.sale_id)
    }
    if (value.device_fingerprint is Optional.Present) {
      writer.name("device_fingerprint")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.device_fingerprint)
    }
    // This field is required and written unconditionally. obj() wraps the nested adapter so its
    // fields go into their own JSON object.
    writer.name("message_details")
    MessageDetailsInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.message_details)
    if(value.concierge_lead_id is Optional.Present) {
      writer.name("concierge_lead_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.concierge_lead_id)
    }
  }
}
