/*
 * Writes the variables of FolderQuery: folder_id as a nullable string, and item_type as a nullable
 * FolderEntryType through its enum adapter. Both keys are always written, with JSON null for
 * absent values. Parsing variables is unsupported and throws IllegalStateException.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

import com.galvedex.android.streeteasy.legacy.graphql.FolderQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.FolderEntryType_ResponseAdapter

public object FolderQuery_VariablesAdapter : Adapter<FolderQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FolderQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FolderQuery,
  ) {
    writer.name("folder_id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.folder_id)
    writer.name("item_type")
    // nullable() wraps the enum adapter, so a null item_type is written as JSON null and never
    // reaches the enum adapter.
    FolderEntryType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.item_type)
  }
}
