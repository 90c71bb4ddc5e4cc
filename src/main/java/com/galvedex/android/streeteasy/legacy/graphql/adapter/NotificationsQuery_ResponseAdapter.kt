/*
 * Decodes the NotificationsQuery response: a required viewer object whose optional list holds
 * notification preferences, each pairing a NotificationType with a NotificationPreferenceStatus.
 * Data delegates to Viewer through obj(). Viewer delegates each list element to
 * Notification_preference through obj().list().nullable(), and the enum fields go to their type
 * adapters. toJson writes the same nesting back in RESPONSE_NAMES order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.NotificationsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferenceStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.NotificationPreferenceStatus_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.NotificationType_ResponseAdapter

public object NotificationsQuery_ResponseAdapter {
  public object Data : Adapter<NotificationsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Data {
      var viewer: NotificationsQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // viewer is read without nullable(), and the !! below requires it, so a response lacking
          // viewer fails with NullPointerException when Data is built.
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NotificationsQuery.Data(
        viewer = viewer!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Data,
    ) {

      writer.name("viewer")
      // obj() writes the viewer's braces around the fields that Viewer.toJson emits.
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<NotificationsQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "notification_preferences")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Viewer {
      var __typename: String? = null
      var notification_preferences: List<NotificationsQuery.Notification_preference>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list is optional as a whole, but its elements have no nullable() wrapper, so the
          // element type is non-null.
          1 -> notification_preferences = Notification_preference.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced; a missing or null notification_preferences leaves the list
      // null.
      return NotificationsQuery.Viewer(
        __typename = __typename!!,
        notification_preferences = notification_preferences
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("notification_preferences")
      Notification_preference.obj().list().nullable().toJson(writer, customScalarAdapters, value.notification_preferences)
    }
  }

  public object Notification_preference : Adapter<NotificationsQuery.Notification_preference> {
    /**
     * status is index 1 and type is index 2; the when branches below depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Notification_preference {
      var __typename: String? = null
      var status: NotificationPreferenceStatus? = null
      var type: NotificationType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NotificationPreferenceStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NotificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so an entry missing status or type throws
      // NullPointerException here.
      return NotificationsQuery.Notification_preference(
        __typename = __typename!!,
        status = status!!,
        type = type!!
      )
    }

    /**
     * Writes each preference's fields in the order fromJson lists them, encoding the two enums
     * through their type adapters.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Notification_preference,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("status")
      NotificationPreferenceStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("type")
      NotificationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
