/*
 * Describes a GraphQL mutation that sends one input object and reads back a success flag.
 * serializeVariables passes the whole input to the variables adapter, and adapter() parses the
 * reply into Data. rootField() is built on the mutation root. The outcome is seen through
 * share_streeteasy_profile, which may be null, and then its success field.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ShareProfileWithAgentMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ShareProfileWithAgentMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ShareProfileWithAgentMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.ShareStreeteasyProfile

/**
 * The whole ShareStreeteasyProfile input is sent as the single $input variable. Its fields are
 * defined by that type, not here.
 */
public data class ShareProfileWithAgentMutation(
  public val input: ShareStreeteasyProfile,
) : Mutation<ShareProfileWithAgentMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ShareProfileWithAgentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ShareProfileWithAgentMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(ShareProfileWithAgentMutationSelections.__root)
      .build()

  /**
   * A null share_streeteasy_profile and success == false are separate outcomes. Callers need to
   * check both before treating the share as done.
   */
  public data class Data(
    public val share_streeteasy_profile: Share_streeteasy_profile?,
  ) : Mutation.Data

  /**
   * success is non-null whenever the object is present.
   */
  public data class Share_streeteasy_profile(
    public val __typename: String,
    public val success: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "18441b1bf76ad090e9913e4c34279e921d13dc51393f8bab2f9c5f5b38260101"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ShareProfileWithAgent(${'$'}input: ShareStreeteasyProfile!) { share_streeteasy_profile(input: ${'$'}input) { __typename success } }"

    /**
     * Returned by name(). It matches "mutation ShareProfileWithAgent" in the document.
     */
    public const val OPERATION_NAME: String = "ShareProfileWithAgent"
  }
}
