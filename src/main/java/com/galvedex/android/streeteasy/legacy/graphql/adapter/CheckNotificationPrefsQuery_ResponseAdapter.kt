package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.CheckNotificationPrefsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.NotificationType_ResponseAdapter

public object CheckNotificationPrefsQuery_ResponseAdapter {
  public object Data : Adapter<CheckNotificationPrefsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("notification_preferences")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckNotificationPrefsQuery.Data {
      var notification_preferences: List<CheckNotificationPrefsQuery.Notification_preference>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> notification_preferences = Notification_preference.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CheckNotificationPrefsQuery.Data(
        notification_preferences = notification_preferences
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckNotificationPrefsQuery.Data,
    ) {

      writer.name("notification_preferences")
      Notification_preference.obj().list().nullable().toJson(writer, customScalarAdapters, value.notification_preferences)
    }
  }

  public object Notification_preference : Adapter<CheckNotificationPrefsQuery.Notification_preference> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckNotificationPrefsQuery.Notification_preference {
      var __typename: String? = null
      var type: NotificationType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NotificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CheckNotificationPrefsQuery.Notification_preference(
        __typename = __typename!!,
        type = type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckNotificationPrefsQuery.Notification_preference,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      NotificationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
