/*
 * Writes the variables of AgentProfileExpertsStatsQuery, its single id value, into the request
 * JSON; reading variables back is refused.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileExpertsStatsQuery


object AgentProfileExpertsStatsQuery_VariablesAdapter : Adapter<AgentProfileExpertsStatsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentProfileExpertsStatsQuery {
    // Variables only go from the query into JSON, so any attempt to parse them fails with
    // IllegalStateException instead of returning a query.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgentProfileExpertsStatsQuery) {
    // The id variable is written under the key "id" through the JsonWriter.a adapter.
    writer.name("id")
    // The writer must already be inside an open object; only the key and its string value are
    // emitted.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
