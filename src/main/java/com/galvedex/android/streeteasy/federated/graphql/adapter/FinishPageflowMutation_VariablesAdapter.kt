/*
 * Writes the single request variable of the finishPageflow mutation by delegating to
 * KoiosFinishPageflowRequest_InputAdapter; reading variables back always throws.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.FinishPageflowMutation
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.KoiosFinishPageflowRequest_InputAdapter

public object FinishPageflowMutation_VariablesAdapter : Adapter<FinishPageflowMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FinishPageflowMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FinishPageflowMutation,
  ) {
    writer.name("request")
    // obj() wraps the input adapter so the request value is written as its own nested JSON object
    // under the name request.
    KoiosFinishPageflowRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
