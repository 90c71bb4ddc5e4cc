package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation
import j5.Adapters
import j5.CustomScalarAdapters
import n5.JsonWriter

/**
 * Writes email, password and origin as strings in that order; withDefaultValues is not consulted.
 */
object RegisterMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: RegisterMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("email")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.email)

    // The password is written to the output as given, without any transformation.
    writer.name("password")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.password)

    writer.name("origin")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.origin)
  }
}
