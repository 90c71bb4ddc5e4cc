/*
 * Serializes the variables of ExpertsQuery into the request's JSON variables object. building_id
 * goes through the non-null string adapter and sale_id through the nullable one, so a missing
 * sale_id is still written, as JSON null. Reading variables back is not supported.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.ExpertsQuery

public object ExpertsQuery_VariablesAdapter : Adapter<ExpertsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExpertsQuery {
    // Variables only flow out to the server, so any attempt to parse them throws
    // IllegalStateException through error().
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpertsQuery,
  ) {
    writer.name("building_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.building_id)
    writer.name("sale_id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sale_id)
  }
}
