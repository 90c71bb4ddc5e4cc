/*
 * Writes the five variables of AgentProfileRecentDealsQuery to JSON: id, deal types, area ids,
 * listing type and a start time. Reading them back is rejected.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileRecentDealsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.AgentListingType_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ResidentialDealType_ResponseAdapter

public object AgentProfileRecentDealsQuery_VariablesAdapter : Adapter<AgentProfileRecentDealsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AgentProfileRecentDealsQuery {
    // Reading variables from JSON is unsupported; this always throws.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgentProfileRecentDealsQuery,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("deal_types")
    // list() writes one array element per deal type, so an empty list goes out as an empty array.
    ResidentialDealType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.deal_types)
    writer.name("area_ids")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.area_ids)
    writer.name("type")
    AgentListingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("from")
    // from is written by the adapter registered for the Time scalar in customScalarAdapters, so
    // the JSON form of the Date depends on that registration.
    customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).toJson(writer, customScalarAdapters, value.from)
  }
}
