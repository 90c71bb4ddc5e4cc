/*
 * Encodes the variables of UpdateSubscriptionMutation as JSON. It writes the single input field
 * through SubscriptionInput_InputAdapter, wrapped in obj() so the value is written as a nested
 * object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.UpdateSubscriptionMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.SubscriptionInput_InputAdapter

public object UpdateSubscriptionMutation_VariablesAdapter : Adapter<UpdateSubscriptionMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateSubscriptionMutation {
    // Decoding is not supported because variables are only written, so any call fails with
    // IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateSubscriptionMutation,
  ) {
    // Only the name and the value are written here, so the enclosing JSON object must already be
    // open on writer.
    writer.name("input")
    SubscriptionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
