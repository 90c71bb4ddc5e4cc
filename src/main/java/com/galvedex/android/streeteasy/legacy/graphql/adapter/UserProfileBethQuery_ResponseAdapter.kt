/*
 * Decodes and re-encodes the response of UserProfileBethQuery. Data reads the optional root field
 * user_profile and passes its object to User_profile, which collects __typename and three optional
 * fields: first_time_home_buyer, home_financing_plan and search_process_state. The two typed
 * values go through their own adapters wrapped in nullable(), so a null field and a missing field
 * both end up as null. Only __typename must be present. toJson writes all four names in a fixed
 * order, including the nulls.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.UserProfileBethQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeFinancingPlan
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchProcessState
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.HomeFinancingPlan_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.SearchProcessState_ResponseAdapter

public object UserProfileBethQuery_ResponseAdapter {
  public object Data : Adapter<UserProfileBethQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user_profile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileBethQuery.Data {
      var user_profile: UserProfileBethQuery.User_profile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // User_profile reads the object in a single pass with no rewind, so obj() is used
          // without buffering. nullable() turns a JSON null into a null user_profile.
          0 -> user_profile = User_profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserProfileBethQuery.Data(
        user_profile = user_profile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileBethQuery.Data,
    ) {

      writer.name("user_profile")
      User_profile.obj().nullable().toJson(writer, customScalarAdapters, value.user_profile)
    }
  }

  public object User_profile : Adapter<UserProfileBethQuery.User_profile> {
    /**
     * The order of these names matters: selectName returns 0 for __typename through 3 for
     * search_process_state, and each when branch below expects that position.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "first_time_home_buyer", "home_financing_plan", "search_process_state")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileBethQuery.User_profile {
      var __typename: String? = null
      var first_time_home_buyer: Boolean? = null
      var home_financing_plan: HomeFinancingPlan? = null
      var search_process_state: SearchProcessState? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> first_time_home_buyer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without calling
          // HomeFinancingPlan_ResponseAdapter, so that adapter only sees non-null values.
          2 -> home_financing_plan = HomeFinancingPlan_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> search_process_state = SearchProcessState_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is checked: if it never appeared, !! throws NullPointerException. The
      // three optional fields pass through as read and are null if absent.
      return UserProfileBethQuery.User_profile(
        __typename = __typename!!,
        first_time_home_buyer = first_time_home_buyer,
        home_financing_plan = home_financing_plan,
        search_process_state = search_process_state
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileBethQuery.User_profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("first_time_home_buyer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.first_time_home_buyer)

      writer.name("home_financing_plan")
      HomeFinancingPlan_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.home_financing_plan)

      // Null values are written as JSON null, so all four names always appear in the output.
      writer.name("search_process_state")
      SearchProcessState_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.search_process_state)
    }
  }
}
