/*
 * Converts the AuthProvider enum to and from a JSON string through its raw value.
 * OpenIdLogin_InputAdapter uses this adapter to write the required auth_provider field.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.type.AuthProvider

public object AuthProvider_ResponseAdapter : Adapter<AuthProvider> {
  /**
   * The !! throws if the JSON value is null, so any nullable use of this adapter has to wrap it in
   * nullable().
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthProvider = AuthProvider.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthProvider,
  ) {
    writer.value(value.rawValue)
  }
}
