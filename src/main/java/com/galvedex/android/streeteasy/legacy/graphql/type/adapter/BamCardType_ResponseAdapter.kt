/*
 * Converts the BamCardType enum to and from its JSON string form: reading takes the next string
 * token and maps it through safeValueOf, and writing emits the enum's rawValue string.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.type.BamCardType


object BamCardType_ResponseAdapter : Adapter<BamCardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BamCardType {
    // A JSON null here fails at the !! with a NullPointerException instead of yielding a value.
    val rawValue = reader.nextString()!!
    return BamCardType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BamCardType) {
    writer.value(value.rawValue)
  }
}
