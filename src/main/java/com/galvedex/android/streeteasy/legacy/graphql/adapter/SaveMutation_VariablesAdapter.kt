/*
 * Writes the id and item_type variables of SaveMutation as name/value pairs through StringAdapter.
 * The caller opens and closes the enclosing JSON object, because this method writes only the
 * fields.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.SaveMutation

object SaveMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SaveMutation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("item_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.item_type)
  }
}
