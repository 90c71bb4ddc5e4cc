/*
 * Converts the RegisterMutation response to and from its model across three nested adapters: Data
 * holds register, Register holds __typename, analytics_data and token, and Analytics_data holds
 * __typename and user_id. fromJson descends from Data to Register to Analytics_data, each entering
 * its nested object through obj(), and toJson writes the same tree in RESPONSE_NAMES order. Every
 * field in this file is required, so a response that lacks any of them throws from a !! check
 * instead of producing a partial model.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


object RegisterMutation_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("register")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Data {
      var register: com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Register? = null
      // Unknown names end the loop; a missing register fails at the !! check.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> register = Register.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Data(
        register = register!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Data
    ) {
      writer.name("register")
      // Mirrors fromJson by writing the register name, then the nested object that Register writes
      // through obj().
      Register.obj().toJson(writer, customScalarAdapters, value.register)
    }
  }

  object Register : Adapter<com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Register> {
    /**
     * The when branches in Register.fromJson use these positions: 0 for __typename, 1 for
     * analytics_data and 2 for token.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "analytics_data", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Register {
      var __typename: String? = null
      var analytics_data: com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Analytics_data? = null
      var token: String? = null
      // Names may arrive in any order. For example, token, then analytics_data, then __typename
      // fills indices 2, 1 and 0 and still builds the same Register.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here, so a JSON null is not parsed as a missing value,
          // and only an object is expected.
          1 -> analytics_data = Analytics_data.obj().fromJson(reader, customScalarAdapters)
          2 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; any one absent throws through the !! check.
      return com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Register(
        __typename = __typename!!,
        analytics_data = analytics_data!!,
        token = token!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Register
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("analytics_data")
      // obj() writes the braces of the nested analytics object after its name.
      Analytics_data.obj().toJson(writer, customScalarAdapters, value.analytics_data)

      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object Analytics_data : Adapter<com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Analytics_data> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "user_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Analytics_data {
      var __typename: String? = null
      var user_id: String? = null
      // Both fields are required, and if either name never appears, its local stays null and the
      // !! in the constructor call throws.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> user_id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Analytics_data(
        __typename = __typename!!,
        user_id = user_id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Analytics_data
    ) {
      // Fields are written in RESPONSE_NAMES order, which keeps the output symmetric with what
      // fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("user_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
