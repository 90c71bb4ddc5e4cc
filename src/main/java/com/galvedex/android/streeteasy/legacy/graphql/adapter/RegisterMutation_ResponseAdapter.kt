package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import j5.Adapter
import j5.Adapters
import j5.CustomScalarAdapters
import j5.missingField
import n5.JsonWriter

/**
 * Response adapter for RegisterMutation: a register object holding __typename, analytics_data and
 * token.
 */
object RegisterMutation_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Data> {
    /**
     * The single name at index 0 maps to the register branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("register")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Data {
      var register: com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Register? = null
      // Unknown names end the loop; a missing register fails at missingField.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> register = Adapters.obj(Register).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Data(
        register = register ?: missingField(reader, "register")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Data
    ) {
      writer.name("register")
      Adapters.obj(Register).toJson(writer, customScalarAdapters, value.register)
    }
  }

  object Register : Adapter<com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Register> {
    /**
     * Index 0 is __typename, 1 is analytics_data, 2 is token, matching the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "analytics_data", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Register {
      var __typename: String? = null
      var analytics_data: com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Analytics_data? = null
      var token: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Not wrapped in nullable, so analytics_data must be present as an object in the
          // response.
          1 -> analytics_data = Adapters.obj(Analytics_data).fromJson(reader, customScalarAdapters)
          2 -> token = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; any one absent throws through missingField.
      return com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Register(
        __typename = __typename ?: missingField(reader, "__typename"),
        analytics_data = analytics_data ?: missingField(reader, "analytics_data"),
        token = token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Register
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("analytics_data")
      Adapters.obj(Analytics_data).toJson(writer, customScalarAdapters, value.analytics_data)

      writer.name("token")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object Analytics_data : Adapter<com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Analytics_data> {
    /**
     * Index 0 is __typename, 1 is user_id.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "user_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Analytics_data {
      var __typename: String? = null
      var user_id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> user_id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // user_id is read as a string and must be present.
      return com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Analytics_data(
        __typename = __typename ?: missingField(reader, "__typename"),
        user_id = user_id ?: missingField(reader, "user_id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation.Analytics_data
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("user_id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
