/*
 * Converts NotificationFrequency between its enum form and its raw GraphQL string.
 * MediumPreferenceInput_InputAdapter uses it to write the required frequency field. fromJson
 * resolves a non-null string token via safeValueOf.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationFrequency

public object NotificationFrequency_ResponseAdapter : Adapter<NotificationFrequency> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationFrequency = NotificationFrequency.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationFrequency,
  ) {
    writer.value(value.rawValue)
  }
}
