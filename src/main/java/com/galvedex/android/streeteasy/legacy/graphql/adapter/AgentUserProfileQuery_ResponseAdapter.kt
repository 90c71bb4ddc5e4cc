/*
 * Reads and writes the user profile query response. Data holds an optional user_profile, which
 * carries a required __typename and optional email and name strings. Data delegates the profile
 * object to User_profile through obj().nullable(). As a result, a null profile and a null email or
 * name all pass through as Kotlin nulls, and only a missing __typename inside a present profile is
 * fatal.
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

import com.galvedex.android.streeteasy.legacy.graphql.AgentUserProfileQuery

public object AgentUserProfileQuery_ResponseAdapter {
  public object Data : Adapter<AgentUserProfileQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user_profile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentUserProfileQuery.Data {
      var user_profile: AgentUserProfileQuery.User_profile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for user_profile gives Data(user_profile = null) rather than an error.
          0 -> user_profile = User_profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentUserProfileQuery.Data(
        user_profile = user_profile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentUserProfileQuery.Data,
    ) {

      writer.name("user_profile")
      User_profile.obj().nullable().toJson(writer, customScalarAdapters, value.user_profile)
    }
  }

  public object User_profile : Adapter<AgentUserProfileQuery.User_profile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "email", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentUserProfileQuery.User_profile {
      var __typename: String? = null
      var email: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null, so {"email": null} leaves email null, just as
          // an absent key does.
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced with !!; email and name keep whatever the loop found, null
      // included.
      return AgentUserProfileQuery.User_profile(
        __typename = __typename!!,
        email = email,
        name = name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentUserProfileQuery.User_profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("email")
      // A null email is written as an explicit JSON null, not omitted, so the output always has
      // all three keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
