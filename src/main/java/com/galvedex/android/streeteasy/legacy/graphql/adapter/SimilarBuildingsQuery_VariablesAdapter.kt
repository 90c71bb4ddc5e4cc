/*
 * Writes the similar-buildings query's single variable, building_id, as a nullable string. Reading
 * variables is unsupported.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.SimilarBuildingsQuery

public object SimilarBuildingsQuery_VariablesAdapter : Adapter<SimilarBuildingsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SimilarBuildingsQuery {
    // Throws IllegalStateException, because variables only ever go out to the server.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SimilarBuildingsQuery,
  ) {
    writer.name("building_id")
    // A null building_id is written as an explicit JSON null under the key rather than omitted.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.building_id)
  }
}
