/*
 * Serializes the mutation's only variable, the password string, under the name "password". The
 * caller must already have opened the enclosing object, because no other field is written.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.ResetOAuthPasswordMutation

// Variables

object ResetOAuthPasswordMutation_VariablesAdapter {

  fun serializeVariables(writer: JsonWriter, value: ResetOAuthPasswordMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)

  }
}
