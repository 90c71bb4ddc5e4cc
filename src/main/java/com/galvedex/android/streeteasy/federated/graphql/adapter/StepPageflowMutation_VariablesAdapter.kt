/*
 * Serializes the variables of StepPageflowMutation into JSON. Only writing is supported, so
 * reading always throws. toJson emits one "request" field. Its object body comes from
 * KoiosStepPageflowRequest_InputAdapter, and the caller opens and closes the enclosing variables
 * object.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.StepPageflowMutation
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.KoiosStepPageflowRequest_InputAdapter

public object StepPageflowMutation_VariablesAdapter : Adapter<StepPageflowMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StepPageflowMutation {
    // Variables only travel to the server, so any attempt to parse them fails here with
    // IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StepPageflowMutation,
  ) {
    writer.name("request")
    // obj() wraps the input adapter with beginObject and endObject, so the request is written as a
    // nested JSON object under "request".
    KoiosStepPageflowRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
