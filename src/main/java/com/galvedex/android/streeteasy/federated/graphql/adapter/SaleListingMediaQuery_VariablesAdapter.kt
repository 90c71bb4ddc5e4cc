/*
 * Writes the single "id" variable of SaleListingMediaQuery as a string field into a JSON object
 * that the caller has already opened. Reading variables back is not supported: fromJson always
 * throws an IllegalStateException through error(), so this adapter only runs in the request
 * direction.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.SaleListingMediaQuery

public object SaleListingMediaQuery_VariablesAdapter : Adapter<SaleListingMediaQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaleListingMediaQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaleListingMediaQuery,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
