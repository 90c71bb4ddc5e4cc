/*
 * Maps UserProfileFragment to and from JSON. fromJson reads the twelve fields in any order into
 * nullable locals. It routes enums to their response adapters and the move-in date to the Time
 * adapter registered at runtime, then builds the profile with only __typename checked for
 * presence. toJson writes all twelve back in list order, emitting JSON null for empty values.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

import com.galvedex.android.streeteasy.legacy.graphql.type.HomeFinancingPlan
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchProcessState
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.HomeFinancingPlan_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.SearchProcessState_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.SearchType_ResponseAdapter

public object UserProfileFragmentImpl_ResponseAdapter {
  public object UserProfileFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.UserProfileFragment> {
    /**
     * Indices 0 to 11 line up with the branches in fromJson; adding a field means adding a name, a
     * branch, a local and a write.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "commute_to", "commute_to_coordinates", "email", "first_time_home_buyer", "home_financing_plan", "live_in_nyc", "name", "phone", "rental_move_in_date", "search_process_state", "search_type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.UserProfileFragment {
      var __typename: String? = null
      var commute_to: String? = null
      var commute_to_coordinates: List<Double>? = null
      var email: String? = null
      var first_time_home_buyer: Boolean? = null
      var home_financing_plan: HomeFinancingPlan? = null
      var live_in_nyc: Boolean? = null
      var name: String? = null
      var phone: String? = null
      var rental_move_in_date: java.util.Date? = null
      var search_process_state: SearchProcessState? = null
      var search_type: SearchType? = null

      // Any result outside 0 to 11, such as -1 once no known name remains, ends the loop; absent
      // fields simply keep their null start value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> commute_to = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list().nullable() lets the whole array be JSON null while each element still goes
          // through the non-null DoubleAdapter; e.g. null gives null and [1.5, 2.0] gives a
          // two-item list.
          2 -> commute_to_coordinates = DoubleAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter keeps three states, so null, true and false stay distinct
          // rather than null collapsing to false.
          4 -> first_time_home_buyer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> home_financing_plan = HomeFinancingPlan_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> live_in_nyc = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() handles a JSON null before the registered Time adapter is consulted for a
          // real value.
          9 -> rental_move_in_date = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> search_process_state = SearchProcessState_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> search_type = SearchType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename uses !!, so a response with just that name builds a profile whose other
      // eleven fields are null; without it, a NullPointerException is thrown.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.UserProfileFragment(
        __typename = __typename!!,
        commute_to = commute_to,
        commute_to_coordinates = commute_to_coordinates,
        email = email,
        first_time_home_buyer = first_time_home_buyer,
        home_financing_plan = home_financing_plan,
        live_in_nyc = live_in_nyc,
        name = name,
        phone = phone,
        rental_move_in_date = rental_move_in_date,
        search_process_state = search_process_state,
        search_type = search_type
      )
    }

    /**
     * Writes into an object the caller has already opened; every name is written even when its
     * value is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.UserProfileFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("commute_to")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.commute_to)

      writer.name("commute_to_coordinates")
      // Same chain as the read side, so a null list is written as JSON null and a present one as
      // an array of numbers.
      DoubleAdapter.list().nullable().toJson(writer, customScalarAdapters, value.commute_to_coordinates)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("first_time_home_buyer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.first_time_home_buyer)

      writer.name("home_financing_plan")
      HomeFinancingPlan_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.home_financing_plan)

      writer.name("live_in_nyc")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.live_in_nyc)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("rental_move_in_date")
      // Uses the same Time.type lookup as fromJson, so both directions share whatever date format
      // the caller's adapter applies.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.rental_move_in_date)

      writer.name("search_process_state")
      SearchProcessState_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.search_process_state)

      writer.name("search_type")
      SearchType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.search_type)
    }
  }
}
