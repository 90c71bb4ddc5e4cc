/*
 * Writes CreateZeroRegUserMutation's three variables, app_user, environment and push_token, as
 * plain strings into the request's variables object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.CreateZeroRegUserMutation

public object CreateZeroRegUserMutation_VariablesAdapter : Adapter<CreateZeroRegUserMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateZeroRegUserMutation {
    // Parsing variables is not supported; this always throws.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateZeroRegUserMutation,
  ) {
    // Each variable goes through the non-null StringAdapter, so all three are written as JSON
    // strings in this fixed order; the caller opens and closes the enclosing object.
    writer.name("app_user")
    StringAdapter.toJson(writer, customScalarAdapters, value.app_user)
    writer.name("environment")
    StringAdapter.toJson(writer, customScalarAdapters, value.environment)
    writer.name("push_token")
    StringAdapter.toJson(writer, customScalarAdapters, value.push_token)
  }
}
