/*
 * Writes ContactOpaqueMutation's variables for the outgoing request: the single input argument
 * goes through ProcessOpaqueContactInput's input adapter as a nested object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ContactOpaqueMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ProcessOpaqueContactInput_InputAdapter

public object ContactOpaqueMutation_VariablesAdapter : Adapter<ContactOpaqueMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactOpaqueMutation {
    // Always throws, since this adapter only serializes variables and never reads them.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactOpaqueMutation,
  ) {
    // Adds just the input key and its value; the caller owns the enclosing variables object.
    writer.name("input")
    ProcessOpaqueContactInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
