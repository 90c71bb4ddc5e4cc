/*
 * Describes the VerifyEmail mutation for Apollo; an instance carries an email string and an Action
 * value, the two variables named in the operation text. serializeVariables passes the whole
 * instance to VerifyEmailMutation_VariablesAdapter. adapter() reads the data object of the reply
 * into Data, whose verify_email result may be null. When that result is present, it has a required
 * resend_in Int and an optional require_redirect_url.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.VerifyEmailMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.VerifyEmailMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.VerifyEmailMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Action
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

public data class VerifyEmailMutation(
  public val email: String,
  public val action: Action,
) : Mutation<VerifyEmailMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VerifyEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the adapter so the data object's braces are read around its fields; each call
   * builds a new wrapper.
   */
  public override fun adapter(): Adapter<Data> = VerifyEmailMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(VerifyEmailMutationSelections.__root)
      .build()

  public data class Data(
    public val verify_email: Verify_email?,
  ) : Mutation.Data

  public data class Verify_email(
    public val __typename: String,
    public val resend_in: Int,
    public val require_redirect_url: String?,
  )

  /**
   * In the document getter, ${'$'} writes a literal dollar sign, so the text carries $email and
   * $action bound to the String! and Action! arguments.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "bd895d4a9634aff6874763b2330006864f7b8d5e598a5f038e88dd990b1e6229"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation VerifyEmail(${'$'}email: String!, ${'$'}action: Action!) { verify_email(email: ${'$'}email, action: ${'$'}action) { __typename resend_in require_redirect_url } }"

    public const val OPERATION_NAME: String = "VerifyEmail"
  }
}
