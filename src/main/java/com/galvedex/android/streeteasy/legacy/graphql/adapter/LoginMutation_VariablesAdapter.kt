package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.galvedex.android.streeteasy.legacy.graphql.LoginMutation

/**
 * Writes the email and password variables; both are always sent, with no Optional handling.
 */
object LoginMutation_VariablesAdapter : com.apollographql.apollo3.api.Adapter<LoginMutation> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): LoginMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: LoginMutation) {
    // The order here sets the key order in the request JSON: email, then password.
    writer.name("email")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("password")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
