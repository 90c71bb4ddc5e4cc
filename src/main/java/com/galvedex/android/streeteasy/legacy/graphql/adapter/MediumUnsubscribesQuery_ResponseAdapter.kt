/*
 * Decodes the MediumUnsubscribesQuery response and can write it back as JSON. Data holds one
 * nullable notification_preferences object and hands it to Notification_preferences, wrapped in
 * obj().nullable(). That adapter reads a required __typename string and a nullable list of
 * NotificationMedium values through NotificationMedium_ResponseAdapter. Reading and writing follow
 * the same nesting, so each level handles only its own fields and leaves the braces of nested
 * objects to obj().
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

import com.galvedex.android.streeteasy.legacy.graphql.MediumUnsubscribesQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.NotificationMedium_ResponseAdapter

public object MediumUnsubscribesQuery_ResponseAdapter {
  public object Data : Adapter<MediumUnsubscribesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("notification_preferences")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediumUnsubscribesQuery.Data {
      var notification_preferences: MediumUnsubscribesQuery.Notification_preferences? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() deals with the braces of the nested object. nullable() lets a JSON null produce
          // a null preferences value instead of trying to enter an object.
          0 -> notification_preferences = Notification_preferences.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MediumUnsubscribesQuery.Data(
        notification_preferences = notification_preferences
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MediumUnsubscribesQuery.Data,
    ) {

      writer.name("notification_preferences")
      Notification_preferences.obj().nullable().toJson(writer, customScalarAdapters, value.notification_preferences)
    }
  }

  public object Notification_preferences : Adapter<MediumUnsubscribesQuery.Notification_preferences> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "medium_unsubscribes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediumUnsubscribesQuery.Notification_preferences {
      var __typename: String? = null
      var medium_unsubscribes: List<NotificationMedium>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // list().nullable() accepts JSON null for the whole list, while each element goes
          // through the non-null medium adapter.
          1 -> medium_unsubscribes = NotificationMedium_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename!! throws NullPointerException if the object had no __typename, because that
      // field is required. medium_unsubscribes may stay null.
      return MediumUnsubscribesQuery.Notification_preferences(
        __typename = __typename!!,
        medium_unsubscribes = medium_unsubscribes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MediumUnsubscribesQuery.Notification_preferences,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("medium_unsubscribes")
      // Writes JSON null for a null list; otherwise each medium is encoded by its type adapter
      // inside an array.
      NotificationMedium_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.medium_unsubscribes)
    }
  }
}
