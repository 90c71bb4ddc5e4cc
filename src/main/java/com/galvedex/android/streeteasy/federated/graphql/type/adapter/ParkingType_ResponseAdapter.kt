/*
 * Translates ParkingType to and from its raw GraphQL string value. Reading looks the string up
 * through safeValueOf, and writing emits rawValue. The !! throws if the reader returns null, so
 * nullable fields need this adapter wrapped in nullable().
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.ParkingType

public object ParkingType_ResponseAdapter : Adapter<ParkingType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ParkingType = ParkingType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParkingType,
  ) {
    writer.value(value.rawValue)
  }
}
