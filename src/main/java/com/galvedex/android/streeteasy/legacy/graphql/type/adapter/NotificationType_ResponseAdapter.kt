/*
 * Serializes NotificationType as its raw GraphQL string and parses it back. fromJson requires a
 * non-null string token and passes it to safeValueOf, and toJson writes the value's rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType

public object NotificationType_ResponseAdapter : Adapter<NotificationType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationType = NotificationType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationType,
  ) {
    writer.value(value.rawValue)
  }
}
