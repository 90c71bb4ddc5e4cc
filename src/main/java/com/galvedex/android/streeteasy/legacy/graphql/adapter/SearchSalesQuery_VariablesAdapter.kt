/*
 * Writes the sales search query's variables as JSON name and value pairs for the request; it only
 * serialises, so reading is rejected.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

import com.galvedex.android.streeteasy.legacy.graphql.SearchSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ListingSearchOrder_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
)
object SearchSalesQuery_VariablesAdapter : Adapter<SearchSalesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSalesQuery {
    // Variables are only sent and never parsed from a response, so any attempt to read them throws
    // an IllegalStateException.
    throw java.lang.IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchSalesQuery,
  ) {
    // All five variables are written every time, in this order; a null query, order or page
    // becomes an explicit JSON null instead of an omitted key.
    writer.name("query")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.query)
    writer.name("order")
    ListingSearchOrder_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.order)
    writer.name("page")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("featured_max_count")
    // featured_max_count and include_interesting_changes go through the non-nullable adapters, so
    // they always carry a value.
    IntAdapter.toJson(writer, customScalarAdapters, value.featured_max_count)
    writer.name("include_interesting_changes")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.include_interesting_changes)
  }
}
