/*
 * Defines the Login GraphQL mutation for the Apollo Kotlin runtime, with the email and password it
 * sends as the data class's fields. The overrides give Apollo the operation id, name and text, a
 * field tree rooted at MutationRoot, and two adapters. The variables adapter writes this instance
 * as the request variables. The response adapter builds Data, whose one login field holds the
 * __typename and a LoginDataFragment.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.LoginMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.LoginMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.LoginMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

data class LoginMutation(
  val email: String,
  val password: String,
) : Mutation<LoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField {
    val __root = CompiledField.Builder(
      name = "data",
      type = MutationRoot.type
    ).selections(
      selections = LoginMutationSelections.__root
    ).build()
    return __root
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    LoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginMutation_ResponseAdapter.Data.obj()

  data class Data(
    val login: Login,
  ) : Mutation.Data

  /**
   * The fragment's fields are reached through loginDataFragment rather than copied onto Login, and
   * __typename sits beside it because the document asks for it at every level.
   */
  data class Login(
    val __typename: String,
    val loginDataFragment: LoginDataFragment,
  )

  companion object {
    const val OPERATION_ID: String = "c4261d5a06893c50196c598020f0ef8d6530ab9bd572bdf344e1d237e4cc833f"

    const val OPERATION_NAME: String = "Login"

    /**
     * A getter rather than a const, so the string is built on each read; the dollar signs are
     * escaped so the variable names stay literal text instead of Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation Login(\$email: String!, \$password: String!) { login(email: \$email, password: \$password) { __typename ...LoginDataFragment } }  fragment UserDetailsFragment on User { __typename id created_at email is_admin is_canadian is_email_denylisted is_industry_professional last_sign_in_at name notification_preferences { __typename status type } phone show_zero_reg_account_merged }  fragment LoginDataFragment on LoginResult { __typename new_user token viewer { __typename ...UserDetailsFragment } }"
  }
}
