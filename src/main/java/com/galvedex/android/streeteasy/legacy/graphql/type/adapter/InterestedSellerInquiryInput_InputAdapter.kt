/*
 * Turns an InterestedSellerInquiryInput into the fields of a JSON object for a GraphQL request. It
 * never reads one back, because fromJson always throws. toJson writes only names and values, so
 * the caller must open the enclosing object first and close it afterwards. full_name, email, phone
 * and source are always written. Each Optional field is written only when it is Present: an Absent
 * field is left out with its key, while Present(null) is sent as an explicit null. Enum fields go
 * through their response adapters, which write the enum's raw string.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.type.InterestedSellerInquiryInput

public object InterestedSellerInquiryInput_InputAdapter : Adapter<InterestedSellerInquiryInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InterestedSellerInquiryInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InterestedSellerInquiryInput,
  ) {
    // present() unwraps the Optional before the string adapter writes it. That is why the Present
    // check must come first: an Absent value would otherwise reach the unwrapping adapter.
    if (value.entity_id is Optional.Present) {
      writer.name("entity_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.entity_id)
    }
    if (value.entity_type is Optional.Present) {
      writer.name("entity_type")
      // nullable() lets a Present(null) entity type be written as JSON null before the enum
      // adapter is reached.
      InterestedSellerInquiryEntityType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.entity_type)
    }
    writer.name("full_name")
    StringAdapter.toJson(writer, customScalarAdapters, value.full_name)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notes)
    }
    if (value.prefer_call is Optional.Present) {
      writer.name("prefer_call")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.prefer_call)
    }
    if (value.prefer_email is Optional.Present) {
      writer.name("prefer_email")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.prefer_email)
    }
    if (value.prefer_text is Optional.Present) {
      writer.name("prefer_text")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.prefer_text)
    }
    writer.name("source")
    // source has no Optional wrapper, so it is always the last key written, as the enum's raw
    // string.
    InterestedSellerInquirySource_ResponseAdapter.toJson(writer, customScalarAdapters, value.source)
  }
}
