/*
 * Writes the one variable of the recommended-rentals query, include_interesting_changes; fromJson
 * always throws, so this adapter can only serialize.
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

import com.galvedex.android.streeteasy.legacy.graphql.RecommendedRentalsQuery

object RecommendedRentalsQuery_VariablesAdapter : Adapter<RecommendedRentalsQuery> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters):
      RecommendedRentalsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecommendedRentalsQuery) {
    // Three outcomes are possible. A Present value, null included, is written as given. An Absent
    // value becomes false when serializeVariablesWithDefaultBooleanValues is on. Otherwise no key
    // is written, so the request carries no value for the variable.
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
