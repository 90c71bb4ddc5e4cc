/*
 * Marks a pageflow as finished by sending one KoiosFinishPageflowRequest and reading back a result
 * that can take several types. The client writes request as $request, runs the mutation, and
 * parses data into Data. In Data, finishPageflow carries __typename and two inline-fragment slots,
 * each filled only when the returned type satisfies that slot's condition.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.FinishPageflowMutation_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.FinishPageflowMutation_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.FinishPageflowMutationSelections
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosFinishPageflowRequest

/**
 * Required variable matching KoiosFinishPageflowRequest! in the document.
 */
public data class FinishPageflowMutation(
  public val request: KoiosFinishPageflowRequest,
) : Mutation<FinishPageflowMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FinishPageflowMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = FinishPageflowMutation_ResponseAdapter.Data.obj()

  /**
   * Mutation.type is written with its full package because Mutation here is the Apollo interface.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Mutation.type)
      .selections(FinishPageflowMutationSelections.__root)
      .build()

  public data class Data(
    public val finishPageflow: FinishPageflow,
  ) : Mutation.Data

  /**
   * For a KoiosFinishPageflowSuccess, onKoiosFinishPageflowSuccess holds the pageflowId. For a
   * KoiosErrorResponse, onKoiosErrorResponse holds the message. If neither type condition matches,
   * both slots are null.
   */
  public data class FinishPageflow(
    public val __typename: String,
    public val onKoiosFinishPageflowSuccess: OnKoiosFinishPageflowSuccess?,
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
  public data class OnKoiosFinishPageflowSuccess(
    public val pageflowId: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "450b72ac72f6fee321408de6c170c898143eaa8476c01228d35c9dd273cad0ea"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation FinishPageflow(${'$'}request: KoiosFinishPageflowRequest!) { finishPageflow(request: ${'$'}request) { __typename ... on KoiosFinishPageflowSuccess { pageflowId } ... on KoiosErrorResponse { message code } } }"

    public const val OPERATION_NAME: String = "FinishPageflow"
  }
}
