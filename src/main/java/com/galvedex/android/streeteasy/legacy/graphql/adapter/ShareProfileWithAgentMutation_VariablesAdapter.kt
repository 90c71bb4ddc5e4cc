/*
 * Writes the profile-sharing mutation's single variable, input, as a nested JSON object built by
 * ShareStreeteasyProfile_InputAdapter.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ShareProfileWithAgentMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ShareStreeteasyProfile_InputAdapter

public object ShareProfileWithAgentMutation_VariablesAdapter : Adapter<ShareProfileWithAgentMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShareProfileWithAgentMutation {
    // This adapter only serialises outgoing variables. Reading throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShareProfileWithAgentMutation,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so the value is written as its own object under "input", with
    // the braces opened and closed around the input adapter's fields.
    ShareStreeteasyProfile_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
