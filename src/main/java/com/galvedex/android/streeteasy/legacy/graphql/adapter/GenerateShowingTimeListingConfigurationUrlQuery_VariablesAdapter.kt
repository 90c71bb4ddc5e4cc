/*
 * Writes this query's variables into the request JSON as a single sale_id string under the name
 * sale_id. It emits only a name and a value, so the caller must already have an object open on the
 * writer.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.GenerateShowingTimeListingConfigurationUrlQuery

public object GenerateShowingTimeListingConfigurationUrlQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GenerateShowingTimeListingConfigurationUrlQuery,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("sale_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.sale_id)
  }
}
