/*
 * Converts the UpdateNotificationsMutation result between JSON and Kotlin models. Data reads an
 * optional update_agent_notification_preference object, and Update_agent_notification_preference
 * reads its __typename together with two enum values. The enum values go through
 * NotificationPreferenceStatus_ResponseAdapter and NotificationType_ResponseAdapter. Writing
 * follows the same path and fixed key order, and all three inner fields are required when read.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.UpdateNotificationsMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferenceStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.NotificationPreferenceStatus_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.NotificationType_ResponseAdapter

public object UpdateNotificationsMutation_ResponseAdapter {
  public object Data : Adapter<UpdateNotificationsMutation.Data> {
    /**
     * selectName returns index 0 for this key, and the when below matches that index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("update_agent_notification_preference")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateNotificationsMutation.Data {
      var update_agent_notification_preference: UpdateNotificationsMutation.Update_agent_notification_preference? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested object's start and end, and nullable() lets a JSON null
          // become a null field instead of parsing the object.
          0 -> update_agent_notification_preference = Update_agent_notification_preference.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateNotificationsMutation.Data(
        update_agent_notification_preference = update_agent_notification_preference
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateNotificationsMutation.Data,
    ) {

      writer.name("update_agent_notification_preference")
      Update_agent_notification_preference.obj().nullable().toJson(writer, customScalarAdapters, value.update_agent_notification_preference)
    }
  }

  public object Update_agent_notification_preference : Adapter<UpdateNotificationsMutation.Update_agent_notification_preference> {
    /**
     * This order sets the indexes 0 to 2 matched in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateNotificationsMutation.Update_agent_notification_preference {
      var __typename: String? = null
      var status: NotificationPreferenceStatus? = null
      var type: NotificationType? = null

      // The loop ends once selectName stops matching. Keys may arrive in any order, and a missing
      // key leaves its variable null until the assertions below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // status and type are read through enum adapters and are not wrapped in nullable().
          1 -> status = NotificationPreferenceStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NotificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. If any key was absent from the response, its non-null
      // assertion throws NullPointerException.
      return UpdateNotificationsMutation.Update_agent_notification_preference(
        __typename = __typename!!,
        status = status!!,
        type = type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateNotificationsMutation.Update_agent_notification_preference,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("status")
      // Each enum is written back through the same adapter that read it, so reading and writing
      // stay symmetric.
      NotificationPreferenceStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("type")
      NotificationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
