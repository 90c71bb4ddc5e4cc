/*
 * Describes the Register GraphQL mutation to the Apollo runtime. The constructor's email, password
 * and origin become the operation's $email, $password and $origin variables through the variables
 * adapter. The response adapter parses a reply into Data, whose register field carries a token and
 * the analytics user_id.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RegisterMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.RegisterMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.RegisterMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot



data class RegisterMutation(
  val email: String,
  val password: String,
  val origin: String,
) : Mutation<RegisterMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing is handed to the generated variables adapter, which reads this instance's three
   * properties; none may be null because the document declares each as String!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RegisterMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = RegisterMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationRoot.type
  )
    .selections(RegisterMutationSelections.__root)
    .build()

  data class Data(
    val register: Register,
  ) : Mutation.Data

  /**
   * Mirrors the register selection in OPERATION_DOCUMENT field for field, including the __typename
   * the document requests at each nesting level.
   */
  data class Register(
    val __typename: String,
    val analytics_data: Analytics_data,
    val token: String,
  )

  data class Analytics_data(
    val __typename: String,
    val user_id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "d96bfcd686664f91209ca4781d2ca734ba49b33b0630cb219536725f114a3482"

    /**
     * This is a getter, so the string is rebuilt on each access. ${'$'} emits a literal dollar
     * sign, which a Kotlin string template would otherwise treat as the start of an interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation Register(${'$'}email: String!, ${'$'}password: String!, ${'$'}origin: String!) { register(email: ${'$'}email, password: ${'$'}password, origin: ${'$'}origin) { __typename analytics_data { __typename user_id } token } }"

    const val OPERATION_NAME: String = "Register"
  }
}
