/*
 * Writes the variables of GetActiveExpertConnectionsQuery as JSON name/value pairs; pageSize is
 * the only variable written.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonWriter


import com.galvedex.android.streeteasy.federated.graphql.GetActiveExpertConnectionsQuery

public object GetActiveExpertConnectionsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetActiveExpertConnectionsQuery,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // The key is always written, so a null pageSize goes out as a JSON null value instead of being
    // omitted.
    writer.name("pageSize")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
  }
}
