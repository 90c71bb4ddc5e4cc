/*
 * Encodes SortingDirectionInput as its raw GraphQL string for the direction field of SortingInput,
 * and decodes strings back through safeValueOf. Decoding throws if the reader returns null,
 * because of the !!.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.SortingDirectionInput

public object SortingDirectionInput_ResponseAdapter : Adapter<SortingDirectionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SortingDirectionInput = SortingDirectionInput.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SortingDirectionInput,
  ) {
    writer.value(value.rawValue)
  }
}
