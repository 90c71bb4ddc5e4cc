/*
 * Serializes CreateHomeClaimMutation's variables, writing the single input argument as a nested
 * object via CreateHomeClaimInput's input adapter.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.CreateHomeClaimMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.CreateHomeClaimInput_InputAdapter

public object CreateHomeClaimMutation_VariablesAdapter : Adapter<CreateHomeClaimMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateHomeClaimMutation {
    // Variables are never parsed from JSON, so this always throws.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateHomeClaimMutation,
  ) {
    // Only the input entry is written; the surrounding variables object is opened and closed by
    // the caller, not here.
    writer.name("input")
    CreateHomeClaimInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
