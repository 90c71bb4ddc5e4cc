/*
 * Writes the query's single variable, the id string, as a named field. The caller must already
 * have opened the enclosing JSON object, because nothing here begins or ends one.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.RentalBuildingQuery

// Variables

object RentalBuildingQuery_VariablesAdapter {

  fun serializeVariables(writer: JsonWriter, value: RentalBuildingQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

  }
}
