package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.galvedex.android.streeteasy.legacy.graphql.ToggleRelloMutation
import j5.Adapters
import j5.CustomScalarAdapters
import n5.JsonWriter

/**
 * Writes all four variables unconditionally, in a fixed order, and withDefaultValues is unused.
 * Names must match the variables declared in the mutation text.
 */
object ToggleRelloMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ToggleRelloMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("owner_type")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.owner_type)
    writer.name("owner_id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.owner_id)
    // "enabled" is the only non-string variable here and goes through the Boolean adapter.
    writer.name("enabled")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    writer.name("email")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
