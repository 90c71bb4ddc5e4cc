/*
 * Decodes and re-encodes the response of UserProfileAndConsumerIdQuery, whose root holds two
 * required objects, user_profile and premier_agent. Data sends each to its own adapter.
 * User_profile reads __typename, rewinds, and lets UserProfileFragmentImpl_ResponseAdapter read
 * the same object. Premier_agent reads __typename and an optional beth_id directly. Only
 * user_profile is read with obj(true), the buffering that makes the rewind possible, so Data can't
 * call the two adapters the same way.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.UserProfileAndConsumerIdQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.UserProfileFragmentImpl_ResponseAdapter

public object UserProfileAndConsumerIdQuery_ResponseAdapter {
  public object Data : Adapter<UserProfileAndConsumerIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user_profile", "premier_agent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileAndConsumerIdQuery.Data {
      var user_profile: UserProfileAndConsumerIdQuery.User_profile? = null
      var premier_agent: UserProfileAndConsumerIdQuery.Premier_agent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers user_profile so that User_profile.fromJson can rewind and read it
          // twice. premier_agent is read in one pass and needs no buffer.
          0 -> user_profile = User_profile.obj(true).fromJson(reader, customScalarAdapters)
          1 -> premier_agent = Premier_agent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both root fields are required: a response that lacks either one makes !! throw
      // NullPointerException.
      return UserProfileAndConsumerIdQuery.Data(
        user_profile = user_profile!!,
        premier_agent = premier_agent!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileAndConsumerIdQuery.Data,
    ) {

      // user_profile is written before premier_agent. Reading does not depend on this order,
      // because fromJson matches fields by name.
      writer.name("user_profile")
      User_profile.obj(true).toJson(writer, customScalarAdapters, value.user_profile)

      writer.name("premier_agent")
      Premier_agent.obj().toJson(writer, customScalarAdapters, value.premier_agent)
    }
  }

  public object Premier_agent : Adapter<UserProfileAndConsumerIdQuery.Premier_agent> {
    /**
     * selectName returns 0 for __typename and 1 for beth_id, and the when branches below rely on
     * this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "beth_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileAndConsumerIdQuery.Premier_agent {
      var __typename: String? = null
      var beth_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // beth_id may be absent or JSON null; either way it is null in the model.
          1 -> beth_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserProfileAndConsumerIdQuery.Premier_agent(
        __typename = __typename!!,
        beth_id = beth_id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileAndConsumerIdQuery.Premier_agent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("beth_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.beth_id)
    }
  }

  public object User_profile : Adapter<UserProfileAndConsumerIdQuery.User_profile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileAndConsumerIdQuery.User_profile {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of the user_profile object, so the fragment adapter reads
      // its fields from the top and not from wherever the loop stopped.
      reader.rewind()
      val userProfileFragment = UserProfileFragmentImpl_ResponseAdapter.UserProfileFragment.fromJson(reader, customScalarAdapters)

      return UserProfileAndConsumerIdQuery.User_profile(
        __typename = __typename!!,
        userProfileFragment = userProfileFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileAndConsumerIdQuery.User_profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat into the current object right after __typename, the
      // same way they were read from one object.
      UserProfileFragmentImpl_ResponseAdapter.UserProfileFragment.toJson(writer, customScalarAdapters, value.userProfileFragment)
    }
  }
}
