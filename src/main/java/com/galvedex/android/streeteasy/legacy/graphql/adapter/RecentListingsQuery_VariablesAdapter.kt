/*
 * Writes the single boolean variable of the recent-listings query as a name–value pair into an
 * object that the caller has already opened. Reading variables back is not supported.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.RecentListingsQuery

public object RecentListingsQuery_VariablesAdapter : Adapter<RecentListingsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecentListingsQuery {
    // `error` throws an IllegalStateException, so any attempt to parse this query's variables from
    // JSON fails immediately.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecentListingsQuery,
  ) {
    // The key must match the variable name declared by the query text. The value is written as a
    // non-null boolean.
    writer.name("include_interesting_changes")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.include_interesting_changes)
  }
}
