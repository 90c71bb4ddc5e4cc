package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CreateZeroRegUserMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.CreateZeroRegUserMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.CreateZeroRegUserMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * Carries the three variables of the CreateZeroRegUser mutation; all are non-null because the
 * document declares each as String!, so an empty value is still sent as a string.
 */
data class CreateZeroRegUserMutation(
  val app_user: String,
  val environment: String,
  val push_token: String,
) : Mutation<CreateZeroRegUserMutation.Data> {
  /**
   * Reads the response through the generated adapter; the result is typed by Data, so
   * create_zero_reg_user must be present.
   */
  override fun adapter(): Adapter<Data> = CreateZeroRegUserMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationRoot.type
      ).selections(CreateZeroRegUserMutationSelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes app_user, environment and push_token under the names used by the document's variable
    // declarations.
    CreateZeroRegUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    /**
     * Hash that identifies this exact document; it must change whenever OPERATION_DOCUMENT
     * changes, or persisted lookups will not match.
     */
    const val OPERATION_ID: String =
        "618352b44c9e6b748b7f888d7455cee1876e53071508fe90b4b63c0816031c05"

    /**
     * Both fragments travel with the mutation, since LoginDataFragment spreads
     * UserDetailsFragment; ${'$'} keeps Kotlin from treating the variable markers as templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """mutation CreateZeroRegUser(${'$'}app_user: String!, ${'$'}environment: String!, ${'$'}push_token: String!) { create_zero_reg_user(input: { app_user: ${'$'}app_user environment: ${'$'}environment push_token: ${'$'}push_token } ) { __typename ...LoginDataFragment } }  fragment UserDetailsFragment on User { __typename id created_at email is_admin is_canadian is_email_denylisted is_industry_professional last_sign_in_at name notification_preferences { __typename status type } phone show_zero_reg_account_merged }  fragment LoginDataFragment on LoginResult { __typename new_user token viewer { __typename ...UserDetailsFragment } }"""

    const val OPERATION_NAME: String = "CreateZeroRegUser"
  }

  data class Data(
    val create_zero_reg_user: Create_zero_reg_user,
  ) : Mutation.Data

  /**
   * __typename comes from the explicit selection; the login fields are read from the same object
   * into LoginDataFragment.
   */
  data class Create_zero_reg_user(
    val __typename: String,
    val loginDataFragment: LoginDataFragment,
  )
}
