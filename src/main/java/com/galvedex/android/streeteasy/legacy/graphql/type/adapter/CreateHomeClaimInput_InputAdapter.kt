/*
 * Writes a CreateHomeClaimInput into request variables. Three required strings, user_id,
 * property_id and owner_email, are always sent. Two optional contact fields, owner_name and
 * owner_phone, are sent only when Present. Parsing the type from a response throws.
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

import com.galvedex.android.streeteasy.legacy.graphql.type.CreateHomeClaimInput

public object CreateHomeClaimInput_InputAdapter : Adapter<CreateHomeClaimInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateHomeClaimInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateHomeClaimInput,
  ) {
    // StringAdapter writes a non-null value, so these three keys always carry a string.
    writer.name("user_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    writer.name("property_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.property_id)
    writer.name("owner_email")
    StringAdapter.toJson(writer, customScalarAdapters, value.owner_email)
    // For example, owner_name = Present(null) with owner_phone absent writes "owner_name": null
    // and no owner_phone key at all.
    if (value.owner_name is Optional.Present) {
      writer.name("owner_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.owner_name)
    }
    if (value.owner_phone is Optional.Present) {
      writer.name("owner_phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.owner_phone)
    }
  }
}
