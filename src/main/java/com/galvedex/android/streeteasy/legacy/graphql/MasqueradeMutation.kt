/*
 * Describes a GraphQL mutation that calls masquerade with a required login and an optional
 * app_user and reads back a login result. The variables adapter writes both properties, the
 * response adapter parses the reply into Data and Masquerade, and rootField roots the field tree
 * at MutationRoot with the generated selections. The returned object's fields are carried as a
 * LoginDataFragment.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.MasqueradeMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.MasqueradeMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.MasqueradeMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * app_user is nullable to match the optional $app_user: String argument, while login maps to the
 * required String!.
 */
public data class MasqueradeMutation(
  public val login: String,
  public val app_user: String?,
) : Mutation<MasqueradeMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    MasqueradeMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = MasqueradeMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type).selections(MasqueradeMutationSelections.__root).build()

  public data class Data(
    public val masquerade: Masquerade,
  ) : Mutation.Data

  /**
   * loginDataFragment is read from the same JSON object as __typename, not from a nested key,
   * because the document spreads the fragment straight into masquerade.
   */
  public data class Masquerade(
    public val __typename: String,
    public val loginDataFragment: LoginDataFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8054943bc9459a9b038a929a55b48e76e32525cc00f98debe1f911d2e21b0d3a"

    public const val OPERATION_NAME: String = "Masquerade"

    /**
     * The text carries both fragment definitions because LoginDataFragment spreads
     * UserDetailsFragment, and every spread needs its definition in the same document.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation Masquerade(\$login: String!, \$app_user: String) { masquerade(login: \$login, app_user: \$app_user) { __typename ...LoginDataFragment } }  fragment UserDetailsFragment on User { __typename id created_at email is_admin is_canadian is_email_denylisted is_industry_professional last_sign_in_at name notification_preferences { __typename status type } phone show_zero_reg_account_merged }  fragment LoginDataFragment on LoginResult { __typename new_user token viewer { __typename ...UserDetailsFragment } }"
  }
}
