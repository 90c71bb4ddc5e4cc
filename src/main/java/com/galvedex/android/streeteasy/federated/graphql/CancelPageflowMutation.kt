/*
 * Cancels a pageflow on the server by sending one KoiosCancelPageflowRequest and reading back a
 * result that can take several types. The client writes request as the $request variable, runs the
 * mutation, and parses data into Data. In Data, cancelPageflow carries __typename and two
 * inline-fragment slots. Each slot is filled only when the returned __typename satisfies its type
 * condition.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.CancelPageflowMutation_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.CancelPageflowMutation_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.CancelPageflowMutationSelections
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosCancelPageflowRequest

/**
 * request is the only variable and is non-null, matching KoiosCancelPageflowRequest!; its fields
 * are written by the variables adapter.
 */
public data class CancelPageflowMutation(
  public val request: KoiosCancelPageflowRequest,
) : Mutation<CancelPageflowMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CancelPageflowMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CancelPageflowMutation_ResponseAdapter.Data.obj()

  /**
   * Mutation.type is spelled with its full package because Mutation here already names the Apollo
   * interface.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Mutation.type)
      .selections(CancelPageflowMutationSelections.__root)
      .build()

  public data class Data(
    public val cancelPageflow: CancelPageflow,
  ) : Mutation.Data

  /**
   * For a KoiosCancelPageflowSuccess, onKoiosCancelPageflowSuccess holds the pageflowId. For a
   * KoiosErrorResponse, onKoiosErrorResponse holds the message. For a type matching neither
   * condition both slots are null, so callers must handle that case too.
   */
  public data class CancelPageflow(
    public val __typename: String,
    public val onKoiosCancelPageflowSuccess: OnKoiosCancelPageflowSuccess?,
    public val onKoiosErrorResponse: OnKoiosErrorResponse?,
  )

  /**
   * message is always present on an error; code may be null.
   */
  public data class OnKoiosErrorResponse(
    public val message: String,
    public val code: String?,
  )

  /**
   * Present only on success; pageflowId is non-null.
   */
  public data class OnKoiosCancelPageflowSuccess(
    public val pageflowId: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7a0927eed0949979c8c115fadd8c7cb785c861aa79891bb1b7ed62294af77352"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation CancelPageflow(${'$'}request: KoiosCancelPageflowRequest!) { cancelPageflow(request: ${'$'}request) { __typename ... on KoiosCancelPageflowSuccess { pageflowId } ... on KoiosErrorResponse { message code } } }"

    public const val OPERATION_NAME: String = "CancelPageflow"
  }
}
