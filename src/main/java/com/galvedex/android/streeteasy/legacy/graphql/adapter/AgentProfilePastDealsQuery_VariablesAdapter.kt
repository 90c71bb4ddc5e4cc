/*
 * Writes the three variables of AgentProfilePastDealsQuery to JSON in the order id, page, type.
 * The listing type is delegated to AgentListingType_ResponseAdapter.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.AgentProfilePastDealsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.AgentListingType_ResponseAdapter

public object AgentProfilePastDealsQuery_VariablesAdapter : Adapter<AgentProfilePastDealsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AgentProfilePastDealsQuery {
    // Variables are write-only here; fromJson always fails through error().
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgentProfilePastDealsQuery,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("page")
    // page goes out as a plain JSON integer with no range check, so zero or negative values are
    // sent unchanged.
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("type")
    AgentListingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
