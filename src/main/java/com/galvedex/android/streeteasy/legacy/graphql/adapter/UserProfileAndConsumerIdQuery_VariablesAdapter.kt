/*
 * Writes the variables of UserProfileAndConsumerIdQuery as JSON: a single email entry, which may
 * be null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.UserProfileAndConsumerIdQuery

public object UserProfileAndConsumerIdQuery_VariablesAdapter : Adapter<UserProfileAndConsumerIdQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserProfileAndConsumerIdQuery {
    // Reading variables is not supported, so this always throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserProfileAndConsumerIdQuery,
  ) {
    writer.name("email")
    // A null email is written as JSON null rather than left out, so the email name is always
    // present.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
