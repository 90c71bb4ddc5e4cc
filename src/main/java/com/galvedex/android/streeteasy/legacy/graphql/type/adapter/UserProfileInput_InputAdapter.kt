/*
 * Writes a UserProfileInput GraphQL input in which every field is optional, and a field appears
 * only when it is Optional.Present. An input with all fields Absent therefore writes nothing, and
 * the caller's braces make it {}. Enum fields go through their response adapters and the move-in
 * date through the custom scalar adapter held for Time. fromJson throws IllegalStateException.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.legacy.graphql.type.UserProfileInput

public object UserProfileInput_InputAdapter : Adapter<UserProfileInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserProfileInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserProfileInput,
  ) {
    if (value.search_type is Optional.Present) {
      writer.name("search_type")
      // nullable() lets Present(null) write null; any other value is written by
      // SearchType_ResponseAdapter as the enum's rawValue.
      SearchType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.search_type)
    }
    if (value.commute_to_latitude is Optional.Present) {
      writer.name("commute_to_latitude")
      // Latitude and longitude are written independently, and nothing here requires both to be
      // Present together.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.commute_to_latitude)
    }
    if (value.commute_to_longitude is Optional.Present) {
      writer.name("commute_to_longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.commute_to_longitude)
    }
    if (value.commute_to is Optional.Present) {
      writer.name("commute_to")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.commute_to)
    }
    if (value.rental_move_in_date is Optional.Present) {
      writer.name("rental_move_in_date")
      // The Date is written by whatever adapter customScalarAdapters holds for Time.type. The
      // lookup runs only when this field is Present, so an Absent date needs no adapter.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().present().toJson(writer, customScalarAdapters, value.rental_move_in_date)
    }
    if (value.source is Optional.Present) {
      writer.name("source")
      Source_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.source)
    }
    if (value.live_in_nyc is Optional.Present) {
      writer.name("live_in_nyc")
      // live_in_nyc and first_time_buyer each accept true, false or an explicit null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.live_in_nyc)
    }
    if (value.first_time_buyer is Optional.Present) {
      writer.name("first_time_buyer")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.first_time_buyer)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.search_process_state is Optional.Present) {
      writer.name("search_process_state")
      // This follows the same enum pattern as search_type, here with SearchProcessState and below
      // with HomeFinancingPlan.
      SearchProcessState_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.search_process_state)
    }
    if (value.home_financing_plan is Optional.Present) {
      writer.name("home_financing_plan")
      HomeFinancingPlan_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.home_financing_plan)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
  }
}
