/*
 * Encodes the variables of UpdateUserProfileMutation. It writes a single input field, whose value
 * UserProfileInput_InputAdapter writes as a nested object through obj().
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.UpdateUserProfileMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.UserProfileInput_InputAdapter

public object UpdateUserProfileMutation_VariablesAdapter : Adapter<UpdateUserProfileMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserProfileMutation {
    // Variables are never parsed from JSON, so calling this throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserProfileMutation,
  ) {
    // Only the name and value pair is written here; the caller opens and closes the enclosing
    // object.
    writer.name("input")
    UserProfileInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
