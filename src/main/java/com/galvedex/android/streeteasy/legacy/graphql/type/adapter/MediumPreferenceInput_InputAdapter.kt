/*
 * Writes a MediumPreferenceInput as two always-present fields, medium then frequency. Each is
 * emitted as its enum's raw string through NotificationMedium_ResponseAdapter and
 * NotificationFrequency_ResponseAdapter. toJson adds no object braces, so the caller opens and
 * closes the object. fromJson always throws because this type is only sent.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.type.MediumPreferenceInput

public object MediumPreferenceInput_InputAdapter : Adapter<MediumPreferenceInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MediumPreferenceInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediumPreferenceInput,
  ) {
    writer.name("medium")
    NotificationMedium_ResponseAdapter.toJson(writer, customScalarAdapters, value.medium)
    writer.name("frequency")
    NotificationFrequency_ResponseAdapter.toJson(writer, customScalarAdapters, value.frequency)
  }
}
