/*
 * Writes the variables for the rental count query as JSON. The only key written is
 * searchRentalsInput, whose object is produced by the generated input-object adapter. Reading
 * variables back is not possible, because fromJson always throws.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.SearchRentalCountQuery
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.SearchRentalsInput_InputAdapter

public object SearchRentalCountQuery_VariablesAdapter : Adapter<SearchRentalCountQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchRentalCountQuery {
    // error throws IllegalStateException on every call, so this adapter can only be used for
    // writing.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchRentalCountQuery,
  ) {
    // Renaming this key changes the variable name sent with the request; obj() wraps
    // SearchRentalsInput_InputAdapter so the input is written as a nested JSON object under it.
    writer.name("searchRentalsInput")
    SearchRentalsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.searchRentalsInput)
  }
}
