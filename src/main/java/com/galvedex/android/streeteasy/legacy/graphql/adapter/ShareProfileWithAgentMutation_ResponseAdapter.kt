/*
 * Converts the profile-sharing mutation response to and from its model. Data holds one optional
 * object, and that object holds __typename and a required success flag. fromJson reads the outer
 * key, hands the nested object to Share_streeteasy_profile, and then builds Data. toJson writes
 * the same two levels back in RESPONSE_NAMES order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ShareProfileWithAgentMutation

public object ShareProfileWithAgentMutation_ResponseAdapter {
  public object Data : Adapter<ShareProfileWithAgentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("share_streeteasy_profile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShareProfileWithAgentMutation.Data {
      var share_streeteasy_profile: ShareProfileWithAgentMutation.Share_streeteasy_profile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets the server return null for the whole result object, which leaves the
          // Data field null.
          0 -> share_streeteasy_profile = Share_streeteasy_profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ShareProfileWithAgentMutation.Data(
        share_streeteasy_profile = share_streeteasy_profile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShareProfileWithAgentMutation.Data,
    ) {

      writer.name("share_streeteasy_profile")
      // When the result is null, a JSON null is written under the key instead of an object.
      Share_streeteasy_profile.obj().nullable().toJson(writer, customScalarAdapters, value.share_streeteasy_profile)
    }
  }

  public object Share_streeteasy_profile : Adapter<ShareProfileWithAgentMutation.Share_streeteasy_profile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShareProfileWithAgentMutation.Share_streeteasy_profile {
      var __typename: String? = null
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // success is read with the non-null BooleanAdapter, so it must be a JSON true or false.
          1 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. If the nested object lacks success, the !! throws rather than
      // defaulting the flag to false.
      return ShareProfileWithAgentMutation.Share_streeteasy_profile(
        __typename = __typename!!,
        success = success!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShareProfileWithAgentMutation.Share_streeteasy_profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
