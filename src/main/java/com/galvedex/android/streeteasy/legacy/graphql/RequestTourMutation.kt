/*
 * Defines a GraphQL mutation that sends a ContactAgentInput to request_tour and reads back one of
 * two outcomes. The outcome is either a ContactAgentResult with origin_label or a
 * ContactAgentErrors with a list of typed errors. serializeVariables writes the input through the
 * variables adapter; the data object is parsed through adapter() into Data, and rootField() builds
 * the compiled selections on MutationRoot. Callers tell the outcomes apart by checking which of
 * the two nullable branch fields is set.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RequestTourMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.RequestTourMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.RequestTourMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentErrorTypes
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

public data class RequestTourMutation(
  public val contactAgentInput: ContactAgentInput,
) : Mutation<RequestTourMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes contactAgentInput, which the document passes to request_tour as its input argument.
    RequestTourMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = RequestTourMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(RequestTourMutationSelections.__root)
      .build()

  /**
   * request_tour is non-null, so every parsed response has a value here, even if neither branch
   * matched.
   */
  public data class Data(
    public val request_tour: Request_tour,
  ) : Mutation.Data

  /**
   * onContactAgentResult is set for a ContactAgentResult and onContactAgentErrors for a
   * ContactAgentErrors. A result of any other type leaves both null, and only __typename shows
   * what it was.
   */
  public data class Request_tour(
    public val __typename: String,
    public val onContactAgentResult: OnContactAgentResult?,
    public val onContactAgentErrors: OnContactAgentErrors?,
  )

  public data class OnContactAgentErrors(
    public val errors: List<Error>,
  )

  /**
   * type is a ContactAgentErrorTypes value, and messages may hold several strings for a single
   * error.
   */
  public data class Error(
    public val __typename: String,
    public val type: ContactAgentErrorTypes,
    public val messages: List<String>,
  )

  /**
   * origin_label may be null even on success.
   */
  public data class OnContactAgentResult(
    public val origin_label: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "4f5ef83bc047b43975e010b41d46c9d9ad5203907d1cbb2f8b4c52a6e121c0b8"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation RequestTour(${'$'}contactAgentInput: ContactAgentInput!) { request_tour(input: ${'$'}contactAgentInput) { __typename ... on ContactAgentResult { origin_label } ... on ContactAgentErrors { errors { __typename type messages } } } }"

    public const val OPERATION_NAME: String = "RequestTour"
  }
}
