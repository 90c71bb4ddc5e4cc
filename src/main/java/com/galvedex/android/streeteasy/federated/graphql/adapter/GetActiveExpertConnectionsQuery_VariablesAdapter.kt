package com.galvedex.android.streeteasy.federated.graphql.adapter

import O1.Adapters
import O1.CustomScalarAdapters
import S1.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.GetActiveExpertConnectionsQuery

public object GetActiveExpertConnectionsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetActiveExpertConnectionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // pageSize is written even when null, so the variables always carry the key; withDefaultValues
    // is not consulted.
    writer.name("pageSize")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
  }
}
