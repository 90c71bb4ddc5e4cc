/*
 * Serializes an OpenIdLogin sign-in input to JSON. The provider and token are always written, with
 * the provider sent as its raw string through AuthProvider_ResponseAdapter. The four optional
 * fields are written only when Present. Parsing throws because the type is input-only. Only names
 * and values are emitted, so the writer must already be inside an open object.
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

import com.galvedex.android.streeteasy.legacy.graphql.type.OpenIdLogin

public object OpenIdLogin_InputAdapter : Adapter<OpenIdLogin> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OpenIdLogin {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OpenIdLogin,
  ) {
    writer.name("auth_provider")
    AuthProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.auth_provider)
    writer.name("auth_token")
    // StringAdapter is the non-null adapter, so auth_token is never omitted or sent as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.auth_token)
    if(value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if(value.full_name is Optional.Present) {
      writer.name("full_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.full_name)
    }
    if(value.origin is Optional.Present) {
      writer.name("origin")
      // present() unwraps the Optional, and nullable() then writes a null inner value as JSON
      // null, which the bare enum adapter cannot take.
      UserRegistrationOrigin_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.origin)
    }
    if(value.origin_v2 is Optional.Present) {
      writer.name("origin_v2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.origin_v2)
    }
  }
}
