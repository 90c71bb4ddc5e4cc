/*
 * Writes the input variable of ContactAgentProfileMutation into an already open JSON object, with
 * ContactAgentInput_InputAdapter producing the body.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ContactAgentProfileMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ContactAgentInput_InputAdapter

public object ContactAgentProfileMutation_VariablesAdapter : Adapter<ContactAgentProfileMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactAgentProfileMutation {
    // Parsing variables is not supported, so this always throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactAgentProfileMutation,
  ) {
    writer.name("input")
    // obj() adds the braces, so input is written as a nested object whose fields come from
    // ContactAgentInput_InputAdapter.
    ContactAgentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
