/*
 * Defines a GraphQL mutation that sends an email to route_login and reads back one of three
 * outcomes: PasswordRequested, VerificationSent or Error. serializeVariables writes the email
 * through the variables adapter, and adapter() parses the data object into Data. rootField()
 * builds the compiled selections on MutationRoot. Callers branch on which nullable field of
 * Route_login is set. The two success branches each carry analytics_data with a user_type.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RouteLoginMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.RouteLoginMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.RouteLoginMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * As a data class, two mutations with the same email compare equal.
 */
public data class RouteLoginMutation(
  public val email: String,
) : Mutation<RouteLoginMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RouteLoginMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = RouteLoginMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(RouteLoginMutationSelections.__root)
      .build()

  /**
   * route_login is non-null, and which of its branches is set tells the caller how the server
   * handled the email.
   */
  public data class Data(
    public val route_login: Route_login,
  ) : Mutation.Data

  /**
   * There are three nullable branches, one each for PasswordRequested, VerificationSent and Error.
   * A result of any other type leaves all three null.
   */
  public data class Route_login(
    public val __typename: String,
    public val onPasswordRequested: OnPasswordRequested?,
    public val onVerificationSent: OnVerificationSent?,
    public val onError: OnError?,
  )

  /**
   * message is non-null whenever the Error branch is present.
   */
  public data class OnError(
    public val message: String,
  )

  /**
   * Uses Analytics_data1, a class separate from Analytics_data even though it has the same fields,
   * so the two are not interchangeable types.
   */
  public data class OnVerificationSent(
    public val analytics_data: Analytics_data1,
  )

  public data class Analytics_data1(
    public val __typename: String,
    public val user_type: String,
  )

  public data class OnPasswordRequested(
    public val analytics_data: Analytics_data,
  )

  public data class Analytics_data(
    public val __typename: String,
    public val user_type: String,
  )

  /**
   * The document fixes origin to listing_tools as a literal, escaped as \" inside the Kotlin
   * string, so only email varies from call to call.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "8802ccf0653e70fb1e3c92108df0cebdde50c9bdfffb49632288fc80439555eb"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation RouteLogin(${'$'}email: String!) { route_login(email: ${'$'}email, origin: \"listing_tools\") { __typename ... on PasswordRequested { analytics_data { __typename user_type } } ... on VerificationSent { analytics_data { __typename user_type } } ... on Error { message } } }"

    /**
     * Matches the name that follows "mutation" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "RouteLogin"
  }
}
