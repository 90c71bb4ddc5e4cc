package com.galvedex.android.streeteasy.legacy.graphql

import com.galvedex.android.streeteasy.legacy.graphql.adapter.MasqueradeMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.MasqueradeMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.MasqueradeMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import j5.a0_2
import j5.a_2
import j5.b_2
import j5.q0_2
import j5.r_2
import n5.d_2

public data class MasqueradeMutation(
  public val login: String,
  public val app_user: String?,
) : q0_2<MasqueradeMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: d_2,
    customScalarAdapters: a0_2,
    withDefaultValues: Boolean,
  ) {
    // Variables are written through the generated adapter, so renaming a property here also
    // requires changing it.
    MasqueradeMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public override fun adapter(): a_2<Data> = b_2.d(MasqueradeMutation_ResponseAdapter.Data)

  public override fun rootField(): r_2 = r_2.a_2("data", MutationRoot.type).e(MasqueradeMutationSelections.__root).c()

  public data class Data(
    public val masquerade: Masquerade,
  ) : q0_2.a_2

  public data class Masquerade(
    public val __typename: String,
    public val loginDataFragment: LoginDataFragment,
  )

  public companion object {
    /**
     * Must match the hash of the full document, including both fragments; editing any fragment
     * means regenerating it.
     */
    public const val OPERATION_ID: String =
        "8054943bc9459a9b038a929a55b48e76e32525cc00f98debe1f911d2e21b0d3a"

    public const val OPERATION_NAME: String = "Masquerade"

    /**
     * The fragment definitions are appended after the operation, so the server receives every
     * fragment that masquerade spreads.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation Masquerade(\$login: String!, \$app_user: String) { masquerade(login: \$login, app_user: \$app_user) { __typename ...LoginDataFragment } }  fragment UserDetailsFragment on User { __typename id created_at email is_admin is_canadian is_email_denylisted is_industry_professional last_sign_in_at name notification_preferences { __typename status type } phone show_zero_reg_account_merged }  fragment LoginDataFragment on LoginResult { __typename new_user token viewer { __typename ...UserDetailsFragment } }"
  }
}
