/*
 * Writes the two variables of the experts query, saleId and appUser, as JSON name/value pairs;
 * reading them back always throws.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.ExpertsQuery

public object ExpertsQuery_VariablesAdapter : Adapter<ExpertsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExpertsQuery {
    // error() throws IllegalStateException, so this adapter only works in the writing direction.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpertsQuery,
  ) {
    // Only names and values are written, so the caller must already have opened the enclosing JSON
    // object.
    writer.name("saleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.saleId)
    writer.name("appUser")
    StringAdapter.toJson(writer, customScalarAdapters, value.appUser)
  }
}
