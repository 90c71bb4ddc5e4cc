/*
 * Handles NotificationPreferenceStatus as a bare JSON string. fromJson takes the next token, which
 * must be a non-null string, and resolves it through safeValueOf. toJson emits rawValue, so both
 * directions share one string set.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferenceStatus

public object NotificationPreferenceStatus_ResponseAdapter : Adapter<NotificationPreferenceStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationPreferenceStatus = NotificationPreferenceStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationPreferenceStatus,
  ) {
    writer.value(value.rawValue)
  }
}
