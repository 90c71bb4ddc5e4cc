/*
 * Serializes the BuildingSalesQuery variables: query as a string, page as an int, and
 * include_interesting_changes only when it is an Optional.Present. Parsing variables is rejected
 * with an error.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.BuildingSalesQuery

public object BuildingSalesQuery_VariablesAdapter : Adapter<BuildingSalesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingSalesQuery {
    // Throws IllegalStateException on every call.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingSalesQuery,
  ) {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    // This check decides whether the key appears at all. Absent skips it, Present(true) writes
    // true, and Present(null) writes null through the nullable adapter that present() wraps.
    if (value.include_interesting_changes is Optional.Present) {
      writer.name("include_interesting_changes")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.include_interesting_changes)
    }
  }
}
