package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery

import y0.d_2

/**
 * Writes BuildingQuery's variables; reading them back is unsupported.
 */
object BuildingQuery_VariablesAdapter : b_2<BuildingQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery {
    // Always throws, since this adapter is only used for writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: d_2, customScalarAdapters: w_2, value: BuildingQuery) {
    // The single variable id is sent under the key "id".
    writer.T0("id")
    com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.id)
  }
}
