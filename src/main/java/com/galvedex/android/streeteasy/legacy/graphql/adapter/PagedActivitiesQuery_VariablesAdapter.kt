/*
 * Serializes the variables of PagedActivitiesQuery: input is a required object written by the
 * customer activities page input adapter, and include_interesting_changes is an Optional Boolean
 * written only when it is set. Reading variables back from JSON is refused.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.PagedActivitiesQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.CustomerActivitiesPageInput_InputAdapter

public object PagedActivitiesQuery_VariablesAdapter : Adapter<PagedActivitiesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PagedActivitiesQuery {
    // Always throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PagedActivitiesQuery,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so that its fields are written inside their own JSON object
    // under the input key.
    CustomerActivitiesPageInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    // With Optional.Absent the key is left out of the JSON entirely, while Optional.Present(null)
    // writes include_interesting_changes as null. present() unwraps the Present value before the
    // nullable Boolean adapter writes it.
    if (value.include_interesting_changes is Optional.Present) {
      writer.name("include_interesting_changes")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.include_interesting_changes)
    }
  }
}
