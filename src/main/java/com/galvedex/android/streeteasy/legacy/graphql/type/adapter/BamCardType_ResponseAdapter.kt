package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.galvedex.android.streeteasy.legacy.graphql.type.BamCardType

import y0.d_2

/**
 * Reads and writes BamCardType by its rawValue, so the text written is the same text read back.
 */
object BamCardType_ResponseAdapter : b_2<BamCardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BamCardType {
    // The !! throws NullPointerException when the read yields null, so a null value never reaches
    // safeValueOf.
    val rawValue = reader.u()!!
    return BamCardType.safeValueOf(rawValue)
  }

  override fun toJson(writer: d_2, customScalarAdapters: w_2, `value`: BamCardType) {
    writer.N(value.rawValue)
  }
}
