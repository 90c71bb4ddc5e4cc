/*
 * Describes the TrackBuildingExpert mutation, which sends an event name, an expert id and two
 * optional numeric ids and reads back a nullable Boolean. serializeVariables writes the four
 * values as JSON, and document() or id() identifies the operation. adapter() parses the reply into
 * Data, and rootField() supplies the matching selection tree rooted at MutationRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.TrackBuildingExpertMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.TrackBuildingExpertMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.TrackBuildingExpertMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * building_id and sale_id are nullable because the document declares $building_id and $sale_id as
 * Int without !, while event_name and expert_id are required.
 */
public data class TrackBuildingExpertMutation(
  public val event_name: String,
  public val expert_id: String,
  public val building_id: Int?,
  public val sale_id: Int?,
) : Mutation<TrackBuildingExpertMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes all four variables from this instance, and their names must match those declared in
    // OPERATION_DOCUMENT.
    TrackBuildingExpertMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = TrackBuildingExpertMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(TrackBuildingExpertMutationSelections.__root)
      .build()

  /**
   * track_building_expert is null when the reply has null for that field.
   */
  public data class Data(
    public val track_building_expert: Boolean?,
  ) : Mutation.Data



  public companion object {
    public const val OPERATION_ID: String =
        "cc01e377826082f39724a1d1c0e5ecf132c8aee55d9d33be25a30d9b2946655d"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation TrackBuildingExpert(${'$'}event_name: String!, ${'$'}expert_id: ID!, ${'$'}building_id: Int, ${'$'}sale_id: Int) { track_building_expert(event_name: ${'$'}event_name, expert_id: ${'$'}expert_id, building_id: ${'$'}building_id, sale_id: ${'$'}sale_id) }"

    /**
     * Equals the name written after the mutation keyword in the document.
     */
    public const val OPERATION_NAME: String = "TrackBuildingExpert"
  }
}
