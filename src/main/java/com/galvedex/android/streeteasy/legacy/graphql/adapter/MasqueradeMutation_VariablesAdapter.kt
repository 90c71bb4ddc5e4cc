package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.galvedex.android.streeteasy.legacy.graphql.MasqueradeMutation
import j5.Adapters
import j5.CustomScalarAdapters
import n5.JsonWriter

/**
 * Writes the mutation's variables; withDefaultValues is not consulted here.
 */
object MasqueradeMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: MasqueradeMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("login")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.login)

    writer.name("app_user")
    // app_user goes through Adapters.i rather than StringAdapter, so it is not written as a
    // string.
    Adapters.i.toJson(writer, customScalarAdapters, value.app_user)
  }
}
