/*
 * Writes the input variable of ContactEcbMutation into an already open JSON object, with
 * ProcessEcbContactInput_InputAdapter producing its body.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ContactEcbMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ProcessEcbContactInput_InputAdapter

public object ContactEcbMutation_VariablesAdapter : Adapter<ContactEcbMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactEcbMutation {
    // Variables only travel outward, so this always throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactEcbMutation,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so its fields land inside a nested object under the input
    // name.
    ProcessEcbContactInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
