package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RegisterFreepassMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.RegisterFreepassMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.RegisterFreepassMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.RegisterFreepassInput

/**
 * Defines a GraphQL mutation that sends one RegisterFreepassInput and reads back
 * register_freepass, which has a token and analytics_data.user_id. The input is a constructor
 * property that serializeVariables writes through the variables adapter. The response's data
 * object is parsed through adapter() into Data, and rootField() builds the compiled selections on
 * MutationRoot. As a data class, two mutations with equal inputs compare equal.
 */
public data class RegisterFreepassMutation(
  public val input: RegisterFreepassInput,
) : Mutation<RegisterFreepassMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the input variable, which the document passes to register_freepass as its input
    // argument.
    RegisterFreepassMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = RegisterFreepassMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(RegisterFreepassMutationSelections.__root)
      .build()

  /**
   * register_freepass is nullable, so callers must handle a null result.
   */
  public data class Data(
    public val register_freepass: Register_freepass?,
  ) : Mutation.Data

  /**
   * token and analytics_data are each nullable on their own, so a non-null result can still lack
   * either one.
   */
  public data class Register_freepass(
    public val __typename: String,
    public val token: String?,
    public val analytics_data: Analytics_data?,
  )

  /**
   * user_id is nullable even when analytics_data itself is present.
   */
  public data class Analytics_data(
    public val __typename: String,
    public val user_id: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "333c146536a8da5296b33782b9d5bb78b3b9bb2fa4a45a275cc575806ed5d98f"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation RegisterFreepass(${'$'}input: RegisterFreepassInput!) { register_freepass(input: ${'$'}input) { __typename token analytics_data { __typename user_id } } }"

    public const val OPERATION_NAME: String = "RegisterFreepass"
  }
}
