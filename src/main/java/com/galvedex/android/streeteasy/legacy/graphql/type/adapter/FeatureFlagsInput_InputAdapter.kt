/*
 * Writes a FeatureFlagsInput into request variables as one required key, "experiments", holding an
 * array of strings. Reading this type from a response is refused with an exception.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

import com.galvedex.android.streeteasy.legacy.graphql.type.FeatureFlagsInput

public object FeatureFlagsInput_InputAdapter : Adapter<FeatureFlagsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FeatureFlagsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeatureFlagsInput,
  ) {
    writer.name("experiments")
    // The key is written on every call, and an empty list becomes [] rather than being left out.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.experiments)
  }
}
