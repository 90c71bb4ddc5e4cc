/*
 * Defines a GraphQL mutation that sends one ResubscribeMedium value to resubscribe_to_medium and
 * reads back a nullable Boolean. The medium is a constructor property that serializeVariables
 * writes through the variables adapter. The data object is parsed through adapter() into Data, and
 * rootField() builds the compiled selections on MutationRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ResubscribeToMediumMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ResubscribeToMediumMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ResubscribeToMediumMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.ResubscribeMedium

/**
 * medium is the only variable, and data-class equality compares it.
 */
public data class ResubscribeToMediumMutation(
  public val medium: ResubscribeMedium,
) : Mutation<ResubscribeToMediumMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes medium as the required ResubscribeMedium! variable.
    ResubscribeToMediumMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ResubscribeToMediumMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(ResubscribeToMediumMutationSelections.__root)
      .build()

  /**
   * Unlike reset_password_v2 in ResetOAuthPasswordMutation, this Boolean is nullable, so null is a
   * possible outcome besides true and false.
   */
  public data class Data(
    public val resubscribe_to_medium: Boolean?,
  ) : Mutation.Data



  /**
   * The document passes medium straight to resubscribe_to_medium and selects nothing beneath it.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "3bf02ad1d064a0c7cfeaf7308cfa20781dc2b024ba4db62463624ed7485d0936"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ResubscribeToMedium(${'$'}medium: ResubscribeMedium!) { resubscribe_to_medium(medium: ${'$'}medium) }"

    public const val OPERATION_NAME: String = "ResubscribeToMedium"
  }
}
