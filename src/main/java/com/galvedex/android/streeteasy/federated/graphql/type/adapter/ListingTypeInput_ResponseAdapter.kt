/*
 * Converts ListingTypeInput values to and from their JSON string form by reading or writing the
 * enum's raw value.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.type.ListingTypeInput

public object ListingTypeInput_ResponseAdapter : Adapter<ListingTypeInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingTypeInput {
    // A JSON null makes the !! throw; any unmatched string, such as "CONDO", is mapped to
    // UNKNOWN__ by safeValueOf rather than rejected.
    val rawValue = reader.nextString()!!
    return ListingTypeInput.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingTypeInput,
  ) {
    // Writes the raw value unchanged, so UNKNOWN__ is serialized as the string UNKNOWN__.
    writer.value(value.rawValue)
  }
}
