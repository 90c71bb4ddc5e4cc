/*
 * Defines the GoogleSignIn GraphQL mutation, which sends an OpenIdLogin input to login_open_id and
 * reads back login data. The companion constants feed id(), document() and name().
 * serializeVariables writes input through the variables adapter. adapter() parses the reply into
 * Data. Data holds Login_open_id, which keeps __typename plus a LoginDataFragment built from the
 * same JSON object.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.GoogleSignInMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.GoogleSignInMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.GoogleSignInMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.OpenIdLogin

data class GoogleSignInMutation(
    val input: OpenIdLogin
) : Mutation<GoogleSignInMutation.Data> {
    companion object {
        /**
         * Pairs with OPERATION_DOCUMENT, including both fragment definitions, when Apollo sends
         * persisted operations by id.
         */
        const val OPERATION_ID: String = "d738c2a7734185b3a7c49c069dd7799041a191841641e381c8892ca8cd3e056d"

        const val OPERATION_NAME: String = "GoogleSignIn"

        /**
         * The text must carry both fragment definitions, because LoginDataFragment spreads
         * UserDetailsFragment for viewer. A spread names a fragment that the server looks up in
         * this same document. ${'$'} keeps $input a literal GraphQL variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation GoogleSignIn(${'$'}input: OpenIdLogin!) { login_open_id(input: ${'$'}input) { __typename ...LoginDataFragment } }  fragment UserDetailsFragment on User { __typename id created_at email is_admin is_canadian is_email_denylisted is_industry_professional last_sign_in_at name notification_preferences { __typename status type } phone show_zero_reg_account_merged }  fragment LoginDataFragment on LoginResult { __typename new_user token viewer { __typename ...UserDetailsFragment } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) {
        // The variables adapter writes the OpenIdLogin input object, which the document declares
        // non-null.
        GoogleSignInMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = GoogleSignInMutation_ResponseAdapter.Data.obj()

    /**
     * Unlike the queries, the root type is MutationRoot, matching the mutation keyword in the
     * document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type).selections(GoogleSignInMutationSelections.__root).build()

    data class Data(
        val login_open_id: Login_open_id
    ) : Mutation.Data

    /**
     * The fields of the spread ...LoginDataFragment arrive flat in this object next to __typename.
     * loginDataFragment is parsed from that same object, not from a nested key.
     */
    data class Login_open_id(
        val __typename: String,
        val loginDataFragment: LoginDataFragment
    )
}
