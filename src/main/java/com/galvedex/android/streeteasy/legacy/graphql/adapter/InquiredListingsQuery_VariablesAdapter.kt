/*
 * Serializes the variables of InquiredListingsQuery to JSON as two integers, offset and limit.
 * fromJson always fails, because these variables are only written and never read back.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.InquiredListingsQuery

public object InquiredListingsQuery_VariablesAdapter : Adapter<InquiredListingsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InquiredListingsQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InquiredListingsQuery,
  ) {
    // Names are written in this fixed order, and only as name/value pairs, so the caller must open
    // and close the surrounding object.
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
