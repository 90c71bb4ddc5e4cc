/*
 * Serializes CreateListingAgentMatchConnectionMutation's variables; its single argument is named
 * createListingAgentMatchConnection rather than input and goes through
 * CreateListingAgentMatchConnection_InputAdapter as a nested object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.CreateListingAgentMatchConnectionMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.CreateListingAgentMatchConnection_InputAdapter

public object CreateListingAgentMatchConnectionMutation_VariablesAdapter : Adapter<CreateListingAgentMatchConnectionMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateListingAgentMatchConnectionMutation {
    // Variables are write-only here, so this always throws.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateListingAgentMatchConnectionMutation,
  ) {
    // Writes the single variable under the name createListingAgentMatchConnection; the caller
    // opens and closes the surrounding variables object.
    writer.name("createListingAgentMatchConnection")
    CreateListingAgentMatchConnection_InputAdapter.obj().toJson(writer, customScalarAdapters, value.createListingAgentMatchConnection)
  }
}
