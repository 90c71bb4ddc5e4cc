/*
 * Writes the id and item_type variables of UnhideItemMutation as JSON. fromJson always throws
 * IllegalStateException, so reading them back is not supported.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.UnhideItemMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ExcludedItemType_ResponseAdapter

public object UnhideItemMutation_VariablesAdapter : Adapter<UnhideItemMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnhideItemMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnhideItemMutation,
  ) {
    // Both variables are required. item_type is written through ExcludedItemType_ResponseAdapter.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("item_type")
    ExcludedItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.item_type)
  }
}
