/*
 * Writes a CreateListingAgentMatchConnection into request variables as one flat set of keys. Eight
 * string fields are always written: contact_id, property_id, user_id, agent_name, brokerage,
 * brokerage_address, email and license_type. The rest are nullable strings, booleans and integers,
 * written only when their Optional is Present. Keys come out in a fixed order that mixes required
 * and optional fields, with no nested objects.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.type.CreateListingAgentMatchConnection

public object CreateListingAgentMatchConnection_InputAdapter : Adapter<CreateListingAgentMatchConnection> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateListingAgentMatchConnection {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateListingAgentMatchConnection,
  ) {
    // Required keys use the non-null StringAdapter, so they appear on every call.
    writer.name("contact_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.contact_id)
    // Absent skips the key, Present(null) writes null, and Present(value) writes the string.
    if (value.device_fingerprint is Optional.Present) {
      writer.name("device_fingerprint")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.device_fingerprint)
    }
    // Required and optional keys are interleaved; the output order follows this sequence, not
    // whether a field is required.
    writer.name("property_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.property_id)
    writer.name("user_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    writer.name("agent_name")
    StringAdapter.toJson(writer, customScalarAdapters, value.agent_name)
    writer.name("brokerage")
    StringAdapter.toJson(writer, customScalarAdapters, value.brokerage)
    writer.name("brokerage_address")
    StringAdapter.toJson(writer, customScalarAdapters, value.brokerage_address)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // NullableBooleanAdapter.present() unwraps the Optional, then writes true, false or null.
    if (value.has_sold_in_building is Optional.Present) {
      writer.name("has_sold_in_building")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.has_sold_in_building)
    }
    // The three homes_sold counts go through the nullable Int adapter, so each is written as a
    // JSON number or null. For example, homes_sold_nearby = Present(3) writes 3, while Absent
    // leaves the key out.
    if (value.homes_sold_nearby is Optional.Present) {
      writer.name("homes_sold_nearby")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.homes_sold_nearby)
    }
    if (value.homes_sold_recent is Optional.Present) {
      writer.name("homes_sold_recent")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.homes_sold_recent)
    }
    if (value.homes_sold_similar is Optional.Present) {
      writer.name("homes_sold_similar")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.homes_sold_similar)
    }
    if (value.is_pro is Optional.Present) {
      writer.name("is_pro")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_pro)
    }
    // license_type is required and is always written as a string, even though it sits among
    // optional fields.
    writer.name("license_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.license_type)
    if (value.median_sales_price is Optional.Present) {
      // median_sales_price is sent as a JSON string, not a number, so its text goes out exactly as
      // the caller supplied it.
      writer.name("median_sales_price")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.median_sales_price)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notes)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.photo is Optional.Present) {
      writer.name("photo")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.photo)
    }
    if (value.uuid is Optional.Present) {
      writer.name("uuid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uuid)
    }
    if (value.years_of_experience is Optional.Present) {
      writer.name("years_of_experience")
      // years_of_experience is the last key; with every optional field absent, the output holds
      // only the eight required keys.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.years_of_experience)
    }
  }
}
