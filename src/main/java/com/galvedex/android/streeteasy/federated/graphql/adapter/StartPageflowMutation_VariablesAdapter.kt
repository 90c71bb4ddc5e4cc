/*
 * Writes the variables of StartPageflowMutation to JSON; the reverse direction is rejected, since
 * fromJson always throws.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.StartPageflowMutation
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.KoiosStartPageflowRequest_InputAdapter

public object StartPageflowMutation_VariablesAdapter : Adapter<StartPageflowMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartPageflowMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartPageflowMutation,
  ) {
    // The writer must already be inside an open object because only a name is written here; obj()
    // wraps the KoiosStartPageflowRequest value in a nested object.
    writer.name("request")
    KoiosStartPageflowRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
