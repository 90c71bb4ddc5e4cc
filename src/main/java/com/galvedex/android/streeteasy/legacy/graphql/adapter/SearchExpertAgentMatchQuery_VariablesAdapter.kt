/*
 * Serializes the query's variables for a request, writing search_id as the only variable. Reading
 * variables back from JSON is rejected.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.SearchExpertAgentMatchQuery

object SearchExpertAgentMatchQuery_VariablesAdapter : Adapter<SearchExpertAgentMatchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchExpertAgentMatchQuery {
    // This adapter is only for writing variables, so any attempt to parse them from JSON fails at
    // once with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchExpertAgentMatchQuery
  ) {
    // Writes only the field name and value; no enclosing object is begun or ended here.
    writer.name("search_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.search_id)
  }
}
