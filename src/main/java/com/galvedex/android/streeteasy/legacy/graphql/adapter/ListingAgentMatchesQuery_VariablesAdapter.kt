/*
 * Writes the agent-matches query's one variable, the property id, under the name propertyId.
 * Because StringAdapter is used, an id of 123 is emitted as the string "123". Parsing is never
 * supported.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.ListingAgentMatchesQuery

public object ListingAgentMatchesQuery_VariablesAdapter : Adapter<ListingAgentMatchesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingAgentMatchesQuery {
    // Always throws IllegalStateException, so this adapter works only for writing.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingAgentMatchesQuery,
  ) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
  }
}
