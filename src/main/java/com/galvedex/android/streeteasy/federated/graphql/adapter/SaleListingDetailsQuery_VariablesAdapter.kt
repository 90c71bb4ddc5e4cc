/*
 * Serializes the variables of SaleListingDetailsQuery into JSON for a request. The adapter only
 * writes and never reads, so fromJson always throws an IllegalStateException through error().
 * toJson emits a single "id" string field into an object that the caller has already opened on the
 * writer.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.SaleListingDetailsQuery

public object SaleListingDetailsQuery_VariablesAdapter : Adapter<SaleListingDetailsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaleListingDetailsQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaleListingDetailsQuery,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
