/*
 * Converts the SmsPhoneQuery result between JSON and its Kotlin models in both directions. Data
 * reads the top-level object and passes the nested notification_preferences object to the
 * Notification_preferences adapter, which reads __typename and sms_opt_in_phone. toJson follows
 * the same path in reverse and writes each key in a fixed order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.SmsPhoneQuery

public object SmsPhoneQuery_ResponseAdapter {
  public object Data : Adapter<SmsPhoneQuery.Data> {
    /**
     * Each name's position in this list is the index selectName returns, so the numbered when
     * branches below depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("notification_preferences")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SmsPhoneQuery.Data {
      var notification_preferences: SmsPhoneQuery.Notification_preferences? = null

      // Keys may arrive in any order. The loop ends once selectName stops matching names from
      // RESPONSE_NAMES, and a key that never appears leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter in the start and end of a JSON object, and nullable()
          // turns a JSON null into a null field.
          0 -> notification_preferences = Notification_preferences.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SmsPhoneQuery.Data(
        notification_preferences = notification_preferences
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SmsPhoneQuery.Data,
    ) {

      // The key is always written; when the value is null, nullable() writes a JSON null in its
      // place.
      writer.name("notification_preferences")
      Notification_preferences.obj().nullable().toJson(writer, customScalarAdapters, value.notification_preferences)
    }
  }

  public object Notification_preferences : Adapter<SmsPhoneQuery.Notification_preferences> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "sms_opt_in_phone")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SmsPhoneQuery.Notification_preferences {
      var __typename: String? = null
      var sms_opt_in_phone: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sms_opt_in_phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename must have been read, or the non-null assertion throws NullPointerException. A
      // missing sms_opt_in_phone just stays null.
      return SmsPhoneQuery.Notification_preferences(
        __typename = __typename!!,
        sms_opt_in_phone = sms_opt_in_phone
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SmsPhoneQuery.Notification_preferences,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("sms_opt_in_phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sms_opt_in_phone)
    }
  }
}
