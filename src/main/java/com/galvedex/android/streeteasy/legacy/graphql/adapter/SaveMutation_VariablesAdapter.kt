package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.galvedex.android.streeteasy.legacy.graphql.SaveMutation
import j5.Adapters
import j5.CustomScalarAdapters
import n5.JsonWriter

/**
 * Writes the mutation's arguments as JSON fields. Both are always written, and withDefaultValues
 * is not consulted.
 */
object SaveMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SaveMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Field names here must match the variable names declared in the mutation document.
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("item_type")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.item_type)
  }
}
