/*
 * Serializes the variables of InferredSearchPushUpdateMutation to JSON by writing a single
 * isEnabled boolean. fromJson always fails, because these variables are only written out and never
 * read back.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.InferredSearchPushUpdateMutation

public object InferredSearchPushUpdateMutation_VariablesAdapter : Adapter<InferredSearchPushUpdateMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InferredSearchPushUpdateMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InferredSearchPushUpdateMutation,
  ) {
    // Only the name and value are written here, so the writer must already be inside an object
    // that the caller opens and closes.
    writer.name("isEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
  }
}
