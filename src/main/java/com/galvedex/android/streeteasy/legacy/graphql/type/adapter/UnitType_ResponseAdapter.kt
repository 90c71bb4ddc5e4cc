/*
 * Serialises UnitType as its GraphQL enum string. toJson writes rawValue, and fromJson takes the
 * next JSON string, which the !! requires to be non-null, through UnitType.safeValueOf.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType

public object UnitType_ResponseAdapter : Adapter<UnitType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnitType = UnitType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnitType,
  ) {
    writer.value(value.rawValue)
  }
}
