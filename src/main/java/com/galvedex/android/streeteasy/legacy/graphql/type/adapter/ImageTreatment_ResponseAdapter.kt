/*
 * Maps the ImageTreatment enum to and from JSON by its raw string: fromJson reads the next string
 * and resolves it with safeValueOf, and toJson writes value.rawValue back out.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.type.ImageTreatment


object ImageTreatment_ResponseAdapter : Adapter<ImageTreatment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageTreatment {
    // The !! turns a JSON null into a NullPointerException, so this field cannot be read as null.
    val rawValue = reader.nextString()!!
    return ImageTreatment.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ImageTreatment) {
    writer.value(value.rawValue)
  }
}
