/*
 * Writes the variables of the validate-home-claim mutation as JSON. Reading them back is not
 * supported: fromJson always throws IllegalStateException through error().
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ValidateHomeClaimMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ValidateHomeClaim_InputAdapter

public object ValidateHomeClaimMutation_VariablesAdapter : Adapter<ValidateHomeClaimMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidateHomeClaimMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidateHomeClaimMutation,
  ) {
    // The name is written without opening an object, so the caller must have begun the variables
    // object; obj() wraps the input value in its own nested object.
    writer.name("validateHomeClaim")
    ValidateHomeClaim_InputAdapter.obj().toJson(writer, customScalarAdapters, value.validateHomeClaim)
  }
}
