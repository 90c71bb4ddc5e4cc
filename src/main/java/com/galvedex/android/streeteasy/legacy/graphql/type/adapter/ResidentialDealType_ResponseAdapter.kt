/*
 * Serializes ResidentialDealType as its raw GraphQL string and parses it back. fromJson hands the
 * non-null string token to safeValueOf, and toJson writes the value's rawValue as a single JSON
 * string.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.ResidentialDealType

public object ResidentialDealType_ResponseAdapter : Adapter<ResidentialDealType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResidentialDealType = ResidentialDealType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResidentialDealType,
  ) {
    writer.value(value.rawValue)
  }
}
