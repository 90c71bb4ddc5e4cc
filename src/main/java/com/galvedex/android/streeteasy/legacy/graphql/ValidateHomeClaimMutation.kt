/*
 * Describes the ValidateHomeClaim mutation for Apollo, with one ValidateHomeClaim input per
 * instance. Apollo reads the operation id, text and name from the companion constants. Before
 * sending, serializeVariables hands the whole instance to
 * ValidateHomeClaimMutation_VariablesAdapter. After the reply, adapter() turns the JSON under data
 * into Data, which holds just a __typename and an optional id.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ValidateHomeClaimMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ValidateHomeClaimMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ValidateHomeClaimMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.ValidateHomeClaim

public data class ValidateHomeClaimMutation(
  public val validateHomeClaim: ValidateHomeClaim,
) : Mutation<ValidateHomeClaimMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ValidateHomeClaimMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the JSON object's braces are read around its field loop; each
   * call builds a new wrapper.
   */
  public override fun adapter(): Adapter<Data> = ValidateHomeClaimMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(ValidateHomeClaimMutationSelections.__root)
      .build()

  /**
   * Data accepts a null validate_home_claim, so callers must handle a reply that carries no
   * result.
   */
  public data class Data(
    public val validate_home_claim: Validate_home_claim?,
  ) : Mutation.Data

  public data class Validate_home_claim(
    public val __typename: String,
    public val id: String?,
  )

  /**
   * In the document getter, ${'$'} writes a literal dollar sign, so the text sent carries
   * $validateHomeClaim bound to the ValidateHomeClaim! argument.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "a62e439c3fdc04198c8dfc8b79c7afe028fa09f639b0178c2427dc49446128fe"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ValidateHomeClaim(${'$'}validateHomeClaim: ValidateHomeClaim!) { validate_home_claim(input: ${'$'}validateHomeClaim) { __typename id } }"

    public const val OPERATION_NAME: String = "ValidateHomeClaim"
  }
}
