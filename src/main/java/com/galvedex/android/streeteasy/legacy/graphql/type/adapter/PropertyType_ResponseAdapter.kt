/*
 * Encodes PropertyType as its raw GraphQL string and decodes it back. fromJson passes a non-null
 * string token to safeValueOf, and toJson writes rawValue as a bare JSON value.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.PropertyType

public object PropertyType_ResponseAdapter : Adapter<PropertyType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyType = PropertyType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyType,
  ) {
    writer.value(value.rawValue)
  }
}
