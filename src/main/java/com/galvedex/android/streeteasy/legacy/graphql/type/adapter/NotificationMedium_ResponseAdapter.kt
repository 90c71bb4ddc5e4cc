/*
 * Encodes NotificationMedium as its raw string and decodes it with safeValueOf on a non-null
 * string token. MediumPreferenceInput_InputAdapter uses it to write the medium field before
 * frequency.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium

public object NotificationMedium_ResponseAdapter : Adapter<NotificationMedium> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationMedium = NotificationMedium.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationMedium,
  ) {
    writer.value(value.rawValue)
  }
}
