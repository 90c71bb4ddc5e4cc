/*
 * Converts the response of CancelFolderNotificationReadMutation between JSON and its Kotlin model
 * in two levels. Data carries the optional cancel_folder_notification_read_request result, and
 * that result carries a __typename and a success flag. Parsing descends from Data into the nested
 * adapter via obj().nullable(). Writing mirrors this field by field, in the same order.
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

import com.galvedex.android.streeteasy.legacy.graphql.CancelFolderNotificationReadMutation

public object CancelFolderNotificationReadMutation_ResponseAdapter {
  public object Data : Adapter<CancelFolderNotificationReadMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("cancel_folder_notification_read_request")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelFolderNotificationReadMutation.Data {
      var cancel_folder_notification_read_request: CancelFolderNotificationReadMutation.Cancel_folder_notification_read_request? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null result, or no such field at all, leaves the value null, and the payload is
          // then a Data with a null request.
          0 -> cancel_folder_notification_read_request = Cancel_folder_notification_read_request.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CancelFolderNotificationReadMutation.Data(
        cancel_folder_notification_read_request = cancel_folder_notification_read_request
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelFolderNotificationReadMutation.Data,
    ) {

      writer.name("cancel_folder_notification_read_request")
      // When the request result is null, an explicit JSON null is written under this key.
      Cancel_folder_notification_read_request.obj().nullable().toJson(writer, customScalarAdapters, value.cancel_folder_notification_read_request)
    }
  }

  public object Cancel_folder_notification_read_request : Adapter<CancelFolderNotificationReadMutation.Cancel_folder_notification_read_request> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelFolderNotificationReadMutation.Cancel_folder_notification_read_request {
      var __typename: String? = null
      var success: Boolean? = null

      // selectName maps "__typename" to 0 and "success" to 1, and any other return value ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. A payload of {"success":true} with no __typename throws
      // NullPointerException at __typename!!. A false success is kept as false and not treated as
      // missing.
      return CancelFolderNotificationReadMutation.Cancel_folder_notification_read_request(
        __typename = __typename!!,
        success = success!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelFolderNotificationReadMutation.Cancel_folder_notification_read_request,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("success")
      // success is written as a plain JSON boolean through BooleanAdapter.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
