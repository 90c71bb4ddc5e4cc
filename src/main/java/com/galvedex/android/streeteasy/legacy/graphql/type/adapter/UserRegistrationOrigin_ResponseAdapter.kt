/*
 * Maps the UserRegistrationOrigin enum to and from its raw JSON string. OpenIdLogin_InputAdapter
 * wraps it in nullable() for the optional origin field because this adapter itself accepts no
 * null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.type.UserRegistrationOrigin

public object UserRegistrationOrigin_ResponseAdapter : Adapter<UserRegistrationOrigin> {
  /**
   * nextString()!! throws a NullPointerException when the JSON holds null, so a nullable origin
   * must be read through nullable().
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserRegistrationOrigin = UserRegistrationOrigin.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserRegistrationOrigin,
  ) {
    writer.value(value.rawValue)
  }
}
