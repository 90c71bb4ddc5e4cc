/*
 * Writes this query's only variable, the building id, as a string under the name id. It writes no
 * braces, so the caller must have the variables object open.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.IsBuildingHiddenQuery

public object IsBuildingHiddenQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: IsBuildingHiddenQuery,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
