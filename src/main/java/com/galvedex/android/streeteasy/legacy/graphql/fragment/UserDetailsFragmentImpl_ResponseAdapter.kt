/*
 * Converts UserDetailsFragment and its list of notification preferences between JSON and Kotlin.
 * The outer adapter gathers thirteen fields in any order and uses the runtime-registered Time
 * adapter for both dates. It reads the preference array with Notification_preference wrapped by
 * obj() and list(), so each array element is entered as an object and parsed by the inner adapter.
 * After the loop, every field except last_sign_in_at, name and phone must have been seen. toJson
 * writes the same fields in the same order, writing the list element by element through the same
 * chain.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferenceStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.NotificationPreferenceStatus_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.NotificationType_ResponseAdapter

public object UserDetailsFragmentImpl_ResponseAdapter {
  public object UserDetailsFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.UserDetailsFragment> {
    /**
     * Thirteen names, indices 0 to 12; each index is the branch number in fromJson, so the list
     * and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "created_at", "email", "is_admin", "is_canadian", "is_email_denylisted", "is_industry_professional", "last_sign_in_at", "name", "notification_preferences", "phone", "show_zero_reg_account_merged")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.UserDetailsFragment {
      var __typename: String? = null
      var id: String? = null
      var created_at: java.util.Date? = null
      var email: String? = null
      var is_admin: Boolean? = null
      var is_canadian: Boolean? = null
      var is_email_denylisted: Boolean? = null
      var is_industry_professional: Boolean? = null
      var last_sign_in_at: java.util.Date? = null
      var name: String? = null
      var notification_preferences: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.UserDetailsFragment.Notification_preference>? = null
      var phone: String? = null
      var show_zero_reg_account_merged: Boolean? = null

      // Any result outside 0 to 12 ends reading, such as -1 once no known name remains; a later
      // duplicate name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // created_at uses the Time adapter without nullable(), unlike last_sign_in_at, matching
          // its non-null type in the data class.
          2 -> created_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).fromJson(reader, customScalarAdapters)
          3 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          // The four is_ flags and show_zero_reg_account_merged all use the non-null
          // BooleanAdapter and are required below.
          4 -> is_admin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> is_canadian = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> is_email_denylisted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> is_industry_professional = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null before the Time adapter sees it, so a null
          // value here parses instead of reaching that adapter.
          8 -> last_sign_in_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          9 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads the array, and obj() enters each element as an object for
          // Notification_preference; e.g. two elements give a two-item list and [] gives an empty
          // list. There is no nullable() here, and the presence check below still applies.
          10 -> notification_preferences = Notification_preference.obj().list().fromJson(reader, customScalarAdapters)
          11 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> show_zero_reg_account_merged = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! on ten fields makes each of them required, so a response without, say, email throws
      // a NullPointerException; last_sign_in_at, name and phone pass through as they are.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.UserDetailsFragment(
        __typename = __typename!!,
        id = id!!,
        created_at = created_at!!,
        email = email!!,
        is_admin = is_admin!!,
        is_canadian = is_canadian!!,
        is_email_denylisted = is_email_denylisted!!,
        is_industry_professional = is_industry_professional!!,
        last_sign_in_at = last_sign_in_at,
        name = name,
        notification_preferences = notification_preferences!!,
        phone = phone,
        show_zero_reg_account_merged = show_zero_reg_account_merged!!
      )
    }

    /**
     * Writes into an object the caller has already opened, one name and value at a time in
     * RESPONSE_NAMES order, including nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.UserDetailsFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("created_at")
      // Written through the same Time.type lookup used in fromJson, so both directions share the
      // caller's date format.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).toJson(writer, customScalarAdapters, value.created_at)

      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("is_admin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_admin)

      writer.name("is_canadian")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_canadian)

      writer.name("is_email_denylisted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_email_denylisted)

      writer.name("is_industry_professional")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_industry_professional)

      writer.name("last_sign_in_at")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.last_sign_in_at)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("notification_preferences")
      // Writes an array with one nested object per preference, mirroring the obj().list() chain
      // used for reading.
      Notification_preference.obj().list().toJson(writer, customScalarAdapters, value.notification_preferences)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("show_zero_reg_account_merged")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.show_zero_reg_account_merged)
    }
  }

  /**
   * Handles one element of the preference array once obj() has entered it, with three required
   * fields at indices 0 to 2.
   */
  public object Notification_preference : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.UserDetailsFragment.Notification_preference> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.UserDetailsFragment.Notification_preference {
      var __typename: String? = null
      var status: NotificationPreferenceStatus? = null
      var type: NotificationType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Conversion from the JSON value to each enum happens inside those response adapters,
          // not here.
          1 -> status = NotificationPreferenceStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NotificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.UserDetailsFragment.Notification_preference(
        __typename = __typename!!,
        status = status!!,
        type = type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.UserDetailsFragment.Notification_preference,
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
