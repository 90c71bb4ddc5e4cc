/*
 * Writes the variables of ExpertsFlagsQuery as a single input key. Its value is a nested JSON
 * object from MessageFlagsInput_InputAdapter, and the obj() wrapper supplies that object's braces.
 * Reading variables is not supported, and fromJson always throws.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ExpertsFlagsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.MessageFlagsInput_InputAdapter

public object ExpertsFlagsQuery_VariablesAdapter : Adapter<ExpertsFlagsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExpertsFlagsQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpertsFlagsQuery,
  ) {
    writer.name("input")
    MessageFlagsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
