/*
 * Converts the JSON result of the reset-password mutation into nested ResetPasswordMutation
 * objects and back, with one adapter per level: Data holds reset_password, which holds __typename
 * and analytics_data, which in turn holds __typename and user_id. Each fromJson walks the keys of
 * the current object with reader.selectName and passes nested objects to the next adapter wrapped
 * in obj(), so that adapter consumes the braces. The result is built once the loop ends. Each
 * toJson writes its keys in a fixed order and expects its caller to have opened the enclosing
 * object already.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ResetPasswordMutation

object ResetPasswordMutation_ResponseAdapter {
  object Data : Adapter<ResetPasswordMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.Data {
      var tmp_reset_password: ResetPasswordMutation.Reset_password? = null
      while (true) {
        // selectName returns the key's position in RESPONSE_NAMES, so the when branches must
        // follow that list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tmp_reset_password = Reset_password.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException if no reset_password key was read, so a response
      // without it fails here instead of producing a partial Data.
      return ResetPasswordMutation.Data(
        reset_password = tmp_reset_password!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordMutation.Data) {
      writer.name("reset_password")
      Reset_password.obj().toJson(writer, customScalarAdapters, value.reset_password)
    }

    val RESPONSE_NAMES: List<String> = listOf("reset_password")
  }

  object Reset_password : Adapter<ResetPasswordMutation.Reset_password> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.Reset_password {
      var tmp__typename: String? = null
      var tmp_analytics_data: ResetPasswordMutation.Analytics_data? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tmp__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // For example, an "analytics_data" key is position 1 in RESPONSE_NAMES, so it lands in
          // this branch and is parsed by the nested adapter.
          1 -> tmp_analytics_data = Analytics_data.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both !! checks run here, so a missing __typename or analytics_data makes the whole parse
      // fail even if the other field was read.
      return ResetPasswordMutation.Reset_password(
        __typename = tmp__typename!!,
        analytics_data = tmp_analytics_data!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordMutation.Reset_password) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("analytics_data")
      Analytics_data.obj().toJson(writer, customScalarAdapters, value.analytics_data)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "analytics_data")
  }

  object Analytics_data : Adapter<ResetPasswordMutation.Analytics_data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.Analytics_data {
      var tmp__typename: String? = null
      var tmp_user_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tmp__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tmp_user_id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetPasswordMutation.Analytics_data(
        __typename = tmp__typename!!,
        user_id = tmp_user_id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordMutation.Analytics_data) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("user_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "user_id")
  }
}
