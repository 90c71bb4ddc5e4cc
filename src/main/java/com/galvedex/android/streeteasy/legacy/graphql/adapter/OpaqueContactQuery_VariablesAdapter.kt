/*
 * Serializes the variables of OpaqueContactQuery: sale_id as a required string and consumer_id as
 * a string that may be null. The adapter only writes; reading variables back from JSON is refused.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.OpaqueContactQuery

public object OpaqueContactQuery_VariablesAdapter : Adapter<OpaqueContactQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OpaqueContactQuery {
    // Always throws IllegalStateException, because variables are only ever written.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OpaqueContactQuery,
  ) {
    writer.name("sale_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.sale_id)
    // consumer_id is written even when it is null, as a JSON null value.
    writer.name("consumer_id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.consumer_id)
  }
}
