/*
 * Writes the logout mutation's two variables, authToken then appUser. It refuses to parse them
 * back, since fromJson always throws IllegalStateException.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.LogoutMutation

public object LogoutMutation_VariablesAdapter : Adapter<LogoutMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LogoutMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LogoutMutation,
  ) {
    // authToken may be null and is then sent as JSON null. appUser goes through StringAdapter, so
    // it must be a non-null String.
    writer.name("authToken")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.authToken)
    writer.name("appUser")
    StringAdapter.toJson(writer, customScalarAdapters, value.appUser)
  }
}
