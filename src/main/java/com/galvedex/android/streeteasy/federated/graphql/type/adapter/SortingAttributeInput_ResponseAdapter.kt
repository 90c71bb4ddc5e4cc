/*
 * Encodes SortingAttributeInput as its raw GraphQL string for the attribute field of SortingInput,
 * and decodes strings back with safeValueOf. The !! makes decoding throw if the reader yields
 * null.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.SortingAttributeInput

public object SortingAttributeInput_ResponseAdapter : Adapter<SortingAttributeInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SortingAttributeInput = SortingAttributeInput.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SortingAttributeInput,
  ) {
    writer.value(value.rawValue)
  }
}
