/*
 * Serializes the variables of InsightsInfoQuery to JSON as two strings, id and sale_id. fromJson
 * always fails, because these variables are only written and never read back.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.InsightsInfoQuery

public object InsightsInfoQuery_VariablesAdapter : Adapter<InsightsInfoQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InsightsInfoQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsightsInfoQuery,
  ) {
    // Both values go through the non-null StringAdapter, and only name/value pairs are written
    // into an object the caller has already opened.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("sale_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.sale_id)
  }
}
