/*
 * Converts the UpdateDeviceMutation result between JSON and Kotlin models. Data reads an optional
 * update_device object and hands it to Update_device, which reads five fields. Of those five, only
 * anonymous_marketing_optout may be null or missing. toJson writes the same keys in the same fixed
 * order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.UpdateDeviceMutation

public object UpdateDeviceMutation_ResponseAdapter {
  public object Data : Adapter<UpdateDeviceMutation.Data> {
    /**
     * Index 0 here is what selectName returns for update_device.
     */
    public val RESPONSE_NAMES: List<String> = listOf("update_device")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateDeviceMutation.Data {
      var update_device: UpdateDeviceMutation.Update_device? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null update_device become a null field, and obj() handles the
          // start and end of the nested object.
          0 -> update_device = Update_device.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateDeviceMutation.Data(
        update_device = update_device
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateDeviceMutation.Data,
    ) {

      writer.name("update_device")
      Update_device.obj().nullable().toJson(writer, customScalarAdapters, value.update_device)
    }
  }

  public object Update_device : Adapter<UpdateDeviceMutation.Update_device> {
    /**
     * The position of each name in this list is the index matched by the when in fromJson, from 0
     * for __typename to 4 for push_token.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "anonymous_marketing_optout", "app_user", "environment", "push_token")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateDeviceMutation.Update_device {
      var __typename: String? = null
      var anonymous_marketing_optout: Boolean? = null
      var app_user: String? = null
      var environment: String? = null
      var push_token: String? = null

      // Keys may come in any order. The loop ends once selectName no longer matches a name, and
      // any key not seen leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only this field uses a nullable adapter, so it is the only one allowed to be JSON
          // null.
          1 -> anonymous_marketing_optout = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> app_user = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> environment = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> push_token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename, app_user, environment and push_token are required. If any of them is absent,
      // its non-null assertion throws NullPointerException, while a missing
      // anonymous_marketing_optout stays null.
      return UpdateDeviceMutation.Update_device(
        __typename = __typename!!,
        anonymous_marketing_optout = anonymous_marketing_optout,
        app_user = app_user!!,
        environment = environment!!,
        push_token = push_token!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateDeviceMutation.Update_device,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("anonymous_marketing_optout")
      // Written even when null, in which case NullableBooleanAdapter writes a JSON null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.anonymous_marketing_optout)

      writer.name("app_user")
      StringAdapter.toJson(writer, customScalarAdapters, value.app_user)

      writer.name("environment")
      StringAdapter.toJson(writer, customScalarAdapters, value.environment)

      writer.name("push_token")
      StringAdapter.toJson(writer, customScalarAdapters, value.push_token)
    }
  }
}
