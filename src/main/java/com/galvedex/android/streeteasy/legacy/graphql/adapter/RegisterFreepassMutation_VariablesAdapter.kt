/*
 * Writes the register-freepass mutation's single `input` variable, nesting the input adapter's
 * fields inside a JSON object. Reading variables back is not supported.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.RegisterFreepassMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.RegisterFreepassInput_InputAdapter

public object RegisterFreepassMutation_VariablesAdapter : Adapter<RegisterFreepassMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegisterFreepassMutation {
    // `error` throws an IllegalStateException, so this adapter serves output only.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterFreepassMutation,
  ) {
    writer.name("input")
    // `obj()` wraps the input adapter so that its fields are written inside their own object under
    // the `input` key.
    RegisterFreepassInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
