/*
 * Encodes RentalStatusFilterInput as its raw GraphQL string, for example under rentalStatus in
 * RentalFiltersInput, and decodes strings back through safeValueOf. The !! makes decoding throw if
 * the reader returns null.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatusFilterInput

public object RentalStatusFilterInput_ResponseAdapter : Adapter<RentalStatusFilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RentalStatusFilterInput = RentalStatusFilterInput.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RentalStatusFilterInput,
  ) {
    writer.value(value.rawValue)
  }
}
