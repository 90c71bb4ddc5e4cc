/*
 * Writes the sales search query's variables as JSON: a searchSalesInput entry produced by the
 * shared input-object adapter. Reading variables back always throws.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.SearchSalesQuery
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.SearchSalesInput_InputAdapter

public object SearchSalesQuery_VariablesAdapter : Adapter<SearchSalesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchSalesQuery {
    // Raises IllegalStateException on every call; this adapter is write-only.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchSalesQuery,
  ) {
    // The key is the request variable's name; obj() writes the input as a nested object beneath
    // it.
    writer.name("searchSalesInput")
    SearchSalesInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.searchSalesInput)
  }
}
