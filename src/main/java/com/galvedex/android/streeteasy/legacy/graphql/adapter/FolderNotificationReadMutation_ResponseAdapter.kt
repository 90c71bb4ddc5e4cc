/*
 * Reads and writes the response of FolderNotificationReadMutation. Data holds an optional
 * folder_notification_read_request object, and Folder_notification_read_request decodes that
 * object into its __typename and a success flag. Both fromJson methods gather fields in any order
 * inside a selectName loop and check required fields only after the loop ends.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.FolderNotificationReadMutation

public object FolderNotificationReadMutation_ResponseAdapter {
  public object Data : Adapter<FolderNotificationReadMutation.Data> {
    /**
     * There is a single entry, so only index 0 is handled and any other index ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("folder_notification_read_request")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FolderNotificationReadMutation.Data {
      var folder_notification_read_request: FolderNotificationReadMutation.Folder_notification_read_request? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets the server return null for the whole request object, which leaves
          // Data.folder_notification_read_request null without raising an error.
          0 -> folder_notification_read_request = Folder_notification_read_request.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FolderNotificationReadMutation.Data(
        folder_notification_read_request = folder_notification_read_request
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FolderNotificationReadMutation.Data,
    ) {

      writer.name("folder_notification_read_request")
      // A null value is written back as JSON null, so the key is always present in the output.
      Folder_notification_read_request.obj().nullable().toJson(writer, customScalarAdapters, value.folder_notification_read_request)
    }
  }

  public object Folder_notification_read_request : Adapter<FolderNotificationReadMutation.Folder_notification_read_request> {
    /**
     * Index 0 is __typename and index 1 is success, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FolderNotificationReadMutation.Folder_notification_read_request {
      var __typename: String? = null
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // success must be a JSON boolean, because BooleanAdapter is used here without
          // nullable().
          1 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an object with both __typename and success set to true fills both vars and builds
      // the result. If success is absent, success!! throws NullPointerException.
      return FolderNotificationReadMutation.Folder_notification_read_request(
        __typename = __typename!!,
        success = success!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FolderNotificationReadMutation.Folder_notification_read_request,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
