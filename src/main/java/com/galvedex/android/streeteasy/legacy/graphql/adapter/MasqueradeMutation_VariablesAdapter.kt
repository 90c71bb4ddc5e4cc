/*
 * Writes the MasqueradeMutation variables login and app_user as name/value pairs into a writer
 * that must already be inside a JSON object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.MasqueradeMutation

object MasqueradeMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: MasqueradeMutation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("login")
    StringAdapter.toJson(writer, customScalarAdapters, value.login)

    // Unlike login, app_user can be null, and in that case the nullable adapter writes a JSON
    // null.
    writer.name("app_user")
    // app_user goes through NullableStringAdapter rather than StringAdapter, so it is not written as a
    // string.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.app_user)
  }
}
