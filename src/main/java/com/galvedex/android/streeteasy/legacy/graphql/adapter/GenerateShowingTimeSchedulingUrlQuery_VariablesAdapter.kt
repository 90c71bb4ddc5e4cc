/*
 * Writes this query's only variable, sale_id, as a string under the name sale_id. No braces are
 * written, so the writer must already be inside the variables object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.GenerateShowingTimeSchedulingUrlQuery

public object GenerateShowingTimeSchedulingUrlQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GenerateShowingTimeSchedulingUrlQuery,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("sale_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.sale_id)
  }
}
