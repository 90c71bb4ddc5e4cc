/*
 * Defines a GraphQL mutation that sends a new password to reset_password_v2 and reads back a
 * single Boolean. The password is a constructor property that serializeVariables writes through
 * the variables adapter. The data object is parsed through adapter() into Data, and rootField()
 * builds the compiled selections on MutationRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ResetOAuthPasswordMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ResetOAuthPasswordMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ResetOAuthPasswordMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

public data class ResetOAuthPasswordMutation(
  public val password: String,
) : Mutation<ResetOAuthPasswordMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this mutation to the variables adapter, which writes password as the required String!
    // variable.
    ResetOAuthPasswordMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = ResetOAuthPasswordMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(ResetOAuthPasswordMutationSelections.__root)
      .build()

  /**
   * reset_password_v2 is a scalar with no sub-selection, so Data has no nested type and the
   * Boolean is non-null.
   */
  public data class Data(
    public val reset_password_v2: Boolean,
  ) : Mutation.Data



  /**
   * In OPERATION_DOCUMENT, ${'$'} produces the literal dollar sign of the GraphQL variable.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "1bf9a582a1801a1325d655804ab0112ffbbb7a249d1b5ae75ff3f15d207f4cad"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ResetOAuthPassword(${'$'}password: String!) { reset_password_v2(password: ${'$'}password) }"

    public const val OPERATION_NAME: String = "ResetOAuthPassword"
  }
}
