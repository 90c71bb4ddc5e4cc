/*
 * Sends a KoiosStepPageflowRequest and decodes either the page returned for it, with its paging
 * counters, or an error. The path matches the start mutations: variables go out under $request,
 * the reply becomes Data, and the single non-null stepPageflow result has one nullable view per
 * inline fragment. The success view has no containerType, because the document does not select it
 * for KoiosStepPageflowSuccess.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.StepPageflowMutation_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.StepPageflowMutation_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment
import com.galvedex.android.streeteasy.federated.graphql.selections.StepPageflowMutationSelections
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosStepPageflowRequest

public data class StepPageflowMutation(
  public val request: KoiosStepPageflowRequest,
) : Mutation<StepPageflowMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    StepPageflowMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = StepPageflowMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Mutation.type)
      .selections(StepPageflowMutationSelections.__root)
      .build()

  public data class Data(
    public val stepPageflow: StepPageflow,
  ) : Mutation.Data

  /**
   * Branch on which of the two nullable views is set; both stay null if __typename names neither
   * KoiosStepPageflowSuccess nor KoiosErrorResponse.
   */
  public data class StepPageflow(
    public val __typename: String,
    public val onKoiosStepPageflowSuccess: OnKoiosStepPageflowSuccess?,
    public val onKoiosErrorResponse: OnKoiosErrorResponse?,
  )

  public data class OnKoiosErrorResponse(
    public val message: String,
    public val code: String?,
  )

  /**
   * pageflowId, pageNum, totalPages and page are required, while replyToken and config may be
   * null. config is Any?, so its type is only known at runtime.
   */
  public data class OnKoiosStepPageflowSuccess(
    public val pageflowId: String,
    public val pageNum: Int,
    public val totalPages: Int,
    public val replyToken: String?,
    public val config: Any?,
    public val page: Page,
  )

  /**
   * This Page is its own class even though its shape matches the Page classes of the start
   * mutations, because each operation nests its own types.
   */
  public data class Page(
    public val __typename: String,
    public val koiosPageFragment: KoiosPageFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0a4940728c3840d267eab73536f65635b0aa850eaad0822947169f65fb70a346"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation StepPageflow(${'$'}request: KoiosStepPageflowRequest!) { stepPageflow(request: ${'$'}request) { __typename ... on KoiosStepPageflowSuccess { pageflowId pageNum totalPages replyToken config page { __typename ...KoiosPageFragment } } ... on KoiosErrorResponse { message code } } } fragment KoiosPageFragment on KoiosPage { __typename id config elements { __typename componentType config field { __typename name type value } } }"

    public const val OPERATION_NAME: String = "StepPageflow"
  }
}
