/*
 * Writes the single input variable of UpdateDeviceMutation as JSON. fromJson always throws
 * IllegalStateException, so reading it back is not supported.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.UpdateDeviceMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.UpdateDeviceInput_InputAdapter

public object UpdateDeviceMutation_VariablesAdapter : Adapter<UpdateDeviceMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateDeviceMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateDeviceMutation,
  ) {
    // obj() wraps UpdateDeviceInput_InputAdapter so that input is written as a nested JSON object
    // under this key.
    writer.name("input")
    UpdateDeviceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
