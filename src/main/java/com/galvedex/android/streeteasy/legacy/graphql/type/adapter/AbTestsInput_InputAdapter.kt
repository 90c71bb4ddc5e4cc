/*
 * Writes an AbTestsInput into request variables as a single required key, "experiments", holding
 * an array of strings. The adapter only writes, because reading this input type from a response is
 * refused.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

import com.galvedex.android.streeteasy.legacy.graphql.type.AbTestsInput

public object AbTestsInput_InputAdapter : Adapter<AbTestsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AbTestsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AbTestsInput,
  ) {
    writer.name("experiments")
    // The key is written on every call, and an empty list is sent as [] rather than left out.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.experiments)
  }
}
