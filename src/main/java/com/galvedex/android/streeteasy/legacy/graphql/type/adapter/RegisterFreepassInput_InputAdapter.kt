/*
 * Writes a RegisterFreepassInput into an object the caller has opened, and never decodes one
 * because fromJson throws. email and origin are required and always written. source, rawPhone and
 * name are Optional strings, sent only when Present, and as null for Present(null).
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

import com.galvedex.android.streeteasy.legacy.graphql.type.RegisterFreepassInput

public object RegisterFreepassInput_InputAdapter : Adapter<RegisterFreepassInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegisterFreepassInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterFreepassInput,
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("origin")
    StringAdapter.toJson(writer, customScalarAdapters, value.origin)
    if (value.source is Optional.Present) {
      writer.name("source")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.source)
    }
    // rawPhone keeps a camelCase key, unlike most keys in these adapters, so the written name must
    // match it exactly.
    if (value.rawPhone is Optional.Present) {
      writer.name("rawPhone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.rawPhone)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
