/*
 * Claims a closing by id and returns the buyers' agents now attached to it. The single closing_id
 * variable is written by the variables adapter and placed by the document inside an input object,
 * claim_closing(input: { closing_id }). The reply nests claim_closing, then closing, then an
 * optional buyers_agents list.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ClaimDealMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ClaimDealMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ClaimDealMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * Equality and hashing depend only on closing_id, the one variable.
 */
public data class ClaimDealMutation(
  public val closing_id: String,
) : Mutation<ClaimDealMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes closing_id, declared ID! in the document, so it is always sent.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ClaimDealMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ClaimDealMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(ClaimDealMutationSelections.__root)
      .build()

  /**
   * A null claim_closing means the server returned no result for the claim.
   */
  public data class Data(
    public val claim_closing: Claim_closing?,
  ) : Mutation.Data

  /**
   * When claim_closing is present, closing is always present as well.
   */
  public data class Claim_closing(
    public val __typename: String,
    public val closing: Closing,
  )

  /**
   * buyers_agents is nullable, so null and an empty list must be handled separately.
   */
  public data class Closing(
    public val __typename: String,
    public val buyers_agents: List<Buyers_agent>?,
  )

  /**
   * Both name and user_id are required for every listed agent.
   */
  public data class Buyers_agent(
    public val __typename: String,
    public val name: String,
    public val user_id: String,
  )

  public companion object {
    /**
     * Identifier returned by id(), paired with the ClaimDeal document below.
     */
    public const val OPERATION_ID: String =
        "0e632ad05d16c358b2daf46f415bd1a47baa6c57a79a1e7e317f693f3ace5e72"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ClaimDeal(${'$'}closing_id: ID!) { claim_closing(input: { closing_id: ${'$'}closing_id }) { __typename closing { __typename buyers_agents { __typename name user_id } } } }"

    public const val OPERATION_NAME: String = "ClaimDeal"
  }
}
