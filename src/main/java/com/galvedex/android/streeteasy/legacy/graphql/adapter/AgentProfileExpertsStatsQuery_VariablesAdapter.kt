package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileExpertsStatsQuery

import y0.d_2

/**
 * Serializes only the query's variables; it is never meant to read them back.
 */
object AgentProfileExpertsStatsQuery_VariablesAdapter : b_2<AgentProfileExpertsStatsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): AgentProfileExpertsStatsQuery {
    // Always throws, since variables are only written out.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: d_2, customScalarAdapters: w_2, value: AgentProfileExpertsStatsQuery) {
    // The id variable is written under the key "id" through the d_2.a adapter.
    writer.T0("id")
    com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.id)
  }
}
