/*
 * Sends a mutation that marks one building as viewed, identified by id. The Apollo client writes
 * the id through the variables adapter, sends the document against the mutation root, and reads
 * back a nullable Boolean. No object fields are selected, so Data has only that single scalar.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.MarkBuildingAsViewedMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.MarkBuildingAsViewedMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.MarkBuildingAsViewedMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * The id property is the building id, sent as the $id variable of type ID!. The id() method
 * returns OPERATION_ID, not this value.
 */
public data class MarkBuildingAsViewedMutation(
  public val id: String,
) : Mutation<MarkBuildingAsViewedMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the building id into the variables JSON under the $id name used by the document.
    MarkBuildingAsViewedMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = MarkBuildingAsViewedMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(MarkBuildingAsViewedMutationSelections.__root)
      .build()

  /**
   * mark_building_as_viewed can be null. Callers should not treat null as false.
   */
  public data class Data(
    public val mark_building_as_viewed: Boolean?,
  ) : Mutation.Data



  public companion object {
    /**
     * Apollo identifies the operation by this id, so it has to stay paired with the document text
     * below.
     */
    public const val OPERATION_ID: String =
        "d62d60f57391731f55e8d374e2688b85446154cfd10b7bd43287b77e64e36e9b"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation MarkBuildingAsViewed(${'$'}id: ID!) { mark_building_as_viewed(id: ${'$'}id) }"

    public const val OPERATION_NAME: String = "MarkBuildingAsViewed"
  }
}
