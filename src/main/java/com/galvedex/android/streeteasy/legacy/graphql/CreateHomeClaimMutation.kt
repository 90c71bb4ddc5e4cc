/*
 * Models the CreateHomeClaim mutation. One CreateHomeClaimInput goes out as `$input`, and the
 * reply is decoded by adapter() into Data, whose create_home_claim holds either the claim or its
 * errors. The branch is chosen by the returned __typename, HomeClaim or HomeClaimErrors, following
 * the inline fragments in OPERATION_DOCUMENT.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CreateHomeClaimMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.CreateHomeClaimMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.CreateHomeClaimMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.CreateHomeClaimInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

public data class CreateHomeClaimMutation(
  public val input: CreateHomeClaimInput,
) : Mutation<CreateHomeClaimMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateHomeClaimMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CreateHomeClaimMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(CreateHomeClaimMutationSelections.__root)
      .build()

  public data class Data(
    public val create_home_claim: Create_home_claim,
  ) : Mutation.Data

  /**
   * If the server returns a type named in neither fragment, both branches stay null while
   * __typename is still set.
   */
  public data class Create_home_claim(
    public val __typename: String,
    public val onHomeClaim: OnHomeClaim?,
    public val onHomeClaimErrors: OnHomeClaimErrors?,
  )

  /**
   * errors is nullable here, so a HomeClaimErrors reply can arrive with no list at all. Check for
   * null before iterating.
   */
  public data class OnHomeClaimErrors(
    public val errors: List<Error>?,
  )

  /**
   * type is a plain String rather than an enum, so any value the server sends decodes as is, and
   * comparisons must use the exact text.
   */
  public data class Error(
    public val __typename: String,
    public val message: String,
    public val type: String,
  )

  /**
   * owner_names is a non-null list, though it may be empty.
   */
  public data class OnHomeClaim(
    public val owner_names: List<String>,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "f96b43879e5b588c37863b956e8cb384ef73b5d988c04d57f6628c3efd6b5b39"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateHomeClaim(${'$'}input: CreateHomeClaimInput!) { create_home_claim(input: ${'$'}input) { __typename ... on HomeClaim { owner_names } ... on HomeClaimErrors { errors { __typename message type } } } }"

    public const val OPERATION_NAME: String = "CreateHomeClaim"
  }
}
