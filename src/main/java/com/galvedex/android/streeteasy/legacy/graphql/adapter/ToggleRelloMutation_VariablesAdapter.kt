/*
 * Writes the four ToggleRelloMutation variables in a fixed order: owner_type and owner_id as
 * strings, then enabled as a boolean, then email as a string.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.ToggleRelloMutation

object ToggleRelloMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ToggleRelloMutation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("owner_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.owner_type)
    writer.name("owner_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.owner_id)
    // enabled goes through BooleanAdapter, so it is written as a JSON true or false rather than as
    // a string.
    writer.name("enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
