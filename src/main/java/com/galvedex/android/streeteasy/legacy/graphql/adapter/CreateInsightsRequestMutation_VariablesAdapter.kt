/*
 * Serializes CreateInsightsRequestMutation's variables by writing its input argument through
 * CreateRequestInput's input adapter as a nested object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.CreateInsightsRequestMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.CreateRequestInput_InputAdapter

public object CreateInsightsRequestMutation_VariablesAdapter : Adapter<CreateInsightsRequestMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateInsightsRequestMutation {
    // Reading variables back is unsupported, so this always throws.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateInsightsRequestMutation,
  ) {
    // Writes only the input entry; beginObject and endObject for the variables object are left to
    // the caller, so this must run between them.
    writer.name("input")
    CreateRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
