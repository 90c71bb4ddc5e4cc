/*
 * Writes the input variable of ContactAgentMutation into an already open JSON object and hands the
 * body to ProcessRegularContactInput_InputAdapter.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ContactAgentMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ProcessRegularContactInput_InputAdapter

public object ContactAgentMutation_VariablesAdapter : Adapter<ContactAgentMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactAgentMutation {
    // Variables are never parsed, so this always throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactAgentMutation,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so the value is written as a nested JSON object under the
    // input name rather than as loose fields.
    ProcessRegularContactInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
