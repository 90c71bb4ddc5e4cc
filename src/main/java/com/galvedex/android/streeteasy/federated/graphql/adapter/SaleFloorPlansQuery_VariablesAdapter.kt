/*
 * Serializes the one variable of SaleFloorPlansQuery, the required string id, as a bare name and
 * value pair inside an object the caller has already opened.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.SaleFloorPlansQuery

public object SaleFloorPlansQuery_VariablesAdapter : Adapter<SaleFloorPlansQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaleFloorPlansQuery {
    // This adapter only writes; any attempt to read variables ends in an IllegalStateException
    // from error().
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaleFloorPlansQuery,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
