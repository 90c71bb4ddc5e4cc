/*
 * Encodes the variables of UserProfileBethQuery: one email field, possibly null, and nothing else.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.UserProfileBethQuery

public object UserProfileBethQuery_VariablesAdapter : Adapter<UserProfileBethQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserProfileBethQuery {
    // These variables are only ever written, so decoding always throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserProfileBethQuery,
  ) {
    writer.name("email")
    // NullableStringAdapter writes JSON null for a null email, so the name is written either way.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
