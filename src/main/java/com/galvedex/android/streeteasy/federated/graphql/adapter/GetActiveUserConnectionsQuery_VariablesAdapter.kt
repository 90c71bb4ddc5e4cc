package com.galvedex.android.streeteasy.federated.graphql.adapter

import O1.Adapters
import O1.CustomScalarAdapters
import S1.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.GetActiveUserConnectionsQuery

public object GetActiveUserConnectionsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetActiveUserConnectionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // page is always emitted, as null when unset, regardless of withDefaultValues.
    writer.name("page")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
