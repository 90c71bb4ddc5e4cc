package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.galvedex.android.streeteasy.legacy.graphql.type.ImageTreatment

import y0.d_2

/**
 * Maps ImageTreatment to and from its rawValue string form.
 */
object ImageTreatment_ResponseAdapter : b_2<ImageTreatment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ImageTreatment {
    // A null read throws here, so safeValueOf always receives a non-null value.
    val rawValue = reader.u()!!
    return ImageTreatment.safeValueOf(rawValue)
  }

  override fun toJson(writer: d_2, customScalarAdapters: w_2, `value`: ImageTreatment) {
    writer.N(value.rawValue)
  }
}
