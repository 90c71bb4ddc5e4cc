package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.GenerateShowingTimeListingConfigurationUrlQuery

public object GenerateShowingTimeListingConfigurationUrlQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GenerateShowingTimeListingConfigurationUrlQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The query's only variable; its key must match the variable name declared in the GraphQL
    // document. withDefaultValues is not consulted because there is nothing optional to omit.
    writer.name("sale_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.sale_id)
  }
}
