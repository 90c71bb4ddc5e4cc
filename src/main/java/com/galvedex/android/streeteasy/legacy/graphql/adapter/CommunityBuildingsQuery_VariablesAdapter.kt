/*
 * Writes the "ids" variable of CommunityBuildingsQuery as a JSON array; reading variables back is
 * unsupported and throws.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

import com.galvedex.android.streeteasy.legacy.graphql.CommunityBuildingsQuery

public object CommunityBuildingsQuery_VariablesAdapter : Adapter<CommunityBuildingsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityBuildingsQuery {
    // Variables are write-only here, so this always throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityBuildingsQuery,
  ) {
    writer.name("ids")
    // The list itself is required but its entries may be null, so a list of "a" and null is
    // written as ["a",null].
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
  }
}
