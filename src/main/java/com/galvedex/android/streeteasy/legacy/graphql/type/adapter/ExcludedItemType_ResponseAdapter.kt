/*
 * Reads ExcludedItemType from a JSON string with safeValueOf and writes it back as its rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType

public object ExcludedItemType_ResponseAdapter : Adapter<ExcludedItemType> {
  /**
   * A null string from the reader fails at the !! rather than yielding a null value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExcludedItemType = ExcludedItemType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExcludedItemType,
  ) {
    writer.value(value.rawValue)
  }
}
