/*
 * Sends a GraphQL mutation that asks the server to reset the password for one email address and
 * reads back the account's analytics user id. The client takes the operation text and id from
 * document(), name() and id(). serializeVariables writes the email variable, and adapter() parses
 * the JSON reply into Data, which holds Reset_password, which holds Analytics_data. rootField()
 * gives the same selection tree, rooted at the mutation type, for code that walks fields without
 * parsing.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ResetPasswordMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ResetPasswordMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ResetPasswordMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * email is the only variable and is sent as the non-null $email argument.
 */
data class ResetPasswordMutation(
  val email: String
) : Mutation<ResetPasswordMutation.Data> {
  /**
   * Each nested class mirrors one level of the selection set, which asks for __typename at every
   * level.
   */
  data class Analytics_data (
    val __typename: String,
    val user_id: String
  )

  data class Reset_password (
    val __typename: String,
    val analytics_data: Analytics_data
  )

  data class Data (
    val reset_password: Reset_password
  ) : Mutation.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = ResetPasswordMutation_ResponseAdapter.Data.obj()

  /**
   * Writes this instance's email field as the variables object that goes with the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ResetPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      MutationRoot.type).selections(ResetPasswordMutationSelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "0c8f493cbc2a6b840a7d76c29bbdaeaf4395ca16168f3121106a6a13f18657b4"

    // The getter rebuilds the string on each read; ${'$'} puts a literal dollar sign into the text
    // so Kotlin does not treat $email as a template.
    val OPERATION_DOCUMENT: String
      get() = "mutation ResetPassword(${'$'}email: String!) { reset_password(email: ${'$'}email) { __typename analytics_data { __typename user_id } } }"

    const val OPERATION_NAME: String = "ResetPassword"
  }
}
