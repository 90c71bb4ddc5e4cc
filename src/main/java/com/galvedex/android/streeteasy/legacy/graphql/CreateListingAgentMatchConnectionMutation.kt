/*
 * Carries the CreateListingAgentMatchConnection mutation, which sends one
 * CreateListingAgentMatchConnection input object and reads back a nullable result holding a
 * contact id. serializeVariables hands this instance to the variables adapter, adapter() decodes
 * the JSON reply into Data, and rootField() gives the selection tree rooted at MutationRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CreateListingAgentMatchConnectionMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.CreateListingAgentMatchConnectionMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.CreateListingAgentMatchConnectionMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.CreateListingAgentMatchConnection
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * The property shares its name with the `$createListingAgentMatchConnection` variable in the
 * document. The document passes that variable to the field's `input` argument, so here the
 * variable name and the argument name differ.
 */
public data class CreateListingAgentMatchConnectionMutation(
  public val createListingAgentMatchConnection: CreateListingAgentMatchConnection,
) : Mutation<CreateListingAgentMatchConnectionMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateListingAgentMatchConnectionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CreateListingAgentMatchConnectionMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(CreateListingAgentMatchConnectionMutationSelections.__root)
      .build()

  /**
   * Nullable, so a reply may carry no connection object at all.
   */
  public data class Data(
    public val create_listing_agent_match_connection: Create_listing_agent_match_connection?,
  ) : Mutation.Data

  /**
   * contact_id is an Int, not a String id, and is itself nullable.
   */
  public data class Create_listing_agent_match_connection(
    public val __typename: String,
    public val contact_id: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "aa347caf2f62e8642ae31f5e0bb92c9440675c08ec8dd9d129522c484013410a"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateListingAgentMatchConnection(${'$'}createListingAgentMatchConnection: CreateListingAgentMatchConnection!) { create_listing_agent_match_connection(input: ${'$'}createListingAgentMatchConnection) { __typename contact_id } }"

    public const val OPERATION_NAME: String = "CreateListingAgentMatchConnection"
  }
}
