/*
 * Parses and writes the response of the register-freepass mutation, which is a nested, optional
 * object containing a token and an analytics object. Each level reads its fields by name into
 * local variables and then builds its model. No fragments or rewinds are involved, so the nested
 * objects use unbuffered object adapters. `__typename` is required at each level, while the other
 * fields may be null.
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

import com.galvedex.android.streeteasy.legacy.graphql.RegisterFreepassMutation

public object RegisterFreepassMutation_ResponseAdapter {
  public object Data : Adapter<RegisterFreepassMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("register_freepass")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterFreepassMutation.Data {
      var register_freepass: RegisterFreepassMutation.Register_freepass? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj()` without buffering is enough here because `Register_freepass.fromJson` never
          // rewinds. A JSON null yields a null `register_freepass`.
          0 -> register_freepass = Register_freepass.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RegisterFreepassMutation.Data(
        register_freepass = register_freepass
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterFreepassMutation.Data,
    ) {

      writer.name("register_freepass")
      Register_freepass.obj().nullable().toJson(writer, customScalarAdapters, value.register_freepass)
    }
  }

  public object Register_freepass : Adapter<RegisterFreepassMutation.Register_freepass> {
    /**
     * The positions in this list are the branch numbers used in `fromJson`: 0 is `__typename`, 1
     * is `token` and 2 is `analytics_data`.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "token", "analytics_data")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterFreepassMutation.Register_freepass {
      var __typename: String? = null
      var token: String? = null
      var analytics_data: RegisterFreepassMutation.Analytics_data? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // `token` is read with the nullable string adapter, so a JSON null, like an absent key,
          // leaves it null.
          1 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> analytics_data = Analytics_data.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only `__typename` is asserted non-null, and a missing one throws. `token` and
      // `analytics_data` pass through as null when absent.
      return RegisterFreepassMutation.Register_freepass(
        __typename = __typename!!,
        token = token,
        analytics_data = analytics_data
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterFreepassMutation.Register_freepass,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null token is written explicitly as JSON null rather than being left out.
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)

      writer.name("analytics_data")
      Analytics_data.obj().nullable().toJson(writer, customScalarAdapters, value.analytics_data)
    }
  }

  public object Analytics_data : Adapter<RegisterFreepassMutation.Analytics_data> {
    /**
     * Read in the same way as `Register_freepass`, with `user_id` optional and `__typename`
     * required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "user_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterFreepassMutation.Analytics_data {
      var __typename: String? = null
      var user_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // `__typename!!` throws when the key is missing. `user_id` may remain null.
      return RegisterFreepassMutation.Analytics_data(
        __typename = __typename!!,
        user_id = user_id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterFreepassMutation.Analytics_data,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("user_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
