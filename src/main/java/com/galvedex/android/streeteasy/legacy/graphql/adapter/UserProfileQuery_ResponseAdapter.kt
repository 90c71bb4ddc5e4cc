/*
 * Decodes and re-encodes the response of UserProfileQuery, whose root field user_profile is
 * required. User_profile reads __typename, rewinds the reader and lets
 * UserProfileFragmentImpl_ResponseAdapter read the same object again for its own fields. The
 * rewind depends on Data reading user_profile through obj(true), which buffers the object first.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.UserProfileQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.UserProfileFragmentImpl_ResponseAdapter

public object UserProfileQuery_ResponseAdapter {
  public object Data : Adapter<UserProfileQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user_profile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.Data {
      var user_profile: UserProfileQuery.User_profile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) keeps the whole user_profile object in memory so that User_profile.fromJson
          // can read it twice. There is no nullable() here, so the value is expected to be an
          // object.
          0 -> user_profile = User_profile.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If user_profile never appeared in the response, !! throws NullPointerException rather than
      // returning Data without a profile.
      return UserProfileQuery.Data(
        user_profile = user_profile!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.Data,
    ) {

      writer.name("user_profile")
      User_profile.obj(true).toJson(writer, customScalarAdapters, value.user_profile)
    }
  }

  public object User_profile : Adapter<UserProfileQuery.User_profile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileQuery.User_profile {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Restarts reading at the first field of user_profile, so the fragment adapter reads its
      // fields from the top, whatever point the loop above stopped at.
      reader.rewind()
      val userProfileFragment = UserProfileFragmentImpl_ResponseAdapter.UserProfileFragment.fromJson(reader, customScalarAdapters)

      return UserProfileQuery.User_profile(
        __typename = __typename!!,
        userProfileFragment = userProfileFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileQuery.User_profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go straight into the open object after __typename, so the output is
      // one flat object, as the input was.
      UserProfileFragmentImpl_ResponseAdapter.UserProfileFragment.toJson(writer, customScalarAdapters, value.userProfileFragment)
    }
  }
}
