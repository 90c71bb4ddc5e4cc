/*
 * Writes a SortingInput as two required enum fields, attribute and direction, each emitted as its
 * raw string through its own enum adapter. The search input adapters nest it under sorting with
 * obj(), which supplies the braces that this adapter does not write.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.type.SortingInput

public object SortingInput_InputAdapter : Adapter<SortingInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SortingInput {
    // SortingInput is used only for input, so reading one throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SortingInput,
  ) {
    writer.name("attribute")
    SortingAttributeInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.attribute)
    writer.name("direction")
    SortingDirectionInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.direction)
  }
}
