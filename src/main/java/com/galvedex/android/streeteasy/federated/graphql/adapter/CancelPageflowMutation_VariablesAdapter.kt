/*
 * Writes the variables of CancelPageflowMutation as JSON: a single "request" object produced by
 * KoiosCancelPageflowRequest_InputAdapter; fromJson always throws, because these variables are
 * only written.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.CancelPageflowMutation
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.KoiosCancelPageflowRequest_InputAdapter

public object CancelPageflowMutation_VariablesAdapter : Adapter<CancelPageflowMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelPageflowMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelPageflowMutation,
  ) {
    writer.name("request")
    // obj() makes the input adapter write the request's fields inside a nested JSON object under
    // "request" rather than inline.
    KoiosCancelPageflowRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
