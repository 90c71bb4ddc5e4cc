/*
 * Turns an AskQuestionMutation into the JSON variables of its request. The single
 * contactAgentInput value is written as a nested object through its input adapter. Reading
 * variables back is not supported.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.AskQuestionMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ContactAgentInput_InputAdapter

public object AskQuestionMutation_VariablesAdapter : Adapter<AskQuestionMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AskQuestionMutation {
    // Always throws IllegalStateException, so this adapter can never rebuild a mutation from JSON.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AskQuestionMutation,
  ) {
    writer.name("contactAgentInput")
    // obj() wraps the input adapter so the value is written as a nested JSON object under the
    // contactAgentInput key.
    ContactAgentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.contactAgentInput)
  }
}
