/*
 * Writes the three RegisterMutation variables, email, password and origin, as string pairs into an
 * already open JSON object. Each goes through the non-null StringAdapter, so this adapter writes
 * none of them as null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation

object RegisterMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: RegisterMutation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)

    writer.name("origin")
    StringAdapter.toJson(writer, customScalarAdapters, value.origin)
  }
}
