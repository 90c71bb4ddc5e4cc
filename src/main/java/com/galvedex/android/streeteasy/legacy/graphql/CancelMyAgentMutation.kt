/*
 * Sends the CancelMyAgent mutation with three required variables and decodes the returned relation
 * record. The variables adapter writes hash, sale_id and consumer_id, and the document then passes
 * them to cancel_my_agent_relation. The reply carries display and tracking fields for the
 * relation, all inside one optional object.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CancelMyAgentMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.CancelMyAgentMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.CancelMyAgentMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * sale_id is declared ID! and is sent to the server as the listing_id argument, so the Kotlin name
 * differs from the argument name; hash and consumer_id are String!.
 */
public data class CancelMyAgentMutation(
  public val hash: String,
  public val sale_id: String,
  public val consumer_id: String,
) : Mutation<CancelMyAgentMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * All three properties are non-null, matching the required variables in the document.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CancelMyAgentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CancelMyAgentMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(CancelMyAgentMutationSelections.__root)
      .build()

  /**
   * A null cancel_my_agent_relation means no relation object came back, so callers must check it
   * before reading fields.
   */
  public data class Data(
    public val cancel_my_agent_relation: Cancel_my_agent_relation?,
  ) : Mutation.Data

  /**
   * Only display_name, hash and pixel_url are guaranteed; business_name, phone, image,
   * additional_data, encoded_data and my_agent_info can each be null.
   */
  public data class Cancel_my_agent_relation(
    public val __typename: String,
    public val display_name: String,
    public val business_name: String?,
    public val phone: String?,
    public val hash: String,
    public val image: String?,
    public val additional_data: String?,
    public val encoded_data: String?,
    public val pixel_url: String,
    public val my_agent_info: String?,
  )

  public companion object {
    /**
     * Identifier returned by id(), paired with the CancelMyAgent document below.
     */
    public const val OPERATION_ID: String =
        "923331a7e19cb0955b37467898eb485ed83064eb9f34dc56b0e7c78856a2830a"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation CancelMyAgent(${'$'}hash: String!, ${'$'}sale_id: ID!, ${'$'}consumer_id: String!) { cancel_my_agent_relation(hash: ${'$'}hash, listing_id: ${'$'}sale_id, consumer_id: ${'$'}consumer_id) { __typename display_name business_name phone hash image additional_data encoded_data pixel_url my_agent_info } }"

    public const val OPERATION_NAME: String = "CancelMyAgent"
  }
}
