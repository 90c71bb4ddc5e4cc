/*
 * Writes this mutation's variables: the input value goes under the name input, serialized by
 * OpenIdLogin_InputAdapter wrapped in obj() so that it appears as a nested JSON object. The
 * variables object must already be open on the writer.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.GoogleSignInMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.OpenIdLogin_InputAdapter

public object GoogleSignInMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GoogleSignInMutation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("input")
    OpenIdLogin_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
