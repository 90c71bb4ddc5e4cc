/*
 * Writes an AgentNotificationPreference into request variables as two required fields, type and
 * status. Each field is passed to the matching enum adapter, so the enum's raw string lands under
 * its key. Reading the type back from a response is refused.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.type.AgentNotificationPreference

public object AgentNotificationPreference_InputAdapter : Adapter<AgentNotificationPreference> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AgentNotificationPreference {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgentNotificationPreference,
  ) {
    // Each name call must come before its value, because the writer pairs a key with the next
    // value written.
    writer.name("type")
    NotificationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("status")
    NotificationPreferenceStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
