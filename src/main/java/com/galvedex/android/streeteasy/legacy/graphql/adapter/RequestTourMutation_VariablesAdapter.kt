/*
 * Serializes the variables of RequestTourMutation into JSON for sending. The single
 * contactAgentInput value is written under its own name through ContactAgentInput_InputAdapter
 * wrapped by obj(), and reading variables back is refused.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.RequestTourMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ContactAgentInput_InputAdapter

public object RequestTourMutation_VariablesAdapter : Adapter<RequestTourMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RequestTourMutation {
    // Variables only travel outward, so any attempt to parse them throws IllegalStateException
    // from error().
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestTourMutation,
  ) {
    writer.name("contactAgentInput")
    ContactAgentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.contactAgentInput)
  }
}
