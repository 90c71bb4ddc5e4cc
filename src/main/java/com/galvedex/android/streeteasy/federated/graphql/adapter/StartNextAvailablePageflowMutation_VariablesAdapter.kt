/*
 * Writes the variables of StartNextAvailablePageflowMutation as JSON; reading them is never
 * supported, since fromJson always throws.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.StartNextAvailablePageflowMutation
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.KoiosStartNextAvailablePageflowRequest_InputAdapter

public object StartNextAvailablePageflowMutation_VariablesAdapter : Adapter<StartNextAvailablePageflowMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartNextAvailablePageflowMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartNextAvailablePageflowMutation,
  ) {
    // Writing request as a bare name means the caller must already have opened the variables
    // object. KoiosStartNextAvailablePageflowRequest_InputAdapter.obj() then opens and closes the
    // nested object for the input value itself.
    writer.name("request")
    KoiosStartNextAvailablePageflowRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
