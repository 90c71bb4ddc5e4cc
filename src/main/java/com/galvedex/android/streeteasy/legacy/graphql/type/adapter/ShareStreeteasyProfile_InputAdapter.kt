/*
 * Serialises a ShareStreeteasyProfile GraphQL input as a run of name and value pairs, and the
 * caller begins and ends the enclosing object because toJson writes no braces. fromJson always
 * throws IllegalStateException, so this adapter can only write.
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

import com.galvedex.android.streeteasy.legacy.graphql.type.ShareStreeteasyProfile

public object ShareStreeteasyProfile_InputAdapter : Adapter<ShareStreeteasyProfile> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShareStreeteasyProfile {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShareStreeteasyProfile,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("message_owner_type")
    // message_owner_type is written as its enum rawValue through MessageOwnerType_ResponseAdapter.
    MessageOwnerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.message_owner_type)
    writer.name("contact_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.contact_id)
    // Optional.Absent leaves email out entirely, Optional.Present(null) writes the name with null,
    // and Present(x) writes the string x.
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
  }
}
