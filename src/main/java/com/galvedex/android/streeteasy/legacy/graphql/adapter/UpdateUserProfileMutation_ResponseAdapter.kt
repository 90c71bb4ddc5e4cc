/*
 * Decodes and re-encodes the response of UpdateUserProfileMutation. Data reads the root field
 * update_user_profile, which may be null, and passes its object to Update_user_profile, which
 * reads __typename and search_type. Each fromJson collects fields into locals as selectName finds
 * them, in any order, and then builds the model. toJson writes the same names in a fixed order, so
 * a decoded value encodes back to an equivalent object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.UpdateUserProfileMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.SearchType_ResponseAdapter

public object UpdateUserProfileMutation_ResponseAdapter {
  public object Data : Adapter<UpdateUserProfileMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("update_user_profile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserProfileMutation.Data {
      var update_user_profile: UpdateUserProfileMutation.Update_user_profile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() steps into the JSON object that holds Update_user_profile's fields, and
          // nullable() returns null directly when the server sends null.
          0 -> update_user_profile = Update_user_profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateUserProfileMutation.Data(
        update_user_profile = update_user_profile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserProfileMutation.Data,
    ) {

      writer.name("update_user_profile")
      Update_user_profile.obj().nullable().toJson(writer, customScalarAdapters, value.update_user_profile)
    }
  }

  public object Update_user_profile : Adapter<UpdateUserProfileMutation.Update_user_profile> {
    /**
     * These positions are what selectName returns: __typename is 0 and search_type is 1, matching
     * the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "search_type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserProfileMutation.Update_user_profile {
      var __typename: String? = null
      var search_type: SearchType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> search_type = SearchType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required, so a response without it throws NullPointerException here.
      // search_type may be missing or null, and then it stays null.
      return UpdateUserProfileMutation.Update_user_profile(
        __typename = __typename!!,
        search_type = search_type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserProfileMutation.Update_user_profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("search_type")
      // A null search_type is written as JSON null, not left out, so the field name is always
      // present.
      SearchType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.search_type)
    }
  }
}
