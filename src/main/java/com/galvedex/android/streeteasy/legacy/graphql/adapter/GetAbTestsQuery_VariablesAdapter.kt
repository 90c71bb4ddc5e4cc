/*
 * Writes the A/B test query's single input variable as a nested object; reading variables always
 * throws.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.GetAbTestsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.AbTestsInput_InputAdapter

public object GetAbTestsQuery_VariablesAdapter : Adapter<GetAbTestsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAbTestsQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAbTestsQuery,
  ) {
    writer.name("input")
    // obj() opens and closes the nested object around AbTestsInput_InputAdapter's fields under
    // "input". The surrounding variables object is opened and closed by the caller.
    AbTestsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
