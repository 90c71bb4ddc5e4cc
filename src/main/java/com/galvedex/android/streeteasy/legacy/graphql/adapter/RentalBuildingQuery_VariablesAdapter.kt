package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.RentalBuildingQuery

// Variables

object RentalBuildingQuery_VariablesAdapter {

  /**
   * Only "id" is written; withDefaultValues has no effect because the query has no defaulted
   * variables.
   */
  fun serializeVariables(writer: JsonWriter, value: RentalBuildingQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

  }
}
