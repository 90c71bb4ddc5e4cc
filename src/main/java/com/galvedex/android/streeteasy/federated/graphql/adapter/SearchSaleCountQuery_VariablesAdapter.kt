/*
 * Writes the sales count query's variables as JSON: a single searchSalesInput entry produced by
 * the input-object adapter. Reading variables is not supported, so fromJson always throws.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.SearchSaleCountQuery
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.SearchSalesInput_InputAdapter

public object SearchSaleCountQuery_VariablesAdapter : Adapter<SearchSaleCountQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchSaleCountQuery {
    // Always throws IllegalStateException, so this adapter can only serialize variables.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchSaleCountQuery,
  ) {
    // The key is the variable name sent with the request; obj() writes the input as a nested
    // object under it.
    writer.name("searchSalesInput")
    SearchSalesInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.searchSalesInput)
  }
}
