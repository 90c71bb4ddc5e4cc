/*
 * Converts SaleType to and from its GraphQL enum string. fromJson takes the next JSON string,
 * which the !! requires to be non-null, through SaleType.safeValueOf, and toJson writes the
 * value's rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType

public object SaleType_ResponseAdapter : Adapter<SaleType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaleType = SaleType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaleType,
  ) {
    writer.value(value.rawValue)
  }
}
