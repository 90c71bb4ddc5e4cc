/*
 * Writes the two variables of AgentBuildingExpertsQuery, id as a string and page as an integer,
 * into a JSON object the caller has already opened; reading them back always throws.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.AgentBuildingExpertsQuery

public object AgentBuildingExpertsQuery_VariablesAdapter : Adapter<AgentBuildingExpertsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AgentBuildingExpertsQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgentBuildingExpertsQuery,
  ) {
    // Keys go out in the order id then page; both are non-null, so each uses the plain adapter
    // rather than a nullable one.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
