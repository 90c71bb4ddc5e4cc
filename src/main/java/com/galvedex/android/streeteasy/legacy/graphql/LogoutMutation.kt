/*
 * Sends a logout mutation with an optional auth token and a required app user. The Apollo client
 * writes both variables through the variables adapter, sends the document against the mutation
 * root, and reads the Boolean result into Data. Data.logout can be null, so a caller cannot assume
 * a true or false answer.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.LogoutMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.LogoutMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.LogoutMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * authToken matches the nullable String variable $authToken and is passed as auth_token. appUser
 * matches the required String! variable $appUser and is passed as app_user.
 */
public data class LogoutMutation(
  public val authToken: String?,
  public val appUser: String,
) : Mutation<LogoutMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes authToken and appUser into the variables JSON under the names declared in
    // OPERATION_DOCUMENT.
    LogoutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = LogoutMutation_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the mutation root rather than the query root, because this operation is a
   * mutation.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(LogoutMutationSelections.__root)
      .build()

  /**
   * logout is a nullable Boolean. A null result is neither true nor false, so callers must treat
   * it as its own case.
   */
  public data class Data(
    public val logout: Boolean?,
  ) : Mutation.Data



  public companion object {
    public const val OPERATION_ID: String =
        "01ec5562da4f0fdedbd9dfe07c0f62dc0ac78263ffdcf4bc7ebc6f09203d9584"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation Logout(${'$'}authToken: String, ${'$'}appUser: String!) { logout(auth_token: ${'$'}authToken, app_user: ${'$'}appUser) }"

    public const val OPERATION_NAME: String = "Logout"
  }
}
