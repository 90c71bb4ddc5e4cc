/*
 * Writes the feature flags query's input variable as a nested object; reading variables always
 * throws.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.GetFeatureFlagsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.FeatureFlagsInput_InputAdapter

public object GetFeatureFlagsQuery_VariablesAdapter : Adapter<GetFeatureFlagsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFeatureFlagsQuery {
    // This always throws IllegalStateException, so these variables can only be serialized, not
    // parsed.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFeatureFlagsQuery,
  ) {
    writer.name("input")
    // obj() wraps FeatureFlagsInput_InputAdapter's fields in their own object under "input"; the
    // outer object belongs to the caller.
    FeatureFlagsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
