/*
 * Writes the variables of GetActiveUserConnectionsQuery as JSON name/value pairs; page is the only
 * variable written.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonWriter


import com.galvedex.android.streeteasy.federated.graphql.GetActiveUserConnectionsQuery

public object GetActiveUserConnectionsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetActiveUserConnectionsQuery,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // The name is written unconditionally, so a null page is sent as an explicit JSON null.
    writer.name("page")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
