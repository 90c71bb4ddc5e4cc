/*
 * Maps RentalStatus between its enum value and its raw GraphQL string. fromJson resolves
 * reader.nextString() with safeValueOf, and toJson writes rawValue. The !! throws on a null from
 * the reader, so a nullable field needs nullable().
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus

public object RentalStatus_ResponseAdapter : Adapter<RentalStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RentalStatus = RentalStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RentalStatus,
  ) {
    writer.value(value.rawValue)
  }
}
