/*
 * Writes the query's one variable, include_interesting_changes; fromJson always throws, so this
 * adapter can only serialize variables, never read them.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.HighlightedSalesQuery

object HighlightedSalesQuery_VariablesAdapter : Adapter<HighlightedSalesQuery> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): HighlightedSalesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HighlightedSalesQuery) {
    // A Present value, including a present null, is written as given. An Absent value is written
    // as false only when the adapter context asks for default boolean values; otherwise the key is
    // left out entirely. For example, Absent with the flag off writes nothing.
    if (value.include_interesting_changes is Optional.Present) {
      writer.name("include_interesting_changes")
      NullableBooleanAdapter.present()
          .toJson(writer, customScalarAdapters, value.include_interesting_changes)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("include_interesting_changes")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
